package com.obrodex.android.settings

/**
 * Camera name is written to streamDao, not settingsDao like most settings.
 */
internal suspend fun SettingsRepository.setCameraName(cameraName: String) {
    streamDao.setName(cameraName)
}
