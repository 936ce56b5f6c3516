/*
 * Feeds the repository's index flow into a PendingIndexCollector. collectLatest cancels an
 * unfinished refresh when a newer index arrives.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class PendingIndexLauncher(private val viewModel: CameraScreenViewModel) {
    suspend fun CoroutineScope.launchCollection() {
        val collector = PendingIndexCollector(viewModel)
        viewModel.cameraRepository.indexFlow.collectLatest(collector::emit)
    }
}
