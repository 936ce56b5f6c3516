/*
 * Exposes onAutoLensClicked as a no-argument callback bound to a view model. Arity 0 and "()V"
 * describe a method with no parameters and no return value.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnAutoLensClickedReference(receiver: Any) :
    FunctionReferenceImpl(
        0,
        receiver,
        CameraScreenViewModel::class.java,
        "onAutoLensClicked",
        "onAutoLensClicked()V",
        0,
    ),
    () -> Unit {
    override fun invoke() {
        (receiver as CameraScreenViewModel).onAutoLensClicked()
    }
}
