package com.obrodex.android.camera.model.remote.controller.appcam

import com.obrodex.android.remote.control.model.LinkedSourceType

internal fun RemoteControllerRecorderModel.togglePauseState() =
    remoteController.run {
        // With a hardware camera connected, listeners are notified instead. Otherwise the pause
        // goes only to the selected subordinate, if any.
        if (hwCamRepository.hasConnection) {
            for (listener in previewListeners) {
                listener.onSourceChanged(linkedSourceType = LinkedSourceType.APP_CAM)
            }
        } else {
            selectedSubordinateUuid?.let { uuid ->
                sendPauseRequest(sourceUuids = listOf(uuid))
            }
        }
    }
