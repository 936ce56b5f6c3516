/*
 * Switches white balance to manual by turning off auto mode first and then storing the given
 * preset, which may be null, in the settings manager.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.utils.entity.WhiteBalancePreset

class SetManualWhiteBalanceAction(
    private val cameraModel: CameraModel,
    private val preset: WhiteBalancePreset?,
) {
    suspend fun run() {
        // Disable auto white balance
        cameraModel.settingsManager.setIsWhiteBalanceAuto(state = false)

        // Apply the white balance preset
        cameraModel.settingsManager.setWhiteBalancePreset(whiteBalancePreset = preset)
    }
}
