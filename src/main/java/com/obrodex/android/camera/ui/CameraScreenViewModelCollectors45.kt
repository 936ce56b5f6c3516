/*
 * Starts the main view model's poller whenever recording is reported and stops it when recording
 * ends, so polling follows each recording value.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.flow.collectLatest

/**
 * Collector: cameraRepository.observeRecording.
 *
 * Runs from CameraScreenViewModel.startCollecting.
 */
internal suspend fun CameraScreenViewModel.collectPolling45() {
    cameraRepository.observeRecording().collectLatest { isRecording ->
        if (isRecording) {
            mainViewModel.poller.start()
        } else {
            mainViewModel.poller.stop()
        }
    }
}
