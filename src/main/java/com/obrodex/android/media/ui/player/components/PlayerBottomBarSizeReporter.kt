/*
 * Reports maxWidth truncated to Int, with a fixed height of 40.
 */
package com.obrodex.android.media.ui.player.components

internal fun reportBottomBarSize(
    maxWidth: Float,
    onSizeChanged: (Int, Int) -> Unit
) {
    onSizeChanged(maxWidth.toInt(), 40)
}
