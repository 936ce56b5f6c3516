/*
 * Keeps the enabled flag of two UI states in step with exposure availability.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.flow.collectLatest

private suspend fun CameraScreenViewModel.startCollecting54() {
    cameraRepository.exposureStatus().collectLatest { available ->
        _uiStateC.value = _uiStateC.value.copy(isEnabled = available)
        // States C and D always share the same value.
        _uiStateD.value = _uiStateD.value.copy(isEnabled = available)
    }
}
