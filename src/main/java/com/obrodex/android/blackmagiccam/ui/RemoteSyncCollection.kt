/*
 * Tracks remoteSyncModel.enabled; collectLatest cancels an unfinished handler when a newer value
 * arrives.
 */
package com.obrodex.android.blackmagiccam.ui

import kotlinx.coroutines.flow.collectLatest

internal suspend fun MainActivityViewModel.collectRemoteSync() {
    remoteSyncModel.enabled.collectLatest { onRemoteSyncChanged(it) }
}
