/*
 * Enables focus assist and the focus-demand direction flag, then switches auto focus off.
 */
package com.obrodex.android.camera.model

/**
 * AF+AE lock trigger.
 */
suspend fun CameraModel.triggerLockAfAe() {
    settingsManager.setFocusAssistOn(true)
    settingsManager.setFocusDemandDirectionFlag(true)
    settingsManager.setIsFocusAuto(false)
}
