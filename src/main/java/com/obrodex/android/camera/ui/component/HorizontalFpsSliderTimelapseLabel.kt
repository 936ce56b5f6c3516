package com.obrodex.android.camera.ui.component

import com.obrodex.android.utils.entity.TimelapseInterval
import androidx.compose.runtime.MutableState
import unnamed.ValueProvider2

fun HorizontalFpsSliderTimelapseLabel(
    timelapse: ValueProvider2<TimelapseInterval>,
    shown: MutableState<String>
) {
                // Overwrites the label with the interval's short description on each call.
                shown.setValue(timelapse.getValue().getShortDescription())
}
