/*
 * Non-suspending call that writes the stored enabled flag to the frame guide setting.
 */
package com.obrodex.android.camera.model

class FrameGuideTrigger(
    private val settingsModel: SettingsModel,
    private val enabled: Boolean
) {
    operator fun invoke() {
        settingsModel.settings.setFrameGuide(enabled)
    }
}
