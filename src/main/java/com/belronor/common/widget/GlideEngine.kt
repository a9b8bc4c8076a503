/*
 * Adapts Glide to the EasyPhotos image-engine interface through one shared instance returned by
 * getInstance. Each method starts a Glide request tied to the given context.
 */
package com.belronor.common.widget

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.huantansheng.easyphotos.engine.ImageEngine

/**
 * The image loader EasyPhotos draws its album with: Glide.
 */
class GlideEngine private constructor() : ImageEngine {
    override fun loadPhoto(context: Context, uri: Uri, imageView: ImageView) {
        Glide.with(context).load(uri).into(imageView)
    }

    override fun loadGifAsBitmap(context: Context, gifUri: Uri, imageView: ImageView) {
        // asBitmap decodes only the first frame of a GIF, so the picture stays still; loadGif
        // below animates it.
        Glide.with(context).asBitmap().load(gifUri).into(imageView)
    }

    override fun loadGif(context: Context, gifUri: Uri, imageView: ImageView) {
        Glide.with(context).asGif().load(gifUri).into(imageView)
    }

    override fun getCacheBitmap(context: Context, uri: Uri, width: Int, height: Int): Bitmap =
        Glide.with(context).asBitmap().load(uri).submit(width, height).get()

    companion object {
        private val instance = GlideEngine()

        @JvmStatic
        fun getInstance() = instance
    }
}
