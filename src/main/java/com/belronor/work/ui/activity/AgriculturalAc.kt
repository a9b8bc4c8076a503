/*
 * Lets the user create or edit an agricultural area record with a name, community, region type and
 * remarks. When an AreaListBean arrives in the intent, the form is prefilled and submitted as an
 * update carrying its id; otherwise it is submitted as an insert. The community and type pickers
 * keep the display name in each TextView's text and the submitted key in its tag. Results come
 * back through WorkViewModel LiveData: the community list opens a picker, and a successful submit
 * moves on to AgriculturalListAc.
 */
package com.belronor.work.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import com.belronor.common.base.BaseActivity
import com.belronor.common.bean.DictionaryBean
import com.belronor.common.bean.LabeBean
import com.belronor.common.network.net.IStateObserver
import com.belronor.common.utils.PickerDialogUtil
import com.belronor.common.utils.ToastUtil
import com.belronor.common.widget.DictionDateManger
import com.belronor.work.R
import com.belronor.work.bean.AreaListBean
import com.belronor.work.databinding.AcAgriculturalBinding
import com.belronor.work.viewmodel.WorkViewModel
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.google.gson.GsonBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel

class AgriculturalAc : BaseActivity<AcAgriculturalBinding>() {
    private val workViewModel: WorkViewModel by viewModel()
    /**
     * Non-null only when editing; it decides between insert and update, and whether an id is sent.
     */
    private var areaListBean: AreaListBean? = null
    /**
     * Dictionary lists keyed by type name; only the "region_type" list is read here, for the type
     * picker.
     */
    private val dictionaryMap: MutableMap<String, List<DictionaryBean>> =
        DictionDateManger.getDictionBeanMap()

    override fun initView(savedInstanceState: Bundle?) {
        // Prefill stores communityId and type in the tags because getRequestParams reads those
        // keys, not the displayed names.
        areaListBean = intent.getParcelableExtra("AreaListBean")
        mBinding?.apply {
            areaListBean?.apply {
                tvRight1.text = name
                tvRight2.tag = communityId
                tvRight2.text = communityName
                tvRight3.text = typeDict
                tvRight3.tag = type
                tvRight5.text = remarks
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.ac_agricultural
    }

    override fun registerEvent() {
        super.registerEvent()
        mBinding?.apply {
            tvRight2.setOnClickListener {
                // The picker does not open here; it appears when labelLiveData delivers the
                // community list, and that observer also dismisses this loading indicator.
                showLoading()
                workViewModel.gridSelect()
            }
            tvRight3.setOnClickListener {
                PickerDialogUtil(OptionPicker(this@AgriculturalAc as Activity),
                    dictionaryMap["region_type"]) { _, obj ->
                    val bean = obj as DictionaryBean
                    tvRight3.text = bean.name
                    // The chosen entry's state, not its name, is what gets submitted as type.
                    tvRight3.tag = bean.state
                }.optionDialog()
            }

            tvSubmit.setOnClickListener {
                // A missing AreaListBean means insert; an existing one means update. Both paths
                // run the same validation and build the same JSON.
                if (areaListBean == null) {
                    if (checkEdit()) {
                        showLoading()
                        workViewModel.insertAgricultural(getRequestParams())
                    }
                } else {
                    if (checkEdit()) {
                        showLoading()
                        workViewModel.updateAgricultural(getRequestParams())
                    }
                }
            }
        }
    }

    /**
     * Checks the required fields in screen order and stops at the first empty one, so only that
     * field is scrolled to and shaken; remarks may stay blank.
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

    private fun setAnimal(tv: TextView) {
        // Scrolls so the field's top edge sits at the top of the scroll view before the shake
        // animation plays.
        mBinding?.scrollView?.scrollTo(0, tv.top)
        tv.startAnimation(
            AnimationUtils.loadAnimation(
                this, R.anim.translate_textview_shake
            )
        )
    }

    private fun getRequestParams(): String {
        val map: MutableMap<String, String> = HashMap()
        mBinding?.apply {
            if (areaListBean != null) {
                // The id is added only in edit mode, which matches the update call in the submit
                // listener.
                map["id"] = areaListBean?.id.toString()
            }
            map["name"] = tvRight1.text.toString()
            // Both ids come from tags written by initView or a picker, not from the visible text.
            map["communityId"] = tvRight2.tag.toString()
            map["type"] = tvRight3.tag.toString()
            map["remarks"] = tvRight5.text.toString()
        }
        // Drop empty fields before serializing
        val iterator: MutableIterator<Map.Entry<String, String>> =
            map.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            // For example, blank remarks give "" and that key is dropped, so the JSON then holds
            // only id (when editing), name, communityId and type.
            if (entry.value == "") {
                iterator.remove()
            }
        }
        val gson = GsonBuilder().serializeNulls().create()
        return gson.toJson(map)
    }

    override fun registerObserve() {
        super.registerObserve()
        // Each LabeBean becomes a DictionaryBean, with value as the name and key as the state, so
        // the shared picker can show it; the picked key becomes tvRight2's tag and later the
        // submitted communityId.
        workViewModel.labelLiveData.observe(this, object : IStateObserver<List<LabeBean>>(null) {
            override fun onDataChange(data: List<LabeBean>?) {
                super.onDataChange(data)
                dismissLoading()
                data?.let {
                    val list = mutableListOf<DictionaryBean>()
                    it.forEach { labeBean ->
                        val dictionaryBean = DictionaryBean()
                        dictionaryBean.apply {
                            dictionaryBean.name = labeBean?.value
                            dictionaryBean.state = labeBean?.key
                        }
                        list.add(dictionaryBean)
                    }
                    PickerDialogUtil(OptionPicker(this@AgriculturalAc),
                        list) { _, obj ->
                        val bean = obj as DictionaryBean
                        mBinding?.tvRight2?.text = bean.name
                        mBinding?.tvRight2?.tag = bean.state
                    }.optionDialog()
                }
            }

            override fun onReload(v: View?) {
            }
        })

        workViewModel.submitLiveData.observe(this, object : IStateObserver<Any?>(null) {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                dismissLoading()
                // Opens the list screen and finishes this form, so going back does not return to
                // the already submitted entry.
                startActivity(Intent(this@AgriculturalAc, AgriculturalListAc::class.java))
                ToastUtil.show("提交成功")
                finish()
            }

            override fun onReload(v: View?) {
            }
        })
    }
}
