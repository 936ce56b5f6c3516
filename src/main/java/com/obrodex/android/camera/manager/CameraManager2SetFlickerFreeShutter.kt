/*
 * Maps the requested mode through `access$chooseFlickerFreeShutter` for the selected camera and
 * applies the result, then stores that chosen mode rather than the request.
 */
package com.obrodex.android.camera.manager

import com.obrodex.android.utils.entity.FlickerFreeShutterMode
import kotlinx.coroutines.sync.withLock

suspend fun CameraManager2.setFlickerFreeShutter(mode: FlickerFreeShutterMode): Unit = mutex.withLock {
    val camera = selectedCamera ?: return

    val flickerMode = CameraManager2.`access$chooseFlickerFreeShutter`(camera, mode)

    pipeline?.cameraSession?.setFlickerMode(flickerMode, true)
    flickerFreeState.value = flickerMode
}
