package com.obrodex.android.remote

import com.obrodex.android.remote.mediasync.RemoteClip
import com.obrodex.android.remote.mediasync.SubordinateMediaSyncInfo
import java.util.UUID

/**
 * Resets this subordinate's clips back to Pending unless they are Cancelled or Completed.
 */
internal fun RemoteClipSyncManager.onSubordinateConnected(subordinateUUID: UUID) {
    // mark every clip of this subordinate that is neither cancelled nor completed as pending
    clipsById.values.forEach { remoteClip ->
        if (remoteClip.subordinateUuid == subordinateUUID && remoteClip.state != RemoteClip.State.Cancelled && remoteClip.state != RemoteClip.State.Completed) {
            remoteClip.updateState(RemoteClip.State.Pending)
        }
    }

    // mark the subordinate as idle
    setSubordinateState(
        subordinateUUID = subordinateUUID,
        newState = SubordinateMediaSyncInfo.State.Idle
    )

    // request the subordinate's clip list
    requestClipLists(listOf(subordinateUUID), scope)
}
