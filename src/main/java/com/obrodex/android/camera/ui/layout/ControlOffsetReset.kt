/*
 * When no control is visible, starts a coroutine that waits 300 ms and then zeroes the control
 * offset. This lets the offset stay in place while the control's hiding plays out.
 */
package com.obrodex.android.camera.ui.layout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import unnamed.ControlState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchControlOffsetReset(
    visibleControl: State<ControlState?>,
    controlOffset: MutableState<Offset>,
) {
    if (visibleControl.value == null) {
        launch {
            val delayMs: Long = 300L

            delay(delayMs)

            // Re-checked after the delay so that a control shown again within 300 ms keeps its
            // offset.
            if (visibleControl.value == null) {
                controlOffset.value = Offset(0L)
            }
        }
    }
}
