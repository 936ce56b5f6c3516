/*
 * Copies each progress value from storageInfo.progress into progressState, suspending until that
 * flow completes.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.collectLatest

internal suspend fun StorageViewModel.collectProgress() {
    storageInfo.progress.collectLatest { progress ->
        progressState.value = progress
    }
}
