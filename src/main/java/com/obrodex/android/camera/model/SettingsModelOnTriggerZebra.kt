/*
 * Suspends while passing the enabled flag unchanged to settings.setHdmiZebra.
 */
package com.obrodex.android.camera.model

internal suspend fun SettingsModel.onTriggerZebra(enabled: Boolean) {
    settings.setHdmiZebra(enabled)
}
