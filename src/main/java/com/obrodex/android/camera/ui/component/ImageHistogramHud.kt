/*
 * Waits 100 ms, then switches the histogram view model to the footer type, unless the shared
 * disposal flag was set during the wait.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.ui.viewmodel.HistogramViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/**
 * If onDispose, don't display it.
 */
private suspend fun hideHistogramFooterAfterDelay(
    isDisposed: Ref.BooleanRef,
    histogramViewModel: HistogramViewModel
) {
  val historyFooterDelay = 100L
  delay(historyFooterDelay)
  if (!isDisposed.element) {
    histogramViewModel.selectHistogramType(HistogramViewModel.HistogramType.FOOTER)
  }
}
