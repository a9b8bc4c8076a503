/*
 * Lets the user fill in and submit a river/lake or forest/grassland patrol report, either as a new
 * record or as an edit of a record passed in the intent. Most picker fields send a WorkViewModel
 * request, and the matching LiveData observer hides the loading indicator and opens an option
 * dialog. The chosen item's display name goes into a TextView's text and its id into that view's
 * tag. Photos go from an album picker through compression and upload, and the returned paths fill
 * photoList, which the grid adapter shares. On submit, checkEdit validates, httpParameter reads
 * texts and tags back into JSON, and the result observer opens the list screen and finishes.
 */
package com.belronor.work.ui.activity

import android.app.Activity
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
import com.belronor.common.bean.DictionaryBean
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
import com.belronor.work.bean.RiverForestBean
import com.belronor.work.bean.RiverForestNameBean
import com.belronor.work.bean.RoleListBean
import com.belronor.work.databinding.AcRiverForestBinding
import com.belronor.work.viewmodel.WorkViewModel
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.google.gson.GsonBuilder
import com.huantansheng.easyphotos.EasyPhotos
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

class RiversForestAc : BaseActivity<AcRiverForestBinding>() {

    /**
     * Index of the grid cell last tapped; the upload observer uses it to replace that photo when
     * the list already holds six.
     */
    private var picPosition = 0
    /**
     * Non-null only when editing an existing report; it pre-fills the form, adds "id" to the
     * request and makes submit call update instead of insert.
     */
    private var riverForestBean: RiverForestBean? = null
    /**
     * "1" selects the river variant everywhere on this screen; any other value, including null,
     * falls through to the forest/grass branches.
     */
    private var typeAc: String? = null
    private val workViewModel: WorkViewModel by viewModel()
    /**
     * The same list instance is handed to imageAdapter, so adding or removing here changes what
     * the grid shows once notifyDataSetChanged runs.
     */
    private val photoList: MutableList<String> = mutableListOf()
    private val imageAdapter: SelectImageAdapter = SelectImageAdapter(
        AppHelper.mContext,
        photoList
    )


