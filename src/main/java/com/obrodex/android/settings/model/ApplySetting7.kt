/*
 * Routes the audio source string unchanged into audioSource through applyNewSettings, passing
 * onDismiss along.
 */
package com.obrodex.android.settings.model

import t4.DeviceSettings

suspend fun SettingsModel.applySetting7(newSettings: DeviceSettings, onDismiss: () -> Unit, newAudioSource: String) {
    applyNewSettings(newSettings, { settings, _ ->
        settings.copy(audioSource = newAudioSource)
    }, onDismiss, settingsStateProvider.get())
}
