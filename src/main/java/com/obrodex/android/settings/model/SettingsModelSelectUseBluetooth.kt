/*
 * Passes the Bluetooth on/off flag straight to settingsStore without any checks.
 */
package com.obrodex.android.settings.model

suspend fun SettingsModel.selectUseBluetooth(enabled: Boolean) {
    settingsStore.setUseBluetooth(enabled)
}
