/*
 * Routes a sample rate through applyNewSettings, storing sampleRate.value in recordSampleRate;
 * settingsStateProvider.get() runs on every call.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.SampleRate
import t4.DeviceSettings

suspend fun SettingsModel.applySetting6(newSettings: DeviceSettings, onDismiss: () -> Unit, sampleRate: SampleRate) {
    applyNewSettings(newSettings, { settings, _ ->
        settings.copy(recordSampleRate = sampleRate.value)
    }, onDismiss, settingsStateProvider.get())
}
