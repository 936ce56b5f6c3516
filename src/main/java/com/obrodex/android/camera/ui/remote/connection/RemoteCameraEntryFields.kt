package com.obrodex.android.camera.ui.remote.connection

import com.obrodex.android.camera.model.RemoteModel
import com.obrodex.android.remote.RemoteCamera
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.RemoteCameraDetails
import unnamed.RemoteCameraEntry
import unnamed.RemoteCameraState

/** The device details of a listed remote camera, as the connection screens name them. */
internal val RemoteCameraEntry.details: RemoteCameraDetails
    get() = info

/** The listed camera is a controller (as RemoteCameraState.isController()). */
internal val RemoteCameraEntry.isController: Boolean
    get() = role == RemoteCamera.Role.Controller

/** A camera of the remote model's lists, as the connection screens list it (the same fields). */
internal fun RemoteCameraState.toEntry(): RemoteCameraEntry = RemoteCamera(
    info, isCompatible, isLinked, role, controlMode, state, controlledBy,
    isControlledByCurrentController, isRemoteControlEnabled, modeState, manuallyAddedReachableState, isServiceFound,
)

/** The remote cameras the remote model knows (the current one and the connected ones). */
internal val RemoteModel.remoteCamerasState: Flow<List<RemoteCameraEntry>>
    get() = allCamerasFlow.map { cameras -> cameras.map { it.toEntry() } }
