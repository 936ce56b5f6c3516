package com.obrodex.android.camera.ui

import com.obrodex.android.camera.model.RemoteModel
import com.obrodex.android.remote.RemoteCamera
import unnamed.RemoteCameraState

internal fun displayBatteryIndicatorFlow(
    alwaysShow: Boolean,
    remoteCamera: RemoteCameraState?,
    role: RemoteModel.RemoteRole
): Boolean {
    // True if alwaysShow is set, or a controller shows a subordinate camera; a null camera
    // yields false.
    return alwaysShow || (role == RemoteModel.RemoteRole.Controller && (remoteCamera?.role == RemoteCamera.Role.Subordinate))
}
