package com.obrodex.android.camera.manager

import com.obrodex.android.utils.entity.FlickerFreeShutterMode
import kotlinx.coroutines.sync.withLock

suspend fun CameraManager2.setFlickerFreeShutter(mode: FlickerFreeShutterMode): Unit = mutex.withLock {
    val camera = cameraStateHolder.cameraFlow.value ?: return

    // The published mode is the chosen one, which may differ from the requested mode.
    val flickerMode = chooseFlickerFreeShutter(camera, mode)

    pipeline?.sessionController?.setFlickerMode(flickerMode, true)
    flickerFreeFlow.value = flickerMode
}
