/*
 * Moves the camera focus from the slider's current value to a target over a number of seconds,
 * writing an interpolated value on each step. The animating flag is cleared in every case, whether
 * the loop finishes or is cancelled.
 */
package com.obrodex.android.camera.ui.viewmodel

import animation.awaitNextStep
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import math.lerp

/**
 * Runs the focus animation
 */
internal suspend fun FocusSliderViewModel.runAnimation(
    focusTarget: Float,
    seconds: Float
) {
    // Without slider data, start equals the target, so the first value written already equals end
    // and the loop stops after one write.
    val start = sliderHolder.value.data ?: focusTarget
    val end = focusTarget
    var isAnimating = true
    val duration = seconds * 1000
    val endTime = duration.toLong() + System.currentTimeMillis()
    try {
        while (isAnimating && currentCoroutineContext().isActive) {
            // Progress comes from the time left. For 2 seconds (2000 ms) with 1500 ms left, it is
            // 1 - 0.75 = 0.25. Past endTime it exceeds 1, and a zero duration gives NaN or
            // infinity, so both cases write end.
            val progress = 1f - ((endTime - System.currentTimeMillis()).toFloat() / duration)
            val value = if (progress in 0f..1f) {
                lerp(start = start, stop = end, fraction = progress)
            } else {
                end
            }
            cameraControls.setFocusValue(value)
            // Reaching end is the only exit besides cancellation, which is why every out-of-range
            // progress snaps to end.
            isAnimating = value != end
            if (isAnimating) {
                awaitNextStep()
            }
        }
    } finally {
        cameraControls.setAnimating(false)
    }
}
