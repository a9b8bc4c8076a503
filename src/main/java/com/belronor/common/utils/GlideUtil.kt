/*
 * Singleton over Glide that loads into ImageViews, with plain, rounded and circular variants; a
 * null ImageView is ignored. String sources pass through fullUrl, which redirects http addresses,
 * keeps device storage paths as they are and puts the image base address in front of other paths.
 * A null string is handed to Glide as a null model.
 */
package com.belronor.common.utils

import android.widget.ImageView
import com.belronor.common.R
import com.belronor.common.base.BaseUrl
import com.belronor.common.network.Interceptor.LocalHostInterceptor
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Image loading with Glide; a path that is not a URL lies under the server's images folder.
 */
class GlideUtil private constructor() {

    fun loadImage(iv: ImageView?, url: String?) {
        iv ?: return
        // Glide.with(context) ties the request to that context's lifecycle.
        Glide.with(iv.context).load(url?.let { fullUrl(it) }).error(R.drawable.icon_error).into(iv)
    }

    fun loadImage(iv: ImageView?, res: Int) {
        iv ?: return
        Glide.with(iv.context).load(res).into(iv)
    }

    fun loadImage(iv: ImageView?, res: Int, radius: Int) {
        iv ?: return
        // CenterCrop runs before RoundedCorners, so the corners are cut from the cropped image
        // that fills the view.
        Glide.with(iv.context).load(res).transform(CenterCrop(), RoundedCorners(radius)).into(iv)
    }

    fun loadRoundImage(iv: ImageView?, url: String?, radius: Int) {
        iv ?: return
        Glide.with(iv.context).load(url?.let { fullUrl(it) }).transform(CenterCrop(), RoundedCorners(radius))
            .error(R.drawable.icon_error).into(iv)
    }

    fun loadCircleImage(iv: ImageView?, url: String?) {
        iv ?: return
        // Circle images fall back to the default head drawable rather than the general error one.
        Glide.with(iv.context).load(url?.let { fullUrl(it) }).transform(CircleCrop())
            .error(R.drawable.icon_def_head).into(iv)
    }

    /**
     * For example, "/a/b.jpg" loses its leading slash and becomes imgUrl + "a/b.jpg", so imgUrl
     * has to end with "/".
     */
    private fun fullUrl(url: String): String = when {
        // "http" also matches "https" addresses.
        url.startsWith("http") -> LocalHostInterceptor.redirect(url)
        // Paths on device storage are loaded from disk as they are.
        url.startsWith("/storage") || url.startsWith("/data") -> url
        else -> LocalHostInterceptor.redirect(BaseUrl.imgUrl + url.removePrefix("/"))
    }

    companion object {
        private val instance = GlideUtil()

        @JvmStatic
        fun getInstance() = instance
    }
}
