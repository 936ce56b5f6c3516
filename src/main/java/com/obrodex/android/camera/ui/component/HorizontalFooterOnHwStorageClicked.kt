/*
 * Handles a click on the footer storage control by moving the hardware storage model to its next
 * working medium.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.model.remote.controller.hwcam.RemoteHwControllerStorageModel
import com.obrodex.android.camera.ui.CameraScreenViewModel

fun HorizontalFooterOnHwStorageClicked(viewModel: CameraScreenViewModel) {
            (viewModel.hwStorageModel.get() as RemoteHwControllerStorageModel)
                .selectNextWorkingMedia()
        
}
