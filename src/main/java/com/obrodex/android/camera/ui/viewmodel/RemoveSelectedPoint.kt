/*
 * Clears whichever of the first, second or third stored points equals the slider's current value,
 * then sends the resulting points to the camera controls.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.settings.ui.ListDiff

internal suspend fun FocusSliderViewModel.removeSelectedPoint() {
    // With no slider data, the fallback -3f is compared instead, and if no slot matches, setPoints
    // still receives the points unchanged.
    val selectedPoint = sliderHolder.value.data ?: -3f
    var points = pointsState.value
    // The checks are else-if, so only the first matching slot is cleared.
    if (selectedPoint == ListDiff.firstValue(points)) {
        points = removePoint(points = points, first = -1f)
    } else if (selectedPoint == ListDiff.secondValue(points)) {
        points = removePoint(points = points, second = -1f)
    } else if (selectedPoint == ListDiff.thirdValue(points)) {
        points = removePoint(points = points, third = -1f)
    }
    cameraControls.setPoints(points)
}
