/*
 * Counts a failed capture as a dropped frame, but only once the session has started.
 */
package com.obrodex.android.camera.domain

internal suspend fun VideoSession.onCaptureFailedAction(timeStamp: Long) {
    if (isStarted()) {
        sessionStats.onFrameDropped(timeStamp)
    }
}
