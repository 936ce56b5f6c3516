/*
 * Stores the chosen bitrate by writing only its preset value to settingsDao; callers must run it
 * from a coroutine.
 */
package com.obrodex.android.settings

import com.obrodex.android.utils.entity.BitrateLevel

internal suspend fun SettingsRepository.setBitRate(bitRateLevel: BitrateLevel) {
    settingsDao.setPresetBitRate(bitRateLevel.presetValue)
}
