package com.obrodex.android.utils.entity

import android.media.MediaCodecInfo.CodecProfileLevel

/** Colour space and gamma of the recorded video. [presetValue] is the value stored in settings and presets. */
enum class ColorSpaceProfile(val presetValue: Int) {
    REC709(0),
    SRGB(1),
    P3D60(2),
    P3D65(3),
    BT2020_HDR10(4),
    BT2020_HDR10_PLUS(5),
    BT2020_HLG10(6),
    BT2020_DOLBY_VISION(7),
    BT2020_LOG(8),
    BT2020_VENDOR_LOG(9);

    /** Bits per colour sample: the Rec.709, sRGB and P3 profiles record 8-bit, the BT.2020 ones 10-bit. */
    val bitDepth: Int
        get() = when (this) {
            REC709, SRGB, P3D60, P3D65 -> 8
            else -> 10
        }

    /**
     * The profile as a settings change names it (GammaChange's old and new values), the constant's
     * name like the codec and audio-format changes; SessionChecker.applyChanges finds the profile
     * back by it.
     */
    val gammaDescription: String
        get() = name

    /** The value stored in settings and presets. */
    fun toPresetValue(): Int = presetValue

    /**
     * The encoder profile (MediaCodecInfo.CodecProfileLevel) that records this colour space with
     * codec: 8-bit profiles for the 8-bit spaces, the 10-bit ones (with HDR10/HDR10+ metadata
     * where the codec has such a profile) for the BT.2020 spaces.
     */
    fun toVideoProfile(codec: Codec): Int {
        val tenBit = bitDepth == 10
        return when (codec) {
            Codec.H264 -> if (tenBit) CodecProfileLevel.AVCProfileHigh10 else CodecProfileLevel.AVCProfileHigh
            Codec.H265 -> when (this) {
                BT2020_HDR10 -> CodecProfileLevel.HEVCProfileMain10HDR10
                BT2020_HDR10_PLUS -> CodecProfileLevel.HEVCProfileMain10HDR10Plus
                else -> if (tenBit) CodecProfileLevel.HEVCProfileMain10 else CodecProfileLevel.HEVCProfileMain
            }
            Codec.AV1 -> when (this) {
                BT2020_HDR10 -> CodecProfileLevel.AV1ProfileMain10HDR10
                BT2020_HDR10_PLUS -> CodecProfileLevel.AV1ProfileMain10HDR10Plus
                else -> if (tenBit) CodecProfileLevel.AV1ProfileMain10 else CodecProfileLevel.AV1ProfileMain8
            }
            // APVProfile422_10 (1), APVProfile422_10HDR10 (0x1000), APVProfile422_10HDR10Plus
            // (0x2000): API 36 constants, absent from the SDK the app builds against.
            Codec.APV -> when (this) {
                BT2020_HDR10 -> 0x1000
                BT2020_HDR10_PLUS -> 0x2000
                else -> 1
            }
        }
    }

    companion object {
        @JvmField
        val DEFAULT: ColorSpaceProfile = REC709

        val Default: ColorSpaceProfile
            get() = DEFAULT

        /** The constant stored as [value] in settings and presets, else [DEFAULT]. */
        @JvmStatic
        fun fromPresetValue(value: Int): ColorSpaceProfile = entries.firstOrNull { it.presetValue == value } ?: DEFAULT
    }
}
