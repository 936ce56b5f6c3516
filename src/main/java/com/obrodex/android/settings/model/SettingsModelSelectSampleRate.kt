/*
 * Hands the chosen sample rate to settingsStore unchanged, without any checks.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.SampleRate

suspend fun SettingsModel.selectSampleRate(value: SampleRate) {
    settingsStore.setSampleRate(value)
}
