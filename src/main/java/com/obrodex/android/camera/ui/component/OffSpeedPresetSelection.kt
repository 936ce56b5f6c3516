/*
 * Runs the preset-selecting callback, waits 50 ms, then passes the off-speed index to the view
 * model. Cancellation during the wait skips the selection.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.ui.viewmodel.FpsSliderViewModel
import kotlinx.coroutines.delay

internal suspend fun selectOffSpeedPreset(
    onSelectingPreset: () -> Unit,
    viewModel: FpsSliderViewModel,
    offSpeedIndex: Int
) {
    onSelectingPreset()
    delay(50L)
    viewModel.onOffSpeedSelected(offSpeedIndex)
}
