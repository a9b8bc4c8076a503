package com.belronor.common.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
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
        var bitmap = BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return file
        // A camera photo may be stored turned, with the turn in its orientation tag, which the
        // new JPEG would not keep: the pixels are turned instead.
        val degrees = ExifInterface(file.path).rotationDegrees
        if (degrees != 0) bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(degrees.toFloat()) }, true)
        // A file of its own for each picture, as photos in different folders may share a name.
        val out = File.createTempFile("compress_" + file.nameWithoutExtension, ".jpg", AppHelper.mContext.cacheDir)
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        bitmap.recycle()
        return out
    }
}
