/*
 * Mirrors the repository's preview status into pendingRecording whenever it changes.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.flow.collectLatest

private suspend fun CameraScreenViewModel.startCollecting52() {
    // collectLatest suspends for as long as the flow emits.
    cameraRepository.previewStatus().collectLatest { available ->
        pendingRecording.value = available
    }
}
