@file:JvmName("SampledBitmaps")

package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * Decodes image bytes (a JPEG photo or thumbnail), subsampled so that both sides fit [reqWidth];
 * a [reqWidth] of 0 or less decodes at full size. Null bytes or undecodable data give null.
 */
fun decodeSampledBitmap(reqWidth: Int, imageBytes: ByteArray?): Bitmap? {
    if (imageBytes == null || imageBytes.isEmpty()) return null
    var sampleSize = 1
    if (reqWidth > 0) {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size, bounds)
        while (bounds.outWidth / sampleSize > reqWidth || bounds.outHeight / sampleSize > reqWidth) {
            sampleSize *= 2
        }
    }
    val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
    return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size, options)
}
