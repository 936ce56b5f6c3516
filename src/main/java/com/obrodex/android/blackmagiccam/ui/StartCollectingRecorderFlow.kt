/*
 * Runs StartCollectingRecorderStorageCollector on each remaining-time or recording change;
 * collectLatest cancels an unfinished run when a newer value arrives.
 */
package com.obrodex.android.blackmagiccam.ui

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge

class StartCollectingRecorderFlow(private val viewModel: MainActivityViewModel) {
    suspend fun execute() {
        val collector = StartCollectingRecorderStorageCollector(viewModel)
        merge(viewModel.storageModel.timeLeft, viewModel.recorderModel.recording).collectLatest { value ->
            collector(value)
        }
    }
}
