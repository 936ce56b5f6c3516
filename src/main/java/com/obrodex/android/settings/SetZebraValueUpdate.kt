/*
 * Forwards the zebra Float value to settingsDao as given, with no clamping or validation.
 */
package com.obrodex.android.settings

internal suspend fun SettingsRepository.setZebraValueUpdate(zebraValue: Float) {
    settingsDao.setZebraValue(zebraValue)
}
