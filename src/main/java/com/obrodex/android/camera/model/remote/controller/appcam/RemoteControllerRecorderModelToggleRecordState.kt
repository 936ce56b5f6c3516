/*
 * Flips recording: the opposite of the current state goes to linked-source listeners when the
 * hardware camera is connected, or otherwise to the selected subordinate, if one exists.
 */
package com.obrodex.android.camera.model.remote.controller.appcam

import com.obrodex.android.remote.control.model.LinkedSourceType
import com.obrodex.android.utils.entity.CoreRecordingState
import unnamed.LinkedSourceListener

suspend fun RemoteControllerRecorderModel.sendToggleRecord() {
    // isRecording is the new requested state, so a camera that is recording now gets false, which
    // means stop.
    val isRecording = !(recordingState.value as CoreRecordingState).isRecording()
    remoteController.run {
        if (hwCamRepository.connected.value) {
            for (listener in previewListeners) {
                (listener as? LinkedSourceListener)?.onRecordRequested(LinkedSourceType.APP_CAM, isRecording)
            }
        } else {
            getSelectedSubordinateUuid()?.let { uuid ->
                sendRecordRequest(listOf(uuid), isRecording)
            }
        }
    }
}
