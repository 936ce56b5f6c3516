package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.ui.viewmodel.HistogramViewModel

// onOpacityChanged reference used by the HistogramPopUpScreen composable
private class OpacityChangeCallback(
    private val receiver: HistogramViewModel
) : (Float) -> Unit {
    override fun invoke(opacity: Float) {
        // The opacity value reaches the view model unchanged.
        receiver.onOpacityChanged(opacity)
    }
}
