/*
 * Stops an active recording when the battery model reports too little battery. It emits a
 * BatteryLowEvent first and then turns recording off, but only once the recording has run for more
 * than 5000 ms.
 */
package com.obrodex.android.blackmagiccam.ui

import com.obrodex.android.blackmagiccam.ui.components.BatteryLowEvent
import com.obrodex.android.utils.entity.CoreRecordingState
import unnamed.RecordingStateFactory

internal suspend fun MainActivityViewModel.checkBatteryLow() {
    val recording = (recorderModel.status.value as CoreRecordingState).isRecording()
    if (batteryModel.isEnoughBatteryAvailable() || !recording) return

    // Stop a recording that has run for more than five seconds
    if ((recorderModel.recordingStatus.value as RecordingStateFactory).elapsedMillis > 5000) {
        uiEvents.emit(BatteryLowEvent())
        recorderModel.setRecording(false)
    }
}
