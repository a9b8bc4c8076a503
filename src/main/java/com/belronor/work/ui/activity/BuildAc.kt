/*
 * Shows a form for creating or editing one building record and sends it to the server through
 * WorkViewModel. initView fills the fields from an optional BuildBean. Several fields show a
 * display name as text and keep the value to send in their view tag. Events from the
 * building-search and map-search screens, and the picker popups, update both text and tag. On
 * submit, checkEdit validates the form, httpParameter builds a JSON body, and insertBuild or
 * updateBuild is called; submitLiveData's observer then opens the list screen and closes this one.
 */
package com.belronor.work.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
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
import com.belronor.work.bean.BuildBean
import com.belronor.work.databinding.AcBuildBinding
import com.belronor.work.viewmodel.WorkViewModel
import com.github.gzuliyujiang.wheelpicker.BirthdayPicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.google.gson.GsonBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 楼栋页面
 */
class BuildAc : BaseActivity<AcBuildBinding>() {

    private val workViewModel: WorkViewModel by viewModel()
    /**
     * Null means a new building is being created; non-null switches submit to updateBuild and adds
     * its id to the request.
     */
    private var buildBean: BuildBean? = null
    /**
     * Looked up by the keys "building_type", "building_status" and "build_status" to feed the type
     * popup and the two option pickers.
     */
    private val dictionaryMap = DictionDateManger.getDictionBeanMap()

    override fun getLayoutId(): Int {
        return R.layout.ac_build
    }

    override fun initView(savedInstanceState: Bundle?) {
        // When the "BuildBean" extra is missing, the run block below is skipped and every field
        // starts empty.
        buildBean = intent.getParcelableExtra("BuildBean")
        mBinding?.run {
            buildBean?.let {
                val inHashMap = HashMap<String, String>()
                // This map becomes tvRight2's tag, and httpParameter merges it into the request,
                // so the region ids travel with the grid name.
                inHashMap["townshipId"] = it.townshipId.toString()
                inHashMap["communityId"] = it.communityId.toString()
                inHashMap["gridId"] = it.gridId.toString()
                tvRight2.text = it.gridName
                tvRight2.tag = inHashMap
                // Joins the four type names with commas, so missing later levels show up as
                // ",null". replace removes every occurrence in one pass, so
                // "House,Brick,null,null" becomes "House,Brick" on the first loop iteration.
                var build = it.typeDict + "," + it.type2Dict + "," + it.type3Dict + "," + it.type4Dict
                for (i in 1..4) {
                    if (build.contains(",null")) {
                        build = build.replace(",null", "")
                    }
                }

                // The type ids go in the tag: type is always added as a string, and type2 to type4
                // only when non-null, so absent levels add no key to the request.
                val hashMap = HashMap<String, Any>()
                hashMap["type"] = it.type.toString()
                it.type2?.let { t -> hashMap["type2"] = t }
                it.type3?.let { t -> hashMap["type3"] = t }
                it.type4?.let { t -> hashMap["type4"] = t }
                tvRight3.text = build
                tvRight3.tag = hashMap

                tvRight4.setText(it.name)
                tvRight5.setText(it.internalPartition)
                tvRight6.setText(it.number)
                tvRight7.setText(it.totalFloor.toString())
                tvRight8.setText(it.personName)
                tvRight9.setText(it.houseNum)
                tvRight10.text = it.statusDict
                // status is sent from this tag, not from the shown text, so text and tag must be
                // set together.
                tvRight10.tag = it.status

                tvRight11.text = it.completionDate
                tvRight12.setText(it.serviceLife)
                tvRight13.text = it.buildStatusDict
                tvRight13.tag = it.buildStatus
                tvRight14.setText(it.completeSet)

                // Shows the label names comma-joined with the last comma removed, and keeps the
                // label list itself in the tag for submission.
                it.labels?.let { label ->
                    var label1 = ""
                    for (labelBean in label) {
                        label1 += labelBean.labelName + ","
                    }
                    tvRight15.text = label1.removeSuffix(",")
                    tvRight15.tag = label
                }
                tvRight16.setText(it.remarks)
                tvRight17.text = it.lonLat
                // Submission reads lonLat from this tag; a map-search result later replaces it
                // with the event's lat while the text shows the place name.
                tvRight17.tag = it.lonLat
            }
        }
        //SearchBuildAc 搜索楼栋
        LiveEventBus.get<HouseBean>("key_search_build").observe(this) {
            mBinding?.tvRight2?.text = it.gridName
            val inHashMap = HashMap<String, String>()
            inHashMap["townshipId"] = it.townshipId.toString()
            inHashMap["communityId"] = it.communityId.toString()
            inHashMap["gridId"] = it.gridId.toString()
            mBinding?.tvRight2?.tag = inHashMap
        }


    }

