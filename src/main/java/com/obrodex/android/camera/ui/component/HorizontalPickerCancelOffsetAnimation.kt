/*
 * Stops any running offset animation, then reports the cancellation; the callback runs only after
 * stop returns.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

private suspend fun horizontalPickerCancelOffsetAnimation(
    animatedOffset: Animatable<Float, AnimationVector1D>,
    onAnimationCancelled: () -> Unit,
) {
    animatedOffset.stop()
    onAnimationCancelled()
}
