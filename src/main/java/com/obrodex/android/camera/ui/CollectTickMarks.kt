/*
 * Rebuilds the full tick-mark list each time the tick range changes and swaps it into _tickMarks.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.flow.collectLatest
import com.obrodex.android.camera.ui.entity.SliderItem

suspend fun CameraScreenViewModel.collectTickMarks() {
    cameraState.tickRange()
        .collectLatest { range ->
            // One tick per tenth of the range, a major tick every half step
            val tickMarks = mutableListOf<SliderItem>()
            // For -1.0..1.0, i runs from -10 to 10, giving 21 items labelled "-1.0" to "+1.0".
            // toInt() truncates toward zero, so a bound of -0.15 starts at -1.
            for (i in (range.lower * 10).toInt()..(range.upper * 10).toInt()) {
                val isMajorTick = i % 5 == 0
                val prefix = if (i > 0) "+" else ""
                tickMarks.add(SliderItem(4, "$prefix${i / 10.0f}", isMajorTick))
            }

            var oldItems: List<SliderItem>
            do {
                // The snapshot from toList() replaces the whole list.
                oldItems = _tickMarks.value
            } while (!_tickMarks.compareAndSet(oldItems, tickMarks.toList()))
        }
}
