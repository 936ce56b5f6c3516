/*
 * True only for a controller with at least one remote camera listed; an empty list gives false
 * whatever the role.
 */
package com.obrodex.android.camera.ui

import com.obrodex.android.camera.model.RemoteModel.RemoteRole
import com.obrodex.android.remote.RemoteCameraState

fun isRemoteControllerAndConnected(role: RemoteRole, remoteCameras: List<RemoteCameraState>): Boolean = role == RemoteRole.Controller && remoteCameras.isNotEmpty()
