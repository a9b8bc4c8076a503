/*
 * Shows one RiverForestBean record received as the "RiverForestBean" parcelable extra, and lets
 * the user open RiversForestAc with the same record. initView reads that extra and the "type"
 * string, picks the toolbar title and the tv3 label by type, and fills the text views. It then
 * splits the image field into paths and hands them to createPhotoAdapter, which shows them in a
 * three-column grid. The submit button forwards both extras unchanged.
 */
package com.belronor.work.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.belronor.common.base.BaseActivity
import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.common.utils.AppHelper
import com.belronor.common.utils.GlideUtil
import com.belronor.work.R
import com.belronor.work.bean.RiverForestBean
import com.belronor.work.databinding.AcRiverForestDetailBinding

class RiverForestDetailAc : BaseActivity<AcRiverForestDetailBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra gives null: the text views keep their layout values and the submit
        // button forwards a null record.
        val riverForestBean = intent.getParcelableExtra<RiverForestBean>("RiverForestBean")
        val type = intent.getStringExtra("type")
        // Only the exact string "1" picks the first title and label; any other value, including a
        // missing extra, takes the else branch.
        if (type == "1") {
            mBinding?.toolbar?.setTitleName("河湖上报")
            mBinding?.tv3?.text = "河道名称："
        } else {
            mBinding?.toolbar?.setTitleName("林草上报")
            mBinding?.tv3?.text = "林草名称："
        }

        mBinding?.apply {
            if (riverForestBean != null) {
                tvRight2.text = riverForestBean.userName
                tvRight3.text = riverForestBean.riverGrassName
                tvRight4.text = riverForestBean.patrolTypeName
                tvRight5.text = riverForestBean.contentTypeName
                tvRight6.text = riverForestBean.rectifyStep
                tvRight7.text = riverForestBean.rectifyTime
                // A null or empty image field hides the photo header tv8, and no adapter is
                // attached to the grid.
                if (TextUtils.isEmpty(riverForestBean.image)) {
                    tv8.visibility = View.GONE
                } else {
                    var imagePathList: MutableList<String> = mutableListOf()
                    var imagePath = riverForestBean.image
                    // drop a trailing separator before splitting the comma-separated paths
                    if (imagePath!!.endsWith(",")) {
                        imagePath = imagePath.substring(0, imagePath.length - 1)
                    }
                    // Example: "a.jpg,b.jpg," loses its trailing comma and splits into two paths,
                    // while "a.jpg" alone is added as a single path. split keeps empty pieces, so
                    // "a,,b" yields an empty middle entry.
                    if (imagePath?.contains(",") == true) {
                        val imagePathArr = imagePath?.split(",")?.toTypedArray()
                        imagePathArr?.forEach {
                            imagePathList.add(it)
                        }
                    } else {
                        imagePathList.add(imagePath!!)
                    }
                    createPhotoAdapter(imagePathList)
                }
            }
        }

        // Passes on the record and type exactly as they arrived, so the form opens for the same
        // kind of report.
        mBinding?.tvSubmit?.setOnClickListener {
            var intent = Intent(this, RiversForestAc::class.java)
            intent.putExtra("RiverForestBean", riverForestBean)
            intent.putExtra("type", type)
            startActivity(intent)
        }
    }

    /**
     * Each cell loads its path through GlideUtil into im_goods_img and hides iv_delete, so photos
     * here can only be viewed, not removed.
     */
    private fun createPhotoAdapter(mImagePathList: List<String>) {
        mBinding?.picRecyclerView?.layoutManager = GridLayoutManager(AppHelper.mContext, 3)
        val mAdapter: CommonAdapter<String> = object : CommonAdapter<String>(
            AppHelper.mContext, R.layout.adapter_select_file, mImagePathList
        ) {
            override fun convert(holder: ViewHolder?, path: String?, position: Int) {
                GlideUtil.getInstance().loadImage(
                    holder?.getView(R.id.im_goods_img),
                    path
                )
                holder?.setVisible(R.id.iv_delete, false)
            }
        }
        mBinding?.picRecyclerView?.adapter = mAdapter
    }

    override fun getLayoutId(): Int {
        return R.layout.ac_river_forest_detail
    }
}
