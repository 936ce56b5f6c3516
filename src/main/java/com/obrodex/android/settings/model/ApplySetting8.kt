/*
 * Routes a de-squeeze factor through applyNewSettings; the update keeps only anamorphic.value in
 * cameraAnamorph and ignores the lambda's second argument.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.AnamorphicLensDeSqueezeFactor
import t4.DeviceSettings

suspend fun SettingsModel.applySetting8(newSettings: DeviceSettings, onDismiss: () -> Unit, anamorphic: AnamorphicLensDeSqueezeFactor) {
    applyNewSettings(newSettings, { settings, _ ->
        settings.copy(cameraAnamorph = anamorphic.value)
    }, onDismiss, settingsStateProvider.get())
}
