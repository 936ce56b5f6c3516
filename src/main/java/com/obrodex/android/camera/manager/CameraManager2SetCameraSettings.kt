/*
 * Builds a session config from the given settings for the selected camera, applies it to the
 * session's request builder and refreshes the request; it does nothing without a camera, session
 * or builder.
 */
package com.obrodex.android.camera.manager

import kotlinx.coroutines.sync.withLock
import unnamed.CameraSettings2

suspend fun CameraManager2.setCameraSettings(cameraSettings: CameraSettings2): Unit = mutex.withLock {
    val camera = selectedCamera ?: return

    val config = CameraManager2.`access$buildSessionConfig`(this, camera, cameraSettings)
    pipeline?.cameraSession?.let { controller ->
        controller.requestBuilder?.let { builder ->
            controller.applySettings(builder, config, false)
            controller.refreshRequest(null)
        }
    }
}
