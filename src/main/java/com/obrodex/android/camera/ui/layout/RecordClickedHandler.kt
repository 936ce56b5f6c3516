/*
 * No-argument function value forwarding each invocation to the view model's record-click handler.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

class RecordClickedHandler(
    private val viewModel: CameraScreenViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onRecordClicked()
    }
}
