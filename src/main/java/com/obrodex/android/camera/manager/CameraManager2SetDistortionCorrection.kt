package com.obrodex.android.camera.manager

import kotlinx.coroutines.sync.withLock

suspend fun CameraManager2.setDistortionCorrection(enable: Boolean): Unit = mutex.withLock {
    val camera = cameraStateHolder.cameraFlow.value ?: return
    if (camera.isFlashSupported != true) return
    // The flag maps to mode 1 or 0, and the flow updates even without a session.
    pipeline?.sessionController?.setDistortionCorrection(if (enable) 1 else 0, true)
    distortionFlow.value = enable
}
