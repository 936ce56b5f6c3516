/*
 * Forwards each clicked EftOption to CameraScreenViewModel.onEftOptionClicked. Arity 1 matches the
 * single option parameter, and the descriptor names EftOption's full class path.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.ui.entity.EftOption
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnEftOptionClickedReference(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        CameraScreenViewModel::class.java,
        "onEftOptionClicked",
        "onEftOptionClicked(Lcom/obrodex/android/ui/entity/EftOption;)V",
        0,
    ),
    (EftOption) -> Unit {
    override fun invoke(option: EftOption) {
        (receiver as CameraScreenViewModel).onEftOptionClicked(option)
    }
}
