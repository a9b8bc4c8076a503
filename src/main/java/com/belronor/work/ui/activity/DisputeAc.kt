/*
 * Runs a form for entering a new dispute or editing an existing one. When a DisputeBean arrives in
 * the intent extras, its values are copied into the tvRight views, the party rows and the picture
 * grid; otherwise one empty party row is added for each side. Pickers, a building search and a map
 * search fill the tvRight views, keeping display text in text and the value sent to the server in
 * tag. Party rows write straight into jiaList or yiList through EditTextWatcher, and photos go
 * from album to compression to upload, with the returned URLs landing in photoList. On submit,
 * checkEdit must pass before httpParameter builds the JSON for insertDispute (no bean passed) or
 * updateDispute (bean passed), and a success result opens the dispute list and closes this screen.
 */
package com.belronor.work.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.belronor.common.adapter.SelectImageAdapter
import com.belronor.common.base.BaseActivity
import com.belronor.common.bean.DictionaryBean
import com.belronor.common.bean.DisputeBean
import com.belronor.common.bean.HouseBean
import com.belronor.common.bean.Party
import com.belronor.common.bean.PioSearchEvent
import com.belronor.common.impl.ImgCompressLinster
import com.belronor.common.impl.OnTimeSelectListener
import com.belronor.common.network.net.IStateObserver
import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.common.utils.AppHelper
import com.belronor.common.utils.ImageUtil
import com.belronor.common.utils.PickerDialogUtil
import com.belronor.common.utils.SelectTimeDialogUtil
import com.belronor.common.utils.ToastUtil
import com.belronor.common.widget.DictionDateManger
import com.belronor.common.widget.GlideEngine
import com.belronor.work.R
import com.belronor.work.databinding.AcDisputerBinding
import com.belronor.work.viewmodel.WorkViewModel
import com.github.gzuliyujiang.wheelpicker.BirthdayPicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.google.gson.GsonBuilder
import com.huantansheng.easyphotos.EasyPhotos
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

/**
 * 纠纷录入和详情
 */
