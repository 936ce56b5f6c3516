/*
 * Forwards each storage model event to a MainActivityViewModelCallback built from the view model
 * and context, suspending while collecting.
 */
package com.obrodex.android.blackmagiccam.ui

import android.content.Context

class StartCollectingStorage(private val viewModel: MainActivityViewModel, private val context: Context) {
    suspend fun execute() {
        viewModel.storageModel.events.collect(
            MainActivityViewModelCallback(
                viewModel,
                context,
                3
            )
        )
    }
}
