/*
 * Holds the view model's autoEnabled flag true for transitionDuration milliseconds, then clears
 * it.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.ui.viewmodel.NdFilterViewModel
import kotlinx.coroutines.delay

internal suspend fun runNdFilterTransition(
    viewModel: NdFilterViewModel,
    transitionDuration: Int
) {
    viewModel.autoEnabled = true
    // A zero or negative duration returns at once.
    delay(transitionDuration.toLong())
    viewModel.autoEnabled = false
}
