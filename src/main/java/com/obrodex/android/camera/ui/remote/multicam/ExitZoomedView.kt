package com.obrodex.android.camera.ui.remote.multicam

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun exitZoomedView(onExitStart: () -> Unit, transitionDuration: Long, globalAlpha: Animatable<Float, *>, onDismiss: () -> Unit, isZoomIn: MutableState<Boolean>) {
    // onDismiss runs after 100 ms, plus transitionDuration, plus a 100 ms fade; e.g. 300 gives
    // about 500 ms.
    onExitStart()
    delay(100)
    isZoomIn.value = false
    delay(transitionDuration)
    globalAlpha.animateTo(targetValue = 0f, animationSpec = tween(durationMillis = 100))
    onDismiss()
}
