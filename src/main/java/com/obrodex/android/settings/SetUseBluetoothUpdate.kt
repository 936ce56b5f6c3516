/*
 * Passes the Bluetooth-use flag straight to settingsDao and suspends until that call returns.
 */
package com.obrodex.android.settings

internal suspend fun SettingsRepository.setUseBluetoothUpdate(isEnabled: Boolean) {
    settingsDao.setUseBluetooth(isEnabled)
}
