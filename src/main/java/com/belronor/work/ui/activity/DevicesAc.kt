/*
 * Form screen for adding or editing a device. When the launching intent carries a DeviceBean, the
 * fields start filled and submit calls updateDevice; without one, submit calls insertDevice. Two
 * fields keep a hidden value in the view tag: the community id comes from a picker fed by
 * labelLiveData, and the coordinates come from a map search result posted on LiveEventBus. On
 * submit the fields are checked, packed into a JSON string by httpParameter, and a success reply
 * opens DeviceListAc and closes this screen.
 */
package com.belronor.work.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.belronor.common.base.BaseActivity
import com.belronor.common.bean.DictionaryBean
import com.belronor.common.bean.LabeBean
import com.belronor.common.bean.PioSearchEvent
import com.belronor.common.impl.OnTimeSelectListener
import com.belronor.common.network.net.IStateObserver
import com.belronor.common.utils.PickerDialogUtil
import com.belronor.common.utils.SelectTimeDialogUtil
import com.belronor.common.utils.ToastUtil
import com.belronor.work.R
import com.belronor.work.bean.DeviceBean
import com.belronor.work.databinding.AcDevicesBinding
import com.belronor.work.viewmodel.WorkViewModel
import com.github.gzuliyujiang.wheelpicker.BirthdayPicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.google.gson.GsonBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

//设备管理
class DevicesAc : BaseActivity<AcDevicesBinding>() {

    /**
     * A null value means add mode. It decides which ViewModel call submit uses and whether an id
     * goes into the payload.
     */
    private var deviceBean: DeviceBean? = null
    private val workViewModel: WorkViewModel by viewModel()

    override fun initView(savedInstanceState: Bundle?) {
        // If the intent has no "DeviceBean" extra, this is null and every field stays empty.
        deviceBean = intent.getParcelableExtra("DeviceBean")
        mBinding?.apply {
            deviceBean?.let {
                tvRight0.text = it.communityName
                // httpParameter sends the tag, not the visible name, as communityId, so the tag
                // has to be set alongside the text.
                tvRight0.tag = it.communityId
                tvRight1.text = it.name
                tvRight2.text = it.number
                tvRight3.text = it.position
                tvRight4.text = it.buyTime
                tvRight5.text = it.param
                tvRight6.text = it.warrantyPeriod
                tvRight7.text = it.person
                tvRight8.text = it.personPhone
                // Only the text is filled here; the tag stays null until a place is picked, so
                // httpParameter then sends lonLat as "" and drops it.
                tvRight9.text = it.lonLat
            }
        }
    }

    override fun initData() {
        super.initData()
        //注册事件监听
        LiveEventBus.get("key_poisearch", PioSearchEvent::class.java).observe(this,
            {
                // The observer is tied to this activity's lifecycle, so a search result updates
                // the field only while this screen is alive.
                mBinding?.tvRight9?.text = it.name
                // The tag keeps lat (the place's "longitude,latitude"), which becomes lonLat on
                // submit; the text shown is just the place name.
                mBinding?.tvRight9?.tag = it.lat
            })
    }

    override fun registerEvent() {
        super.registerEvent()
        mBinding?.tvRight0?.setOnClickListener {
            //社区选择
            showLoading()
            // No result comes back here; the list arrives through labelLiveData in
            // registerObserve, which also hides the loading indicator.
            workViewModel.gridSelect()
        }
        mBinding?.tvRight4?.setOnClickListener {
            //购买时间选择
            SelectTimeDialogUtil().brithdayTime(BirthdayPicker(this), object : OnTimeSelectListener {
                override fun onTime(time: String) {
                    // The string is shown and later submitted as buyTime exactly as the dialog
                    // delivers it.
                    mBinding?.tvRight4?.text = time
                }
            })
        }
        mBinding?.tvRight9?.setOnClickListener {
            //定位地址选择
            ARouter.getInstance().build("/module_map/PoiSearchActivity").navigation()
        }

        mBinding?.tvSubmit?.setOnClickListener {
            // Both branches check and build the payload the same way; only the ViewModel call
            // differs.
            if (deviceBean == null) {
                //新增设备
                if (checkEdit()) {
                    showLoading()
                    workViewModel.insertDevice(httpParameter())
                }
            } else {
                //编辑设备
                if (checkEdit()) {
                    showLoading()
                    workViewModel.updateDevice(httpParameter())
                }
            }
        }
    }

