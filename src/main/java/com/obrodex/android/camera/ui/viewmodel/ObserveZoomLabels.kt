/*
 * Combines the current zoom and the zoom range into two labels: a slider item in currentZoomLabel
 * and an overlay string on the session zoom control's label flow. collectLatest drops work for
 * superseded pairs.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.camera.ui.entity.SliderItem
import control.CameraControlState
import com.obrodex.android.utils.FloatUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlin.math.pow
import kotlin.math.roundToInt

internal suspend fun ZoomSliderViewModel.observeZoomLabels() {
    combine(
        cameraController.currentZoomFlow(),
        cameraController.zoomRangeFlow(),
    ) { zoom, zoomRange ->
        val digits = 2
        val factor = 10f.pow(digits)
        // Rounds the zoom to two decimals, so 2.346 becomes 2.35.
        val adjustedZoom = (zoom * factor).roundToInt() / factor
        // Minimum zoom rounded to one decimal. The overlay label is blanked when the zoom equals
        // it, and also in integer mode, whose labels have no "x".
        val minZoom = FloatUtils.round(zoomRange.lower, 1)
        Pair(adjustedZoom, minZoom)
    }.collectLatest { (zoom, minZoom) ->
        val newLabel = if (zoomCapabilities.isIntegerZoom()) {
            // In integer mode the item is marked when the zoom is a multiple of 5, such as 10 but
            // not 7.
            currentZoomLabel.update { SliderItem(zoom.toInt().toString(), zoom % 5 == 0f, zoom) }
            zoom.toInt().toString()
        } else {
            val label = "${FloatUtils.round(zoom, 1)}x"
            // Only the slider label drops the ".0"; the overlay label keeps it
            currentZoomLabel.update { SliderItem(label.replace(".0", ""), zoom % 0.5.toFloat() == 0f, zoom) }
            label
        }
        (cameraRepository.session.zoom.value as CameraControlState)
            .zoomLabelFlow
            ?.update { if (zoom != minZoom && newLabel.contains("x")) newLabel else "" }
    }
}
