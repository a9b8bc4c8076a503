/*
 * Lists picked files as thumbnails and adds an upload tile after them while fewer than six are
 * shown. photosize, set through setPicNum, decides both the item count and which position is the
 * tile, so it has to match the number of usable entries in list. Taps on a thumbnail or on its
 * delete icon reach the OnItemClickListener together with the row position.
 */
package com.belronor.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.belronor.common.R
import com.belronor.common.utils.GlideUtil
import java.io.File

class SelectFileAdapter(private val context: Context, private val list: List<File>) : RecyclerView.Adapter<SelectFileAdapter.MyHolder>() {
    private var mItemClickListener: OnItemClickListener? = null
    /**
     * Number of file thumbnails to show; list must hold at least this many entries, since every
     * position below it indexes list.
     */
    private var photosize: Int = 0

    fun setPicNum(size: Int) {
        photosize = size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectFileAdapter.MyHolder {
        val view =
            LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_select_file, parent, false)
        val holder = MyHolder(view)

        return holder
    }

    override fun onBindViewHolder(holder: SelectFileAdapter.MyHolder, position: Int) {
        //主要的方法,数据设置显示
        if (position == photosize) {
            //最后一个
            GlideUtil.getInstance().loadImage(holder.icon, R.drawable.icon_upload_img)
            // The tile at position photosize has no delete icon; the tag still records the
            // position.
            holder.itemView.tag = position
            holder.delete?.visibility = View.GONE
        } else {
            val file = list[position]
            // Glide crops the file to fill the view, then rounds its corners by 10 pixels, and
            // shows icon_error when the file cannot load.
            holder.icon?.let {
                Glide.with(context)
                    .load(file)
                    .transform(CenterCrop(), RoundedCorners(10))
                    .error(R.drawable.icon_error)
                    .into(it)
            }
            holder.itemView.tag = position
            holder.delete?.visibility = View.VISIBLE
        }
        // Both listeners are set again on every bind, replacing those of a recycled holder, and
        // they report the position captured at bind time.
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
        // With photosize 3 there are 4 items: positions 0 to 2 are files and 3 is the tile. At 6
        // the count stays 6, so no position equals photosize and no tile appears.
        return if (photosize < 6) photosize + 1 else photosize
    }


    //定义一个内部类
    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var delete: ImageView? = itemView.findViewById(R.id.iv_delete)
        var icon: ImageView? = itemView.findViewById(R.id.im_goods_img)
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
