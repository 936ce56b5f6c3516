/*
 * Stores the fps value in shown as an Int, so a fraction is cut off: 29.97 becomes 29.
 */
package com.obrodex.android.camera.ui.component

import unnamed.ParcelableIntState
import androidx.compose.runtime.State

internal fun syncOffSpeedShown(
    fps: State<Number>,
    shown: ParcelableIntState
) {
    shown.intValue = fps.value.toInt()
}
