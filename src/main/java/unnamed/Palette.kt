package unnamed

/** The Kotlin screens' name for the app's colour palette. */
typealias Palette = ColorPalette
