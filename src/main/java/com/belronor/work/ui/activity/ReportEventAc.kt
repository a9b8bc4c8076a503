/*
 * Lets the user fill in and submit an event report. The report is new, or an edit of an existing
 * event when an EventHandleBean arrives in the intent. Form values live in the text and tag of the
 * tvRight views. They are written by pickers fed from WorkViewModel, by search screens answering
 * over LiveEventBus and by a time dialog. Photos are picked, compressed and uploaded, and the
 * returned paths collect in photoList for the SelectImageAdapter grid. On submit, checkEdit
 * validates the fields and httpParameter reads the views into a JSON map and into bean. Whether
 * bean is set chooses eventUpdate over insertEvent, and each ViewModel result observer dismisses
 * the loading shown before its request.
 */
package com.belronor.work.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.belronor.common.adapter.SelectImageAdapter
import com.belronor.common.base.BaseActivity
import com.belronor.common.bean.EventHandleBean
import com.belronor.common.bean.HouseBean
import com.belronor.common.bean.PioSearchEvent
import com.belronor.common.impl.ImgCompressLinster
import com.belronor.common.impl.OnTimeSelectListener
import com.belronor.common.network.net.IStateObserver
import com.belronor.common.utils.AppHelper
import com.belronor.common.utils.ImageUtil
import com.belronor.common.utils.PickerDialogUtil
import com.belronor.common.utils.SelectTimeDialogUtil
import com.belronor.common.utils.ToastUtil
import com.belronor.common.widget.GlideEngine
import com.belronor.work.R
import com.belronor.work.bean.EventClassIfyBean
import com.belronor.work.bean.EventGradeBean
import com.belronor.work.databinding.AcReportEventBinding
import com.belronor.work.viewmodel.WorkViewModel
import com.github.gzuliyujiang.wheelpicker.BirthdayPicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

@Route(path = "/module_Work/ReportEventActivity")
class ReportEventAc : BaseActivity<AcReportEventBinding>() {


    private val workViewModel: WorkViewModel by viewModel()

    /**
     * Index of the last tapped grid item. It is used when an upload returns while six photos are
     * already held, so the new photo replaces that item.
     */
    private var picPosition = 0
    /**
     * Uploaded image paths shown by imageAdapter. On submit they are joined with commas into the
     * images field.
     */
    private var photoList: MutableList<String> = mutableListOf()
    private val imageAdapter = SelectImageAdapter(AppHelper.mContext, photoList)
    /**
     * Event being edited, taken from the intent; null means a new report. httpParameter and the
     * grid search result write into it, so its JSON becomes the update body.
     */
    private var bean: EventHandleBean? = null
    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.picRecyclerView?.layoutManager = GridLayoutManager(AppHelper.mContext, 3)
        mBinding?.picRecyclerView?.isNestedScrollingEnabled = false
        mBinding?.picRecyclerView?.adapter = imageAdapter
        selectPic()

        // A missing extra leaves bean null and the form empty, which makes submit call insertEvent
        // instead of eventUpdate.
        bean = intent.getParcelableExtra<EventHandleBean>("EventHandleBean")

