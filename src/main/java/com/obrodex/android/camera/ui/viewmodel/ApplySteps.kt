/*
 * Rebuilds stepsFlow as a fine slider list that walks the range in 0.1 steps and marks values that
 * are whole multiples of 5 as big steps.
 */
package com.obrodex.android.camera.ui.viewmodel

import android.util.Range
import com.obrodex.android.utils.CodecProfileUtils.formatValue
import com.obrodex.android.utils.NumberUtils.roundTo
import kotlinx.coroutines.flow.update
import com.obrodex.android.camera.ui.entity.SliderItem

internal suspend fun EftViewModel.applySteps(range: Range<Float>) {
    stepsFlow.update {
        val list = mutableListOf<SliderItem>()
        var current = roundTo(range.lower, 0)
        while (current <= range.upper) {
            // True for values such as 5.0 or 10.0, false for 5.1; an empty range gives an empty
            // list.
            val isBigStep = current % 5f == 0f
            list.add(
                SliderItem(
                    formatValue(current),
                    isBigStep,
                    current
                )
            )
            current = roundTo(current + 0.1f, 2)
        }
        list.toList()
    }
}
