/*
 * Turns each incoming slate property into an interior-lighting flag and passes it downstream.
 */
package com.obrodex.android.camera.model.remote.controller.appcam

import bmd.cam_app_control.v5.CameraControl
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits whether the [CameraControl.SlateProperty] light is interior.
 */
class InteriorLightCollector(
    @JvmField var downstream: FlowCollector<Boolean>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        value as CameraControl.SlateProperty
        // Any light value other than the interior constant emits false.
        return downstream.emit(value.light == CameraControl.SlateLight.SLATE_LIGHT_INTERIOR)
    }
}
