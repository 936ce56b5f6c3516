/*
 * Collects the camera provider's zoom states, passing each nullable ZoomState to handleZoomState
 * until collection ends.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.flow.FlowCollector

private suspend inline fun CameraScreenViewModel.collectZoom() {
    val collector = object : FlowCollector<ZoomState?> {
        override suspend fun emit(value: ZoomState?) {
            handleZoomState(value)
        }
    }
    cameraProvider.zoomStates().collect(collector)
}
