/*
 * Turns a seconds setting into a slider item labelled with one decimal and an s suffix, flagged as
 * a header on each half second.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.utils.NumberUtils.roundTo
import com.obrodex.android.camera.ui.entity.SliderItem

internal suspend fun FocusSliderViewModel.updateSeconds(value: Float) {

    val totalSeconds = value.roundTo(1)
    // For example, 2.5 gives 25 tenths and the header flag, while 2.3 gives 23 and no flag.
    val totalTenths = (totalSeconds * 10F).toInt()
    secondsState.value = SliderItem(
        "${totalSeconds}s",
        totalTenths == 0 || totalTenths % 5 == 0,
        totalSeconds
    )
}
