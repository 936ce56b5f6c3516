/*
 * Guards and launches a fling. When the picker is enabled, the view is not darkened and the list
 * has items, it starts FlingAnimation in a new coroutine and passes every parameter straight
 * through.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun <T> launchFling(
    enabled: Boolean,
    list: List<T>,
    coroutineScope: CoroutineScope,
    isDarkenView: State<@JvmSuppressWildcards Boolean>,
    animatedOffset: Animatable<Float, AnimationVector1D>,
    decayFactor: Float,
    isList: Boolean,
    isDragging: MutableState<@JvmSuppressWildcards Boolean>,
    halfNumbersColumnHeightPx: Float,
    downSizeFraction: Int,
    onValueChange: (T?) -> Unit,
    cancelAnimation: () -> Unit,
    latestNotifiedValue: MutableState<T?>,
    velocity: Float
) {
    // An empty list, a darkened view or a disabled picker skips the fling entirely.
    if (enabled && !isDarkenView.value && list.isNotEmpty()) {
        // The fling is launched rather than awaited, so the caller returns at once and the fling
        // runs in coroutineScope until it ends or is cancelled.
        coroutineScope.launch {
            FlingAnimation(
                animatedOffset, velocity, decayFactor, isList, isDragging,
                halfNumbersColumnHeightPx, list, downSizeFraction, onValueChange,
                cancelAnimation, coroutineScope, latestNotifiedValue
            )
        }
    }
}
