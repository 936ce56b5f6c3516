package com.obrodex.android.utils.entity

/** Audio sample rate; SR_AUTO takes the device's rate. [presetValue] is the value stored in settings and presets. */
enum class SampleRate(val presetValue: Int) {
    SR_AUTO(0),
    SR_44100(1),
    SR_48000(2),
    SR_96000(3),
    SR_192000(4);

    /** The rate in Hz; 0 for SR_AUTO, which takes the device's rate. */
    val value: Int
        get() = when (this) {
            SR_AUTO -> 0
            SR_44100 -> 44100
            SR_48000 -> 48000
            SR_96000 -> 96000
            SR_192000 -> 192000
        }

    companion object {
        @JvmField
        val DEFAULT: SampleRate = SR_48000

        val Default: SampleRate
            get() = DEFAULT

        /** The constant stored as [value] in settings and presets, else [DEFAULT]. */
        @JvmStatic
        fun fromPresetValue(value: Int): SampleRate = entries.firstOrNull { it.presetValue == value } ?: DEFAULT
    }
}
