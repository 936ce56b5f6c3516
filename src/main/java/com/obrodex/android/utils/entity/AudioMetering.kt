package com.obrodex.android.utils.entity

/** Scale of the audio meters. [presetValue] is the value stored in settings and presets. */
enum class AudioMetering(val presetValue: Int) {
    VU_18DBFS(0),
    VU_20DBFS(1),
    PPM_18DBFS(2),
    PPM_20DBFS(3);

    companion object {
        @JvmField
        val DEFAULT: AudioMetering = VU_18DBFS

        val Default: AudioMetering
            get() = DEFAULT

        /** The constant stored as [value] in settings and presets, else [DEFAULT]. */
        @JvmStatic
        fun fromPresetValue(value: Int): AudioMetering = entries.firstOrNull { it.presetValue == value } ?: DEFAULT
    }
}
