/*
 * Wraps onControlLongClicked so a long press passes its ControlState to the bound view model. The
 * receiver is stored as Any, so a wrong type shows up only when the callback fires.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.ui.entity.ControlState
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnControlLongClickedReference(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        CameraScreenViewModel::class.java,
        "onControlLongClicked",
        "onControlLongClicked(Lcom/obrodex/android/ui/entity/ControlState;)V",
        0,
    ),
    (ControlState) -> Unit {
    override fun invoke(controlState: ControlState) {
        (receiver as CameraScreenViewModel).onControlLongClicked(controlState)
    }
}
