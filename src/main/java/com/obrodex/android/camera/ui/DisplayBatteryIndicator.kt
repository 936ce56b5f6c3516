/*
 * Decides whether the battery indicator is shown: either forced on, or for a controller whose
 * remote camera is connected.
 */
package com.obrodex.android.camera.ui

import com.obrodex.android.camera.model.RemoteModel.RemoteRole
import com.obrodex.android.remote.RemoteCamera
import unnamed.RemoteCameraState

/**
 * A null remote camera hides the indicator unless alwaysShow is true.
 */
fun displayBatteryIndicator(alwaysShow: Boolean, remoteCamera: RemoteCameraState?, role: RemoteRole): Boolean = alwaysShow || (role == RemoteRole.Controller && remoteCamera != null && remoteCamera.state == RemoteCamera.State.Connected)
