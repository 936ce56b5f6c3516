/*
 * Wraps a CameraScreenViewModel as a no-argument callback, so each invocation results in one
 * onRecordClicked call.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

/**
 * A function reference to [CameraScreenViewModel.onRecordClicked].
 */
private class OnRecordClickedFunction(
    private val receiver: CameraScreenViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.onRecordClicked()
    }
}
