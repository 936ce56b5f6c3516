package com.obrodex.android.utils.entity

/** Channel layout of the recorded audio. [presetValue] is the value stored in settings and presets. */
enum class RecAudioAs(val presetValue: Int) {
    MONO(0),
    DUAL_MONO(1),
    STEREO(2),
    FOUR_CHANNELS(3);

    /** The number of audio channels recorded with this layout. */
    val numChannels: Int
        get() = when (this) {
            MONO -> 1
            DUAL_MONO -> 2
            STEREO -> 2
            FOUR_CHANNELS -> 4
        }

    companion object {
        @JvmField
        val DEFAULT: RecAudioAs = STEREO

        val Default: RecAudioAs
            get() = DEFAULT

        /** The constant stored as [value] in settings and presets, else [DEFAULT]. */
        @JvmStatic
        fun findByPresetValue(value: Int): RecAudioAs = entries.firstOrNull { it.presetValue == value } ?: DEFAULT
    }
}
