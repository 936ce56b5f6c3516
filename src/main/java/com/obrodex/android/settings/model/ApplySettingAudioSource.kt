/*
 * Proposes a new audio source through proposeSettings; the update lambda emits a SettingEvent and
 * returns a changed copy of its state argument.
 */
package com.obrodex.android.settings.model

import unnamed.SettingsState

internal suspend fun SettingsModel.applySettingAudioSource(
    newSettings: SettingsState,
    onDismiss: () -> Unit,
    newAudioSource: String,
) = proposeSettings(
    newSettings,
    {
        event.value = SettingEvent.AudioSource(newAudioSource)
        it.copy(isPendingAudioSource = false, selectedAudioSource = newAudioSource)
    },
    onDismiss,
    cameraSettingsSource.get()
)
