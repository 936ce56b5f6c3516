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

        /**
         * The smallest larger-side (in dp) a window needs to count as this type: compact below
         * 600, medium from 600, expanded and foldable from 840, tablet from 1200.
         */
        val minWidthDp: Float
            get() = when (this) {
                COMPACT_PORTRAIT, COMPACT_LANDSCAPE -> 0f
                MEDIUM_PORTRAIT, MEDIUM_LANDSCAPE -> 600f
                EXPANDED_PORTRAIT, EXPANDED_LANDSCAPE, FOLDABLE_PORTRAIT, FOLDABLE_LANDSCAPE -> 840f
                TABLET_PORTRAIT, TABLET_LANDSCAPE -> 1200f
            }

        /** [minWidthDp] under the name the Java callers use for the Dp getter. */
        fun getMinWidth_D9Ej5fM(): Float = minWidthDp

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
