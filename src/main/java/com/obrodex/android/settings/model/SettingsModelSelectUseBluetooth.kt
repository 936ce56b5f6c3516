package com.obrodex.android.settings.model

/**
 * Stores only the flag and opens or closes no Bluetooth connection here.
 */
suspend fun SettingsModel.selectUseBluetooth(enabled: Boolean) {
    val mgr = this.settingsStore
    mgr.setUseBluetooth(enabled)
}
