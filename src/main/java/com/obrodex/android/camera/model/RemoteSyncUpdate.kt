/*
 * Waits two seconds, then submits an empty item list to the sync manager.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.remote.MediaSyncManager
import kotlinx.coroutines.delay

internal suspend fun updateSyncState(controller: MediaSyncManager) {
    delay(2000L)
    controller.submitItems(emptyList())
}
