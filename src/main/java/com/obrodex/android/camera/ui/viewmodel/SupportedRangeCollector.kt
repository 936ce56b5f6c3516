/*
 * Turns each supported Range<Float> into the list of slider items stored in rangeItems, one item
 * per 0.1 step from the lower bound through the upper bound.
 */
package com.obrodex.android.camera.ui.viewmodel

import android.util.Range
import com.obrodex.android.utils.CodecProfileUtils
import com.obrodex.android.utils.NumberUtils
import kotlinx.coroutines.flow.update
import com.obrodex.android.camera.ui.entity.SliderItem

internal class SupportedRangeCollector(
    private val viewModel: EftOptionViewModel,
) : suspend (Range<Float>) -> Unit {
    override suspend fun invoke(range: Range<Float>) {
        // Only the lower bound passes through roundTo; the upper bound is compared as received.
        val startNumeric = NumberUtils.roundTo(range.lower, 0)
        val endNumeric = range.upper

        viewModel.rangeItems.update {
            val result = ArrayList<SliderItem>()
            val start = startNumeric
            val stepAmount = 0.1f
            var numeric = start

            while (numeric <= endNumeric) {
                // An item is flagged only when its value is an exact multiple of 5 under
                // floating-point remainder.
                result.add(
                    SliderItem(
                        CodecProfileUtils.formatValue(numeric),
                        numeric % 5.0f == 0.0f,
                        numeric
                    )
                )
                numeric = NumberUtils.roundTo(numeric + stepAmount, 2)
            }

            result.toList()
        }
    }
}
