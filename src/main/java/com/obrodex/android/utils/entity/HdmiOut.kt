package com.obrodex.android.utils.entity

/** What an external display shows. [presetValue] is the value stored in settings and presets. */
enum class HdmiOut(val presetValue: Int) {
    VIDEO_FEED(0),
    MIRROR_DISPLAY(1);

    companion object {
        @JvmField
        val DEFAULT: HdmiOut = VIDEO_FEED

        val Default: HdmiOut
            get() = DEFAULT

        /** The constant whose preset value is [presetValue], or null. */
        operator fun get(presetValue: Int): HdmiOut? = entries.firstOrNull { it.presetValue == presetValue }

        /** The constant stored as [value] in settings and presets, else [DEFAULT]. */
        @JvmStatic
        fun fromPresetValue(value: Int): HdmiOut = entries.firstOrNull { it.presetValue == value } ?: DEFAULT
    }
}
