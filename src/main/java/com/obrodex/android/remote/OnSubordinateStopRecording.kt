package com.obrodex.android.remote

import com.obrodex.android.remote.mediasync.MediaSyncListClipScope
import java.util.UUID
import kotlinx.coroutines.delay

internal suspend fun RemoteClipSyncManager.onSubordinateStopRecording(
    subordinateUUID: UUID
) {
    // wait a bit, then request the clips of the current session
    delay(2_000)

    // Only clips from the current session are requested, two seconds after recording stops.
    val filter = MediaSyncListClipScope.CurrentSession
    requestClipLists(listOf(subordinateUUID), filter)
}
