/*
 * Mirrors each non-null active camera's capabilities into the model's mutable state flows.
 * collectLatest drops unfinished work when a newer camera arrives, and a null camera leaves the
 * last published values unchanged.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.FlickerFreeShutterMode
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

/**
 * Suspends for as long as activeCameraFlow keeps emitting, so it needs its own coroutine.
 */
internal suspend fun CameraModel.collectCameraUpdates() {
    cameraManager.activeCameraFlow.collectLatest { camera ->
        if (camera != null) {
            // The OFF mode is not offered as a selectable flicker-free option
            mutableFlickerModes.update { camera.flickerFreeShutterModes.filter { it != FlickerFreeShutterMode.OFF } }
            mutableColorSpaces.value = camera.colorSpaceProfiles
            mutableEnabledFlag.value = camera.enabledFlag
            mutableStabilizationFlag.value = camera.stabilizationFlag
            mutableAutoFocusFlag.value = camera.autoFocusFlag
        }
    }
}
