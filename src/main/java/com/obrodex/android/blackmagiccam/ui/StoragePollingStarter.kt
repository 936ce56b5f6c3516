/*
 * Feeds each storage polling state to a new StoragePollingCollector; collectLatest cancels an
 * unfinished refresh once a newer value arrives.
 */
package com.obrodex.android.blackmagiccam.ui

import android.content.Context
import kotlinx.coroutines.flow.collectLatest

internal class StoragePollingStarter(
    private val viewModel: MainActivityViewModel,
    private val context: Context,
) {
    suspend fun run() {
        viewModel.storagePollingState.collectLatest { value -> StoragePollingCollector(viewModel, context)(value) }
    }
}
