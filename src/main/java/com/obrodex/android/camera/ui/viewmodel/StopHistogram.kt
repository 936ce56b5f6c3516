/*
 * Removes a type from the active set while holding the mutex and calls cancelJobs once no active
 * types remain.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.camera.ui.viewmodel.HistogramViewModel.HistogramType

internal suspend fun HistogramViewModel.stopHistogram(
    type: HistogramType
) {
    mutex.lock()
    if (activeTypes.contains(type)) {
        activeTypes.remove(type)
    }
    if (activeTypes.isEmpty()) {
        cancelJobs()
    }
    mutex.unlock()
}
