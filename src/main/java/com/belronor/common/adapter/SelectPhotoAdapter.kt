/*
 * Lists picked Photo items as thumbnails, adding an upload tile while fewer than six are shown.
 * photosize, set through setPicNum, decides the item count and which position is the tile;
 * positions below it read list. A nonzero duration is shown as a formatted label over the
 * thumbnail, and taps go to the OnItemClickListener with the position.
 */
package com.belronor.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.belronor.common.R
import com.belronor.common.utils.GlideUtil
import com.belronor.common.utils.TimeUtil
import com.huantansheng.easyphotos.models.album.entity.Photo

class SelectPhotoAdapter(private val context: Context, private val list: List<Photo>) :
    RecyclerView.Adapter<SelectPhotoAdapter.MyHolder>() {
    private var mItemClickListener: OnItemClickListener? = null
    private var photosize: Int = 0
    /**
     * When set to 1, getItemCount always returns 1. Any other value keeps the normal count based
     * on photosize.
     */
    var type = 6

    fun setPicNum(size: Int) {
        photosize = size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectPhotoAdapter.MyHolder {
        val view =
            LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_select_pic, parent, false)
        val holder = MyHolder(view)

        return holder
    }

    override fun onBindViewHolder(holder: SelectPhotoAdapter.MyHolder, position: Int) {
        //主要的方法,数据设置显示
        if (position == photosize) {
            //最后一个
            GlideUtil.getInstance().loadImage(holder.icon, R.drawable.icon_upload_img)
            holder.itemView.tag = position
            holder.delete?.visibility = View.GONE
            // The text is cleared as well as hidden, so a recycled holder does not keep an earlier
            // photo's duration.
            holder.duration.visibility = View.GONE
            holder.duration.setText("")
        } else {
            val photo = list[position]
            holder.icon?.let {
                Glide.with(context)
                    .load(photo.path)
                    .transform(CenterCrop(), RoundedCorners(10))
                    .error(R.drawable.icon_error)
                    .into(it)
            }

            holder.itemView.tag = position
            holder.delete?.visibility = View.VISIBLE
            // A duration of 0 hides the label; any other value is formatted by
            // TimeUtil.getDuration and shown.
            if (photo.duration == 0L) {
                holder.duration.visibility = View.GONE
                holder.duration.setText("")
            } else {
                val duration = TimeUtil.getDuration(photo.duration)
                holder.duration.visibility = View.VISIBLE
                holder.duration.setText(duration)
            }
        }
        // The listeners are reset on each bind and pass the position captured at bind time.
        holder.icon?.setOnClickListener(View.OnClickListener {
            if (mItemClickListener != null) {
                mItemClickListener!!.onItemClick(position)
            }
        })
        holder.delete?.setOnClickListener(View.OnClickListener {
            if (mItemClickListener != null) {
                mItemClickListener!!.deleteImg(position)
            }
        })
    }

    override fun getItemCount(): Int {
        // With type 1 only position 0 exists: it is the upload tile when photosize is 0, and the
        // first photo otherwise.
        if (type == 1) {
            return 1
        } else {
            // photosize 4 gives 5 items with the tile at 4; photosize 6 gives 6 items and no tile.
            return if (photosize < 6) photosize + 1 else photosize
        }

    }


    //定义一个内部类
    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var delete: ImageView? = itemView.findViewById(R.id.iv_delete)
        var icon: ImageView? = itemView.findViewById(R.id.im_goods_img)
        var duration: TextView = itemView.findViewById(R.id.tv_duration)
    }

    //定点监听器的接口
    interface OnItemClickListener {
        fun onItemClick(position: Int)

        //选择删除的图片
        fun deleteImg(position: Int)
    }

    fun setItemClickListener(itemClickListener: OnItemClickListener?) {
        mItemClickListener = itemClickListener

    }
}
