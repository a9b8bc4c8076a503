/*
 * Collects a real-name verification form and submits it through MineViewModel. The front and back
 * photos are picked from an album, compressed, kept by slot and uploaded together. The upload
 * result comes back through imageLiveData as comma-joined URLs, and checkEdit blocks OK until that
 * result has arrived. On OK, the name, ID number and the split URLs are sent as a JSON body.
 * Success updates the cached user info, posts a "Relname" event and closes the screen. The two
 * date fields and the numeric option only fill their own text views and are not part of the
 * request.
 */
package com.belronor.mine.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.content.Intent
import com.belronor.common.base.BaseActivity
import com.belronor.common.impl.ImgCompressLinster
import com.belronor.common.impl.OnTimeSelectListener
import com.belronor.common.network.net.IStateObserver
import com.belronor.common.utils.ImageLoadUtil
import com.belronor.common.utils.ImageUtil
import com.belronor.common.utils.MMkvHelper
import com.belronor.common.utils.PickerDialogUtil
import com.belronor.common.utils.SelectTimeDialogUtil
import com.belronor.common.utils.ToastUtil
import com.belronor.common.widget.GlideEngine
import com.belronor.mine.R
import com.belronor.mine.databinding.ActivityUpdateRealNameBinding
import com.belronor.mine.viewmodel.MineViewModel
import com.github.gzuliyujiang.wheelpicker.BirthdayPicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.google.gson.GsonBuilder
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel

/***
 * 类描述：修改
 */
class UpdateRealNameAc : BaseActivity<ActivityUpdateRealNameBinding>() {
    /**
     * The photo slot (0 front, 1 back) that the next album result fills. It is set before the
     * album opens and read only when compression finishes, so a second tap before then redirects
     * the pending photo.
     */
    private var pos = 0
    /**
     * Rebuilt from idImages after every pick, so it never holds stale or duplicate files; a size
     * of 2 means both slots are filled.
     */
    private val imageList: MutableList<File> = ArrayList()
    /** The picked front (0) and back (1) photos, each slot replaced when its photo is picked again. */
    private val idImages = arrayOfNulls<File>(2)
    /**
     * Null until an upload reports back, and reset to null when a new upload starts, so OK stays
     * blocked while URLs are pending.
     */
    private var imageUrl: String? = null
    private val mineViewModel: MineViewModel by viewModel()

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun registerEvent() {
        super.registerEvent()
        mBinding?.run {
            tvRight6.setOnClickListener {
                SelectTimeDialogUtil().brithdayTime(BirthdayPicker(this@UpdateRealNameAc), object : OnTimeSelectListener {
                    override fun onTime(time: String) {
                        tvRight6.text = time
                    }
                })
            }

            tvRight7.setOnClickListener {
                PickerDialogUtil(OptionPicker(this@UpdateRealNameAc), arrayListOf<String>().apply {
                    // 1 until 31 yields the options "1" to "30"; the picker hands the chosen item
                    // back as Any, hence the cast.
                    for (i in 1 until 31) {
                        add("$i")
                    }
                }) { index, item ->
                    tvRight7.text = item as String
                }.optionDialog()
            }

            tvRight8.setOnClickListener {
                SelectTimeDialogUtil().brithdayTime(BirthdayPicker(this@UpdateRealNameAc), object : OnTimeSelectListener {
                    override fun onTime(time: String) {
                        tvRight8.text = time
                    }
                })
            }

            // Request code 23 is the one onActivityResult matches; the two tiles differ only in
            // the slot they set.
            iv1.setOnClickListener {
                pos = 0
                EasyPhotos.createAlbum(this@UpdateRealNameAc, false, false, GlideEngine.getInstance())
                    .start(23)
            }

            iv2.setOnClickListener {
                pos = 1
                EasyPhotos.createAlbum(this@UpdateRealNameAc, false, false, GlideEngine.getInstance())
                    .start(23)
            }

            tvOk.setOnClickListener {
                if (checkEdit()) {
                    // The loading shown here is dismissed only by the okLiveData observer.
                    showLoading()
                    val httpParameter: String = httpParameter()
                    mineViewModel.relName(httpParameter)
                }
            }

        }
    }

