package com.obrodex.android.camera.model.remote.controller

import com.obrodex.android.camera.model.CameraModel
import kotlinx.coroutines.flow.FlowCollector

internal class SetTimelapseEnabledAction(
    private val cameraModel: CameraModel,
    private val enabled: Boolean,
) {
    /**
     * The enabled flag is forwarded to the timelapse setting; no result is checked.
     */
    suspend operator fun invoke() {
        val collector: FlowCollector =
            cameraModel.collectorHolder.get()
        cameraModel.setTimelapseEnabled(enabled)
    }
}
