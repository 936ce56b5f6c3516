/*
 * Publishes a value to secondarySliderItem as a SliderItem, after a two-second wait while
 * debouncing.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.utils.CodecProfileUtils
import com.obrodex.android.camera.ui.entity.SliderItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

suspend fun EftsViewModel.startCollecting1_5_1(it: Float) {
    if (debouncing) {
        delay(2000)
    }
    debouncing = false
    // The flag is true only for exact multiples of five: 15f gives true, 12.5f gives false.
    secondarySliderItem.update { _ ->
        SliderItem(
            CodecProfileUtils.formatValue(it),
            it % 5 == 0f,
            it,
        )
    }
}
