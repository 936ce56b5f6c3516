/*
 * Applies an audio sample rate via proposeSettings, also handing it onDismiss and the value read
 * from cameraSettingsSource.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.SampleRate
import unnamed.SettingsState

internal suspend fun SettingsModel.applySettingSampleRate(
    newSettings: SettingsState,
    onDismiss: () -> Unit,
    sampleRate: SampleRate,
) = proposeSettings(
    newSettings,
    {
        event.value = SettingEvent.Sample(sampleRate)
        // Clears isPendingAudioSampleRate while storing the chosen rate.
        it.copy(isPendingAudioSampleRate = false, selectedSampleRate = sampleRate)
    },
    onDismiss,
    cameraSettingsSource.get()
)
