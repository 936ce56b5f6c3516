/*
 * A coroutine launched in the receiver scope calls the preset callback, pauses, then passes the
 * interval to the view model; the function returns before the selection is applied, and
 * cancellation during the pause skips it.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.ui.viewmodel.FpsSliderViewModel
import com.obrodex.android.utils.entity.TimelapseInterval
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun CoroutineScope.HorizontalFpsSliderTimelapseSelect(
    onSelectingPreset: Function0<Unit>,
    viewModel: FpsSliderViewModel,
    interval: TimelapseInterval
) {
    launch {
        onSelectingPreset()
        // Short pause between the preset callback and applying the selection.
        delay(50L)
        viewModel.onTimeLapseSelected(interval)
    }
}
