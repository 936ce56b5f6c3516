/*
 * Zero-argument bound reference that calls onDolleyButtonClicked on its ZoomSliderViewModel
 * receiver each time it is invoked.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.ui.viewmodel.ZoomSliderViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

private class DolleyButtonClickedRef(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        ZoomSliderViewModel::class.java,
        "onDolleyButtonClicked",
        "onDolleyButtonClicked()V",
        0
    ),
    Function0<Unit> {
    /**
     * The Function0 entry point goes through the named method, so both call paths do the same
     * thing.
     */
    override fun invoke() {
        onDolleyButtonClicked()
    }

    fun onDolleyButtonClicked() {
        (receiver as ZoomSliderViewModel).onDolleyButtonClicked()
    }
}
