/*
 * Sets the ND filter view model's transitioning flag for transitionDuration milliseconds and then
 * clears it again.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.ui.viewmodel.NdFilterViewModel
import kotlinx.coroutines.delay

internal suspend fun resetNdFilterTransition(
    viewModel: NdFilterViewModel,
    transitionDuration: Int
) {
    viewModel.isTransitioning = true
    delay(transitionDuration.toLong())
    viewModel.isTransitioning = false
}
