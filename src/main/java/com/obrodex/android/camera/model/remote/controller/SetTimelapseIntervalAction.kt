/*
 * Applies a requested timelapse interval to the camera model when invoked, with the same collector
 * and provider call shape the shutter action uses.
 */
package com.obrodex.android.camera.model.remote.controller

import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.utils.entity.TimelapseInterval
import unnamed.DefaultValueProvider
import kotlinx.coroutines.flow.FlowCollector

internal class SetTimelapseIntervalAction(
    private val cameraModel: CameraModel,
    private val interval: TimelapseInterval,
) {
    suspend operator fun invoke() {
        // The collector is read from the holder at each call, not when the action is built.
        val collector: FlowCollector =
            cameraModel.collectorHolder.get()
        cameraModel.setTimelapseIntervalAsync(interval, collector, DefaultValueProvider(15))
    }
}
