package com.obrodex.android.utils.entity

/** Source of the recorded timecode. [presetValue] is the value stored in settings and presets. */
enum class TimeCode(val presetValue: Int) {
    TIME_OF_DAY(0),
    RECORD_RUN(1),
    TENTACLE(2);

    companion object {
        @JvmField
        val DEFAULT: TimeCode = TIME_OF_DAY

        val Default: TimeCode
            get() = DEFAULT

        /** The constant stored as [value] in settings and presets, else [DEFAULT]. */
        @JvmStatic
        fun fromPresetValue(value: Int): TimeCode = entries.firstOrNull { it.presetValue == value } ?: DEFAULT
    }
}
