/*
 * Starts a coroutine in the given scope that clears the control offset after a delay, but only
 * when no control is visible.
 */
package com.obrodex.android.camera.ui.layout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import unnamed.ControlState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("LongParameterList")
private fun launchControlOffsetReset(coroutineScope: CoroutineScope, visibleControl: State<unnamed.ControlState?>, controlOffset: MutableState<Offset>) {
	// The same null check runs again after the delay in resetControlOffsetAfterDelay, so the
	// offset is cleared only if no control is visible at both moments.
	if (visibleControl.value == null) {
		coroutineScope.launch {
			resetControlOffsetAfterDelay(visibleControl, controlOffset)
		}
	}
}
