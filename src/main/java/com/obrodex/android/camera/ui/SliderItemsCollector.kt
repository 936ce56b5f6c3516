/*
 * Rebuilds the slider's tick list whenever the compensation range changes, with one item per tenth
 * of a unit.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import com.obrodex.android.camera.ui.entity.SliderItem

internal suspend fun CameraScreenViewModel.collectSliderItems() {
    exposure.exposureCompensationRange().collectLatest { supportedRange ->
        val list = mutableListOf<SliderItem>()
        ((supportedRange.lower * 10).toInt()..(supportedRange.upper * 10).toInt()).forEach {
            // With range -2..2, ticks run from -20 to 20, and every fifth tick, such as -1.5 or
            // +0.5, is major.
            val isMajor = (it % 5) == 0
            val sign = if (it > 0) "+" else ""
            list.add(SliderItem(4, "$sign${it / 10f}", isMajor))
        }

        sliderItems.update { list.toList() }
    }
}
