/*
 * Wraps onWbLockClicked as a no-argument callback bound to one view model. Arity 0 and the "()V"
 * descriptor describe that target, so they must change if the method's parameters change.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnWbLockClickedAltReference(receiver: Any) :
    FunctionReferenceImpl(
        0,
        receiver,
        CameraScreenViewModel::class.java,
        "onWbLockClicked",
        "onWbLockClicked()V",
        0,
    ),
    () -> Unit {
    override fun invoke() {
        (receiver as CameraScreenViewModel).onWbLockClicked()
    }
}
