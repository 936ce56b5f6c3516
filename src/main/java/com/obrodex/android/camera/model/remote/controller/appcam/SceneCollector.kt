package com.obrodex.android.camera.model.remote.controller.appcam

import bmd.cam_app_control.v5.CameraControl
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a [CameraControl.SlateProperty] to its scene and emits it.
 */
class SceneCollector(
    @JvmField var downstream: FlowCollector<String>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        value as CameraControl.SlateProperty
        // Emits on every slate update, so repeated scenes are not filtered out here.
        return downstream.emit(value.scene)
    }
}
