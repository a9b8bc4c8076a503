/*
 * Screen that records how a dispute was handled. It collects a mediator name, phone and reason,
 * plus a solve status picked from the "solve_status" dictionary, and submits them as JSON through
 * the view model. When a WaitEvent was passed in, a successful submit is followed by a second
 * request that sends that event with type 2. Only the last response posts an empty "WaitEvent" bus
 * message, hides the loading dialog, toasts and closes the screen.
 */
package com.belronor.work.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.belronor.common.base.BaseActivity
import com.belronor.common.bean.DictionaryBean
import com.belronor.common.bean.DisputeBean
import com.belronor.common.bean.WaitEvent
import com.belronor.common.network.net.IStateObserver
import com.belronor.common.utils.PickerDialogUtil
import com.belronor.common.utils.ToastUtil
import com.belronor.common.widget.DictionDateManger
import com.belronor.work.R
import com.belronor.work.databinding.AcDisputerHandleBinding
import com.belronor.work.viewmodel.WorkViewModel
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.HashMap

@Route(path = "/module_Work/DisputeHandleAc")
class DisputeHandleAc : BaseActivity<AcDisputerHandleBinding>() {

    private val workViewModel by viewModel<WorkViewModel>()

    /**
     * Read once when the activity is built. Its "solve_status" entry is the option list shown by
     * the method picker.
     */
    private val dictionaryMap = DictionDateManger.getDictionBeanMap()

    /**
     * Set from the intent. Its id becomes the adjustId of the request.
     */
    private var disputeBean: DisputeBean? = null

    /**
     * Whether this is null decides if a second request follows the dispute submit.
     */
    private var listBean: WaitEvent? = null

    override fun getLayoutId() = R.layout.ac_disputer_handle

    override fun initView(savedInstanceState: Bundle?) {
        // Both extras are looked up by key, and a missing extra leaves its field null.
        disputeBean = intent.getParcelableExtra("DisputeBean")
        listBean = intent.getParcelableExtra("listBean")

    }

    override fun registerEvent() {
        super.registerEvent()

        mBinding?.run {
            tvMethod.setOnClickListener {
                val pickerDialogUtil = PickerDialogUtil(
                    OptionPicker(this@DisputeHandleAc),
                    dictionaryMap["solve_status"],
                    OnOptionPickedListener { position, item ->
                        val bean = item as DictionaryBean
                        tvMethod.text = bean.name
                        // The label is kept as the text and the dictionary state as the tag.
                        // Submit sends the text as solution and the tag as solveStatus.
                        tvMethod.tag = bean.state
                    })
                pickerDialogUtil.optionDialog()
            }
        }

        mBinding?.tvSubmit?.setOnClickListener {
            // The checks run in order. The first empty field shows its toast and stops the submit,
            // so nothing is sent.
            if (TextUtils.isEmpty(mBinding?.tvName?.text.toString())) {
                ToastUtil.show("请输入姓名")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(mBinding?.tvPhone?.text.toString())) {
                ToastUtil.show("请输入电话")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(mBinding?.edReson?.text.toString())) {
                ToastUtil.show("请输入原因")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(mBinding?.tvMethod?.text.toString())) {
                ToastUtil.show("请选择解决状态")
                return@setOnClickListener
            }
            val params: MutableMap<String, String> = HashMap()
            params["mediatorName"] = mBinding?.tvName?.text.toString()
            params["mediatorPhone"] = mBinding?.tvPhone?.text.toString()
            // The same picker view feeds two fields: its label and its stored state.
            params["solution"] = mBinding?.tvMethod?.text.toString()
            params["solveStatus"] = mBinding?.tvMethod?.tag.toString()
            params["adjustId"] = disputeBean?.id.toString()
            params["descRemark"] = mBinding?.edReson?.text.toString()
            // The loading dialog stays up until one of the observers in registerObserve dismisses
            // it.
            showLoading()
            val requestBody: String = Gson().toJson(params)
            workViewModel.disputHander(requestBody)
        }
    }

    override fun registerObserve() {
        super.registerObserve()
        workViewModel.getDishandleLiveData().observe(this, object : IStateObserver<Any?>(null) {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                if (listBean != null) {
                    // The type is changed on the passed object itself before the whole object is
                    // serialised and sent.
                    listBean?.type = 2
                    workViewModel.disputState(Gson().toJson(listBean))

                } else {
                    // The empty payload only signals listeners on the "WaitEvent" key to react.
                    LiveEventBus.get<String>("WaitEvent").post("")
                    dismissLoading()
                    ToastUtil.show("提交成功")
                    finish()
                }
            }

            // Reload is left empty, so nothing retries from here.
            override fun onReload(v: View?) {}
        })
        // Fires only after the state request from the first observer succeeds, and ends that
        // two-step path the same way as the single-request path.
        workViewModel.submitLiveData.observe(this, object : IStateObserver<Any?>(null) {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                LiveEventBus.get<String>("WaitEvent").post("")
                dismissLoading()
                ToastUtil.show("提交成功")
                finish()
            }

            override fun onReload(v: View?) {}
        })
    }


}
