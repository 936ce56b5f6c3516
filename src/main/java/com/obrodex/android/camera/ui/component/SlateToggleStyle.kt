/*
 * Maps palette values to the slate toggles' colours and font; each property is a getter, so every
 * read recomputes from the palette instead of keeping a stored value.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import unnamed.ColorPalette
import unnamed.TypographyDefaults

// The colours and font of the slate toggles (ControlOverlays.slateToggleRow), from the app palette.

internal val ToggleCheckedBackground: Color get() = Color(ColorPalette.selectedBackground.toULong())
/**
 * The unchecked background uses the palette surface, while the checked one above uses the selected
 * background.
 */
internal val ToggleUncheckedBackground: Color get() = Color(ColorPalette.surface.toULong())
internal val ValueTextColor: Color get() = Color(ColorPalette.TEXT.toULong())
internal val LabelTextColor: Color get() = Color(ColorPalette.SUB_TEXT.toULong())
internal val SlateFontFamily: FontFamily get() = TypographyDefaults.fontFamily
