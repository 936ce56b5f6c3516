/*
 * Posts the state field of each live-stream record state to recordingState.
 */
package com.obrodex.android.camera.ui.viewmodel

internal suspend fun CameraPreviewViewModel.collectState11() {
    liveStream.recordState.collect { state ->
        recordingState.postValue(state.state)
    }
}
