/*
 * Shows the login form, prefilling the account and password last saved in MMKV, checks that both
 * fields are non-empty and sends them as JSON to the view model. A successful login runs in two
 * steps through the view model's LiveData. First, the login result saves the credentials and token
 * and requests permissions. Then the permission result stores the user type and info, finishes
 * other activities and opens the main screen through ARouter. Views come from mBinding, which the
 * base class supplies, and each access to it is a null-safe call.
 */
package com.belronor.login.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.belronor.common.base.BaseFragment
import com.belronor.common.network.net.IStateObserver
import com.belronor.common.utils.MMkvHelper
import com.belronor.common.widget.SpaceUtil
import com.belronor.login.R
import com.belronor.login.bean.LoginBean
import com.belronor.login.bean.PermissionBean
import com.belronor.login.databinding.FgLoginBinding
import com.belronor.login.ui.ForgetPwdAc
import com.belronor.login.ui.LoginAc
import com.belronor.login.viewmodel.LoginViewModel
import com.google.gson.Gson
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.content.Intent
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class LoginFg : BaseFragment<FgLoginBinding>() {

    private val loginViewModel by viewModel<LoginViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.fg_login
    }

    /**
     * A null from MMKV means nothing was stored, so the field stays empty; these keys are written
     * only by the login observer below.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //自动填充上次登录输入的账号密码
        MMkvHelper.getString("phone", null)
            ?.let {
                mBinding?.edPhone?.setText(it)

            }
        MMkvHelper.getString("pwd", null)
            ?.let {
                mBinding?.edPwd?.setText(it)

            }
    }

    override fun initData() {
        super.initData()

        mBinding?.edPhone?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // After every edit the field's filter list is replaced by one new SpaceUtil, which
            // drops any filter set elsewhere and applies to the input that follows.
            override fun afterTextChanged(s: Editable?) {
                mBinding?.edPhone?.filters = arrayOf(
                    SpaceUtil()
                )
            }
        })

        mBinding?.edPwd?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Same filter replacement as for the phone field.
            override fun afterTextChanged(s: Editable?) {
                mBinding?.edPwd?.filters = arrayOf(
                    SpaceUtil()
                )
            }
        })

    }

    override fun registerEvent() {
        super.registerEvent()


            mBinding?.apply {

                //忘记密码
                tvForgetPwd.setOnClickListener {
                    startActivity(Intent(activity, ForgetPwdAc::class.java))
                }

                //注册
                tvRegister.setOnClickListener {
                    (activity as LoginAc).replaceRegisterFg()
                }

                //显示密码
                ivEye.setOnClickListener {
                    // The selected state doubles as the visibility flag: selected shows the
                    // password as plain text, and unselected masks it again.
                    ivEye.isSelected = !ivEye.isSelected
                    if (ivEye.isSelected) { //显示密码
                        edPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    } else {
                        edPwd.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                }


                // 登录
                tvLogin.setOnClickListener {
                    // isEmpty rejects only zero length, so a field holding just spaces passes;
                    // each failure shakes the field and returns before any request is made.
                    if (TextUtils.isEmpty(edPhone.text.toString())) {
                        setAnimal(edPhone)
                        return@setOnClickListener
                    }
                    if (TextUtils.isEmpty(edPwd.text.toString())) {
                        setAnimal(edPwd)
                        return@setOnClickListener
                    }

                    val hashMap: MutableMap<String, String?> = HashMap()
                    hashMap["account"] = edPhone.text.toString()
                    hashMap["password"] = edPwd.text.toString()
                    // With account a and password b, Gson produces {"account":"a","password":"b"}
                    // (key order follows the HashMap), sent as a UTF-8 JSON body.
                    val body = Gson().toJson(hashMap).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    // The loading dialog shown here is closed in the login observer.
                    showLoading()
                    loginViewModel.login(body)
                }

            }

    }

    /**
     * Loads the shake animation afresh on each call and plays it on the given field.
     */
    private fun setAnimal(view: TextView) {
        //通过动画来提示用户
        val shake = AnimationUtils.loadAnimation(activity, R.anim.translate_textview_shake)
        view.startAnimation(shake)
    }

    override fun registerObserve() {
        super.registerObserve()
        //登录数据观察
        loginViewModel.loginLiveData.observe(this, object : IStateObserver<LoginBean>(null) {
            override fun onDataChange(data: LoginBean?) {
                super.onDataChange(data)
                dismissLoading()
                //将登录成功的 账号密码进行保存
                MMkvHelper.put("phone", mBinding?.edPhone?.text.toString())
                MMkvHelper.put("pwd", mBinding?.edPwd?.text.toString())
                if (data != null) {
                    // The token is stored before permissionUser is called, and the loading dialog
                    // has already been dismissed, so the permission request runs without it.
                    SPUtils.getInstance().put("user_token", data.token)
                    loginViewModel.permissionUser()
                }
            }

            // Empty, so a reload from the state observer does nothing.
            override fun onReload(v: View?) {
            }
        })

        //获取用户权限数据观察
        loginViewModel.permissionLiveData.observe(this, object : IStateObserver<PermissionBean>(null) {
            override fun onDataChange(data: PermissionBean?) {
                super.onDataChange(data)
                dismissLoading()
                if (data != null) {
                    // Only non-null permission data leaves the login screen: other activities are
                    // finished, then the user type and info are stored, the main activity is
                    // opened by its route path and the host activity finishes.
                    ActivityUtils.finishOtherActivities(LoginAc::class.java)
                    SPUtils.getInstance().put("user_userType", data.userType)
                    MMkvHelper.saveUserInfo(data.userInformation)
                    ARouter.getInstance().build("/module_app/MainActivity").navigation()
                    activity?.finish()
                }
            }

            override fun onReload(v: View?) {
            }
        })


    }


}
