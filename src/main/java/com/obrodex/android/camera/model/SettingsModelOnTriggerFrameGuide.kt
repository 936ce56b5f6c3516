/*
 * Suspends while passing the enabled flag unchanged to settings.setHdmiGuides.
 */
package com.obrodex.android.camera.model

internal suspend fun SettingsModel.onTriggerFrameGuide(enabled: Boolean) {
    settings.setHdmiGuides(enabled)
}
