/*
 * Animates a float Animatable by a relative amount, e.g. from 5 with amount 10 to 15.
 */
package com.obrodex.android.media.ui.player

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun Animatable<Float, AnimationVector1D>.dragOffsetBy(amount: Float) {
    animateTo(value + amount)
}
