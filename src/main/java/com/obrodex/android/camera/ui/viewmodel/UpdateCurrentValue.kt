/*
 * Replaces the current focus item with the value rounded to decimalPlaces, flagged as a header
 * when its scaled value is a multiple of ten.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.utils.NumberUtils.roundTo
import kotlinx.coroutines.flow.update
import com.obrodex.android.camera.ui.entity.SliderItem

internal suspend fun FocusSliderViewModel.updateCurrentValue(value: Float) {
    // decimalPlaces and scale are the values last set by updateRangeSteps, so this follows the
    // precision of the latest range.
    focusValueState.update { item ->
        val currentValue = value.roundTo(decimalPlaces)
        // With one decimal place and scale 10, 1.04 rounds to 1.0 and scales to 10, so it is a
        // header; 1.1 scales to 11 and is not.
        SliderItem(
            currentValue.toString(),
            (currentValue * scale).toInt() % 10 == 0,
            currentValue
        )
    }
}
