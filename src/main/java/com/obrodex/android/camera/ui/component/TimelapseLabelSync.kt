/*
 * Copies the current timelapse interval's shortDescription into the string state shown, replacing
 * whatever text it held.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.runtime.MutableState
import com.obrodex.android.utils.entity.TimelapseInterval
import androidx.compose.runtime.State

internal fun syncTimelapseLabel(
    timelapse: State<TimelapseInterval>,
    shown: MutableState<String>
) {
    shown.value = timelapse.value.shortDescription
}
