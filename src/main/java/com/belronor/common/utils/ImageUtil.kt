package com.belronor.common.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.belronor.common.impl.ImgCompressLinster
import com.huantansheng.easyphotos.models.album.entity.Photo
import java.io.File

/**
 * Shrinks pictures before upload: at most MAX_SIDE pixels a side, saved as JPEG in the cache.
 * A file that can't be decoded is handed on as it is.
 */
object ImageUtil {
    private const val MAX_SIDE = 1280

    fun openCompress(path: String, listener: ImgCompressLinster<File>) {
        listener.success(compress(File(path)))
    }

    /** The items are picked photos, paths or files. */
    fun openCompress(list: List<*>, listener: ImgCompressLinster<List<File>>) {
        listener.success(list.mapNotNull {
            when (it) {
                is Photo -> compress(File(it.path))
                is File -> compress(it)
                is String -> compress(File(it))
                else -> null
            }
        })
    }

    private fun compress(file: File): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        var sample = 1
        while (bounds.outWidth / sample > MAX_SIDE || bounds.outHeight / sample > MAX_SIDE) sample *= 2
        val bitmap = BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return file
        val out = File(AppHelper.mContext.cacheDir, "compress_" + file.nameWithoutExtension + ".jpg")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        bitmap.recycle()
        return out
    }
}
