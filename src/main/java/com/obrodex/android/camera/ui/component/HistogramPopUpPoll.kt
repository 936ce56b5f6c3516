/*
 * After a 100 ms wait, refreshes the pop-up histogram, skipping the refresh if the shared disposed
 * flag was set during the wait.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.ui.viewmodel.HistogramViewModel
import kotlin.jvm.internal.Ref

private suspend fun histogramPopUpPoll(
  isDisposed: Ref.BooleanRef,
  histogramViewModel: HistogramViewModel,
) {
        kotlinx.coroutines.delay(100)
        if (!isDisposed.element) {
          histogramViewModel.refreshHistogram(HistogramViewModel.HistogramType.POPUP)
        }
    }
