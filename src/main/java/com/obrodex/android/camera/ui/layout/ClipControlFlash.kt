package com.obrodex.android.camera.ui.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState

// Raises the clip control flag for 250 ms, then clears it again
@Composable
private fun ClipControlFlash(clipControlContainer: MutableState<Boolean>) {
    // The Unit key means this runs once each time the composable enters composition.
    LaunchedEffect(Unit) {
        clipControlContainer.value = true
        // If the composable leaves composition during this delay, the coroutine is cancelled
        // before the reset, and the flag stays true.
        delay(250L)
        clipControlContainer.value = false
    }
}
