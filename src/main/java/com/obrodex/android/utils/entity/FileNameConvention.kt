package com.obrodex.android.utils.entity

/** How recorded files are named. [presetValue] is the value stored in settings and presets. */
enum class FileNameConvention(val presetValue: Int) {
    BMDCAMERA(0),
    ANDROID(1);

    companion object {
        @JvmField
        val DEFAULT: FileNameConvention = BMDCAMERA

        val Default: FileNameConvention
            get() = DEFAULT

        /** The constant stored as [value] in settings and presets, else [DEFAULT]. */
        @JvmStatic
        fun fromPresetValue(value: Int): FileNameConvention = entries.firstOrNull { it.presetValue == value } ?: DEFAULT
    }
}
