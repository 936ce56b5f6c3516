/*
 * Forwards the item to histogramFlow, and the caller suspends for as long as that emit does.
 */
package com.obrodex.android.camera.ui.viewmodel

import model.VideoUIHistogram

/**
 * HistogramViewModel
 *
 * Emit histogram
 */
internal suspend fun HistogramViewModel.emitHistogramItem(item: VideoUIHistogram) {
    histogramFlow.emit(item)
}
