/*
 * Click handler that resets focus on the view model's camera settings in three calls: the focus
 * point becomes three -1 values, focus distance becomes 0.5, and autofocus is switched on.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.ui.viewmodel.FocusSliderViewModel

private class ResetButtonClick(
    private val viewModel: FocusSliderViewModel
) : Function0<Unit> {
    override fun invoke() {
        val cameraSettings = viewModel.cameraSettings
        cameraSettings.setFocusPoint(listOf(-1f, -1f, -1f))
        cameraSettings.setFocusDistance(0.5f)
        cameraSettings.setAutoFocus(true)
    }
}
