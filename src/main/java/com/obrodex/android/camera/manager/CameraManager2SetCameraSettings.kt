package com.obrodex.android.camera.manager

import kotlinx.coroutines.sync.withLock
import unnamed.CameraSettings2

suspend fun CameraManager2.setCameraSettings(cameraSettings: CameraSettings2): Unit = mutex.withLock {
    // Without a current camera, no session config is built.
    val camera = cameraStateHolder.cameraFlow.value ?: return

    val config = buildSessionConfig(camera, cameraSettings)
    // Settings apply only when a session and request builder exist; otherwise the call does
    // nothing.
    pipeline?.sessionController?.let { controller ->
        controller.requestBuilder?.let { builder ->
            controller.applySettings(builder, config, preserveAf = false)
            controller.refreshRequest(null)
        }
    }
}
