/*
 * Forwards each call to the view model's white balance auto click handler.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

internal class WbAutoHandler(private val receiver: Any) : () -> Unit {
    override fun invoke() {
        (receiver as CameraScreenViewModel).onWbAutoClicked()
    }
}
