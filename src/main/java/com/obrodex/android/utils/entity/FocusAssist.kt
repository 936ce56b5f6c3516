package com.obrodex.android.utils.entity

/** Focus assist style. [presetValue] is the value stored in settings and presets. */
enum class FocusAssist(val presetValue: Int) {
    PEAKING(0),
    COLORED_LINES(1);

    /**
     * The mode's name in the REST monitoring API (SettingsModel.getFocusAssistConfig reports it,
     * putFocusAssistConfig matches it ignoring case): the label the app shows for it.
     */
    val restName: String
        get() = when (this) {
            PEAKING -> "Peaking"
            COLORED_LINES -> "Colored lines"
        }

    companion object {
        @JvmField
        val DEFAULT: FocusAssist = PEAKING

        val Default: FocusAssist
            get() = DEFAULT

        /** The constant whose preset value is [presetValue], or null. */
        operator fun get(presetValue: Int): FocusAssist? = entries.firstOrNull { it.presetValue == presetValue }
    }
}
