package com.obrodex.android.camera.ui.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.launch

/**
 * Starts a fling animation if all conditions are met.
 *
 * Skips if the picker is not draggable, is dimmed, or has no items.
 *
 * @param draggable Whether the picker can currently be dragged.
 * @param items The list of picker values.
 * @param coroutineScope Scope for launching the fling animation.
 * @param isDarkenView Flag indicating if the picker background is dimmed.
 * @param animatedOffset The animation controlling picker offset.
 * @param decayFactor Decay rate of the fling animation.
 * @param isList Whether the column-width settings are passed to the fling.
 * @param isDragging Flag indicating if the picker is being dragged.
 * @param halfNumbersColumnWidthPx Half width of a picker item in pixels.
 * @param downSizeFraction Scaling factor for dynamic item resizing.
 * @param onValueChange Callback invoked when the selected value changes.
 * @param overscrollAction Callback that cancels the running animation.
 * @param latestNotifiedValue Holds the last notified picker value.
 * @param velocity The initial fling velocity.
 */
private fun startFling(
    draggable: Boolean,
    items: List<Any?>,
    coroutineScope: CoroutineScope,
    isDarkenView: State<Boolean>,
    animatedOffset: Animatable<Float, AnimationVector1D>,
    decayFactor: Float,
    isList: Boolean,
    isDragging: MutableState<Boolean>,
    halfNumbersColumnWidthPx: Float,
    downSizeFraction: Int,
    onValueChange: (Any?) -> Unit,
    overscrollAction: () -> Unit,
    latestNotifiedValue: MutableState<Any?>,
    velocity: Float
) {
    // An empty item list is rejected here, because fling itself performs no such check. A dimmed
    // or non-draggable picker also ignores the gesture.
    if (!draggable
        || isDarkenView.value
        || items.isEmpty()
    ) {
        return
    }

    // Launched rather than awaited, so this returns immediately. The fling lives as long as
    // coroutineScope does, or until another animation on animatedOffset cancels it.
    coroutineScope.launch {
        // isDragging is cleared inside fling, not here, so it stays true until the launched
        // coroutine actually runs.
        fling(
            animatedOffset = animatedOffset,
            velocity = velocity,
            decayFactor = decayFactor,
            isList = isList,
            isDragging = isDragging,
            halfNumbersColumnWidthPx = halfNumbersColumnWidthPx,
            items = items,
            downSizeFraction = downSizeFraction,
            onValueChange = onValueChange,
            overscrollAction = overscrollAction,
            coroutineScope = coroutineScope,
            latestNotifiedValue = latestNotifiedValue
        )
    }
}
