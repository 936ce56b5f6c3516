package com.obrodex.android.camera.model.remote.controller.appcam

import bmd.cam_app_control.v5.CameraControl
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a [CameraControl.SlateProperty] to its camera operator and emits it.
 */
class CameraOperatorCollector(
    @JvmField var downstream: FlowCollector<String>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null or non-SlateProperty value fails this cast with ClassCastException, so nothing is
        // emitted.
        value as CameraControl.SlateProperty
        return downstream.emit(value.cameraOperator)
    }
}
