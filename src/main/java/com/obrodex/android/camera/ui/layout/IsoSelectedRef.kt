/*
 * Turns an ISO pick into two ordered view model steps: the ISO picker is dismissed first, then the
 * value is written to cameraSettings.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

/**
 * Method reference class for PreviewContainer calls.
 */
internal class IsoSelectedRef(
    private val viewModel: CameraScreenViewModel,
) : Function1<Int, Unit> {
    override fun invoke(iso: Int) {
        viewModel.isoPicker.dismiss()
        viewModel.cameraSettings.setIso(iso)
    }
}