@Route(path = "/module_Work/DisputeAc")
class DisputeAc : BaseActivity<AcDisputerBinding>() {
    /**
     * Resolved through Koin; it performs uploads, inserts and updates, and its two LiveData are
     * observed in registerObserve.
     */
    private val workViewModel: WorkViewModel by viewModel()
    /**
     * Parties of side A (type 1). Row indexes here are the positions that EditTextWatcher and
     * removePerson use, so the list and its adapter must stay in step.
     */
    private val jiaList: MutableList<Party> = ArrayList()
    /**
     * Parties of every type other than 1, shown in yiRecyclerView.
     */
    private val yiList: MutableList<Party> = ArrayList()
    private var jiaAdapter: CommonAdapter<Party>? = null
    private var yiAdapter: CommonAdapter<Party>? = null
    /**
     * Dictionary entries by key, read once when the activity is constructed; the pickers look up
     * adjust_source, adjust_type and adjust_level.
     */
    private val dictionaryMap = DictionDateManger.getDictionBeanMap()
    /**
     * Non-null only in edit mode. Whether it is set decides if submit inserts or updates, and
     * whether id and acceptStatus are sent.
     */
    private var disputeBean: DisputeBean? = null
    private var passportPhoto: String? = null //护照图片
    /**
     * Uploaded image URLs in display order; httpParameter joins them with commas into img.
     */
    private var photoList: MutableList<String> = ArrayList()
    /**
     * Handed photoList at construction and bound to picRecyclerView in selectPic.
     */
    private val imageAdapter: SelectImageAdapter =
        SelectImageAdapter(AppHelper.mContext, photoList)
    /**
     * Slot of the last tapped picture; used when an upload returns a single URL while the list
     * already holds six.
     */
    private var picPosition = 0
    private var changePic = false //图片点击替换
    override fun getLayoutId(): Int {
        return R.layout.ac_disputer
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A bean in the extras switches the screen into edit mode.
        disputeBean = intent.getParcelableExtra("DisputeBean")
        mBinding?.apply {
            if (disputeBean != null) {
                //试图赋值
                var hashMap = HashMap<String, String>()
                // Same three keys as the key_search_build observer builds, so httpParameter can
                // merge either map into the request unchanged.
                hashMap["townshipId"] = disputeBean?.townshipId.toString()
                hashMap["communityId"] = disputeBean?.communityId.toString()
                hashMap["gridId"] = disputeBean?.gridId.toString()
                tvRight1.text = disputeBean!!.gridName
                // checkEdit treats a non-null tag here as proof that a grid was chosen.
                tvRight1.tag = hashMap
                tvRight2.text = disputeBean!!.sourceDict
                // Text shows the dictionary label, while tag keeps the code that httpParameter
                // sends; type and level below follow the same split.
                tvRight2.tag = disputeBean!!.source
                tvRight3.text = disputeBean!!.typeDict
                tvRight3.tag = disputeBean!!.type
                tvRight4.text = disputeBean!!.date
                tvRight5.text = disputeBean!!.levelDict
                tvRight5.tag = disputeBean!!.level
                tvRight6.text = disputeBean!!.content

                val lonLat = disputeBean!!.lonLat
                // With no lonLat, tvRight7 stays empty, so checkEdit stops at the location until a
                // place is picked.
                if(lonLat != null)
                {
                    tvRight7.text = lonLat
                    tvRight7.tag = lonLat
                }

                tvRight8.text = disputeBean!!.address
                tvRight9.text = disputeBean!!.deadline
                tvRight9.tag = disputeBean!!.deadline

                if (!TextUtils.isEmpty(disputeBean!!.img)) {
                    //图片赋值并显示
                    var image = disputeBean!!.img
                    var imgList = mutableListOf<String>()


                    // Strips one trailing comma so the split yields no empty last item:
                    // "a.jpg,b.jpg," becomes "a.jpg,b.jpg" and then two entries.
                    if (image!!.endsWith(",")) {
                        // 去掉末尾的逗号
                        image = image.substring(0, image.length - 1)

                    }
                    if (image.contains(",")) {
                        for (temp in image.split(",".toRegex())) {
                            imgList.add(temp)

                        }


                    } else {
                        imgList.add(image)
                        imageAdapter.setPicNum(imgList.size)
                    }
                    imageAdapter.setPicNum(imgList.size)
                    // Edit-mode pictures reach the grid through setList, not by filling photoList
                    // here.
                    imageAdapter.setList(imgList)
                    imageAdapter.notifyDataSetChanged()
                }
                // An empty partyList is handled the same as a missing one.
                val list : List<Party>? = if (disputeBean!!.partyList != null &&  disputeBean!!.partyList!!.size > 0) {
                    disputeBean!!.partyList
                } else {
                    null
                }
                if (list != null && list.size > 0) {

                    for (party in list) {
                        // Type 1 goes to side A; any other value goes to side B.
                        when (party.type) {
                            1 -> {
                                jiaList.add(party)
                            }
                            else -> {
                                yiList.add(party)
                            }
                        }
                    }
                    // Adapters are built only when the bean has parties; otherwise neither
                    // recycler gets an adapter and no rows appear.
                    createJiaAdapter()
                    createYiAdapter()
                }

            }
        }

        // For a new dispute, one blank row per side is added; row 0 carries the add icon.
        if (disputeBean == null) {
            // 初始化数据，还有按钮点击添加

            addPerson(1)
            addPerson(2)
        }
        // The picture grid is set up in both modes.
        selectPic() //图片选择
    }

