/*
 * Shows a survey form, fills it from a SurveyBean passed in the intent when one is present, and
 * submits it as a JSON string through WorkViewModel, updating when a bean was passed and inserting
 * otherwise. Photos are picked with EasyPhotos under request code 23, then compressed and
 * uploaded. The comma-joined URLs that come back are added to photoList, which the grid adapter
 * displays. The location is chosen on a separate map screen, and the result comes back through the
 * "key_poisearch" event. After a successful insert or update, a toast is shown, SurveyListAc is
 * opened and this screen closes.
 */
package com.belronor.work.ui.activity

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
import com.belronor.common.bean.PioSearchEvent
import com.belronor.common.impl.ImgCompressLinster
import com.belronor.common.impl.OnTimeSelectListener
import com.belronor.common.network.net.IStateObserver
import com.belronor.common.utils.AppHelper
import com.belronor.common.utils.ImageUtil
import com.belronor.common.utils.SelectTimeDialogUtil
import com.belronor.common.utils.ToastUtil
import com.belronor.common.widget.GlideEngine
import com.belronor.work.R
import com.belronor.work.bean.SurveyBean
import com.belronor.work.databinding.AcSurveyBinding
import com.belronor.work.viewmodel.WorkViewModel
import com.github.gzuliyujiang.wheelpicker.BirthdayPicker
import com.google.gson.GsonBuilder
import com.huantansheng.easyphotos.EasyPhotos
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel

class SurveyAc : BaseActivity<AcSurveyBinding>() {
    private val workViewModel: WorkViewModel by viewModel()
    private var imageUrl: String? = null
    /**
     * Holds the uploaded image URLs in display order. On submit they are joined into sitePictures.
     * The image observer and deleteImg change this list and then refresh the adapter.
     */
    private var photoList: MutableList<String> = ArrayList()
    /**
     * The adapter is built with photoList when the field is initialised, so it is created before
     * initView attaches it to the RecyclerView.
     */
    private val imageAdapter: SelectImageAdapter = SelectImageAdapter(AppHelper.mContext, photoList)
    /**
     * Index of the grid item tapped last. When the list already has six photos, the image observer
     * overwrites the URL at this index instead of appending.
     */
    private var picPosition: Int = 0
    private var id: String? = null
    /**
     * A non-null bean means an existing record is being edited. It selects updateSurvey over
     * insertSurvey and adds "id" to the submitted JSON.
     */
    private var bean: SurveyBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.picRecyclerView?.layoutManager = GridLayoutManager(AppHelper.mContext, 2)
        mBinding?.picRecyclerView?.isNestedScrollingEnabled = false
        mBinding?.picRecyclerView?.adapter = imageAdapter
        // Sets the adapter's click and delete callbacks before any data is bound.
        selectPic()

        // This is null when the screen is opened to create a new survey, and then the form starts
        // empty.
        bean = intent.getParcelableExtra("SurveyBean")
        bean?.run {
            this@SurveyAc.id = this.id
            setLayout(this)
        }

