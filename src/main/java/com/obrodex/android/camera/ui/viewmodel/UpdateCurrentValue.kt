package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.utils.roundTo
import kotlinx.coroutines.flow.update
import slider.SliderItem

internal suspend fun FocusSliderViewModel.updateCurrentValue(value: Float) {
    focusValueState.update { item ->
        val currentValue = value.roundTo(decimalPlaces)
        SliderItem(
            value = currentValue.toString(),
            header = (currentValue * scale).toInt() % 10 == 0,
            data = currentValue
        )
    }
}
