/*
 * In a new coroutine, fades the shared alpha to 1 over 100 ms, sets the zoom-in flag, then calls
 * onEnterEnd.
 */
package com.obrodex.android.camera.ui.remote.multicam

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun CoroutineScope.animatedZoomIn(
    globalAlpha: Animatable<Float, *>,
    transitionDuration: Long,
    onEnterEnd: () -> Unit,
    isZoomIn: MutableState<Boolean>,
) = launch {
    // This is read before the flag is set, so only a fresh zoom-in waits out the transition.
    val needsDelay = !isZoomIn.value
    globalAlpha.animateTo(targetValue = 1f, animationSpec = tween(durationMillis = 100))
    isZoomIn.value = true
    if (needsDelay) {
        delay(transitionDuration)
    }
    onEnterEnd()
}
