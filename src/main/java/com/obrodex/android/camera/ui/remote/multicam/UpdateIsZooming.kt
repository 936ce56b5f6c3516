/*
 * Sets isZooming to true when the grid shows and no zoom-out is triggered; otherwise leaves it
 * unchanged.
 */
package com.obrodex.android.camera.ui.remote.multicam

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

suspend fun updateIsZooming(triggerZoomOut: State<Boolean>, showGrid: State<Boolean>, isZooming: MutableState<Boolean>) {
    if (!triggerZoomOut.value && showGrid.value) {
        isZooming.value = true
    }
}
