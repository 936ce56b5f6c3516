/*
 * A SettingsRepository extension that passes the Float value to settingsDao, with no range check
 * here.
 */
package com.obrodex.android.settings

suspend fun SettingsRepository.setSafeAreaValue(safeAreaValue: Float) {
    settingsDao.updateSafeAreaValue(safeAreaValue)
}
