/*
 * The audio metering mode is bound when the block is built, and each suspending invoke passes it
 * to the settings store.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.AudioMetering

class SelectAudioMeteringBlock(
    private val settingsModel: SettingsModel,
    private val metering: AudioMetering
) {

    suspend operator fun invoke() {
        settingsModel.settingsStore.setAudioMetering(metering)
    }
}
