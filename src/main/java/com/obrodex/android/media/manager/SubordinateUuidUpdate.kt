/*
 * Waits one second, then stores the given subordinate UUID for the media at the new URI in the
 * repository.
 */
package com.obrodex.android.media.manager

import android.net.Uri
import java.util.UUID
import kotlinx.coroutines.delay

internal class SubordinateUuidUpdate(
    private val manager: MediaManager,
    private val newUri: Uri,
    private val subordinateUuid: UUID,
) {
    suspend fun run() {
        delay(1_000L)
        manager.mediaRepository.updateSubordinateUuid(newUri, subordinateUuid)
    }
}
