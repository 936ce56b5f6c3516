package com.obrodex.android.camera.pipeline

import com.obrodex.android.camera.CameraStateController.CameraState

/**
 * Suspends until cancelled. A StateFlow never completes, so this never returns normally.
 */
internal suspend fun CameraPipeline.collectFlow(): Unit =
    sessionController.stateController.cameraState.collect { onCameraState(it) }

/**
 * The pipeline follows its camera: OPENED, CLOSED and SESSION_READY (READY) are published;
 * SESSION_OPENED leaves the pipeline state unchanged.
 */
private fun CameraPipeline.onCameraState(state: CameraState) {
    when (state) {
        CameraState.OPENED -> {
            mutableState.value = CameraPipeline.PipelineState.OPENED
        }
        CameraState.CLOSED -> {
            mutableState.value = CameraPipeline.PipelineState.CLOSED
        }
        CameraState.SESSION_OPENED -> Unit
        CameraState.SESSION_READY -> {
            mutableState.value = CameraPipeline.PipelineState.READY
        }
    }
}
