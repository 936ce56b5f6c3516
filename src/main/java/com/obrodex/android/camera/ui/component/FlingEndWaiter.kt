/*
 * Stops the given Animatable, cancelling any animation running on it, and suspends until that is
 * done.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun awaitFlingEnd(thisFling: Animatable<Float, AnimationVector1D>) {
    thisFling.stop()
}
