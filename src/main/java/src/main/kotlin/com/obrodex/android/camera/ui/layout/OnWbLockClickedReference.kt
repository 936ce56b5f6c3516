/*
 * Exposes onWbLockClicked as a () -> Unit. Arity 0 and "()V" describe the target, and the bound
 * view model receives one call each time the callback fires.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnWbLockClickedReference(receiver: Any) :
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
