/*
 * Rebuilds the slider presets and the quick zoom options each time the zoom range changes. Presets
 * step by 1 in integer mode and by 0.01 otherwise, and the selection falls back to the first
 * preset when the new list lacks it.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.camera.ui.entity.SliderItem
import com.obrodex.android.utils.FloatUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

internal suspend fun ZoomSliderViewModel.observeZoomRanges() {
    cameraController
        .zoomRangeFlow()
        .collectLatest { range ->
            zoomPresets.update {
                buildList {
                    if (zoomCapabilities.isIntegerZoom()) {
                        var i = range.lower.toInt()
                        firstItem = SliderItem(i.toString(), i % 5 == 0, i.toFloat())
                        // With a range of 1..12.5, this adds 1 through 12, and 5 and 10 are
                        // marked.
                        while (i.toFloat() <= range.upper) {
                            add(SliderItem(i.toString(), i % 5 == 0, i.toFloat()))
                            i += 1
                        }
                    } else {
                        var i = FloatUtils.round(range.lower, 1)
                        firstItem = SliderItem("${FloatUtils.round(i, 1)}x".replace(".0", ""), i % 0.5.toFloat() == 0f, i)
                        while (i <= range.upper) {
                            add(SliderItem("${FloatUtils.round(i, 1)}x".replace(".0", ""), i % 0.5.toFloat() == 0f, i))
                            // Each 0.01 step is re-rounded to two decimals so float error does not
                            // build up. Labels round to one decimal, so 1.01 and 1.02 also read
                            // "1x".
                            i = FloatUtils.round(i + 0.01.toFloat(), 2)
                        }
                    }
                    // Fall back to the first step when the current selection is outside the new range
                    if (selectedZoomHolder.flow.value !in this) selectZoomItem(firstItem, true)
                }
            }
            zoomOptions.update {
                buildList {
                    // Only the 1x, 2x, 4x and 8x stops inside the range are offered, and each is
                    // marked.
                    if (range.contains(1f)) add(SliderItem("1x", true, 1f))
                    if (range.contains(2f)) add(SliderItem("2x", true, 2f))
                    if (range.contains(4f)) add(SliderItem("4x", true, 4f))
                    if (range.contains(8f)) add(SliderItem("8x", true, 8f))
                }
            }
        }
}
