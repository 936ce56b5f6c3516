/*
 * Finishes a preview drag according to the direction that handlePreviewDrag recorded. A vertical
 * drag settles the HUD and footer to shown or hidden. A horizontal drag may set local dimming and
 * sync the toggle. Both paths then clear the direction and dragging flags.
 */
package com.obrodex.android.camera.ui.layout

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import com.obrodex.android.camera.ui.CameraScreenViewModel
import unnamed.ToggleState

@Suppress("LongParameterList")
private suspend inline fun endDragState(animatedHudAndFooter: Animatable<Float, AnimationVector1D>, hudAndFooterMaxOffset: Float, viewModel: CameraScreenViewModel, dragDirection: MutableState<Pair<Boolean, Int>>, isDimmingLocally: MutableState<Boolean>, isDimmingCancelledLocally: MutableState<Boolean>, localUiLayoutComposition: ToggleState, isDragging: MutableState<Boolean>) {
	if (dragDirection.component1().second == 0) {
		val currentOffset = animatedHudAndFooter.value
		// Direction 0 means a vertical drag, and the offset settles at the nearer end. For
		// example, with a max of 200 an offset of 90 gives visible and a target of 0, while 150
		// gives hidden and a target of 200.
		val menusVisible = currentOffset <= (hudAndFooterMaxOffset / 2f)
		viewModel.setPreviewUiVisible(menusVisible)

		val targetOffset = if (menusVisible) 0f else hudAndFooterMaxOffset
		animatedHudAndFooter.animateTo(targetOffset)
	} else {
		if (viewModel.isDimmingAvailable()) {
			// A rightward drag (direction 1) turns local dimming on. A leftward drag turns it off
			// and marks the dimming as cancelled.
			val wasVisible = dragDirection.component1().second > 0
			if (wasVisible) {
				isDimmingLocally.component2().invoke(true)
			} else {
				isDimmingLocally.component2().invoke(false)
				isDimmingCancelledLocally.component2().invoke(true)
			}
			syncToggle(localUiLayoutComposition, viewModel, wasVisible)
		}
	}
	// These flags are reset last so that the next drag's first event picks its direction afresh.
	dragDirection.component2().invoke(Pair(false, 0))
	isDragging.component2().invoke(false)
}
