package com.obrodex.android.settings

/**
 * Operator name also goes to streamDao, alongside the camera name.
 */
internal suspend fun SettingsRepository.setCameraOperatorName(cameraOperatorName: String) {
    streamDao.setOperatorName(cameraOperatorName)
}
