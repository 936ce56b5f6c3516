package com.obrodex.android.utils.entity

/** Colour of the focus assist lines. [presetValue] is the value stored in settings and presets. */
enum class FocusAssistColor(val presetValue: Int) {
    RED(0),
    GREEN(1),
    BLUE(2),
    WHITE(3),
    BLACK(4);

    /**
     * The colour's name in the REST monitoring API (SettingsModel.getFocusAssistConfig reports it,
     * putFocusAssistConfig matches it exactly): the label the app shows for it.
     */
    val colorName: String
        get() = when (this) {
            RED -> "Red"
            GREEN -> "Green"
            BLUE -> "Blue"
            WHITE -> "White"
            BLACK -> "Black"
        }

    /** The ARGB colour the preview draws the focus assist lines in (ApplyFocusAssistColor hands it to the camera manager). */
    val color: Int
        get() = when (this) {
            RED -> android.graphics.Color.RED
            GREEN -> android.graphics.Color.GREEN
            BLUE -> android.graphics.Color.BLUE
            WHITE -> android.graphics.Color.WHITE
            BLACK -> android.graphics.Color.BLACK
        }

    companion object {
        @JvmField
        val DEFAULT: FocusAssistColor = RED

        val Default: FocusAssistColor
            get() = DEFAULT

        /** The constant whose preset value is [presetValue], or null. */
        operator fun get(presetValue: Int): FocusAssistColor? = entries.firstOrNull { it.presetValue == presetValue }
    }
}
