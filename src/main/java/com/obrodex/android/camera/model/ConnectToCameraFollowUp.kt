/*
 * Reports a failed connection for one camera and puts it back to the Available state. Nothing
 * happens if no connected camera has that id, so the failure event is never emitted without a
 * matching name.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.remote.RemoteCamera
import java.util.UUID
import unnamed.CameraConnectionFailed

private class ConnectToCameraFollowUp(private val model: RemoteModel, private val cameraId: UUID) {
    suspend operator fun invoke() {
        val camera = model.connectedCamerasState.value.firstOrNull { safe ->
            safe.info.id == cameraId
        }
        if (camera != null) {
            model.remoteConfig.emitTo(CameraConnectionFailed(camera.info.name))
            model.linkedSourceStore.setCameraState(cameraId, RemoteCamera.State.Available);
        }
    }
}
