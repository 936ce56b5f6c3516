/*
 * Mirrors the synchronizer's sync progress into syncItems, replacing the whole value on each
 * emission without transforming it.
 */
package com.obrodex.android.media.ui.media.components.syncpanel

import kotlinx.coroutines.flow.collectLatest

internal suspend fun MediaSyncViewModel.observeSyncItems() {
    camera3DMediaSynchronizer.syncProgress.collectLatest { syncStates ->
        syncItems.value = syncStates
    }
}
