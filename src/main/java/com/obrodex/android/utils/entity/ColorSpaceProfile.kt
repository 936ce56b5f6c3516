package com.obrodex.android.utils.entity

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
