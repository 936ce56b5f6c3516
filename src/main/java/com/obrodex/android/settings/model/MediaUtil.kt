package com.obrodex.android.settings.model

import android.media.MediaCodecList
import android.util.Size
import com.obrodex.android.utils.entity.Codec
import com.obrodex.android.utils.entity.ColorSpaceProfile

/** Size limits of the recording encoders, as the resolution list checks them. */
object MediaUtil {
    /**
     * The largest frame an encoder of the codec takes (widest supported width with the tallest
     * height at that width), or null when no encoder reports one: then the size is not limited.
     * The color space picks no other encoder here; every profile of the codec shares its limits.
     */
    @JvmStatic
    fun getProResSize(codec: Codec, colorSpace: ColorSpaceProfile): Size? {
        val mimeType = codec.mimeType
        return MediaCodecList(MediaCodecList.REGULAR_CODECS).codecInfos
            .filter { it.isEncoder && it.supportedTypes.any { type -> type.equals(mimeType, ignoreCase = true) } }
            .mapNotNull { info ->
                val video = runCatching { info.getCapabilitiesForType(mimeType).videoCapabilities }.getOrNull()
                    ?: return@mapNotNull null
                val width = video.supportedWidths.upper
                Size(width, video.getSupportedHeightsFor(width).upper)
            }
            .maxByOrNull { it.width.toLong() * it.height }
    }
}
