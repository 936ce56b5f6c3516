/*
 * Suspends while passing the enabled flag unchanged to settings.setHdmiSafeArea.
 */
package com.obrodex.android.camera.model

internal suspend fun SettingsModel.onTriggerSafeAreaAsync(enabled: Boolean) {
    settings.setHdmiSafeArea(enabled)
}
