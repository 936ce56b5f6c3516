/*
 * Starts the pop-up histogram after a 100 ms delay, skipping it if the disposed flag was set while
 * waiting.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.ui.viewmodel.HistogramViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

// From the HistogramPopUpScreen composable
private suspend fun startHistogramAfterDelay(
    isDisposed: Ref.BooleanRef,
    histogramViewModel: HistogramViewModel
) {
    delay(100)
    if (!isDisposed.element) {
        histogramViewModel.startHistogram(HistogramViewModel.HistogramType.POPUP)
    }
}
