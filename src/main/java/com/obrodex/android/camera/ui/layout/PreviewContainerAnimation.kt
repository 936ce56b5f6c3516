/*
 * Moves the HUD and footer to 0 when the preview UI is visible, else to the maximum offset, then
 * resets the slider offset.
 */
package com.obrodex.android.camera.ui.layout

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

suspend fun animateHudAndSliderOffsets(
    hudAndFooterMaxOffset: Float,
    animatedHudAndFooter: Animatable<Float, AnimationVector1D>,
    animatedSliderXOffset: Animatable<Float, AnimationVector1D>,
    isDragging: State<Boolean>,
    isPreviewUiVisible: MutableState<Boolean>,
) {
    // Leave the offsets alone while a drag is in progress
    if (isDragging.value) return

    val targetHudOffset = if (isPreviewUiVisible.value) 0f else hudAndFooterMaxOffset
    animatedHudAndFooter.animateTo(targetHudOffset)
    // Starts only after the HUD animation above finishes, since animateTo suspends until it
    // completes.
    animatedSliderXOffset.animateTo(0f)
}
