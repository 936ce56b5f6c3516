/*
 * Takes an ISO value, first notifies the control interaction handler of a change, then sets that
 * ISO on the camera model.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

internal class IsoHandler(private val receiver: Any) : (Int) -> Unit {
    override fun invoke(iso: Int) {
        (receiver as CameraScreenViewModel).let { it.controlInteraction.handler.notifyChanged(); it.cameraModel.setIso(iso) }
    }
}
