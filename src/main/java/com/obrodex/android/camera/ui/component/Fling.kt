package com.obrodex.android.camera.ui.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import unnamed.FlingDecay
import unnamed.FlingSettings
import androidx.compose.runtime.MutableState
import unnamed.OverscrollSettings
import unnamed.animateFloatValue

/**
 * Animates a fling gesture for the animated picker offset using a decay animation.
 *
 * @param animatedOffset The animation controlling the picker offset.
 * @param velocity The initial fling velocity.
 * @param decayFactor Decay rate of the fling animation.
 * @param isList Whether the column-width settings are passed to the fling.
 * @param isDragging Flag indicating if the picker is being dragged.
 * @param halfNumbersColumnWidthPx Half width of a picker item in pixels.
 * @param items The list of picker values.
 * @param downSizeFraction Scaling factor for dynamic item resizing.
 * @param onValueChange Callback invoked when the selected value changes.
 * @param overscrollAction Callback that cancels the running animation.
 * @param coroutineScope Scope passed on to the fling value listener.
 * @param latestNotifiedValue Holds the last notified picker value.
 */
internal suspend fun fling(
    animatedOffset: Animatable<Float, AnimationVector1D>,
    velocity: Float,
    decayFactor: Float,
    isList: Boolean,
    isDragging: MutableState<Boolean>,
    halfNumbersColumnWidthPx: Float,
    items: List<Any?>,
    downSizeFraction: Int,
    onValueChange: (Any?) -> Unit,
    overscrollAction: () -> Unit,
    coroutineScope: CoroutineScope,
    latestNotifiedValue: MutableState<Any?>
) {
    // The drag is marked over before the fling starts, so later checks of isDragging no longer see
    // an active gesture.
    isDragging.value = false
    val decayAnimationSpec = FlingDecay(decayFactor)

    val decay = FlingSettings().apply {
        this.spec = decayAnimationSpec
    }

    // Only list pickers get overscroll settings, scaled by the half column width. Other pickers
    // pass null.
    val overscroll = if (isList) OverscrollSettings(8).apply {
        this.scale = halfNumbersColumnWidthPx
    } else null

    animateFloatValue(
        animatedOffset = animatedOffset,
        initialVelocity = velocity,
        decay = decay,
        overscroll = overscroll,
        onPixel = FlingValueListener(0).apply {
            // The listener gets the same items, scaling and notified-value state that dragBy uses
            // for selection.
            this.items = items
            this.halfNumbersColumnWidthPx = halfNumbersColumnWidthPx
            this.downSizeFraction = downSizeFraction
            // onValueChange is handed to the listener, so selection reporting during the fling
            // goes through the listener rather than this function.
            this.onItemSelected = onValueChange
            this.isDragEnabled = overscrollAction
            // The caller's scope is passed on, so anything the listener launches is not tied to
            // this fling's coroutine.
            this.scope = coroutineScope
            this.selectedItem = latestNotifiedValue
        }
    )
}
