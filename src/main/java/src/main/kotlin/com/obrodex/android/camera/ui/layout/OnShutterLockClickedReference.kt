/*
 * Builds a no-argument callback for the shutter lock. Although the metadata names
 * CameraScreenViewModel, invoke calls onShutterLockClicked on the view model's settings object.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnShutterLockClickedReference(receiver: Any) :
    FunctionReferenceImpl(
        0,
        receiver,
        CameraScreenViewModel::class.java,
        "onShutterLockClicked",
        "onShutterLockClicked()V",
        0,
    ),
    () -> Unit {
    override fun invoke() {
        (receiver as CameraScreenViewModel).settings.onShutterLockClicked()
    }
}
