/*
 * Stores a stabilization mode by passing its stabilization value, rather than the mode itself, to
 * the settings manager.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.camera.ui.entity.StabilizationMode

class SetStabilizationModeAction(
    private val cameraModel: CameraModel,
    private val stabilizationMode: StabilizationMode,
) {
    suspend fun run() {
        cameraModel.settingsManager.setStabilization(stabilization = stabilizationMode.stabilization)
    }
}
