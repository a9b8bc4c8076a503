/*
 * Collects or edits one overseas person's record and submits it as a JSON string through
 * WorkViewModel. With a PeopleCollectBean extra, initView fills every field from it and submit
 * calls updateJingWai; without one, the form starts with one blank event row and submit calls
 * insertJingWai. Each picker field keeps its display name in the view's text and its code in the
 * view's tag, and httpParameter reads both back. Event rows live in eventList, which the adapter's
 * click handlers and EditTextWatcher change in place. The passport photo goes from album to
 * compression to uploadImg, and the returned value lands in passportPhoto, which checkEdit
 * requires before any submit.
 */
package com.belronor.work.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.belronor.common.base.BaseActivity
import com.belronor.common.bean.DictionaryBean
import com.belronor.common.bean.HouseBean
import com.belronor.common.bean.LabeBean
import com.belronor.common.bean.LabeInfo
import com.belronor.common.dialog.SelectLabelPop
import com.belronor.common.impl.ImgCompressLinster
import com.belronor.common.impl.OnTimeSelectListener
import com.belronor.common.network.net.IStateObserver
import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.common.utils.AppHelper
import com.belronor.common.utils.GlideUtil
import com.belronor.common.utils.ImageUtil
import com.belronor.common.utils.PickerDialogUtil
import com.belronor.common.utils.SelectTimeDialogUtil
import com.belronor.common.utils.ToastUtil
import com.belronor.common.widget.DictionDateManger
import com.belronor.common.widget.GlideEngine
import com.belronor.work.R
import com.belronor.work.bean.Event
import com.belronor.work.bean.PeopleCollectBean
import com.belronor.work.databinding.AcOverseasPersonBinding
import com.belronor.work.viewmodel.WorkViewModel
import com.github.gzuliyujiang.wheelpicker.BirthdayPicker
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.google.gson.GsonBuilder
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.jeremyliao.liveeventbus.LiveEventBus

import java.io.File

import org.koin.androidx.viewmodel.ext.android.viewModel

class OverseasPersonAc : BaseActivity<AcOverseasPersonBinding>() {
    private val workViewModel: WorkViewModel by viewModel()
    /**
     * Set from the prefilled bean or from the imageViewModel upload result, never from the local
     * album path, so picking a photo does not satisfy checkEdit until the upload answers.
     */
    private var passportPhoto: String? = null
    /**
     * Null means a new record: it selects insert over update, decides whether "id" is sent, and
     * decides whether initView seeds a blank event row.
     */
    private var peopleCollectBean: PeopleCollectBean? = null
    private var eventAdapter: CommonAdapter<Event>? = null
    /**
     * Read once when the activity is built; the keys used here are "sex",
     * "population_event_record_status", "hk_macao_pass_kind" and "country".
     */
    internal val dictionaryMap: Map<String, List<DictionaryBean>> =
        DictionDateManger.getDictionBeanMap()
    /**
     * Shared by the adapter, the row click handlers, EditTextWatcher and httpParameter, which
     * sends this same list as "events".
     */
    internal val eventList: MutableList<Event> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.ac_overseas_person
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The key must match the one the starting screen uses, or the screen opens as a new
        // record.
        peopleCollectBean = intent.getParcelableExtra("PeopleCollectBean")
        // createAdapter runs before addPerson so the blank row's insert reaches a live adapter; in
        // edit mode the adapter is built only when the bean has events, and otherwise no event
        // rows appear.
        if (peopleCollectBean == null) {
            createAdapter()
            addPerson()
        }

