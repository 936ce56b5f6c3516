/*
 * Rebuilds itemsFlow as a slider list: a leading none entry, then one entry per 5-unit step from
 * the range's lower bound through its upper bound.
 */
package com.obrodex.android.camera.ui.viewmodel

import android.util.Range
import com.obrodex.android.utils.CodecProfileUtils.formatValue
import com.obrodex.android.utils.NumberUtils.roundTo
import kotlinx.coroutines.flow.update
import com.obrodex.android.camera.ui.entity.SliderItem

internal suspend fun EftViewModel.applyRange(range: Range<Float>) {
    itemsFlow.update {
        val list = mutableListOf<SliderItem>()
        val noneString = noneString
        // Always added first, so the list is never empty even if no step fits the range.
        list.add(SliderItem(noneString, true, 200f))
        var current = roundTo(range.lower, 0)
        while (current <= range.upper) {
            list.add(
                SliderItem(
                    formatValue(current),
                    true,
                    current
                )
            )
            current = roundTo(current + 5f, 2)
        }
        list.toList()
    }
}
