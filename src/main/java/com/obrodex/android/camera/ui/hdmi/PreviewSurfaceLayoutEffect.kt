package com.obrodex.android.camera.ui.hdmi

import android.widget.FrameLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private suspend fun CoroutineScope.relayoutPreviewSurface(layout: FrameLayout) {
    // Request a new layout pass for the preview container after a short delay
    delay(100)
    // Skipped if the coroutine is cancelled during the 100 ms delay.
    layout.requestLayout()
}