    override fun initData() {
        super.initData()

        //PoiSearchActivity 搜索地图
        LiveEventBus.get("key_poisearch", PioSearchEvent::class.java).observe(this) {
            mBinding?.tvRight17?.text = it.name
            mBinding?.tvRight17?.tag = it.lat
        }
    }

    override fun registerEvent() {
        super.registerEvent()
        mBinding?.apply {
            //搜索楼栋
            tvRight2.setOnClickListener {
                Intent(this@BuildAc, SearchBuildAc::class.java).apply {
                    startActivity(this)
                }
            }
            //建筑类型
            tvRight3.setOnClickListener {
                // The chosen key may end with a comma, which is trimmed. The returned hash
                // replaces the whole tag, so type ids loaded in initView are dropped.
                val buildPop = BuildPop(AppHelper.mContext, dictionaryMap["building_type"])
                buildPop.showPopupWindow()
                buildPop.setOnClick(object : BuildPop.OnClick {
                    override fun success(key: String, hash: Map<String, Any?>) {
                        if (key.endsWith(",")) {
                            tvRight3.text = key.substring(0, key.length - 1)
                        } else {
                            tvRight3.text = key
                        }
                        tvRight3.tag = hash
                    }

                })
            }
            //房屋使用状态
            tvRight10.setOnClickListener {
                // The selected item is cast to DictionaryBean; its name is shown and its state is
                // stored as the status to submit.
                PickerDialogUtil(OptionPicker(this@BuildAc), dictionaryMap["building_status"]) { _, data ->
                    tvRight10.text = (data as DictionaryBean).name
                    tvRight10.tag = data.state
                }.optionDialog()

            }
            //竣工时间
            tvRight11.setOnClickListener {
                // Only the text is set; httpParameter reads completionDate straight from it.
                SelectTimeDialogUtil().brithdayTime(BirthdayPicker(this@BuildAc), object : OnTimeSelectListener {
                    override fun onTime(time: String) {
                        tvRight11.text = time
                    }
                })

            }

            //建筑状态
            tvRight13.setOnClickListener {
                PickerDialogUtil(OptionPicker(this@BuildAc), dictionaryMap["build_status"]) { _, data ->
                    tvRight13.text = (data as DictionaryBean).name
                    tvRight13.tag = data.state
                }.optionDialog()

            }
            //标签
            tvRight15.setOnClickListener {
                // The label popup is not opened here; it opens in labelLiveData's observer once
                // the list arrives, and that observer also dismisses the loading view.
                showLoading()
                workViewModel.gridBuildLabel()
            }
            //坐标
            tvRight17.setOnClickListener {
                ARouter.getInstance().build("/module_map/PoiSearchActivity").navigation()
            }

            //提交
            tvSubmit.setOnClickListener {
                //提交按钮
                if (buildBean == null) {
                    // Validation runs before showLoading, so an incomplete form triggers no
                    // request and no loading view.
                    if (checkEdit()) {
                        showLoading()
                        val str = httpParameter()
                        workViewModel.insertBuild(str)
                    }

                } else {
                    if (checkEdit()) {
                        showLoading()
                        val str = httpParameter()
                        workViewModel.updateBuild(str)
                    }
                }

            }
        }
    }

