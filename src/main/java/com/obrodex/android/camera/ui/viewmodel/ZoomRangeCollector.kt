/*
 * Rebuilds the zoom slider items and the preset shortcuts for each new zoom range, and reselects
 * the minimum item when the current zoom falls outside the new list.
 */
package com.obrodex.android.camera.ui.viewmodel

import android.util.Range
import com.obrodex.android.utils.NumberUtils
import kotlinx.coroutines.flow.update
import com.obrodex.android.camera.ui.entity.SliderItem

/**
 * Called when a new zoom [Range] is available. Rebuilds the zoom items and the zoom presets.
 */
internal class ZoomRangeCollector(private val viewModel: ZoomSliderViewModel) {
    suspend operator fun invoke(range: Range<Float>) {
        viewModel.mutableZoomItems.update {
            buildList {
                if (viewModel.zoomPreferences.useWholeNumbers()) {
                    val minZoom = range.lower.toInt()
                    // toInt truncates, so a lower bound of 1.7 starts the whole-number list at 1;
                    // items whose values are divisible by 5 are flagged.
                    viewModel.minZoomItem = SliderItem(minZoom.toString(), minZoom % 5 == 0, minZoom.toFloat())
                    var zoom = minZoom
                    while (zoom <= range.upper) {
                        add(SliderItem(zoom.toString(), zoom % 5 == 0, zoom.toFloat()))
                        zoom++
                    }
                } else {
                    val min = NumberUtils.roundToDecimals(range.lower, 1)
                    viewModel.minZoomItem = SliderItem(NumberUtils.roundToDecimals(min, 1).toString().plus("x").replace(".0", ""), min % 0.5f == 0f, min)
                    var zoom = min
                    while (zoom <= range.upper) {
                        // Steps are 0.01 but labels are rounded to one decimal and drop ".0", so
                        // neighbouring items such as 1.0 and 1.02 both read 1x.
                        add(SliderItem(NumberUtils.roundToDecimals(zoom, 1).toString().plus("x").replace(".0", ""), zoom % 0.5f == 0f, zoom))
                        // Re-rounding to two decimals after each step keeps float error from
                        // accumulating over many steps.
                        zoom = NumberUtils.roundToDecimals(zoom + 0.01f, 2)
                    }
                }

                // Fall back to the minimum zoom when the current one is outside the new range
                if (!contains(viewModel.currentZoom.value)) {
                    viewModel.selectZoom(viewModel.minZoomItem, true)
                }
            }
        }

        viewModel.zoomPresets.update {
            buildList {
                // Range.contains includes both bounds, so a range of 1 to 4 yields the 1x, 2x and
                // 4x presets.
                if (range.contains(1f)) {
                    add(SliderItem("1x", true, 1f))
                }
                if (range.contains(2f)) {
                    add(SliderItem("2x", true, 2f))
                }
                if (range.contains(4f)) {
                    add(SliderItem("4x", true, 4f))
                }
                if (range.contains(8f)) {
                    add(SliderItem("8x", true, 8f))
                }
            }
        }
    }
}
