/*
 * Same action as WbLockClickHandler: every call runs cycleWhiteBalanceLock on the view model.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

internal class WbLockClickHandlerAlt(
    private val receiver: CameraScreenViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.cycleWhiteBalanceLock()
    }
}
