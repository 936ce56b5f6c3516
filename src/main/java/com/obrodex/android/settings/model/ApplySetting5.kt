/*
 * Routes the audio-as choice through applyNewSettings; the update stores audioAs.value, not the
 * RecAudioAs object, in recordAudioAs.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.RecAudioAs
import t4.DeviceSettings

suspend fun SettingsModel.applySetting5(newSettings: DeviceSettings, onDismiss: () -> Unit, audioAs: RecAudioAs) {
    applyNewSettings(newSettings, { settings, _ ->
        settings.copy(recordAudioAs = audioAs.value)
    }, onDismiss, settingsStateProvider.get())
}
