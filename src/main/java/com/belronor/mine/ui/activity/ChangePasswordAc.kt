/*
 * Lets the user change their password: tapping submit validates the three fields, sends the old
 * and new password as a JSON body through MineViewModel.changePwd, and the okLiveData observer
 * handles success. On success it shows a toast, routes to the login screen and closes itself. A
 * field that fails validation is shaken, and nothing is sent.
 */
package com.belronor.mine.ui.activity

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.belronor.common.base.BaseActivity
import com.belronor.common.network.net.IStateObserver
import com.belronor.common.utils.ToastUtil
import com.belronor.mine.R
import com.belronor.mine.databinding.ActivityChangePwdBinding
import com.belronor.mine.viewmodel.MineViewModel
import com.google.gson.Gson
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePasswordAc : BaseActivity<ActivityChangePwdBinding>() {

    private val  mineViewModel: MineViewModel by viewModel()

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun getLayoutId() = R.layout.activity_change_pwd


    override fun registerEvent() {
        super.registerEvent()
        mBinding?.tvSubmit?.setOnClickListener {
            // Nothing is sent unless checkEdit passes, so an empty or mismatched field only
            // produces the shake.
            if (checkEdit()) {
                val map = hashMapOf<String, String>()
                map["srcPassword"] = mBinding?.tvOldPwd?.text.toString()
                map["password"] = mBinding?.tvPwd?.text.toString()
                // Takes tvPwd for confirmPassword; checkEdit has already required tvAgainPwd to
                // equal it, so both values are the same.
                map["confirmPassword"] = mBinding?.tvPwd?.text.toString()

                showLoading()

                // Gson turns the map into a JSON object such as
                // {"srcPassword":"a","password":"b","confirmPassword":"b"}, with key order left to
                // the HashMap.
                val postBody = Gson().toJson(map)

                mineViewModel.changePwd(postBody)

            }
        }
    }

    /**
     * Checks the old password, the new password, the repeat and then their equality, stopping at
     * the first failure and shaking only that field. For example, old "x", new "abc" and repeat
     * "abd" shakes tvAgainPwd and returns false.
     */
    fun checkEdit(): Boolean {
        if (mBinding != null) {
            return if (mBinding!!.tvOldPwd.text.toString().isEmpty()) {
                setAnimal(mBinding!!.tvOldPwd)
                false
            } else if (mBinding!!.tvPwd.text.toString().isEmpty()) {
                setAnimal(mBinding!!.tvPwd)
                false
            } else if (mBinding!!.tvAgainPwd.text.toString().isEmpty()) {
                setAnimal(mBinding!!.tvAgainPwd)
                false
            } else if (mBinding!!.tvPwd.text.toString() != mBinding!!.tvAgainPwd.text.toString()) {
                setAnimal(mBinding!!.tvAgainPwd)
                false
            } else {
                true
            }
        }
        return true
    }


    private fun setAnimal(view: TextView) {
        view.startAnimation(
            AnimationUtils.loadAnimation(
                this,
                R.anim.translate_textview_shake
            )
        )
    }

    override fun registerObserve() {
        super.registerObserve()
        // Any value delivered to onDataChange counts as success, and the payload is never read.
        mineViewModel.okLiveData.observe(this, object : IStateObserver<Any>(null) {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                ToastUtil.show(getString(R.string.updateSuccess))

                ARouter.getInstance().build("/module_login/LoginActivity").navigation()
                finish()
            }

            override fun onReload(v: View?) {
            }
        })
    }

}
