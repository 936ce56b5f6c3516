/*
 * Fills percentItems with percent slider items for a given count: counts up to 1, including zero
 * and negatives, give an empty list, and larger ones give a 0–100% scale.
 */
package com.obrodex.android.camera.ui.viewmodel

import android.util.Range
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.update
import com.obrodex.android.camera.ui.entity.SliderItem

internal class ZoomStepOptionsCollector(
    private val viewModel: EftOptionViewModel,
) : suspend (Int) -> Unit {
    override suspend fun invoke(value: Int) {
        val lower = 0.0f
        val upper = value.toFloat().coerceAtLeast(1.0f)
        val range = Range(lower, upper)

        viewModel.percentItems.update {
            if (range.upper > 1.0f) {
                val result = ArrayList<SliderItem>()
                val isLargeRange = range.upper > 20.0f
                // Above 20 the step is fixed at 5, else it is 100/upper rounded, never below 5;
                // e.g. 3 gives 33, so 0, 33, 66, 99 and then an appended 100.
                val step = if (isLargeRange) 5 else (100 / range.upper).roundToInt()

                for (percent in 0..100 step step) {
                    result.add(SliderItem(
                        "$percent%",
                        true,
                        percent.toFloat()
                    ))
                }

                // Close the scale at 100% when the step does not land on it
                if (!isLargeRange && 100 % step != 0) {
                    result.add(SliderItem(
                        "${100}%",
                        true,
                        100.0f
                    ))
                }

                result.toList()
            } else {
                emptyList()
            }
        }
    }
}