    override fun initData() {
        super.initData()
        // Result of the map place search: the name is shown, and lat is kept in the tag that
        // httpParameter later sends as lonLat.
        LiveEventBus.get<PioSearchEvent>("key_poisearch", PioSearchEvent::class.java).observe(this,
                Observer {
                    mBinding?.tvRight7?.text = it.name
                    mBinding?.tvRight7?.tag = it.lat
                })

        // Replaces the grid label and id map in the same shape as initView builds, so both modes
        // feed httpParameter alike.
        LiveEventBus.get<HouseBean>("key_search_build").observe(this,
                Observer {
                    mBinding?.tvRight1?.text = it.gridName
                    var hashMap = HashMap<String, String>()
                    hashMap["townshipId"] = it.townshipId.toString()
                    hashMap["communityId"] = it.communityId.toString()
                    hashMap["gridId"] = it.gridId.toString()
                    mBinding?.tvRight1?.tag = hashMap
                })
    }

    private fun createJiaAdapter() {
        // Vertical scrolling is turned off so the rows lay out fully and move with the outer
        // scrollView.
        mBinding?.jiaRecyclerView?.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // A new adapter is built on each call, over jiaList itself, so later list changes show
        // after notifyDataSetChanged.
        jiaAdapter = object : CommonAdapter<Party>(this,
            R.layout.adapter_disputer_jia, jiaList) {
            override fun convert(holder: ViewHolder?, disputeBean: Party?, position: Int) {
                // Watchers are detached before setText; otherwise setText on a recycled row would
                // fire the previous row's watcher and write this text into that party.
                swapWatcher(holder?.getView<EditText>(R.id.tv_name), null)
                swapWatcher(holder?.getView<EditText>(R.id.tv_ID), null)
                swapWatcher(holder?.getView<EditText>(R.id.tv_address), null)
                swapWatcher(holder?.getView<EditText>(R.id.tv_mobile), null)
                // The label number is position + 1, so row 0 reads as party 1.
                holder?.setText(R.id.tv, "甲方当事人" + (position + 1).toString() + ":")
                holder?.setText(R.id.tv_name, disputeBean?.name)
                holder?.setText(R.id.tv_ID, disputeBean?.idCard)
                holder?.setText(R.id.tv_address, disputeBean?.address)
                holder?.setText(R.id.tv_mobile, disputeBean?.phone)

                // Only the first row offers add; clicking it appends a blank row, while later rows
                // delete themselves, so row 0 can't be removed here.
                if (position == 0) {
                    holder?.setImageResource(R.id.iv, R.drawable.ic_add)
                } else {
                    holder?.setImageResource(R.id.iv, R.drawable.ic_delete_red)
                }
                holder?.getView<ImageView>(R.id.iv)?.setOnClickListener {
                    if (position == 0) {
                        addPerson(1)
                    } else {
                        removePerson(1, position)
                    }
                }
                val name = holder?.getView<EditText>(R.id.tv_name)

                val ID = holder?.getView<EditText>(R.id.tv_ID)
                val address = holder?.getView<EditText>(R.id.tv_address)
                val mobile = holder?.getView<EditText>(R.id.tv_mobile)
                // New watchers are bound to the current position; after add or remove, a full
                // rebind gives every row its shifted position.
                swapWatcher(name, EditTextWatcher(1, "name", position))
                swapWatcher(ID, EditTextWatcher(1, "ID", position))
                swapWatcher(address, EditTextWatcher(1, "address", position))
                swapWatcher(mobile, EditTextWatcher(1, "mobile", position))

            }
        }
        mBinding?.jiaRecyclerView?.adapter = jiaAdapter
    }

    /**
     * Keeps the active watcher in the EditText's own tag, keyed by its id, so the next bind can
     * find and remove it; passing null only detaches.
     */
    private fun swapWatcher(editText: EditText?, watcher: TextWatcher?) {
        if (editText == null) return
        (editText.getTag(editText.id) as? TextWatcher)?.let { editText.removeTextChangedListener(it) }
        editText.setTag(editText.id, watcher)
        if (watcher != null) editText.addTextChangedListener(watcher)
    }