        mBinding?.let { view ->
            peopleCollectBean?.let {
                // 所属街道、社区、网格、小区、楼栋、房屋ID
                val map = HashMap<String, String>()
                map["townshipId"] = it.townshipId.toString()
                map["communityId"] = it.communityId.toString()
                map["gridId"] = it.gridId.toString()
                map["regionId"] = it.regionId.toString()
                map["buildingId"] = it.buildingId.toString()
                map["houseId"] = it.houseId.toString()

                // httpParameter casts this tag back to Map<String, String> and merges it into the
                // payload, so it must stay a string map.
                view.tvRight1.tag = map
                // 回显传入的人员信息
                view.tvRight1.text = it.gridName
                view.tvRight2.setText(it.populationName)
                view.tvRight3.text = it.sexDict
                // The code goes in the tag and the name in the text; httpParameter sends the tag
                // as "sex".
                view.tvRight3.tag = it.sex
                view.tvRight4.text = it.birthday
                view.tvRight5.setText(it.phoneNumber)
                // 人口标签
                if (it.labels != null) {
                    // Labels are joined with a trailing comma that dropLast removes, for example A
                    // and B give "A,B," and then "A,B"; an empty list gives "".
                    var s = ""
                    for (info in it.labels!!) {
                        s += "${info.labelName},"
                    }
                    s = s.dropLast(1)
                    view.tvRight6.text = s
                    // The LabeInfo list itself is kept so httpParameter can send the objects
                    // rather than the joined text.
                    view.tvRight6.tag = it.labels
                }
                view.tvRight7.text = it.timeEntry
                view.tvRight8.setText(it.purposeChina)
                view.tvRight9.setText(it.accompanyingPersonnel)
                view.tvRight10.setText(it.accompanyingPersonnelCardNo)
                view.tvRight11.text = it.hkMacaoPassTermTime
                view.tvRight12.setText(it.hkMacaoPassSignIssuinOrg)
                view.tvRight13.setText(it.hkMacaoPassCardNo)
                view.tvRight14.text = it.hkMacaoPassKindDict
                view.tvRight14.tag = it.hkMacaoPassKind
                view.tvRight15.setText(it.hkMacaoPassRemark)
                view.tvRight16.text = it.passportCountryDict
                view.tvRight16.tag = it.passportCountry
                view.tvRight17.setText(it.passportPlaceBirth)
                view.tvRight18.text = it.passportSignIssuinTime
                view.tvRight19.setText(it.passportSiginIssuinPlace)
                view.tvRight20.text = it.passportTermTime
                view.tvRight21.setText(it.passportSiginIssuinOrg)
                view.tvRight22.setText(it.passportCardNo)
                // Keeping the existing photo value lets an edited record pass checkEdit without a
                // new upload.
                passportPhoto = it.passportPhoto
                GlideUtil.getInstance()
                    .loadRoundImage(view.ivPic, it.passportPhoto, 12)

                // 事件信息列表
                it.events?.let { it1 ->
                    eventList.addAll(it1)
                    // The adapter is built after addAll, so its first layout already shows the
                    // loaded events.
                    createAdapter()
                }

                view.tvRight24.setText(it.otherDesc)

            }
        }

