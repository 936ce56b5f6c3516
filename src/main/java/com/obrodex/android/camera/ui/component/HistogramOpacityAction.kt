/*
 * Wraps a bound HistogramViewModel as a one-argument callable; each invoke casts the receiver back
 * and forwards the Float unchanged to onOpacityChanged.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.ui.viewmodel.HistogramViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

private class HistogramOpacityAction(
    viewModel: Any?,
) : FunctionReferenceImpl(1, viewModel, HistogramViewModel::class.java, "onOpacityChanged", "onOpacityChanged(F)V", 0),
    Function1<Float, Unit> {
    override fun invoke(value: Float) {
        (receiver as HistogramViewModel).onOpacityChanged(value)
    }
}
