/*
 * For each storage status update, this refreshes the heartbeat and then emits a storage warning
 * for that status.
 */
package com.obrodex.android.blackmagiccam.ui

import android.content.Context

internal suspend fun MainActivityViewModel.collectStorageModel(context: Context) {
    storageModel.storageStatus.state.collect { status ->
        updateHeartbeat()
        emitStorageWarningEvent(context, status)
    }
}
