/*
 * Shows the fps in the off-speed picker truncated to Int, so 29.97 becomes 29.
 */
package com.obrodex.android.camera.ui.component

import unnamed.IntStateValue
import androidx.compose.runtime.State

fun HorizontalFpsSliderOffSpeedPickerSync(
    fps: State<Number>,
    shown: IntStateValue
) {
                shown.setIntValue(fps.value.toInt())
}
