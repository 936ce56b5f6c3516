package com.obrodex.android.settings

/**
 * Camera name is written to slateDao, not settingsDao like most settings.
 */
internal suspend fun SettingsRepository.setCameraName(cameraName: String) {
    slateDao.setName(cameraName)
}
