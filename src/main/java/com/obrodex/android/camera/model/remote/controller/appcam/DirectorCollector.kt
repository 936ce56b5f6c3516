package com.obrodex.android.camera.model.remote.controller.appcam

import bmd.cam_app_control.v5.CameraControl
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a [CameraControl.SlateProperty] to its director and emits it.
 */
class DirectorCollector(
    @JvmField var downstream: FlowCollector<String>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any value that is not a SlateProperty, null included, throws ClassCastException here.
        value as CameraControl.SlateProperty
        return downstream.emit(value.director)
    }
}
