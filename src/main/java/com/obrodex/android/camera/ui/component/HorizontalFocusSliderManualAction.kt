/*
 * Wraps a bound FocusSliderViewModel as a no-argument callable; each invoke casts the stored
 * receiver back and calls onManualButtonClicked on it.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.ui.viewmodel.FocusSliderViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

private class HorizontalFocusSliderManualAction(
    viewModel: Any?,
) : FunctionReferenceImpl(0, viewModel, FocusSliderViewModel::class.java, "onManualButtonClicked", "onManualButtonClicked()V", 0),
    Function0<Unit> {
    override fun invoke() {
        (receiver as FocusSliderViewModel).onManualButtonClicked()
    }
}
