/*
 * Form screen for adding or editing one house record, then sending it to the server as JSON. When
 * opened with a "GatewayInfoBean" extra it fills every field from that bean, and submit calls
 * updateHouse; without the extra the form starts blank, and submit calls insertHouse. Several
 * fields keep the value that is sent in their view tag and show only display text: address ids,
 * unit, floor, room number, labels and coordinates. httpParameter reads those tags. The unit,
 * floor and room pickers depend on houseBean, which arrives only through the "key_search_house"
 * event. Labels come back through labelLiveData, and a successful submit through submitLiveData
 * opens the list screen and closes this one.
 */
package com.belronor.work.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.belronor.common.base.BaseActivity
import com.belronor.common.bean.DictionaryBean
import com.belronor.common.bean.HouseBean
import com.belronor.common.bean.LabeBean
import com.belronor.common.bean.LabeInfo
import com.belronor.common.bean.PioSearchEvent
import com.belronor.common.dialog.SelectLabelPop
import com.belronor.common.network.net.IStateObserver
import com.belronor.common.utils.AppHelper
import com.belronor.common.utils.PickerDialogUtil
import com.belronor.common.utils.ToastUtil
import com.belronor.work.R
import com.belronor.work.bean.GatewayInfoBean
import com.belronor.work.databinding.AcGatewayInfoBinding
import com.belronor.work.viewmodel.WorkViewModel
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.google.gson.GsonBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * @Description 房屋信息新增与修改
 */
class GatewayInfoAc : BaseActivity<AcGatewayInfoBinding>() {

    /**
     * Non-null means edit mode: its id goes into the request and submit takes the update path.
     */
    private var gatewayInfoBean: GatewayInfoBean? = null
    /**
     * Set only by the "key_search_house" event. Its totalUnit, totalFloor and floorHouse set the
     * picker ranges, so in edit mode the pickers refuse until an address is chosen again.
     */
    private var houseBean: HouseBean? = null
    private val workViewModel: WorkViewModel by viewModel()

    override fun initView(savedInstanceState: Bundle?) {
        // Null when the extra is absent, which leaves the form empty and selects the insert path.
        gatewayInfoBean = intent.getParcelableExtra("GatewayInfoBean")
        mBinding?.let { binding ->
            gatewayInfoBean?.let {
                // httpParameter merges this map straight into the request, so these keys become
                // top-level fields; the event handler below builds the same keys but takes
                // buildingId from the house's own id.
                val labels = HashMap<String, String>()
                labels["townshipId"] = (it.townshipId).toString()
                labels["communityId"] = (it.communityId).toString()
                labels["gridId"] = (it.gridId).toString()
                labels["regionId"] = (it.regionId).toString()
                labels["buildingId"] = (it.buildingId).toString()
                // The location ids travel in the tag rather than the text.
                binding.tvRight2.tag = labels
                binding.tvRight2.text = "${it.townshipName}${it.gridName}${it.buildingName}"
                binding.tvRight3.setText(it.name)
                // The text is for display only; the tag keeps the raw unit value, which is what
                // gets submitted.
                binding.tvRight4.text = "${it.unit?.toString()}单元"
                binding.tvRight4.tag = it.unit
                binding.tvRight5.text = it.floor?.toString()
                binding.tvRight5.tag = it.floor?.toString()
                // The room label is floor, then "0", then number: floor 3 and number 2 show "302",
                // while number 12 shows "3012". Only the number goes into the tag.
                binding.tvRight6.text = "${it.floor?.toString()}0${it.number?.toString()}"
                binding.tvRight6.tag = it.number?.toString()
                // Each label name is followed by a comma, then the trailing one is removed: names
                // A and B give "A,B". The tag keeps the LabeInfo list itself, which is sent as-is.
                it.labels?.let { labe ->
                    var labeStr = ""
                    labe.forEach {
                        labeStr += "${it.labelName},"
                    }
                    binding.tvRight7.text = labeStr.removeSuffix(",")
                    binding.tvRight7.tag = labe
                }
                binding.tvRight8.setText(it.remarks)
                // Text and tag start equal here; a later POI pick sets the text to a place name
                // and the tag to its lat value.
                binding.tvRight9.text = it.lonLat
                binding.tvRight9.tag = it.lonLat
                binding.tvRight11.setText(it.recOwner)
                binding.tvRight12.setText(it.recShare)
                binding.tvRight13.setText(it.recLocated)
                binding.tvRight14.setText(it.recUnit)
                binding.tvRight15.setText(it.recDroitType)
                binding.tvRight16.setText(it.recDroitNature)
                binding.tvRight17.setText(it.recPurpose)
                binding.tvRight18.setText(it.recArea)
                binding.tvRight19.setText(it.recTerm)
                binding.tvRight20.setText(it.recRemarks)
                binding.tvRight21.setText(it.oldRecOwner)
                binding.tvRight22.setText(it.oldRecLocated)
                binding.tvRight23.setText(it.oldRecHill)
                binding.tvRight24.setText(it.oldRecBuildingNumber)
                binding.tvRight25.setText(it.oldRecRoomNumber)
                binding.tvRight26.setText(it.oldRecStructure)
                binding.tvRight27.setText(it.oldRecTotalFloor)
                binding.tvRight28.setText(it.oldRecFloor)
                binding.tvRight29.setText(it.oldRecBuildingArea)
                binding.tvRight31.setText(it.oldRecPurpose)
                binding.tvRight32.setText(it.oldRecShare)
                binding.tvRight33.setText(it.oldRecLcNumber)
                binding.tvRight34.setText(it.oldRecArea)
                binding.tvRight35.setText(it.oldRecDroitNature)
                binding.tvRight36.setText(it.oldRecTerm)
                binding.tvRight37.setText(it.lcDroit)
                binding.tvRight38.setText(it.lcLocated)
                binding.tvRight39.setText(it.lcLandNumber)
                binding.tvRight40.setText(it.lcChartNumber)
                binding.tvRight41.setText(it.lcLandType)
                binding.tvRight42.setText(it.lcPrice)
                binding.tvRight43.setText(it.lcDroitType)
                binding.tvRight44.setText(it.lcTerm)
                binding.tvRight45.setText(it.lcPrivateArea)
                binding.tvRight46.setText(it.lcPublicArea)
            }
        }
        // A chosen house replaces the address text with the house name and the tag with a new id
        // map.
        LiveEventBus.get<HouseBean>("key_search_house").observe(this@GatewayInfoAc) {
            houseBean = it
            mBinding?.tvRight2?.text = it.name
            val labels = HashMap<String, String>()
            labels["townshipId"] = (it.townshipId).toString()
            labels["communityId"] = (it.communityId).toString()
            labels["gridId"] = (it.gridId).toString()
            labels["regionId"] = (it.regionId).toString()
            labels["buildingId"] = (it.id).toString()
            mBinding?.tvRight2?.tag = labels
        }
    }

