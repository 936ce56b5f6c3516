package com.obrodex.android.utils.entity

/** Image stabilisation mode. [presetValue] is the value stored in settings and presets. */
enum class Stabilization(val presetValue: Int) {
    OFF(0),
    STANDARD(1),
    OPTICAL(2);

    companion object {
        @JvmField
        val DEFAULT: Stabilization = OFF

        val Default: Stabilization
            get() = DEFAULT

        /** The constant stored as [value] in settings and presets, else [DEFAULT]. */
        @JvmStatic
        fun fromPresetValue(value: Int): Stabilization = entries.firstOrNull { it.presetValue == value } ?: DEFAULT
    }
}
