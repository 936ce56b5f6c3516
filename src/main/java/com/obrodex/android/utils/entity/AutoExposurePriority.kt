package com.obrodex.android.utils.entity

/** What auto exposure may change: the shutter, the ISO, or both. [presetValue] is the value stored in settings and presets. */
enum class AutoExposurePriority(val presetValue: Int) {
    SHUTTER_SPEED(0),
    ISO(1),
    SHUTTER_AND_ISO(2);

    companion object {
        @JvmField
        val DEFAULT: AutoExposurePriority = SHUTTER_AND_ISO

        val Default: AutoExposurePriority
            get() = DEFAULT

        /** The constant stored as [value] in settings and presets, else [DEFAULT]. */
        @JvmStatic
        fun fromPresetValue(value: Int): AutoExposurePriority = entries.firstOrNull { it.presetValue == value } ?: DEFAULT
    }
}
