package com.obrodex.android.ui.entity

/** The exposure and focus tools that the EFT menu toggles over the preview. */
enum class EftOption {
    FOCUS_ASSIST,
    ZEBRA,
    FALSE_COLOR,
    GRIDS,
    GUIDES,
    SAFE_AREA,
    LUT,
    LIGHT,
    HISTOGRAM;

    companion object {
        /** The tool the menu shows first. */
        @JvmField
        val defaultOption: EftOption = FOCUS_ASSIST
    }
}
