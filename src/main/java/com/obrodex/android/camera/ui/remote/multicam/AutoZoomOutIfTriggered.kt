/*
 * Calls goToGrid once, and only if the zoom-out trigger is set when this is called.
 */
package com.obrodex.android.camera.ui.remote.multicam

import androidx.compose.runtime.State

suspend fun autoZoomOutIfTriggered(goToGrid: () -> Unit, triggerZoomOut: State<Boolean>) {
    if (triggerZoomOut.value) {
        goToGrid()
    }
}
