/*
 * Settles the camera screen after a drag ends or is cancelled. Drags owned by the left minimized
 * nav or the function buttons skip settling. Otherwise direction 1 snaps the HUD and footer open
 * or closed, and any other direction snaps the control slider and may switch the local UI layout
 * and dimming state. Every path ends by clearing the drag flags.
 */
package com.obrodex.android.camera.ui.layout

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Velocity
import com.obrodex.android.camera.ui.CameraScreenViewModel
import kotlin.jvm.internal.Ref
import unnamed.ToggleState
import unnamed.WindowSizeInfo

internal suspend fun dragEndOrCanceledAction(
    isDragForLeftMinimizedNav: Ref.BooleanRef,
    isDragForFnButtons: Ref.BooleanRef,
    animatedHudAndFooter: Animatable<Float, AnimationVector1D>,
    hudAndFooterMaxOffset: Float,
    viewModel: CameraScreenViewModel,
    extraWideControlContainerWidthPx: Float,
    controlContainerWidthPx: Float,
    velocity: Velocity,
    animatedSliderXOffset: Animatable<Float, AnimationVector1D>,
    localUiLayoutComposition: ToggleState,
    windowInfo: WindowSizeInfo,
    dragDirection: MutableIntState,
    isRemoteGridOn: State<Boolean>,
    wasControlVisible: MutableState<Boolean>,
    isDimmingLocally: MutableState<Boolean>,
    isDimmingCancelledLocally: MutableState<Boolean>,
    isDragging: MutableState<Boolean>
) {
    if (!isDragForLeftMinimizedNav.element && !isDragForFnButtons.element) {
        if (dragDirection.intValue == 1) {
            // Halfway rule: with a max offset of 200, a value of 90 shows the preview and animates
            // to 0, while 120 hides it and animates to 200.
            val isShowPreview = animatedHudAndFooter.value <= hudAndFooterMaxOffset / 2
            viewModel.setPreviewUiState(isShowPreview)
            animatedHudAndFooter.animateTo(if (isShowPreview) 0f else hudAndFooterMaxOffset)
        } else {
            val extraWideDragWidthPx =
                if (viewModel.isAutoLensActive()) extraWideControlContainerWidthPx else controlContainerWidthPx
            // A fling faster than 1000 px/s in either direction decides first. Otherwise position
            // decides: with width 500, an offset of -300 is past -250, so the control hides.
            val isShowControl = when {
                velocity.x > 1000f -> true
                velocity.x < -1000f -> false
                animatedSliderXOffset.value < -extraWideDragWidthPx / 2 -> false
                else -> true
            }

            val controlOffset = if (isShowControl) 0f else -extraWideDragWidthPx
            // This is read before the enable or disable calls below, so the check at the end uses
            // the state from the start of this call.
            val isUiLayoutStateEnabled = localUiLayoutComposition.isEnabled()

            // Settling open with rightward velocity can turn on local dimming and the layout, but
            // only if the control was not already visible and recording is available.
            if (controlOffset == 0f && velocity.x > 0f) {
                if ((isRemoteGridOn.value && !windowInfo.isTall || !viewModel.remoteWbState.isAvailable()) &&
                    !wasControlVisible.value && viewModel.isRecordingAvailable()
                ) {
                    isDimmingLocally.value = true
                    localUiLayoutComposition.enable()
                    viewModel.setPreviewUiState(false)
                }
            } else if (isUiLayoutStateEnabled) {
                isDimmingLocally.value = false
                isDimmingCancelledLocally.value = true
                localUiLayoutComposition.disable()
                viewModel.setPreviewUiState(true)
            } else if (!isRemoteGridOn.value || windowInfo.isTall) {
                viewModel.refreshExposureLock()
            }

            if (!isUiLayoutStateEnabled) {
                animatedSliderXOffset.animateTo(controlOffset)
            }
        }
    }
    isDragging.value = false
    isDragForLeftMinimizedNav.element = false
    isDragForFnButtons.element = false
    dragDirection.intValue = -1
}
