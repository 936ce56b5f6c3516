/*
 * Passes applyNewSettings an update that stores newRecordProxy in usbRecMonRecProxy, ignoring the
 * lambda's second argument.
 */
package com.obrodex.android.settings.model

import t4.DeviceSettings

suspend fun SettingsModel.applySetting10(newSettings: DeviceSettings, onDismiss: () -> Unit, newRecordProxy: Boolean) {
    applyNewSettings(newSettings, { settings, _ ->
        settings.copy(usbRecMonRecProxy = newRecordProxy)
    }, onDismiss, settingsStateProvider.get())
}
