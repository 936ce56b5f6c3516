/*
 * Copies every syncState value from remoteSyncModel into isRemoteSyncActive while collecting.
 */
package com.obrodex.android.blackmagiccam.ui

import kotlinx.coroutines.flow.collectLatest

internal suspend fun MainActivityViewModel.observeRemoteSync() {
    remoteSyncModel.syncState.collectLatest { isRemoteSyncActive.value = it }
}
