/*
 * Forwards every value of the model's metering flow for one camera UUID into a collector,
 * suspending until that flow completes or is cancelled.
 */
package com.obrodex.android.camera.model.remote.controller.hwcam

import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private class MeteringFlowTransform(private val model: AudioMeteringModel) {
    suspend fun transform(
        collector: FlowCollector<CameraState>,
        cameraUUID: UUID
    ) {
        //Forward the metering state
        collector.emitAll(model.meteringFor(cameraUUID))
    }
}
