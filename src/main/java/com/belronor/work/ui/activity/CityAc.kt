/*
 * Form screen for creating or editing a city record: when started with a "CityBean" extra it
 * prefills every field and submits an update, otherwise it submits an insert. Fields are filled
 * from the intent in initView, from LiveEventBus results of the map and building searches in
 * initData, and from type pickers fed by WorkViewModel LiveData in registerObserve. Several
 * TextViews carry a tag beside their text: the text is what the user sees, the tag is the value
 * sent to the server. On submit, checkEdit validates the fields in screen order, httpParameter
 * turns texts and tags into JSON, and a successful submitLiveData opens the list screen and closes
 * this one.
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
import com.belronor.common.bean.PioSearchEvent
import com.belronor.common.network.net.IStateObserver
import com.belronor.common.utils.PickerDialogUtil
import com.belronor.common.utils.ToastUtil
import com.belronor.work.R
import com.belronor.work.bean.CityBean
import com.belronor.work.bean.CityTypeBean
import com.belronor.work.databinding.AcCityBinding
import com.belronor.work.viewmodel.WorkViewModel
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.google.gson.GsonBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class CityAc : BaseActivity<AcCityBinding>() {

    /**
     * Non-null only in edit mode; its presence chooses updateCity over insertCity and adds the
     * "id" key to the request.
     */
    private var buildBean: CityBean? = null

    private val workViewModel: WorkViewModel by viewModel()
    /**
     * Type options mapped to DictionaryBean (name = typeDict, state = type) for the type picker;
     * cleared and rebuilt on each type response.
     */
    private val typeList = arrayListOf<DictionaryBean>()
    /**
     * Raw type response kept so the subclass picker can open without another request; stays empty
     * until the first type list arrives.
     */
    private val nameList = arrayListOf<CityTypeBean>()

    override fun getLayoutId(): Int {
        return R.layout.ac_city
    }

    override fun initView(savedInstanceState: Bundle?) {

        buildBean = intent.getParcelableExtra("CityBean")

        mBinding?.let { bind ->
            buildBean?.let { bean->
                val gridMap = mutableMapOf<String, String>()
                gridMap["townshipId"] = "${bean.townshipId}"
                gridMap["townshipName"] = "${bean.townshipName}"
                gridMap["communityId"] = "${bean.communityId}"
                gridMap["communityName"] = "${bean.communityName}"
                gridMap["gridId"] = "${bean.gridId}"
                gridMap["gridName"] = "${bean.gridName}"
                // The tag holds the township/community/grid map that httpParameter merges into the
                // request; the key_search_build handler builds a map of the same shape.
                bind.tvRight2.tag = gridMap
                bind.tvRight2.text = bean.gridName
                bind.tvRight3.text = bean.code
                bind.tvRight4.text = bean.typeDict
                // The type code goes in the tag and is sent as "type"; the text shows only the
                // display name.
                bind.tvRight4.tag = bean.type
                bind.tvRight5.text = bean.subclassName
                bind.tvRight5.tag = bean.subclass
                bind.tvRight6.text = bean.name
                bind.tvRight8.text = bean.address
                bind.tvRight9.text = bean.supervise
                bind.tvRight10.text = bean.phone
                // In edit mode, text and tag are the same stored string; after a map search the
                // text holds the place name and the tag holds the lat field.
                bean.lonLat?.let {
                    bind.tvRight7.text = it
                    bind.tvRight7.tag = it
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        //选择地址回调
        LiveEventBus.get("key_poisearch", PioSearchEvent::class.java).observe(this) {
            mBinding?.tvRight7?.text = it.name
            mBinding?.tvRight7?.tag = it.lat
        }

        //搜索楼栋返回
        LiveEventBus.get<HouseBean>("key_search_build").observe(this) {

            mBinding?.tvRight2?.text = it.gridName
            val gridMap = mutableMapOf<String, String>()
            gridMap["townshipId"] = "${it.townshipId}"
            gridMap["townshipName"] = "${it.townshipName}"
            gridMap["communityId"] = "${it.communityId}"
            gridMap["communityName"] = "${it.communityName}"
            gridMap["gridId"] = "${it.gridId}"
            gridMap["gridName"] = "${it.gridName}"
            mBinding?.tvRight2?.tag = gridMap
        }
    }

    override fun registerEvent() {
        super.registerEvent()
        mBinding?.let { bind ->
            bind.tvRight2.setOnClickListener {
                startActivity(Intent(this, SearchBuildAc::class.java))
            }

            // Every tap requests the type list again; the picker opens in the cityTypeLiveData
            // observer once the data arrives.
            bind.tvRight4.setOnClickListener {
                showLoading()
                workViewModel.cityPartType()
            }

            // Uses the cached list when a type request has already succeeded; otherwise it fetches
            // with "name", and the picker opens from cityTypeNameLiveData.
            bind.tvRight5.setOnClickListener {
                if (nameList.isNotEmpty()){
                    PickerDialogUtil(OptionPicker(this), nameList) { position:Int, item: Any? ->
                        val typeBean = item as CityTypeBean
                        mBinding?.tvRight5?.text = typeBean.name
                        // The item's sort value becomes the tag and is sent as "subclass".
                        mBinding?.tvRight5?.tag = typeBean.sort
                    } .optionDialog()

                }else{
                    showLoading()
                    workViewModel.cityPartType("name")
                }

            }

            bind.tvRight7.setOnClickListener {
                ARouter.getInstance().build("/module_map/PoiSearchActivity").navigation()
            }

            // Both branches validate first; insert or update is chosen only by whether a bean came
            // with the intent.
            bind.tvSubmit.setOnClickListener {
                if (buildBean == null){
                    if (checkEdit()) {
                        showLoading()
                        workViewModel.insertCity(httpParameter())
                    }
                }else{

                    if (checkEdit()) {
                        showLoading()
                        workViewModel.updateCity(httpParameter())
                    }

                }

            }
        }
    }

    override fun registerObserve() {
        super.registerObserve()

        //系统类型
        workViewModel.cityTypeLiveData.observe(this, object : IStateObserver<List<CityTypeBean>>(null) {
            override fun onDataChange(data: List<CityTypeBean>?) {
                super.onDataChange(data)
                dismissLoading()
                // A null payload leaves the lists and the picker untouched; loading is still
                // dismissed.
                data?.let { it ->
                    typeList.clear()
                    nameList.clear()
                    it.forEach { bean ->
                        val typeBean = DictionaryBean()
                        typeBean.name = bean.typeDict
                        typeBean.state = bean.type
                        typeList.add(typeBean)
                    }
                    // Fills the cache that lets the tvRight5 picker skip its own request.
                    nameList.addAll(it)

                    PickerDialogUtil(OptionPicker(this@CityAc), typeList) { position:Int, item: Any? ->
                        val typeBean = item as DictionaryBean
                        mBinding?.tvRight4?.text = typeBean.name
                        // The picked item's state, which came from CityTypeBean.type, becomes the
                        // tag sent as "type".
                        mBinding?.tvRight4?.tag = typeBean.state

                    } .optionDialog()


                }
            }

            override fun onReload(v: View?) {
            }

        })

        //子类名称
        workViewModel.cityTypeNameLiveData.observe(this, object : IStateObserver<List<CityTypeBean>>(null) {
            override fun onDataChange(data: List<CityTypeBean>?) {
                super.onDataChange(data)
                dismissLoading()
                // This result is not stored in nameList, so the next tap on tvRight5 fetches again
                // unless a type request has filled the cache.
                data?.let { it ->
                    PickerDialogUtil(OptionPicker(this@CityAc), it) { position:Int, item: Any? ->
                        val typeBean = item as CityTypeBean
                        mBinding?.tvRight5?.text = typeBean.name
                        mBinding?.tvRight5?.tag = typeBean.sort
                    } .optionDialog()

                }
            }

            override fun onReload(v: View?) {
            }

        })

        workViewModel.submitLiveData.observe(this, object : IStateObserver<Any>(null) {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                dismissLoading()
                // Success opens the list screen and finishes this form, so back navigation does
                // not return to it.
                startActivity(Intent(this@CityAc, CityListAc::class.java))
                ToastUtil.show("提交成功")
                finish()
            }

            override fun onReload(v: View?) {
            }

        })

    }


    /**
     * Checks the shown text of tvRight2 through tvRight10 in screen order and stops at the first
     * empty one, which is scrolled to and shaken; it returns true when mBinding is null.
     */
    private fun checkEdit(): Boolean {
        mBinding?.let {

            if (TextUtils.isEmpty(it.tvRight2.text.toString())) {
                setAnimal(it.tvRight2)
                return false
            }

            if (TextUtils.isEmpty(it.tvRight3.text.toString())) {
                setAnimal(it.tvRight3)
                return false
            }

            if (TextUtils.isEmpty(it.tvRight4.text.toString())) {
                setAnimal(it.tvRight4)
                return false
            }

            if (TextUtils.isEmpty(it.tvRight5.text.toString())) {
                setAnimal(it.tvRight5)
                return false
            }

            if (TextUtils.isEmpty(it.tvRight6.text.toString())) {
                setAnimal(it.tvRight6)
                return false
            }

            if (TextUtils.isEmpty(it.tvRight7.text.toString())) {
                setAnimal(it.tvRight7)
                return false
            }

            if (TextUtils.isEmpty(it.tvRight8.text.toString())) {
                setAnimal(it.tvRight8)
                return false
            }

            if (TextUtils.isEmpty(it.tvRight9.text.toString())) {
                setAnimal(it.tvRight9)
                return false
            }

            if (TextUtils.isEmpty(it.tvRight10.text.toString())) {
                setAnimal(it.tvRight10)
                return false
            }

        }

        return true
    }

    private fun setAnimal(editText: TextView) {
        mBinding?.let {
            // Uses the field's top within its parent as the scroll offset, bringing the field near
            // the top of the scroll view.
            it.scrollView?.scrollTo(0, editText.top)
        }
        val shake = AnimationUtils.loadAnimation(this, R.anim.translate_textview_shake)
        editText.startAnimation(shake)
    }

    /**
     * Builds a flat string map from the texts and tags, drops empty values, and serializes it to a
     * JSON object for the insert or update call.
     */
    private fun httpParameter() : String {
        val map = HashMap<String, String>()
        mBinding?.let { bind ->
            buildBean?.let {
                // The id is added only in edit mode, which is what separates an update body from
                // an insert body.
                map["id"] = "${it.id}"
            }
            // Needs the map tag set by initView or the key_search_build handler; checkEdit checks
            // only the text, not this tag.
            map.putAll(bind.tvRight2.tag as Map<String, String>)
            map["code"] = bind.tvRight3.text.toString()
            map["type"] = bind.tvRight4.tag.toString()
            map["subclass"] = bind.tvRight5.tag.toString()
            map["name"] = bind.tvRight6.text.toString()
            // The tag is sent rather than the text, because the text may be a place name instead
            // of coordinates.
            map["lonLat"] = bind.tvRight7.tag.toString()
            map["address"] = bind.tvRight8.text.toString()
            map["supervise"] = bind.tvRight9.text.toString()
            map["phone"] = bind.tvRight10.text.toString()
        }

        // Removes entries whose value is an empty string, so those keys are left out of the JSON;
        // for example, a bean with an empty gridName sends no "gridName" key.
        val it = map.entries.iterator()
        while (it.hasNext()) {
            val entry = it.next()
            if (entry.value == "") {
                it.remove()
            }
        }
        val jsons = GsonBuilder().serializeNulls().create().toJson(map)

        return jsons
    }
    
}
