/*
 * Zero-argument bound reference that calls onSpeedButtonClicked on its ZoomSliderViewModel
 * receiver on every invocation.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.ui.viewmodel.ZoomSliderViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

private class SpeedButtonClickedRef(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        ZoomSliderViewModel::class.java,
        "onSpeedButtonClicked",
        "onSpeedButtonClicked()V",
        0
    ),
    Function0<Unit> {
    /**
     * The Function0 entry point delegates to the named method, so both call paths behave
     * identically.
     */
    override fun invoke() {
        onSpeedButtonClicked()
    }

    fun onSpeedButtonClicked() {
        (receiver as ZoomSliderViewModel).onSpeedButtonClicked()
    }
}
