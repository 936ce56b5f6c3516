package com.obrodex.android.media.ui.media.components

import androidx.compose.foundation.gestures.m
import androidx.compose.foundation.lazy.grid.b
import unnamed.FloatValueState

// Scrolls the grid by the current auto-scroll speed, if it is non-zero
internal suspend fun autoScrollGrid(autoScrollSpeed: FloatValueState, gridState: b) {
    if (autoScrollSpeed.value != 0f) {
        // The speed is passed on as is, so negative values reach the call unchanged.
        m.a(gridState, autoScrollSpeed.value)
    }
}
