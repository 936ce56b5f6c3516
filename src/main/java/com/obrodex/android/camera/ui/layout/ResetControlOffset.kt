/*
 * Schedules controlOffset to return to Offset.Zero 300 ms after no control is visible, and does
 * nothing while a control is visible.
 */
package com.obrodex.android.camera.ui.layout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import com.obrodex.android.ui.entity.ControlState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private fun resetControlOffset(
    coroutineScope: CoroutineScope,
    visibleControl: State<ControlState?>,
    controlOffset: MutableState<Offset>,
) {
    if (visibleControl.value == null) {
        coroutineScope.launch {
            delay(300)
            // The value is checked again after the delay, so a control shown during the wait keeps
            // its offset.
            if (visibleControl.value == null) controlOffset.value = Offset.Zero
        }
    }
}
