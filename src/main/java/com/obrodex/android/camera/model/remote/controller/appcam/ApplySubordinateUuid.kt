package com.obrodex.android.camera.model.remote.controller.appcam

import java.util.UUID

/** Flags the current subordinate decoder to reconfigure its frame size; others are flagged false. */
internal fun RemoteControllerCameraModel.applySubordinateUuid(uuid: UUID?) {
    // Map keys are unique, so at most one worker ends up true.
    remoteManager.previewsByUuid.forEach { (key, worker) ->
        worker.syncFrameSize = (uuid.toString() == key)
    }
}
