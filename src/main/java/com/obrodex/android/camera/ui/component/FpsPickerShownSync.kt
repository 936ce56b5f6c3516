/*
 * Sets the picker's shown frame rate to the off-speed fps when off-speed is enabled, otherwise to
 * the regular fps. For example, off-speed 120 shows 120.0.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State

internal fun syncFpsPickerShown(
    isOffSpeedEnabled: State<Boolean>,
    offSpeedFps: State<Int>,
    fps: State<Float>,
    shown: MutableFloatState
) {
    shown.floatValue = if (isOffSpeedEnabled.value) offSpeedFps.value.toFloat() else fps.value
}
