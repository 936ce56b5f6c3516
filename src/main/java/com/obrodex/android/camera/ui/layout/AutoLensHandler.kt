/*
 * Forwards a no-argument callback to the view model's auto lens click action.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

class AutoLensHandler(
    private val viewModel: CameraScreenViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onAutoLensClicked()
    }
}
