package com.obrodex.android.utils.entity

/** Quality of a live stream. [presetValue] is the value stored in settings and presets. */
enum class LiveStreamQuality(val presetValue: Int) {
    LOW(0),
    MEDIUM(1),
    HIGH(2),
    BEST(3);

    companion object {
        @JvmField
        val DEFAULT: LiveStreamQuality = HIGH

        val Default: LiveStreamQuality
            get() = DEFAULT
    }
}
