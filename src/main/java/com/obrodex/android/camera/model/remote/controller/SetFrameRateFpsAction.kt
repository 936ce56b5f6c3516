package com.obrodex.android.camera.model.remote.controller

import com.obrodex.android.camera.model.CameraModel
import unnamed.DefaultValueProvider
import kotlinx.coroutines.flow.FlowCollector

internal class SetFrameRateFpsAction(private val cameraModel: CameraModel, private val fpsInt: Int) {
    suspend operator fun invoke() {
        // The collector is read from the holder on every call, not cached at construction.
        val collector: FlowCollector =
            cameraModel.collectorHolder.get()
        cameraModel.setFrameRate(fpsInt as Number)
    }
}
