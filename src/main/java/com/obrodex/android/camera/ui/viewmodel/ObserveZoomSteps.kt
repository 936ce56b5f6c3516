/*
 * Publishes each zoom step as a seconds label rounded to one decimal, marked at zero or at
 * multiples of 0.5; a step of 1.5 gives "1.5s", marked.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.camera.ui.entity.SliderItem
import com.obrodex.android.utils.FloatUtils
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ZoomSliderViewModel.observeZoomSteps() {
    zoomStepSource.zoomStepFlow().collectLatest {
        val newValue = FloatUtils.round(it, 1)
        val tenths = (newValue * 10).toInt()
        stepLabel.value = SliderItem("${newValue}s", tenths == 0 || tenths % 5 == 0, newValue)
    }
}
