/*
 * Copies the current fps value, whatever its Number type, into shown as a Float.
 */
package com.obrodex.android.camera.ui.component

import unnamed.FloatStateHolder
import androidx.compose.runtime.State

internal fun syncShownFps(
    fps: State<Number>,
    shown: FloatStateHolder
) {
    shown.floatValue = fps.value.toFloat()
}
