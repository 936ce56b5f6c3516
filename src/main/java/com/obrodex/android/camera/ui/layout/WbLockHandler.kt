/*
 * Forwards each call to the view model's white balance lock click handler.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

internal class WbLockHandler(private val receiver: Any) : () -> Unit {
    override fun invoke() {
        (receiver as CameraScreenViewModel).onWbLockClicked()
    }
}
