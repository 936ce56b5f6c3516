/*
 * Reports whether this device is a remote controller with at least one remote camera configured.
 */
package com.obrodex.android.camera.ui

import com.obrodex.android.camera.model.RemoteModel
import com.obrodex.android.remote.RemoteCameraConfig

internal fun isRemoteControllerAndConnected(
    remoteRole: RemoteModel.RemoteRole,
    remoteConfig: List<RemoteCameraConfig>
): Boolean {
    // An empty config list gives false, even for a controller.
    return remoteRole == RemoteModel.RemoteRole.Controller && remoteConfig.isNotEmpty()
}
