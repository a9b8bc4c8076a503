/*
 * Collects a building patrol record through pickers, popups and event-bus results, checks the
 * required fields, turns the form into JSON and submits it through WorkViewModel. Each TextView
 * doubles as storage: its text shows the chosen label, and its tag holds the value or map that
 * httpParameter later sends. When an AreaListBean extra is present, submit calls updatePatrol with
 * that record's id; otherwise it calls insertPatrol. Only after submitLiveData delivers data does
 * the screen open PatrolListAc and close itself.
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
import com.belronor.common.bean.HouseBean
import com.belronor.common.bean.LabeBean
import com.belronor.common.bean.LabeInfo
import com.belronor.common.bean.PioSearchEvent
import com.belronor.common.dialog.BuildPop
import com.belronor.common.dialog.SelectLabelPop
import com.belronor.common.impl.OnTimeSelectListener
import com.belronor.common.network.net.IStateObserver
import com.belronor.common.utils.AppHelper
import com.belronor.common.utils.PickerDialogUtil
import com.belronor.common.utils.SelectTimeDialogUtil
import com.belronor.common.utils.ToastUtil
import com.belronor.common.widget.DictionDateManger
import com.belronor.work.R
import com.belronor.work.bean.AreaListBean
import com.belronor.work.databinding.AcPatrolBinding
import com.belronor.work.viewmodel.WorkViewModel
import com.github.gzuliyujiang.wheelpicker.BirthdayPicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.google.gson.GsonBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Patrol record form. It creates a record when no AreaListBean extra is present, and updates the
 * record otherwise.
 */
class PatrolAc : BaseActivity<AcPatrolBinding>() {

    private val workViewModel: WorkViewModel by viewModel()
    /**
     * Stays null in create mode; initView fills it from the intent, and both the submit branch and
     * httpParameter read it.
     */
    private var buildBean: AreaListBean? = null
    /**
     * Read once when the activity is built, keyed by dictionary type such as "building_type" or
     * "build_status"; a missing key hands a null list to the picker or popup.
     */
    private val dictionaryMap: Map<String, List<DictionaryBean>> = DictionDateManger.getDictionBeanMap()

    override fun initView(savedInstanceState: Bundle?) {
        buildBean = intent.getParcelableExtra<AreaListBean>("AreaListBean")
        // Result of SearchBuildAc, which the tvRight2 click opens; the three ids become strings in
        // a map tag that httpParameter merges into the request, so townshipId 3 is sent as "3".
        LiveEventBus.get<HouseBean>("key_search_build").observe(this) {
            mBinding?.tvRight2?.text = it.gridName
            val map = HashMap<String, String>()
            map["townshipId"] = it.townshipId.toString()
            map["communityId"] = it.communityId.toString()
            map["gridId"] = it.gridId.toString()
            mBinding?.tvRight2?.tag = map
        }
    }

    override fun getLayoutId(): Int = R.layout.ac_patrol

    override fun initData() {
        super.initData()
        // The tag keeps the place's "longitude,latitude", not the name, and is read back through
        // toString when the request is built.
        LiveEventBus.get("key_poisearch", PioSearchEvent::class.java).observe(this) {
            mBinding?.tvRight13?.text = it.name
            mBinding?.tvRight13?.tag = it.lat
        }
    }

    override fun registerEvent() {
        super.registerEvent()
        mBinding?.apply {
            tvRight2?.setOnClickListener {
                startActivity(Intent(this@PatrolAc, SearchBuildAc::class.java))
            }
            tvRight3?.setOnClickListener {
                val buildPop = BuildPop(AppHelper.mContext, dictionaryMap["building_type"])
                buildPop.showPopupWindow()
                buildPop.setOnClick(object : BuildPop.OnClick {
                    override fun success(key: String, hash: Map<String, Any?>) {
                        // The popup's key can end in a separator, so "A,B," is shown as "A,B".
                        if (key.endsWith(",")) {
                            tvRight3.text = key.substring(0, key.length - 1)
                        } else {
                            tvRight3.text = key
                        }
                        // These key/value pairs are copied as they are into the request map in
                        // httpParameter.
                        tvRight3.tag = hash
                    }

                })
            }
            tvRight10?.setOnClickListener {
                PickerDialogUtil(OptionPicker(this@PatrolAc), dictionaryMap["building_status"]) { _, data ->
                    tvRight10.setText((data as DictionaryBean).name)
                    // The dictionary state, not the shown name, is what httpParameter sends as
                    // "status".
                    tvRight10.tag = data.state
                }.optionDialog()
            }

            tvRight6?.setOnClickListener {
                //楼栋状态
                val pickerTownship = OptionPicker(this@PatrolAc)
                PickerDialogUtil(pickerTownship, dictionaryMap["building_status"]) { index, item ->
                    item as DictionaryBean
                    mBinding?.tvRight6?.text = item.name
                    mBinding?.tvRight6?.tag = item.state
                }.optionDialog()
            }
            tvRight7?.setOnClickListener {
                //构建结构
                val pickerTownship = OptionPicker(this@PatrolAc)
                PickerDialogUtil(pickerTownship, dictionaryMap["build_status"]) { index, item ->
                    item as DictionaryBean
                    mBinding?.tvRight7?.text = item.name
                    mBinding?.tvRight7?.tag = item.state
                }.optionDialog()
            }
            tvRight8?.setOnClickListener {
                //竣工日期
                val picker = BirthdayPicker(this@PatrolAc)
                SelectTimeDialogUtil().brithdayTime(picker, object : OnTimeSelectListener {
                    override fun onTime(time: String) {
                        // Only the text is set; httpParameter sends it as "completionDate".
                        tvRight8.text = time
                    }
                })
            }
            // The chosen place comes back through the "key_poisearch" observer in initData, which
            // fills this view's text and tag.
            tvRight13?.setOnClickListener {
                //建筑状态
                ARouter.getInstance().build("/module_map/PoiSearchActivity").navigation()
            }
            // Both branches validate and build the same JSON; the update one differs only by the
            // endpoint and by the "id" entry httpParameter adds when buildBean is set.
            tvSubmit?.setOnClickListener {
                if (buildBean == null) {
                    if (checkEdit()) {
                        showLoading()
                        val string = httpParameter()
                        workViewModel.insertPatrol(string)
                    }
                } else {
                    if (checkEdit()) {
                        showLoading()
                        val string = httpParameter()
                        workViewModel.updatePatrol(string)
                    }
                }
            }
        }
    }

