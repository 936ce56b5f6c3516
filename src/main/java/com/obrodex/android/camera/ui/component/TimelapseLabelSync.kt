package com.obrodex.android.camera.ui.component

import androidx.compose.runtime.MutableState
import com.obrodex.android.utils.entity.TimelapseInterval
import unnamed.ValueProvider

internal fun syncTimelapseLabel(
    timelapse: ValueProvider<TimelapseInterval>,
    shown: MutableState<String>
) {
    // Label text is replaced by the interval's short description.
    shown.value = timelapse.value.shortDescription
}
