package unnamed

import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaFormat
import android.util.Size
import com.obrodex.android.recorder.entity.VideoCodecFormat
import com.obrodex.android.recorder.entity.VideoColorTransfer
import com.obrodex.android.utils.entity.BitrateLevel
import com.obrodex.android.utils.entity.ColorSpaceProfile
import com.obrodex.android.utils.entity.ColorSpaceTag
import com.obrodex.android.utils.entity.LiveStreamQuality
import com.obrodex.android.utils.entity.StreamType
import kotlin.math.abs

/** The recorder's encoder choices: MIME types, the encoder for a video config, supported sizes. */
object MediaUtils {
    /** The MIME type of a codec; Dolby Vision HEVC has its own. */
    @JvmStatic
    fun getMimeType(codec: VideoCodecFormat, colorSpace: ColorSpaceProfile?): String = when (codec) {
        VideoCodecFormat.H264 -> MediaFormat.MIMETYPE_VIDEO_AVC
        VideoCodecFormat.HEVC ->
            if (colorSpace == ColorSpaceProfile.BT2020_DOLBY_VISION) MediaFormat.MIMETYPE_VIDEO_DOLBY_VISION else MediaFormat.MIMETYPE_VIDEO_HEVC
        VideoCodecFormat.AV1 -> MediaFormat.MIMETYPE_VIDEO_AV1
        VideoCodecFormat.APV -> "video/apv"
    }

    /**
     * The transfer of a tagged stream (from ResourceUncalled.getColorTransfer): REC2020 uses ST2084
     * only for profiles 4096 and 8192 (HDR10, HDR10Plus), and never for H264; else HLG.
     */
    @JvmStatic
    fun getColorTransfer(colorSpaceTag: ColorSpaceTag, videoCodecFormat: VideoCodecFormat, profile: Int): VideoColorTransfer =
        when (colorSpaceTag) {
            ColorSpaceTag.REC709 -> VideoColorTransfer.SDR_VIDEO
            ColorSpaceTag.REC2020 ->
                if ((profile == 4096 || profile == 8192) && videoCodecFormat != VideoCodecFormat.H264) VideoColorTransfer.ST2084 else VideoColorTransfer.HLG
        }

    private fun encodersFor(mimeType: String): List<MediaCodecInfo> =
        MediaCodecList(MediaCodecList.REGULAR_CODECS).codecInfos.filter { info ->
            info.isEncoder && info.supportedTypes.any { it.equals(mimeType, ignoreCase = true) }
        }

    /**
     * The encoder for a video config, and whether it takes the config as it is (size, frame rate
     * and, once chosen, the codec profile). Without such an encoder, the first one of the MIME
     * type comes with false; without any, this throws.
     */
    @JvmStatic
    fun chooseEncoder(config: VideoConfig): Pair<MediaCodecInfo, Boolean> {
        val mimeType = getMimeType(config.codecFormat, config.colorSpaceProfile)
        val encoders = encodersFor(mimeType)
        check(encoders.isNotEmpty()) { "No encoder for $mimeType" }
        val supporting = encoders.firstOrNull { info ->
            val capabilities = info.getCapabilitiesForType(mimeType)
            val video = capabilities.videoCapabilities
            val sizeAndRate = video != null && video.areSizeAndRateSupported(
                config.resolutionWidth, config.resolutionHeight, config.captureFrameRate.toDouble(),
            )
            val profile = config.videoCodecProfile < 0 || capabilities.profileLevels.any { it.profile == config.videoCodecProfile }
            sizeAndRate && profile
        }
        return if (supporting != null) supporting to true else encoders.first() to false
    }

    /**
     * Of the sizes the encoder takes, the one nearest width x height (by the difference in pixel
     * count); with none of them taken, the requested size itself.
     */
    @JvmStatic
    fun closestSupportedSize(width: Int, height: Int, sizes: List<Size>, capabilities: MediaCodecInfo.VideoCapabilities?): Size {
        val target = width.toLong() * height
        return sizes
            .filter { capabilities == null || capabilities.isSizeSupported(it.width, it.height) }
            .minByOrNull { abs(it.width.toLong() * it.height - target) }
            ?: Size(width, height)
    }

    @JvmStatic
    fun chooseClosestSize(width: Int, height: Int, sizes: List<Size>, capabilities: MediaCodecInfo.VideoCapabilities?): Size =
        closestSupportedSize(width, height, sizes, capabilities)

    /** Bits per pixel and frame of each bitrate level (H.264, 8 bit). */
    private fun bitsPerPixel(level: BitrateLevel?): Double = when (level) {
        BitrateLevel.LOW -> 0.06
        BitrateLevel.MEDIUM -> 0.10
        BitrateLevel.MAX -> 0.25
        else -> 0.15
    }

