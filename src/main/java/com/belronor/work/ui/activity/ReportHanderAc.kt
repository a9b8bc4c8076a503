/*
 * Activity screen for reporting an event: the user enters a title and description, picks a
 * two-level classification, a jurisdiction, a map location and photos, then submits everything as
 * one JSON string. Taps start view-model requests or open other screens, and LiveData observers or
 * LiveEventBus listeners write the results back into the views. Each picker field shows a name as
 * its text and keeps the matching code, coordinates or id map in its view tag. Photos are
 * compressed, uploaded, and the returned URLs are kept in photoList, which the grid adapter
 * shares. On submit, checkEdit gates httpParameter, which reads the texts and tags into a map and
 * serializes it.
 */
package com.belronor.work.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.belronor.common.adapter.SelectImageAdapter
import com.belronor.common.base.BaseActivity
import com.belronor.common.bean.HouseBean
import com.belronor.common.bean.PioSearchEvent
import com.belronor.common.impl.ImgCompressLinster
import com.belronor.common.network.net.IStateObserver
import com.belronor.common.utils.AppHelper
import com.belronor.common.utils.ImageUtil
import com.belronor.common.utils.MMkvHelper
import com.belronor.common.utils.PickerDialogUtil
import com.belronor.common.utils.TimeUtil
import com.belronor.common.utils.ToastUtil
import com.belronor.common.widget.GlideEngine
import com.belronor.work.R
import com.belronor.work.bean.EventClassIfyBean
import com.belronor.work.databinding.AcReportHanderBinding
import com.belronor.work.viewmodel.WorkViewModel
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.google.gson.GsonBuilder
import com.huantansheng.easyphotos.EasyPhotos
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

/**
 * 文件描述：上报事件
 */
@Route(path = "/module_Work/ReportHanderAc")
class ReportHanderAc : BaseActivity<AcReportHanderBinding>() {

