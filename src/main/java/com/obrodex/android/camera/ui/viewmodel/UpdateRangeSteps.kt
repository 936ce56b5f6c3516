/*
 * Builds the list of focus slider ticks for a camera range and sets the precision fields that
 * updateCurrentValue later reuses.
 */
package com.obrodex.android.camera.ui.viewmodel

import android.icu.text.DecimalFormat
import android.util.Range
import kotlin.math.roundToInt
import com.obrodex.android.utils.NumberUtils.roundTo
import kotlinx.coroutines.flow.update
import com.obrodex.android.camera.ui.entity.SliderItem
import java.text.Format

internal suspend fun FocusSliderViewModel.updateRangeSteps(range: Range<Float>) {
    sliderItemsState.update {
        val list = mutableListOf<SliderItem>()
        // Ranges reaching above 1 use tenths and 0.1 steps, while ranges up to exactly 1 use
        // thousandths and 0.001 steps, so 0..1 yields 1001 items.
        val formatter: Format = if (range.upper > 1f) {
            decimalPlaces = 1
            scale = 10
            stepSize = 0.1f
            decimalsState.value = 2
            DecimalFormat("0.0")
        } else {
            decimalPlaces = 3
            scale = 1000
            stepSize = 0.001f
            decimalsState.value = 10
            DecimalFormat("0.000")
        }

        var currentValue = range.lower.roundTo(decimalPlaces)
        // The upper bound is inclusive, and each step is re-rounded so repeated additions of
        // stepSize do not drift. For example, 0..2 gives 0.0 to 2.0, which is 21 items, with
        // headers at 0.0, 1.0 and 2.0. A rounded lower bound above upper gives an empty list.
        while (currentValue <= range.upper) {
            val isHeader = (currentValue * scale).roundToInt() % 10 == 0
            val value = formatter.format(currentValue)
            list.add(SliderItem(value, isHeader, currentValue))
            currentValue = (currentValue + stepSize).roundTo(decimalPlaces)
        }
        list.toList()
    }
}
