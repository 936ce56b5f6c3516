/*
 * Forwards a new exposure value unchanged to the settings DAO's update call.
 */
package com.obrodex.android.settings

suspend fun SettingsRepository.setExposureValue(exposureValue: Float) = settingsDao.updateExposureValue(exposureValue)