    override fun initView(savedInstanceState: Bundle?) {
        // The adapter must be attached in selectPic before the edit branch below pushes saved
        // images into it.
        riverForestBean = intent.getParcelableExtra<RiverForestBean>("RiverForestBean")
        typeAc = intent.getStringExtra("type")
        // Only the title and the third row label differ between variants; the field layout is
        // shared.
        if (typeAc == "1") {
            mBinding?.toolbar?.setTitleName("河湖上报")
            mBinding?.tv3?.text = "河道名称"
        } else {
            mBinding?.toolbar?.setTitleName("林草上报")
            mBinding?.tv3?.text = "林草名称"
        }
        selectPic()
        mBinding?.apply {
            riverForestBean?.let {
                mBinding?.tvRight2?.text = it.userName
                mBinding?.tvRight2?.tag = it.userId
                mBinding?.tvRight3?.text = it.riverGrassName
                mBinding?.tvRight3?.tag = it.riverGrassId
                mBinding?.tvRight4?.text = it.patrolTypeName
                mBinding?.tvRight4?.tag = it.patrolType
                mBinding?.tvRight5?.text = it.contentTypeName
                mBinding?.tvRight5?.tag = it.contentType
                mBinding?.tvRight6?.text = it.rectifyStep
                mBinding?.tvRight7?.text = it.rectifyTime
                // The stored image field is one comma-separated string, e.g. "a.jpg,b.jpg," gives
                // the list [a.jpg, b.jpg] after the trailing comma is cut.
                if (!TextUtils.isEmpty(it.image)) {
                    var s = it.image
                    val list = arrayListOf<String>()
                    if (s!!.endsWith(",")) {
                        s = s.substring(0, s.length - 1)
                    }
                    // A string with no comma is taken as one image, so "a.jpg" gives a single-item
                    // list.
                    if (s.contains(",")) {
                        for (s1 in s.split(",")) {
                            list.add(s1)
                        }
                    } else {
                        list.add(s)
                        imageAdapter.setPicNum(list.size) //记录加载的图片数量
                    }
                    // These paths go to the adapter via setList, not into photoList, so a later
                    // upload or delete starts from whatever photoList holds.
                    imageAdapter.setPicNum(list.size)
                    imageAdapter.setList(list)
                    imageAdapter.notifyDataSetChanged()
                }
            }
        }


        // A building chosen on the search screen replaces the patrol-person text with the grid
        // name and stores a map of township, community and grid ids as the tag.
        LiveEventBus.get<HouseBean>("key_search_build").observe(this, {
            mBinding?.tvRight2?.text = it.gridName
            val map = hashMapOf<String, String>()
            map["townshipId"] = it.townshipId.toString()
            map["communityId"] = it.communityId.toString()
            map["gridId"] = it.gridId.toString()
            mBinding?.tvRight2?.tag = map
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.ac_river_forest
    }

    private fun selectPic() {
        mBinding?.apply {
            // Three columns per row; nested scrolling is turned off so the grid scrolls with the
            // outer scroll view.
            mBinding?.picRecyclerView?.layoutManager = GridLayoutManager(AppHelper.mContext, 3)//网格布局管理器
            mBinding?.picRecyclerView?.setNestedScrollingEnabled(false)
            mBinding?.picRecyclerView?.adapter = imageAdapter
            imageAdapter.setItemClickListener(object : SelectImageAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    picPosition = position
                    // The album limit is whatever room is left below six, e.g. two photos allow
                    // four more; with six already, one photo may be picked and later replaces the
                    // tapped cell.
                    if (6 - photoList.size > 0) {
                        EasyPhotos.createAlbum(
                            this@RiversForestAc,
                            false,
                            false,
                            GlideEngine.getInstance()
                        ).setCount(6 - photoList.size).start(23)
                    } else {
                        EasyPhotos.createAlbum(
                            this@RiversForestAc,
                            false,
                            false,
                            GlideEngine.getInstance()
                        ).setCount(1).start(23)
                    }

                }

                //删除图片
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
        // Request code 23 ties this result to the album opened in selectPic; a cancelled pick or
        // missing data does nothing.
        if (requestCode == 23 && resultCode == Activity.RESULT_OK && data != null) {
            val selectedPhotos = data.getParcelableArrayListExtra<Parcelable>(
                "keyOfEasyPhotosResult"
            )
            if (selectedPhotos != null) {
                // The loading indicator only appears once compression succeeds; the imageViewModel
                // observer dismisses it when the upload answers.
                ImageUtil.openCompress(selectedPhotos, object : ImgCompressLinster<List<File>>() {
                    override fun success(list: List<File>) {
                        showLoading()
                        workViewModel.uploadImg(list)
                    }
                })
            }
        }
    }


    override fun initData() {
        super.initData()
        // The place picked on the search screen shows its name here, and its lat value is kept as
        // the tag.
        LiveEventBus.get("key_poisearch", PioSearchEvent::class.java).observe(this, {
            mBinding?.tvRight8?.text = it.name
            mBinding?.tvRight8?.tag = it.lat
        })
    }

    override fun registerEvent() {
        super.registerEvent()
        mBinding?.apply {
            //选择单位
            tvRight1.setOnClickListener {
                showLoading()
                // The response comes back on dictLiveData, whose picker fills the unit row.
                workViewModel.dictList("township")
            }

            //巡河员
            tvRight2.setOnClickListener {
                // The request runs only when a type extra was given; the role response is chained
                // into a second request before any picker appears.
                typeAc?.run {
                    showLoading()
                    workViewModel.roleList("巡查员")
                }
            }

            //选择河道
            tvRight3.setOnClickListener {
                // River and forest/grass names come from separate requests but both land on
                // riverForestNameLiveData.
                if (typeAc == "1") {
                    //河道
                    showLoading()
                    workViewModel.riverList()
                } else {
                    //林草
                    showLoading()
                    workViewModel.forestGrassList()
                }
            }

            //巡查类型
            tvRight4.setOnClickListener {
                // The second argument carries the variant, "1" for river and "2" for forest/grass.
                if (typeAc == "1") {
                    //河道
                    showLoading()
                    workViewModel.riverForestCheckType("2", "1")
                } else {
                    //林草
                    showLoading()
                    workViewModel.riverForestCheckType("2", "2")
                }
            }
            //发现问题
            tvRight5.setOnClickListener {
                // Problem types are fetched for the chosen patrol type, so that row must be filled
                // first; otherwise the form scrolls to it and shakes it.
                if (TextUtils.isEmpty(tvRight4.text.toString())) {
                    setAnimal(tvRight4)
                    return@setOnClickListener
                }
                if (typeAc == "1") {
                    //河道
                    showLoading()
                    workViewModel.riverForestContentType("3", tvRight4.tag.toString())
                } else {
                    //林草
                    showLoading()
                    workViewModel.riverForestContentType("3", tvRight4.tag.toString())
                }
            }

            //整改时限
            tvRight7.setOnClickListener {
                // The date is chosen locally and only its text is kept; no tag is set for this
                // row.
                SelectTimeDialogUtil().yearMonthDayTime(
                    DatePicker(this@RiversForestAc),
                    object : OnTimeSelectListener {
                        override fun onTime(time: String) {
                            tvRight7.text = time
                        }
                    })

            }
            tvRight8.setOnClickListener {
                // The result returns through the key_poisearch event observed in initData.
                ARouter.getInstance().build("/module_map/PoiSearchActivity")
                    .navigation()
            }
            tvSubmit.setOnClickListener {
                // Both paths validate first and send the same JSON; only the endpoint differs, and
                // httpParameter adds the id when editing.
                if (riverForestBean == null) {
                    if (checkEdit()) {
                        showLoading()
                        val httpParameter = httpParameter()
                        workViewModel.insertRiverForest(httpParameter)
                    }
                } else {
                    if (checkEdit()) {
                        showLoading()
                        val httpParameter = httpParameter()
                        workViewModel.updateRiverForest(httpParameter)
                    }
                }


            }
        }
    }


    override fun registerObserve() {
        super.registerObserve()
        // Each observer below dismisses the loading indicator started by its click handler, except
        // roleLiveData, which hands off to the people request.
        workViewModel.dictLiveData
            .observe(this, object : IStateObserver<List<DictionaryBean>?>(null) {
                override fun onReload(v: View?) {

                }

                override fun onDataChange(data: List<DictionaryBean>?) {
                    super.onDataChange(data)
                    dismissLoading()
                    data?.let {
                        PickerDialogUtil(
                            OptionPicker(this@RiversForestAc),
                            it
                        ) { position, data ->
                            val dictionaryBean = data as DictionaryBean
                            // Text is what the user sees; the tag holds the value that a later
                            // request or submission reads back.
                            mBinding?.tvRight1?.text = dictionaryBean.name
                            mBinding?.tvRight1?.tag = dictionaryBean.state
                        }.optionDialog()
                    }

                }
            })
        // Receives the uploaded path string, comma-separated when several images were uploaded at
        // once.
        workViewModel.imageViewModel
            .observe(this, object : IStateObserver<String?>(null) {
                override fun onReload(v: View?) {

                }

                override fun onDataChange(data: String?) {
                    super.onDataChange(data)
                    dismissLoading()
                    data?.let {
                        var imgPath = it
                        // A trailing comma is cut so the split does not produce an empty path.
                        if (imgPath.endsWith(",")) {
                            imgPath = imgPath.substring(0, imgPath.length - 1)
                        }
                        // Several paths are appended without checking the six-photo limit; the
                        // album count set in selectPic keeps a batch within it.
                        if (imgPath.contains(",")) {
                            for (s in imgPath.split(",")) {
                                photoList.add(s)
                            }
                            imageAdapter.setPicNum(photoList.size)
                        } else {
                            //如果没传满6张
                            if (6 - photoList.size > 0) {
                                // While below six, a single new path is appended, e.g. five photos
                                // become six.
                                photoList.add(imgPath)
                                imageAdapter.setPicNum(photoList.size)
                            } else {
                                // With six photos, the new path takes the place of the one at
                                // picPosition, so the count stays at six.
                                photoList.removeAt(picPosition)
                                photoList.add(picPosition, imgPath)
                            }
                        }
                        imageAdapter.notifyDataSetChanged()
                    }
                }
            })
        workViewModel.submitLiveData
            .observe(this, object : IStateObserver<Any?>(null) {
                override fun onReload(v: View?) {

                }

                override fun onDataChange(data: Any?) {
                    super.onDataChange(data)
                    dismissLoading()
                    // The list screen gets the same type so it opens on the matching variant; this
                    // screen then finishes.
                    startActivity(Intent(this@RiversForestAc, RiverForestListAc::class.java).putExtra("type", typeAc))
                    ToastUtil.show("提交成功")
                    finish()
                }
            })
        workViewModel.roleLiveData
            .observe(this, object : IStateObserver<List<RoleListBean>?>(null) {
                override fun onReload(v: View?) {

                }

                override fun onDataChange(data: List<RoleListBean>?) {
                    super.onDataChange(data)
                    data?.let {
                        // Only the first role's id is used to ask for the people list;
                        // riverPeopleLiveData then shows the picker.
                        workViewModel.riverForestPeopleList(it[0].id.toString())
                    }

                }
            })
        workViewModel.riverCheckLiveData
            .observe(this, object : IStateObserver<List<RoleListBean>?>(null) {
                override fun onReload(v: View?) {

                }

                override fun onDataChange(data: List<RoleListBean>?) {
                    super.onDataChange(data)
                    dismissLoading()
                    data?.let {
                        PickerDialogUtil(
                            OptionPicker(this@RiversForestAc),
                            it
                        ) { position, data ->
                            val roleListBean = data as RoleListBean
                            // The patrol type tag is the id that the problem-type request and the
                            // submitted patrolType both read.
                            mBinding?.tvRight4?.text = roleListBean.name
                            mBinding?.tvRight4?.tag = roleListBean.id
                        }.optionDialog()
                    }
                }
            })
        workViewModel.riverContentLiveData
            .observe(this, object : IStateObserver<List<RoleListBean>?>(null) {
                override fun onReload(v: View?) {

                }

                override fun onDataChange(data: List<RoleListBean>?) {
                    super.onDataChange(data)
                    dismissLoading()
                    data?.let {
                        PickerDialogUtil(
                            OptionPicker(this@RiversForestAc),
                            it
                        ) { position, data ->
                            val roleListBean = data as RoleListBean
                            mBinding?.tvRight5?.text = roleListBean.name
                            mBinding?.tvRight5?.tag = roleListBean.id
                        }.optionDialog()
                    }

                }
            })
        workViewModel.riverPeopleLiveData
            .observe(this, object : IStateObserver<List<RoleListBean>?>(null) {
                override fun onReload(v: View?) {

                }

                override fun onDataChange(data: List<RoleListBean>?) {
                    super.onDataChange(data)
                    dismissLoading()
                    data?.let {
                        PickerDialogUtil(
                            OptionPicker(this@RiversForestAc),
                            it
                        ) { position, data ->
                            val roleListBean = data as RoleListBean
                            mBinding?.tvRight2?.text = roleListBean.name
                            // The tag takes the person's userId rather than the role entry's id,
                            // matching what the edit path pre-fills.
                            mBinding?.tvRight2?.tag = roleListBean.userId
                        }.optionDialog()
                    }
                }
            })
        workViewModel.riverForestNameLiveData
            .observe(this, object : IStateObserver<List<RiverForestNameBean>?>(null) {
                override fun onReload(v: View?) {

                }
                override fun onDataChange(data: List<RiverForestNameBean>?) {
                    super.onDataChange(data)
                    dismissLoading()
                    data?.let {
                        PickerDialogUtil(
                            OptionPicker(this@RiversForestAc),
                            it
                        ) { position, data ->
                            val riverForestNameBean = data as RiverForestNameBean
                            // River entries show name and forest/grass entries show grasslandName,
                            // but both store id as the tag.
                            if (typeAc == "1") {
                                //河道
                                mBinding?.tvRight3?.text = riverForestNameBean.name
                            } else {
                                //林草
                                mBinding?.tvRight3?.text = riverForestNameBean.grasslandName
                            }
                            mBinding?.tvRight3?.tag = riverForestNameBean.id
                        }.optionDialog()
                    }
                }
            })
    }

    /**
     * Checks in screen order and stops at the first empty row, scrolling to it and shaking it; the
     * problem type and rectify step rows are optional.
     */
    private fun checkEdit(): Boolean {
        mBinding?.apply {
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
            if (TextUtils.isEmpty(tvRight7.text.toString())) {
                setAnimal(tvRight7)
                return false
            }
        }
        return true
    }

    private fun setAnimal(view: TextView) {
        // Scrolls by the view's top offset within its parent, then plays the shake animation on
        // it.
        mBinding?.scrollView?.scrollTo(0, view.top)
        view.startAnimation(
            AnimationUtils.loadAnimation(
                this@RiversForestAc,
                R.anim.translate_textview_shake
            )
        )
    }

    /**
     * Builds the request body from what the rows show and the ids kept in their tags.
     */
    private fun httpParameter(): String {
        val map = hashMapOf<String, String>()
        mBinding?.apply {
            // The id is present only when editing, which is what separates an update body from an
            // insert body.
            riverForestBean?.run {
                map["id"] = id.toString()
            }
            map["userId"] = tvRight2.tag.toString()
            map["userName"] = tvRight2.text.toString()

            map["riverGrassId"] = tvRight3.tag.toString()
            map["riverGrassName"] = tvRight3.text.toString()

            map["patrolType"] = tvRight4.tag.toString()
            map["patrolTypeName"] = tvRight4.text.toString()

            // A missing problem type becomes an empty string so the cleanup loop below drops the
            // key.
            map["contentType"] = tvRight5.tag?.toString() ?: ""
            map["contentTypeName"] = tvRight5.text.toString()

            map["rectifyStep"] = tvRight6.text.toString()
            map["rectifyTime"] = tvRight7.text.toString()

            // reportType is the raw type extra and reportTypeName is the toolbar title set in
            // initView.
            typeAc?.run {
                map["reportType"] = this
                map["reportTypeName"] = toolbar.getTitleName()
            }

            if (photoList.isNotEmpty()) {
                var img = ""
                // Joins paths with commas and no trailing comma, e.g. [a, b, c] gives "a,b,c".
                for (i in 0 until photoList.size) {
                    img = if (i == photoList.size - 1) {
                        "$img${photoList[i]}"
                    } else {
                        "$img${photoList[i]},"
                    }
                }
                map["image"] = img
            }
        }
        // Removing through the iterator avoids a ConcurrentModificationException; every empty
        // value is dropped, so e.g. a blank rectify step is left out of the JSON.
        val iterator = map.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next.value.equals("")) {
                iterator.remove()
            }
        }
        // With nulls already excluded from the map values, serializeNulls has nothing to add here.
        val json =
            GsonBuilder().serializeNulls().create() //传递空的字段用  .serializeNulls()
        val s = json.toJson(map)

        return s
    }

}