    /**
     * Type 1 adds to side A, any other type to side B. Null fields keep checkEdit failing until
     * the row is filled, and the adapter is rebuilt, not just notified.
     */
    fun addPerson(type: Int) {
        var personBean = Party()
        personBean.type = type
        personBean.name = null
        personBean.idCard = null
        personBean.address = null
        personBean.phone = null
        if (type == 1) {
            jiaList.add(personBean)
            createJiaAdapter()
        } else {
            yiList.add(personBean)
            createYiAdapter()
        }
    }

    /**
     * Removes the row and notifies, so the rows below rebind with their labels and watcher
     * positions moved up by one.
     */
    fun removePerson(type: Int, position: Int) {
        if (type == 1) {
            jiaList.removeAt(position)
            jiaAdapter?.notifyDataSetChanged()
        } else {
            yiList.removeAt(position)
            yiAdapter?.notifyDataSetChanged()
        }

    }

    private fun createYiAdapter() {
        mBinding?.yiRecyclerView?.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        yiAdapter = object : CommonAdapter<Party>(this,
            R.layout.adapter_disputer_yi, yiList) {
            override fun convert(holder: ViewHolder?, disputeBean: Party?, position: Int) {
                swapWatcher(holder?.getView<EditText>(R.id.tv_name), null)
                swapWatcher(holder?.getView<EditText>(R.id.tv_ID), null)
                swapWatcher(holder?.getView<EditText>(R.id.tv_address), null)
                swapWatcher(holder?.getView<EditText>(R.id.tv_mobile), null)
                holder?.setText(R.id.tv, "乙方当事人" + (position + 1).toString() + ":")
                holder?.setText(R.id.tv_name, disputeBean?.name)
                holder?.setText(R.id.tv_ID, disputeBean?.idCard)
                holder?.setText(R.id.tv_address, disputeBean?.address)
                holder?.setText(R.id.tv_mobile, disputeBean?.phone)
                if (position == 0) {
                    holder?.setImageResource(R.id.iv, R.drawable.ic_add)
                } else {
                    holder?.setImageResource(R.id.iv, R.drawable.ic_delete_red)
                }
                holder?.getView<ImageView>(R.id.iv)?.setOnClickListener {
                    if (position == 0) {
                        addPerson(2)
                    } else {
                        removePerson(2, position)
                    }
                }
                val name = holder?.getView<EditText>(R.id.tv_name)

                val ID = holder?.getView<EditText>(R.id.tv_ID)
                val address = holder?.getView<EditText>(R.id.tv_address)
                val mobile = holder?.getView<EditText>(R.id.tv_mobile)
                swapWatcher(name, EditTextWatcher(2, "name", position))
                swapWatcher(ID, EditTextWatcher(2, "ID", position))
                swapWatcher(address, EditTextWatcher(2, "address", position))
                swapWatcher(mobile, EditTextWatcher(2, "mobile", position))
            }
        }
        mBinding?.yiRecyclerView?.adapter = yiAdapter
    }

    /**
     * Type 1 selects jiaList and any other type yiList; editText is a field key, not a view.
     */
    inner class EditTextWatcher(private val type: Int,
                                private val editText: String,
                                private val position: Int) : TextWatcher {

        //此方法拦截正在输入的内容，在跳到后面的方法
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        //结束后得到总的字符
        override fun afterTextChanged(s: Editable) {
            // The whole text is written after every change, so each Party mirrors its row; an
            // unknown key writes nothing.
            when (type) {
                1 -> when (editText) {
                    "name" -> {
                        jiaList[position].name = s.toString()
                    }
                    "ID" -> {
                        jiaList[position].idCard = s.toString()
                    }
                    "address" -> {
                        jiaList[position].address = s.toString()
                    }
                    "mobile" -> {
                        jiaList[position].phone = s.toString()
                    }
                }
                else -> when (editText) {
                    "name" -> {
                        yiList[position].name = s.toString()
                    }
                    "ID" -> {
                        yiList[position].idCard = s.toString()
                    }
                    "address" -> {
                        yiList[position].address = s.toString()
                    }
                    "mobile" -> {
                        yiList[position].phone = s.toString()
                    }
                }
            }
        }

        //拦截正在输入的字符串，和beforeTextChanged不同的是它更改后的内容出现在输入框中
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    }


