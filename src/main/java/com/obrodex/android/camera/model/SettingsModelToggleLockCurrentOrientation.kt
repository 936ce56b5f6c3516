/*
 * Toggles orientation locking, handing the settings toggle the current sensor rotation value.
 */
package com.obrodex.android.camera.model

/**
 * Toggle current locked orientation
 */
internal suspend fun SettingsModel.toggleLockCurrentOrientation() {
    settings.toggleLockCurrentOrientation(sensorInfo.rotation.value)
}
