/*
 * Animates the zoom selection from the current preset to a requested one by selecting intermediate
 * presets over a time window, then calls onComplete.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.camera.ui.entity.SliderItem
import interpolation.Interpolation
import kotlinx.coroutines.yield

internal suspend fun ZoomSliderViewModel.animateZoomPreset(zoom: SliderItem, onComplete: () -> Unit) {
    val presets = zoomPresetHolder.flow.value
    val originalIndex = presets.indexOf(selectedZoomHolder.flow.value)
    var index = originalIndex
    val targetIndex = presets.indexOf(zoom)
    // Window length in milliseconds, taken from the zoom target position or 0.5 when it is null; a
    // position of 0.3 gives 300 ms.
    val duration = (zoomTargetHolder.flow.value.position ?: 0.5f) * 1000
    val endTime = System.currentTimeMillis() + duration.toLong()
    // Step through the presets towards the target over the duration, yielding between steps
    while (selectedZoomHolder.flow.value != zoom || index != targetIndex) {
        // The elapsed fraction of the window, clamped to 0..1; halfway through a 300 ms window it
        // is 0.5.
        val parameter = (1f - (endTime - System.currentTimeMillis()) / duration).coerceIn(0f, 1f)
        index = Interpolation.interpolate(originalIndex, parameter, targetIndex)
        presets.getOrNull(index)?.let { selectZoomItem(it, force = false) }
        yield()
    }
    onComplete()
}
