package com.obrodex.android.media.ui.player.components

import unnamed.Dp

internal fun updateScrubberWidth(
    maxWidth: Float,
    setScrubberWidth: (Dp) -> Unit
) {
    // maxWidth is wrapped directly in Dp, with no density conversion here.
    setScrubberWidth(Dp(maxWidth))
}
