/*
 * Full-screen image viewer: it reads a list of image URLs and a start index from the launching
 * intent, shows them in a horizontal RecyclerView, and scrolls straight to the chosen image. Each
 * row loads its URL into a single ImageView through ImageLoadUtil.
 */
package com.belronor.common.base

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.OrientationHelper
import com.belronor.common.R
import com.belronor.common.databinding.ActivityBrowseBinding
import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.common.utils.ImageLoadUtil
import com.belronor.common.widget.ViewPagerLayoutManager

/**
 * @Description: 查看大图页面
 */
class BrowseActivity : BaseActivity<ActivityBrowseBinding>() {
   private var currentItem = 0
    private var urlList: List<String>? = null
    override fun initView(savedInstanceState: Bundle?) {
        // Without an intent, currentItem stays 0 and urlList stays null, so the adapter gets no
        // list.
        when{
            intent != null  ->{
                urlList = intent.getStringArrayListExtra("url")
                currentItem = intent.getIntExtra("selectItem",0)
            }
        }

        // The white back icon and title color suit the viewer's dark image background.
        mBinding?.toolbar?.setLeftButtonIcon(R.drawable.ic_back_white)
        mBinding?.toolbar?.setTitleColor(R.color.colorWhite)
        initRecyclerView()
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_browse
    }
    fun initRecyclerView() {

        val manager = ViewPagerLayoutManager(this, OrientationHelper.HORIZONTAL)
        mBinding?.recyclerview?.layoutManager = manager
        mBinding?.recyclerview?.adapter = getAdapter()
        // Runs after the adapter is set so the position exists; with selectItem 2 the third image
        // shows first.
        mBinding?.recyclerview?.scrollToPosition(currentItem)

    }
    fun getAdapter(): CommonAdapter<String> {
        val commonAdapter = object : CommonAdapter<String>(this,R.layout.adapter_image, urlList) {
            // t can be null, and it is passed to ImageLoadUtil as it is.
            override fun convert(holder: ViewHolder, t: String?, position: Int) {
                val iv_image: ImageView = holder.getView(R.id.iv_image)
                ImageLoadUtil.loadImage(iv_image,t)
            }

        }
        return commonAdapter
    }
}
