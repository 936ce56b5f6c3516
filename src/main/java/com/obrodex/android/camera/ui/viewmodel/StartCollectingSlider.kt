/*
 * Mirrors each slider value into sliderState as a SliderItem, with the same multiple-of-five flag
 * as the fine slider.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.utils.toLabel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import com.obrodex.android.camera.ui.entity.SliderItem

suspend fun EftsViewModel.startCollectingSlider() =
    viewState.sliderFlow.collectLatest { value ->
        // Holds the value back while pendingDelay is set
        if (pendingDelay) {
            delay(2000)
        }
        // Clearing the flag here means later values skip the wait.
        pendingDelay = false
        sliderState.update { SliderItem(value.toLabel(), value % 5f == 0f, value) }
    }
