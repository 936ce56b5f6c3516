/*
 * Wraps onStabilizationSelected as a (StabilizationMode) -> Unit. The chosen mode goes unchanged
 * to the bound view model. Arity 1 and the descriptor must match if the parameter type moves or
 * changes.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.camera.ui.entity.StabilizationMode
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnStabilizationSelectedReference(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        CameraScreenViewModel::class.java,
        "onStabilizationSelected",
        "onStabilizationSelected(Lcom/obrodex/android/camera/ui/entity/StabilizationMode;)V",
        0,
    ),
    (StabilizationMode) -> Unit {
    override fun invoke(mode: StabilizationMode) {
        (receiver as CameraScreenViewModel).onStabilizationSelected(mode)
    }
}
