/*
 * Behaves exactly like WbAutoClickHandler: each call toggles the view model's white balance state.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

internal class WbAutoClickHandlerAlt(
    private val receiver: CameraScreenViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.toggleWhiteBalanceState()
    }
}
