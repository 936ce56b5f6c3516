/*
 * Waits 300 ms, then resets the control offset to Offset.Zero if no control is visible at that
 * moment.
 */
package com.obrodex.android.camera.ui.layout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import unnamed.ControlState
import kotlinx.coroutines.delay

@Suppress("LongParameterList")
internal suspend inline fun resetControlOffsetAfterDelay(visibleControl: State<unnamed.ControlState?>, controlOffset: MutableState<Offset>) {
	delay(300)
	// The check runs again after the wait, so a control shown during those 300 ms keeps its
	// offset.
	if (visibleControl.value == null) {
		controlOffset.component2().invoke(Offset.Zero)
	}
}
