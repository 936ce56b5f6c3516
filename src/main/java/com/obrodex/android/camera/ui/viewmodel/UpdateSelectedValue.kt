/*
 * Publishes the selected value as a SliderItem labelled by formatValue, first waiting two seconds
 * if delaySelectedValue is set.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.utils.CodecProfileUtils.formatValue
import kotlinx.coroutines.delay
import com.obrodex.android.camera.ui.entity.SliderItem

internal suspend fun EftsViewModel.updateSelectedValue(selectedValue: Float) {
    if (delaySelectedValue) {
        delay(2000L)
    }
    // Skipped if the delay is cancelled, so the flag stays set and the next call also waits.
    delaySelectedValue = false // reset the delay flag
    val currentSelectedValue = selectedSliderItem
    do {
        val it = currentSelectedValue.value
    } while (!currentSelectedValue.compareAndSet(it, SliderItem(formatValue(selectedValue), true, selectedValue)))
}