    /**
     * Every request goes through this view model, and each result comes back through a LiveData
     * that registerObserve observes.
     */
    private val workViewModel: WorkViewModel by viewModel()
    /**
     * Uploaded image URLs. The adapter is built with this same list, so every change here must be
     * followed by notifyDataSetChanged before the grid shows it. On submit the URLs are joined
     * with commas into "images".
     */
    private val photoList = mutableListOf<String>()


    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.picRecyclerView?.layoutManager =
            GridLayoutManager(AppHelper.mContext, 3)
        mBinding?.picRecyclerView?.isNestedScrollingEnabled = false
        // fileAdapter is declared further down, but its initializer runs when the activity is
        // constructed, so it already exists here.
        mBinding?.picRecyclerView?.adapter = fileAdapter
        selectPic()
    }

    override fun getLayoutId(): Int {
        return R.layout.ac_report_hander
    }

    private val fileAdapter =
        SelectImageAdapter(
            AppHelper.mContext, photoList)

    override fun initData() {
        super.initData()
        // Receives the place chosen on the POI search screen that tvRight6 opens.
        LiveEventBus.get("key_poisearch", PioSearchEvent::class.java)
            .observe(this) {
                mBinding?.tvRight6?.text = it.name
                // The tag carries the place's "longitude,latitude", sent as "position". The text is
                // sent as "address".
                mBinding?.tvRight6?.tag = it.lat
            }
        // Receives the building chosen on SearchBuildAc, which tvRight5 opens. The id/name map
        // stored in the tag is merged into the submission by httpParameter.
        LiveEventBus.get<HouseBean>("key_search_build")
            .observe(this) {
                val map = mutableMapOf<String, String>()
                map["townshipId"] = it.townshipId.toString()
                map["townshipName"] = it.townshipName.toString()

                map["communityId"] = it.communityId.toString()
                map["communityName"] = it.communityName.toString()

                map["gridId"] = it.gridId.toString()
                map["gridName"] = it.gridName.toString()
                mBinding?.tvRight5?.text = it.gridName
                mBinding?.tvRight5?.tag = map
            }
    }


    /**
     * Index of the grid cell tapped last. When the list is full, a single uploaded image replaces
     * the entry at this index.
     */
    private var picPosition: Int = 0

    private fun selectPic() {
        mBinding?.let { mBinding ->

            fileAdapter.setItemClickListener(object :
                SelectImageAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    picPosition = position


                    // The album limit is the number of free slots: with 2 photos the user may pick
                    // 4. When all 6 are used, one pick is allowed, and the upload observer then
                    // replaces the tapped photo. Request code 23 must match the one in
                    // onActivityResult.
                    if (6 - photoList.size > 0) {
                        EasyPhotos.createAlbum(this@ReportHanderAc, false, false, GlideEngine.getInstance())
                                .setCount(6 - photoList.size).start(23)
                    } else {
                        EasyPhotos.createAlbum(this@ReportHanderAc, false, false, GlideEngine.getInstance())
                                .setCount(1).start(23)
                    }


                }

                override fun deleteImg(position: Int) {
                    // The adapter is given the new count before it is refreshed.
                    photoList.removeAt(position)
                    fileAdapter.setPicNum(photoList.size)
                    fileAdapter.notifyDataSetChanged()
                }

            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful album result is handled. Cancelling leaves the list as it was.
        if (requestCode == 23 && resultCode == RESULT_OK) {
            if (data != null)
                data.getParcelableArrayListExtra<Parcelable>("keyOfEasyPhotosResult").let {
                    if (it != null) {
                        // The loading dialog appears only after compression succeeds. The
                        // imageViewModel observer hides it when the upload returns.
                        ImageUtil.openCompress(it, object :
                            ImgCompressLinster<List<File>>() {
                            override fun success(list: List<File>) {
                                //压缩成功回调
                                showLoading()
                                workViewModel.uploadImg(list)
                            }
                        })
                    }

                }
        }
    }


    override fun registerEvent() {
        super.registerEvent()
        mBinding?.let { mBinding ->
            //事件分类、级联
            mBinding.tvRight2.setOnClickListener {

                showLoading()
                // The picker itself is opened by the eventHightLiveData observer.
                workViewModel.eventHightClassify()
            }
            mBinding.tvRight3.setOnClickListener {
                // The second level depends on the first. tvRight2's tag holds the chosen highCode
                // and is sent as the parent. If nothing is picked yet, the first-level field is
                // shaken instead.
                if (!TextUtils.isEmpty(mBinding.tvRight2.text.toString())) {
                    showLoading()
                    workViewModel.eventLowClassify(mBinding.tvRight2.tag.toString())

                } else {
                    setAnimal(mBinding.tvRight2)

                }

            }
            //选择管辖
            mBinding.tvRight5.setOnClickListener {

                startActivity(Intent(this@ReportHanderAc, SearchBuildAc::class.java))
            }
            //点击地图
            mBinding.tvRight6.setOnClickListener {
                //跳转地图POI检索
                ARouter.getInstance().build("/module_map/PoiSearchActivity").navigation()
            }
            mBinding.tvSubmit.setOnClickListener {
                if (checkEdit()) {
                    showLoading()
                    workViewModel.insertEvent(httpParameter())
                }

            }
        }
    }


    /**
     * Checks title, first-level class, second-level class and description in that order. Only the
     * first empty field is highlighted. Jurisdiction and location are not checked. If the binding
     * is null, the method returns true.
     */
    private fun checkEdit(): Boolean {
        mBinding?.let { mBinding ->
            if (TextUtils.isEmpty(mBinding.tvRight1.text.toString())) {
                setAnimal(mBinding.tvRight1)
                return false
            }
            if (TextUtils.isEmpty(mBinding.tvRight2.text.toString())) {
                setAnimal(mBinding.tvRight2)
                return false
            }
            if (TextUtils.isEmpty(mBinding.tvRight3.text.toString())) {
                setAnimal(mBinding.tvRight3)
                return false
            }

            if (TextUtils.isEmpty(mBinding.tvRight4.text.toString())) {
                setAnimal(mBinding.tvRight4)
                return false
            }

        }

        return true
    }

    private fun setAnimal(view: TextView) {

        // Scrolls to the field first, so the shake can be seen.
        mBinding?.scrollView?.scrollTo(0, view.top)
        //抖动动画
        val animation =
            AnimationUtils.loadAnimation(this, R.anim.translate_textview_shake)
        view.startAnimation(animation)
    }

    override fun registerObserve() {
        super.registerObserve()
        // Insert and update results are handled the same way: hide loading, show a toast, close
        // the screen.
        workViewModel.submitLiveData.observe(this, object :
            IStateObserver<Any>(null) {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                dismissLoading()
                ToastUtil.show("提交成功")
                finish()

            }

            override fun onReload(v: View?) {}

        })

        workViewModel.eventUpdateLiveData.observe(this, object :
            IStateObserver<Any>(null) {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                dismissLoading()
                ToastUtil.show("提交成功")
                finish()

            }

            override fun onReload(v: View?) {}

        })
        //图片上传
        workViewModel.imageViewModel.observe(this, object :
            IStateObserver<String>(null) {
            override fun onDataChange(data: String?) {
                super.onDataChange(data)
                dismissLoading()

                data?.let {

                    // The server returns URLs separated by commas, possibly with a trailing one.
                    // For example, "a,b," is trimmed to "a,b" and both URLs are appended.
                    var imgList: String = it
                    if (imgList.endsWith(",")) {
                        imgList = imgList.substring(0, imgList.length - 1)

                    }
                    if (imgList.contains(",")) {
                        val im = imgList.split(",")
                        for (item in im) {
                            photoList.add(item)
                        }
                        //显示图片列表
                        fileAdapter.setPicNum(photoList.size)

                    } else {

                        // A single URL is appended while there is room. At 6 it replaces the entry
                        // at picPosition, so the count does not change and setPicNum is not
                        // called.
                        if ((6 - photoList.size) > 0) {
                            photoList.add(imgList)
                            fileAdapter.setPicNum(photoList.size)

                        } else {
                            photoList.removeAt(picPosition)
                            photoList.add(picPosition, imgList)
                        }
                    }

                    fileAdapter.notifyDataSetChanged()

                }
            }

            override fun onReload(v: View?) {}
        })

        //事件分类
        workViewModel.eventHightLiveData.observe(this, object :
            IStateObserver<List<EventClassIfyBean>>(null) {
            override fun onDataChange(data: List<EventClassIfyBean>?) {
                super.onDataChange(data)
                dismissLoading()
                data?.let {
                    // The chosen item's name goes into the text and its code into the tag. Both
                    // are set together, so a non-empty text means the tag holds a code.
                    PickerDialogUtil(OptionPicker(this@ReportHanderAc),
                        it) { _, item ->
                        val bean = item as EventClassIfyBean
                        mBinding?.tvRight2?.text = bean.highName
                        mBinding?.tvRight2?.tag = bean.highCode

                    }.optionDialog()


                }

            }

            override fun onReload(v: View?) {}

        })
        // Shown after tvRight3 is tapped. It works like the first-level picker but stores lowName
        // and lowCode.
        workViewModel.eventLowLiveData.observe(this, object :
            IStateObserver<List<EventClassIfyBean>>(null) {
            override fun onDataChange(data: List<EventClassIfyBean>?) {
                super.onDataChange(data)
                dismissLoading()
                data?.let {
                    PickerDialogUtil(OptionPicker(this@ReportHanderAc),
                        it) { _, item ->
                        val bean = item as EventClassIfyBean
                        mBinding?.tvRight3?.text = bean.lowName
                        mBinding?.tvRight3?.tag = bean.lowCode
                    }.optionDialog()


                }
            }

            override fun onReload(v: View?) {}
        })
    }

    /**
     * When non-null, it overrides the "images" value built from photoList.
     */
    private var imageUrl: String? = null
    private fun httpParameter(): String {
        //提交参数
        val map = mutableMapOf<String, String>()
        mBinding?.let {
            //分县（乡镇级街道）、街道、社区id、名称
            (it.tvRight5.tag as? Map<String, String>)?.let { housemap -> map.putAll(housemap) }
            map["title"] = it.tvRight1.text.toString()
            map["description"] = it.tvRight4.text.toString()
            // If no place was picked the tag is null, so the value becomes "" and the empty-value
            // filter below drops it.
            map["position"] = it.tvRight6.tag?.toString() ?: ""
            map["address"] = it.tvRight6.text.toString()
            // checkEdit has already required both class texts, and the pickers set text and tag
            // together, so these tags hold the codes.
            map["classifyCode1"] = it.tvRight2.tag.toString()
            map["classifyCode2"] = it.tvRight3.tag.toString()
            // The time of the event is the moment of submission. It is not chosen by the user.
            val currentTime = TimeUtil.getCurrentTime()
            map["happenTime"] = currentTime
            map["eventLevel"] = "一级事件"

            // Starts empty and is filled from the stored user info if there is one. If it stays
            // empty, the filter below removes it.
            map["contactPhone"] = ""
            MMkvHelper.getUserInfo()?.let { userInfo ->
                userInfo.phone?.let { phone ->
                    map["contactPhone"] = phone
                }
            }
            map["contactName"] = ""
            MMkvHelper.getUserInfo()?.let { userInfo ->
                userInfo.name?.let { name ->
                    map["contactName"] = name
                }
            }
            var img = ""
            // Joins the URLs with commas between them: ["a","b","c"] becomes "a,b,c". With no
            // photos, the key is not set at all.
            if (photoList.isNotEmpty()) {
                for (i in photoList.indices) {
                    img = if (i == photoList.size - 1) {
                        img + photoList[i]
                    } else {
                        img + photoList[i] + ","
                    }
                }
                map["images"] = img
            }

            imageUrl?.let {
                map["images"] = it
            }

        }
        // Drops every field whose value is "", so unfilled fields are left out of the JSON rather
        // than sent empty. Removing through the iterator avoids a concurrent modification error
        // while looping.
        val iterator = map.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.value == "") {
                iterator.remove()
            }

        }
        // The result is a flat JSON object of string values, such as
        // {"title":"…","eventLevel":"一级事件",…}, which insertEvent sends.
        val builder = GsonBuilder().serializeNulls()
        val gson = builder.create()
        return gson.toJson(map)
    }
}
