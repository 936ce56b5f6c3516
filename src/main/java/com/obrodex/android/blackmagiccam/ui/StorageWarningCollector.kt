/*
 * Reruns the storage check on each remaining-seconds or recorder-status emission and cancels any
 * earlier check that is still running.
 */
package com.obrodex.android.blackmagiccam.ui

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge

internal suspend fun MainActivityViewModel.collectStorageWarnings() {
    merge(
        storageModel.remainingSeconds,
        recorderModel.status
    ).collectLatest {
        checkStorageWarnings()
    }
}
