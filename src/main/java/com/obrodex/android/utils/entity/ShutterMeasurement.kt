package com.obrodex.android.utils.entity

/** Whether the shutter is shown and set as an angle or a speed. [presetValue] is the value stored in settings and presets. */
enum class ShutterMeasurement(val presetValue: Int) {
    ANGLE(0),
    SPEED(1);

    companion object {
        @JvmField
        val DEFAULT: ShutterMeasurement = ANGLE

        val Default: ShutterMeasurement
            get() = DEFAULT

        /** The constant stored as [value] in settings and presets, else [DEFAULT]. */
        @JvmStatic
        fun findByPresetValue(value: Int): ShutterMeasurement = entries.firstOrNull { it.presetValue == value } ?: DEFAULT
    }
}
