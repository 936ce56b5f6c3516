/*
 * Unregisters histogramListener from histogramSource; nothing else is stopped here.
 */
package com.obrodex.android.camera.ui.viewmodel

internal suspend fun HistogramViewModel.stopImpl() {
    histogramSource.removeListener(histogramListener)
}
