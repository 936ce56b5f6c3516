package com.obrodex.android.utils.entity

/** Opacity of the frame guides. [presetValue] is the value stored in settings and presets. */
enum class GuideOpacity(val presetValue: Int) {
    OP_25(0),
    OP_50(1),
    OP_75(2),
    OP_100(3);

    companion object {
        @JvmField
        val DEFAULT: GuideOpacity = OP_50

        val Default: GuideOpacity
            get() = DEFAULT

        /** The constant stored as [value] in settings and presets, else [DEFAULT]. */
        @JvmStatic
        fun fromPresetValue(value: Int): GuideOpacity = entries.firstOrNull { it.presetValue == value } ?: DEFAULT
    }
}
