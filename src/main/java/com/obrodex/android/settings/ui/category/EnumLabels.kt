package com.obrodex.android.settings.ui.category

/** An option's constant name as words: SHUTTER_ANGLE gives "Shutter Angle", X2 gives "X2". */
internal fun enumLabel(option: Enum<*>): String =
    option.name.split('_').filter { it.isNotEmpty() }.joinToString(" ") { word ->
        word.lowercase().replaceFirstChar { it.uppercase() }
    }
