/*
 * Asks for the opposite of the current recording state. It sends this to the linked app-cam source
 * when linked, otherwise to the selected camera.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.remote.control.model.LinkedSourceType
import com.obrodex.android.settings.ui.RangeIndexHelper

internal class RecordStateToggle(
    private val model: RemoteControllerRecorderModel
) {

    suspend fun run() {
        val nextRecordState = !model.recordState.value.isRecording

        with (model) {
            if (remoteController.state.isLinked) {
                remoteController.setLinkedSourceRecording(LinkedSourceType.APP_CAM, nextRecordState)
            } else {
                // With no camera selected, nothing is sent.
                remoteController.selectedCameraId()?.let { setRecordState(
                    device = RangeIndexHelper.fromUuid(it),
                    recordState = nextRecordState
                ) }
            }
        }
    }

}
