/*
 * Marks a histogram type as active while holding the mutex and launches both group collectors on
 * defaultDispatcher if no jobs exist yet.
 */
package com.obrodex.android.camera.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.obrodex.android.camera.ui.viewmodel.HistogramViewModel.HistogramType
import kotlinx.coroutines.launch

internal suspend fun HistogramViewModel.startHistogram(
    type: HistogramType
) {
    mutex.lock()
    // The check keeps one type from being added twice.
    if (!activeTypes.contains(type)) {
        activeTypes.add(type)
    }

    // The collectors are shared by all active types and started only once.
    if (currentJobs.isEmpty()) {
        // Storing the jobs makes currentJobs non-empty, so later calls skip this block.
        currentJobs += viewModelScope.launch(defaultDispatcher) {
            collectGroupOne()
        }
        currentJobs += viewModelScope.launch(defaultDispatcher) {
            collectGroupTwo()
        }
    }
    mutex.unlock()
}
