/*
 * Turns a no-argument callback into a call to the view model's toggleWhiteBalanceState.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

internal class WbAutoClickHandler(
    private val receiver: CameraScreenViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.toggleWhiteBalanceState()
    }
}
