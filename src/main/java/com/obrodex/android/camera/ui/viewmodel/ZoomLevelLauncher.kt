/*
 * Feeds valueFlow into ZoomLevelCollector; collectLatest cancels a still-running collector,
 * including its two-second wait, when a newer value is emitted.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class ZoomLevelLauncher(
    private val viewModel: EftOptionViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.valueFlow.collectLatest(ZoomLevelCollector(viewModel))
    }
}
