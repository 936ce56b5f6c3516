package com.obrodex.android.remote.control

import bmd.cam_app_control.v5.MainMessages
import java.util.UUID

// Returns null when the subordinate has no peer to send the request to.
internal suspend fun startRemotePreviewTask(
    subordinate: ControlledSubordinate,
    startRequestMsg: MainMessages.ControllerMessage,
    subordinatePair: Pair<UUID, ControlledSubordinate>,): Pair<UUID, Boolean>? {
    if (subordinate.peer == null)
        return null

    // The result is keyed by the pair's UUID. Callers pass the pair's own subordinate.
    val success = subordinate.sendStartRequest(startRequestMsg)
    return subordinatePair.first to success
}
