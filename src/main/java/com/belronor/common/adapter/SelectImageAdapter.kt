/*
 * Lists image paths as rounded thumbnails and adds an upload tile after them while fewer than six
 * are shown. photosize, set through setPicNum, fixes both the item count and the tile position;
 * positions below it read list. Thumbnail and delete taps reach the OnItemClickListener with the
 * position.
 */
package com.belronor.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.belronor.common.R
import com.belronor.common.utils.GlideUtil

class SelectImageAdapter(private val context: Context, private val list: MutableList<String>) :
    RecyclerView.Adapter<SelectImageAdapter.MyHolder>() {
    private var mItemClickListener: OnItemClickListener? = null
    private var photosize: Int = 0

    fun setPicNum(size: Int) {
        photosize = size
    }

    /**
     * Appends to the adapter's list without calling notify and without changing photosize. The
     * item count follows photosize only, so setPicNum must also be called before added entries can
     * show.
     */
    fun setList(mlist: MutableList<String>) {
        list.addAll(mlist)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectImageAdapter.MyHolder {
        val view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_select_file, parent, false)
        val holder = MyHolder(view)

        return holder
    }

    override fun onBindViewHolder(holder: SelectImageAdapter.MyHolder, position: Int) {
        //主要的方法,数据设置显示
        if (position == photosize) {
            //最后一个
            GlideUtil.getInstance().loadImage(holder.icon, R.drawable.icon_upload_img)
            // The tile at position photosize hides the delete icon, since there is nothing to
            // remove.
            holder.itemView.tag = position
            holder.delete?.setVisibility(View.GONE)
        } else {
            val file = list[position]
            if (holder.icon != null) {
                // Each path string is loaded through GlideUtil with a corner radius of 10.
                GlideUtil.getInstance().loadRoundImage(holder.icon, file, 10)
            }
            holder.itemView.tag = position
            holder.delete?.setVisibility(View.VISIBLE)
        }
        // The listeners are replaced on every bind and pass the position this row had when it was
        // bound.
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
        // For example, photosize 2 gives 3 items with the tile at 2, while photosize 6 gives 6
        // items and no tile.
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
