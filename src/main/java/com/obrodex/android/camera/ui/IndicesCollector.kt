/*
 * Refreshes the view model on each indices update, whatever the list holds.
 */
package com.obrodex.android.camera.ui

class IndicesCollector(private val viewModel: CameraScreenViewModel) {
    suspend fun emit(list: List<Int>) {
        viewModel.refresh()
    }
}
