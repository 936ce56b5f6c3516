/*
 * Wraps FocusSliderViewModel.onManualButtonClicked as a no-argument function bound to a given
 * receiver, so it can be passed wherever a () -> Unit click handler is expected.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.ui.viewmodel.FocusSliderViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ManualButtonReference(receiver: Any) : FunctionReferenceImpl(0, receiver, FocusSliderViewModel::class.java, "onManualButtonClicked", "onManualButtonClicked()V", 0), () -> Unit {
    /**
     * The receiver must be a FocusSliderViewModel, or this cast throws ClassCastException.
     */
    override fun invoke() {
        (this.receiver as FocusSliderViewModel).onManualButtonClicked()
    }
}
