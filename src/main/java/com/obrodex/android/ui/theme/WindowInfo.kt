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

            /** The types by their order, smallest first, under the letters some callers use. */
            @JvmField val A: Type = COMPACT_PORTRAIT
            @JvmField val B: Type = COMPACT_LANDSCAPE
            @JvmField val C: Type = MEDIUM_PORTRAIT
            @JvmField val D: Type = MEDIUM_LANDSCAPE
            @JvmField val E: Type = EXPANDED_PORTRAIT
            @JvmField val F: Type = EXPANDED_LANDSCAPE
            @JvmField val G: Type = FOLDABLE_PORTRAIT
            @JvmField val H: Type = FOLDABLE_LANDSCAPE
            @JvmField val I: Type = TABLET_PORTRAIT
            @JvmField val J: Type = TABLET_LANDSCAPE
        }
    }
}
