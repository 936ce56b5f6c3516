package com.obrodex.android.utils.entity

/** Audio sample format and codec. [presetValue] is the value stored in settings and presets. */
enum class AudioFormat(val presetValue: Int) {
    LINEAR_PCM(0),
    IEEE_FLOAT(1),
    AAC(2),
    ENCODING_PCM_16BIT(3),
    CHANNEL_IN_MONO(4),
    CHANNEL_IN_STEREO(5);

    companion object {
        @JvmField
        val DEFAULT: AudioFormat = LINEAR_PCM

        val Default: AudioFormat
            get() = DEFAULT

        /** The constant stored as [value] in settings and presets, else [DEFAULT]. */
        @JvmStatic
        fun fromPresetValue(value: Int): AudioFormat = entries.firstOrNull { it.presetValue == value } ?: DEFAULT
    }
}
