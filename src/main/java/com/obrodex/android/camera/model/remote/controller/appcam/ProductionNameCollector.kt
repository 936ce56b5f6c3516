package com.obrodex.android.camera.model.remote.controller.appcam

import bmd.cam_app_control.v5.CameraControl
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a [CameraControl.SlateProperty] to its production name and emits it.
 */
class ProductionNameCollector(
    @JvmField var downstream: FlowCollector<String>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null or another type throws ClassCastException, which propagates out of emit to the
        // caller.
        value as CameraControl.SlateProperty
        return downstream.emit(value.productionName)
    }
}
