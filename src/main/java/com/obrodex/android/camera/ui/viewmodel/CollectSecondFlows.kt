/*
 * Merges four overlay and histogram data flows into one collector and suspends until all four
 * complete.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.merge

internal suspend fun HistogramViewModel.collectSecondFlows() {

    merge(
        falseColourFlow,
        zebraFlow,
        focusAssistFlow,
        histogramDataFlow
    )
        .collect(HistogramFlowCollector(this, 1))
}
