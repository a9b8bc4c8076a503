/*
 * Lets the user pick up to six photos, compresses them and shows them in a two-column grid, where
 * each can be deleted or replaced. Tapping an item saves its index and opens the EasyPhotos album
 * with request code 23. onActivityResult turns the returned photos into files and hands them to
 * ImageUtil.openCompress. Its success callback either appends the compressed files or, when the
 * list is already full, swaps one in at the saved index. The activity holds the list and gives the
 * same instance to fileAdapter, then calls setPicNum and notifyDataSetChanged after each change.
 */
package com.belronor.work.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.belronor.common.adapter.SelectFileAdapter
import com.belronor.common.base.BaseActivity
import com.belronor.common.impl.ImgCompressLinster
import com.belronor.common.utils.AppHelper
import com.belronor.common.utils.ImageUtil
import com.belronor.common.widget.GlideEngine
import com.belronor.work.R
import com.belronor.work.databinding.AcLeaveBinding
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import java.io.File

class LeaveAc : BaseActivity<AcLeaveBinding>() {

    /**
     * Compressed photo files in display order; the album limits in onItemClick keep it at no more
     * than six entries.
     */
    private var photoList = mutableListOf<File>()
    private val fileAdapter = SelectFileAdapter(AppHelper.mContext, photoList)
    /**
     * Index of the last tapped item; onActivityResult reads it to choose which slot to replace
     * when all six are filled.
     */
    private var picPosition = 0

    override fun initView(savedInstanceState: Bundle?) {
        selectPic()
    }

    override fun getLayoutId(): Int {
        return R.layout.ac_leave
    }

    // 选择照片
    private fun selectPic() {
        mBinding?.apply {
            //网格布局，每行显示2个
            val layoutManager =
                GridLayoutManager(
                    AppHelper.mContext,
                    2
                )

            picRecyclerView.layoutManager = layoutManager
            picRecyclerView.isNestedScrollingEnabled = false

            picRecyclerView.adapter = fileAdapter

            //获取点击事件，获得当前索引位置
            fileAdapter
                .setItemClickListener(object : SelectFileAdapter.OnItemClickListener {
                    //点击添加照片
                    override fun onItemClick(position: Int) {
                        picPosition = position
                        // The album lets the user pick as many photos as there are free slots:
                        // with 4 photos, 6 - 4 = 2 can be chosen; with 6, the else branch allows
                        // one pick to replace the tapped item.
                        if (6 - photoList.size > 0) {
                            EasyPhotos.createAlbum(
                                this@LeaveAc,
                                false,
                                false,
                                GlideEngine.getInstance()
                            ).setCount(6 - photoList.size).start((23))
                        } else {
                            // 只选择一张
                            EasyPhotos.createAlbum(
                                this@LeaveAc,
                                false,
                                false,
                                GlideEngine.getInstance()
                            ).setCount(1).start((23))
                        }
                    }

                    override fun deleteImg(position: Int) {
                        photoList.removeAt(position)
                        // setPicNum is called before the refresh so the adapter's count matches
                        // the shorter list.
                        fileAdapter.setPicNum(photoList.size)
                        fileAdapter.notifyDataSetChanged()
                    }
                })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 23 matches the request code passed to start() in onItemClick; a cancelled pick returns a
        // different result code and is ignored.
        if (requestCode == 23 && resultCode == RESULT_OK) {
            data?.let {
                val photoList =
                    it.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
                        ?.map { photo -> File(photo.path) }?.toMutableList()
                if (photoList != null) {
                    ImageUtil.openCompress(photoList, object : ImgCompressLinster<List<File>>() {
                        // 压缩
                        override fun success(list: List<File>) {
                            // The check uses the size before adding; because the album count was
                            // limited to the free slots, 4 existing photos plus 2 picked come to 6
                            // at most.
                            if (6 - this@LeaveAc.photoList.size > 0) {
                                this@LeaveAc.photoList.addAll(list)
                                fileAdapter.setPicNum(this@LeaveAc.photoList.size)
                            } else {
                                // Full-list case: the file at picPosition is replaced by the first
                                // compressed file, so the size stays at six and setPicNum is not
                                // needed.
                                this@LeaveAc.photoList.removeAt(picPosition)
                                this@LeaveAc.photoList.add(picPosition, (list[0]))
                            }
                            fileAdapter.notifyDataSetChanged()
                        }
                    })
                }
            }
        }
    }
}
