/*
 * Menu variant of the storage click: advances the hardware storage model to its next working
 * medium, and the cast throws if the model is another type.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.model.remote.controller.hwcam.RemoteHwControllerStorageModel
import com.obrodex.android.camera.ui.CameraScreenViewModel

fun HorizontalFooterOnHwStorageClickedInMenu(viewModel: CameraScreenViewModel) {
            val storage = viewModel.hwStorageModel.get()
            val hwStorage = storage as RemoteHwControllerStorageModel
            hwStorage.selectNextWorkingMedia()
        
}
