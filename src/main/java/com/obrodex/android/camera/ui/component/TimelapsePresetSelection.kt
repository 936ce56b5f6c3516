/*
 * Marks the start of a user selection, waits briefly, then hands the chosen timelapse interval to
 * the view model.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.ui.viewmodel.FpsSliderViewModel
import com.obrodex.android.utils.entity.TimelapseInterval

internal suspend fun selectTimelapsePreset(
    beginUserSelection: () -> Unit,
    viewModel: FpsSliderViewModel,
    interval: TimelapseInterval,
) {
    beginUserSelection()
    // If the calling coroutine is cancelled during this 50 ms wait, selectTimelapse is never
    // called.
    kotlinx.coroutines.delay(50L)
    viewModel.selectTimelapse(interval)
}
