/*
 * Forwards the volume-button record-trigger flag to settingsDao with no checking or
 * transformation.
 */
package com.obrodex.android.settings

internal suspend fun SettingsRepository.setVolumeBtnTriggerRecordUpdate(isEnabled: Boolean) {
    settingsDao.setVolumeBtnTriggerRecord(isEnabled)
}
