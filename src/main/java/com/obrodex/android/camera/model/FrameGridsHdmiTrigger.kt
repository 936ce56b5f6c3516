/*
 * Suspending call that passes the stored enabled flag to the HDMI grids setting.
 */
package com.obrodex.android.camera.model

class FrameGridsHdmiTrigger(
    private val settingsModel: SettingsModel,
    private val enabled: Boolean
) {
    suspend operator fun invoke() {
        settingsModel.settings.setHdmiGrids(enabled)
    }
}
