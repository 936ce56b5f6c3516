package com.obrodex.android.media.ui.player.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

// Effect in Scrubber that stores maxWidth as the scrubber width
private fun setScrubberWidth(scrubberWidth: MutableState<Dp>, maxWidth: Float) {
    // Wraps the raw float with no density conversion: 120f becomes 120.dp.
    scrubberWidth.value = Dp(maxWidth)
}
