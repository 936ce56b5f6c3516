/*
 * Collects the view model's event source and passes every event to a
 * MainActivityViewModelCallback, suspending until that flow ends.
 */
package com.obrodex.android.blackmagiccam.ui

import android.content.Context

internal class StartCollectingEight(
    private val viewModel: MainActivityViewModel,
    private val context: Context,
) {
    suspend fun run() {
        viewModel.eventSource.events.collect(MainActivityViewModelCallback(viewModel, context, 4))
    }
}
