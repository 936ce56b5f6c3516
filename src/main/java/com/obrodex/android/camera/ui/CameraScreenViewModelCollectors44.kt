/*
 * Each connectionFlow emission clears the shared exception count and error tracker. On connect,
 * both control groups are enabled only when the poller's monitor state reports the camera
 * connected.
 */
package com.obrodex.android.camera.ui

import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.flow.collectLatest

/**
 * Collector: mainViewModel.connectionFlow.
 *
 * Runs from CameraScreenViewModel.startCollecting.
 */
internal suspend fun CameraScreenViewModel.collectConnection44(exceptionsCaught: IntRef) {
    mainViewModel.connectionFlow.collectLatest { connected ->
        exceptionsCaught.element = 0
        errorTracker.reset()

        if (connected) {
            val monitorState = mainViewModel.poller.monitor.state.value
            // A null monitor state counts as disconnected, which disables both groups.
            val cameraConnected = monitorState?.isConnected == true
            primaryControls.value = primaryControls.value.copy(isEnabled = cameraConnected)
            secondaryControls.value = secondaryControls.value.copy(isEnabled = cameraConnected)
        }
    }
}
