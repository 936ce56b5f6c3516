/*
 * Hands the selected shutter string unchanged to the view model's onShutterSelected on each call.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

internal class ShutterHandler(private val receiver: Any) : (String) -> Unit {
    override fun invoke(shutter: String) {
        (receiver as CameraScreenViewModel).onShutterSelected(shutter)
    }
}
