/*
 * Animates the selection from the current zoom item to a target item by interpolating list indices
 * over the configured duration, one item per frame, then calls onComplete.
 */
package com.obrodex.android.camera.ui.viewmodel

import frame.awaitFrame
import interpolation.lerp
import com.obrodex.android.camera.ui.entity.SliderItem

/**
 * Steps through the zoom items from the current one to [zoom] over the configured duration.
 */
internal class ZoomPresetSelector(
    private val viewModel: ZoomSliderViewModel,
    private val zoom: SliderItem,
    private val onComplete: () -> Unit,
) {
    suspend operator fun invoke() {
        val allItems = viewModel.zoomItems.value
        val initialZoom = allItems.indexOf(viewModel.currentZoom.value)
        val targetZoom = allItems.indexOf(zoom)
        // A target that is not in the list is selected at once, without animation.
        if (targetZoom < 0) {
            viewModel.selectZoom(zoom, false)
            onComplete()
            return
        }
        // Converts seconds to milliseconds and uses 0.5 s when the duration is null, so 0.5 gives
        // 500.
        val zoomUpdateInterval = ((viewModel.zoomDuration.value.zoom) ?: 0.5f) * 1000
        val endTime = zoomUpdateInterval.toLong() + System.currentTimeMillis()
        var step = initialZoom

        while (true) {
            if (viewModel.currentZoom.value == zoom && step == targetZoom) {
                onComplete()
                break
            }
            // With 500 ms in total and 200 ms left, progress is 1 - 0.4 = 0.6; the clamps keep it
            // within 0 to 1.
            val amt = 1 - ((endTime - System.currentTimeMillis()) / zoomUpdateInterval).toFloat()
            val amtClamped = kotlin.math.min(amt, 1f)
            val index = kotlin.math.max(amtClamped, 0f)
            step = lerp(initialZoom, index, targetZoom)
            // If the current zoom is not in the list, initialZoom is -1, so steps outside the list
            // are skipped.
            if (step in allItems.indices) {
                viewModel.selectZoom(allItems[step], false)
            }
            awaitFrame()
        }
    }
}
