package com.obrodex.android.utils.entity

/** Focus assist style. [presetValue] is the value stored in settings and presets. */
enum class FocusAssist(val presetValue: Int) {
    PEAKING(0),
    COLORED_LINES(1);

    companion object {
        @JvmField
        val DEFAULT: FocusAssist = PEAKING

        val Default: FocusAssist
            get() = DEFAULT

        /** The constant whose preset value is [presetValue], or null. */
        operator fun get(presetValue: Int): FocusAssist? = entries.firstOrNull { it.presetValue == presetValue }
    }
}
