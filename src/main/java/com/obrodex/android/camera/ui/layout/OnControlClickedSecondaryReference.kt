/*
 * Exposes onControlClicked as a one-argument function value that passes each ControlState
 * unchanged to the bound view model. The arity 1 and the JVM descriptor given to
 * FunctionReferenceImpl must match the invoke signature.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.ui.entity.ControlState
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnControlClickedSecondaryReference(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        CameraScreenViewModel::class.java,
        "onControlClicked",
        "onControlClicked(Lcom/obrodex/android/ui/entity/ControlState;)V",
        0,
    ),
    (ControlState) -> Unit {
    override fun invoke(controlState: ControlState) {
        (receiver as CameraScreenViewModel).onControlClicked(controlState)
    }
}
