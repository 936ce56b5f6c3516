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

    /** The number of input channels captured: dual mono records one input channel twice. */
    val inputChannels: Int
        get() = if (this == DUAL_MONO) 1 else numChannels

    /** The number of audio tracks written: dual mono writes its one channel to two tracks. */
    val numTracks: Int
        get() = when (this) {
            DUAL_MONO -> 2
            else -> 1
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
