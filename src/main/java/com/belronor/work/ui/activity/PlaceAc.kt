/*
 * Collects a place's area, type, name, contact person and phone in one form, and submits it as a
 * JSON body. A PlaceBean in the launching Intent fills the form and sends the submission to
 * updatePlace with its id; without one, insertPlace is used. Each picked value is kept in a view's
 * tag, and httpParameter reads those tags along with the typed text. On a successful submit the
 * screen opens PlaceListAc, shows a toast and finishes.
 */
package com.belronor.work.ui.activity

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
import com.belronor.common.network.net.IStateObserver
import com.belronor.common.utils.PickerDialogUtil
import com.belronor.common.utils.ToastUtil
import com.belronor.common.widget.DictionDateManger
import com.belronor.work.R
import com.belronor.work.bean.PlaceBean
import com.belronor.work.databinding.AcPlaceBinding
import com.belronor.work.viewmodel.WorkViewModel
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.google.gson.GsonBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 场所信息添加、修改
 */
class PlaceAc : BaseActivity<AcPlaceBinding>() {
    /**
     * Null means add mode and non-null means edit mode; only in edit mode is its id put into the
     * request.
     */
    private var placeBean: PlaceBean? = null
    private val workViewModel by viewModel<WorkViewModel>()
    /**
     * Dictionary lists looked up by key; the "village_place_type" list supplies the type picker's
     * options.
     */
    private val dictionaryMap = DictionDateManger.getDictionBeanMap()


    override fun initView(savedInstanceState: Bundle?) {
        //修改进来
        placeBean = intent.getParcelableExtra<PlaceBean>("PlaceBean")
        mBinding?.apply {
            placeBean?.let {
                // The three ids go in as strings because httpParameter merges this map directly
                // into the request map.
                var map: MutableMap<String, String?> = HashMap()
                map["townshipId"] = it.townshipId.toString()
                map["communityId"] = it.communityId.toString()
                map["gridId"] = it.gridId.toString()
                tvRight1.text = it.gridName
                // The text shows only the grid name; the ids that are actually submitted live in
                // this tag.
                tvRight1.tag = map//片区ID
                // The tag holds the type code, which is sent as "type", while the text holds its
                // readable label.
                tvRight2.tag = it.type
                tvRight2.text = it.typeDict
                tvRight3.setText(it.name)
                tvRight4.setText(it.person)
                tvRight5.setText(it.personPhone)

            }
        }
    }

