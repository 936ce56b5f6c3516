package com.obrodex.android.camera.ui.layout

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import com.obrodex.android.camera.ui.CameraScreenViewModel
import composition.LocalUiLayoutComposition

/**
 * Settles the UI when a drag ends or is cancelled: a vertical drag opens or closes the HUD and
 * footer, a horizontal drag switches dimming, and the drag state is reset afterwards.
 */
private suspend fun handleDragEndOrCanceled(
    animatedHudAndFooter: Animatable<Float, AnimationVector1D>,
    hudAndFooterMaxOffset: Float,
    viewModel: CameraScreenViewModel,
    dragDirection: MutableState<Pair<Boolean, Int>>,
    isDimmingLocally: MutableState<Boolean>,
    isDimmingCancelledLocally: MutableState<Boolean>,
    localUiLayoutComposition: LocalUiLayoutComposition,
    isDragging: MutableState<Boolean>,
) {
    if (dragDirection.value.second == 0) {
        // Settles at the nearer end. With a max of 200, an offset of 100 or less shows the UI and
        // 101 hides it.
        val shouldShowPreviewUi = animatedHudAndFooter.value <= hudAndFooterMaxOffset / 2
        viewModel.setPreviewUiVisible(shouldShowPreviewUi)
        val shouldBeVisible = if (shouldShowPreviewUi) 0f else hudAndFooterMaxOffset
        animatedHudAndFooter.animateTo(shouldBeVisible)
    } else if (viewModel.isDimmingAvailable()) {
        // A rightward gesture (direction 1) turns dimming on. A leftward one turns it off and
        // records the local cancel.
        val reverseDimming = dragDirection.value.second > 0
        if (reverseDimming) {
            isDimmingLocally.value = true
        } else {
            isDimmingLocally.value = false
            isDimmingCancelledLocally.value = true
        }
        LayoutDimming.setDimming(localUiLayoutComposition, viewModel, reverseDimming)
    }
    // Reset last so the next gesture's first event picks a fresh direction.
    dragDirection.value = false to 0
    isDragging.value = false
}
