/*
 * Lets the user record a visit to the person passed in as the "HelpBean" extra. It shows that
 * person's details and collects the visit type, helper, time, text fields and up to six photos. On
 * submit, if photos exist and the picker has returned at least once, they are uploaded first; the
 * imageViewModel observer stores the returned string, then validates and inserts. Otherwise the
 * form is validated and inserted directly. photoList is shared between the adapter, the delete
 * handler and onActivityResult, and a successful insert opens VisitListAc and closes this screen.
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
import com.belronor.common.adapter.SelectFileAdapter
import com.belronor.common.base.BaseActivity
import com.belronor.common.bean.DictionaryBean
import com.belronor.common.bean.LabeBean
import com.belronor.common.impl.ImgCompressLinster
import com.belronor.common.impl.OnTimeSelectListener
import com.belronor.common.network.net.IStateObserver
import com.belronor.common.utils.AppHelper
import com.belronor.common.utils.ImageUtil
import com.belronor.common.utils.PickerDialogUtil
import com.belronor.common.utils.SelectTimeDialogUtil
import com.belronor.common.utils.ToastUtil
import com.belronor.common.widget.DictionDateManger
import com.belronor.common.widget.GlideEngine
import com.belronor.work.R
import com.belronor.work.bean.HelpBean
import com.belronor.work.databinding.AcVisitBinding
import com.belronor.work.viewmodel.WorkViewModel
import com.github.gzuliyujiang.wheelpicker.BirthdayPicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.google.gson.GsonBuilder
import com.huantansheng.easyphotos.EasyPhotos
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

class VisitAc : BaseActivity<AcVisitBinding>() {
    /**
     * The person being visited, read once in initView; its id becomes "populationId" in the
     * request. When the extra is absent it stays null, the header fields keep their layout values
     * and "populationId" is left out of the JSON.
     */
    private var visitBean: HelpBean? = null

    private val workViewModel: WorkViewModel by viewModel()
    override fun getLayoutId(): Int {
        return R.layout.ac_visit
    }

    /**
     * Dictionary lists by key; only the "visit_type" list is read here, as the options of the
     * visit-type picker.
     */
    private val dictionaryMap = DictionDateManger.getDictionBeanMap()
    override fun initView(savedInstanceState: Bundle?) {
        selectPic()
        visitBean = intent.getParcelableExtra<HelpBean>("HelpBean")
        mBinding?.apply {
            visitBean?.apply {
                tvRight1.text = populationName
                tvRight2.text = sexDict
                tvRight3.text = idCardRaceDict
                tvRight4.text = gridName
                tvRight5.text = buildingName
                tvRight6.text = regionName
                tvRight7.text = idCard
                tvRight8.text = labels
                tvRight9.text = phoneNumber
                tvRight10.text = birthday
                tvRight11.text = residenceBookletNatureDict
                // The code value sits in the tag, while the text shows its display name.
                tvRight11.tag = residenceBookletNature
                tvRight12.text = residenceReligionDict
            }
        }
    }

    override fun registerEvent() {
        super.registerEvent()
        mBinding?.apply {
            // Tapping the helper field does not open a picker at once: it requests the helper
            // list, and the labelLiveData observer builds the picker when data arrives.
            tvRight14.setOnClickListener {
                showLoading()
                workViewModel.visitPeopleList()
            }
            tvRight13.setOnClickListener {
                PickerDialogUtil(OptionPicker(this@VisitAc),
                    dictionaryMap["visit_type"])
                { i, o ->
                    val bean = o as DictionaryBean
                    // The picked entry's state is kept in the tag, which httpParameter sends as
                    // "type".
                    tvRight13.text = bean.name
                    tvRight13.tag = bean.state
                }.optionDialog()
            }
            //时间
            tvRight17.setOnClickListener {
                SelectTimeDialogUtil().brithdayTime(BirthdayPicker(this@VisitAc), object : OnTimeSelectListener {
                    override fun onTime(time: String) {
                        tvRight17.text = time
                    }
                })
            }

            // In the upload path, validation runs only after the upload result arrives, in the
            // imageViewModel observer. With no photos, or before any picker return, the form is
            // validated and inserted right away.
            tvSubmit.setOnClickListener {
                if (photoList.size > 0 && changePic) {
                    showLoading()
                    workViewModel.uploadImg(photoList)
                } else if (checkEdit()) {
                    showLoading()
                    val s = httpParameter()
                    workViewModel.insertVisit(s)
                }
            }
        }
    }

    /**
     * Checks visit type, helper, tvRight15 and tvRight16 in that order. The first empty one is
     * scrolled to and shaken and false is returned, so only one field is flagged per tap. If the
     * binding is null, it returns true.
     */
    private fun checkEdit(): Boolean {
        //走访类型
        mBinding?.apply {
            if (TextUtils.isEmpty(tvRight13.text.toString())) {
                setAnimal(tvRight13)
                return false
            }
            //帮扶人
            if (TextUtils.isEmpty(tvRight14.text.toString())) {
                setAnimal(tvRight14)
                return false
            }
            if (TextUtils.isEmpty(tvRight15.text.toString())) {
                setAnimal(tvRight15)
                return false
            }
            if (TextUtils.isEmpty(tvRight16.text.toString())) {
                setAnimal(tvRight16)
                return false
            }
        }
        return true
    }

    //动画、滑动
    private fun setAnimal(view: TextView) {
        mBinding?.apply {
            // Scrolls the form to the field's top offset before shaking it, so the flagged field
            // is brought into view.
            scrollView?.scrollTo(0, (view.top))
        }
        val animation = AnimationUtils.loadAnimation(this, R.anim.translate_textview_shake)
        view.startAnimation(animation)
    }

    /**
     * Result string of the last successful image upload, sent as "images"; while null, that key is
     * not added.
     */
    private var passportPhoto:String?=null
    //请求的参数
    private fun httpParameter(): String {
        //请求的参数
        val map = HashMap<String?, String?>()
        mBinding?.apply {
            visitBean?.let { map["populationId"] = it.id.toString() }
            map["type"] = tvRight13.tag.toString()
            // The tag is set only by the helper picker and holds the chosen LabeBean key.
            map["helpPeopleId"] = tvRight14.tag.toString()
            map["helpContent"] = tvRight15.text.toString()
            map["visitTime"] = tvRight17.text.toString()
            map["problem"] = tvRight18.text.toString()
            map["content"] = tvRight16.text.toString()
           passportPhoto?.let {map["images"] = it }
        }
        // Entries whose value is exactly "" are dropped before serializing. For example, an empty
        // problem field means no "problem" key at all. The iterator is used so that removal during
        // traversal does not throw ConcurrentModificationException.
        val iterator: MutableIterator<*> = map.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next() as Map.Entry<*, *>
            if (entry.value == "") {
                iterator.remove()
            }
        }
        // serializeNulls makes any null-valued entry appear as an explicit JSON null instead of
        // being skipped.
        return GsonBuilder().serializeNulls().create().toJson(map)
    }

    override fun registerObserve() {
        super.registerObserve()
        val labelLiveData = workViewModel.labelLiveData
        labelLiveData.observe(this, object : IStateObserver<List<LabeBean>>(null) {
            override fun onDataChange(data: List<LabeBean>?) {
                super.onDataChange(data)
                // Matches the showLoading call made when the helper field was tapped.
                dismissLoading()
                data?.let {
                    val list: MutableList<DictionaryBean> = ArrayList()
                    for (bean in data) {
                        // Each LabeBean maps value to the display name and key to state, so the
                        // picker shows the value and the key becomes "helpPeopleId".
                        val beanDiction = DictionaryBean()
                        beanDiction.name = bean.value
                        beanDiction.state = bean.key
                        list.add(beanDiction)
                    }
                    PickerDialogUtil(OptionPicker(this@VisitAc),
                        list)
                    { i, o ->
                        val bean =o as DictionaryBean
                        mBinding?.tvRight14?.text = bean.name
                        mBinding?.tvRight14?.tag = bean.state
                    }.optionDialog()
                }
            }
            override fun onReload(v: View) {}
        })

        workViewModel.submitLiveData.observe(this, object : IStateObserver<Any?>(null) {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                dismissLoading()
                // After a successful insert, it opens the visit list and finishes this screen, so
                // Back does not return to the filled form.
                val intent = Intent(this@VisitAc, VisitListAc::class.java)
                startActivity(intent)
                ToastUtil.show("提交成功")
                finish()
            }
            override fun onReload(v: View) {}
        })

        workViewModel.imageViewModel.observe(this, object : IStateObserver<String?>(null) {
            override fun onDataChange(data: String?) {
                super.onDataChange(data)
                dismissLoading()
                data?.let {
                    // The upload result is stored before validation, so it is kept even if
                    // checkEdit then flags a field.
                    passportPhoto="$data"
                    if (checkEdit()) {
                        showLoading()
                        val s = httpParameter()
                        workViewModel.insertVisit(s)
                    }
                }
            }
            override fun onReload(v: View) {}
        })
    }

    //图片处理
    private var changePic = false
    /**
     * Index of the last tapped grid item; it is used only when the grid is full, as the slot to
     * replace.
     */
    private var picPosition = 0
    /**
     * Owned here and handed to fileAdapter, which reads it directly; every change is followed by
     * setPicNum or notifyDataSetChanged.
     */
    private val photoList: MutableList<File> = ArrayList()
    private val fileAdapter = SelectFileAdapter(AppHelper.mContext,photoList)
    private fun selectPic() {
        mBinding?.apply {
            picRecyclerView.layoutManager = GridLayoutManager(AppHelper.mContext, 3)
            picRecyclerView.isNestedScrollingEnabled = false
            fileAdapter?.apply { picRecyclerView.adapter = this }
            fileAdapter?.setItemClickListener(object : SelectFileAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    picPosition = position
                    // The limit is six photos. With 2 already chosen, the album allows 4 picks; at
                    // 6 it allows 1, which is then treated as a replacement for the tapped item.
                    if (6 - photoList.size > 0) {
                        EasyPhotos.createAlbum(this@VisitAc,
                            false,
                            false,
                            GlideEngine.getInstance())
                            .setCount(6 - photoList.size)
                            .start(23)
                    } else {
                        EasyPhotos.createAlbum(this@VisitAc, false, false, GlideEngine.getInstance())
                            .setCount(1)
                            .start(23)
                    }
                }
                override fun deleteImg(position: Int) {
                    photoList.removeAt(position)
                    fileAdapter.setPicNum(photoList.size)
                    fileAdapter.notifyDataSetChanged()
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Set before the request code check, so it becomes true even when the result is not from
        // the photo picker.
        changePic = true
        if (requestCode == 23 && resultCode == RESULT_OK && data != null) {
            val resultPhotos =
                data.getParcelableArrayListExtra<Parcelable>("keyOfEasyPhotosResult")
            if (resultPhotos != null) {
                // Picked images are compressed before being added, so the list and the upload hold
                // the compressed files.
                ImageUtil.openCompress(resultPhotos, object : ImgCompressLinster<List<File>>() {
                    override fun success(list: List<File>) {
                        // For example, 4 photos plus up to 2 picked gives 6. When full, the first
                        // compressed file replaces the item at picPosition, and the count stays 6.
                        if (6 - this@VisitAc.photoList.size > 0) {
                            this@VisitAc.photoList.addAll(list)
                            fileAdapter.setPicNum(this@VisitAc.photoList.size)
                        } else {
                            this@VisitAc.photoList.removeAt(picPosition)
                            this@VisitAc.photoList.add(picPosition, list[0])
                        }
                        fileAdapter.notifyDataSetChanged()
                    }
                })
            }

        }
    }
}
