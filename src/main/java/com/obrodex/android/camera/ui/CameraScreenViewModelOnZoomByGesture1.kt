/*
 * Scales the current zoom by the gesture factor, rounds it to two decimals, clamps it into the
 * zoom range and applies it only if the range contains it.
 */
package com.obrodex.android.camera.ui

import com.obrodex.android.utils.FloatUtils
import kotlin.math.max
import kotlin.math.min

internal suspend fun CameraScreenViewModel.onZoomByGesture1(zoom: Float) {
    val currentZoom = cameraControls.zoomFlow.value
    val zoomRange = cameraControls.zoomRangeFlow.value
    val newZoom = FloatUtils.round(currentZoom * zoom, 2)
    // Missing range bounds fall back to 1x
    val boundedNewZoom = max(zoomRange.lower ?: 1.0f, min(newZoom, zoomRange.upper ?: 1.0f))
    if (zoomRange.contains(boundedNewZoom)) {
        cameraControls.setZoom(boundedNewZoom)
    }
}
