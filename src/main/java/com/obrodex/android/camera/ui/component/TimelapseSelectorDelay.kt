/*
 * Runs the selecting callback, waits 50 ms, then has the fps slider view model select the given
 * time-lapse interval.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.ui.viewmodel.FpsSliderViewModel
import com.obrodex.android.utils.entity.TimelapseInterval
import kotlinx.coroutines.delay

internal suspend fun selectTimelapseAfterDelay(
    onSelectingPreset: () -> Unit,
    viewModel: FpsSliderViewModel,
    interval: TimelapseInterval
) {
    // The callback runs before the pause, so its effect comes before the selection.
    onSelectingPreset()
    delay(50)
    viewModel.selectTimelapse(interval)
}
