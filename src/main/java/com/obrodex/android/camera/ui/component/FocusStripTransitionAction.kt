/*
 * Wraps a bound FocusSliderViewModel as a no-argument callable; each invoke casts the stored
 * receiver back and calls onTransitionButtonClicked on it.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.ui.viewmodel.FocusSliderViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

private class FocusStripTransitionAction(
    viewModel: Any?,
) : FunctionReferenceImpl(0, viewModel, FocusSliderViewModel::class.java, "onTransitionButtonClicked", "onTransitionButtonClicked()V", 0),
    Function0<Unit> {
    override fun invoke() {
        (receiver as FocusSliderViewModel).onTransitionButtonClicked()
    }
}
