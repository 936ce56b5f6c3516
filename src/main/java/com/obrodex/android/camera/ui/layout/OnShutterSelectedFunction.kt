/*
 * Adapts a CameraScreenViewModel into a String callback that passes each shutter value to
 * onShutterSelected.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

private class OnShutterSelectedFunction(
    private val receiver: CameraScreenViewModel,
) : (String) -> Unit {
    override fun invoke(shutter: String) {
        receiver.onShutterSelected(shutter)
    }
}
