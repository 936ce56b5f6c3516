/*
 * Emits one frame on _histogram, the same flow emitHistogramFrame feeds.
 */
package com.obrodex.android.camera.ui.viewmodel

import histogram.HistogramFrame

internal suspend fun HistogramViewModel.emitStartFrame(
    frame: HistogramFrame
) {
    _histogram.emit(frame)
}
