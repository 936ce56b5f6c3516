/*
 * Maps each compensation value to the selected slider item, formatted the same way as the tick
 * labels.
 */
package com.obrodex.android.camera.ui

import com.obrodex.android.utils.FloatUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import com.obrodex.android.camera.ui.entity.SliderItem

internal suspend fun CameraScreenViewModel.collectSliderValue() {
    exposure.exposureCompensation().collectLatest {
        selectedExposureItem.update { _ ->
            val rounded = FloatUtils.round(it, 1)
            // For a rounded value of 1.5, tick 15 is major and the label is "+1.5".
            val isMajor = ((rounded * 10).toInt() % 5) == 0
            val sign = if (rounded > 0) "+" else ""
            SliderItem(4, "$sign$rounded", isMajor)
        }
    }
}
