/*
 * Unlike the other callbacks here, it binds to EftOptionViewModel and not CameraScreenViewModel.
 * It forwards each EftOption to onToggleEftOptionClicked, so the owner class and the cast must
 * agree.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.viewmodel.EftOptionViewModel
import com.obrodex.android.ui.entity.EftOption
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnToggleEftOptionClickedReference(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        EftOptionViewModel::class.java,
        "onToggleEftOptionClicked",
        "onToggleEftOptionClicked(Lcom/obrodex/android/ui/entity/EftOption;)V",
        0,
    ),
    (EftOption) -> Unit {
    override fun invoke(option: EftOption) {
        (receiver as EftOptionViewModel).onToggleEftOptionClicked(option)
    }
}
