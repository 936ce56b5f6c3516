package com.obrodex.android.camera.ui.component

import unnamed.FloatStateHolder
import unnamed.ValueProvider

internal fun syncShownFps(
    fps: ValueProvider<Number>,
    shown: FloatStateHolder
) {
    // Any Number becomes a Float; an Int 30 shows as 30.0.
    shown.floatValue = fps.value.toFloat()
}
