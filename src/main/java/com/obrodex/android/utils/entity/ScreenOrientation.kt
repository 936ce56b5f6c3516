package com.obrodex.android.utils.entity

/** Orientation the screen is locked to. [presetValue] is the value stored in settings and presets. */
enum class ScreenOrientation(val presetValue: Int) {
    PORTRAIT(0),
    LANDSCAPE(1),
    PORTRAIT_REVERSED(2),
    LANDSCAPE_REVERSED(3);

    companion object {
        @JvmField
        val DEFAULT: ScreenOrientation = PORTRAIT

        val Default: ScreenOrientation
            get() = DEFAULT

        /** The constant stored as [value] in settings and presets, else [DEFAULT]. */
        @JvmStatic
        fun fromPresetValue(value: Int): ScreenOrientation = entries.firstOrNull { it.presetValue == value } ?: DEFAULT
    }
}
