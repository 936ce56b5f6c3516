/*
 * Turns each emitted exposure compensation value into the single slider item that shows it, with a
 * label and a major-tick flag, and publishes that item through a compare-and-set loop.
 */
package com.obrodex.android.camera.ui

import com.obrodex.android.utils.NumberUtils.roundToDecimals
import kotlinx.coroutines.flow.collectLatest
import com.obrodex.android.camera.ui.entity.SliderItem

suspend fun CameraScreenViewModel.collectExposureSlider() {
    cameraState.exposureCompensation()
        .collectLatest { value ->
            var oldItem: SliderItem
            // The loop retries only when another writer changed _exposureSlider between the read
            // and the write.
            do {
                oldItem = _exposureSlider.value

                val roundedExposure = value.roundToDecimals(1)
                // If roundToDecimals(1) gives 0.5, then 0.5 * 10 = 5 and 5 % 5 = 0, so the tick is
                // major; a result of 0.3 gives 3, a minor tick.
                val isMajorTick = (roundedExposure * 10).toInt() % 5 == 0
                // Only positive values get a "+"; negatives already print their "-", and zero
                // prints "0.0".
                val valueString = if (roundedExposure > 0.0f) "+$roundedExposure" else roundedExposure.toString()

                val newItem = SliderItem(
                    4,
                    valueString = valueString,
                    isMajorTick
                )
            } while (!_exposureSlider.compareAndSet(oldItem, newItem))
        }
}
