/*
 * Writes each zoom and minimum-zoom pair from ZoomLabelMapper into the current zoom item and the
 * camera's on-screen zoom label.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.utils.NumberUtils
import kotlinx.coroutines.flow.update
import com.obrodex.android.camera.ui.entity.SliderItem

internal class ZoomSelectedLabelUpdater(private val viewModel: ZoomSliderViewModel) {
    suspend operator fun invoke(zoomAndRange: Pair<Float, Float>) {
        val zoom = zoomAndRange.first
        val minZoom = zoomAndRange.second
        val wholeNumbers = viewModel.zoomPreferences.useWholeNumbers()
        val label = if (wholeNumbers) {
            // toInt truncates, so 2.7 is labelled 2.
            zoom.toInt().toString()
        } else {
            NumberUtils.roundToDecimals(zoom, 1)
                .toString()
                .plus("x")
        }

        viewModel.mutableCurrentZoom.update {
            SliderItem(
                if (wholeNumbers) label else label.replace(".0", ""),
                if (wholeNumbers) zoom % 5.0f == 0f else zoom % 0.5f == 0f,
                zoom,
            )
        }

        // The label is hidden at the minimum zoom
        viewModel.cameraRepository.controls.zoom.value.zoomLabel?.update {
            // Whole-number labels never end in x, so in that mode the label is always blanked; in
            // decimal mode it is blanked only at minZoom.
            if (zoom != minZoom && label.endsWith("x")) {
                label
            } else {
                ""
            }
        }
    }
}
