package com.obrodex.android.camera.model.remote.controller.appcam

import bmd.cam_app_control.v5.CameraControl
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a [CameraControl.SlateProperty] to its take number and emits it.
 */
class TakeNumberCollector(
    @JvmField var downstream: FlowCollector<Int>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws ClassCastException for null or any other type, propagating out of emit.
        value as CameraControl.SlateProperty
        return downstream.emit(value.take)
    }
}
