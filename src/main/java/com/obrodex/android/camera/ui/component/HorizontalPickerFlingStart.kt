/*
 * Starts a decaying fling of the picker offset from a release velocity. Nothing happens when the
 * picker is disabled, darkened or has an empty list. Otherwise a coroutine in the given scope
 * clears the drag flag and hands the offset, velocity, a decay spec built from decayFactor and a
 * HorizontalPickerFlingCallback to PickerUtils.flingAnimate. List pickers also pass a
 * HdmiOutViewModel built from the half column width, others pass null.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.animation.I_2
import androidx.compose.animation.core.b_2
import androidx.compose.animation.core.s_2
import androidx.compose.runtime.Y0
import androidx.compose.runtime.MutableState
import com.obrodex.android.library.utils.PickerUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun horizontalPickerFlingStart(
    scope: CoroutineScope,
    velocity: Float,
    enabled: Boolean,
    list: List<Any>,
    isDarkenView: Y0<Boolean>,
    animatedOffset: b_2,
    decayFactor: Float,
    isList: Boolean,
    isDragging: MutableState<Boolean>,
    halfNumbersColumnWidthPx: Float,
    downSizeFraction: Int,
    onValueChange: (Any?) -> Unit,
    cancelAnimation: () -> Unit,
    latestNotifiedValue: MutableState<Any?>
) {
    if (!enabled) return
    if (isDarkenView.value) return
    if (list.isEmpty()) return
    // The drag flag is cleared inside the launched block, so it stays set until that coroutine
    // runs.
    scope.launch {
        // Reset the drag state before the fling starts
        isDragging.value = false
        val decayAnimationSpec = s_2<Float>(
            I_2(decayFactor)
        )
        PickerUtils.flingAnimate(
            animatedOffset,
            velocity,
            decayAnimationSpec,
            if (isList) HdmiOutViewModel(halfNumbersColumnWidthPx, 1)
            else null,
            HorizontalPickerFlingCallback(
                list,
                halfNumbersColumnWidthPx,
                downSizeFraction,
                onValueChange,
                cancelAnimation,
                scope,
                latestNotifiedValue,
                0
            )
        )
    }
}
