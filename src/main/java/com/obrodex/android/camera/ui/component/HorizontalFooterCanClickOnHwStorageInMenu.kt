/*
 * Menu variant of the clickability check: true only when the hardware storage model has multiple
 * working media, and a model of another type makes the cast throw ClassCastException.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.model.remote.controller.hwcam.RemoteHwControllerStorageModel
import com.obrodex.android.camera.ui.CameraScreenViewModel

internal fun HorizontalFooterCanClickOnHwStorageInMenu(viewModel: CameraScreenViewModel): Boolean {
        val storage = viewModel.hwStorageModel.get()
        val hwStorage = storage as RemoteHwControllerStorageModel
        return hwStorage.hasMultipleWorkingMedia()
    }
