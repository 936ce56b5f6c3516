/*
 * Applies a requested HDR on or off state to the camera model when invoked, handing over the
 * collector the model currently holds.
 */
package com.obrodex.android.camera.model.remote.controller

import com.obrodex.android.camera.model.CameraModel
import kotlinx.coroutines.flow.FlowCollector

internal class SetHdrEnabledAction(private val cameraModel: CameraModel, private val enabled: Boolean) {
    suspend operator fun invoke() {
        val collector: FlowCollector =
            cameraModel.collectorHolder.get()
        cameraModel.setHdrEnabledAsync(enabled, collector)
    }
}