    /**
     * Checks run in order (name, ID number, both photos, uploaded URLs), and only the first
     * failing view shakes. If the binding is null, the block is skipped and the check passes.
     */
    private fun checkEdit(): Boolean {
        mBinding?.run {
            if (TextUtils.isEmpty(tvRight2.text.toString())) {
                setAnimal(tvRight2)
                return false
            }
            if (TextUtils.isEmpty(tvRight5.text.toString())) {
                setAnimal(tvRight5)
                return false
            }
            if (imageList.size < 2) {
                setAnimal(iv2)
                return false
            }
            // Both photos can be present while the upload is still running; this case shakes the
            // front tile.
            if (imageUrl == null) {
                setAnimal(iv1)
                return false
            }

        }

        return true
    }

    private fun setAnimal(view: View) {
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.translate_textview_shake))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_update_real_name
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from request 23 with data is handled, and only the first
        // selected photo is used.
        if (requestCode == 23 && resultCode == RESULT_OK && data != null) {
            val mSelected = data.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
            mSelected?.let {
                // Compression completes later, so the slot is taken from pos at callback time, not
                // at pick time.
                ImageUtil.openCompress(mSelected[0].path, object : ImgCompressLinster<File>() {
                    override fun success(file: File) {
                        if (pos == 0) {
                            ImageLoadUtil.localImage(mBinding?.iv1, mSelected[0].path)
                        } else {
                            ImageLoadUtil.localImage(mBinding?.iv2, mSelected[0].path)
                        }
                        // The list holds the picked slots in order, so the upload order is front,
                        // then back, whichever was picked first.
                        idImages[pos] = file
                        imageList.clear()
                        idImages.filterNotNullTo(imageList)
                        // The upload starts once both images are present, and again whenever one is
                        // replaced; the earlier URLs are dropped until the new ones arrive.
                        if (imageList.size == 2) {
                            imageUrl = null
                            showLoading()
                            mineViewModel.uploadImg(imageList)
                        }
                    }
                })
            }
        }
    }

    override fun registerObserve() {
        super.registerObserve()

        /*
       * 图片上传成功
       * */
        mineViewModel.imageLiveData.observe(this, object : IStateObserver<String>(null) {
            override fun onDataChange(data: String?) {
                super.onDataChange(data)
                data?.let {
                    dismissLoading()
                    // The server string may end in a comma; for example, "a,b," becomes "a,b" so
                    // the later split yields exactly front and back.
                    imageUrl = if (data.endsWith(",")) {
                        data.substring(0, data.length - 1)
                    } else {
                        data
                    }

                }

            }

            override fun onReload(v: View?) {
            }
        })

        /*
      * 实名认证成功
      * */
        mineViewModel.okLiveData.observe(this, object : IStateObserver<Any>(null) {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                dismissLoading()

                // The cached user is updated with the submitted name and ID number only if one is
                // stored. Listeners of "Relname" receive an empty string as a signal, not as data.
                MMkvHelper.getUserInfo()?.let {
                    it.name = mBinding?.tvRight2?.text.toString()
                    it.idCard = mBinding?.tvRight5?.text.toString()
                    MMkvHelper.saveUserInfo(it)
                    LiveEventBus.get<String>("Relname").post("")
                }

                ToastUtil.show(getString(R.string.updateSuccess))

                finish()

            }

            override fun onReload(v: View?) {
            }
        })

    }

    /*
    * 参数
    * */
    private fun httpParameter(): String {
        // Builds the request body from the form, leaving out keys without a usable value.
        val map: MutableMap<String, String> = HashMap()
        mBinding?.run {
            map["name"] = tvRight2.text.toString()
            map["idCard"] = tvRight5.text.toString()
            imageUrl?.let {
                // For "a,b", front is "a" and back is "b". Without a comma, neither image key is
                // added.
                if (it.contains(",")) {
                    it.split(",").toMutableList().let {
                        map["idCardImgFront"] = it[0]
                        map["idCardImgBack"] = it[1]
                    }
                }
            }
        }
        // Entries with an empty value are dropped; for example, an imageUrl of ",b" gives an empty
        // front, which is removed, so only the back key is sent.
        val it: MutableIterator<Map.Entry<String, String>> = map.entries.iterator()
        while (it.hasNext()) {
            val (_, value) = it.next()
            if (value == "") {
                it.remove()
            }
        }

        return GsonBuilder().serializeNulls().create().toJson(map)
    }


}
