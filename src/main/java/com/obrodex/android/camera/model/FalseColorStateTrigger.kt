/*
 * Non-suspending call that writes the stored enabled flag to the false color state setting.
 */
package com.obrodex.android.camera.model

class FalseColorStateTrigger(
    private val settingsModel: SettingsModel,
    private val enabled: Boolean
) {
    operator fun invoke() {
        settingsModel.settings.setFalseColorState(enabled)
    }
}
