/*
 * Wraps onWbAutoClicked as a no-argument callback. The stored receiver is cast to
 * CameraScreenViewModel at each call, and the method runs once per invoke.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnWbAutoClickedReference(receiver: Any) :
    FunctionReferenceImpl(
        0,
        receiver,
        CameraScreenViewModel::class.java,
        "onWbAutoClicked",
        "onWbAutoClicked()V",
        0,
    ),
    () -> Unit {
    override fun invoke() {
        (receiver as CameraScreenViewModel).onWbAutoClicked()
    }
}
