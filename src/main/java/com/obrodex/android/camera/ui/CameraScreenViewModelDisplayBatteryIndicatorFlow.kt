package com.obrodex.android.camera.ui

import com.obrodex.android.camera.model.RemoteModel
import com.obrodex.android.remote.RemoteCamera
import unnamed.RemoteCameraState

internal fun displayBatteryIndicatorFlow(
    disabledTopPortraitUI: Boolean,
    remoteConfig: RemoteCameraState?,
    remoteRole: RemoteModel.RemoteRole
): Boolean {
    // True if top portrait UI is disabled, or a controller holds a subordinate config; a null
    // config yields false.
    return disabledTopPortraitUI || (remoteRole == RemoteModel.RemoteRole.Controller && (remoteConfig?.role == RemoteCamera.Role.Subordinate))
}
