/*
 * Adapts onRecordClicked into a () -> Unit bound to one view model. Arity 0 and the "()V"
 * descriptor must stay in step with the target method.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnRecordClickedReference(receiver: Any) :
    FunctionReferenceImpl(
        0,
        receiver,
        CameraScreenViewModel::class.java,
        "onRecordClicked",
        "onRecordClicked()V",
        0,
    ),
    () -> Unit {
    override fun invoke() {
        (receiver as CameraScreenViewModel).onRecordClicked()
    }
}
