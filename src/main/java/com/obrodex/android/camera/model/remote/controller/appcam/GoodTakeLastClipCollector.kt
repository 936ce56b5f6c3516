package com.obrodex.android.camera.model.remote.controller.appcam

import bmd.cam_app_control.v5.CameraControl
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits whether the last clip of the [CameraControl.SlateProperty] is a good take.
 */
class GoodTakeLastClipCollector(
    @JvmField var downstream: FlowCollector<Boolean>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        value as CameraControl.SlateProperty
        // The flag is forwarded as is on every slate update, with no deduplication here.
        return downstream.emit(value.isGoodTakeLastClip)
    }
}
