/*
 * Passes the selected shutter value, a String as the "Ljava/lang/String;" descriptor shows,
 * unchanged to the bound view model's onShutterSelected.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnShutterSelectedReference(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        CameraScreenViewModel::class.java,
        "onShutterSelected",
        "onShutterSelected(Ljava/lang/String;)V",
        0,
    ),
    (String) -> Unit {
    override fun invoke(shutter: String) {
        (receiver as CameraScreenViewModel).onShutterSelected(shutter)
    }
}
