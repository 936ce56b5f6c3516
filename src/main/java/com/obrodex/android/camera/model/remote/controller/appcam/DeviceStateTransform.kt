package com.obrodex.android.camera.model.remote.controller.appcam

import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** flatMapLatest transform: emits every value of the state flow of the device with the given id. */
class DeviceStateTransform constructor(
    private val receiver: RemoteDeviceSession
) {
    /**
     * Suspends until the device's state flow completes, so switching devices needs this collection
     * cancelled.
     */
    suspend operator fun invoke(collector: FlowCollector<CameraState>, uuid: UUID) =
        collector.emitAll(receiver.getDeviceState(uuid))
}
