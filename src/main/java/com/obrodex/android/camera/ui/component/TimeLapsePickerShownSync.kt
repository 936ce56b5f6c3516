/*
 * Shows the current time-lapse interval in the picker by writing its short description into the
 * shown text state.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.obrodex.android.utils.entity.TimelapseInterval

internal fun syncTimeLapsePickerShown(
    timelapse: State<TimelapseInterval>,
    shown: MutableState<String>
) {
    shown.value = timelapse.value.shortDescription
}
