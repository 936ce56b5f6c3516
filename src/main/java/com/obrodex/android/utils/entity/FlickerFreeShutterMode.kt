package com.obrodex.android.utils.entity

/** Shutter values that avoid flicker under mains lighting. [presetValue] is the value stored in settings and presets. */
enum class FlickerFreeShutterMode(val presetValue: Int) {
    OFF(0),
    AUTO(1),
    HZ_50(2),
    HZ_60(3);

    companion object {
        @JvmField
        val DEFAULT: FlickerFreeShutterMode = OFF

        val Default: FlickerFreeShutterMode
            get() = DEFAULT

        /** The constant stored as [value] in settings and presets, else [DEFAULT]. */
        @JvmStatic
        fun fromPresetValue(value: Int): FlickerFreeShutterMode = entries.firstOrNull { it.presetValue == value } ?: DEFAULT
    }
}
