package com.obrodex.android.camera.model.remote.controller.appcam

import bmd.cam_app_control.v5.CameraControl
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits whether take auto increment is enabled in the [CameraControl.SlateProperty].
 */
class TakeAutoIncrementCollector(
    @JvmField var downstream: FlowCollector<Boolean>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null or a non-SlateProperty value throws ClassCastException; otherwise the flag is
        // forwarded on every update.
        value as CameraControl.SlateProperty
        return downstream.emit(value.isTakeAutoIncrementEnabled)
    }
}
