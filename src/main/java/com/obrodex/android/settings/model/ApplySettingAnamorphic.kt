/*
 * Hands a proposed settings state to proposeSettings, along with an update that records the chosen
 * anamorphic de-squeeze factor.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.AnamorphicLensDeSqueezeFactor
import unnamed.SettingsState

internal suspend fun SettingsModel.applySettingAnamorphic(
    newSettings: SettingsState,
    onDismiss: () -> Unit,
    anamorphic: AnamorphicLensDeSqueezeFactor,
) = proposeSettings(
    newSettings,
    {
        event.value = SettingEvent.Anamorphic(anamorphic)
        // Clears the pending flag and stores the factor in the same copy.
        it.copy(isPendingAnamorphicDeSqueeze = false, selectedAnamorphicDeSqueeze = anamorphic)
    },
    onDismiss,
    cameraSettingsSource.get()
)
