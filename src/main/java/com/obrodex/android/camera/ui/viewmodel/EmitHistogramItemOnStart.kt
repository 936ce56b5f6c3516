/*
 * Does the same emit into histogramFlow as emitHistogramItem, under a separate name.
 */
package com.obrodex.android.camera.ui.viewmodel

import model.VideoUIHistogram

/**
 * HistogramViewModel
 *
 * Emit histogram
 */
internal suspend fun HistogramViewModel.emitHistogramItemOnStart(item: VideoUIHistogram) {
    histogramFlow.emit(item)
}
