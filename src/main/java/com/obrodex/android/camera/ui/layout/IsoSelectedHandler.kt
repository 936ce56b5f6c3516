/*
 * Handles a picked ISO value by first dismissing the ISO slider's state and then storing the value
 * through settings.setIso.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

/**
 * Handler for ISO selection.
 */
internal class IsoSelectedHandler(
    private val receiver: CameraScreenViewModel,
) : (Int) -> Unit {
    override fun invoke(iso: Int) {
        receiver.isoSlider.state.dismiss()

        receiver.settings.setIso(iso)
    }
}
