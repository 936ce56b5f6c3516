/*
 * Turns onWbAutoClicked into a () -> Unit so the layout can pass it as a callback. The view model
 * is cast from the stored receiver on every invoke.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnWbAutoClickedAltReference(receiver: Any) :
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
