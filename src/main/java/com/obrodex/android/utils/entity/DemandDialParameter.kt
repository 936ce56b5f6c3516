package com.obrodex.android.utils.entity

/** What a focus/zoom demand's dial controls. [presetValue] is the value stored in settings and presets. */
enum class DemandDialParameter(val presetValue: Int) {
    FOCUS(0),
    ZOOM_SPEED(1),
    EXPOSURE(2),
    MIC_GAIN_LEVEL(3),
    AUDIO_MONITORING_LEVEL(4);

    companion object {
        @JvmField
        val DEFAULT: DemandDialParameter = FOCUS

        val Default: DemandDialParameter
            get() = DEFAULT

        /** The constant stored as [value] in settings and presets, else [DEFAULT]. */
        @JvmStatic
        fun fromPresetValue(value: Int): DemandDialParameter = entries.firstOrNull { it.presetValue == value } ?: DEFAULT
    }
}
