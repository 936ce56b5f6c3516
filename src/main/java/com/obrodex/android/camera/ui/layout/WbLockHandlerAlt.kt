/*
 * Forwards each call to the view model's onWbLockClicked, casting the held receiver every time.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

internal class WbLockHandlerAlt(private val receiver: Any) : () -> Unit {
    override fun invoke() {
        (receiver as CameraScreenViewModel).onWbLockClicked()
    }
}
