/*
 * Adapts toggleHistogramPopUp into a no-argument callback. Each call casts the stored receiver to
 * CameraScreenViewModel, so binding any other object throws ClassCastException when invoked.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ToggleHistogramPopUpReference(receiver: Any) :
    FunctionReferenceImpl(
        0,
        receiver,
        CameraScreenViewModel::class.java,
        "toggleHistogramPopUp",
        "toggleHistogramPopUp()V",
        0,
    ),
    () -> Unit {
    override fun invoke() {
        (receiver as CameraScreenViewModel).toggleHistogramPopUp()
    }
}
