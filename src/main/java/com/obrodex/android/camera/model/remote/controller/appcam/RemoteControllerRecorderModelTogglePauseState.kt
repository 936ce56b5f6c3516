/*
 * Requests a pause: with the hardware camera connected, each LinkedSourceListener among the
 * preview listeners is told; otherwise the selected subordinate, if any, gets a pause request.
 */
package com.obrodex.android.camera.model.remote.controller.appcam

import com.obrodex.android.remote.control.model.LinkedSourceType
import unnamed.LinkedSourceListener

suspend fun RemoteControllerRecorderModel.sendTogglePause() =
    remoteController.run {
        if (hwCamRepository.connected.value) {
            for (listener in previewListeners) {
                (listener as? LinkedSourceListener)?.onPauseRequested(LinkedSourceType.APP_CAM)
            }
        } else {
            getSelectedSubordinateUuid()?.let { uuid ->
                sendPauseRequest(listOf(uuid))
            }
        }
    }
