package com.obrodex.android.settings

/**
 * Operator name also goes to slateDao, alongside the camera name.
 */
internal suspend fun SettingsRepository.setCameraOperatorName(cameraOperatorName: String) {
    slateDao.setOperatorName(cameraOperatorName)
}
