package com.obrodex.android.camera.model.remote.controller.appcam

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the clip list built by [converter] for every incoming list.
 */
class ClipListMapper(
    @JvmField var downstream: FlowCollector<MutableList<RemoteCamera.Clip>>,
    @JvmField var converter: RemoteControllerCameraModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null or non-list value throws ClassCastException before anything is emitted
        // downstream.
        value as List<*>
        return downstream.emit(converter.buildClipList(480))
    }
}
