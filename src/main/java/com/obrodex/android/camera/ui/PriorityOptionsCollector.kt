/*
 * Refreshes the view model's priority options whenever its priority options flow emits.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PriorityOptionsCollector(private val viewModel: CameraScreenViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.priorityOptions()
            .collectLatest {
                // The emitted value is ignored, and collectLatest cancels this block if a newer
                // emission arrives while it is suspended.
                viewModel.refreshPriorityOptions()
            }
    }
}
