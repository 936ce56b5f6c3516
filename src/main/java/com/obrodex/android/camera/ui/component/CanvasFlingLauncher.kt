/*
 * Turns a release velocity into a fling, but only when the control is enabled, not darkened, and
 * has at least one item.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Returns a suspend lambda that takes the velocity, so it can be passed directly as a drag-stopped
 * handler.
 */
@Suppress("FunctionName")
private fun launchCanvasFling(
    enabled: Boolean,
    list: List<Any?>,
    coroutineScope: CoroutineScope,
    isDarkenView: State<Boolean>,
    animatedOffset: Animatable<Float, AnimationVector1D>,
    decayFactor: Float,
    isList: Boolean,
    isDragging: MutableState<Boolean>,
    halfNumbersColumnHeightPx: Float,
    downSizeFraction: Int,
    onValueChange: (Any?) -> Unit,
    cancelAnimation: () -> Boolean,
    latestNotifiedValue: MutableState<Any?>,
): suspend CoroutineScope.(Float) -> Unit = { velocity ->
    if (enabled && !isDarkenView.value && list.isNotEmpty()) {
        // The fling runs in its own coroutine in coroutineScope, so this handler returns without
        // waiting for it. The empty-list guard matters because the fling indexes list on every
        // frame.
        coroutineScope.launch(
            block = animateFlingDrag(
                animatedOffset = animatedOffset,
                velocity = velocity,
                decayFactor = decayFactor,
                isList = isList,
                isDragging = isDragging,
                halfNumbersColumnHeightPx = halfNumbersColumnHeightPx,
                list = list,
                downSizeFraction = downSizeFraction,
                onValueChange = onValueChange,
                cancelAnimation = cancelAnimation,
                coroutineScope = coroutineScope,
                latestNotifiedValue = latestNotifiedValue,
            )
        )
    }
}
