/*
 * Forwards each invocation of this no-argument callback to onManualButtonClicked on the held view
 * model.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.ui.viewmodel.FocusSliderViewModel

private class HorizontalFocusSliderManualButtonAction(
    private val viewModel: FocusSliderViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onManualButtonClicked()
    }
}
