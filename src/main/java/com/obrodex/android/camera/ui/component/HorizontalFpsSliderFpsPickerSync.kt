package com.obrodex.android.camera.ui.component

import unnamed.FloatValueState
import unnamed.ValueProvider2

fun HorizontalFpsSliderFpsPickerSync(
    isOffSpeedEnabled: ValueProvider2<Boolean>,
    offSpeedFps: ValueProvider2<Number>,
    fps: ValueProvider2<Number>,
    shown: FloatValueState
) {
                val offSpeedEnabled = isOffSpeedEnabled.getValue()
                // In off-speed mode the fps is truncated to a whole number, so 23.976 shows as
                // 23.0.
                shown.setFloatValue(
                    if (offSpeedEnabled) offSpeedFps.getValue().toInt().toFloat()
                    else fps.getValue().toFloat()
                )
}
