@file:JvmName("RecordingFormats")

package unnamed

import android.media.MediaCodecInfo.CodecProfileLevel
import com.obrodex.android.recorder.entity.VideoCodecFormat
import com.obrodex.android.utils.entity.Codec
import com.obrodex.android.utils.entity.ColorSpaceProfile
import com.obrodex.android.utils.entity.SampleRate

/** The encoder format of a codec setting. */
fun Codec.toVideoCodecFormat(): VideoCodecFormat = when (this) {
    Codec.H264 -> VideoCodecFormat.H264
    Codec.H265 -> VideoCodecFormat.HEVC
    Codec.AV1 -> VideoCodecFormat.AV1
    Codec.APV -> VideoCodecFormat.APV
}

/** The sample rate in Hz; automatic takes the devices' usual 48 kHz. */
fun SampleRate.getSamplingRateValue(): Int = when (this) {
    SampleRate.SR_AUTO -> 48_000
    SampleRate.SR_44100 -> 44_100
    SampleRate.SR_48000 -> 48_000
    SampleRate.SR_96000 -> 96_000
    SampleRate.SR_192000 -> 192_000
}

private fun ColorSpaceProfile.isTenBit() = when (this) {
    ColorSpaceProfile.REC709, ColorSpaceProfile.SRGB, ColorSpaceProfile.P3D60, ColorSpaceProfile.P3D65 -> false
    else -> true
}

/**
 * The MediaCodec profile (MediaCodecInfo.CodecProfileLevel) an encoder of this format needs for the
 * colour space: 8-bit profiles for SDR spaces, the HDR10 / HDR10+ profiles for those, and the
 * 10-bit main profiles for HLG, Dolby Vision base layer and log.
 */
fun VideoCodecFormat.codecProfileFor(colorSpace: ColorSpaceProfile): Int = when (this) {
    VideoCodecFormat.H264 -> if (colorSpace.isTenBit()) CodecProfileLevel.AVCProfileHigh10 else CodecProfileLevel.AVCProfileHigh
    VideoCodecFormat.HEVC -> when (colorSpace) {
        ColorSpaceProfile.BT2020_HDR10 -> CodecProfileLevel.HEVCProfileMain10HDR10
        ColorSpaceProfile.BT2020_HDR10_PLUS -> CodecProfileLevel.HEVCProfileMain10HDR10Plus
        else -> if (colorSpace.isTenBit()) CodecProfileLevel.HEVCProfileMain10 else CodecProfileLevel.HEVCProfileMain
    }
    VideoCodecFormat.AV1 -> when (colorSpace) {
        ColorSpaceProfile.BT2020_HDR10 -> CodecProfileLevel.AV1ProfileMain10HDR10
        ColorSpaceProfile.BT2020_HDR10_PLUS -> CodecProfileLevel.AV1ProfileMain10HDR10Plus
        else -> if (colorSpace.isTenBit()) CodecProfileLevel.AV1ProfileMain10 else CodecProfileLevel.AV1ProfileMain8
    }
    // APVProfile422_10 (0x1), APVProfile422_10HDR10 (0x1000), APVProfile422_10HDR10Plus (0x2000):
    // Android 16 constants, written as values for older SDKs.
    VideoCodecFormat.APV -> when (colorSpace) {
        ColorSpaceProfile.BT2020_HDR10 -> 0x1000
        ColorSpaceProfile.BT2020_HDR10_PLUS -> 0x2000
        else -> 0x1
    }
}
