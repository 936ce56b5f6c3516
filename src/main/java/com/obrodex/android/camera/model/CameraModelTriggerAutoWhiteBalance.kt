/*
 * Turns auto white balance off, then locks the white-balance preset.
 */
package com.obrodex.android.camera.model

/**
 * Auto white balance trigger.
 */
suspend fun CameraModel.triggerAutoWhiteBalance() {
    settingsManager.setIsWhiteBalanceAuto(false)
    settingsManager.setIsWhiteBalancePresetLocked(true)
}
