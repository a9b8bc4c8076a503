/*
 * Loads images into an ImageView through Coil's shared image loader, optionally cropped to a
 * circle or rounded corners. Network variants first normalise the path: one leading slash is
 * dropped, and anything not starting with "http" gets a fixed image server base prepended, so
 * "/a.png" and "a.png" resolve to the same URL. Local variants take a file path or a drawable
 * resource id instead. Each call enqueues an asynchronous request that targets the view and sets a
 * fallback drawable for errors.
 */
package com.belronor.common.utils

import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation
import com.belronor.common.R
import java.io.File

class ImageLoadUtil {
    companion object {
        /**
         * 圆形网络图片
         */
        fun loadCircleImage(imageview: ImageView?, url: String?) {
            // A null URL returns without touching the view, so whatever it already shows stays. A
            // null view only skips the request after the URL is built.
            if (url == null) return
            var urlDeal = url
            // Only one slash is removed. "//x.png" becomes "/x.png" and is then prefixed as is.
            if (urlDeal.startsWith("/")) {
                urlDeal = urlDeal.substring(1, urlDeal.length)
            }
            // This is a plain prefix test, so "https" addresses pass unchanged, as does any
            // relative path that happens to begin with "http".
            if (!urlDeal.startsWith("http")) {
                urlDeal = "http://203.0.113.10:9015/images/${urlDeal}"
            }
            imageview?.let {
                // Enqueue returns at once. The loaded image, or the error drawable if loading
                // fails, is applied to the view later.
                it.context.imageLoader.enqueue(
                    ImageRequest.Builder(it.context).data(urlDeal).target(
                        it
                    ).apply {
                        // 配置圆形
                        error(R.drawable.icon_mine_head)
                        // This network overload falls back to the mine head icon, while the
                        // resource and file circle overloads fall back to the default head icon.
                        transformations(CircleCropTransformation())
                    }.build()
                )
            }
        }

        /**
         * 圆形本地图片
         */
        fun loadCircleImage(imageview: ImageView?, resId: Int) {
            // A resource id is loaded directly, with no URL handling. An invalid id ends in the
            // error drawable.
            imageview?.let {
                it.context.imageLoader.enqueue(
                    ImageRequest.Builder(it.context).data(resId).target(
                        it
                    ).apply {
                        // 配置圆形
                        error(R.drawable.icon_def_head)
                        transformations(CircleCropTransformation())
                    }.build()
                )
            }
        }

        /**
         * 圆形本地图片
         */
        fun localCircleImage(imageview: ImageView?, url: String?) {
            if (url == null) return

            // The string is treated as a filesystem path, not a URL, so no prefix is added here.
            val file = File(url)
            imageview?.let {
                it.context.imageLoader.enqueue(
                    ImageRequest.Builder(it.context).data(file).target(
                        it
                    ).apply {
                        // 配置圆形
                        error(R.drawable.icon_def_head)
                        transformations(CircleCropTransformation())
                    }.build()
                )
            }
        }

        /**
         * 网络图片
         */
        fun loadImage(imageview: ImageView?, url: String?) {
            if (url == null) return
            var urlDeal = url
            if (urlDeal.startsWith("/")) {
                urlDeal = urlDeal.substring(1, urlDeal.length)
            }
            if (!urlDeal.startsWith("http")) {
                urlDeal = "http://203.0.113.10:9015/images/${urlDeal}"
            }
            imageview?.let {
                it.context.imageLoader.enqueue(
                    ImageRequest.Builder(it.context).data(urlDeal).target(
                        it
                    ).apply {
                        // This is the plain network load: no transformation and the generic error
                        // icon.
                        error(R.drawable.icon_error)
                    }.build()
                )
            }
        }

        /**
         * 本地图片
         */
        fun localImage(imageview: ImageView?, url: String?) {
            if (url == null) return
            // Same as the circle file loader but uncropped. A path that cannot be read shows the
            // generic error icon.
            val file = File(url)
            imageview?.let {
                it.context.imageLoader.enqueue(
                    ImageRequest.Builder(it.context).data(file).target(
                        it
                    ).apply {
                        error(R.drawable.icon_error)
                    }.build()
                )
            }
        }

        /**
         * 本地图片
         */
        fun localImage(imageview: ImageView?, resId: Int) {
            imageview?.let {
                it.context.imageLoader.enqueue(
                    ImageRequest.Builder(it.context).data(resId).target(
                        it
                    ).apply {
                        error(R.drawable.icon_error)
                    }.build()
                )
            }
        }

        /**
         * 网络圆角图片
         */
        fun loadRoundImage(imageview: ImageView?, url: String?, radius: Float) {
            if (url == null) return
            var urlDeal = url
            if (urlDeal.startsWith("/")) {
                urlDeal = urlDeal.substring(1, urlDeal.length)
            }
            if (!urlDeal.startsWith("http")) {
                urlDeal = "http://203.0.113.10:9015/images/${urlDeal}"
            }
            imageview?.let {
                it.context.imageLoader.enqueue(
                    ImageRequest.Builder(it.context).data(urlDeal).target(
                        it
                    ).apply {
                        error(R.drawable.icon_error)
                        // The same radius in pixels is applied to all four corners. Use the
                        // overload below to set each corner separately.
                        transformations(RoundedCornersTransformation(radius, radius, radius, radius))
                    }.build()
                )
            }
        }

        /**
         * 网络圆角图片，四个角分别设置
         */
        fun loadRoundImage(imageview: ImageView?, url: String?, topLeft: Float,topRight:Float,bottomLeft:Float,bottomRight:Float) {
            if (url == null) return
            var urlDeal = url
            if (urlDeal.startsWith("/")) {
                urlDeal = urlDeal.substring(1, urlDeal.length)
            }
            if (!urlDeal.startsWith("http")) {
                urlDeal = "http://203.0.113.10:9015/images/${urlDeal}"
            }
            imageview?.let {
                it.context.imageLoader.enqueue(
                    ImageRequest.Builder(it.context).data(urlDeal).target(
                        it
                    ).apply {
                        error(R.drawable.icon_error)
                        // Arguments go to Coil in topLeft, topRight, bottomLeft, bottomRight
                        // order, matching this method's parameters.
                        transformations(RoundedCornersTransformation(topLeft, topRight, bottomLeft, bottomRight))
                    }.build()
                )
            }
        }
    }
}
