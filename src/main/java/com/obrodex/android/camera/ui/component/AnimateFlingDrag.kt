/*
 * Builds the coroutine body that flings the shared offset after a drag is released. On every
 * animation frame it maps the current offset to a list item and calls onValueChange only when that
 * item differs from latestNotifiedValue, which the drag and settle handlers also read and write.
 * In list mode the end point of the fling is snapped to a whole step.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.runtime.MutableState
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.clampIndex
import unnamed.fling

/**
 * Common function for fling animation related common work for canvas and list.
 */
@Suppress("FunctionName")
internal fun animateFlingDrag(
    animatedOffset: Animatable<Float, AnimationVector1D>,
    velocity: Float,
    decayFactor: Float,
    isList: Boolean,
    isDragging: MutableState<Boolean>,
    halfNumbersColumnHeightPx: Float,
    list: List<Any?>,
    downSizeFraction: Int,
    onValueChange: (Any?) -> Unit,
    cancelAnimation: () -> Boolean,
    coroutineScope: CoroutineScope,
    latestNotifiedValue: MutableState<Any?>,
): suspend CoroutineScope.() -> Unit = {
    isDragging.value = false
    val decaySpec = exponentialDecay<Float>(decayFactor)
    // Snaps the fling target to a whole item position
    val adjustTarget: ((Float) -> Float)? = if (isList) {
        { target -> (target / halfNumbersColumnHeightPx).roundToInt() * halfNumbersColumnHeightPx }
    } else {
        // Outside list mode the fling can stop at any offset. In list mode a target of 95 with a
        // step of 40 gives 95 / 40 = 2.375, which rounds to 2, so the fling ends at 80.
        null
    }
    animatedOffset.fling(velocity, decaySpec, adjustTarget) {
        // A negative overshoot is looked up as offset 0. With halfNumbersColumnHeightPx 40 and
        // downSizeFraction 2, the lookup step is 20 px.
        val selectedValue = list[list.clampIndex(max(value, 0f), halfNumbersColumnHeightPx / downSizeFraction)]
        if (selectedValue != latestNotifiedValue.value) {
            latestNotifiedValue.value = selectedValue
            onValueChange(selectedValue)
        }
        // This is checked on each frame, so a cancel request stops the fling within a frame by
        // launching stopFling on this Animatable.
        if (cancelAnimation()) {
            coroutineScope.launch(block = stopFling(this))
        }
    }
}
