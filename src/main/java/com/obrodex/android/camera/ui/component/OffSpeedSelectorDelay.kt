/*
 * Signals that a preset is being selected, waits 50 ms, then has the fps slider view model select
 * the preset at index.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.ui.viewmodel.FpsSliderViewModel
import kotlinx.coroutines.delay

internal suspend fun selectOffSpeedAfterDelay(
    onSelectingPreset: () -> Unit,
    viewModel: FpsSliderViewModel,
    index: Int
) {
    onSelectingPreset()
    delay(50)
    viewModel.selectPreset(index)
}
