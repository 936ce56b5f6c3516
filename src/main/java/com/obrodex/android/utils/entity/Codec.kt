package com.obrodex.android.utils.entity

/** Video codec of the recorded clip. [presetValue] is the value stored in settings and presets. */
enum class Codec(val presetValue: Int) {
    H264(0),
    H265(1),
    AV1(2),
    APV(3);

    companion object {
        @JvmField
        val DEFAULT: Codec = H265

        val Default: Codec
            get() = DEFAULT

        /** The constant stored as [value] in settings and presets, else [DEFAULT]. */
        @JvmStatic
        fun findByPresetValue(value: Int): Codec = entries.firstOrNull { it.presetValue == value } ?: DEFAULT
    }
}
