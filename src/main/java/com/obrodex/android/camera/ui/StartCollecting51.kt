/*
 * Hands each recording state to startCollecting51Collector, cancelling any earlier call that has
 * not finished.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.flow.collectLatest

private suspend fun CameraScreenViewModel.startCollecting51() {
    cameraFlows.recordingState.collectLatest {
				startCollecting51Collector(it)
    }
}
