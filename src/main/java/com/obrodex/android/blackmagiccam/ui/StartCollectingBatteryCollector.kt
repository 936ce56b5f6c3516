/*
 * Stops an active recording when the battery is not charging, after emitting a LowBatteryEvent,
 * unless the recording is 5000 ms old or younger.
 */
package com.obrodex.android.blackmagiccam.ui

import com.obrodex.android.blackmagiccam.ui.components.LowBatteryEvent
import state.CameraState

class StartCollectingBatteryCollector(private val viewModel: MainActivityViewModel) {
    suspend operator fun invoke(
        value: Any
    ) {
        // The incoming value is ignored; state is re-read from the models, so a charging change
        // and a recording change lead to the same decision.
        val isRecording = viewModel.recorderModel.recording.value as Boolean
        // Power is connected.
        if (viewModel.batteryModel.isCharging() || !isRecording) {
            return
        }
        // Don't stop a recording that has only just started.
        if ((viewModel.recorderModel.elapsed.value as CameraState).recordingTimeMs <= 5000) {
            return
        }
        viewModel.recordingTimeEvents.emit(LowBatteryEvent())
        viewModel.recorderModel.stop()
    }
}
