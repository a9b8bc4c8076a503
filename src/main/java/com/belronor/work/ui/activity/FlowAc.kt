/*
 * Runs a form for collecting one floating-population record. The form either starts blank or is
 * pre-filled from a PeopleCollectBean passed in the intent, and on submit it inserts a new record
 * or updates the passed one. Each field is a TextView in the binding: its text holds the shown
 * value, and its tag, where one is set, holds what is sent to the server (a dictionary state, the
 * map of location ids, or the chosen label list). Pickers, the label popup and the location search
 * write both text and tag, while checkEdit and httpParameter read them back into a JSON body.
 * Results from WorkViewModel's LiveData close the loading dialog and then either open the label
 * popup or leave for the list screen.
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
import com.belronor.work.databinding.AcFlowBinding
import com.belronor.work.viewmodel.WorkViewModel
import com.github.gzuliyujiang.wheelpicker.BirthdayPicker
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.google.gson.GsonBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Description：流动人员采集
 */
class FlowAc:BaseActivity<AcFlowBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.ac_flow
    }

    /**
     * labelLiveData and submitLiveData on this view model are observed in registerObserve, which
     * dismisses the loading dialog that each request here shows first.
     */
    private val workViewModel by viewModel<WorkViewModel>()

    /**
     * Dictionary lists keyed by type (sex, race, blood_type, education, work_type), read once when
     * the activity is constructed; each key feeds one option picker below.
     */
    private val dictionaryMap = DictionDateManger.getDictionBeanMap()

    /**
     * Non-null only when a record was passed in; it picks update over insert on submit and
     * supplies the id in httpParameter.
     */
    private var peopleCollectBean: PeopleCollectBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        // If the extra is absent, the form stays blank and the screen creates a new record.
        peopleCollectBean = intent.getParcelableExtra("PeopleCollectBean")
        mBinding?.apply {
           peopleCollectBean?.apply {
               val map: MutableMap<String, String> = mutableMapOf()
               // These ids ride on tvRight1's tag and are merged as-is into the request body.
               map["townshipId"] = this.townshipId.toString()
               map["communityId"] = this.communityId.toString()
               map["gridId"] = this.gridId.toString()
               map["regionId"] = this.regionId.toString()
               map["buildingId"] = this.buildingId.toString()
               map["houseId"] = this.houseId.toString()

               tvRight1.text = gridName
               tvRight1.tag = map
               tvRight2.text = populationName
               tvRight3.text = sexDict
               // Dictionary fields keep the display name as text and the code as tag;
               // httpParameter sends the tag, so the two must be set together.
               tvRight3.tag = sex
               tvRight4.text = birthday
               tvRight5.text = phoneNumber

               if (this.labels != null){
                   var label = ""
                   for (labeInfo in this.labels){
                       label +=  labeInfo.labelName+","
                   }
                   // Drops the trailing comma: names A and B build "A,B," and become "A,B". An
                   // empty list builds "", and coerceAtLeast(0) turns the end index -1 into 0 so
                   // substring still works.
                   tvRight6.text = label.substring(0,(label.length-1).coerceAtLeast(0))
                   // The list itself stays on the tag and is sent as the labels field.
                   tvRight6.tag = this.labels
               }

               tvRight7.text = idCard
               tvRight8.text = idCardRaceDict
               tvRight8.tag = idCardRace
               tvRight9.text = residenceBloodTypeDict
               tvRight9.tag = residenceBloodType
               tvRight10.text = residenceEducationDict
               tvRight10.tag = residenceEducation
               tvRight11.text = inflowReason
               tvRight12.text = inflowDate
               tvRight13.text = inflowOutDate
               tvRight14.text = inflowOldResidenceInfo
               tvRight15.text = inflowOldResidencePlace
               tvRight16.text = inflowResidencePlaceDuration
               tvRight17.text = inflowWorkPlace
               tvRight18.text = inflowWorkTypeDict
               tvRight18.tag = inflowWorkType
               tvRight19.text = otherDesc
           }
        }

            // Bound to this activity's lifecycle; every HouseBean posted on key_search_people
            // replaces the location text and the id map, overriding any pre-filled values.
            LiveEventBus.get<HouseBean>("key_search_people").observe(this) { bean ->
                mBinding?.tvRight1?.text = bean.name

                val map: MutableMap<String, String> = mutableMapOf()
                map["townshipId"] = bean.townshipId.toString()
                map["communityId"] = bean.communityId.toString()
                map["gridId"] = bean.gridId.toString()
                map["regionId"] = bean.regionId.toString()
                map["buildingId"] = bean.buildingId.toString()
                // Here the house id is the HouseBean's own id, whereas the pre-fill path uses the
                // record's houseId.
                map["houseId"] = bean.id.toString()
                mBinding?.tvRight1?.tag = map
            }

    }

    override fun registerEvent() {
        super.registerEvent()
        mBinding?.apply {
            tvRight1.setOnClickListener {
                // This screen does not write tvRight1 itself; the key_search_people observer in
                // initView does.
                startActivity(Intent(this@FlowAc,SearchPersonAc::class.java))
            }

            tvRight3.setOnClickListener {
                    // Each option picker casts the chosen item to DictionaryBean, shows its name,
                    // and stores its state in the tag that httpParameter sends.
                    PickerDialogUtil(OptionPicker(this@FlowAc),
                    dictionaryMap["sex"]) { position, item->
                    val bean = item as DictionaryBean
                    tvRight3.text = bean.name
                    tvRight3.tag = bean.state
                }.optionDialog()
            }

            tvRight4.setOnClickListener {
                // Date pickers set only the text, which is sent as the formatted string returned
                // by onTime.
                SelectTimeDialogUtil().brithdayTime(BirthdayPicker(this@FlowAc),object :
                    OnTimeSelectListener {
                    override fun onTime(time: String) {
                        tvRight4.text = time
                    }
                })
            }
            tvRight6.setOnClickListener {
                // The loading dialog stays up until labelLiveData delivers, and dismissLoading
                // runs there before the popup opens.
                showLoading()
                workViewModel.peopleLabel()
            }
            tvRight8.setOnClickListener {
                    PickerDialogUtil(OptionPicker(this@FlowAc),
                        dictionaryMap["race"]) { position, item->
                        val bean = item as DictionaryBean
                        tvRight8.text = bean.name
                        tvRight8.tag = bean.state
                    }.optionDialog()
            }
            tvRight9.setOnClickListener {
                PickerDialogUtil(OptionPicker(this@FlowAc),
                    dictionaryMap["blood_type"]) { position, item->
                    val bean = item as DictionaryBean
                    tvRight9.text = bean.name
                    tvRight9.tag = bean.state
                }.optionDialog()
            }
            tvRight10.setOnClickListener {
                    PickerDialogUtil(OptionPicker(this@FlowAc),
                     dictionaryMap["education"]) { position, item->
                     val bean = item as DictionaryBean
                     tvRight10.text = bean.name
                     tvRight10.tag = bean.state
                    }.optionDialog()
            }
            tvRight12.setOnClickListener {
                SelectTimeDialogUtil().brithdayTime(BirthdayPicker(this@FlowAc),object :
                    OnTimeSelectListener {
                    override fun onTime(time: String) {
                        tvRight12.text = time
                    }
                })
            }
            tvRight13.setOnClickListener {
                // The out date uses a year-month-day DatePicker, while the inflow date above
                // reuses the birthday picker.
                SelectTimeDialogUtil().yearMonthDayTime(DatePicker(this@FlowAc),object :
                    OnTimeSelectListener {
                    override fun onTime(time: String) {
                        tvRight13.text = time
                    }
                })
            }
            tvRight18.setOnClickListener {
                PickerDialogUtil(OptionPicker(this@FlowAc),
                    dictionaryMap["work_type"]) { position, item ->
                    val bean = item as DictionaryBean
                    tvRight18.text = bean.name
                    tvRight18.tag = bean.state
                }.optionDialog()
            }

            tvSubmit.setOnClickListener {
               // Both branches validate first and send the same body; only the view model call
               // differs.
               if (peopleCollectBean == null){
                   if (checkEdit()) {
                       showLoading()
                       workViewModel.insertLiuDong(httpParameter())
                   }
               }else{
                   if (checkEdit()) {
                       showLoading()
                       workViewModel.updateLiuDong(httpParameter())
                   }
               }
            }
        }
    }

    override fun registerObserve() {
        super.registerObserve()
            // onDataChange opens SelectLabelPop using the context in AppHelper.mContext and writes
            // the confirmed labels back to tvRight6.
            workViewModel.labelLiveData.observe(this,object :IStateObserver<List<LabeBean>>(null){
                override fun onDataChange(data: List<LabeBean>?) {
                    super.onDataChange(data)
                    dismissLoading()
                    // With a null list, the handler only closes the loading dialog.
                    data?.apply{
                        val popWindow = SelectLabelPop(AppHelper.mContext,this)
                        popWindow.showPopupWindow()
                        popWindow.setOnClick(object : SelectLabelPop.OnClick {
                            override fun okClick(key: List<LabeInfo>) {
                                var label = ""
                                for (labeInfo in key){
                                    label +=  labeInfo.labelName+","
                                }
                                // Same join and trailing-comma trim as in initView; the new list
                                // also replaces the tag.
                                mBinding?.tvRight6?.text = label.substring(0,(label.length-1).coerceAtLeast(0))
                                mBinding?.tvRight6?.tag = key
                            }
                        })
                    }

                }

                override fun onReload(v: View?) {
                }
            })

        workViewModel.submitLiveData.observe(this,object :IStateObserver<Any>(null){
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                dismissLoading()
                // The list screen is opened and this one finished, so Back does not return to the
                // submitted form.
                startActivity(Intent(this@FlowAc,FlowListAc::class.java))
                ToastUtil.show("提交成功")
                finish()

            }

            override fun onReload(v: View?) {
            }

        })
    }




    /**
     * Checks required fields in on-screen order and stops at the first empty one, scrolling to it
     * and shaking it. Labels, blood type, education, out date, and fields 15 to 19 are not
     * checked. Returns true when the binding is null.
     */
    private fun checkEdit() :Boolean{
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
            if (TextUtils.isEmpty(tvRight4.text.toString())) {
                setAnimal(tvRight4)
                return false
            }
            if (TextUtils.isEmpty(tvRight5.text.toString())) {
                setAnimal(tvRight5)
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
            if (TextUtils.isEmpty(tvRight11.text.toString())){
                setAnimal(tvRight11)
                return false
            }
            if (TextUtils.isEmpty(tvRight12.text.toString())){
                setAnimal(tvRight12)
                return false
            }
            if (TextUtils.isEmpty(tvRight14.text.toString())) {
                setAnimal(tvRight14)
                return false
            }
        }

        return true
    }

    /**
     * view.top is relative to the view's parent, so the scroll lands on the field only if the
     * field sits directly in the scrolled content.
     */
    private fun setAnimal(view: TextView){
        mBinding?.scrollView?.scrollTo(0,view.top)
        view.startAnimation(AnimationUtils.loadAnimation(this,R.anim.translate_textview_shake))
    }



    /**
     * Builds the JSON body: the id only when editing, the location ids from tvRight1's tag, text
     * for free-input fields and dates, and tags for dictionary codes.
     */
    private fun httpParameter(): String {
        val map = mutableMapOf<String, Any>()
        mBinding?.apply {
            peopleCollectBean?.apply {
                map["id"] = this.id.toString()
            }
          // This tag holds the six location ids, set either from the passed record or by the
          // key_search_people observer.
          val pairMap= tvRight1.tag as Map<String, String>
          map.putAll(pairMap)
          map["populationName"] = tvRight2.text.toString()
          map["sex"] = tvRight3.tag.toString()
          map["birthday"] = tvRight4.text.toString()
          map["phoneNumber"] = tvRight5.text.toString()
            // The label list goes in as a List<LabeInfo>, so Gson writes it as a JSON array.
            // Without a tag, the empty-string placeholder is removed by the loop below.
            map["labels"] = if (tvRight6.tag == null) "" else tvRight6.tag as List<LabeInfo>
          map["idCard"] = tvRight7.text.toString()
          map["idCardRace"] = tvRight8.tag.toString()
          // Optional dictionary fields become "" when nothing was picked, so the field is left out
          // of the body instead of sent as the string "null".
          map["residenceBloodType"] = if (tvRight9.tag == null) "" else tvRight9.tag.toString()
          map["residenceEducation"] = if (tvRight10.tag == null) "" else tvRight10.tag.toString()
          map["inflowReason"] = tvRight11.text.toString()
          map["inflowDate"] = tvRight12.text.toString()
          map["inflowOutDate"] = tvRight13.text.toString()
          map["inflowOldResidenceInfo"] = tvRight14.text.toString()
          map["inflowOldResidencePlace"] = tvRight15.text.toString()
          map["inflowResidencePlaceDuration"] = tvRight16.text.toString()
          map["inflowWorkPlace"] = tvRight17.text.toString()
          map["inflowWorkType"] = if (tvRight18.tag == null) "" else tvRight18.tag.toString()
          map["otherDesc"] = tvRight19.text.toString()
      }
        // Drop empty fields before serializing
        val iterator = map.entries.iterator()
        while(iterator.hasNext()){
            val entry = iterator.next()
            val value = entry.value
            // Only values equal to the empty string are removed. An untouched tvRight9 gives
            // residenceBloodType = "" and is dropped, while a label list is never equal to "" and
            // stays.
            if (value == "") {
                iterator.remove()
            }
        }

        // serializeNulls would write null values as JSON null, but the map holds only strings and
        // the label list.
        return GsonBuilder().serializeNulls().create().toJson(map)
    }



}