    override fun initData() {
        super.initData()
        // Each HouseBean posted on "key_search_build" while this activity's lifecycle is active
        // replaces both the shown grid name and the id map in the tag.
        LiveEventBus
            .get<HouseBean>("key_search_build")
            .observe(this) {
                mBinding?.tvRight1?.text = it.gridName
                val map: MutableMap<String, String> = HashMap()
                map["townshipId"] = it.townshipId.toString()
                map["communityId"] = it.communityId.toString()
                map["gridId"] = it.gridId.toString()
                mBinding?.tvRight1?.tag = map
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.ac_place
    }

    override fun registerEvent() {
        super.registerEvent()
        mBinding?.apply {
            // Only starts the search screen; the chosen area comes back through the
            // "key_search_build" event observed in initData, not as an activity result.
            tvRight1.setOnClickListener {
                val i = Intent(this@PlaceAc, SearchBuildAc::class.java)
                startActivity(i)


            }

            tvRight2.setOnClickListener {
                // On selection, the picked entry's name becomes the shown text and its state
                // becomes the tag that is sent as "type".
                PickerDialogUtil<DictionaryBean>(
                    OptionPicker(this@PlaceAc),
                    dictionaryMap["village_place_type"]
                ) { _, item ->
                    val bean = item as DictionaryBean
                    tvRight2.text = bean.name
                    tvRight2.tag = bean.state
                }.optionDialog()
            }

            tvSubmit.setOnClickListener {

                // Both branches validate and build the same parameters; whether an intent bean was
                // present decides insert versus update.
                if (placeBean == null) {
                    if (checkEdit()) {
                        showLoading()
                        val parameter = httpParameter()
                        workViewModel.insertPlace(parameter)
                    }
                } else {
                    if (checkEdit()) {
                        showLoading()
                        val parameter = httpParameter()
                        workViewModel.updatePlace(parameter)
                    }
                }


            }

        }
    }

    /**
     * Checks area, type and name in that order and stops at the first empty one, so only one field
     * is highlighted per tap; person and phone may stay empty.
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

        }
        return true
    }

    private fun setAnimal(v: TextView) {
        // top is measured within the field's parent, and the scroll view is moved to that offset
        // before the shake starts.
        val offsetY = v.top
        mBinding?.scrollView?.apply {
            scrollTo(0, offsetY)
        }
        val loadAnimation = AnimationUtils.loadAnimation(this, R.anim.translate_textview_shake)
        v.startAnimation(loadAnimation)
    }

    /**
     * Builds a flat string map and returns it as JSON; e.g. name "A" with an empty phone gives a
     * body with "name":"A" and no personPhone key.
     */
    private fun httpParameter(): String {
        var map: MutableMap<String, String> = HashMap()

        mBinding?.apply {
            placeBean?.let {
                map["id"] = it.id.toString()
            }
            // Adds townshipId, communityId and gridId to the request; the tag must hold a map
            // here.
            map.putAll(tvRight1.tag as Map<String, String>)
            map["type"] = tvRight2.tag.toString()
            map["name"] = tvRight3.text.toString()
            map["person"] = tvRight4.text.toString()
            map["personPhone"] = tvRight5.text.toString()
        }

        // 去掉空值参数
        val n = map.entries.iterator()
        // Removes entries whose value is exactly the empty string, so optional fields that were
        // left blank are sent as absent keys rather than as "".
        while (n.hasNext()) {
            val (_, value) = n.next()
            if (value == "") {
                n.remove()
            }
        }
        // serializeNulls makes Gson write null values as JSON null instead of omitting the key.
        val gson = GsonBuilder().serializeNulls().create()
        return gson.toJson(map)
    }


    override fun registerObserve() {
        super.registerObserve()

        // Turns each label's value into a name and its key into a state, then shows them in a
        // picker whose choice sets the area text and tag.
        workViewModel.labelLiveData.observe(this, object : IStateObserver<List<LabeBean>>(null) {
            override fun onDataChange(data: List<LabeBean>?) {
                super.onDataChange(data)
                // Loading is dismissed before the null check, so it also closes when no data
                // arrives.
                dismissLoading()
                data?.let {
                    val dictionaryBeans = ArrayList<DictionaryBean>()
                    for (labeBean in data) {
                        val dictionaryBean = DictionaryBean()
                        dictionaryBean.name = labeBean.value
                        dictionaryBean.state = labeBean.key
                        dictionaryBeans.add(dictionaryBean)
                    }
                    PickerDialogUtil(
                        OptionPicker(this@PlaceAc),
                        dictionaryBeans
                    ) { _, tv ->
                        val bean = tv as DictionaryBean
                        mBinding?.tvRight1?.text = bean.name
                        mBinding?.tvRight1?.tag = bean.state
                    }.optionDialog()
                }
            }

            override fun onReload(v: View?) {

            }

        })

        // Any data delivered here counts as a successful insert or update.
        workViewModel.submitLiveData.observe(this, object : IStateObserver<Any>(null) {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                dismissLoading()
                //重新刷新列表
                val i = Intent(this@PlaceAc, PlaceListAc::class.java)
                // The list screen is started again before finishing so that it shows the submitted
                // change.
                startActivity(i)

                ToastUtil.show("提交成功")
                finish()
            }

            override fun onReload(v: View?) {
            }
        })


    }
}
