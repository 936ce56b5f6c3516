/*
 * Each invocation asks the view model to cycle its white balance lock through
 * cycleWhiteBalanceLock.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

internal class WbLockClickHandler(
    private val receiver: CameraScreenViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.cycleWhiteBalanceLock()
    }
}
