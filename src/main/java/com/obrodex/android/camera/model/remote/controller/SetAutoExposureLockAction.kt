/*
 * Applies a requested auto-exposure lock state to the camera model when invoked, handing over the
 * collector the model currently holds.
 */
package com.obrodex.android.camera.model.remote.controller

import com.obrodex.android.camera.model.CameraModel
import kotlinx.coroutines.flow.FlowCollector

internal class SetAutoExposureLockAction(
    private val cameraModel: CameraModel,
    private val locked: Boolean,
) {
    suspend operator fun invoke() {
        val collector: FlowCollector =
            cameraModel.collectorHolder.get()
        cameraModel.setAutoExposureLockAsync(locked, collector)
    }
}
