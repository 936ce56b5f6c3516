/*
 * Wraps the view model as a no-argument function value that triggers its pre-record handling.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

class PreRecordTriggeredHandler(
    private val viewModel: CameraScreenViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onPreRecordTriggered()
    }
}