    private fun selectPic() {
        mBinding?.apply {
            // Three columns, with nested scrolling off so the grid moves with the page.
            picRecyclerView.layoutManager = GridLayoutManager(AppHelper.mContext, 3)
            picRecyclerView.isNestedScrollingEnabled = false
            picRecyclerView.adapter = imageAdapter
            imageAdapter.setItemClickListener(object :
                SelectImageAdapter.OnItemClickListener {

                override fun onItemClick(position: Int) {
                    picPosition = position
                    // The album allows as many picks as there are free slots, e.g. 2 photos give
                    // up to 4. When six are held, one pick is allowed and the upload result
                    // replaces the slot at picPosition. Request code 23 ties this to
                    // onActivityResult.
                    if (6 - photoList.size > 0) {
                        EasyPhotos.createAlbum(
                            this@DisputeAc,
                            false,
                            false,
                            GlideEngine.getInstance()
                        )
                            .setCount(6 - photoList.size).start(23)
                    } else {
                        EasyPhotos.createAlbum(
                            this@DisputeAc,
                            false,
                            false,
                            GlideEngine.getInstance()
                        ).setCount(1).start(23)
                    }
                }

                // Drops the URL and updates the count the adapter uses to draw its slots.
                override fun deleteImg(position: Int) {
                    photoList.removeAt(position)
                    imageAdapter.setPicNum(photoList.size)
                    imageAdapter.notifyDataSetChanged()

                }
            })

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a confirmed result from the album started with request code 23 is handled.
        if (requestCode == 23 && resultCode == Activity.RESULT_OK && data != null) {
            val resultPhotos = data.getParcelableArrayListExtra<Parcelable>("keyOfEasyPhotosResult")
            if (resultPhotos != null) {
                // Compressed files are uploaded; loading stays visible until the imageViewModel
                // observer dismisses it.
                ImageUtil.openCompress(resultPhotos, object : ImgCompressLinster<List<File>>() {
                    override fun success(list: List<File>) {
                        showLoading()
                        workViewModel.uploadImg(list)
                    }
                })

            }


        }
    }

    override fun registerEvent() {
        super.registerEvent()
        mBinding?.apply {
            // The grid text and id map are set only by the key_search_build observer in initData.
            tvRight1.setOnClickListener {
                // 楼栋
                this@DisputeAc.startActivity(Intent(this@DisputeAc, SearchBuildAc::class.java))
            }
            // The chosen entry's name is shown, and its state goes into the tag that is sent as
            // source; the cast expects every item to be a DictionaryBean.
            tvRight2.setOnClickListener {
                // 纠纷来源  adjust_source
                PickerDialogUtil(OptionPicker(this@DisputeAc),
                    dictionaryMap["adjust_source"]) { _: Int, any: Any? ->
                    val bean = any as DictionaryBean
                    tvRight2.text = bean.name
                    tvRight2.tag = bean.state
                }
                    .optionDialog()
            }
            tvRight3.setOnClickListener {
                // 纠纷类型
                PickerDialogUtil(OptionPicker(this@DisputeAc),
                    dictionaryMap["adjust_type"]) { _: Int, any: Any? ->
                    val bean = any as DictionaryBean
                    tvRight3.text = bean.name
                    tvRight3.tag = bean.state

                }
                    .optionDialog()
            }
            // The date is read from the text, not the tag, when the request is built.
            tvRight4.setOnClickListener {
                // 日期
                SelectTimeDialogUtil().brithdayTime(BirthdayPicker(this@DisputeAc),
                    object : OnTimeSelectListener {
                        override fun onTime(time: String) {
                            tvRight4.text = time

                        }
                    })
            }
            // Sets only the text; httpParameter reads the text for deadline, so the tag set in
            // initView is not used in the request.
            tvRight9.setOnClickListener {
                // 日期
                SelectTimeDialogUtil().brithdayTime(BirthdayPicker(this@DisputeAc),
                    object : OnTimeSelectListener {
                        override fun onTime(time: String) {
                            tvRight9.text = time
                        }
                    })
            }
            tvRight5.setOnClickListener {
                // 纠纷等级 adjust_level
                PickerDialogUtil(OptionPicker(this@DisputeAc),
                    dictionaryMap["adjust_level"]) { _: Int, any: Any? ->
                    val bean = any as DictionaryBean
                    tvRight5.text = bean.name
                    tvRight5.tag = bean.state

                }
                    .optionDialog()
            }

            // The chosen place comes back through the key_poisearch observer in initData.
            tvRight7.setOnClickListener {
                ARouter.getInstance().build("/module_map/PoiSearchActivity").navigation()
            }
            // Both modes use the same validation and request builder; only the ViewModel call
            // differs, and httpParameter adds id and acceptStatus in edit mode.
            tvSubmit.setOnClickListener {
                if (disputeBean == null) {
                    if (checkEdit()) {
                        showLoading()
                        var httpParameter = httpParameter()
                        workViewModel.insertDispute(httpParameter)
                    }
                } else {
                    if (checkEdit()) {
                        //修改
                        showLoading()
                        var httpParameter = httpParameter()
                        workViewModel.updateDispute(httpParameter)
                    }
                }

            }


        }
    }

    /**
     * Returns false at the first gap. Fields are checked in screen order from tvRight1 to
     * tvRight7, then each party of A and then B by name, ID, address and phone. Only the first gap
     * is reported. tvRight8 and tvRight9 are not checked.
     */
    private fun checkEdit(): Boolean {
        mBinding?.apply {
            // The grid is checked by tag rather than text, because only the tag carries the ids
            // the request needs.
            if (tvRight1.tag == null) {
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
            if (TextUtils.isEmpty(tvRight6.text.toString())) {
                setAnimal(tvRight6)
                return false
            }
            if (TextUtils.isEmpty(tvRight7.text.toString())) {
                setAnimal(tvRight7)
                return false
            }
            // An empty party list passes, since its loop never runs.
            var isfinish = false
            for (partyBean in jiaList) {
                if (TextUtils.isEmpty(partyBean.name)) {
                    ToastUtil.show("请填写甲方当事人姓名")
                    isfinish = true
                    break
                }
                if (TextUtils.isEmpty(partyBean.idCard)) {
                    ToastUtil.show("请填写甲方当事人身份证")
                    isfinish = true
                    break
                }

                if (TextUtils.isEmpty(partyBean.address)) {
                    ToastUtil.show("请填写甲方当事人家庭住址")
                    isfinish = true
                    break
                }
                if (TextUtils.isEmpty(partyBean.phone)) {
                    ToastUtil.show("请填写甲方当事人电话")
                    isfinish = true
                    break
                }
            }
            if (isfinish) {
                return false
            }
            for (partyBean in yiList) {
                if (TextUtils.isEmpty(partyBean.name)) {
                    ToastUtil.show("请填写乙方当事人姓名")
                    return false
                }
                if (TextUtils.isEmpty(partyBean.idCard)) {
                    ToastUtil.show("请填写乙方当事人身份证")
                    return false
                }
                if (TextUtils.isEmpty(partyBean.address)) {
                    ToastUtil.show("请填写乙方当事人家庭住址")
                    return false
                }
                if (TextUtils.isEmpty(partyBean.phone)) {
                    ToastUtil.show("请填写乙方当事人电话")
                    return false
                }

            }
        }

        return true
    }

    private fun setAnimal(view: TextView) {
        // Scrolls scrollView to the view's top offset, then plays the shake animation to mark the
        // missing field.
        mBinding?.scrollView?.scrollTo(0, view.top)
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.translate_textview_shake))
    }

