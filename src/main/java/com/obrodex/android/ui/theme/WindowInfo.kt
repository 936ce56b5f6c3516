package com.obrodex.android.ui.theme

/** The window the UI lays itself out for. */
class WindowInfo {
    /** Window size classes, smallest first, each in portrait and landscape. */
    enum class Type {
        COMPACT_PORTRAIT,
        COMPACT_LANDSCAPE,
        MEDIUM_PORTRAIT,
        MEDIUM_LANDSCAPE,
        EXPANDED_PORTRAIT,
        EXPANDED_LANDSCAPE,
        FOLDABLE_PORTRAIT,
        FOLDABLE_LANDSCAPE,
        TABLET_PORTRAIT,
        TABLET_LANDSCAPE;

        companion object {
            /** The first medium size: smaller types are the compact ones. */
            @JvmField
            val MEDIUM: Type = MEDIUM_PORTRAIT
        }
    }
}
