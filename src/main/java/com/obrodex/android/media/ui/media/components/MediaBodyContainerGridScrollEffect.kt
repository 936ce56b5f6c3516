/*
 * Scrolls a lazy grid once by the auto-scroll speed each time that speed changes to a new nonzero
 * value.
 */
package com.obrodex.android.media.ui.media.components

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState

@Composable
private fun rememberMediaBodyContainerGridScrollEffect(
    autoScrollSpeed: MutableFloatState,
    gridState: LazyGridState
) {
    // A new speed cancels any scroll still running and starts another, while an unchanged speed
    // triggers nothing.
    LaunchedEffect(autoScrollSpeed.floatValue) {
        if (autoScrollSpeed.floatValue != 0.0f) {
            // The amount is in pixels, and a positive value scrolls toward the end.
            gridState.scrollBy(autoScrollSpeed.floatValue)
        }
    }
}
