/*
 * Mirrors each fine slider value into fineSliderState; collectLatest drops a value still delayed
 * once a newer value arrives.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.utils.toLabel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import com.obrodex.android.camera.ui.entity.SliderItem

suspend fun EftsViewModel.startCollectingFineSlider() =
    viewState.fineSliderFlow.collectLatest { value ->
        // Holds the value back while pendingDelay is set
        if (pendingDelay) {
            delay(2000)
        }
        pendingDelay = false
        // The flag is true on multiples of five: 10f gives true, 12.5f gives false.
        fineSliderState.update { SliderItem(value.toLabel(), value % 5f == 0f, value) }
    }
