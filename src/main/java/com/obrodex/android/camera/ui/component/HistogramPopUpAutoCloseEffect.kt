/*
 * Suspending effect that waits 100 ms and then sets the histogram type to POPUP, but only if the
 * shared disposal flag is still false.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.ui.viewmodel.HistogramViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private class HistogramPopUpAutoCloseEffect(
    private val isDisposed: Ref.BooleanRef,
    private val histogramViewModel: HistogramViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(100L)

        // Only switch back if the pop-up was not disposed while waiting
        if (!isDisposed.element) {
            histogramViewModel.setHistogramType(HistogramViewModel.HistogramType.POPUP)
        }
    }
}
