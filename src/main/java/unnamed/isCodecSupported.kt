@file:JvmName("PreviewCodecs")

package unnamed

import android.media.MediaCodecList
import bmd.cam_app_control.v5.MainMessages

/**
 * Whether the device has an encoder for the MIME type ("video/avc", "video/hevc"), so that the
 * remote preview can be streamed in it.
 */
fun isCodecSupported(mimeType: String): Boolean =
    MediaCodecList(MediaCodecList.REGULAR_CODECS).codecInfos.any { info ->
        info.isEncoder && info.supportedTypes.any { it.equals(mimeType, ignoreCase = true) }
    }

/**
 * The codec name the GStreamer pipeline takes for a preview codec: "h264", "h265", or "h265" for
 * Main 10 too (its profile travels in the stream); an unspecified codec gives "h264".
 */
fun MainMessages.VideoCodec.getVideoCodec(): String = when (this) {
    MainMessages.VideoCodec.VIDEO_CODEC_H265_MAIN, MainMessages.VideoCodec.VIDEO_CODEC_H265_MAIN_10 -> "h265"
    else -> "h264"
}

/** The GStreamer codec name of a preview codec; see [getVideoCodec]. */
fun MainMessages.VideoCodec.codecToString(): String = getVideoCodec()

/** The GStreamer codec name of a preview codec; see [getVideoCodec]. */
fun codecName(codec: MainMessages.VideoCodec): String = codec.getVideoCodec()
