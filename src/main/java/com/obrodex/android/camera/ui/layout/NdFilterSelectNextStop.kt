package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.viewmodel.NdFilterViewModel

class NdFilterSelectNextStop(
    private val viewModel: NdFilterViewModel,
) : () -> Unit {
    override fun invoke() {
        // Manual stepping is ignored while auto mode is on
        if (!viewModel.autoEnabled) {
            // The flag is set before stepping, so it is already true when the next stop is
            // selected.
            viewModel.cineEnabled = true
            viewModel.controller.selectNextNdFilterStop()
        }
    }
}