    private fun httpParameter(): String {
        var hashMap = HashMap<String, Any>()
        mBinding?.apply {
            // tvRight1's tag must already hold the id map from initView or key_search_build.
            // checkEdit makes sure the tag is set before this cast runs.
            val map = tvRight1.tag as Map<String, String>
            hashMap.putAll(map)
            // Only an edit carries id and acceptStatus from the passed bean.
            if (disputeBean != null) {
                hashMap["id"] = disputeBean?.id.toString()
                hashMap["acceptStatus"] = disputeBean?.acceptStatus.toString()
            }

            // Source, type and level send the dictionary codes kept in the tags.
            hashMap["source"] = tvRight2.tag.toString()
            hashMap["type"] = tvRight3.tag.toString()
            hashMap["date"] = tvRight4.text.toString()
            hashMap["level"] = tvRight5.tag.toString()
            hashMap["content"] = tvRight6.text.toString()
            // Side A parties come first, then side B; each Party keeps its own type.
            val partyList: MutableList<Party> = ArrayList(jiaList)
            partyList.addAll(yiList)
            hashMap.put("partyList", partyList)

            // lonLat comes from the tag set in initView or by the place search.
            hashMap["lonLat"] = tvRight7.tag.toString()
            hashMap["address"] = tvRight8.text.toString()
            hashMap["deadline"] = tvRight9.text.toString()
            // Joins with commas and no trailing one: ["a","b","c"] gives "a,b,c". With no photos,
            // img is left out.
            if (photoList.isNotEmpty()) {
                //分割图片，传给服务器
                var img: String = ""
                for (i in 0 until photoList.size) {
                    if (i == photoList.size - 1) {
                        img += photoList[i]
                    } else {
                        img = img + photoList[i] + ","
                    }
                }
                hashMap["img"] = img
            }
        }
        //过滤为空的数据
        val it: MutableIterator<Map.Entry<String, Any>> = hashMap.entries.iterator() as MutableIterator<Map.Entry<String, Any>>

        // Drops entries whose value is exactly "", such as a blank address or deadline; lists and
        // maps never equal "", so partyList stays.
        while (it.hasNext()) {

            if (it.next().value == "") {
                it.remove()
            }
        }
        // serializeNulls keeps null Party fields in the JSON as null.
        val gson = GsonBuilder().serializeNulls().create()
        return gson.toJson(hashMap)
    }


