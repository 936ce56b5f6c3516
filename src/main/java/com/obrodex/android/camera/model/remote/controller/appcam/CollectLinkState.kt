package com.obrodex.android.camera.model.remote.controller.appcam

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge

/** Collects camera-state and control-enabled changes and reapplies the linked collectors on each one. */
internal suspend fun RemoteControllerCameraModel.collectLinkState() {
    // Emitted values are ignored. applyLinkState rereads both flows, so a change in either
    // triggers a full reapply.
    merge(remoteManager.hwCam.cameraState, remoteManager.hwCam.controlEnabled)
        .collectLatest { applyLinkState() }
}
