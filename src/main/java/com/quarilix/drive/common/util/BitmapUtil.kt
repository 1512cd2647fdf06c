package com.quarilix.drive.common.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

object BitmapUtil {

    /**
     * Decodes the file, sampled down by powers of two while it stays at least [reqWidth] by
     * [reqHeight]. A zero size decodes at full size. Returns null when the file can't be decoded.
     */
    fun decodeScaledBitmap(file: File, reqWidth: Int, reqHeight: Int): Bitmap? {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, options)
        var inSampleSize = 1
        if (reqWidth > 0 && reqHeight > 0) {
            val halfHeight = options.outHeight / 2
            val halfWidth = options.outWidth / 2
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        options.inJustDecodeBounds = false
        options.inSampleSize = inSampleSize
        return BitmapFactory.decodeFile(file.absolutePath, options)
    }
}
