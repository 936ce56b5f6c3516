/*
 * Reports the footer storage control as clickable only when the hardware storage model has
 * multiple working media.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.model.remote.controller.hwcam.RemoteHwControllerStorageModel
import com.obrodex.android.camera.ui.CameraScreenViewModel

internal fun HorizontalFooterCanClickOnHwStorage(viewModel: CameraScreenViewModel): Boolean =
    (viewModel.hwStorageModel.get() as RemoteHwControllerStorageModel).hasMultipleWorkingMedia()
