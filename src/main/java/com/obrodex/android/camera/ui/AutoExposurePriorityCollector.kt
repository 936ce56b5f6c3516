/*
 * Forwards each auto-exposure priority emitted by the exposure controller to the view model's
 * autoExposurePriority, suspending until the flow ends or the caller is cancelled.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AutoExposurePriorityCollector(private val viewModel: CameraScreenViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.exposureController.autoExposurePriorityFlow()
            .collectLatest { newPriority ->
                viewModel.autoExposurePriority.l(newPriority)
            }
    }
}
