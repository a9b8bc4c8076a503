/*
 * Shows a form for creating or editing a breed record with year, location, type and number fields.
 * An optional BreedBean extra switches the screen into edit mode: the fields are prefilled, and
 * submit calls updateBreed instead of insertBreed. The location field's tag holds a map of
 * location ids. That map is set from the bean or from a HouseBean event, and httpParameter merges
 * it with the other fields into the JSON request. Submit shows a loading dialog, and the
 * submitLiveData observer dismisses it, opens the list screen and finishes this one.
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
import com.belronor.work.bean.BreedBean
import com.belronor.work.databinding.AcBreadBinding
import com.belronor.work.viewmodel.WorkViewModel
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.google.gson.GsonBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class BreedAc : BaseActivity<AcBreadBinding>() {
    private val workViewModel by viewModel<WorkViewModel>()
    /**
     * The dictionary map is read once, when the activity is built; the type picker uses its
     * "village_breed_type" entries.
     */
    private val dictionaryMap = DictionDateManger.getDictionBeanMap()
    /**
     * Null means create mode. It decides insert versus update, and whether an "id" key goes into
     * the request.
     */
    private var breedBean: BreedBean? = null

    override fun getLayoutId() = R.layout.ac_bread

    override fun initView(savedInstanceState: Bundle?) {
        // The extra key "BreedBean" is the same one BreedDetailAc puts when it forwards a record
        // for editing.
        breedBean = intent.getParcelableExtra("BreedBean")
        mBinding?.let { it ->
            breedBean?.run {
                val map = HashMap<String, String>()
                map["townshipId"] = breedBean?.townshipId.toString()
                map["communityId"] = breedBean?.communityId.toString()
                map["townshipName"] = breedBean?.townshipName.toString()
                // The tag carries ids rather than display text, and httpParameter copies this map
                // into the request. In edit mode it has no gridId key.
                it.tvRight2.tag = map

                it.tvRight1.text = year
                it.tvRight2.text = townshipName
                it.tvRight3.text = typeDict
                // The tag keeps the type code, which is sent as "type"; the text is only the
                // display name.
                it.tvRight3.tag = type
                it.tvRight4.setText(number)
            }
        }
    }

    override fun initData() {
        super.initData()
        // Each HouseBean posted under this key replaces the location text with its grid name. It
        // also replaces the tag with a new id map that does include gridId.
        LiveEventBus.get<HouseBean>("key_search_build")
            .observe(this) { it: HouseBean ->
                mBinding?.tvRight2?.text = it.gridName
                val map = HashMap<String, String>()
                map["townshipId"] = it.townshipId.toString()
                map["communityId"] = it.communityId.toString()
                map["gridId"] = it.gridId.toString()
                map["townshipName"] = it.townshipName.toString()
                mBinding?.tvRight2?.tag = map
            }
    }

    override fun registerEvent() {
        super.registerEvent()
        mBinding?.run {
            tvRight1.setOnClickListener {
                val list: MutableList<String> = ArrayList()
                // This gives the years 2020 to 2100 inclusive, which is 81 options.
                for (i in 2020..2100) {
                    list.add(i.toString())
                }
                PickerDialogUtil(OptionPicker(this@BreedAc), list) { position: Int, item: Any ->
                    tvRight1.text = item as String
                }.optionDialog()
            }
            tvRight2.setOnClickListener {
                // A location chosen there comes back only through the "key_search_build" event
                // observed in initData.
                startActivity(Intent(this@BreedAc, SearchBuildAc::class.java))

            }

            tvRight3.setOnClickListener {
                PickerDialogUtil(
                    OptionPicker(this@BreedAc), dictionaryMap?.get("village_breed_type")
                ) { position: Int, item: Any ->
                    item as DictionaryBean
                    tvRight3.text = item.name
                    // The chosen item's state is stored as the tag, which becomes the "type"
                    // request value.
                    tvRight3.tag = item.state
                }.optionDialog()

            }
            // Both branches validate, show loading and send the same httpParameter JSON. Only the
            // view-model call differs, and the submitLiveData observer dismisses the loading
            // dialog.
            tvSubmit.setOnClickListener {
                if (breedBean == null) {
                    if(checkEdit()){
                        showLoading()
                        workViewModel.insertBreed(httpParameter())
                    }

                }else{
                if(checkEdit()){
                    showLoading()
                    workViewModel.updateBreed(httpParameter())
                }

                }




            }
        }
    }

    /**
     * 判断输入框是否合法
     */
    private fun checkEdit():Boolean{
        // Fields are checked in the order year, location, type. The method stops at the first
        // empty one, so only one field shakes per tap.
        mBinding?.run{
            if(TextUtils.isEmpty(tvRight1.text.toString())){
                setAnimal(tvRight1)
                return false
            }else if(TextUtils.isEmpty(tvRight2.text.toString())){
                setAnimal(tvRight2)
                return false
            }else if(TextUtils.isEmpty(tvRight3.text.toString())){
                setAnimal(tvRight3)
                return false
            }
        }
        return true
    }
    private fun setAnimal(view: TextView){
        // The scroll view scrolls so that the invalid field's top edge is at its top before it
        // shakes.
        mBinding?.scrollView?.scrollTo(0, view.getTop())
        val shake = AnimationUtils.loadAnimation(this, R.anim.translate_textview_shake)//构建移动动画对象
        view.startAnimation(shake)// 开始动画
    }
    private fun httpParameter(): String {
        val map = HashMap<String, String>()
        mBinding?.let {
            // The record id is only added in edit mode, when breedBean is not null.
            breedBean?.let { map["id"] = breedBean?.id.toString() }
            map.putAll(it.tvRight2.tag as Map<String, String>)
            map["year"] = it.tvRight1.text.toString()
            map["type"] = it.tvRight3.tag.toString()
            map["number"] = it.tvRight4.text.toString()
        }
        // Entries whose value is an empty string are removed. For example, a blank number drops
        // the "number" key entirely instead of sending "".
        val it: MutableIterator<Map.Entry<String, String>> = map.entries.iterator()
        while (it.hasNext()) {
            if (it.next().value == "") {
                it.remove()
            }
        }
        return GsonBuilder().serializeNulls().create().toJson(map)

    }


    override fun registerObserve() {
        super.registerObserve()
        // Each LabeBean is mapped to a DictionaryBean, with value becoming name and key becoming
        // state, and the list is shown in a picker. The picked item's name and state are written
        // to the location field's text and tag.
        workViewModel.labelLiveData.observe(this,
            object : IStateObserver<List<LabeBean>?>(null) {
                override fun onDataChange(data: List<LabeBean>?) {
                    super.onDataChange(data)
                    dismissLoading()
                    data?.let {
                        val list: MutableList<DictionaryBean> = ArrayList()
                        for (bean:LabeBean in it) {
                            val dictionaryBean = DictionaryBean()
                            dictionaryBean.name = bean.value
                            dictionaryBean.state = bean.key
                            list.add(dictionaryBean)
                        }
                        PickerDialogUtil(
                            OptionPicker(this@BreedAc), list
                        ) { position: Int, item: Any ->
                            item as DictionaryBean
                            mBinding?.tvRight2?.text = item.name
                            mBinding?.tvRight2?.tag = item.state
                        }.optionDialog()
                    }
                }

                override fun onReload(v: View?) {}
            })

        workViewModel.submitLiveData.observe(this, object : IStateObserver<Any?>(null) {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                dismissLoading()
                // After a successful insert or update, the list screen opens, a toast confirms it
                // and this form closes.
                startActivity(Intent(this@BreedAc, BreedListAc::class.java))
                ToastUtil.show("提交成功")
                finish()
            }

            override fun onReload(v: View?) {}
        })
    }


}
