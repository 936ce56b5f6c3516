/*
 * Handles one step of a drag on the preview. The step either moves the HUD and footer offset
 * vertically, or horizontally moves the control slider, opens or closes the minimized nav, or
 * shows or hides the function buttons. The first step picks the axis in dragDirection, and the Ref
 * flags claim the gesture for one purpose. Nothing here resets these values, so they persist
 * across calls. Animatables are snapped to follow the finger and animated only when clamping.
 */
package com.obrodex.android.camera.ui.layout

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.obrodex.android.camera.ui.CameraScreenViewModel
import unnamed.ControlState
import androidx.compose.ui.geometry.Offset
import unnamed.ParcelableIntState
import unnamed.PointerInputChangeData
import unnamed.ToggleState
import unnamed.WindowSizeInfo
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * Handle drag actions on the preview.
 */
internal suspend fun applyPreviewDrag(
    viewModel: CameraScreenViewModel,
    extraWideControlContainerWidthPx: Float,
    controlContainerWidthPx: Float,
    change: PointerInputChangeData,
    dragAmount: Offset,
    animatedSliderXOffset: Animatable<Float, AnimationVector1D>,
    hudAndFooterMaxOffset: Float,
    animatedHudAndFooter: Animatable<Float, AnimationVector1D>,
    windowInfo: WindowSizeInfo,
    leftMinimizedNavDragWidth: Ref.FloatRef,
    isDragForLeftMinimizedNav: Ref.BooleanRef,
    isDragForFnButtons: Ref.BooleanRef,
    isDraggingSlider: Ref.BooleanRef,
    localUiLayoutComposition: ToggleState,
    dragDirection: ParcelableIntState,
    wasControlVisible: MutableState<Boolean>,
    inverseYDrag: MutableState<Boolean>,
    isRemoteGridOn: State<Boolean>,
    isPreviewUiVisible: State<Boolean>,
    showFnButtons: State<Boolean>,
    isRemoteController: State<Boolean>,
    visibleControl: State<ControlState?>,
    fnButtonsEnabled: State<Boolean>,
) {
    // In auto lens mode the wider width sets both the full slide distance and the halfway
    // threshold.
    val controlContainerWidth = if (viewModel.isAutoLensActive()) {
        extraWideControlContainerWidthPx
    } else {
        controlContainerWidthPx
    }
    val startX = change.position.x
    val dragX = dragAmount.width
    // -1: axis not chosen yet, 0: horizontal drag, 1: vertical drag
    if (dragDirection.intValue == -1) {
        // The axis is chosen once, by the larger component of the first step; a tie, including a
        // zero step, picks vertical.
        if (abs(dragX) > abs(dragAmount.height)) {
            // The slider snaps to fully open (-width) if any control is selected, otherwise to 0,
            // so later deltas add from its resting place.
            wasControlVisible.value = viewModel.controlMap.values.any { it.value.selected }
            val toValue = if (wasControlVisible.value) -controlContainerWidth else 0f
            animatedSliderXOffset.snapTo(toValue)
            dragDirection.intValue = 0
        } else {
            // The HUD animatable is synced to its resting place: 0 when visible, the max offset
            // when hidden.
            val targetValue = if (viewModel.hudState.isHudVisible.value) {
                0f
            } else {
                hudAndFooterMaxOffset
            }
            animatedHudAndFooter.snapTo(targetValue = targetValue)
            // Example: with the HUD visible and a first step height of -5, inversion is on, so the
            // offset becomes 0 + 5, moving toward the max offset; every later delta is flipped
            // too.
            inverseYDrag.value =
                (viewModel.hudState.isHudVisible.value && dragAmount.height < 0f) || (!viewModel.hudState.isHudVisible.value && dragAmount.height > 0f)
            dragDirection.intValue = 1
        }
    }
    // Vertical gestures only shift the HUD offset, without clamping, and never reach the
    // horizontal branches.
    if (dragDirection.intValue == 1) {
        var offset = dragAmount.height
        if (inverseYDrag.value) {
            offset = -offset
        }
        val targetValue = animatedHudAndFooter.value + offset
        animatedHudAndFooter.snapTo(targetValue = targetValue)
        return
    }
    if (dragX >= 0f) {
        // When the remote grid flag is set, horizontal drags are ignored unless the window is
        // tall.
        if (DelegateStateReader.readPreviewFlag(isRemoteGridOn)) {
            if (!windowInfo.isTall) {
                return
            }
        }
        // A drag starting inside the left strip opens the minimized nav; a zero step returns
        // without claiming the gesture.
        if (startX <= leftMinimizedNavDragWidth.element
            && DelegateStateReader.readEnabledFlag(isPreviewUiVisible)
        ) {
            if (dragX != 0f) {
                isDragForLeftMinimizedNav.element = true
                viewModel.setMinimizedNavVisible(true)
            }
            return
        }
        // Once the nav or the function buttons claim the gesture, the slider stays put.
        if (isDragForLeftMinimizedNav.element || isDragForFnButtons.element) {
            return
        }
        // With buttons shown, no remote controller and no visible control, a rightward drag hides
        // the buttons, unless the slider is already moving.
        if (showFnButtons.value && !isRemoteController.value && visibleControl.value == null) {
            if (!isDraggingSlider.element
                && fnButtonsEnabled.value
                && dragX != 0f
                && DelegateStateReader.readEnabledFlag(isPreviewUiVisible)
            ) {
                isDragForFnButtons.element = true
                viewModel.setFnButtonsVisible(false)
            }
            return
        }
        // Example: width 300, slider -300, dragX 40 gives -260, which is snapped; once the offset
        // passes -150, applyPreview runs on each step, and a sum of 0 or more animates back to 0.
        val offset = dragX + animatedSliderXOffset.value
        if (offset < 0f) {
            animatedSliderXOffset.snapTo(targetValue = offset)
        } else {
            animatedSliderXOffset.animateTo(targetValue = 0f)
        }
        if (offset > -controlContainerWidth / 2f) {
            viewModel.applyPreview()
        }
        // This marks a slider drag, so the function button branches skip later steps.
        isDraggingSlider.element = true
        return
    }
    if (dragX < 0f) {
        // Leftward steps do nothing while the layout toggle is on or lens settings are off.
        if (localUiLayoutComposition.isEnabled()
            || !viewModel.featureState.lensSettings.isEnabled
        ) {
            return
        }
        if (DelegateStateReader.readPreviewFlag(isRemoteGridOn)) {
            if (!windowInfo.isTall) {
                return
            }
        }
        // Starting inside the left strip closes the minimized nav and claims the gesture.
        if (startX <= leftMinimizedNavDragWidth.element
            && DelegateStateReader.readEnabledFlag(isPreviewUiVisible)
        ) {
            isDragForLeftMinimizedNav.element = true
            viewModel.setMinimizedNavVisible(false)
        } else {
            if (isDragForLeftMinimizedNav.element || isDragForFnButtons.element) {
                return
            }
            if (showFnButtons.value || isRemoteController.value || visibleControl.value != null) {
                val offset = dragX + animatedSliderXOffset.value
                // Example: width 300, slider 0, dragX -170 gives -170, which is snapped and is
                // below -150, so refreshExposureLock runs; sums past -300 animate to -300.
                if (offset > -controlContainerWidth) {
                    animatedSliderXOffset.snapTo(targetValue = offset)
                } else {
                    animatedSliderXOffset.animateTo(targetValue = -controlContainerWidth)
                }
                if (offset < -controlContainerWidth / 2f) {
                    viewModel.refreshExposureLock()
                }
                isDraggingSlider.element = true
                return
            }
            // Otherwise a leftward drag shows the function buttons, under the same guards used for
            // hiding them.
            if (!isDraggingSlider.element
                && fnButtonsEnabled.value
                && DelegateStateReader.readEnabledFlag(isPreviewUiVisible)
            ) {
                isDragForFnButtons.element = true
                viewModel.setFnButtonsVisible(true)
            }
        }
    }
}
