package com.obrodex.android.media.ui.player.components

// Effect in PlayerBottomBar that passes the truncated max width and 40 to onSizeChanged
private fun reportSize(onSizeChanged: (Int, Int) -> Unit, maxWidth: Float) {
    // toInt truncates, so 120.9 reports 120. The height is always 40.
    onSizeChanged(maxWidth.toInt(), 40)
}
