/*
 * Reads the current battery indicator display value and writes back its inverse.
 */
package com.obrodex.android.camera.model

internal suspend fun SettingsModel.toggleDisplayBatteryIndicator() {
    settings.setDisplayBatteryIndicator(!settings.displayBatteryIndicator.value)
}
