package com.obrodex.android.settings.model

import com.obrodex.android.remote.RemoteCamera.ControlMode
import com.obrodex.android.remote.RemoteCamera.ModeState

// Handle changed camera compatibility and/or recording state
internal suspend fun SettingsModel.onControlledCameraChanged() {
    val cameras = remoteCamRepository.hwCamRepository.cameraStates.value

    // Returns only when the controlled uuid matches a known camera. If no camera is controlled or
    // the uuid is unknown, writes are allowed.
    settingsStore.controlledUuidFlow.value?.let { uuid ->
        cameras.firstOrNull { it.info.uuid == uuid }?.let { camera ->
            val recordingState = remoteCamRepository.hwCamRepository.recordingStates.value[camera.info.uuid]
            // Determine whether it is currently allowed to send settings changes to the camera
            writeSettingsAllowed.value = (recordingState == null || !recordingState.isRecording) &&
                camera.controlMode != ControlMode.MonitorOnly &&
                camera.modeState == ModeState.Usable
        }
    }?.let { return }

    println()
    writeSettingsAllowed.value = true
}
