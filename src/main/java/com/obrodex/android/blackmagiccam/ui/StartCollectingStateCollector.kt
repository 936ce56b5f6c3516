/*
 * Collects the state holder's state flow with a StartCollectingFlowCollector, suspending until the
 * flow completes or the coroutine is cancelled.
 */
package com.obrodex.android.blackmagiccam.ui

class StartCollectingStateCollector(private val viewModel: MainActivityViewModel) {
    suspend fun execute() {
            viewModel.stateHolder.state.collect(
                StartCollectingFlowCollector(
                    viewModel
                )
            )
        }
}
