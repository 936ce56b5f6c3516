/*
 * Derives shutter-lock, focus-assist and auto-exposure flags from the current exposure state and
 * writes them to the settings.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.camera.ui.entity.ExposureState

suspend fun CameraModel.switchShutterLockState() {
    val isLocked = exposureStateHolder.value == ExposureState.LOCKED
    settingsManager.setIsShutterLocked(
        isLocked,
    )

    // Focus assist mirrors the lock flag.
    settingsManager.setFocusAssistOn(
        isLocked,
    )
    settingsManager.setIsExposureAuto(
        exposureStateHolder.value == ExposureState.AUTO,
    )
}
