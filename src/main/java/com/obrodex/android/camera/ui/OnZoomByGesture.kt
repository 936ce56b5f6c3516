/*
 * Applies a pinch factor to the current camera zoom, kept within its zoom range.
 */
package com.obrodex.android.camera.ui

import com.obrodex.android.utils.NumberUtils

internal fun CameraScreenViewModel.onZoomByGesture(zoom: Float) {
    val currentZoom = camera.currentZoomFlow().value.toFloat()
    val zoomFactorMeta = camera.zoomRangeFlow().value
    val newZoom = NumberUtils.round(currentZoom * zoom, 2)
    // For example, zoom 2 times factor 1.5 clamps to 2.5 when that is the upper bound, and null
    // bounds become 1.
    val safeZoom = newZoom.coerceIn(
        minimumValue = zoomFactorMeta.lower?.toFloat() ?: 1f,
        maximumValue = zoomFactorMeta.upper?.toFloat() ?: 1f,
    )
    if (safeZoom in zoomFactorMeta) {
        camera.setZoom(safeZoom)
    }
}