    override fun initData() {
        super.initData()
        // The text shows the picked place's name, while the tag takes it.lat, which httpParameter
        // sends as lonLat.
        LiveEventBus.get("key_poisearch", PioSearchEvent::class.java).observe(this) {
            mBinding?.tvRight9?.text = it.name
            mBinding?.tvRight9?.tag = it.lat
        }
    }

    override fun registerEvent() {
        super.registerEvent()
        mBinding?.let { binding ->
            //地址选择
            binding.tvRight2.setOnClickListener {
                // The search screen's choice comes back through the "key_search_house" event, not
                // as an activity result.
                startActivity(Intent(this@GatewayInfoAc, SearchHouseAc::class.java))
            }
            //单元
            binding.tvRight4.setOnClickListener {
                // Without a house there is no unit count, so the address field is scrolled to and
                // shaken instead.
                if (houseBean == null){
                    setAnimal(binding.tvRight2)
                    return@setOnClickListener
                }
                val list = ArrayList<DictionaryBean>()
                // Builds options 1..totalUnit: a totalUnit of 3 gives "1", "2", "3" with state 1
                // to 3. A totalUnit of 0 gives an empty list.
                for (index in 1..houseBean?.totalUnit!!) {
                    val bean = DictionaryBean()
                    bean.name = index.toString()
                    bean.state = index
                    list.add(bean)
                }
                PickerDialogUtil(OptionPicker(this), list) { position, item ->
                    val dicItem = item as DictionaryBean
                    binding.tvRight4.text = dicItem.name
                    // The picked state, an Int, replaces the tag, so the number is submitted
                    // rather than the text.
                    binding.tvRight4.tag = dicItem.state
                }.optionDialog()
            }
            //楼层
            binding.tvRight5.setOnClickListener {
                if (houseBean == null){
                    setAnimal(binding.tvRight2)
                    return@setOnClickListener
                }
                val list = ArrayList<DictionaryBean>()
                // The same pattern for floors, bounded by totalFloor.
                for (index in 1..houseBean?.totalFloor!!) {
                    val bean = DictionaryBean()
                    bean.name = index.toString()
                    bean.state = index
                    list.add(bean)
                }
                PickerDialogUtil(OptionPicker(this), list) { position, item ->
                    val dicItem = item as DictionaryBean
                    binding.tvRight5.text = dicItem.name
                    // The tag becomes an Int here but is a String when filled from the bean;
                    // toString in httpParameter gives the same text either way.
                    binding.tvRight5.tag = dicItem.state
                }.optionDialog()
            }
            //户号
            binding.tvRight6.setOnClickListener {
                if (houseBean == null){
                    setAnimal(binding.tvRight2)
                    return@setOnClickListener
                }
                // Room numbers are built from the floor, so a floor must be picked first.
                if (TextUtils.isEmpty(binding.tvRight5.text.toString())){
                    setAnimal(binding.tvRight5)
                    return@setOnClickListener
                }
                val list = ArrayList<DictionaryBean>()
                for (index in 1..houseBean?.floorHouse!!) {
                    val bean = DictionaryBean()
                    // Uses the floor tag: floor 5 with floorHouse 3 gives "501", "502", "503".
                    bean.name = "${binding.tvRight5.tag}0$index"
                    bean.state = index
                    list.add(bean)
                }
                PickerDialogUtil(OptionPicker(this), list) { position, item ->
                    val dicItem = item as DictionaryBean
                    binding.tvRight6.text = dicItem.name
                    // Only the index is stored; the floor is sent separately from tvRight5's tag.
                    binding.tvRight6.tag = dicItem.state
                }.optionDialog()
            }
            //标签
            binding.tvRight7.setOnClickListener {
                // The loading dialog stays until labelLiveData delivers and its observer dismisses
                // it.
                showLoading()
                workViewModel.gridHouseLabel()
            }
            //GPS
            binding.tvRight9.setOnClickListener {
                // The map screen's result returns through the "key_poisearch" event observed in
                // initData.
                ARouter.getInstance().build("/module_map/PoiSearchActivity").navigation()
            }
            //提交
            binding.tvSubmit.setOnClickListener {
                // Both paths validate the same way and send the same JSON; they differ only in the
                // id added by httpParameter and in which view-model call is made.
                if (gatewayInfoBean == null){
                    if (checkEdit()){
                        showLoading()
                        workViewModel.insertHouse(httpParameter())
                    }
                }else{
                    if (checkEdit()){
                        showLoading()
                        workViewModel.updateHouse(httpParameter())
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.ac_gateway_info
    }

    override fun registerObserve() {
        super.registerObserve()
        // A new popup opens on each delivery. When data is null, the loading dialog is dismissed
        // but no popup appears.
        workViewModel.labelLiveData.observe(this, object : IStateObserver<List<LabeBean>>(null) {
            override fun onDataChange(data: List<LabeBean>?) {
                super.onDataChange(data)
                dismissLoading()
                data?.let {
                    var pop = SelectLabelPop(AppHelper.mContext, it)
                    pop.showPopupWindow()
                    pop.setOnClick(object : SelectLabelPop.OnClick {
                        // Confirming replaces both text and tag with the new selection and drops
                        // the previous one; an empty choice leaves the text blank and the tag an
                        // empty list.
                        override fun okClick(key: List<LabeInfo>) {
                            var labelStr = ""
                            key.forEach {
                                labelStr += "${it.labelName},"
                            }
                            mBinding?.tvRight7?.text =
                                labelStr.removeSuffix(",")
                            mBinding?.tvRight7?.tag = key
                        }
                    })
                }
            }

            override fun onReload(v: View?) {

            }
        })
        workViewModel.submitLiveData.observe(this, object : IStateObserver<Any>(null) {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                dismissLoading()
                // Opens the list screen, then finishes this one, so going back does not return to
                // the submitted form.
                startActivity(Intent(this@GatewayInfoAc, GatewayInfoListAc::class.java))
                ToastUtil.show("提交成功")
                finish()
            }

            override fun onReload(v: View?) {
            }

        })
    }

    /**
     * Only the address, name, unit, floor and room fields are required. They are checked in screen
     * order, and only the first empty one is shaken before returning false. If the binding is
     * null, the method returns true.
     */
    private fun checkEdit(): Boolean {
        mBinding?.let {
            // when(true) runs the first branch whose condition is true, so later fields go
            // unchecked once one fails.
            when (true) {
                TextUtils.isEmpty(it.tvRight2.text.toString()) -> {
                    setAnimal(it.tvRight2)
                    return false
                }
                TextUtils.isEmpty(it.tvRight3.text.toString()) -> {
                    setAnimal(it.tvRight3)
                    return false
                }
                TextUtils.isEmpty(it.tvRight4.text.toString()) -> {
                    setAnimal(it.tvRight4)
                    return false
                }
                TextUtils.isEmpty(it.tvRight5.text.toString()) -> {
                    setAnimal(it.tvRight5)
                    return false
                }
                TextUtils.isEmpty(it.tvRight6.text.toString()) -> {
                    setAnimal(it.tvRight6)
                    return false
                }
                else -> {}
            }
        }
        return true
    }

    /**
     * Scrolls to the view's top, which is measured within its parent, then plays the shake
     * animation.
     */
    private fun setAnimal(view: View){
        mBinding?.scrollView?.scrollTo(0,view.top)
        view.startAnimation(AnimationUtils.loadAnimation(this@GatewayInfoAc, R.anim.translate_textview_shake))

    }

    /**
     * Builds the request body from tags and texts, then drops every empty-string value before
     * serializing.
     */
    private fun httpParameter(): String {
        //接口需要的参数
        var map = HashMap<String, Any>()
        mBinding?.let { binding ->
            gatewayInfoBean?.let {
                // Present only in edit mode, where it identifies the record to update.
                map["id"] = it.id.toString()
            }
            // Both places that fill the address text also set this tag to a HashMap, and checkEdit
            // requires that text, so the cast meets a map on submit.
            map.putAll((binding.tvRight2.tag) as Map<String,String>)
            map["name"] = binding.tvRight3.text.toString()
            map["unit"] = binding.tvRight4.tag.toString()
            map["floor"] = binding.tvRight5.tag.toString()
            // Always sent as "1", whatever the form holds.
            map["buildingNum"] = "1"
            map["number"] = binding.tvRight6.tag.toString()
            // With no tag this puts "", which the loop below removes, so "labels" is then left
            // out; otherwise the list is serialized as a JSON array, even when it is empty.
            map["labels"] = if (binding.tvRight7.tag == null) "" else binding.tvRight7.tag as List<LabeInfo>
            map["remarks"] = binding.tvRight8.text.toString()
            // An absent tag gives "", which is then removed, so "lonLat" is sent only when a
            // location is set.
            map["lonLat"] = binding.tvRight9.tag?.toString() ?: ""
            map["recOwner"] = binding.tvRight11.text.toString()
            map["recShare"] = binding.tvRight12.text.toString()
            map["recLocated"] = binding.tvRight13.text.toString()
            map["recUnit"] = binding.tvRight14.text.toString()
            map["recDroitType"] = binding.tvRight15.text.toString()
            map["recDroitNature"] = binding.tvRight16.text.toString()
            map["recPurpose"] = binding.tvRight17.text.toString()
            map["recArea"] = binding.tvRight18.text.toString()
            map["recTerm"] = binding.tvRight19.text.toString()
            map["recRemarks"] = binding.tvRight20.text.toString()
            map["oldRecOwner"] = binding.tvRight21.text.toString()
            map["oldRecLocated"] = binding.tvRight22.text.toString()
            map["oldRecHill"] = binding.tvRight23.text.toString()
            map["oldRecBuildingNumber"] = binding.tvRight24.text.toString()
            map["oldRecRoomNumber"] = binding.tvRight25.text.toString()
            map["oldRecStructure"] = binding.tvRight26.text.toString()
            map["oldRecTotalFloor"] = binding.tvRight27.text.toString()
            map["oldRecFloor"] = binding.tvRight28.text.toString()
            map["oldRecBuildingArea"] = binding.tvRight29.text.toString()
            map["oldRecPurpose"] = binding.tvRight31.text.toString()
            map["oldRecShare"] = binding.tvRight32.text.toString()
            map["oldRecLcNumber"] = binding.tvRight33.text.toString()
            map["oldRecArea"] = binding.tvRight34.text.toString()
            map["oldRecDroitNature"] = binding.tvRight35.text.toString()
            map["oldRecTerm"] = binding.tvRight36.text.toString()
            map["lcDroit"] = binding.tvRight37.text.toString()
            map["lcLocated"] = binding.tvRight38.text.toString()
            map["lcLandNumber"] = binding.tvRight39.text.toString()
            map["lcChartNumber"] = binding.tvRight40.text.toString()
            map["lcLandType"] = binding.tvRight41.text.toString()
            map["lcPrice"] = binding.tvRight42.text.toString()
            map["lcDroitType"] = binding.tvRight43.text.toString()
            map["lcTerm"] = binding.tvRight44.text.toString()
            map["lcPrivateArea"] = binding.tvRight45.text.toString()
            map["lcPublicArea"] = binding.tvRight46.text.toString()
        }

        // The iterator's remove deletes entries during traversal without a
        // ConcurrentModificationException. Only values equal to "" are dropped, so blank text
        // fields are left out while lists stay.
        val it = map.entries.iterator()
        while (it.hasNext()) {
            val entry = it.next()
            if (entry.value == "") {
                it.remove()
            }
        }

        // serializeNulls writes any null value as JSON null instead of leaving the key out.
        return GsonBuilder().serializeNulls().create().toJson(map)
    }

}
