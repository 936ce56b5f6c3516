/*
 * Records each nonzero index as pending and keeps the previous one on zero, then refreshes.
 */
package com.obrodex.android.camera.ui

class PendingIndexCollector(private val viewModel: CameraScreenViewModel) {
    suspend fun emit(index: Int) {
        if (index != 0) {
            viewModel.pendingIndex = index
        }
        viewModel.refresh()
    }
}
