/*
 * Follows the same steps as off-speed selection, but for a timelapse interval: it runs the
 * selecting callback, waits 50 ms, then hands the interval to onTimeLapseSelected.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.ui.viewmodel.FpsSliderViewModel
import com.obrodex.android.utils.entity.TimelapseInterval
import kotlinx.coroutines.delay

internal suspend fun selectTimelapse(
    onSelectingPreset: () -> Unit,
    viewModel: FpsSliderViewModel,
    interval: TimelapseInterval
) {
    onSelectingPreset()
    delay(50L)
    viewModel.onTimeLapseSelected(interval)
}
