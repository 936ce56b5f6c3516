/*
 * A SettingsRepository extension that passes the SampleRate value unchanged to settingsDao's
 * update call.
 */
package com.obrodex.android.settings

import com.obrodex.android.utils.entity.SampleRate

suspend fun SettingsRepository.setSampleRate(sampleRate: SampleRate) {
    settingsDao.updateSampleRate(sampleRate)
}
