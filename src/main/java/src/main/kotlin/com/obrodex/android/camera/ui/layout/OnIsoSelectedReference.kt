/*
 * Builds an (Int) -> Unit for ISO choices. The "(I)V" descriptor records a primitive int
 * parameter, and invoke does two steps on the bound view model.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnIsoSelectedReference(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        CameraScreenViewModel::class.java,
        "onIsoSelected",
        "onIsoSelected(I)V",
        0,
    ),
    (Int) -> Unit {
    override fun invoke(iso: Int) {
        val viewModel = receiver as CameraScreenViewModel
        // Resets isoAuto before settings receives the new value, so the manual ISO is applied
        // after that reset, not before it.
        viewModel.isoAuto.reset()
        viewModel.settings.onIsoSelected(iso)
    }
}
