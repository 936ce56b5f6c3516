/*
 * Reads the current storage status display value and writes back its inverse.
 */
package com.obrodex.android.camera.model

internal suspend fun SettingsModel.toggleDisplayStorageStatus() {
    settings.setDisplayStorageStatus(!settings.displayStorageStatus.value)
}
