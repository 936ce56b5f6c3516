/*
 * Non-suspending call that turns focus assist on or off using the stored enabled flag.
 */
package com.obrodex.android.camera.model

class FocusAssistFlagTrigger(
    private val settingsModel: SettingsModel,
    private val enabled: Boolean
) {
    operator fun invoke() {
        settingsModel.settings.setFocusAssist(enabled)
    }
}