    override fun registerObserve() {
        super.registerObserve()
        // Selected labels are joined with commas, so "a" and "b" build "a,b," and removeSuffix
        // shows "a,b"; the tag is replaced by the label list only when at least one label was
        // picked.
        workViewModel.labelLiveData.observe(this, object : IStateObserver<List<LabeBean>>(null) {

            override fun onDataChange(data: List<LabeBean>?) {
                super.onDataChange(data)
                dismissLoading()
                data?.let {
                    val pop = SelectLabelPop(AppHelper.mContext, it)
                    pop.showPopupWindow()
                    pop.setOnClick(object : SelectLabelPop.OnClick {
                        override fun okClick(key: List<LabeInfo>) {
                            val builder = StringBuilder()
                            key.forEach {
                                builder.append(it.labelName).append(",")
                            }
                            mBinding?.tvRight2?.apply {
                                text = builder.removeSuffix(",")
                            }
                            if (key.isNotEmpty()) {
                                mBinding?.tvRight2?.tag = key
                            }
                        }
                    })
                }
            }

            override fun onReload(v: View?) {
            }

        })
        // Any data here counts as a successful submit; the list screen is started before finish so
        // that it takes this screen's place.
        workViewModel.submitLiveData.observe(this, object : IStateObserver<Any>(null) {

            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                dismissLoading()
                startActivity(Intent(this@PatrolAc, PatrolListAc::class.java))
                ToastUtil.show("提交成功")
                finish()
            }

            override fun onReload(v: View?) {
            }

        })
    }

    /**
     * Stops at the first empty required field in the order shown, scrolling to it and shaking it;
     * tvRight5, 6, 8, 11, 12 and 13 are not checked here.
     */
    private fun checkEdit(): Boolean {
        mBinding?.apply {
            if (TextUtils.isEmpty(tvRight2?.text.toString())) {
                setAnimal(tvRight2)
                return false
            }
            if (TextUtils.isEmpty(tvRight3?.text.toString())) {
                setAnimal(tvRight3)
                return false
            }
            if (TextUtils.isEmpty(tvRight4?.text.toString())) {
                setAnimal(tvRight4)
                return false
            }
            if (TextUtils.isEmpty(tvRight7?.text.toString())) {
                setAnimal(tvRight7)
                return false
            }
            if (TextUtils.isEmpty(tvRight9?.text.toString())) {
                setAnimal(tvRight9)
                return false
            }
            if (TextUtils.isEmpty(tvRight10?.text.toString())) {
                setAnimal(tvRight10)
                return false
            }
        }
        return true
    }

    private fun setAnimal(tv: TextView) {
        // Scrolls the form so the field's top edge, measured within its parent, sits at the top of
        // the scroll view.
        mBinding?.scrollView?.scrollTo(0, tv.top)
        tv.startAnimation(AnimationUtils.loadAnimation(this, R.anim.translate_textview_shake))
    }

    /**
     * Fixed keys are written after the two tag maps, so a tag entry with the same key name is
     * overwritten.
     */
    private fun httpParameter(): String {
        val map = HashMap<String, Any?>()
        mBinding?.apply {
            buildBean?.let {
                map["id"] = it.id.toString()
            }
            map.putAll(tvRight2?.tag as Map<out String, String>)
            map.putAll(tvRight3?.tag as Map<out String, Any>)
            map["name"] = tvRight4.text.toString()
            map["internalPartition"] = tvRight5.text.toString()
            map["number"] = tvRight6.text.toString()
            map["totalFloor"] = tvRight7.text.toString()
            map["personName"] = tvRight11.text.toString()
            map["houseNum"] = tvRight9.text.toString()
            map["status"] = tvRight10.tag.toString()
            map["completionDate"] = tvRight8.text.toString()
            map["serviceLife"] = tvRight12.text.toString()
            map["buildStatus"] = tvRight13.tag.toString()
        }
        // Drops entries whose value is exactly an empty string, so blank optional fields are left
        // out of the JSON entirely.
        val iterator = map.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next.value == "") {
                iterator.remove()
            }
        }
        // serializeNulls keeps any null value as an explicit JSON null instead of omitting the
        // key.
        return GsonBuilder().serializeNulls().create().toJson(map)

    }
}
