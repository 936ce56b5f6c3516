/*
 * Refreshes the camera model on every linked source type, and also resets it for a local source.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.remote.control.model.LinkedSourceType

internal fun AudioMeterViewModel.onLinkedSourceType(it: LinkedSourceType) {
    when (it) {
        LinkedSourceType.LOCAL ->
            cameraProvider.apply {
                model.refresh()
                // For a local source, reset runs after refresh.
                model.reset()
            }
        else -> cameraProvider.model.refresh()
    }
}
