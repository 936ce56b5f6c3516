package com.obrodex.android.remote

import com.obrodex.android.remote.mediasync.MediaSyncListClipScope
import java.util.UUID
import kotlinx.coroutines.delay

/**
 * Waits 2 seconds, then requests a fresh clip list of the current session
 * for the device.
 */
private suspend fun RemoteClipSyncManager.refreshClipListAfterStop(deviceUuid: UUID) {
    // Give the device time before listing the clips of the stopped recording.
    delay(2000)
    // Always lists CurrentSession, whatever listClipScope is set to.
    sendListClipsRequest(
        listOf(deviceUuid),
        MediaSyncListClipScope.CurrentSession
    )
}
