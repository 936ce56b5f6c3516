/*
 * Applies a colour space profile by way of proposeSettings, whose update lambda publishes
 * SettingEvent.Color before it returns the changed copy.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.ColorSpaceProfile
import unnamed.SettingsState

internal suspend fun SettingsModel.applySettingColorSpace(
    newSettings: SettingsState,
    onDismiss: () -> Unit,
    colorSpace: ColorSpaceProfile,
) = proposeSettings(
    newSettings,
    {
        event.value = SettingEvent.Color(colorSpace)
        // Only these two fields differ from the incoming state.
        it.copy(isPendingColorSpace = false, selectedColorSpace = colorSpace)
    },
    onDismiss,
    cameraSettingsSource.get()
)
