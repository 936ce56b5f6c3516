package com.obrodex.android.camera.ui.layout

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Animates the HUD and footer bars to their rest position for the current preview-UI
 * visibility. The [isDragging] check prevents interrupting an active drag gesture.
 */
private suspend fun animateHudAndFooterOnPreviewUi(
    hudAndFooterMaxOffset: Float,
    animatedHudAndFooter: Animatable<Float, AnimationVector1D>,
    isDragging: MutableState<Boolean>,
    isPreviewUiVisible: State<Boolean>,
) {
    // Skipped while dragging so the animation does not fight the finger's snapTo updates.
    if (!isDragging.value) {
        // Offset 0 shows the bars fully, and the max offset hides them.
        val targetValue = if (isPreviewUiVisible.value) 0f else hudAndFooterMaxOffset
        animatedHudAndFooter.animateTo(targetValue)
    }
}
