/*
 * Routes a color space choice through applyNewSettings with an update that puts the
 * ColorSpaceProfile object itself into usbLut.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.ColorSpaceProfile
import t4.DeviceSettings

suspend fun SettingsModel.applySetting4(newSettings: DeviceSettings, onDismiss: () -> Unit, colorSpace: ColorSpaceProfile) {
    applyNewSettings(newSettings, { settings, _ ->
        settings.copy(usbLut = colorSpace)
    }, onDismiss, settingsStateProvider.get())
}
