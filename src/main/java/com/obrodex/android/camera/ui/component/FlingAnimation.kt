/*
 * Runs a decaying fling of the picker offset. It clears the dragging flag, builds a decay spec
 * from decayFactor, and passes the offset, the start velocity, optional boundaries and a
 * FlingUpdateListener to PickerUtils.fling, which carries on from there.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.animation.I_2
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.s_2
import androidx.compose.runtime.MutableState
import com.obrodex.android.library.utils.PickerUtils
import kotlinx.coroutines.CoroutineScope

suspend fun <T> FlingAnimation(
    animatedOffset: Animatable<Float, AnimationVector1D>,
    velocity: Float,
    decayFactor: Float,
    isList: Boolean,
    isDragging: MutableState<@JvmSuppressWildcards Boolean>,
    halfNumbersColumnHeightPx: Float,
    list: List<T>,
    downSizeFraction: Int,
    onValueChange: (T?) -> Unit,
    cancelAnimation: () -> Unit,
    coroutineScope: CoroutineScope,
    latestNotifiedValue: MutableState<T?>
) {
    // Cleared first, so the drag-stop handler and the value sync no longer treat the gesture as an
    // active drag.
    isDragging.value = false
    PickerUtils.fling(
        animatedOffset = animatedOffset,
        beginVelocity = velocity,
        animationSpec = s_2(I_2(decayFactor)),
        boundaries = if (isList) {
            // Boundaries are built, from the half column height and 4, only in list mode;
            // otherwise null is passed.
            HdmiOutViewModel(halfNumbersColumnHeightPx, 4)
        } else {
            null
        },
        updateListener = FlingUpdateListener(
            list,
            halfNumbersColumnHeightPx,
            downSizeFraction,
            onValueChange,
            cancelAnimation,
            coroutineScope,
            latestNotifiedValue,
            1
        )
    )
}
