/*
 * Resets the sidebar's target width to its original width by writing it into the shared
 * destinationWidth state.
 */
package com.obrodex.android.ui.components.sidebarcontainer

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

private suspend fun sidebarWidthEffect(
    originalWidth: Dp,
    destinationWidth: MutableState<Dp>
) {
    setSidebarWidth(destinationWidth, originalWidth)
}
