/*
 * Hands each selected shutter value string unchanged to the view model's onShutterSelected.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

internal class ShutterSelectedHandler(
    private val receiver: CameraScreenViewModel,
) : (String) -> Unit {
    override fun invoke(value: String) {
        receiver.onShutterSelected(value)
    }
}
