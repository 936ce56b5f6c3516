/*
 * Collects recorder state changes into a RecorderStateCallback and suspends while the flow keeps
 * emitting.
 */
package com.obrodex.android.blackmagiccam.ui

internal class StartCollectingNine(
    private val viewModel: MainActivityViewModel,
) {
    suspend fun run() {
        viewModel.recorderModel.recorderState.collect(RecorderStateCallback(viewModel, 2))
    }
}
