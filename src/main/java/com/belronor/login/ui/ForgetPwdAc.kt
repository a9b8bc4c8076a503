/*
 * Collects a phone number, name and ID card number, and sends them as one JSON string through
 * LoginViewModel.forgetPassword only when none of the three is empty. The reply comes back through
 * pwdLiveData, whose observer clears the loading indicator and shows a confirm dialog that
 * finishes the activity. Two image views each open the same EasyPhotos album with request code 23.
 * The shared pos field records which view was tapped, so onActivityResult can draw the first
 * picked photo into that view.
 */
package com.belronor.login.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import com.belronor.common.base.BaseActivity
import com.belronor.common.network.net.IStateObserver
import com.belronor.common.utils.ImageLoadUtil
import com.belronor.common.widget.GlideEngine
import com.belronor.login.R
import com.belronor.login.bean.PwdBean
import com.belronor.login.databinding.FgForgetPwdBinding
import com.belronor.login.viewmodel.LoginViewModel
import com.google.gson.Gson
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.lxj.xpopup.XPopup
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgetPwdAc : BaseActivity<FgForgetPwdBinding>() {
    private val loginViewModel: LoginViewModel by viewModel()
    override fun getLayoutId(): Int {
        return R.layout.fg_forget_pwd
    }

    override fun registerEvent() {
        super.registerEvent()
        mBinding?.apply {
            tvOk?.setOnClickListener {
                // checkEdit stops at the first empty field in the order tv1, tv2, tv3 and shakes
                // only that field, so no request is sent until all three have text.
                if (checkEdit()) {
                    showLoading()
                    // Gson turns this flat string map into one JSON object with keys phone, name
                    // and idCard, and forgetPassword receives it as a single string; the loading
                    // indicator shown above stays until the pwdLiveData observer dismisses it.
                    val map = HashMap<String, String>()
                    map.put("phone", mBinding?.tv1?.text.toString())
                    map.put("name", mBinding?.tv2?.text.toString())
                    map.put("idCard", mBinding?.tv3?.text.toString())
                    val toJson = Gson().toJson(map)
                    loginViewModel.forgetPassword(toJson)
                }
            }
        }
        mBinding?.apply {
            iv1?.setOnClickListener {
                // pos must be set before the album opens, because onActivityResult reads it later
                // to choose the target view.
                pos = 0
                EasyPhotos.createAlbum(
                    this@ForgetPwdAc, false,
                    false,
                    GlideEngine.getInstance()
                ).start(23)
            }
        }
        mBinding?.apply {
            iv2?.setOnClickListener {
                pos = 1
                // Both views start the album with request code 23, so only pos, set to 1 here,
                // tells the result apart; any value other than 0 sends the photo to iv2.
                EasyPhotos.createAlbum(
                    this@ForgetPwdAc, false,
                    false,
                    GlideEngine.getInstance()
                ).start(23)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    /**
     * A null binding skips every check and returns true.
     */
    private fun checkEdit(): Boolean {
        mBinding?.let {
            if (TextUtils.isEmpty(it.tv1.text.toString())) {
                setAnimal(it.tv1)
                return false
            }
            if (TextUtils.isEmpty(it.tv2.text.toString())) {
                setAnimal(it.tv2)
                return false
            }
            if (TextUtils.isEmpty(it.tv3.text.toString())) {
                setAnimal(it.tv3)
                return false
            }
        }
        return true
    }

    /**
     * Loads the shake animation and plays it on the given field to mark it as the one to fill in.
     */
    private fun setAnimal(view: View) {
        val loadAnimation = AnimationUtils.loadAnimation(this, R.anim.translate_textview_shake)
        view?.startAnimation(loadAnimation)
    }

    override fun registerObserve() {
        super.registerObserve()
        // dismissLoading runs on every reply, but the dialog appears only when data is non-null,
        // so a null reply just clears the indicator.
        loginViewModel.pwdLiveData.observe(this, object : IStateObserver<PwdBean>(null) {
            override fun onDataChange(data: PwdBean?) {
                super.onDataChange(data)
                dismissLoading()
                val title = getString(R.string.update_pwd_success)
                val content = getString(R.string.news_pwd)
                data?.let {
                    runOnUiThread {
                        // The confirm listener finishes the activity, and no cancel listener is
                        // passed.
                        XPopup.Builder(this@ForgetPwdAc)
                            .asConfirm(title, content + "<DEFAULT_PASSWORD>", getString(R.string.cancle), getString(R.string.ok),
                                {
                                    finish()
                                }, null, true).show()
                    }
                }
            }

            override fun onReload(v: View?) {
            }
        })
    }

    /**
     * Holds 0 when iv1 opened the album and 1 when iv2 did; it starts at 0.
     */
    private var pos = 0
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All three conditions must hold, so a cancelled album or a result from another request
        // code changes nothing.
        if (requestCode == 23 && resultCode == RESULT_OK && data != null) {
            val photos: ArrayList<Photo>? =
                data.getParcelableArrayListExtra("keyOfEasyPhotosResult")
            // Only the first photo of the list returned under the EasyPhotos result key is drawn.
            photos?.run {
                if (pos == 0) {
                    ImageLoadUtil.localImage(mBinding?.iv1, photos[0].path)
                } else {
                    ImageLoadUtil.localImage(mBinding?.iv2, photos[0].path)
                }
            }
        }
    }
}
