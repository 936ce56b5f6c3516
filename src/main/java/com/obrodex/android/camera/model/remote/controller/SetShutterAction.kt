/*
 * Applies a requested shutter value to the camera model when invoked, together with the model's
 * current collector and a DefaultValueProvider built from a fixed argument.
 */
package com.obrodex.android.camera.model.remote.controller

import com.obrodex.android.camera.model.CameraModel
import unnamed.DefaultValueProvider
import kotlinx.coroutines.flow.FlowCollector

internal class SetShutterAction(private val cameraModel: CameraModel, private val shutter: Int) {
    suspend operator fun invoke() {
        val collector: FlowCollector =
            cameraModel.collectorHolder.get()
        cameraModel.setShutterAsync(shutter, collector, DefaultValueProvider(15))
    }
}
