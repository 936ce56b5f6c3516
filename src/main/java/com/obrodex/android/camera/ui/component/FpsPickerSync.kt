/*
 * Copies the currently selected frame rate into the shown float state as a Float.
 */
package com.obrodex.android.camera.ui.component

internal suspend fun syncFpsToShown(
    selectedFps: androidx.compose.runtime.State<Number>,
    shownFps: androidx.compose.runtime.MutableFloatState,
) {
    shownFps.floatValue = selectedFps.value.toFloat()
}
