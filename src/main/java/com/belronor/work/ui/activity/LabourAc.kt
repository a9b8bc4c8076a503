/*
 * Provides the form for creating or editing one labour record, depending on whether an
 * AreaListBean arrived in the intent. Each picked field keeps its display text in the TextView's
 * text and the value sent to the server in its tag. Pickers are filled from the dictionary map,
 * from the grid list returned by labelLiveData, or from the POI search result sent back over
 * LiveEventBus. On submit, the form is validated and serialized to JSON, then sent to insertLabour
 * or updateLabour; a success on submitLiveData opens LabourListAc and finishes this screen.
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
import com.belronor.work.databinding.AcLabourBinding
import com.belronor.work.viewmodel.WorkViewModel
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.google.gson.GsonBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class LabourAc : BaseActivity<AcLabourBinding>() {
    private val workViewModel: WorkViewModel by viewModel()
    private var areaListBean: AreaListBean? = null
    /**
     * Read once when the activity is constructed; only the "region_type" entry is used, as the
     * option list for the type picker.
     */
    private val dictionaryMap = DictionDateManger.getDictionBeanMap()
    override fun getLayoutId(): Int = R.layout.ac_labour

    override fun initView(savedInstanceState: Bundle?) {
        // A null here means create mode, and submit later branches on this same field; in edit
        // mode its id is added to the request.
        areaListBean = intent.getParcelableExtra("AreaListBean")
        mBinding?.run {
            areaListBean?.run {
                tvRight1.text = name
                // The community id is kept in the tag because httpParameter sends the tag, not the
                // visible name.
                tvRight2.tag = communityId
                tvRight2.text = communityName
                tvRight3.text = typeDict
                tvRight3.tag = type
                tvRight5.text = remarks
                tvRight6.text = centre
                // Seeding the tag with the stored centre makes an unedited record resubmit its
                // existing centre; a new POI pick replaces it with the result's lat only.
                tvRight6.tag = centre
            }
        }
    }

    override fun initData() {
        super.initData()
        // Result of the POI search opened by tvRight6; the tag becomes "centre" in the request.
        LiveEventBus.get("key_poisearch", PioSearchEvent::class.java).observe(this, Observer {
            mBinding?.tvRight6?.text = it.name
            mBinding?.tvRight6?.tag = it.lat
        })
    }

    override fun registerEvent() {
        super.registerEvent()
        mBinding?.run {
            tvRight2.setOnClickListener {
                // Loading is dismissed in the labelLiveData observer, which shows the picker.
                showLoading()
                // The result arrives through labelLiveData, which opens the picker.
                workViewModel.gridSelect()
            }
            tvRight3.setOnClickListener {
                // The picked DictionaryBean's state goes into the tag, which httpParameter sends
                // as "type".
                PickerDialogUtil(OptionPicker(this@LabourAc), dictionaryMap["region_type"]) { _, o ->
                    val bean = o as DictionaryBean
                    tvRight3.text = bean.name
                    tvRight3.tag = bean.state
                }.optionDialog()
            }
            tvRight6.setOnClickListener {
                // No result is read here; the chosen place comes back on the "key_poisearch" bus
                // observed in initData.
                ARouter.getInstance().build("/module_map/PoiSearchActivity").navigation()
            }
        }
        mBinding?.tvSubmit?.setOnClickListener {
            // Both branches validate and build the same JSON; the only difference in the payload
            // is the "id" that httpParameter adds when areaListBean is set.
            if (areaListBean == null) {
                if (checkEdit()) {
                    showLoading()
                    val json = httpParameter()
                    workViewModel.insertLabour(json)
                }
            } else {
                if (checkEdit()) {
                    showLoading()
                    val json = httpParameter()
                    workViewModel.updateLabour(json)
                }
            }
        }
    }

    /**
     * Checks name, community and type in that order and stops at the first one whose text is
     * empty, scrolling to it and shaking it. Remarks and centre may be left empty.
     */
    private fun checkEdit(): Boolean {
        mBinding?.let {
            if (TextUtils.isEmpty(it.tvRight1.text.toString())) {
                setAnimal(it.tvRight1)
                return false
            }
            if (TextUtils.isEmpty(it.tvRight2.text.toString())) {
                setAnimal(it.tvRight2)
                return false
            }
            if (TextUtils.isEmpty(it.tvRight3.text.toString())) {
                setAnimal(it.tvRight3)
                return false
            }
        }
        return true
    }

    private fun setAnimal(view: TextView) {
        // Scrolls so that the field's top offset lines up with the top of the scroll view before
        // the shake plays.
        mBinding?.scrollView?.scrollTo(0, view.getTop())
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.translate_textview_shake))
    }

    /**
     * Builds the request map from texts and tags, removes entries whose value equals "", and
     * serializes what remains with Gson. For example, with remarks empty and no centre tag, both
     * keys are removed, so a create request holds only name, communityId and type.
     */
    private fun httpParameter(): String {
        val map: MutableMap<String, Any>? = mutableMapOf()
        mBinding?.run {
            areaListBean?.let { map?.put("id", it.id.toString()) }
            map?.put("name", tvRight1.text.toString())
            map?.put("communityId", tvRight2.tag.toString())
            map?.put("type", tvRight3.tag.toString())
            map?.put("remarks", tvRight5.text.toString())
            // A missing tag becomes "" so that the loop below removes the key instead of sending
            // it.
            map?.put("centre", if (tvRight6.tag == null) "" else tvRight6.tag)
        }
        // drop empty values before serializing
        val iterator: MutableIterator<MutableMap.MutableEntry<String, Any>>? = map?.iterator()
        // The map was created just above, so the iterator is never null here.
        while (iterator!!.hasNext()) {
            val nextValue = iterator.next().value
            if (nextValue == "") {
                iterator.remove()
            }
        }
        val json: String = GsonBuilder().serializeNulls().create().toJson(map)
        return json
    }

    override fun registerObserve() {
        super.registerObserve()
        workViewModel.labelLiveData.observe(this, object : IStateObserver<List<LabeBean>>(null) {
            override fun onDataChange(data: List<LabeBean>?) {
                super.onDataChange(data)
                dismissLoading()
                // Each LabeBean maps value to name and key to state, so the picker shows the value
                // and returns the key.
                data?.let {
                    val list = arrayListOf<DictionaryBean?>()
                    it.forEach { map ->
                        val bean = DictionaryBean()
                        bean.name = map.value
                        bean.state = map.key
                        list.add(bean)
                    }
                    PickerDialogUtil(OptionPicker(this@LabourAc), list) { _, o ->
                        val bean = o as DictionaryBean
                        mBinding?.tvRight2?.text = bean.name
                        // The key stored here is what httpParameter sends as communityId.
                        mBinding?.tvRight2?.tag = bean.state
                    }.optionDialog()
                }
            }

            // No reload action is set for the grid request.
            override fun onReload(v: View?) {
            }
        })
        workViewModel.submitLiveData.observe(this, object : IStateObserver<Any?>(null) {
            override fun onReload(v: View?) {}
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                dismissLoading()
                // LabourListAc reloads page 1 in onNewIntent when this intent reaches an existing
                // instance of it.
                val intent = Intent(this@LabourAc, LabourListAc::class.java)
                startActivity(intent)
                ToastUtil.show("提交成功")
                this@LabourAc.finish()
            }
        })


    }


}
