package com.obrodex.android.camera.ui.hdmi

import android.widget.FrameLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun requestLayoutAfterDelay(layout: FrameLayout) {
    // Cancelling the calling coroutine during this 100 ms wait skips the layout request.
    delay(100L)
    layout.requestLayout()
}

/** Launches [requestLayoutAfterDelay] for [layout] in [scope] (the HDMI preview surface's setup). */
fun launchRequestLayoutAfterDelay(scope: CoroutineScope, layout: FrameLayout): Job =
    scope.launch { requestLayoutAfterDelay(layout) }
