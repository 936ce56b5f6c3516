/*
 * Rebuilds the 0.1-step list on each new steps range, cancelling any rebuild still running.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.collectLatest

internal suspend fun EftViewModel.collectStepsFlow() {
    eftsViewModel.stepsRangeFlow.collectLatest {
        applySteps(it)
    }
}
