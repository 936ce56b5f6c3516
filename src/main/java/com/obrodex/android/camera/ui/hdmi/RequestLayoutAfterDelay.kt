package com.obrodex.android.camera.ui.hdmi

import android.widget.FrameLayout
import kotlinx.coroutines.delay

internal suspend fun requestLayoutAfterDelay(layout: FrameLayout) {
    // Cancelling the calling coroutine during this 100 ms wait skips the layout request.
    delay(100L)
    layout.requestLayout()
}
