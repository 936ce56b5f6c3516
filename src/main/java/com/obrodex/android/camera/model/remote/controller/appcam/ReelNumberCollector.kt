package com.obrodex.android.camera.model.remote.controller.appcam

import bmd.cam_app_control.v5.CameraControl
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a [CameraControl.SlateProperty] to its reel number and emits it.
 */
class ReelNumberCollector(
    @JvmField var downstream: FlowCollector<Int>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null or any non-SlateProperty value throws ClassCastException; every slate update emits
        // a reel, even unchanged.
        value as CameraControl.SlateProperty
        return downstream.emit(value.reel)
    }
}
