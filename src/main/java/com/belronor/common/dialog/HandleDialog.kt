/*
 * Dialog for entering a handling description with up to six photos and one video. Tapping a cell
 * in the photo grid opens the EasyPhotos album under request code 23, and tapping the video view
 * opens it for videos under code 25. onActivityResult then merges the picked photos into
 * photoList, or keeps the chosen video's path and shows its thumbnail and duration. Submitting
 * needs non-empty text and hands the text, the photo list and the video path to the registered
 * onItemClick.
 */
package com.belronor.common.dialog

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.belronor.common.R
import com.belronor.common.adapter.SelectPhotoAdapter
import com.belronor.common.utils.AppHelper
import com.belronor.common.utils.TimeUtil
import com.belronor.common.utils.ToastUtil
import com.belronor.common.widget.GlideEngine
import com.belronor.common.widget.SubRecyclerView
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo

import java.util.ArrayList

class HandleDialog(dialogPosition: BaseDialogFragment.DialogPosition, canceledOnTouchOutside: Boolean) :
    BaseDialogFragment(dialogPosition, canceledOnTouchOutside) {
    private var onItem: onItemClick? = null
    private var photoList: MutableList<Photo> = ArrayList()
    /**
     * The adapter is built over the same photoList instance, so changes made to the list in
     * onActivityResult show up after notifyDataSetChanged.
     */
    private val photoAdapter = SelectPhotoAdapter(AppHelper.mContext, photoList)
    private var video: ImageView? = null
    /**
     * Path of the last picked video; it stays null until one is chosen and is passed to the
     * callback as it stands.
     */
    private var videoUrl: String? = null
    private var tvDuration: TextView? = null

    override val layoutId: Int
        protected get() = R.layout.dialog_handle
    override val dialogStyleId: Int
        protected get() = R.style.centerDialogStyle

    override fun initView() {
        val et_content = view.findViewById<EditText>(R.id.et_content)
        val tv_submit = view.findViewById<TextView>(R.id.tv_submit)
        video = view.findViewById(R.id.video)
        tvDuration = view.findViewById(R.id.tv_duration)
        tv_submit.setOnClickListener { view -> onSubmit(et_content, this@HandleDialog, view) }
        // The video picker limits clips to 50 seconds and reports back under request code 25.
        if (video != null) {
            video!!.setOnClickListener(View.OnClickListener {
                EasyPhotos.createAlbum(this@HandleDialog, false, false, GlideEngine.getInstance())
                    .setVideo(true)
                    .filter("video")
                    .setVideoMaxSecond(50)
                    .start(25)
            })
        }
    }

    private fun onSubmit(et_content: EditText, dialog: HandleDialog, view: View) {
        // Blank text shows a toast and stops, so no callback fires.
        if (TextUtils.isEmpty(et_content.text.toString())) {
            ToastUtil.show("请输入处理过程")
            return
        }
        if (dialog.onItem != null) {
            // The callback receives the dialog's own photoList object rather than a copy.
            dialog.onItem!!.click(et_content.text.toString(), dialog.photoList, dialog.videoUrl)
        }
    }

    override fun initData() {
        val pic_recyclerview = view.findViewById<SubRecyclerView>(R.id.pic_recyclerview)
        pic_recyclerview.layoutManager = GridLayoutManager(AppHelper.mContext, 2)
        pic_recyclerview.setNestedScrollingEnabled(false)
        pic_recyclerview.setAdapter(photoAdapter)
        photoAdapter.setItemClickListener(object : SelectPhotoAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Remembers which grid cell was tapped, so that a single picked photo can replace
                // it once the grid is full.
                picPosition = position
                // While fewer than six photos are held, the album allows the remaining count to be
                // picked, e.g. with 4 held it allows 2 more; with six held it allows one, which
                // later replaces the tapped photo.
                if (6 - photoList.size > 0) {
                    EasyPhotos.createAlbum(
                        this@HandleDialog,
                        false,
                        false,
                        GlideEngine.getInstance()
                    ) //参数说明：上下文，是否使用相机按钮，是否使用宫格（2列）样式，选择结果回调监听
                        .setCount(6 - photoList.size)
                        .start(23)
                } else {
                    EasyPhotos.createAlbum(
                        this@HandleDialog,
                        false,
                        false,
                        GlideEngine.getInstance()
                    ) //参数说明：上下文，是否使用相机按钮，是否使用宫格（2列）样式，选择结果回调监听
                        .setCount(1)
                        .start(23)
                }
            }

            //删除照片
            override fun deleteImg(position: Int) {}
        })
    }

    private var picPosition //获取点击第几张图片
            = 0

    override fun initListener() {}
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results under code 23 are photos, and those under 25 are a video.
        if (requestCode == 23 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val resultPhotos =
                    data.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
                if (resultPhotos != null) {
                    //全部添加到数组中
                    if (6 - photoList.size > 0) {
                        // With room left, all picked photos are appended and the adapter is told
                        // the new count, e.g. 4 held plus 2 picked gives 6.
                        photoList.addAll(resultPhotos)
                        photoAdapter.setPicNum(photoList.size)
                    } else {
                        //替换到点击位置中
                        photoList.removeAt(picPosition)
                        // Together with the removal above, this swaps the tapped photo for the
                        // first picked one, so the count stays at six.
                        photoList.add(picPosition, resultPhotos!![0])
                    }
                    photoAdapter.notifyDataSetChanged()
                }
            }
        } else if (requestCode == 25 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val resultPhotos =
                    data.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
                if (resultPhotos != null) {
                    // Only the first result is used: its path is kept for submit, and Glide loads
                    // its thumbnail into the video view.
                    videoUrl = resultPhotos[0].path
                    Glide.with(AppHelper.mContext).load(videoUrl).into(video!!)
                    // TimeUtil formats the clip's duration, which is shown only when the duration
                    // view exists.
                    val duration = TimeUtil.getDuration(resultPhotos[0].duration)
                    if (tvDuration != null) {
                        tvDuration!!.text = duration
                    }
                }
            }
        }
    }

    fun setonItemClick(onItem: onItemClick) {
        this.onItem = onItem
    }

    /**
     * Called on submit with the description, the photos and the video path, which may be null.
     */
    interface onItemClick {
        fun click(
            processDesc: String,
            photoList: List<Photo>,
            videoUrl: String?
        )
    }
}
