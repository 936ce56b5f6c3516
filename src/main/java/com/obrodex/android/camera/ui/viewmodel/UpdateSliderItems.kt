/*
 * Fills sliderItems with one item per 0.1 step from the rounded lower bound up to and including
 * the upper bound, swapping the list in by compare-and-set.
 */
package com.obrodex.android.camera.ui.viewmodel

import android.util.Range
import com.obrodex.android.utils.FloatUtils
import com.obrodex.android.utils.CodecProfileUtils.formatValue
import com.obrodex.android.camera.ui.entity.SliderItem

// Items in steps of 0.1 across the range; whole multiples of 5 are marked
internal fun EftsViewModel.updateSliderItems(sliderRange: Range<Float>) {
    val currentSliderItem = sliderItems
    do {
        val it = currentSliderItem.value
        val sliderItemLocalValue = ArrayList<SliderItem>()
        var loop_start = FloatUtils.round(sliderRange.lower, 0)
        while (loop_start <= sliderRange.upper) {
            // The comparison is exact, so 5.0 or 10.0 is marked while 5.1 is not.
            val isMultipleOfFive = loop_start % 5.0f == 0.0f
            sliderItemLocalValue.add(SliderItem(formatValue(loop_start), isMultipleOfFive, loop_start))
            // Re-rounding after each 0.1 increment limits float drift, which the exact
            // multiple-of-five check depends on.
            loop_start = FloatUtils.round(loop_start + 0.1f, 2)
        }
    } while (!currentSliderItem.compareAndSet(it, sliderItemLocalValue.toList()))
}
