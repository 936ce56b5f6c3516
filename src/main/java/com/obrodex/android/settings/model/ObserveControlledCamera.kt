package com.obrodex.android.settings.model

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge

// Consume changes of which camera is controlled and changes of its
// compatibility info and recording state updates
private suspend fun SettingsModel.observeControlledCamera() {
    // The three values are re-read when handled, so any change triggers a full recompute.
    merge(
        settingsStore.controlledUuidFlow,
        remoteCamRepository.hwCamRepository.cameraStates,
        remoteCamRepository.hwCamRepository.recordingStates
    ).collectLatest { onControlledCameraChanged() }
}
