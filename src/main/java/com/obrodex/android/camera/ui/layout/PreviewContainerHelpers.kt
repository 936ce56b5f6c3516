/*
 * Helpers that drive the preview's drag gesture and the animated offset shared by the HUD and
 * footer. During a drag, handlePreviewDrag locks the axis on the first movement, storing it in
 * dragDirection, then either moves the offset directly for vertical drags or toggles preview UI
 * and function buttons for horizontal ones. finishPreviewDrag settles the offset or applies local
 * dimming, then clears dragDirection and isDragging, so it must run once at the end of every drag.
 * animateHudAndFooterToPreview syncs the offset with UI visibility only while no drag is in
 * progress.
 */
package com.obrodex.android.camera.ui.layout

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.ui.entity.ControlState
import composition.UiLayoutComposition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

internal suspend fun animateHudAndFooterToPreview(
    hudAndFooterMaxOffset: Float,
    animatedHudAndFooter: Animatable<Float, AnimationVector1D>,
    isDragging: MutableState<Boolean>,
    isPreviewUiVisible: State<Boolean>,
) {
    // Skipped while a drag is in progress so this animation does not compete with the snapTo calls
    // of handlePreviewDrag.
    if (!isDragging.value) {
        // Offset 0 goes with visible preview UI and the maximum offset with hidden UI, the same
        // pairing finishPreviewDrag uses with setHudVisible.
        val targetValue = if (isPreviewUiVisible.value) 0f else hudAndFooterMaxOffset
        animatedHudAndFooter.animateTo(targetValue)
    }
}

/**
 * Handles one drag event. The first event of a gesture fixes the axis and vertical sign; later
 * events reuse them until finishPreviewDrag clears dragDirection.
 */
internal suspend fun handlePreviewDrag(
    dragAmount: Offset,
    viewModel: CameraScreenViewModel,
    change: PointerInputChange,
    animatedHudAndFooter: Animatable<Float, AnimationVector1D>,
    dragDirection: MutableState<Pair<Boolean, Int>>,
    inverseYDrag: MutableState<Boolean>,
    leftMinimizedNavDragWidth: FloatState,
    isPreviewUiVisible: State<Boolean>,
    fnButtonsEnabled: State<Boolean>,
) {
    // Determine drag direction
    if (!dragDirection.value.first) {
        // Direction code 0 is vertical, -1 leftward, 1 rightward. For example (3, -8) gives 0
        // because 8 > 3, and (-5, 2) gives -1; equal magnitudes count as horizontal, and a zero x
        // falls to 1.
        val direction = when {
            abs(dragAmount.y) > abs(dragAmount.x) -> 0
            dragAmount.x < 0 -> -1
            else -> 1
        }
        // The true flag locks the axis so later events skip this block; inverseYDrag is likewise
        // decided only here, from the first event's y sign and the orientation's inversion.
        dragDirection.value = Pair(true, direction)

        // Decide whether the vertical drag is inverted
        inverseYDrag.value = (viewModel.orientation.isInverted.value && dragAmount.y < 0) ||
            (!viewModel.orientation.isInverted.value && dragAmount.y > 0)
    }

    // We process the drag
    when (dragDirection.value.second) {
        0 -> {
            // Vertical drag
            val drag = if (inverseYDrag.value) -dragAmount.y else dragAmount.y
            // Adds the signed drag to the offset without animation so the HUD tracks the finger;
            // with inverseYDrag set, a y of 6 moves it by -6. Nothing clamps it here, so it can
            // pass 0 or the maximum until finishPreviewDrag settles it.
            animatedHudAndFooter.snapTo(animatedHudAndFooter.value + drag)
        }
        else -> {
            // Horizontal drag
            when {
                // Events whose pointer x lies within leftMinimizedNavDragWidth take priority:
                // rightward shows preview UI, leftward hides it. Both horizontal branches require
                // preview UI to be visible, and a zero x changes nothing.
                change.position.x <= leftMinimizedNavDragWidth.floatValue && isPreviewUiVisible.value ->
                    when {
                        dragAmount.x > 0 -> viewModel.setPreviewUiVisible(true)
                        dragAmount.x < 0 -> viewModel.setPreviewUiVisible(false)
                    }
                // Otherwise, with function buttons enabled, leftward enables and rightward
                // disables them; events matching neither condition are ignored.
                fnButtonsEnabled.value && isPreviewUiVisible.value ->
                    when {
                        dragAmount.x < 0 -> viewModel.setFnButtonsEnabled(true)
                        dragAmount.x > 0 -> viewModel.setFnButtonsEnabled(false)
                    }
            }
        }
    }
}

/**
 * Ends a drag. Vertical gestures snap the offset to the nearer end; horizontal ones, when local
 * dimming is allowed, dim on a rightward gesture and cancel dimming on a leftward one. Both paths
 * then reset the drag state.
 */
internal suspend fun finishPreviewDrag(
    animatedHudAndFooter: Animatable<Float, AnimationVector1D>,
    hudAndFooterMaxOffset: Float,
    viewModel: CameraScreenViewModel,
    dragDirection: MutableState<Pair<Boolean, Int>>,
    isDimmingLocally: MutableState<Boolean>,
    isDimmingCancelledLocally: MutableState<Boolean>,
    localUiLayoutComposition: UiLayoutComposition,
    isDragging: MutableState<Boolean>,
) {
    if (dragDirection.value.second == 0) {
        val targetValue: Float?
        val isHidden = animatedHudAndFooter.value <= hudAndFooterMaxOffset / 2
        // With a maximum of 200, an offset of 100 or less targets 0 and marks the HUD visible; 130
        // targets 200 and marks it hidden.
        targetValue = if (isHidden) {
            0f
        } else {
            hudAndFooterMaxOffset
        }
        // The visibility flag is set before the animation suspends, so it changes at once rather
        // than after the offset settles.
        viewModel.setHudVisible(isHidden)
        animatedHudAndFooter.animateTo(targetValue)
    } else {
        if (viewModel.canDimLocally()) {
            // Direction 1 (rightward) turns local dimming on; -1 turns it off and records that
            // dimming was cancelled.
            val isDark = (dragDirection.value.second > 0)
            if (isDark) {
                isDimmingLocally.value = true
            } else {
                isDimmingLocally.value = false
                isDimmingCancelledLocally.value = true
            }
            // Called for both directions with the same isDark value, after the local flags are
            // updated.
            DimmingHelper.applyDimming(localUiLayoutComposition, viewModel, isDark)
        }
    }
    // Unlocking the axis lets the next gesture's first event choose a new direction and inversion.
    dragDirection.value = Pair(false, 0)
    isDragging.value = false
}

/**
 * Schedules a reset only when no control is visible, and rechecks after 300 ms so a control shown
 * during the wait keeps its offset.
 */
internal fun launchControlOffsetReset(
    scope: CoroutineScope,
    visibleControl: State<ControlState?>,
    controlOffset: MutableState<Offset>,
) {
    if (visibleControl.value == null) {
        scope.launch {
            delay(300L)

            if (visibleControl.value == null) {
                controlOffset.value = Offset.Zero
            }
        }
    }
}
