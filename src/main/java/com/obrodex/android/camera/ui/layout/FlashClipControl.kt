package com.obrodex.android.camera.ui.layout

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Shows the clip control container briefly, then hides it again.
internal suspend fun flashClipControl(clipControlContainer: MutableState<Boolean>) {
    clipControlContainer.value = true
    // Cancelling during this 250 ms wait skips the reset, leaving the container shown.
    delay(250L)
    clipControlContainer.value = false
}
