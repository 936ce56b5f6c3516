package com.obrodex.android.camera.domain

internal suspend fun VideoSession.bindCaptureListener() {
    // One listener instance receives every value the flow emits.
    camera.captureListener.collect(VideoSessionCaptureListener(this))
}
