/*
 * Passes applyNewSettings an update setting cameraFlip to newFlipImageState, together with
 * onDismiss and the provider's current state.
 */
package com.obrodex.android.settings.model

import t4.DeviceSettings

suspend fun SettingsModel.applySetting9(newSettings: DeviceSettings, onDismiss: () -> Unit, newFlipImageState: Boolean) {
    applyNewSettings(newSettings, { settings, _ ->
        settings.copy(cameraFlip = newFlipImageState)
    }, onDismiss, settingsStateProvider.get())
}
