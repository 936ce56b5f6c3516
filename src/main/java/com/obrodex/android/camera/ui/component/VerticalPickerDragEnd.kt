/*
 * Ends a drag by launching fling in coroutineScope with the release velocity. The offset, list
 * geometry and shared state pass through unchanged. The call returns at once, and the fling runs
 * in the launched coroutine.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun onDragEnd(
    velocity: Float,
    enabled: Boolean,
    list: List<Any>,
    coroutineScope: CoroutineScope,
    isDarkenView: State<Boolean>,
    animatedOffset: Animatable<Float, AnimationVector1D>,
    decayFactor: Float,
    isList: Boolean,
    isDragging: MutableState<Boolean>,
    halfNumbersColumnHeightPx: Float,
    downSizeFraction: Int,
    onValueChange: (Any) -> Unit,
    latestNotifiedValue: MutableState<Any>
) {
    // An empty list is excluded because fling indexes into it to report the nearest item. A
    // disabled or darkened picker gets no fling at all.
    if (enabled && !isDarkenView.value && list.isNotEmpty())
        coroutineScope.launch {
            fling(
                animatedOffset = animatedOffset,
                velocity = velocity,
                decayFactor = decayFactor,
                isList = isList,
                isDragging = isDragging,
                halfNumbersColumnHeightPx = halfNumbersColumnHeightPx,
                list = list,
                downSizeFraction = downSizeFraction,
                onValueChange = onValueChange,
                latestNotifiedValue = latestNotifiedValue
            )
        }
}
