/*
 * Passes maxWidth unchanged as a Dp value to setScrubberWidth.
 */
package com.obrodex.android.media.ui.player.components

import androidx.compose.ui.unit.Dp

internal fun updateScrubberWidth(
    maxWidth: Float,
    setScrubberWidth: (Dp) -> Unit
) {
    setScrubberWidth(Dp(maxWidth))
}
