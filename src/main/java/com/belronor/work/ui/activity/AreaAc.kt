/*
 * Shows a form for creating or editing an area and submits it through WorkViewModel. When the
 * launching intent carries an "AreaListBean", the fields are prefilled and submit calls
 * updateArea; otherwise it calls insertArea. Each picker-backed field keeps its display name in
 * the view's text and its code or id in the view's tag, and the request is built from those tags.
 * The community list comes back on labelLiveData, the centre arrives as a LiveEventBus
 * "key_poisearch" event after the POI search screen is opened, and a successful submit opens
 * AreaListAc and finishes.
 */
package com.belronor.work.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.belronor.common.base.BaseActivity
import com.belronor.common.bean.DictionaryBean
import com.belronor.common.bean.LabeBean
import com.belronor.common.bean.PioSearchEvent
import com.belronor.common.network.net.IStateObserver
import com.belronor.common.utils.PickerDialogUtil
import com.belronor.common.utils.ToastUtil
import com.belronor.common.widget.DictionDateManger
import com.belronor.work.R
import com.belronor.work.bean.AreaListBean
import com.belronor.work.databinding.AcAreaBinding
import com.belronor.work.viewmodel.WorkViewModel
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.google.gson.GsonBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class AreaAc : BaseActivity<AcAreaBinding>() {
    private val workViewModel: WorkViewModel by viewModel()

    /**
     * Null means create mode; non-null means edit mode, and its id is added to the request.
     */
    private var areaListBean: AreaListBean? = null

    /**
     * Read once when the activity is constructed; the "region_type" entry feeds the type picker.
     */
    private val dictionaryMap = DictionDateManger.getDictionBeanMap()

    override fun initView(savedInstanceState: Bundle?) {
        // Same key that AreaDetailAc uses when it opens this screen for editing.
        areaListBean = intent.getParcelableExtra<AreaListBean?>("AreaListBean")
        mBinding?.let { mBinding ->
            areaListBean?.let {
                mBinding.tvRight1.text = it.name
                mBinding.tvRight2.tag = it.communityId
                mBinding.tvRight2.text = it.communityName
                mBinding.tvRight3.text = it.typeDict
                mBinding.tvRight3.tag = it.type
                mBinding.tvRight5.text = it.remarks
                mBinding.tvRight6.text = it.centre
                mBinding.tvRight6.tag  =it.centre
            }

        }

    }

    override fun initData() {
        super.initData()
        // Bound to this activity's lifecycle, so results from the POI search screen only update
        // the centre field while the activity is alive; the tag takes the event's lat, which
        // becomes the submitted centre.
        LiveEventBus.get("key_poisearch", PioSearchEvent::class.java).observe(this, Observer {
            mBinding?.tvRight6?.text = it.name
            mBinding?.tvRight6?.tag = it.lat
        })
    }

    override fun getLayoutId(): Int = R.layout.ac_area

    override fun registerEvent() {
        super.registerEvent()
        mBinding?.run {
            tvRight2.setOnClickListener {
                // The loading indicator is dismissed in the labelLiveData observer once the
                // community list arrives.
                showLoading()
                workViewModel.gridSelect()
            }

            tvRight3.setOnClickListener {
                PickerDialogUtil(OptionPicker(this@AreaAc), dictionaryMap["region_type"]) { _, o ->
                    val bean = o as DictionaryBean
                    tvRight3.text = bean.name
                    tvRight3.tag = bean.state
                }.optionDialog()

            }
            tvRight6.setOnClickListener {
              ARouter.getInstance().build("/module_map/PoiSearchActivity").navigation()
            }

            tvSubmit.setOnClickListener {
                // apply returns the non-null bean, so the elvis branch runs only in create mode.
                areaListBean?.apply {
                    if (checkEdit()) {
                        showLoading()
                        val request = httpParameter()
                        workViewModel.updateArea(request)

                    }
                }?: let {
                    if (checkEdit()) {
                        showLoading()
                        val request = httpParameter()
                        workViewModel.insertArea(request)
                    }
                }

            }
        }

    }

    /**
     * 编辑检查
     */
    private fun checkEdit(): Boolean {
        // Fields are checked in screen order, so only the first empty one is scrolled to and
        // shaken.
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

    /**
     * 设置动画
     */
    private fun setAnimal(view: TextView) {
        // Scrolls to the field's top offset so the shaking view is visible.
        mBinding?.scrollView?.scrollTo(0, view.top)
        val animation = AnimationUtils.loadAnimation(this, R.anim.translate_textview_shake)
        view.startAnimation(animation)
    }

    private fun httpParameter(): String {
        val map = HashMap<String, Any?>()
        mBinding?.apply {

            areaListBean?.let {
                // Only present in edit mode, so an insert request carries no id.
                map["id"] = it.id.toString()
            }

            map["name"] = tvRight1.text.toString()
            // Tags hold the ids or codes chosen in the pickers, or copied from the bean in edit
            // mode.
            map["communityId"] = tvRight2.tag.toString()
            map["type"] = tvRight3.tag.toString()
            map["remarks"] = tvRight5.text.toString()
            // A missing centre becomes an empty string so the loop below removes it.
            map["centre"] = if (null == tvRight6.tag) "" else tvRight6.tag
        }
        val iterator: MutableIterator<MutableMap.MutableEntry<String, Any?>> = map.entries.iterator()
        while (iterator.hasNext()) {
            // Only exact empty strings are dropped: for example remarks "" and no centre give
            // {"name":"A","communityId":"5","type":"1"}.
            if (iterator.next().value == "") {
                iterator.remove()
            }
        }
        // serializeNulls makes any null value appear as JSON null instead of being omitted.
        return GsonBuilder().serializeNulls().create().toJson(map)

    }

    override fun registerObserve() {
        super.registerObserve()
        workViewModel.labelLiveData.observe(this, object : IStateObserver<List<LabeBean>>(null) {
            override fun onDataChange(data: List<LabeBean>?) {
                super.onDataChange(data)
                dismissLoading()
                data?.let {
                    // Each LabeBean is mapped to a DictionaryBean with name = value and state =
                    // key, so the picker shows the value and the key goes into tvRight2's tag.
                    val list = arrayListOf<DictionaryBean?>()
                    it.forEach { map ->
                        val bean = DictionaryBean()
                        bean.name = map.value
                        bean.state = map.key
                        list.add(bean)
                    }

                    PickerDialogUtil(OptionPicker(this@AreaAc), list) { _, o ->
                        val bean = o as DictionaryBean
                        mBinding?.tvRight2?.text = bean.name
                        mBinding?.tvRight2?.tag = bean.state
                    }.optionDialog()
                }
            }

            override fun onReload(v: View?) {
            }

        })
        workViewModel.submitLiveData.observe(this, object : IStateObserver<Any>(null) {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                dismissLoading()
                // Runs for either insert or update: returns to the list screen and closes this
                // form.
                startActivity(Intent(this@AreaAc, AreaListAc::class.java))
                ToastUtil.show("提交成功")
                finish()
            }

            override fun onReload(v: View?) {
            }
        })

    }
}