    override fun registerObserve() {
        super.registerObserve()
        // Handles both insert and update: it stops loading, posts an empty string on Dispute,
        // opens DisputeListAc and finishes.
        workViewModel.submitLiveData.observe(this, object : IStateObserver<Any?>(null) {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                dismissLoading()
                LiveEventBus.get<String>("Dispute").post("")
                startActivity(Intent(this@DisputeAc, DisputeListAc::class.java))
                ToastUtil.show("提交成功")
                finish()
            }

            override fun onReload(v: View?) {}
        })
        // The upload result is one URL or several joined by commas.
        workViewModel.imageViewModel.observe(this, object : IStateObserver<String?>(null) {
            override fun onDataChange(data: String?) {
                super.onDataChange(data)
                dismissLoading()
                if (data != null) {
                    var image = data
                    // Trailing comma stripped as in initView, so the split yields no empty item.
                    if (image!!.endsWith(",")) {
                        image = image!!.substring(0, image!!.length - 1)
                    }
                    // Several URLs are all appended; no six-photo check runs on this path.
                    if (image.contains(",")) {
                        for (temp in image.split(",".toRegex())) {
                            photoList.add(temp)

                        }
                        imageAdapter.setPicNum(photoList.size)


                    } else {
                        // A single URL is appended while there is room. Otherwise it replaces the
                        // tapped slot: with six photos and slot 2 tapped, photoList[2] becomes the
                        // new URL.
                        if (6 - photoList.size > 0) {
                            photoList.add(image)
                            imageAdapter.setPicNum(photoList.size)

                        } else {
                            photoList.removeAt(picPosition)
                            photoList.add(picPosition, image)

                        }
                    }
                    imageAdapter.notifyDataSetChanged()

                }
            }

            override fun onReload(v: View?) {}

        })
    }

}
