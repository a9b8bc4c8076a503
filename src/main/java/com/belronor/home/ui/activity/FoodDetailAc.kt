/*
 * Shows the details of one food item that the caller passes as the Parcelable extra "FoodBean".
 * The screen shows its name as the title, its description, an image carousel built from its
 * comma-separated img field and, if there are any, a list of shops. Tapping a carousel image opens
 * BrowseActivity with every picture and the tapped position. If the extra is missing, none of the
 * views are filled in.
 */
package com.belronor.home.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.belronor.common.base.BaseActivity
import com.belronor.common.base.BrowseActivity
import com.belronor.common.recyclerview.CommonAdapter
import com.belronor.common.recyclerview.base.ViewHolder
import com.belronor.common.utils.GlideUtil
import com.belronor.common.utils.ImageLoadUtil
import com.belronor.home.R
import com.belronor.home.bean.FoodBean
import com.belronor.home.bean.Shop
import com.belronor.home.databinding.AcFoodDetailBinding
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator

class FoodDetailAc : BaseActivity<AcFoodDetailBinding>() {
    override fun getLayoutId(): Int = R.layout.ac_food_detail
    override fun initView(savedInstanceState: Bundle?) {

        val mData: FoodBean? = intent.getParcelableExtra("FoodBean")
        mData?.let {
            mBinding?.toolbar?.titleName = mData.name
            val bannerPicList = arrayListOf<String>()

            // A value of "a.jpg,b.jpg" gives two carousel pages, and a value without commas gives
            // a single page.
            mData.img!!.let { img ->
                if (img.contains(",")) {
                    val split = img.split(",")
                    split.forEach {
                        bannerPicList.add(it)
                    }
                    createPicBanner(bannerPicList)
                } else {
                    bannerPicList.add(img)
                    createPicBanner(bannerPicList)
                }
            }
            mBinding?.tvTitle?.text = mData.name
            mBinding?.tvDes?.text = mData.synopsis
            mData.shops?.let {
                // The shop heading is made visible only when at least one shop exists; with an
                // empty list, the heading and the list keep their layout defaults.
                if (it.isNotEmpty()){
                    mBinding?.tv1?.visibility = View.VISIBLE
                    mBinding?.recyclerview?.layoutManager = LinearLayoutManager(this)
                    mBinding?.recyclerview?.adapter = object : CommonAdapter<Shop>(
                        this,
                        R.layout.adapter_food_list,
                        it
                    ) {
                        // Each row shows the shop's image with rounded corners, its name, its
                        // address and its phone, and a null shop leaves the fields unset.
                        override fun convert(holder: ViewHolder?, t: Shop?, position: Int) {

                              val iv_pic =   holder?.getView<ImageView>(R.id.iv_pic)
                            GlideUtil.getInstance().loadRoundImage(iv_pic,t?.img,12)
                            holder?.setText(R.id.tv_title,t?.name)
                            holder?.setText(R.id.tv_address,t?.address)
                            holder?.setText(R.id.tv_phone,t?.phone)
                        }

                    }
                }

            }


        }
    }

    private fun createPicBanner(bannerPicList: ArrayList<String>) {
        mBinding?.bannar?.apply {
            setAdapter(object : BannerImageAdapter<String>(bannerPicList) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: String,
                    position: Int,
                    size: Int
                ) {
                    ImageLoadUtil.loadImage(holder.imageView, data)
                }
            })
                .addBannerLifecycleObserver(mBinding?.lifecycleOwner)
                .setIndicator(RectangleIndicator(this@FoodDetailAc))
                .setOnBannerListener { data, position ->
                    val intent = Intent(this@FoodDetailAc, BrowseActivity::class.java)
                    // The viewer receives a copy of the full picture list, and selectItem tells it
                    // which image to show first.
                    intent.putStringArrayListExtra("url", ArrayList(bannerPicList))
                    intent.putExtra("selectItem", position)
                    startActivity(intent)
                }
        }
    }
}
