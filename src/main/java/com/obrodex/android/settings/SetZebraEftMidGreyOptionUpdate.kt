/*
 * Forwards the integer mode to settingsDao as given, with no range check here.
 */
package com.obrodex.android.settings

internal suspend fun SettingsRepository.setZebraEftMidGreyOptionUpdate(mode: Int) {
    settingsDao.setZebraEftMidGreyOption(mode)
}