        // Each HouseBean posted under this key overwrites the area text and the ID tag map;
        // houseId comes from bean.id here, whereas the prefill reads it from houseId.
        LiveEventBus.get<HouseBean>("key_search_people").observe(this) {
            val bean = it as HouseBean
            mBinding?.tvRight1?.text = bean.name
            // 所属街道、社区、网格、小区、楼栋、房屋ID
            val map = HashMap<String, String>()
            map["townshipId"] = bean.townshipId.toString()
            map["communityId"] = bean.communityId.toString()
            map["gridId"] = bean.gridId.toString()
            map["regionId"] = bean.regionId.toString()
            map["buildingId"] = bean.buildingId.toString()
            map["houseId"] = bean.id.toString()
            mBinding?.tvRight1?.tag = map
        }
    }

    private fun createAdapter() {
        // Vertical scrolling is turned off so the event rows lay out in full inside the page's
        // scroll view.
        mBinding?.eventRecyclerView?.layoutManager =
            object : LinearLayoutManager(this) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        // The adapter holds eventList itself, so adding or removing items plus a notify call is
        // enough to refresh it.
        eventAdapter = object : CommonAdapter<Event>(this, R.layout.adapter_over, eventList) {
            override fun convert(holder: ViewHolder?, t: Event?, position: Int) {

                // Row titles count from 1, so position 0 is labelled 1.
                val num: Int = position + 1
                holder?.setText(R.id.tv, "事件记录信息$num:")
                holder?.setText(R.id.tv_right1, t?.populationEventRecordStatusDict)
                holder?.setText(R.id.tv_right2, t?.populationEventDate)
                // Old watchers are removed before setText; otherwise filling a recycled view would
                // fire the previous row's watcher and write this row's text into another Event.
                detachWatcher(holder?.getView(R.id.tv_right3) as TextView?)
                detachWatcher(holder?.getView(R.id.tv_right4) as TextView?)
                holder?.setText(R.id.tv_right3, t?.populationEventReason)
                holder?.setText(R.id.tv_right4, t?.populationHappendOrg)
                // Only the first row carries the add button; every later row carries a delete
                // button.
                if (position == 0) {
                    holder?.setImageResource(R.id.iv, R.drawable.ic_add)
                } else {
                    holder?.setImageResource(R.id.iv, R.drawable.ic_delete_red)
                }
                holder?.setOnClickListener(
                    R.id.iv
                ) {
                    // position is the one captured at bind time; removePerson rebinds the later
                    // rows so their captured positions stay current.
                    if (position == 0) {
                        addPerson()
                    } else {
                        removePerson(position)
                    }
                }

                holder?.setOnClickListener(
                    R.id.tv_right1
                ) {
                    // The chosen status is written both to the row view and to eventList, because
                    // httpParameter reads only eventList.
                    PickerDialogUtil(
                        OptionPicker(this@OverseasPersonAc),
                        dictionaryMap["population_event_record_status"]
                    ) { p0, state ->
                        val bean = state as DictionaryBean
                        holder.setText(R.id.tv_right1, bean.name)
                        holder.setTag(R.id.tv_right1, bean.state)
                        eventList[position].populationEventRecordStatusDict = bean.name
                        eventList[position].populationEventRecordStatus = bean.state
                    }.optionDialog()
                }

                holder?.setOnClickListener(
                    R.id.tv_right2
                ) {

                    SelectTimeDialogUtil().brithdayTime(BirthdayPicker(this@OverseasPersonAc),
                        OnTimeSelectListener { p0 ->
                            holder.setText(R.id.tv_right2, p0)
                            eventList[position].populationEventDate = p0
                        })
                }
                // A new pair of watchers is made on each bind and stored in the view tag under
                // R.id.tv_right3 on both fields, which is where detachWatcher looks at the next
                // bind.
                val editText1 = holder?.getView(R.id.tv_right3) as TextView?
                val editText2 = holder?.getView(R.id.tv_right4) as TextView?
                val watcher1 = EditTextWatcher("3", position)
                // "3" routes text to populationEventReason and "4" to populationHappendOrg.
                val watcher2 = EditTextWatcher("4", position)
                editText1?.addTextChangedListener(watcher1)
                editText2?.addTextChangedListener(watcher2)
                editText1?.setTag(R.id.tv_right3, watcher1)
                editText2?.setTag(R.id.tv_right3, watcher2)
            }
        }
        mBinding?.eventRecyclerView?.adapter = eventAdapter
    }

    /**
     * Appends a blank Event; if the adapter does not exist yet, only the list changes.
     */
    fun addPerson() {
        val e = Event()
        eventList.add(e)
        // Notifies an insert at the new last index. For example, if the size becomes 3
        // after adding, the index is 2.
        eventAdapter?.notifyItemInserted(
            eventList.size - 1
        )
    }

    /**
     * Removes the row, then refreshes every row from position to the end so titles and captured
     * positions shift down; for example, with 4 rows, removing position 1 leaves 3 and refreshes
     * range (1, 2).
     */
    fun removePerson(position: Int) {
        if (position == eventList.size) {
            eventList.removeAt(eventList.size - 1)
            eventAdapter?.notifyItemRemoved(position)
        } else {
            eventList.removeAt(position)
            eventAdapter?.notifyItemRemoved(position)
        }
        eventAdapter?.notifyItemRangeChanged(position, eventList.size - position)
    }

    /**
     * Does nothing when the view is null or holds no stored watcher.
     */
    private fun detachWatcher(view: TextView?) {
        val old = view?.getTag(R.id.tv_right3) as? TextWatcher ?: return
        view?.removeTextChangedListener(old)
    }

    override fun registerEvent() {
        super.registerEvent()
        mBinding?.let { view ->
            view.tvRight1.setOnClickListener {
                // tvRight1 has no picker of its own; its text and tag change only through the
                // prefill and the key_search_people observer.
                Intent(this, SearchPersonAc::class.java).apply {
                    startActivity(this)
                }
            }

            view.tvRight3.setOnClickListener {
                PickerDialogUtil(OptionPicker(this), dictionaryMap["sex"])
                { p0, state ->
                    val bean = state as DictionaryBean
                    view.tvRight3.text = bean.name
                    view.tvRight3.tag = bean.state
                }.optionDialog()
            }
            view.tvRight4.setOnClickListener {
                // The birthday keeps only text and no tag, and it is sent as typed text.
                SelectTimeDialogUtil().brithdayTime(BirthdayPicker(this),
                    OnTimeSelectListener {
                        view.tvRight4.text = it
                    })
            }

            view.tvRight6.setOnClickListener {
                // The loading indicator stays up until labelLiveData delivers and its observer
                // dismisses it.
                showLoading()
                workViewModel.peopleLabel()
            }

            view.tvRight7.setOnClickListener {
                SelectTimeDialogUtil().brithdayTime(BirthdayPicker(this),
                    OnTimeSelectListener {
                        view.tvRight7.text = it
                    })
            }

            view.tvRight11.setOnClickListener {
                SelectTimeDialogUtil().yearMonthDayTime(DatePicker(this),
                    OnTimeSelectListener {
                        view.tvRight11.text = it
                    })
            }

            view.tvRight14.setOnClickListener {
                PickerDialogUtil(OptionPicker(this), dictionaryMap["hk_macao_pass_kind"])
                { p0, state ->
                    val bean = state as DictionaryBean
                    view.tvRight14.text = bean.name
                    view.tvRight14.tag = bean.state
                }.optionDialog()
            }

            view.tvRight16.setOnClickListener {
                PickerDialogUtil(OptionPicker(this), dictionaryMap["country"])
                { p0, state ->
                    val bean = state as DictionaryBean
                    view.tvRight16.text = bean.name
                    view.tvRight16.tag = bean.state
                }.optionDialog()
            }

            view.tvRight18.setOnClickListener {
                SelectTimeDialogUtil().brithdayTime(BirthdayPicker(this),
                    OnTimeSelectListener {
                        view.tvRight18.text = it
                    })
            }

            view.tvRight20.setOnClickListener {
                SelectTimeDialogUtil().yearMonthDayTime(DatePicker(this),
                    OnTimeSelectListener {
                        view.tvRight20.text = it
                    })
            }

            view.ivPic.setOnClickListener {
                // Request code 23 must match the check in onActivityResult.
                EasyPhotos.createAlbum(this, false, false, GlideEngine.getInstance())
                    .start(23)
            }

            // Both branches validate and build the same payload; only the endpoint differs, and
            // the edit payload also carries "id".
            view.tvSubmit.setOnClickListener {
                if (peopleCollectBean == null) {
                    if (checkEdit()) {
                        showLoading()
                        val s = httpParameter()
                        workViewModel.insertJingWai(s)
                    }
                } else {
                    if (checkEdit()) {
                        showLoading()
                        val s = httpParameter()
                        workViewModel.updateJingWai(s)
                    }
                }

            }
        }
    }

    /**
     * editText picks the target field ("3" or "4") and position is fixed when the row is bound.
     */
    inner class EditTextWatcher(private val editText: String, private val position: Int) :
        TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        /**
         * Writes into eventList at the bound position on every edit, so eventList always holds the
         * current field text.
         */
        override fun afterTextChanged(s: Editable) {
            // Empty text is stored too, so clearing a field clears the value in eventList.
            if (editText == "3") {
                eventList[position].populationEventReason = s.toString()
            } else if (editText == "4") {
                eventList[position].populationHappendOrg = s.toString()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 23 && resultCode == RESULT_OK) {
            if (data != null) {
                // Reads the photo list EasyPhotos returns under this key; only the first photo is
                // used.
                val resultPhotos: ArrayList<Photo>? =
                    data.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")

                resultPhotos?.let {
                    // The preview shows the local file at once, while passportPhoto changes only
                    // after the compressed file uploads.
                    GlideUtil.getInstance()
                        .loadRoundImage(mBinding?.ivPic, it[0].path, 12)
                    ImageUtil.openCompress(
                        it[0].path,
                        object : ImgCompressLinster<File>() {
                            override fun success(file: File) {
                                showLoading()
                                workViewModel.uploadImg(file)
                            }
                        })
                }
            }
        }
    }

    override fun registerObserve() {
        super.registerObserve()

        workViewModel.labelLiveData.observe(this, object :
            IStateObserver<List<LabeBean>?>(null) {
            override fun onDataChange(data: List<LabeBean>?) {
                super.onDataChange(data)
                dismissLoading()
                data?.let {
                    // The popup is built on AppHelper.mContext rather than on this activity.
                    val popupWindow = SelectLabelPop(
                        AppHelper.mContext,
                        it
                    )
                    popupWindow.showPopupWindow()
                    popupWindow.setOnClick(object : SelectLabelPop.OnClick {
                        override fun okClick(key: List<LabeInfo>) {
                            // The chosen label names are joined the same way as in the prefill,
                            // for example X and Y give "X,Y".
                            var s = ""
                            key.forEach {
                                s += "${it.labelName},"
                            }
                            mBinding?.tvRight6?.let {
                                it.text = s.dropLast(1)
                            }
                            // An empty selection clears both the text and the tag list.
                            mBinding?.tvRight6?.tag = key
                        }
                    })
                }
            }

            override fun onReload(v: View?) {}
        })

        workViewModel.imageViewModel.observe(this, object :
            IStateObserver<String?>(null) {
            override fun onDataChange(data: String?) {
                super.onDataChange(data)
                dismissLoading()
                data?.let {
                    // A null result leaves the previous photo value in place, so checkEdit still
                    // sees the old one.
                    passportPhoto = it
                }
            }

            override fun onReload(v: View?) {}
        })

        workViewModel.submitLiveData.observe(this, object : IStateObserver<Any?>(null) {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                dismissLoading()
                // On success the screen opens the list screen, shows a toast, and closes itself.
                startActivity(Intent(this@OverseasPersonAc, OverseasPersonListAc::class.java))
                ToastUtil.show("提交成功")
                finish()
            }

            override fun onReload(v: View?) {}
        })
    }

    /**
     * Checks the required fields in screen order and stops at the first empty one, scrolling to it
     * and shaking it. Labels, tvRight9 to tvRight15, tvRight21, tvRight24 and the events are not
     * checked. If mBinding is null, b stays true.
     */
    private fun checkEdit(): Boolean {
        var b = true
        mBinding?.let { view ->
            if (TextUtils.isEmpty(view.tvRight1.text.toString())) {
                setAnimal(view.tvRight1)
                b = false
                return b
            }
            if (TextUtils.isEmpty(view.tvRight2.text.toString())) {
                setAnimal(view.tvRight2)
                b = false
                return b
            }
            if (TextUtils.isEmpty(view.tvRight3.text.toString())) {
                setAnimal(view.tvRight3)
                b = false
                return b
            }
            if (TextUtils.isEmpty(view.tvRight4.text.toString())) {
                setAnimal(view.tvRight4)
                b = false
                return b
            }
            if (TextUtils.isEmpty(view.tvRight5.text.toString())) {
                setAnimal(view.tvRight5)
                b = false
                return b
            }
            if (TextUtils.isEmpty(view.tvRight7.text.toString())) {
                setAnimal(view.tvRight7)
                b = false
                return b
            }
            if (TextUtils.isEmpty(view.tvRight8.text.toString())) {
                setAnimal(view.tvRight8)
                b = false
                return b
            }
            if (TextUtils.isEmpty(view.tvRight16.text.toString())) {
                setAnimal(view.tvRight16)
                b = false
                return b
            }
            if (TextUtils.isEmpty(view.tvRight17.text.toString())) {
                setAnimal(view.tvRight17)
                b = false
                return b
            }
            if (TextUtils.isEmpty(view.tvRight18.text.toString())) {
                setAnimal(view.tvRight18)
                b = false
                return b
            }
            if (TextUtils.isEmpty(view.tvRight19.text.toString())) {
                setAnimal(view.tvRight19)
                b = false
                return b
            }
            if (TextUtils.isEmpty(view.tvRight20.text.toString())) {
                setAnimal(view.tvRight20)
                b = false
                return b
            }
            if (TextUtils.isEmpty(view.tvRight22.text.toString())) {
                setAnimal(view.tvRight22)
                b = false
                return b
            }
            // The photo check reads passportPhoto, not the image view, so an upload must have
            // returned a value.
            if (TextUtils.isEmpty(passportPhoto)) {
                setAnimal(view.ivPic)
                b = false
                return b
            }
        }
        return b
    }

    private fun setAnimal(view: View) {
        // The scroll uses the view's top offset within its parent, then the shake animation runs.
        mBinding?.scrollView?.scrollTo(0, view.top)
        val animation = AnimationUtils.loadAnimation(this, R.anim.translate_textview_shake)
        view.startAnimation(animation)

    }

    /**
     * Builds the request as a map and drops every value equal to "", then serializes the rest. For
     * example, with no pass kind picked, "hkMacaoPassKind" becomes "" and is removed, so the key
     * is absent instead of empty.
     */
    private fun httpParameter(): String {
        val map = HashMap<String, Any?>()
        mBinding?.let { view ->
            peopleCollectBean?.let {
                map["id"] = it.id.toString()
            }
            //所属街道、社区、网格、小区、楼栋、房屋ID
            val tag = view.tvRight1.tag
            // The tag is cast without a check and merged, adding the six area and house ID
            // entries.
            map.putAll(tag as Map<String, String>)
            map["populationName"] = view.tvRight2.text.toString()
            map["sex"] = view.tvRight3.tag.toString()
            map["birthday"] = view.tvRight4.text.toString()
            map["phoneNumber"] = view.tvRight5.text.toString()
            // 人口标签
            map["labels"] = if (view.tvRight6.tag == null) {
                ""
            } else {
                view.tvRight6.tag as List<LabeInfo>
            }
            map["timeEntry"] = view.tvRight7.text.toString()
            map["purposeChina"] = view.tvRight8.text.toString()
            map["accompanyingPersonnel"] = view.tvRight9.text.toString()
            map["accompanyingPersonnelCardNo"] = view.tvRight10.text.toString()
            map["hkMacaoPassTermTime"] = view.tvRight11.text.toString()
            map["hkMacaoPassSignIssuinOrg"] = view.tvRight12.text.toString()
            map["hkMacaoPassCardNo"] = view.tvRight13.text.toString()
            map["hkMacaoPassKind"] =
                if (view.tvRight14.tag == null) "" else view.tvRight14.tag.toString()
            map["hkMacaoPassRemark"] = view.tvRight15.text.toString()
            // The country code comes from the tag, which only the prefill or the country picker
            // sets.
            map["passportCountry"] = view.tvRight16.tag.toString()
            map["passportPlaceBirth"] = view.tvRight17.text.toString()
            map["passportSignIssuinTime"] = view.tvRight18.text.toString()
            map["passportSiginIssuinPlace"] = view.tvRight19.text.toString()
            map["passportTermTime"] = view.tvRight20.text.toString()
            map["passportSiginIssuinOrg"] = view.tvRight21.text.toString()
            map["passportCardNo"] = view.tvRight22.text.toString()
            // When no photo value exists, the key is left out entirely.
            passportPhoto?.let {
                map["passportPhoto"] = it
            }
            //  事件信息列表
            map["events"] = eventList
            map["otherDesc"] = view.tvRight24.text.toString()
        }
        // Only values equal to the empty string are removed; lists and non-empty strings stay. For
        // example, an empty tvRight9 text drops "accompanyingPersonnel".
        val entIt = map.entries.iterator()
        while (entIt.hasNext()) {
            val value = entIt.next().value
            if (value == "") {
                entIt.remove()
            }
        }
        // serializeNulls keeps any null left in the map as a JSON null, including null fields
        // inside each Event.
        return GsonBuilder().serializeNulls().create().toJson(map)
    }
}
