/*
 * Publishes each zoom value to valueItem as one flagged slider item, first waiting two seconds if
 * delayNextValue is set.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.utils.CodecProfileUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import com.obrodex.android.camera.ui.entity.SliderItem

internal class ZoomLevelCollector(
    private val viewModel: EftOptionViewModel,
) : suspend (Float) -> Unit {
    override suspend fun invoke(value: Float) {
        // Wait before showing the new value when a delay was requested
        if (viewModel.delayNextValue) {
            delay(2_000)
        }

        // Cleared after the wait; if a newer value cancels the delay, the flag stays set and the
        // newer value waits too.
        viewModel.delayNextValue = false

        val result = value

        viewModel.valueItem.update {
            SliderItem(
                CodecProfileUtils.formatValue(result),
                true,
                result
            )
        }
    }
}
