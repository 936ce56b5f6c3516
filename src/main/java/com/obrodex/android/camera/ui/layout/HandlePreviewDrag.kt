/*
 * Applies each drag event on the camera preview. The first event of a drag fixes its direction and
 * whether vertical motion is inverted. Later events either move the HUD and footer offset or, for
 * horizontal drags, expand or collapse the left nav or the function buttons.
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
import kotlin.math.abs

@Suppress("LongParameterList")
private suspend inline fun handlePreviewDrag(dragAmount: Offset, viewModel: CameraScreenViewModel, change: PointerInputChange, animatedHudAndFooter: Animatable<Float, AnimationVector1D>, dragDirection: MutableState<Pair<Boolean, Int>>, inverseYDrag: MutableState<Boolean>, leftMinimizedNavDragWidth: FloatState, isPreviewUiVisible: State<Boolean>, fnButtonsEnabled: State<Boolean>) {
	val dx = dragAmount.x
	val dy = dragAmount.y
	// Only the first event picks the direction. For example, dx 5 and dy -12 gives 0 because |dy|
	// is larger, and a tie counts as horizontal.
	if (!dragDirection.component1().first) {
		// 0 = vertical, -1 = left, 1 = right
		val direction = when {
			abs(dy) > abs(dx) -> 0
			dx < 0f -> -1
			else -> 1
		}
		dragDirection.component2().invoke(Pair(true, direction))
		// Inversion is set when the first step goes down on a normal layout or up on a flipped
		// one.
		inverseYDrag.component2().invoke((viewModel.layoutSettings.isFlipped.value && dy < 0f) || (!viewModel.layoutSettings.isFlipped.value && dy > 0f))
	}
	if (dragDirection.component1().second == 0) {
		val localDragAmount = if (inverseYDrag.component1()) -dy else dy
		// No clamping happens here, so the offset moves freely until endDragState settles it.
		val new = animatedHudAndFooter.value + localDragAmount

		animatedHudAndFooter.snapTo(new)
	} else {
		// Horizontal drags read dx again on every event, so reversing mid-drag flips the
		// expansion, and a dx of 0 changes nothing.
		if (change.position.x <= leftMinimizedNavDragWidth.floatValue && isPreviewUiVisible.value) {
			when {
				dx > 0f -> viewModel.setLeftNavExpanded(true)
				dx < 0f -> viewModel.setLeftNavExpanded(false)
			}
		} else if (fnButtonsEnabled.value && isPreviewUiVisible.value) {
			when {
				dx < 0f -> viewModel.setFnButtonsExpanded(true)
				dx > 0f -> viewModel.setFnButtonsExpanded(false)
			}
		}
	}
}
