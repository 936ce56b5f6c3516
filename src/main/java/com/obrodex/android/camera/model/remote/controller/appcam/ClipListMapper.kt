package com.obrodex.android.camera.model.remote.controller.appcam

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits [cameraModel]'s off-speed frame rate options for every incoming frame-rate list.
 */
class ClipListMapper(
    @JvmField var downstream: FlowCollector<ArrayList<Int>>,
    @JvmField var cameraModel: RemoteControllerCameraModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null or non-list value throws ClassCastException before anything is emitted
        // downstream.
        value as List<*>
        return downstream.emit(cameraModel.frameRateOptions(480))
    }
}
