/*
 * Runs a form for creating or editing one person record and sends it to the server as JSON. In
 * initView, if a PeopleCollectBean arrives in the intent, the fields are pre-filled from it. A
 * search screen can later replace the location through an event bus. Pickers put a display name
 * into each field's text and the matching dictionary code into its tag, and those tags are how
 * values travel from prefill and pickers to httpParameter. On submit, checkEdit runs first and
 * then httpParameter; the result goes to insertHuJi or updateHuJi, depending on whether a bean was
 * passed in. registerObserve handles the label list and the submit result.
 */
package com.belronor.work.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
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
import com.belronor.work.databinding.ActivityCollectionPeopleBinding
import com.belronor.work.viewmodel.WorkViewModel
import com.github.gzuliyujiang.wheelpicker.BirthdayPicker
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.google.gson.GsonBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

/***
 * 户籍人口
 */
@Route(path = "/module_Work/PeopleCollectAc")
class PeopleCollectAc : BaseActivity<ActivityCollectionPeopleBinding>() {

    /**
     * Injected through Koin. Its labelLiveData and submitLiveData are observed in registerObserve,
     * and the click handlers and submit button trigger the calls that feed them.
     */
    private val workViewModel: WorkViewModel by viewModel()
    /**
     * Read once when the activity is constructed. The click handlers look up option lists by key,
     * such as "sex" or "race", and pass whatever the key returns straight to PickerDialogUtil.
     */
    private val dictionaryMap = DictionDateManger.getDictionBeanMap()
    /**
     * Null means a new record, which is inserted. Non-null means an edit, which is updated and has
     * its id added to the request in httpParameter.
     */
    private var peopleCollectBean: PeopleCollectBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        // If the extra is absent, this stays null and every field starts empty.
        peopleCollectBean = intent.getParcelableExtra("PeopleCollectBean")
        mBinding?.run {
            toolbar.setTitleName("户籍人口")
            if (peopleCollectBean != null) {
                // Holds the six location ids that httpParameter merges into the request. A null id
                // becomes the text "null" through toString, so it is not dropped by the
                // empty-value filter later.
                val map = HashMap<String, String>()
                map["townshipId"] = peopleCollectBean?.townshipId.toString()
                map["communityId"] = peopleCollectBean?.communityId.toString()
                map["gridId"] = peopleCollectBean?.gridId.toString()
                map["regionId"] = peopleCollectBean?.regionId.toString()
                map["buildingId"] = peopleCollectBean?.buildingId.toString()
                map["houseId"] = peopleCollectBean?.houseId.toString()
                // Picker-backed fields keep the readable name as text and the dictionary code as
                // tag, and httpParameter sends the tag. Fields filled with setText are sent from
                // their text instead.
                tvRight1.text = peopleCollectBean?.gridName
                tvRight1.tag = map
                tvRight2.setText(peopleCollectBean?.populationName)
                tvRight3.setText(peopleCollectBean?.idCardEnName)
                tvRight4.text = peopleCollectBean?.sexDict
                tvRight4.tag = peopleCollectBean?.sex
                tvRight5.text = peopleCollectBean?.idCardRaceDict
                tvRight5.tag = peopleCollectBean?.idCardRace
                tvRight6.text = peopleCollectBean?.birthday
                tvRight7.setText(peopleCollectBean?.idCard)
                tvRight8.setText(peopleCollectBean?.idCardSignIssuinOrg)
                tvRight9.text = peopleCollectBean?.idCardTermTime
                tvRight10.setText(peopleCollectBean?.phoneNumber)
                // Only runs when the bean has labels; otherwise tvRight11 stays empty and its tag
                // stays null. For labels named A and B, the loop builds "A,B," and removeSuffix
                // trims it to "A,B". The tag keeps the LabeInfo list itself, and that list is what
                // httpParameter sends.
                peopleCollectBean?.labels?.let { labels ->
                    var str = ""
                    labels.forEach {
                        str += it.labelName + ","
                    }
                    tvRight11.text = str.removeSuffix(",")
                    tvRight11.tag = labels
                }
                tvRight12.text = peopleCollectBean?.residenceBookletNatureDict
                tvRight12.tag = peopleCollectBean?.residenceBookletNature
                tvRight13.text = peopleCollectBean?.residenceHouseholderRelationDict
                tvRight13.tag = peopleCollectBean?.residenceHouseholderRelation
                tvRight14.setText(peopleCollectBean?.residenceAliasName)
                tvRight15.setText(peopleCollectBean?.residenceBirthPlace)
                tvRight16.setText(peopleCollectBean?.residenceOtherAddress)
                tvRight17.text = peopleCollectBean?.residenceReligionDict
                tvRight17.tag = peopleCollectBean?.residenceReligion
                tvRight18.setText(peopleCollectBean?.residenceHeight)
                tvRight19.text = peopleCollectBean?.residenceBloodTypeDict
                tvRight19.tag = peopleCollectBean?.residenceBloodType
                tvRight20.text = peopleCollectBean?.residenceMaritalStatusDict
                tvRight20.tag = peopleCollectBean?.residenceMaritalStatus
                tvRight21.text = peopleCollectBean?.residenceEducationDict
                tvRight21.tag = peopleCollectBean?.residenceEducation
                tvRight22.text = peopleCollectBean?.residencePerformMilitaryDict
                tvRight22.tag = peopleCollectBean?.residencePerformMilitary
                tvRight23.setText(peopleCollectBean?.residenceServicePlace)
                tvRight24.text = peopleCollectBean?.residenceOccupationDict
                tvRight24.tag = peopleCollectBean?.residenceOccupation
                tvRight25.text = peopleCollectBean?.residenceRegistrationDate
                tvRight26.setText(peopleCollectBean?.residenceWhereFromPlaceTime)
                tvRight27.text = peopleCollectBean?.deathCertificateStatusDict
                tvRight27.tag = peopleCollectBean?.deathCertificateStatus
                tvRight28.text = peopleCollectBean?.deathCertificateDate
                tvRight29.setText(peopleCollectBean?.deathCertificatePlace)
                tvRight30.setText(peopleCollectBean?.deathCertificateReason)
            }
        }
        // Receives the HouseBean that the search screen opened from tvRight1 publishes. It is
        // bound to this activity's lifecycle, and each event replaces both the shown name and the
        // whole location map. Here houseId comes from the bean's id rather than from a houseId
        // field.
        LiveEventBus.get("key_search_people", HouseBean::class.java).observe(this, {
            mBinding?.tvRight1?.text = it.name
            val map = HashMap<String, String>()
            it.run {
                map["townshipId"] = townshipId.toString()
                map["communityId"] = communityId.toString()
                map["gridId"] = gridId.toString()
                map["regionId"] = regionId.toString()
                map["buildingId"] = buildingId.toString()
                map["houseId"] = id.toString()
            }
            mBinding?.tvRight1?.tag = map
        })
    }

    /**
     * Layout inflated by BaseActivity into the ActivityCollectionPeopleBinding used as mBinding.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_collection_people
    }

    override fun registerEvent() {
        super.registerEvent()
        mBinding?.run {
            // No result is read back here; the chosen place returns through the
            // "key_search_people" bus event observed in initView.
            tvRight1.setOnClickListener {
                startActivity(Intent(this@PeopleCollectAc, SearchPersonAc::class.java))
            }
            tvRight4.setOnClickListener {
                // The remaining option fields all follow this pattern. The chosen entity is cast
                // to DictionaryBean, its name is shown, and its state is stored as the tag that is
                // later submitted. A list holding any other type would fail at the cast.
                PickerDialogUtil(OptionPicker(this@PeopleCollectAc), dictionaryMap["sex"])
                { _, entity ->
                    (entity as DictionaryBean).apply {
                        tvRight4.text = name
                        tvRight4.tag = state
                    }
                }.optionDialog()
            }
            tvRight5.setOnClickListener {
                PickerDialogUtil(
                    OptionPicker(this@PeopleCollectAc),
                    dictionaryMap["race"]
                ) { _, item ->
                    val bean = item as DictionaryBean
                    tvRight5.text = bean.name
                    tvRight5.tag = bean.state
                }.optionDialog()
            }
            tvRight6.setOnClickListener {
                // Date pickers write only the formatted time into the text and leave the tag
                // alone, because httpParameter reads these fields from their text.
                SelectTimeDialogUtil().brithdayTime(
                    BirthdayPicker(this@PeopleCollectAc),
                    object : OnTimeSelectListener {
                        override fun onTime(time: String) {
                            tvRight6.text = time
                        }
                    }
                )
            }
            tvRight9.setOnClickListener {
                // Uses a plain year-month-day DatePicker rather than BirthdayPicker for this
                // field.
                SelectTimeDialogUtil().yearMonthDayTime(
                    DatePicker(this@PeopleCollectAc),
                    object : OnTimeSelectListener {
                        override fun onTime(time: String) {
                            tvRight9.text = time
                        }
                    }
                )
            }
            tvRight11.setOnClickListener {
                // The loading indicator is dismissed in the labelLiveData observer once the label
                // list arrives.
                showLoading()
                workViewModel.peopleLabel()
            }
            tvRight12.setOnClickListener {
                PickerDialogUtil(OptionPicker(this@PeopleCollectAc), dictionaryMap["domicile_type"])
                { _, entity ->
                    (entity as DictionaryBean).apply {
                        tvRight12.text = name
                        tvRight12.tag = state
                    }
                }.optionDialog()
            }
            tvRight13.setOnClickListener {
                PickerDialogUtil(
                    OptionPicker(this@PeopleCollectAc),
                    dictionaryMap["householder_relation"]
                )
                { _, entity ->
                    (entity as DictionaryBean).apply {
                        tvRight13.text = name
                        tvRight13.tag = state
                    }
                }.optionDialog()
            }
            tvRight17.setOnClickListener {
                PickerDialogUtil(
                    OptionPicker(this@PeopleCollectAc),
                    dictionaryMap["residence_religion"]
                )
                { _, entity ->
                    (entity as DictionaryBean).apply {
                        tvRight17.text = name
                        tvRight17.tag = state
                    }
                }.optionDialog()
            }
            tvRight19.setOnClickListener {
                PickerDialogUtil(
                    OptionPicker(this@PeopleCollectAc),
                    dictionaryMap["blood_type"]
                )
                { _, entity ->
                    (entity as DictionaryBean).apply {
                        tvRight19.text = name
                        tvRight19.tag = state
                    }
                }.optionDialog()
            }
            tvRight20.setOnClickListener {
                PickerDialogUtil(
                    OptionPicker(this@PeopleCollectAc),
                    dictionaryMap["marital_status"]
                )
                { _, entity ->
                    (entity as DictionaryBean).apply {
                        tvRight20.text = name
                        tvRight20.tag = state
                    }
                }.optionDialog()
            }
            tvRight21.setOnClickListener {
                PickerDialogUtil(OptionPicker(this@PeopleCollectAc), dictionaryMap["education"])
                { _, entity ->
                    (entity as DictionaryBean).apply {
                        tvRight21.text = name
                        tvRight21.tag = state
                    }
                }.optionDialog()
            }
            tvRight22.setOnClickListener {
                PickerDialogUtil(
                    OptionPicker(this@PeopleCollectAc),
                    dictionaryMap["perform_military"]
                )
                { _, entity ->
                    (entity as DictionaryBean).apply {
                        tvRight22.text = name
                        tvRight22.tag = state
                    }
                }.optionDialog()
            }
            tvRight24.setOnClickListener {
                PickerDialogUtil(
                    OptionPicker(this@PeopleCollectAc),
                    dictionaryMap["vocation_type"]
                )
                { _, entity ->
                    (entity as DictionaryBean).apply {
                        tvRight24.text = name
                        tvRight24.tag = state
                    }
                }.optionDialog()
            }
            // The registration date reuses the birthday-style picker and is also stored only as
            // text.
            tvRight25.setOnClickListener {
                SelectTimeDialogUtil().brithdayTime(
                    BirthdayPicker(this@PeopleCollectAc),
                    object : OnTimeSelectListener {
                        override fun onTime(time: String) {
                            tvRight25.text = time
                        }
                    }
                )
            }
            tvRight27.setOnClickListener {
                PickerDialogUtil(
                    OptionPicker(this@PeopleCollectAc),
                    dictionaryMap["death_certificate_status"]
                )
                { _, entity ->
                    (entity as DictionaryBean).apply {
                        tvRight27.text = name
                        tvRight27.tag = state
                    }
                }.optionDialog()
            }
            tvRight28.setOnClickListener {
                // The death date follows the same text-only date pattern as tvRight6 and
                // tvRight25.
                SelectTimeDialogUtil().brithdayTime(
                    BirthdayPicker(this@PeopleCollectAc),
                    object : OnTimeSelectListener {
                        override fun onTime(time: String) {
                            tvRight28.text = time
                        }
                    }
                )
            }
            // Both branches validate the same way and build the request the same way. They differ
            // only in the endpoint and in httpParameter adding "id" when peopleCollectBean is set.
            tvSubmit.setOnClickListener {
                if (peopleCollectBean == null) {
                    if (checkEdit()) {
                        showLoading()
                        workViewModel.insertHuJi(httpParameter())
                    }
                } else {
                    if (checkEdit()) {
                        showLoading()
                        workViewModel.updateHuJi(httpParameter())
                    }
                }
            }
        }
    }

    override fun registerObserve() {
        super.registerObserve()
        // The label list is fetched fresh on each tvRight11 click. Loading is dismissed even when
        // data is null, but the popup only opens for a non-null list. The popup is built on the
        // application context held by AppHelper rather than on this activity.
        workViewModel.labelLiveData.observe(this, object : IStateObserver<List<LabeBean>>(null) {
            override fun onDataChange(data: List<LabeBean>?) {
                super.onDataChange(data)
                dismissLoading()
                data?.let {
                    val labelPop = SelectLabelPop(AppHelper.mContext, it)
                    labelPop.showPopupWindow()
                    labelPop.setOnClick(object : SelectLabelPop.OnClick {
                        // Joins the chosen label names the same way initView does. The chosen list
                        // replaces the tag, so reopening the popup and confirming overwrites the
                        // earlier selection rather than adding to it.
                        override fun okClick(key: List<LabeInfo>) {
                            var str = ""
                            key.forEach {
                                str += it.labelName + ","
                            }
                            mBinding?.tvRight11?.text = str.removeSuffix(",")
                            mBinding?.tvRight11?.tag = key
                        }

                    })
                }
            }

            override fun onReload(v: View?) {
            }
        })
        // On success, opens the list screen, shows a toast and then finishes this form. The list
        // screen is started before finish, so control passes to it and not back to whatever
        // launched the form.
        workViewModel.submitLiveData.observe(this, object : IStateObserver<Any>(null) {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                dismissLoading()
                startActivity(Intent(this@PeopleCollectAc, PeopleCollectListAc::class.java))
                ToastUtil.show("提交成功")
                finish()
            }

            override fun onReload(v: View?) {
            }
        })

    }

    /**
     * Checks the required fields in a fixed order: 1, 2, 4 to 10, 12 and 13. The first empty one
     * is scrolled to and shaken, and the method returns false without looking at the rest. Only
     * text is tested, never tags. If mBinding is null, no checks run and the method returns true.
     */
    private fun checkEdit(): Boolean {
        mBinding?.run {
            if (TextUtils.isEmpty(tvRight1.text.toString())) {
                setAnimal(tvRight1)
                return false
            }
            if (TextUtils.isEmpty(tvRight2.text.toString())) {
                setAnimal(tvRight2)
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
            if (TextUtils.isEmpty(tvRight9.text.toString())) {
                setAnimal(tvRight9)
                return false
            }
            if (TextUtils.isEmpty(tvRight10.text.toString())) {
                setAnimal(tvRight10)
                return false
            }
            if (TextUtils.isEmpty(tvRight12.text.toString())) {
                setAnimal(tvRight12)
                return false
            }
            if (TextUtils.isEmpty(tvRight13.text.toString())) {
                setAnimal(tvRight13)
                return false
            }
        }
        return true
    }

    private fun setAnimal(view: TextView) {
        // view.top is the field's offset inside its own parent, and the scroll view is moved to
        // that offset before the shake animation plays.
        mBinding?.scrollView?.scrollTo(0, view.top)
        view.startAnimation(
            AnimationUtils.loadAnimation(
                this,
                R.anim.translate_textview_shake
            )
        )
    }

    /**
     * Builds a flat map of request keys, removes entries whose value is exactly "", and serializes
     * what is left with Gson. For example, if tvRight3 is empty, "idCardEnName" is not sent at all
     * rather than sent blank. The resulting JSON string is passed as-is to insertHuJi or
     * updateHuJi.
     */
    private fun httpParameter(): String {
        val map = HashMap<String, Any>()
        mBinding?.run {
            if (peopleCollectBean != null) {
                map["id"] = peopleCollectBean?.id.toString()
            }

            // Copies all six location ids stored by initView or the search event. The cast expects
            // the tag to be a Map<String, String>.
            map.putAll(tvRight1.tag as Map<String, String>)
            map["populationName"] = tvRight2.text.toString()
            map["idCardEnName"] = tvRight3.text.toString()
            // For picker fields that checkEdit requires, the tag is converted with toString
            // without a null check. A field whose tag is null would send the text "null".
            map["sex"] = tvRight4.tag.toString()
            map["idCardRace"] = tvRight5.tag.toString()
            map["birthday"] = tvRight6.text.toString()
            map["idCard"] = tvRight7.text.toString()
            map["idCardSignIssuinOrg"] = tvRight8.text.toString()
            map["idCardTermTime"] = tvRight9.text.toString()
            map["phoneNumber"] = tvRight10.text.toString()
            // With no labels chosen, "" is stored so that the filter below removes the key.
            // Otherwise the LabeInfo list is serialized by Gson as a JSON array of objects.
            map["labels"] =
                if (tvRight11.tag == null) "" else tvRight11.tag as List<LabeInfo>
            map["residenceBookletNature"] = tvRight12.tag.toString()
            map["residenceHouseholderRelation"] = tvRight13.tag.toString()
            map["residenceAliasName"] = tvRight14.text.toString()
            map["residenceBirthPlace"] = tvRight15.text.toString()
            map["residenceOtherAddress"] = tvRight16.text.toString()
            // Optional dictionary fields turn a null tag into "", so an unselected option is left
            // out of the request instead of being sent as "null".
            map["residenceReligion"] =
                if (tvRight17.tag == null) "" else tvRight17.tag.toString()
            map["residenceHeight"] = tvRight18.text.toString()
            map["residenceBloodType"] =
                if (tvRight19.tag == null) "" else tvRight19.tag.toString()
            map["residenceMaritalStatus"] =
                if (tvRight20.tag == null) "" else tvRight20.tag.toString()
            map["residenceEducation"] = if (tvRight21.tag == null) "" else tvRight21.tag.toString()
            map["residencePerformMilitary"] =
                if (tvRight22.tag == null) "" else tvRight22.tag.toString()
            map["residenceServicePlace"] = tvRight23.text.toString()
            map["residenceOccupation"] =
                if (tvRight24.tag == null) "" else tvRight24.tag.toString()
            map["residenceRegistrationDate"] = tvRight25.text.toString()
            map["residenceWhereFromPlaceTime"] = tvRight26.text.toString()
            map["deathCertificateStatus"] =
                if (tvRight27.tag == null) "" else tvRight27.tag.toString()
            map["deathCertificateDate"] = tvRight28.text.toString()
            map["deathCertificatePlace"] = tvRight29.text.toString()
            map["deathCertificateReason"] = tvRight30.text.toString()
        }
        // Removal goes through the iterator, so the map can shrink while it is being walked
        // without a ConcurrentModificationException. Only values equal to "" are removed; "null"
        // strings and label lists stay.
        val iterator = map.entries.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next.value == "") {
                iterator.remove()
            }
        }
        // Writes the map as one JSON object whose keys are the map keys, with string values and
        // the labels array.
        val gson = GsonBuilder().serializeNulls().create()
        return gson.toJson(map)
    }

}
