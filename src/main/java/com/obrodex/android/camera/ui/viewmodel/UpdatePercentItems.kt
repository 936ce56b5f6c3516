package com.obrodex.android.camera.ui.viewmodel

import android.util.Range
import kotlin.math.roundToInt
import com.obrodex.android.camera.ui.entity.SliderItem

/**
 * will create percent options base on the step
 * */
internal fun EftsViewModel.updatePercentItems(maxValue: Int) {
    val maxRange = maxValue.toFloat() // convert to Float
    // A maximum below 1 is clamped to 1, and an upper bound of 1 gives an empty list.
    val maxRangeValue = if (maxRange < 1.0f) 1.0f else maxRange
    val sliderRange = Range(0.0f, maxRangeValue) // (0, maxRangeValue)
    val currentPercentItems = percentItems // just the reference
    do {
        val it = currentPercentItems.value
        var sliderPercentItemsLocalValue: List<SliderItem> = emptyList() // empty list
        if (sliderRange.upper > 1f) {
            val percentItemsList = ArrayList<SliderItem>()
            val firstValueBoolean = sliderRange.upper > 20f
            // Example: upper 8 gives step round(12.5)=13, so the items are 0, 13 … 91, and the
            // check below appends 100. Upper 4 gives step 25, which already reaches 100.
            val steps = if (firstValueBoolean) 5 else (100 / sliderRange.upper).roundToInt()
            for (i in 0..100 step steps) {
                percentItemsList.add(SliderItem("${i}%", true, i.toFloat()))
            }
            // if sliderRange.getUpper() is at most 20 and the step*sliderRange.getUpper() is not equal to 100,
            // then we ensure the slider has 100 percent option
            if (!firstValueBoolean && (sliderRange.upper.toInt() * steps) != 100) {
                percentItemsList.add(SliderItem("100%", true, 100f))
            }
            sliderPercentItemsLocalValue = percentItemsList.toList()
        }
    } while (!currentPercentItems.compareAndSet(it, sliderPercentItemsLocalValue))
}
