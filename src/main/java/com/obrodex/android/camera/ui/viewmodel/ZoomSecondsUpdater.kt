/*
 * Turns a transition duration into the duration slider item, rounded to one decimal and labelled
 * with an "s" suffix.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.utils.NumberUtils
import com.obrodex.android.camera.ui.entity.SliderItem

internal class ZoomSecondsUpdater(private val viewModel: ZoomSliderViewModel) {
    suspend operator fun invoke(value: Float) {
        val exposureTime = NumberUtils.roundToDecimals(value, 1)
        // This is the count of tenths: 1.5 gives 15, a multiple of 5, so the item is flagged; 1.3
        // gives 13 and is not.
        val precision = (exposureTime * 10).toInt()

        val seconds = exposureTime.toString()
            .plus("s")

        viewModel.mutableZoomDuration.value =
            SliderItem(
                seconds,
                (precision == 0) || (precision % 5 == 0),
                exposureTime,
            )
    }
}
