package com.obrodex.android.ui.utils

import android.view.ViewConfiguration
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/** The scrollbar fades out over the platform's scrollbar fade duration. */
private val scrollbarFadeOutAnimationSpec: AnimationSpec<Float> =
    tween(durationMillis = ViewConfiguration.getScrollBarFadeDuration())

// Shows the scrollbar on every scroll event and fades it out after the scroll default delay.
private suspend fun Flow<Unit>.collectScrollbarAlpha(alpha: Animatable<Float, AnimationVector1D>) {
    // Each new event cancels the running block, restarting the delay and aborting any fade in
    // progress.
    collectLatest {
        // Snaps so the bar appears instantly.
        alpha.snapTo(1f)
        delay(timeMillis = ViewConfiguration.getScrollDefaultDelay().toLong())
        alpha.animateTo(
            targetValue = 0f,
            animationSpec = scrollbarFadeOutAnimationSpec,
        )
    }
}
