/*
 * Same forwarding as ShutterSelectedHandler: each shutter value string goes unchanged to
 * onShutterSelected.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

internal class ShutterSelectedHandlerAlt(
    private val receiver: CameraScreenViewModel,
) : (String) -> Unit {
    override fun invoke(value: String) {
        receiver.onShutterSelected(value)
    }
}
