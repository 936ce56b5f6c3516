/*
 * Launches a coroutine that runs the preset callback, waits, then applies the off-speed selection;
 * the caller returns at once, and cancelling the scope during the wait drops the selection.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.ui.viewmodel.FpsSliderViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun CoroutineScope.HorizontalFpsSliderOffSpeedSelect(
    onSelectingPreset: Function0<Unit>,
    viewModel: FpsSliderViewModel,
    offSpeed: Int
) {
    launch {
        onSelectingPreset()
        // Short pause between the preset callback and applying the selection.
        delay(50L)
        viewModel.onOffSpeedSelected(offSpeed)
    }
}
