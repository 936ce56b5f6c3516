package com.obrodex.android.camera.model.remote.controller.appcam

import java.util.TimerTask

/** Each tick (one frame) brings the selected camera's published timecode up to date. */
class RecordingPollTask(private val model: RemoteControllerRecorderModel) : TimerTask() {
    override fun run() {
        model.updateTimecodeState(null)
    }
}
