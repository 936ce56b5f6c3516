package com.obrodex.android.camera.model.remote.controller.appcam

import com.obrodex.android.remote.RemoteControlManager
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * A null uuid or one absent from the map counts as no dropped frame.
 */
private fun isFrameDroppedFor(
    uuid: UUID?,
    frameDroppedMap: Map<UUID, Boolean>,
) = uuid?.let { frameDroppedMap[it] } ?: false

/** Whether the selected camera is among [droppedFrameIds], the cameras that report dropped frames. */
fun frameDroppedFlow(remoteController: RemoteControlManager, droppedFrameIds: Flow<*>): Flow<Boolean> =
    combine(remoteController.cameraRegistry.selectedUuidFlow, droppedFrameIds) { uuid, ids ->
        uuid != null && (ids as List<*>).contains(uuid)
    }
