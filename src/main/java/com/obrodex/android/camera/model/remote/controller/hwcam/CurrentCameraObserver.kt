/*
 * Re-reads the current camera whenever the selected camera UUID changes.
 */
package com.obrodex.android.camera.model.remote.controller.hwcam

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop

@JvmName("observeCurrentCamera")
internal suspend fun RemoteHwControllerCameraModel.observeCurrentCamera() {
    // drop(1) skips the first emission; collectLatest cancels stale lookups.
    remoteControl.cameraSelection.cameraUuid
        .drop(1)
        .collectLatest { collectCurrentCamera(it) }
}