    override fun registerObserve() {
        super.registerObserve()
        with(workViewModel) {
            //标签
            labelLiveData.observe(this@BuildAc, object : IStateObserver<List<LabeBean>>(null) {
                override fun onDataChange(data: List<LabeBean>?) {
                    super.onDataChange(data)
                    dismissLoading()
                    data?.let {
                        val selectLabelPop = SelectLabelPop(AppHelper.mContext, it)
                        selectLabelPop.showPopupWindow()
                        selectLabelPop.setOnClick(object : SelectLabelPop.OnClick {
                            override fun okClick(key: List<LabeInfo>) {
                                var labelString = ""
                                for (labelBean in key) {
                                    labelString += labelBean.labelName + ","
                                }
                                mBinding?.run {
                                    tvRight15.text = labelString.removeSuffix(",")
                                }
                                mBinding?.tvRight15?.tag = key
                            }
                        })
                    }
                }

                override fun onReload(v: View?) {}
            })

            // Both insert and update succeed through this observer, which opens BuildListAc, shows
            // a toast and finishes this screen.
            submitLiveData.observe(this@BuildAc, object : IStateObserver<Any>(null) {
                override fun onDataChange(data: Any?) {
                    super.onDataChange(data)
                    dismissLoading()
                    startActivity(
                        Intent(
                            this@BuildAc,
                            BuildListAc::class.java
                        )
                    )
                    ToastUtil.show("提交成功")
                    finish()
                }

                override fun onReload(v: View?) {}
            })
        }
    }

    /**
     * 检测必选项目
     */
    private fun checkEdit(): Boolean {
        // Checks the required fields in screen order and stops at the first empty one, so only
        // that field scrolls and shakes. Fields 5, 6, 9, 14, 15 and 16 are optional. Returns true
        // when mBinding is null.
        mBinding?.run {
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

            if (TextUtils.isEmpty(tvRight7.text.toString())) {
                setAnimal(tvRight7)
                return false
            }
            if (TextUtils.isEmpty(tvRight8.text.toString())) {
                setAnimal(tvRight8)
                return false
            }
            if (TextUtils.isEmpty(tvRight10.text.toString())) {
                setAnimal(tvRight10)
                return false
            }
            if (TextUtils.isEmpty(tvRight11.text.toString())) {
                setAnimal(tvRight11)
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
            if (TextUtils.isEmpty(tvRight17.text.toString())) {
                setAnimal(tvRight17)
                return false
            }


        }
        return true
    }

    /**
     * 滚动到未填项并抖动提示
     */
    private fun setAnimal(view: TextView) {
        mBinding?.run {
            // Scrolls by the view's top offset so the missing field comes into sight before it
            // shakes.
            scrollView.scrollTo(0, view.top)
        }
        val animation: Animation =
            AnimationUtils.loadAnimation(this@BuildAc, R.anim.translate_textview_shake)
        view.startAnimation(animation)
    }

    /**
     * 提交参数
     */
    private fun httpParameter(): String {
        // Values are Any? so the region and type maps, the label list and plain strings can share
        // one request body.
        val map = HashMap<String, Any?>()

        mBinding?.run {
            buildBean?.let { map["id"] = it.id.toString() }
            // The casts require the tags to hold maps as set in initView, by the search event, or
            // by BuildPop.
            map.putAll(tvRight2.tag as Map<String, String>)
            map.putAll(tvRight3.tag as Map<String, Any>)
            map["name"] = tvRight4.text.toString()
            map["internalPartition"] = tvRight5.text.toString()
            map["number"] = tvRight6.text.toString()
            map["totalFloor"] = tvRight7.text.toString()
            map["personName"] = tvRight8.text.toString()
            map["houseNum"] = tvRight9.text.toString()
            map["status"] = tvRight10.tag.toString()
            map["completionDate"] = tvRight11.text.toString()
            map["serviceLife"] = tvRight12.text.toString()
            map["buildStatus"] = tvRight13.tag.toString()
            map["completeSet"] = tvRight14.text.toString()
            // An empty string is used when no labels were chosen, so the cleanup loop below drops
            // the key entirely.
            map["labels"] = if (tvRight15.tag == null) {
                ""
            } else {
                tvRight15.tag as List<LabeInfo>
            }
            map["remarks"] = tvRight16.text.toString()
            map["lonLat"] = tvRight17.tag.toString()

        }
        // Removes every entry whose value equals "", so blank optional text fields are left out of
        // the JSON; an empty remarks field, for example, sends no "remarks" key. Null values are
        // kept.
        val delKey: MutableIterator<MutableMap.MutableEntry<String, Any?>> = map.entries.iterator()
        while (delKey.hasNext()) {
            val str: Any? = delKey.next().value
            if (str == "") {
                delKey.remove()
            }
        }
        // serializeNulls writes the remaining null values as JSON null instead of omitting them.
        return GsonBuilder().serializeNulls().create().toJson(map)
    }

}
