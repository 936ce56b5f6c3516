/*
 * Runs the zoom-out sequence in order: signal the exit start, pause 100 ms, clear the zoom-in
 * flag, wait the transition duration, fade the shared alpha to 0 over 100 ms, then dismiss. The
 * launcher runs it in a coroutine of the given scope and returns its Job.
 */
package com.obrodex.android.camera.ui.remote.multicam

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun exitZoomedView(onExitStart: () -> Unit, transitionDuration: Long, globalAlpha: Animatable<Float, *>, onDismiss: () -> Unit, isZoomIn: MutableState<Boolean>) {
    onExitStart()
    delay(100)
    isZoomIn.value = false
    delay(transitionDuration)
    // The alpha stays untouched until the transition wait ends.
    globalAlpha.animateTo(targetValue = 0f, animationSpec = tween(durationMillis = 100))
    onDismiss()
}

/** Launches [exitZoomedView] in [scope] (the zoomed view's "go to grid" action). */
fun launchExitZoomedView(
    scope: CoroutineScope,
    onExitStart: () -> Unit,
    transitionDuration: Long,
    globalAlpha: Animatable<Float, *>,
    onDismiss: () -> Unit,
    isZoomIn: MutableState<Boolean>,
): Job = scope.launch { exitZoomedView(onExitStart, transitionDuration, globalAlpha, onDismiss, isZoomIn) }
