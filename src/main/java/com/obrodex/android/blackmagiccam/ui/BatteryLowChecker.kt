package com.obrodex.android.blackmagiccam.ui

import com.obrodex.android.blackmagiccam.ui.components.BatteryLowEvent

/**
 * Recording state is read once. The stop needs more than 5000 ms elapsed.
 */
internal suspend fun MainActivityViewModel.checkBatteryLow() {
    val recording = recorderModel.recording.state.value
    if (batteryModel.isLow || !recording) return

    // Stop a recording that has run for more than five seconds
    if (recorderModel.elapsed.state.value.elapsedMs > 5000) {
        uiEvents.emit(BatteryLowEvent())
        recorderModel.stopRecording()
    }
}
