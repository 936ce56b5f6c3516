/*
 * Each invoke writes the audio format fixed at construction to the settings store, suspending
 * until the store call returns.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.AudioFormat

class SelectAudioFormatBlock(
    private val settingsModel: SettingsModel,
    private val format: AudioFormat
) {

    suspend operator fun invoke() {
        settingsModel.settingsStore.setAudioFormat(format)
    }
}
