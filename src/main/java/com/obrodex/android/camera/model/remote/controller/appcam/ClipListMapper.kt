package com.obrodex.android.camera.model.remote.controller.appcam

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits [converter]'s off-speed frame rate options for every incoming frame-rate list.
 */
class ClipListMapper(
    @JvmField var downstream: FlowCollector<ArrayList<Int>>,
    @JvmField var converter: RemoteControllerCameraModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null or non-list value throws ClassCastException before anything is emitted
        // downstream.
        value as List<*>
        return downstream.emit(converter.frameRateOptions(480))
    }
}
