/*
 * Checks a security question in two steps. Once the phone field reaches 11 characters, it asks
 * securityQuestion for that phone, and the okLiveData reply shows the question and reveals the
 * answer field and OK button. Tapping OK with both fields filled sends phone and answer as JSON to
 * verifySecurityQuestion. The answerLiveData reply opens ForgetPwdAc with the returned value as
 * the passCode extra and closes this screen.
 */
package com.belronor.login.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.animation.AnimationUtils
import com.belronor.common.base.BaseActivity
import com.belronor.common.network.net.IStateObserver
import com.belronor.login.R
import com.belronor.login.databinding.AcVerifyAnswerBinding
import com.google.gson.Gson
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.belronor.login.viewmodel.LoginViewModel

class VerifyAnswerAc : BaseActivity<AcVerifyAnswerBinding>() {

    private val loginViewModel: LoginViewModel by viewModel()

    override fun getLayoutId(): Int {
        return R.layout.ac_verify_answer
    }

    override fun registerEvent() {
        super.registerEvent()
        mBinding?.apply {
            this.tvOk.setOnClickListener {
                // The fields are checked in the order phone, then answer; the first empty one
                // shakes, and the click ends without a request.
                if (TextUtils.isEmpty(this.etPhone.text.toString())) {
                    setAnimal(this.etPhone)
                    return@setOnClickListener
                }

                if (TextUtils.isEmpty(this.etMibao.text.toString())) {
                    setAnimal(this.etMibao)
                    return@setOnClickListener
                }

                showLoading()
                val map = HashMap<String, String>()
                map.put("phone", this.etPhone.text.toString())
                map.put("answer", this.etMibao.text.toString())
                val toJson = Gson().toJson(map)
                loginViewModel.verifySecurityQuestion(toJson)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        super.initData()
        mBinding?.apply {
            this.etPhone.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // A lookup fires each time the text becomes exactly 11 characters. Typing up
                    // to 11 sends one request, and deleting to 10 and retyping sends another,
                    // while longer text sends none.
                    if (!TextUtils.isEmpty(s.toString())) {
                        if (s.toString().length == 11) {
                            showLoading()
                            loginViewModel.securityQuestion(s.toString())
                        }
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })
        }


    }

    private fun setAnimal(view: View) {
        val loadAnimation = AnimationUtils.loadAnimation(this, R.anim.translate_textview_shake)
        view?.startAnimation(loadAnimation)
    }

    override fun registerObserve() {
        super.registerObserve()
        loginViewModel.okLiveData.observe(this, object : IStateObserver<Any>(null) {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                dismissLoading()
                data?.let {
                    // The question label is a fixed prefix plus the reply's string form. A null
                    // reply keeps the earlier text, yet the three views below are still made
                    // visible.
                    mBinding?.tv?.text = "密保问题：" + it
                }
                mBinding?.etMibao?.visibility = View.VISIBLE
                mBinding?.tv?.visibility = View.VISIBLE
                mBinding?.tvOk?.visibility = View.VISIBLE
            }

            override fun onReload(v: View?) {
            }
        })

        loginViewModel.answerLiveData.observe(this, object : IStateObserver<Any>(null) {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                dismissLoading()
                data?.let {
                    val intent = Intent(this@VerifyAnswerAc, ForgetPwdAc::class.java)
                    // The reply must be a String here, or the cast throws.
                    intent.putExtra("passCode", it as String)
                    startActivity(intent)
                }
                // finish runs even on a null reply, so in that case the screen closes without
                // opening ForgetPwdAc.
                finish()
            }

            override fun onReload(v: View?) {
            }
        })
    }
}
