package com.obrodex.android.remote.control

/**
 * Refreshes the list of direct cameras by delegating to [RemoteControl.refreshDirectCameras].
 */
internal suspend fun RemoteControl.updateDirectCamerasList() {
    // Does nothing beyond refreshDirectCameras; no controller is created or started.
    refreshDirectCameras()
}