    /**
     * Checks tvRight0 to tvRight8 in order and stops at the first empty one, scrolling to it and
     * shaking it. tvRight9 is not checked, and a null binding skips every check and returns true.
     */
    private fun checkEdit(): Boolean {
        mBinding?.apply {
            if (TextUtils.isEmpty(tvRight0.text.toString())) {
                setAnimal(tvRight0)
                return false
            }
            if (TextUtils.isEmpty(tvRight1.text.toString())) {
                setAnimal(tvRight1)
                return false
            }
            if (TextUtils.isEmpty(tvRight2.text.toString())) {
                setAnimal(tvRight2)
                return false
            }
            if (TextUtils.isEmpty(tvRight3.text.toString())) {
                setAnimal(tvRight3)
                return false
            }
            if (TextUtils.isEmpty(tvRight4.text.toString())) {
                setAnimal(tvRight4)
                return false
            }
            if (TextUtils.isEmpty(tvRight5.text.toString())) {
                setAnimal(tvRight5)
                return false
            }
            if (TextUtils.isEmpty(tvRight6.text.toString())) {
                setAnimal(tvRight6)
                return false
            }
            if (TextUtils.isEmpty(tvRight7.text.toString())) {
                setAnimal(tvRight7)
                return false
            }
            if (TextUtils.isEmpty(tvRight8.text.toString())) {
                setAnimal(tvRight8)
                return false
            }
        }
        return true
    }

    private fun setAnimal(textView: TextView) {
        // getTop is relative to the field's parent, so the scroll lands on that offset inside the
        // scroll content.
        mBinding?.scrollView?.scrollTo(0, textView.getTop())
        textView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.translate_textview_shake))
    }

    override fun getLayoutId(): Int {
        return R.layout.ac_devices
    }

    /**
     * Builds a map of the form, drops entries equal to "", and serializes the rest. Example: with
     * no place picked, lonLat is "" and is removed, so the JSON has no lonLat key.
     */
    private fun httpParameter(): String {
        val map: MutableMap<String, Any?> = HashMap()
        mBinding?.apply {
            deviceBean?.let {
                // The id is only present in edit mode, where it tells the update call which device
                // to change.
                map["id"] = it.id.toString()
            }
            map["communityId"] = tvRight0.tag.toString()
            map["communityName"] = tvRight0.text.toString()
            map["name"] = tvRight1.text.toString()
            map["number"] = tvRight2.text.toString()
            map["position"] = tvRight3.text.toString()
            map["buyTime"] = tvRight4.text.toString()
            map["param"] = tvRight5.text.toString()
            map["warrantyPeriod"] = tvRight6.text.toString()
            map["person"] = tvRight7.text.toString()
            map["personPhone"] = tvRight8.text.toString()
            map["deviceType"] = "1"
            map["lonLat"] = if (tvRight9.tag == null) {
                ""
            } else {
                tvRight9.tag
            }
        }
        // Removing through the iterator avoids a ConcurrentModificationException that removal
        // during a for-each over entries would raise.
        val iterator = map.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            // Only a String equal to "" matches, so a non-String tag value is always kept.
            if (entry.value == "") {
                iterator.remove()
            }
        }
        // serializeNulls writes any null values as JSON null instead of leaving out their keys.
        val gson = GsonBuilder().serializeNulls().create()
        return gson.toJson(map)
    }

    override fun registerObserve() {
        super.registerObserve()
        workViewModel.labelLiveData.observe(this,
            object : IStateObserver<List<LabeBean>?>(null) {
                override fun onDataChange(data: List<LabeBean>?) {
                    super.onDataChange(data)
                    dismissLoading()
                    // The loading indicator is already dismissed, so a null list just ends the
                    // wait with no picker.
                    if (data == null) return
                    val list: MutableList<DictionaryBean> = ArrayList()
                    for (labeBean in data) {
                        val bean = DictionaryBean()
                        // The label's value is shown as the name, and its key goes into state,
                        // which the picker copies into tvRight0's tag for communityId.
                        bean.name = labeBean.value
                        bean.state = labeBean.key
                        list.add(bean)
                    }
                    // A new picker opens each time the list arrives, that is, once per tap on
                    // tvRight0.
                    PickerDialogUtil(OptionPicker(this@DevicesAc),
                        list,
                        { _, item ->
                            val bean = item as DictionaryBean
                            mBinding?.tvRight0?.text = bean.name
                            mBinding?.tvRight0?.tag = bean.state
                        })
                        .optionDialog()
                }

                // Left empty, so a reload request from this observer does nothing.
                override fun onReload(v: View?) {
                }
            })

        workViewModel.submitLiveData.observe(this,
            object : IStateObserver<Any?>(
                null
            ) {
                // Any delivered data counts as success. The list screen is opened before this one
                // finishes, so it takes its place.
                override fun onDataChange(data: Any?) {
                    super.onDataChange(data)
                    dismissLoading()
                    //提交成功
                    startActivity(Intent(this@DevicesAc, DeviceListAc::class.java))
                    ToastUtil.show("提交成功")
                    finish()
                }

                // Left empty, so a reload request from this observer does nothing.
                override fun onReload(v: View?) {
                }
            })
    }
}
