/*
 * Wraps CameraScreenViewModel.onAudioMeterClicked as a no-argument function value. The receiver is
 * typed Any and cast only when invoked, so a receiver of the wrong type fails at call time.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnAudioMeterClickedReference(receiver: Any) :
    FunctionReferenceImpl(
        0,
        receiver,
        CameraScreenViewModel::class.java,
        "onAudioMeterClicked",
        "onAudioMeterClicked()V",
        0,
    ),
    () -> Unit {
    override fun invoke() {
        (receiver as CameraScreenViewModel).onAudioMeterClicked()
    }
}
