/*
 * Refreshes storage repeatedly while the view model stays active, and polls less often when it is
 * not recording.
 */
package com.obrodex.android.blackmagiccam.ui

import android.content.Context
import kotlinx.coroutines.delay

internal class StoragePollingLoop(
    private val viewModel: MainActivityViewModel,
    private val context: Context,
) {
    suspend fun run() {
        while (viewModel.isActive) {
            if (viewModel.storageModel.refresh(context)) {
                // After a successful refresh, waits 10 s while recording and 30 s otherwise.
                val interval = if (viewModel.recorderModel.isRecording.value) 10000L else 30000L
                delay(interval)
            } else {
                // Retry shortly until the storage refresh succeeds.
                delay(100L)
            }
        }
    }
}
