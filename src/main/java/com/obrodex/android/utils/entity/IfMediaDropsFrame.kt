package com.obrodex.android.utils.entity

/** What happens when the media drops a frame while recording. [presetValue] is the value stored in settings and presets. */
enum class IfMediaDropsFrame(val presetValue: Int) {
    ALERT(0),
    STOP_RECORDING(1);

    companion object {
        @JvmField
        val DEFAULT: IfMediaDropsFrame = ALERT

        val Default: IfMediaDropsFrame
            get() = DEFAULT

        /** The constant stored as [value] in settings and presets, else [DEFAULT]. */
        @JvmStatic
        fun fromPresetValue(value: Int): IfMediaDropsFrame = entries.firstOrNull { it.presetValue == value } ?: DEFAULT
    }
}
