/*
 * Keeps currentCamera in step with the provider's selection, re-reading it on each selection id
 * change after the first emission.
 */
package com.obrodex.android.camera.model.remote.controller.hwcam

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop

private suspend fun RemoteHwControllerAudioMeteringModel.observeSelectedCamera() =
    hwCamProvider.selection.selectedCameraId.drop(1).collectLatest {
        currentCamera = hwCamProvider.selectedCamera()
    }
