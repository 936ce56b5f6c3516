package com.obrodex.android.utils.entity

/** Colour of the frame guides. [presetValue] is the value stored in settings and presets. */
enum class GuidesColor(val presetValue: Int) {
    WHITE(0),
    RED(1),
    GREEN(2),
    BLUE(3),
    BLACK(4);

    companion object {
        @JvmField
        val DEFAULT: GuidesColor = WHITE

        val Default: GuidesColor
            get() = DEFAULT

        /** The constant whose preset value is [presetValue], or null. */
        operator fun get(presetValue: Int): GuidesColor? = entries.firstOrNull { it.presetValue == presetValue }
    }
}
