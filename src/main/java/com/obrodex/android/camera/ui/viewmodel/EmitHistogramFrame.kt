/*
 * Emits one frame on _histogram, suspending for as long as emit suspends.
 */
package com.obrodex.android.camera.ui.viewmodel

import histogram.HistogramFrame

internal suspend fun HistogramViewModel.emitHistogramFrame(
    frame: HistogramFrame
) {
    _histogram.emit(frame)
}
