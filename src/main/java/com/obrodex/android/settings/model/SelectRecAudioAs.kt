/*
 * Saves the audio option only when recAudioAsList contains it; any other value is ignored without
 * error.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.RecAudioAs

internal suspend fun SettingsModel.selectRecAudioAs(value: RecAudioAs) {
    if (recAudioAsList.contains(value)) {
        settingsStore.setRecAudioAs(value)
    }
}
