/*
 * Encodes a bitmap as JPEG at quality 60 into an in-memory byte array. A false result from
 * compress yields null rather than partial bytes.
 */
package com.cydatra.videotrimmerlibrary.utils

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

object CommonUtils {
    private const val THUMB_QUALITY = 60

    /**
     * 缩略图压成 JPEG；压缩失败为 null
     */
    @JvmStatic
    fun bitmapCompressToByteArray(bitmap: Bitmap): ByteArray? {
        val out = ByteArrayOutputStream()
        return if (bitmap.compress(Bitmap.CompressFormat.JPEG, THUMB_QUALITY, out)) out.toByteArray() else null
    }
}
