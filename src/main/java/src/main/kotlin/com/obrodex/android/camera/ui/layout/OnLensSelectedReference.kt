/*
 * Forwards a chosen LensState to the bound view model's onLensSelected. The receiver is typed Any
 * and cast at each call, so a wrong receiver fails only on invoke.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.camera.ui.entity.LensState
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnLensSelectedReference(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        CameraScreenViewModel::class.java,
        "onLensSelected",
        "onLensSelected(Lcom/obrodex/android/camera/ui/entity/LensState;)V",
        0,
    ),
    (LensState) -> Unit {
    override fun invoke(lensState: LensState) {
        (receiver as CameraScreenViewModel).onLensSelected(lensState)
    }
}
