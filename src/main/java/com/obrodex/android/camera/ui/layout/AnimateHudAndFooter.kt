/*
 * Moves the HUD and footer offset back into place once no drag is running: it animates to 0 when
 * the preview UI is visible, and to hudAndFooterMaxOffset when it is hidden.
 */
package com.obrodex.android.camera.ui.layout

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

@Suppress("LongParameterList")
private suspend inline fun animateHudAndFooter(hudAndFooterMaxOffset: Float, animatedHudAndFooter: Animatable<Float, AnimationVector1D>, isDragging: MutableState<Boolean>, isPreviewUiVisible: State<Boolean>) {
	if (!isDragging.component1()) {
		animatedHudAndFooter.animateTo(if (isPreviewUiVisible.value) 0f else hudAndFooterMaxOffset)
	}
}
