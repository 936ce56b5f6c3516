package com.obrodex.android.utils.entity

/** Colour space written into the clip's metadata. [presetValue] is the value stored in settings and presets. */
enum class ColorSpaceTag(val presetValue: Int) {
    REC709(0),
    REC2020(1);

    companion object {
        @JvmField
        val DEFAULT: ColorSpaceTag = REC709

        val Default: ColorSpaceTag
            get() = DEFAULT

        /** The constant stored as [value] in settings and presets, else [DEFAULT]. */
        @JvmStatic
        fun fromPresetValue(value: Int): ColorSpaceTag = entries.firstOrNull { it.presetValue == value } ?: DEFAULT
    }
}
