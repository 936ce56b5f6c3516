/*
 * Copies the timelapse interval's short description into the shown label state, overwriting it on
 * every call.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.utils.entity.TimelapseInterval
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

fun HorizontalFpsSliderTimelapseLabel(
    timelapse: State<TimelapseInterval>,
    shown: MutableState<String>
) {
                shown.value = timelapse.value.getShortDescription()
}
