package com.obrodex.android.remote

import com.obrodex.android.remote.mediasync.RemoteClip
import com.obrodex.android.remote.mediasync.SubordinateMediaSyncInfo
import java.util.UUID

/**
 * Resets the device's non-terminal clips to [RemoteClip.State.Pending], marks the subordinate's
 * [SubordinateMediaSyncInfo.State] as idle, and sends a fresh list-clips request.
 */
private suspend fun RemoteClipSyncManager.resetPendingClipsAndRefresh(deviceUuid: UUID){
    // Reset every clip of the device that is not cancelled or completed back to Pending.
    clipsById.values.filter { it.subordinateUuid == deviceUuid }.forEach { remoteClip ->
        when (remoteClip.state) {
            // Only Cancelled and Completed are kept. In-flight states go back to Pending; clips of
            // other devices are left as they are.
            RemoteClip.State.Cancelled,
            RemoteClip.State.Completed -> {
                // Keep as-is.
            }
            else -> {
                remoteClip.setState(RemoteClip.State.Pending)
            }
        }
    }

    updateSubordinateState(deviceUuid, SubordinateMediaSyncInfo.State.Idle)

    // Request a fresh clip list for the device.
    sendListClipsRequest(listOf(deviceUuid), listClipScope)
}
