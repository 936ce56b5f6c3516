/*
 * Non-suspending call that writes the stored enabled flag to the frame grids setting.
 */
package com.obrodex.android.camera.model

class FrameGridsTrigger(
    private val settingsModel: SettingsModel,
    private val enabled: Boolean
) {
    operator fun invoke() {
        settingsModel.settings.setFrameGrids(enabled)
    }
}
