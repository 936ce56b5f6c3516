package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.viewmodel.NdFilterViewModel

class NdFilterSelectPreviousStop(
    private val viewModel: NdFilterViewModel,
) : () -> Unit {
    override fun invoke() {
        // Manual stepping is ignored while auto mode is on
        if (!viewModel.autoEnabled) {
            // cineEnabled is cleared on every downward step, whatever the controller then does.
            viewModel.cineEnabled = false
            viewModel.controller.selectPreviousNdFilterStop()
        }
    }
}
