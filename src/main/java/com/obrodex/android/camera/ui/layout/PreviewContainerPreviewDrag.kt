/*
 * Applies one drag step on the camera preview. The first step of a gesture records its axis and
 * whether vertical movement is inverted. Later horizontal steps toggle the left nav or the Fn
 * buttons, and vertical steps move the HUD and footer offset. dragDirection and inverseYDrag
 * persist across calls and are set only while dragDirection.first is false, so dragDirection must
 * go back to false to 0 between gestures, as handleDragEndOrCanceled does.
 */
package com.obrodex.android.camera.ui.layout

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import com.obrodex.android.camera.ui.CameraScreenViewModel
import kotlin.math.abs

private suspend fun handlePreviewDrag(
    dragAmount: Offset,
    viewModel: CameraScreenViewModel,
    change: PointerInputChange,
    animatedHudAndFooter: Animatable<Float, AnimationVector1D>,
    dragDirection: MutableState<Pair<Boolean, Int>>,
    inverseYDrag: MutableState<Boolean>,
    leftMinimizedNavDragWidth: MutableFloatState,
    fnButtonsEnabled: State<Boolean>,
) {
    // The first drag event fixes the direction: 0 for vertical, -1 or 1 for horizontal.
    if (!dragDirection.value.first) {
        val direction =
            when {
                // Ties count as horizontal: a first step of (3, -3) yields 1 because x is not
                // negative.
                abs(dragAmount.y) > abs(dragAmount.x) -> 0
                dragAmount.x < 0 -> -1
                else -> 1
            }
        dragDirection.value = true to direction

        // With isInverted false, a downward first step (y > 0) sets this, and later y values are
        // then negated.
        inverseYDrag.value =
            viewModel.dragState.isInverted.value && dragAmount.y < 0 ||
            !viewModel.dragState.isInverted.value && dragAmount.y > 0
    }

    if (dragDirection.value.second != 0) {
        // Horizontal steps starting within leftMinimizedNavDragWidth of the left edge drive the
        // left nav, and a zero x step changes nothing.
        if (change.position.x <= leftMinimizedNavDragWidth.floatValue) {
            when {
                dragAmount.x > 0 -> viewModel.setLeftNavMinimized(true)
                dragAmount.x < 0 -> viewModel.setLeftNavMinimized(false)
            }
        } else if (fnButtonsEnabled.value) {
            when {
                dragAmount.x < 0 -> viewModel.setFnButtonsVisible(true)
                dragAmount.x > 0 -> viewModel.setFnButtonsVisible(false)
            }
        }
    } else {
        // Example: with offset 100, step y = 20 and inverseYDrag true, the result is snapTo(80),
        // which moves the offset without animating.
        val dragAmountWithInverse = if (inverseYDrag.value) -dragAmount.y else dragAmount.y
        val newValue = animatedHudAndFooter.value + dragAmountWithInverse
        animatedHudAndFooter.snapTo(newValue)
    }
}