    /** Bits per pixel and frame of each live stream quality. */
    private fun bitsPerPixel(quality: LiveStreamQuality?): Double = when (quality) {
        LiveStreamQuality.LOW -> 0.03
        LiveStreamQuality.MEDIUM -> 0.05
        LiveStreamQuality.BEST -> 0.10
        else -> 0.07
    }

    /** How much a codec needs against H.264 for the same picture. */
    private fun codecFactor(codec: VideoCodecFormat): Double = when (codec) {
        VideoCodecFormat.H264 -> 1.0
        VideoCodecFormat.HEVC -> 0.7
        VideoCodecFormat.AV1 -> 0.6
        VideoCodecFormat.APV -> 3.0
    }

    /**
     * The target bitrate in bits per second: pixels x frames per second x bits per pixel (from
     * the bitrate level, or the live stream quality, or a fixed low rate for proxies) x the
     * codec's factor, a quarter more for 10 bit.
     */
    @JvmStatic
    fun targetBitrate(
        width: Int, height: Int, fps: Float, level: BitrateLevel?, codec: VideoCodecFormat, bitDepth: Int,
        streamType: StreamType, liveStreamQuality: LiveStreamQuality?,
    ): Int {
        val bpp = when (streamType) {
            StreamType.PROXY -> 0.04
            StreamType.LIVE_STREAM -> bitsPerPixel(liveStreamQuality)
            StreamType.ORIGINAL -> bitsPerPixel(level)
        }
        val depth = if (bitDepth > 8) 1.25 else 1.0
        val bits = width.toDouble() * height * fps.coerceAtLeast(1f) * bpp * codecFactor(codec) * depth
        return bits.coerceIn(500_000.0, Int.MAX_VALUE.toDouble()).toInt()
    }

    /**
     * The video stream of a recording, proxy or live stream. The camera captures at [captureFps]
     * (or, for a timelapse, one frame per [timelapseInterval] seconds) and the clip plays at
     * [frameRate]; the stream is [outputSize] large. A live stream keeps a fixed bitrate and an I
     * frame every 2 seconds, recordings one a second.
     */
    @JvmStatic
    fun createVideoParams(
        captureFps: Number?, frameRate: Float, isTimeLapse: Boolean, timelapseInterval: Float, cameraSize: Size,
        outputSize: Size, bitrateLevel: BitrateLevel?, codec: VideoCodecFormat, bitDepth: Int, codecProfile: Int,
        streamType: StreamType, isProxy: Boolean, liveStreamQuality: LiveStreamQuality?, colorSpaceTag: ColorSpaceTag?,
        colorSpaceProfile: ColorSpaceProfile, isLutEnabled: Boolean, isLogicalLens: Boolean,
    ): VideoConfig {
        val capture = if (isTimeLapse && timelapseInterval > 0f) 1f / timelapseInterval else captureFps?.toFloat() ?: frameRate
        val playback = if (frameRate > 0f) frameRate else capture
        val liveStream = streamType == StreamType.LIVE_STREAM
        val bitrate = targetBitrate(
            outputSize.width, outputSize.height, playback, bitrateLevel, codec, bitDepth,
            if (isProxy) StreamType.PROXY else streamType, liveStreamQuality,
        )
        val tag = colorSpaceTag ?: ColorSpaceTag.DEFAULT
        return VideoConfig(
            codec, outputSize.width, outputSize.height, capture, playback, bitDepth, bitrate,
            if (liveStream) 2f else 1f, liveStream, 1.5f, streamType, liveStream, true, tag, colorSpaceProfile,
            tag != ColorSpaceTag.DEFAULT, false, 0,
        ).also { it.videoCodecProfile = codecProfile }
    }

    /** As createVideoParams, for the settings check (no color space tag; the camera size is the output size). */
    @JvmStatic
    fun createVideoConfig(
        captureFps: Number?, selectedFps: Number?, isTimeLapse: Boolean, timelapseInterval: Float, cameraSize: Size,
        outputSize: Size, bitrateLevel: BitrateLevel?, codec: VideoCodecFormat, bitDepth: Int, codecProfile: Int,
        streamType: StreamType, isProxy: Boolean, liveStreamQuality: LiveStreamQuality?, videoOption: Any?,
        colorSpaceProfile: ColorSpaceProfile, encoderFeatureEnabled: Boolean, isSessionValid: Boolean,
    ): VideoConfig = createVideoParams(
        captureFps, selectedFps?.toFloat() ?: captureFps?.toFloat() ?: 30f, isTimeLapse, timelapseInterval, cameraSize,
        outputSize, bitrateLevel, codec, bitDepth, codecProfile, streamType, isProxy, liveStreamQuality, null,
        colorSpaceProfile, false, false,
    )
}
