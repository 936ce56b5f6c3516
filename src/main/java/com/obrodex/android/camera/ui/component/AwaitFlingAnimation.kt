package com.obrodex.android.camera.ui.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * Stops the running fling animation.
 *
 * @param fling The animation to stop.
 */
private suspend fun awaitFlingAnimation(fling: Animatable<Float, AnimationVector1D>) {
    // This cancels rather than awaits any running animation, and the offset stays where it
    // stopped.
    fling.stop()
}
