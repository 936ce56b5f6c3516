/*
 * Maps each current camera UUID to its meter bars, abandoning the previous camera's flow when the
 * UUID changes.
 */
package com.obrodex.android.camera.model.remote.controller.hwcam

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

private fun RemoteHwControllerAudioMeteringModel.meterFlows(currentCameraUuid: Flow<UUID?>): Flow<List<MeterBarData>> =
    currentCameraUuid.flatMapLatest { uuid ->
        when {
            // Null or unknown UUIDs emit one empty list, clearing earlier bars.
            uuid == null -> flowOf(emptyList())
            hwCamProvider.hasCamera(uuid) -> meterFlowSource.meterFlow(uuid)
            else -> flowOf(emptyList())
        }
    }
