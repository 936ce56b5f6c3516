/*
 * Wraps onAutoExposureClicked as a () -> Unit bound to one view model instance. The reference
 * holds the receiver and dispatches to it on each invoke.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnAutoExposureClickedReference(receiver: Any) :
    FunctionReferenceImpl(
        0,
        receiver,
        CameraScreenViewModel::class.java,
        "onAutoExposureClicked",
        "onAutoExposureClicked()V",
        0,
    ),
    () -> Unit {
    override fun invoke() {
        (receiver as CameraScreenViewModel).onAutoExposureClicked()
    }
}
