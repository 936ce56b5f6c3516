package com.obrodex.android.camera.model.remote.controller

import com.obrodex.android.camera.model.CameraModel

internal class SetTimelapseEnabledAction(
    private val cameraModel: CameraModel,
    private val enabled: Boolean,
) {
    /**
     * The enabled flag is forwarded to the timelapse setting; no result is checked.
     */
    suspend operator fun invoke() {
        cameraModel.setTimelapseEnabled(enabled)
    }
}
