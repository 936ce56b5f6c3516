/*
 * Publishes the slider value as a SliderItem, after a two-second wait while debouncing.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.utils.CodecProfileUtils
import com.obrodex.android.camera.ui.entity.SliderItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

suspend fun EftsViewModel.startCollecting1_4_1(it: Float) {
    if (debouncing) {
        delay(2000)
    }
    debouncing = false
    // The flag is true only for exact multiples of five: 10f gives true, 7.5f gives false.
    sliderItem.update { _ ->
        SliderItem(
            CodecProfileUtils.formatValue(it),
            it % 5 == 0f,
            it,
        )
    }
}
