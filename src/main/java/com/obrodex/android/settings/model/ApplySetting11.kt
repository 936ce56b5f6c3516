/*
 * Hands applyNewSettings an update writing newRecordLutState into usbRecMonRecLut, plus onDismiss
 * and the provider state fetched per call.
 */
package com.obrodex.android.settings.model

import t4.DeviceSettings

suspend fun SettingsModel.applySetting11(newSettings: DeviceSettings, onDismiss: () -> Unit, newRecordLutState: Boolean) {
    applyNewSettings(newSettings, { settings, _ ->
        settings.copy(usbRecMonRecLut = newRecordLutState)
    }, onDismiss, settingsStateProvider.get())
}
