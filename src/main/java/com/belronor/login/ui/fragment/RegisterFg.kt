/*
 * Collects registration details in a form, validates them and submits them as JSON through
 * LoginViewModel. Tapping either of the first two fields records which one is being chosen in pos
 * and requests options from the view model. The labelLiveData observer turns the returned list
 * into a picker, and the chosen item writes its name as text and its key as tag into the field pos
 * names. Submit runs checkEdit, builds a map from the field texts and tags, and calls register.
 * The registerLiveData observer dismisses the loading indicator, shows a success toast and returns
 * through the host activity.
 */
package com.belronor.login.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import com.belronor.common.base.BaseFragment
import com.belronor.common.bean.DictionaryBean
import com.belronor.common.bean.LabeBean
import com.belronor.common.network.net.IStateObserver
import com.belronor.common.utils.PickerDialogUtil
import com.belronor.common.utils.ToastUtil
import com.belronor.login.R
import com.belronor.login.databinding.FgRegisterBinding
import com.belronor.login.ui.LoginAc
import com.belronor.login.viewmodel.LoginViewModel
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.google.gson.Gson
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterFg : BaseFragment<FgRegisterBinding>() {
    private val loginViewModel: LoginViewModel by viewModel()
    /**
     * Remembers which field the next picker result fills: 4 means tv1, anything else means tv2.
     */
    private var pos = 4
    override fun getLayoutId(): Int {
        return R.layout.fg_register
    }

    override fun initView(savedInstanceState: Bundle?) {}

    override fun registerEvent() {
        super.registerEvent()
        mBinding?.run {
            toolbar.setBackClickListener {
                if (activity is LoginAc) {
                    (activity as LoginAc).backActivity()
                }
            }
            // pos is set before the request so that the picker built later in the labelLiveData
            // observer knows its target field.
            tv1.setOnClickListener {
                pos = 4
                showLoading()
                loginViewModel.gridSelect("4")
            }
            tv2.setOnClickListener {
                pos = 5
                showLoading()
                loginViewModel.gridSelect("5")
            }

            tvOk.setOnClickListener {

                if (checkEdit()) {
                    showLoading()
                    // The ids come from the view tags set by the picker. The names come from the
                    // visible text.
                    val map = HashMap<String, String>()
                    map["townshipId"] = mBinding?.tv1?.tag.toString()
                    map["townshipName"] = mBinding?.tv1?.text.toString()
                    map["villageId"] = mBinding?.tv2?.tag.toString()
                    map["villageName"] = mBinding?.tv2?.text.toString()
                    map["phone"] = mBinding?.tv3?.text.toString()
                    map["name"] = mBinding?.tv4?.text.toString()
                    map["idCard"] = mBinding?.tv5?.text.toString()
                    map["password"] = mBinding?.tv6?.text.toString()
                    // The phone number doubles as the account. The tv7 confirmation is checked but
                    // never sent.
                    map["account"] = mBinding?.tv3?.text.toString()
                    val params = Gson().toJson(map)

                    loginViewModel.register(params)
                }
            }
        }
    }


    /**
     * Checks fields in order tv1 to tv7 and shakes only the first empty one, then stops. For
     * example, with tv3 and tv5 both empty, only tv3 shakes.
     */
    private fun checkEdit(): Boolean {

        mBinding?.run {

            if (TextUtils.isEmpty(tv1.text.toString())) {
                setAnimal(tv1)
                return false
            }
            if (TextUtils.isEmpty(tv2.text.toString())) {
                setAnimal(tv2)
                return false
            }
            if (TextUtils.isEmpty(tv3.text.toString())) {
                setAnimal(tv3)
                return false
            }
            if (TextUtils.isEmpty(tv4.text.toString())) {
                setAnimal(tv4)
                return false
            }
            if (TextUtils.isEmpty(tv5.text.toString())) {
                setAnimal(tv5)
                return false
            }
            if (TextUtils.isEmpty(tv6.text.toString())) {
                setAnimal(tv6)
                return false
            }
            if (TextUtils.isEmpty(tv7.text.toString())) {
                setAnimal(tv7)
                return false
            }
            // Runs only once all seven fields are filled. A mismatch between the password and its
            // repeat shakes the repeat field tv7.
            if (tv6.text.toString() != tv7.text.toString()) {
                setAnimal(tv7)
                return false
            }


        }


        // Also reached when mBinding is null, so a missing binding counts as valid.
        return true
    }

    private fun setAnimal(view: View) {
        view.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.translate_textview_shake))
    }

    override fun registerObserve() {
        super.registerObserve()
        // On success the host activity is cast to LoginAc, unlike the back button, which checks
        // its type first.
        loginViewModel.registerLiveData.observe(this, object : IStateObserver<String>(null) {
            override fun onDataChange(data: String?) {
                super.onDataChange(data)
                dismissLoading()
                ToastUtil.show(getString(R.string.success))
                (activity as LoginAc).goBack()

            }

            override fun onReload(v: View?) {

            }
        })

        loginViewModel.labelLiveData.observe(
            this,
            object : IStateObserver<List<LabeBean>>(null) {
                override fun onDataChange(data: List<LabeBean>?) {
                    super.onDataChange(data)
                    dismissLoading()
                    if (data != null) {
                        // Maps each label's value to the display name and its key to state, which
                        // later becomes the field tag.
                        var dataBean = data.map {
                            DictionaryBean(name = it.value, state = it.key)
                        }

                        // The dialog is only shown while the fragment is attached to an activity.
                        activity?.let { PickerDialogUtil(
                            OptionPicker(it),dataBean
                        ) { _, item ->
                            val bean = item as DictionaryBean
                            // A selection after a tv2 tap (pos 5) goes to tv2. Before any tap, pos
                            // starts at 4.
                            if (pos == 4) {
                                mBinding?.tv1?.text = bean.name
                                mBinding?.tv1?.tag = bean.state
                            } else {
                                mBinding?.tv2?.text = bean.name
                                mBinding?.tv2?.tag = bean.state
                            }

                        }.optionDialog() }
                    }
                }


                override fun onReload(v: View?) {

                }

            })
    }
}
