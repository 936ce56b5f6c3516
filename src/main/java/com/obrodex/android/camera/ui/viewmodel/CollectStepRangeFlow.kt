/*
 * Replaces rangeItems with slider items for each fps range, stepping by 0.1 from the rounded lower
 * bound.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.utils.CodecProfileUtils
import com.obrodex.android.utils.NumberUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import com.obrodex.android.camera.ui.entity.SliderItem

private suspend fun collectStepRangeFlow(viewModel: EftsViewModel) {
    viewModel.state.fpsFlow.collectLatest {
        viewModel.rangeItems.update { _ ->
            val den = 10.0f
            val list = mutableListOf<SliderItem>()
            val den1 = 5.0f
            var i = NumberUtils.roundTo(it.lower, 0)
            // The upper bound is inclusive; if the start exceeds it, the list is empty.
            while (i <= it.upper) {
                // Values that are multiples of 5, such as 25.0, are flagged; 25.1 is not.
                list.add(SliderItem(CodecProfileUtils.formatValue(i), i % den1 == 0.0f, i))
                i = NumberUtils.roundTo(i + (1.0f / den), 2)
            }
        list.toList()
        }
    }
}
