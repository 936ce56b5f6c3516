package com.obrodex.android.camera.ui.remote.connection

import java.util.UUID

/**
 * Sends the selected camera to the viewmodel
 * @param viewModel The view model that state listens to
 * @param cameraId The corresponding select camera id
 */
suspend fun selectRemoteCamera(
    viewModel: RemoteCameraPasswordViewModel,
    cameraId: UUID,
) {
    // Overwrites any earlier value; observers of cameraState see only this lookup's result.
    viewModel.cameraState.value = viewModel.repository.findCamera(cameraId)
}
