/*
 * Copies the selected frame rate, read through FpsSliderStates.readFps, into the shown integer
 * state.
 */
package com.obrodex.android.camera.ui.component

internal suspend fun syncOffSpeedToShown(
    selectedFps: androidx.compose.runtime.State<Number>,
    shownOffSpeed: androidx.compose.runtime.MutableIntState,
) {
    shownOffSpeed.intValue = FpsSliderStates.readFps(selectedFps)
}
