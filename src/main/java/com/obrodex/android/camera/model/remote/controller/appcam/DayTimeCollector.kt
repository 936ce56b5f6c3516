/*
 * Turns each incoming slate property into a daytime flag and passes it downstream.
 */
package com.obrodex.android.camera.model.remote.controller.appcam

import bmd.cam_app_control.v5.CameraControl
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits whether the [CameraControl.SlateProperty] time of day is day.
 */
class DayTimeCollector(
    @JvmField var downstream: FlowCollector<Boolean>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is null or not a slate property throws here instead of being emitted.
        value as CameraControl.SlateProperty
        return downstream.emit(value.timeOfDay == CameraControl.SlateTimeOfDay.SLATE_TIME_OF_DAY_DAY)
    }
}
