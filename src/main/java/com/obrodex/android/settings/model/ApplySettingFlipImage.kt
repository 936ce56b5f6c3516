/*
 * Proposes a flip image setting; the update lambda sets the event first, then returns the state
 * with flipImage set and its pending flag cleared.
 */
package com.obrodex.android.settings.model

import unnamed.SettingsState

internal suspend fun SettingsModel.applySettingFlipImage(
    newSettings: SettingsState,
    onDismiss: () -> Unit,
    newFlipImageState: Boolean,
) = proposeSettings(
    newSettings,
    {
        event.value = SettingEvent.Flip(newFlipImageState)
        it.copy(isPendingFlipImage = false, flipImage = newFlipImageState)
    },
    onDismiss,
    cameraSettingsSource.get()
)
