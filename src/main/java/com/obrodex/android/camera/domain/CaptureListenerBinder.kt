/*
 * Routes pipeline capture failures into a VideoSessionCaptureListener built around this session.
 */
package com.obrodex.android.camera.domain

internal suspend fun VideoSession.bindCaptureListener() {
    camera.cameraManager.pipeline?.sessionController?.stateController?.captureFailures?.collect(VideoSessionCaptureListener(this))
}
