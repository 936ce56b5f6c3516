/*
 * Sets the fps the slider shows: the off-speed fps while off-speed is enabled, otherwise the
 * normal fps.
 */
package com.obrodex.android.camera.ui.component

import unnamed.FloatValueState
import androidx.compose.runtime.State

fun HorizontalFpsSliderFpsPickerSync(
    isOffSpeedEnabled: State<Boolean>,
    offSpeedFps: State<Number>,
    fps: State<Number>,
    shown: FloatValueState
) {
                val offSpeedEnabled = isOffSpeedEnabled.value
                // Off-speed is truncated through Int, so 47.9 shows as 47.0, while normal fps
                // keeps its fraction, so 23.976 stays.
                shown.setFloatValue(
                    if (offSpeedEnabled) offSpeedFps.value.toInt().toFloat()
                    else fps.value.toFloat()
                )
}
