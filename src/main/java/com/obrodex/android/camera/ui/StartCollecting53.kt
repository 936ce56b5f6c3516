/*
 * Keeps the enabled flag of two UI states in step with focus availability.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.flow.collectLatest

private suspend fun CameraScreenViewModel.startCollecting53() {
    cameraRepository.focusStatus().collectLatest { available ->
        _uiStateA.value = _uiStateA.value.copy(isEnabled = available)
        // Both states always get the same value.
        _uiStateB.value = _uiStateB.value.copy(isEnabled = available)
    }
}
