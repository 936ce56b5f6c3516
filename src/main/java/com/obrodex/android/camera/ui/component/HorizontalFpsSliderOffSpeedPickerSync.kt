package com.obrodex.android.camera.ui.component

import unnamed.IntStateValue
import unnamed.ValueProvider2

fun HorizontalFpsSliderOffSpeedPickerSync(
    fps: ValueProvider2<Number>,
    shown: IntStateValue
) {
                // Fractional fps is truncated toward zero, so 29.97 becomes 29.
                shown.setIntValue(fps.getValue().toInt())
}