        bean?.let { setLayout(it) }
    }

    /**
     * Fills the form from the event, putting display names in the text and codes in the tags.
     * httpParameter and the subclass picker read codes from the tags, not from the visible text.
     */
    fun setLayout(it: EventHandleBean) {
        mBinding?.apply {
            tvRight1.text = it.gridName
            tvRight2.text = it.title
            tvRight3.text = it.classifyName1
            tvRight3.tag = it.classifyCode1
            tvRight4.text = it.classifyName2
            tvRight4.tag = it.classifyCode2
            tvRight5.text = it.happenTime
            tvRight6.text = it.eventLevel
            tvRight6.tag = it.eventLabel
            tvRight7.text = it.contactName
            tvRight77.text = it.contactPhone
            it.position?.let {
                tvRight8.text = it
            }
            // tvRight1's tag holds the three area ids as strings; httpParameter merges this map
            // directly into the request.
            val map = HashMap<String, String>()
            map["townshipId"] = it.townshipId.toString()
            map["communityId"] = it.communityId.toString()
            map["gridId"] = it.gridId.toString()
            tvRight1.tag = map

            tvRight8.tag = it.position

            // A trailing comma is dropped before splitting, so "a.jpg,b.jpg," gives two paths and
            // not a third empty one. A value without commas becomes a single path.
            if (!TextUtils.isEmpty(it.images)) {
                var images = it.images
                val photoPath: MutableList<String> = mutableListOf()
                if (images!!.endsWith(",")) {
                    images = images.substring(0, images.length - 1)
                }
                if (images.contains(",")) {
                    val split = images.split(",")
                    for (item in split) {
                        photoPath.add(item)
                    }
                } else {
                    photoPath.add(images)
                    imageAdapter.setPicNum(photoPath.size)
                }
                imageAdapter.setPicNum(photoPath.size)
                // setList hands the parsed paths to the adapter; photoList itself is not filled
                // here.
                imageAdapter.setList(photoPath)
                imageAdapter.notifyDataSetChanged()
            }

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.ac_report_event
    }

    override fun initData() {
        super.initData()

        // Result from the map POI search opened by tvRight8. The name is shown and lat is kept in
        // the tag, which is later sent as position.
        LiveEventBus.get(
            "key_poisearch",
            PioSearchEvent::class.java
        )
            .observe(this, Observer {
                mBinding?.tvRight8?.text = it.name
                mBinding?.tvRight8?.tag = it.lat
            })
        // Result of SearchBuildAc opened by tvRight1. Besides refreshing the text and the id map,
        // it writes the ids into bean, so an update sends the newly chosen area.
        LiveEventBus.get<HouseBean>("key_search_build").observe(this, Observer<HouseBean> {
            mBinding?.tvRight1?.text = it.gridName
            val map = HashMap<String, String>()
            map["townshipId"] = it.townshipId.toString()
            map["communityId"] = it.communityId.toString()
            map["gridId"] = it.gridId.toString()
            mBinding?.tvRight1?.tag = map
            bean?.townshipId = it.townshipId.toString()
            bean?.communityId = it.communityId.toString()
            bean?.gridId = it.gridId.toString()
        })

    }

    private fun selectPic() {
        mBinding?.apply {

            // Tapping a grid item opens the album for the free slots out of six. With six photos
            // already present it allows one photo, which the upload observer puts in place of the
            // tapped item.
            imageAdapter.setItemClickListener(object : SelectImageAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    picPosition = position
                    // With 4 photos, 6 - 4 = 2, so up to two can be chosen; request code 23 routes
                    // the result to onActivityResult.
                    if (6 - photoList.size > 0)
                    /** 拍照/照片选择列表  */
                        EasyPhotos.createAlbum(
                            this@ReportEventAc,
                            false,
                            false,
                            GlideEngine.getInstance()
                        )
                            .setCount(6 - photoList.size).start(23)
                    else EasyPhotos.createAlbum(
                        this@ReportEventAc,
                        false,
                        false,
                        GlideEngine.getInstance()
                    ).setCount(1).start(23)
                }

                // Removes the path and passes the new count to the adapter before redrawing.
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
        // Only request 23 from the album is handled. The loading shown after compression lasts
        // until imageViewModel delivers the uploaded paths.
        if (requestCode == 23 && resultCode == RESULT_OK && data != null) {
            // This local list of picked Photo objects shadows the photoList field of uploaded
            // paths.
            val photoList = data.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
            photoList?.let {
                ImageUtil.openCompress(it, object : ImgCompressLinster<List<File>>() {
                    override fun success(list: List<File>) { //压缩成功后调用，返回压缩后的图片文件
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
            tvRight1.setOnClickListener {
                startActivity(Intent(this@ReportEventAc, SearchBuildAc::class.java))
            }
            // Loads top-level classifications; the picker itself opens in the eventHightLiveData
            // observer.
            tvRight3.setOnClickListener {
                showLoading()
                workViewModel.eventHightClassify()

            }
            tvRight4.setOnClickListener {
                // Subclasses need the top-level code kept in tvRight3's tag. Without a top-level
                // choice the field shakes instead.
                if (!TextUtils.isEmpty(tvRight3.text.toString())) {
                    showLoading()
                    workViewModel.eventLowClassify(tvRight3.tag.toString())
                } else {
                    setAnimal(tvRight3)
                }
            }
            tvRight5.setOnClickListener {
                val selectTimeDialogUtil = SelectTimeDialogUtil()
                val birthdayPicker = BirthdayPicker(this@ReportEventAc)
                selectTimeDialogUtil.brithdayTime(birthdayPicker, object : OnTimeSelectListener {
                    override fun onTime(time: String) {
                        tvRight5.text = time
                    }
                })
            }
            tvRight6.setOnClickListener {
                showLoading()
                workViewModel.eventGrade()
            }
            // The picked place comes back on the key_poisearch bus key observed in initData.
            tvRight8.setOnClickListener {
                ARouter.getInstance().build("/module_map/PoiSearchActivity").navigation()
            }
            tvSubmit.setOnClickListener {
               val checkEdit=  checkEdit()
                if (checkEdit){
                    showLoading()
                    // httpParameter runs before either call even when bean is set, because it
                    // copies the form into bean. Without it, eventUpdate would send bean's earlier
                    // values.
                    val httpParameter = httpParameter()
                    if (bean != null) {
                        workViewModel. eventUpdate(Gson().toJson(bean))
                    } else {
                        workViewModel.insertEvent(httpParameter)
                    }

                }



            }
        }
    }

    /**
     * Checks the required fields top to bottom and marks only the first empty one. The phone field
     * tvRight77 is not among them. With no binding it returns true.
     */
    private fun checkEdit(): Boolean {
        mBinding?.apply {
            if (TextUtils.isEmpty(tvRight1.text.toString())) {
                setAnimal(tvRight1)
                return false
            } else if (TextUtils.isEmpty(tvRight2.text.toString())) {
                setAnimal(tvRight2)
                return false

            }else if (TextUtils.isEmpty(tvRight3.text.toString())) {
                setAnimal(tvRight3)
                return false
            }else if (TextUtils.isEmpty(tvRight4.text.toString())) {
                setAnimal(tvRight4)
                return false
            }else if (TextUtils.isEmpty(tvRight5.text.toString())) {
                setAnimal(tvRight5)
                return false
            }else if (TextUtils.isEmpty(tvRight6.text.toString())) {
                setAnimal(tvRight6)
                return false
            }else if (TextUtils.isEmpty(tvRight7.text.toString())) {
                setAnimal(tvRight7)
                return false
            }else if (TextUtils.isEmpty(tvRight8.text.toString())) {
                setAnimal(tvRight8)
                return false
            }

        }
        return true
    }

    /**
     * Scrolls the form to the view's top offset within its parent and plays a shake animation on
     * it.
     */
    private fun setAnimal(tvRight1: TextView) {
        mBinding?.scrollView?.scrollTo(0, tvRight1.top)
        tvRight1.startAnimation(
            AnimationUtils.loadAnimation(
                this@ReportEventAc,
                R.anim.translate_textview_shake
            )
        )
    }

    override fun registerObserve() {
        super.registerObserve()

        // Both submit outcomes post an empty string on the event bus key, show a success toast and
        // close the screen.
        workViewModel.submitLiveData.observe(this, object : IStateObserver<Any>(null) {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                dismissLoading()
                LiveEventBus.get<String>("event").post("")
                ToastUtil.show("提交成功")
                finish()
            }

            override fun onReload(v: View?) {}
        })

        workViewModel.eventUpdateLiveData.observe(this, object : IStateObserver<Any>(null) {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                dismissLoading()
                LiveEventBus.get<String>("event").post("")
                ToastUtil.show("提交成功")
                finish()
            }

            override fun onReload(v: View?) {}
        })
        workViewModel.eventHightLiveData.observe(this,
            object : IStateObserver<List<EventClassIfyBean>>(null) {
                override fun onDataChange(data: List<EventClassIfyBean>?) {
                    super.onDataChange(data)
                    dismissLoading()
                    data?.let {
                        PickerDialogUtil(OptionPicker(this@ReportEventAc), data
                        ) { position, option ->
                            val option = option as EventClassIfyBean
                            // The chosen name is shown and its code is stored in the tag, which
                            // tvRight4's click and httpParameter read.
                            mBinding?.tvRight3?.text = option.highName
                            mBinding?.tvRight3?.tag = option.highCode
                        }.optionDialog()
                    }
                }

                override fun onReload(v: View?) {}
            })
        workViewModel.eventLowLiveData.observe(this,
            object : IStateObserver<List<EventClassIfyBean>>(null) {
                override fun onDataChange(data: List<EventClassIfyBean>?) {
                    super.onDataChange(data)
                    dismissLoading()
                    data?.let {
                        PickerDialogUtil(OptionPicker(this@ReportEventAc), data
                        ) { position, option ->
                            val option = option as EventClassIfyBean
                            // The low code in the tag becomes classifyCode2 in httpParameter.
                            mBinding?.tvRight4?.text = option.lowName
                            mBinding?.tvRight4?.tag = option.lowCode
                        }.optionDialog()
                    }
                }

                override fun onReload(v: View?) {}
            })
        workViewModel.eventGradeLiveData.observe(this,
            object : IStateObserver<List<EventGradeBean>>(null) {
                override fun onDataChange(data: List<EventGradeBean>?) {
                    super.onDataChange(data)
                    dismissLoading()
                    data?.let {
                        PickerDialogUtil(OptionPicker(this@ReportEventAc), data
                        ) { position, option ->
                            val option = option as EventGradeBean
                            // The grade id goes to the tag, but httpParameter sends only the level
                            // text.
                            mBinding?.tvRight6?.text = option.eventLevel
                            mBinding?.tvRight6?.tag = option.id
                        }.optionDialog()
                    }
                }

                override fun onReload(v: View?) {}
            })

        // The upload result is a comma list of paths, and a trailing comma is removed first.
        workViewModel.imageViewModel.observe(this, object : IStateObserver<String>(null) {
            override fun onDataChange(data: String?) {
                super.onDataChange(data)
                dismissLoading()
                data?.let {
                    var  images= it
                    if (images.endsWith(",")) {
                        images = images.substring(0, images.length - 1)
                    }
                    // Several paths are all appended. A single path is appended while fewer than
                    // six exist, otherwise it replaces the item at picPosition. For example, with
                    // six photos and item 2 tapped, "x.jpg" removes index 2 and inserts x.jpg
                    // there, keeping six.
                    if (images.contains(",")) {
                        val split = images.split(",")
                        for (item in split) {
                            photoList.add(item)
                        }
                        imageAdapter.setPicNum(photoList.size)
                    } else {
                        if (6 - photoList.size > 0) {
                            photoList.add(images)
                            imageAdapter.setPicNum(photoList.size)

                        } else {
                            photoList.removeAt(picPosition)
                            photoList.add(picPosition, images)
                        }
                    }
                    imageAdapter.notifyDataSetChanged()
                }

            }

            override fun onReload(v: View?) {}
        })

    }
    /**
     * Builds the insert body from the views. It also mirrors the same values into bean, which
     * eventUpdate serialises.
     */
    private fun httpParameter(): String {
        val map = HashMap<String, String>()
       mBinding?.let {
            // The cast expects tvRight1's tag to be the id map set in setLayout or by the build
            // search; checkEdit only ensures that the text is filled.
            map.putAll(it.tvRight1.tag as Map<String, String>)
            map["title"] = it.tvRight2.text.toString()
            map["classifyCode1"] = it.tvRight3.tag.toString()
            map["classifyCode2"] = it.tvRight4.tag.toString()
            map["happenTime"] = it.tvRight5.text.toString()
            map["eventLevel"] = it.tvRight6.text.toString()
            map["contactPhone"] = it.tvRight77.text.toString()
            // position comes from the tag, a latitude from the POI search or the bean's own
            // position, while address is the visible text.
            map["position"] = it.tvRight8.tag.toString()
            map["description"] = ""
            map["address"] = it.tvRight8.text.toString()
            map["contactName"] = it.tvRight7.text.toString()
            // [a, b, c] joins to "a,b,c" with no trailing comma. An empty list adds no images key
            // but still sets bean's images to an empty string.
            var images = ""
            if (photoList.isNotEmpty()) {
                for (i in photoList.indices) {
                    if (i == photoList.size - 1) {
                        images += photoList[i]
                    } else {
                        images += photoList[i] + ","
                    }
                }
                map["images"] = images
            }
            bean?.title = it.tvRight2.text.toString()
            bean?.classifyCode1 = it.tvRight3.tag.toString()
            bean?.classifyCode2 = it.tvRight4.tag.toString()
            bean?.happenTime = it.tvRight5.text.toString()
            bean?.eventLevel = it.tvRight6.text.toString()
            bean?.contactPhone = it.tvRight77.text.toString()
            bean?.contactName = it.tvRight7.text.toString()
            bean?.position = it.tvRight8.tag.toString()
            bean?.images = images
        }
        // Entries with empty values are removed, so description is never sent. An empty
        // contactPhone leaves that key out entirely.
        val iterator: MutableIterator<MutableMap.MutableEntry<String, String>> =
            map.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.value == "") {
                iterator.remove()
            }
        }
        // Serialises the filtered map to the JSON string that insertEvent receives.
        val gson = GsonBuilder().serializeNulls().create()
        return gson.toJson(map)
    }


}
