/*
 * Passes the proposed settings, an update for the recording audio choice, onDismiss and the
 * current camera settings to proposeSettings.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.RecAudioAs
import unnamed.SettingsState

internal suspend fun SettingsModel.applySettingAudioAs(
    newSettings: SettingsState,
    onDismiss: () -> Unit,
    audioAs: RecAudioAs,
) = proposeSettings(
    newSettings,
    {
        event.value = SettingEvent.AudioAs(audioAs)
        // The pending flag and the selection change together.
        it.copy(isPendingRecAudioAs = false, selectedAudioAs = audioAs)
    },
    onDismiss,
    cameraSettingsSource.get()
)
