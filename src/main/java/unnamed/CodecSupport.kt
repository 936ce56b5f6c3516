package unnamed

import android.util.Size

/** Size limits of the recording codecs. */
object CodecSupport {
    /**
     * True when size fits the codec's size limit: no wider and no taller than limit. No limit
     * (null) lets every size through.
     */
    @JvmStatic
    fun supportsSize(size: Size, limit: Size?): Boolean =
        limit == null || (size.width <= limit.width && size.height <= limit.height)
}
