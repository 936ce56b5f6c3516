/*
 * Copies the current off-speed frame rate into the picker's shown integer state.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State

internal fun syncOffSpeedPickerShown(
    fps: State<Int>,
    shown: MutableIntState
) {
    shown.intValue = fps.value
}
