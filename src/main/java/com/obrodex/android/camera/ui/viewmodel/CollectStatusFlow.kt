/*
 * Sends every statusFlow value, in order, to the collector eftStatusCollector builds with argument
 * 1.
 */
package com.obrodex.android.camera.ui.viewmodel

private suspend fun collectStatusFlow(viewModel: EftsViewModel) {
    viewModel.state.statusFlow.collect(eftStatusCollector(viewModel, 1))
}
