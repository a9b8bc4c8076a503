/*
 * Collects or edits the details of a person without household registration and submits them as a
 * JSON string through WorkViewModel. When the activity gets a PeopleCollectBean, initView fills
 * the form from it and submit calls update; without one, submit calls insert. Each row keeps its
 * display text in the view's text and, for selections, the value to send in the view's tag;
 * httpParameter reads both back when building the request. Label choices and submit results come
 * back through the view model's LiveData, which registerObserve handles.
 */
package com.belronor.work.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.Observer
import com.belronor.common.base.BaseActivity
import com.belronor.common.bean.DictionaryBean
import com.belronor.common.bean.HouseBean
import com.belronor.common.bean.LabeBean
import com.belronor.common.bean.LabeInfo
import com.belronor.common.dialog.SelectLabelPop
import com.belronor.common.impl.OnTimeSelectListener
import com.belronor.common.network.net.IStateObserver
import com.belronor.common.utils.AppHelper
import com.belronor.common.utils.PickerDialogUtil
import com.belronor.common.utils.SelectTimeDialogUtil
import com.belronor.common.utils.ToastUtil
import com.belronor.common.widget.DictionDateManger
import com.belronor.work.R
import com.belronor.work.bean.PeopleCollectBean
import com.belronor.work.databinding.AcBlackHouseBinding
import com.belronor.work.viewmodel.WorkViewModel
import com.github.gzuliyujiang.wheelpicker.BirthdayPicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.google.gson.GsonBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 黑户信息收集
 */
class BlackHouseAc : BaseActivity<AcBlackHouseBinding>() {

    private val workViewModel by viewModel<WorkViewModel>()

    /**
     * Null means a new record; non-null switches submit to updateHeiHu and adds its id to the
     * request.
     */
    private var peopleCollectBean: PeopleCollectBean? = null
    /**
     * Holds the option lists for the sex and death certificate status pickers, looked up by
     * dictionary key.
     */
    private val dictionaryMap = DictionDateManger.getDictionBeanMap()

    override fun getLayoutId(): Int {
        return R.layout.ac_black_house
    }

    override fun initView(savedInstanceState: Bundle?) {
        peopleCollectBean = intent.getParcelableExtra<PeopleCollectBean>("PeopleCollectBean")
        mBinding?.apply {
            peopleCollectBean?.run {
                // Location ids are stored as strings so httpParameter can merge them straight into
                // the request map.
                val map = hashMapOf(
                    "townshipId" to townshipId.toString(),
                    "communityId" to communityId.toString(),
                    "gridId" to gridId.toString(),
                    "regionId" to regionId.toString(),
                    "buildingId" to buildingId.toString(),
                    "houseId" to houseId.toString(),
                )
                // tvRight1 shows only the grid name, while its tag carries the six location ids
                // that are sent on submit.
                tvRight1.tag = map
                tvRight1.text = gridName
                tvRight2.text = populationName
                tvRight3.text = sexDict
                // For picker rows the text holds the readable name and the tag holds the code;
                // submit sends the tag.
                tvRight3.tag = sex
                tvRight4.text = birthday
                tvRight5.text = phoneNumber
                // Joins label names with commas, so labels named A and B give "A,B," and then
                // "A,B" once the trailing comma is removed.
                labels?.run {
                    var s = ""
                    forEach {
                        s += it.labelName + ","
                    }
                    tvRight6.text = s.removeSuffix(",")
                    // The label list itself, not the joined text, is what httpParameter sends.
                    tvRight6.tag = this
                }
                tvRight7.text = noHukouReason
                tvRight8.text = heiHuStartTime
                tvRight9.text = deathCertificateStatusDict
                tvRight9.tag = deathCertificateStatus
                tvRight10.text = deathCertificateDate
                tvRight11.text = deathCertificatePlace
                tvRight12.text = deathCertificateReason
                tvRight13.text = deathCertifcateSignIssuinOrg
                tvRight14.text = otherDesc
            }
        }
        // A HouseBean posted on this key replaces the location row, including the ids in its tag.
        // Its own id becomes houseId.
        LiveEventBus.get("key_search_people", HouseBean::class.java).observe(this, Observer {
            mBinding?.tvRight1?.text = it.name
            val map = hashMapOf(
                "townshipId" to it.townshipId.toString(),
                "communityId" to it.communityId.toString(),
                "gridId" to it.gridId.toString(),
                "regionId" to it.regionId.toString(),
                "buildingId" to it.buildingId.toString(),
                "houseId" to it.id.toString(),
            )
            mBinding?.tvRight1?.tag = map
        })
    }

