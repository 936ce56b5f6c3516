/*
 * Waits two seconds, then resets the remote with an empty list.
 */
package com.obrodex.android.camera.model

import kotlinx.coroutines.delay

internal suspend fun RemoteSyncModel.resetSyncStateAfterDelay() {
    delay(2000L)
    remote.reset(emptyList())
}
