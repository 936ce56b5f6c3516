/*
 * Merges the sensitivity and RGB histogram flows into one collector and suspends until both
 * finish.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.merge

internal suspend fun HistogramViewModel.collectFirstFlows() {

    merge(
        cameraSensitivityFlow,
        histogramRgbFlow
    )
        .collect(HistogramFlowCollector(this, 0))
}