    override fun registerEvent() {
        super.registerEvent()
        mBinding?.apply {
            // Opens the search screen. The chosen location returns through the LiveEventBus
            // observer set up in initView.
            tvRight1.setOnClickListener {
                startActivity(Intent(this@BlackHouseAc, SearchPersonAc::class.java))
            }
            tvRight3.setOnClickListener {
                // Uses the "sex" dictionary; the chosen DictionaryBean's name goes to the text and
                // its state goes to the tag.
                PickerDialogUtil(OptionPicker(this@BlackHouseAc), dictionaryMap["sex"]
                ) { position, item ->
                    tvRight3.text = (item as DictionaryBean).name
                    tvRight3.tag = item.state
                }.optionDialog()
            }
            tvRight4.setOnClickListener {
                SelectTimeDialogUtil().brithdayTime(BirthdayPicker(this@BlackHouseAc),
                    object : OnTimeSelectListener {
                        override fun onTime(time: String) {
                            tvRight4.text = time
                        }
                    })
            }
            // Only starts the label request; the picker opens once labelLiveData delivers the
            // list.
            tvRight6.setOnClickListener {
                showLoading()
                workViewModel.peopleLabel()
            }
            tvRight8.setOnClickListener {
                SelectTimeDialogUtil().brithdayTime(BirthdayPicker(this@BlackHouseAc),
                    object : OnTimeSelectListener {
                        override fun onTime(time: String) {
                            tvRight8.text = time
                        }
                    })
            }
            tvRight9.setOnClickListener {
                PickerDialogUtil(OptionPicker(this@BlackHouseAc),
                    dictionaryMap["death_certificate_status"]
                ) { position, item ->
                    tvRight9.text = (item as DictionaryBean).name
                    tvRight9.tag = item.state
                }.optionDialog()
            }
            tvRight10.setOnClickListener {
                SelectTimeDialogUtil().brithdayTime(BirthdayPicker(this@BlackHouseAc),
                    object : OnTimeSelectListener {
                        override fun onTime(time: String) {
                            tvRight10.text = time
                        }
                    })
            }

            // Both paths validate first and show loading before the request. The submitLiveData
            // observer dismisses it on success.
            tvSubmit.setOnClickListener {

                if (peopleCollectBean == null) {
                    if (checkEdit()) {
                        showLoading()
                        workViewModel.insertHeiHu(httpParameter())
                    }
                } else {
                    if (checkEdit()) {
                        showLoading()
                        workViewModel.updateHeiHu(httpParameter())
                    }
                }
            }
        }
    }

    override fun registerObserve() {
        super.registerObserve()
        // Receives the label list requested by the tvRight6 click. A null list dismisses loading
        // but opens no picker.
        workViewModel.labelLiveData.observe(this, object : IStateObserver<List<LabeBean>>(null) {
            override fun onDataChange(data: List<LabeBean>?) {
                super.onDataChange(data)
                dismissLoading()
                data?.let { list ->
                    val mSelectLabelPop = SelectLabelPop(AppHelper.mContext, list)
                    mSelectLabelPop.showPopupWindow()
                    mSelectLabelPop.setOnClick(object : SelectLabelPop.OnClick {
                        // The selection replaces any previous labels entirely, both the joined
                        // text and the list stored in the tag.
                        override fun okClick(key: List<LabeInfo>) {
                            var s = ""
                            key.forEach {
                                s += it.labelName + ","
                            }
                            mBinding?.tvRight6?.run {
                                text = s.removeSuffix(",")
                            }
                            mBinding?.tvRight6?.tag = key
                        }
                    })
                }
            }

            override fun onReload(v: View?) {

            }
        })

        // Insert and update both report here; on success the list screen is opened, a toast is
        // shown and this screen closes.
        workViewModel.submitLiveData.observe(this, object : IStateObserver<Any?>(null) {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                dismissLoading()
                startActivity(Intent(this@BlackHouseAc, BlackHouseListAc::class.java))
                ToastUtil.show("提交成功")
                finish()
            }

            override fun onReload(v: View?) {
            }
        })
    }

    /**
     * Checks the required rows in order (location, name, sex, birthday, phone, reason, start
     * time). It stops at the first empty one and returns false, so only that row is highlighted.
     * Labels and the death certificate rows are optional.
     */
    private fun checkEdit(): Boolean {

        mBinding?.apply {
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

    /**
     * Scrolls so the view's top edge is at the top of the scroll view, then plays the shake
     * animation to point the user at it.
     */
    private fun setAnimal(mView: View) {
        mBinding?.scrollView?.scrollTo(0, mView.top)
        mView.startAnimation(
            AnimationUtils.loadAnimation(
                this@BlackHouseAc,
                R.anim.translate_textview_shake
            )
        )
    }

    /**
     * Builds the request body from the form. Entries whose value is exactly "" are removed, so
     * unset optional rows are left out of the JSON.
     */
    private fun httpParameter(): String {
        val map = HashMap<String, Any>()
        mBinding?.apply {
            // id is added only when editing an existing record.
            peopleCollectBean?.let {
                map["id"] = it.id.toString()
            }
            // Adds the location ids from tvRight1's tag as top-level keys next to the other
            // fields.
            map.putAll(tvRight1.tag as Map<String, Any>)
            map["populationName"] = tvRight2.text.toString()
            map["sex"] = tvRight3.tag.toString()
            map["birthday"] = tvRight4.text.toString()
            map["phoneNumber"] = tvRight5.text.toString()
            // An untouched label row gives "", which the loop below removes; a selected list is
            // kept and serialized as a JSON array.
            map["labels"] = tvRight6.tag ?: ""
            map["noHukouReason"] = tvRight7.text.toString()
            map["heiHuStartTime"] = tvRight8.text.toString()
            // A null status tag becomes "", so the key is dropped when no status was picked.
            map["deathCertificateStatus"] = tvRight9.tag?.toString() ?: ""
            map["deathCertificateDate"] = tvRight10.text.toString()
            map["deathCertificatePlace"] = tvRight11.text.toString()
            map["deathCertificateReason"] = tvRight12.text.toString()
            map["deathCertifcateSignIssuinOrg"] = tvRight13.text.toString()
            map["otherDesc"] = tvRight14.text.toString()
        }
        // drop empty fields before serializing
        val iterator = map.iterator()
        // The iterator's remove is used because removing from the map directly while looping over
        // it would throw.
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next.value == "") {
                iterator.remove()
            }
        }
        // serializeNulls keeps keys with null values in the output, but removed "" entries stay
        // absent.
        return GsonBuilder().serializeNulls().create().toJson(map)
    }

}
