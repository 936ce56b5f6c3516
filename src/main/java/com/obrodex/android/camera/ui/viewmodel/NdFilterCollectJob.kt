/*
 * Passes each ND filter update from the camera model to a MulticamFlowCollector tied to this view
 * model.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.camera.ui.remote.multicam.MulticamFlowCollector
import kotlinx.coroutines.CoroutineScope

internal class NdFilterCollectJob(
    private val viewModel: NdFilterViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Unlike collectLatest, collect lets each update finish before the next one is handled.
        viewModel.cameraModel.ndFilterUpdates.collect(MulticamFlowCollector(viewModel, 1))
    }
}