        // Place picked on the map screen: the name is shown and also goes into the tag, which is
        // what gets submitted as researchLocation.
        LiveEventBus.get("key_poisearch", PioSearchEvent::class.java)
            .observe(this) {
                mBinding?.tvRight3?.text = it.name
                mBinding?.tvRight3?.tag = it.name
            }
    }

    /**
     * Copies each bean field into its view. Fields 4 to 10 are editable and are filled with
     * setText, while 1 to 3 only show text.
     */
    fun setLayout(it: SurveyBean) {
        mBinding?.run {
            tvRight1.text = it.startTime
            tvRight2.text = it.endTime
            it.researchLocation?.let {
                tvRight3.text = it
            }
            // The tag is set even when the location is null, because httpParameter reads the tag
            // rather than the visible text.
            tvRight3.tag = it.researchLocation
            tvRight4.setText(it.investigators)
            tvRight5.setText(it.researchUnit)
            tvRight6.setText(it.chargePerson)
            tvRight7.setText(it.contact)
            tvRight8.setText(it.researchTheme)
            tvRight9.setText(it.researchContent)
            tvRight10.setText(it.researchResults)

            // Splits the stored picture string on commas after dropping one trailing comma. For
            // example, "a.jpg,b.jpg," becomes ["a.jpg", "b.jpg"], and the adapter is given that
            // list and its count.
            if (!TextUtils.isEmpty(it.sitePictures)) {
                var urlImg = it.sitePictures
                var data: MutableList<String> = ArrayList()
                if (urlImg!!.endsWith(",")) {
                    urlImg = urlImg.substring(0, urlImg.length - 1)
                }
                if (urlImg.contains(",")) {
                    val images = urlImg.split(",")
                    for (item in images) {
                        data.add(item)
                    }
                } else {
                    data.add(urlImg)
                    imageAdapter.setPicNum(data.size)
                }
                imageAdapter.setPicNum(data.size)
                imageAdapter.setList(data)
                imageAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.ac_survey
    }

    private fun selectPic() {
        mBinding?.let { it ->
            imageAdapter.setItemClickListener(object : SelectImageAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    picPosition = position
                    when {
                        // With fewer than six photos, the album lets the user pick up to the
                        // remaining count, so 2 photos allow up to 4. At six photos only one can
                        // be picked, and the image observer uses it to replace the tapped slot.
                        6 - photoList.size > 0 -> {
                            EasyPhotos.createAlbum(this@SurveyAc, false, false, GlideEngine.getInstance())
                                .setCount(6 - photoList.size)
                                .start(23)
                        }
                        else -> {
                            EasyPhotos.createAlbum(this@SurveyAc, false, false, GlideEngine.getInstance())
                                .setCount(1)
                                .start(23)
                        }
                    }
                }

                // Removes the entry from the shared list and updates the adapter's count so the
                // grid redraws without it.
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
        // Only handles the album result, which has request code 23. A cancelled pick or missing
        // data is ignored.
        if ((requestCode == 23) && (resultCode == RESULT_OK) && (data != null)) {
            val resultPhotos = data.getParcelableArrayListExtra<Parcelable>("keyOfEasyPhotosResult")
            resultPhotos?.run {
                // The loading indicator appears only once compression succeeds. The imageViewModel
                // observer dismisses it when the upload result arrives.
                ImageUtil.openCompress(resultPhotos, object : ImgCompressLinster<List<File>>() {
                    override fun success(files: List<File>) {
                        showLoading()
                        workViewModel.uploadImg(files)
                    }
                })
            }
        }
    }

    override fun registerEvent() {
        super.registerEvent()
        mBinding?.let { binding ->
            binding.tvRight1.setOnClickListener {
                SelectTimeDialogUtil()
                    .brithdayTime(BirthdayPicker(this), object : OnTimeSelectListener {
                        override fun onTime(time: String) {
                            binding.tvRight1.setText(time)
                        }
                    })
            }
            binding.tvRight2.setOnClickListener {
                SelectTimeDialogUtil()
                    .brithdayTime(BirthdayPicker(this), object : OnTimeSelectListener {
                        override fun onTime(time: String) {
                            binding.tvRight2.setText(time)
                        }
                    })
            }
            binding.tvRight3.setOnClickListener {
                // The chosen place comes back through the "key_poisearch" observer in initView,
                // not as an activity result.
                ARouter.getInstance().build("/module_map/PoiSearchActivity").navigation()
            }

            binding.tvSubmit.setOnClickListener {
                // Nothing is sent while any required field is empty. checkEdit has already
                // scrolled to and shaken the first empty field.
                if (checkEdit()) {
                    showLoading()
                    val httpParameter = httpParameter()
                    bean?.let {
                        workViewModel.updateSurvey(httpParameter)
                    } ?: kotlin.run {
                        workViewModel.insertSurvey(httpParameter)
                    }
                }
            }
        }
    }


    /**
     * 表单校验
     */
    private fun checkEdit(): Boolean {
        // Checks the required fields in screen order and stops at the first empty one. Fields 5 to
        // 7 are not checked, so they are optional. If the binding is null, the method returns
        // true.
        mBinding?.run {
            when {
                TextUtils.isEmpty(tvRight1.text.toString()) -> {
                    setAnimal(tvRight1)
                    return false
                }
                TextUtils.isEmpty(tvRight2.text.toString()) -> {
                    setAnimal(tvRight2)
                    return false
                }
                TextUtils.isEmpty(tvRight3.text.toString()) -> {
                    setAnimal(tvRight3)
                    return false
                }
                TextUtils.isEmpty(tvRight4.text.toString()) -> {
                    setAnimal(tvRight4)
                    return false
                }
                TextUtils.isEmpty(tvRight8.text.toString()) -> {
                    setAnimal(tvRight8)
                    return false
                }
                TextUtils.isEmpty(tvRight9.text.toString()) -> {
                    setAnimal(tvRight9)
                    return false
                }
                TextUtils.isEmpty(tvRight10.text.toString()) -> {
                    setAnimal(tvRight10)
                    return false
                }
            }
        }
        return true
    }


    /**
     * 抖动效果设置
     */
    private fun setAnimal(view: TextView) {
        // Scrolls the form to the view's top offset within its parent before the shake, so the
        // field is brought into view.
        mBinding?.scrollView?.let {
            it.scrollTo(0, view.top)
        }
        val shake = AnimationUtils.loadAnimation(this, R.anim.translate_textview_shake)
        view.startAnimation(shake)
    }


    override fun registerObserve() {
        super.registerObserve()
        workViewModel.submitLiveData.observe(this, object : IStateObserver<Any?>(null) {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                dismissLoading()
                // Posts the empty-string "Survey" event, then goes to the list screen. This
                // observer handles the insert result, and the update observer below does not post
                // this event.
                LiveEventBus.get<String>("Survey").post("")
                startActivity(Intent(this@SurveyAc, SurveyListAc::class.java))
                ToastUtil.show("提交成功")
                finish()
            }

            override fun onReload(v: View?) {

            }
        })

        workViewModel.imageViewModel.observe(this, object : IStateObserver<String?>(null) {
            override fun onDataChange(data: String?) {
                super.onDataChange(data)
                dismissLoading()
                // The upload result is one URL or several comma-joined ones, and one trailing
                // comma is stripped first.
                data?.run {
                    var urlImg = data
                    if (urlImg.endsWith(",")) {
                        urlImg = urlImg.substring(0, urlImg.length - 1)
                    }
                    // Several URLs are all appended. For example, "u1,u2" with three photos gives
                    // five, with no check against the six limit.
                    if (urlImg.contains(",")) {
                        val images = urlImg.split(",")
                        for (item in images) {
                            photoList.add(item)
                        }
                        imageAdapter.setPicNum(photoList.size)
                    } else {
                        // A single URL is appended while there is room. With six photos it
                        // replaces the one at picPosition, so tapping item 3 of a full grid swaps
                        // photoList[3].
                        if (6 - photoList.size > 0) {
                            photoList.add(urlImg)
                            imageAdapter.setPicNum(photoList.size)
                        } else {
                            photoList.removeAt(picPosition)
                            photoList.add(picPosition, urlImg)
                        }
                    }
                    imageAdapter.notifyDataSetChanged()
                }

            }

            override fun onReload(v: View?) {

            }
        })


        workViewModel.eventUpdateLiveData.observe(this, object : IStateObserver<Any?>(null) {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                dismissLoading()
                startActivity(Intent(this@SurveyAc, SurveyListAc::class.java))
                ToastUtil.show("提交成功")
                finish()
            }

            override fun onReload(v: View?) {

            }
        })
    }


    /**
     * Builds the request body as a flat string map serialised to JSON. The "id" key is only added
     * when editing an existing bean.
     */
    private fun httpParameter(): String {
        val map: HashMap<String, String> = HashMap()
        mBinding?.run {
            bean?.let { item ->
                map["id"] = item.id.toString()
            }
            map["startTime"] = tvRight1.text.toString()
            map["endTime"] = tvRight2.text.toString()
            // The tag, not the visible text, is sent. It holds either the bean's location or the
            // name of the chosen place.
            map["researchLocation"] = tvRight3.tag.toString()
            map["investigators"] = tvRight4.text.toString()
            map["researchUnit"] = tvRight5.text.toString()
            map["chargePerson"] = tvRight6.text.toString()
            map["contact"] = tvRight7.text.toString()
            map["researchTheme"] = tvRight8.text.toString()
            map["researchContent"] = tvRight9.text.toString()
            map["researchResults"] = tvRight10.text.toString()

            // Joins the URLs with commas and no trailing comma. For example, [a, b, c] becomes
            // "a,b,c". With no photos the key is left out.
            if (!photoList.isNullOrEmpty()) {
                var imageurl = ""
                for (i in 0 until photoList.size) {
                    if (i == photoList.size - 1) {
                        imageurl += photoList[i]
                    } else {
                        imageurl += photoList[i] + ","
                    }
                }
                map["sitePictures"] = imageurl
            }
        }

        // Removes every entry whose value is an empty string, so blank optional fields are left
        // out of the JSON instead of being sent as "".
        val itr = map.entries.iterator()
        while (itr.hasNext()) {
            if ("" == itr.next().value) {
                itr.remove()
            }
        }
        val builder = GsonBuilder()
        val gson = builder.serializeNulls().create()
        return gson.toJson(map)
    }


}
