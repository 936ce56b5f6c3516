/*
 * Click handler object that forwards each invocation to the focus slider view model's
 * onManualButtonClicked.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.ui.viewmodel.FocusSliderViewModel

private class ManualButtonClick(
    private val viewModel: FocusSliderViewModel
) : Function0<Unit> {
    override fun invoke() = viewModel.onManualButtonClicked()
}
