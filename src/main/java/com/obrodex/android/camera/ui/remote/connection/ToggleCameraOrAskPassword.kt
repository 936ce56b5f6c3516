/*
 * Tries to switch a camera on or off, and when toggleCamera returns false it hands the id to the
 * password callback instead. A plain helper launches that suspend call in a caller-given scope and
 * returns the resulting Job.
 */
package com.obrodex.android.camera.ui.remote.connection

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

suspend fun RemoteConnectionViewModel.toggleCameraOrAskPassword(id: UUID, isOn: Boolean, onCameraPassword: (UUID) -> Unit) {
    if (!toggleCamera(id, isOn)) {
        onCameraPassword(id)
    }
}

/** Launches [toggleCameraOrAskPassword] in [scope] (the connect callback of the camera list). */
fun launchToggleCameraOrAskPassword(
    scope: CoroutineScope,
    viewModel: RemoteConnectionViewModel,
    id: UUID,
    isOn: Boolean,
    onCameraPassword: (UUID) -> Unit,
): Job = scope.launch { viewModel.toggleCameraOrAskPassword(id, isOn, onCameraPassword) }
