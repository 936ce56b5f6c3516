package com.obrodex.android.utils.entity

/** Bitrate level of the recording. [presetValue] is the value stored in settings and presets. */
enum class BitrateLevel(val presetValue: Int) {
    LOW(0),
    MEDIUM(1),
    HIGH(2),
    MAX(3);

    companion object {
        @JvmField
        val DEFAULT: BitrateLevel = HIGH

        val Default: BitrateLevel
            get() = DEFAULT

        /** The constant stored as [value] in settings and presets, else [DEFAULT]. */
        @JvmStatic
        fun fromPresetValue(value: Int): BitrateLevel = entries.firstOrNull { it.presetValue == value } ?: DEFAULT
    }
}
