/*
 * Collects the camera provider's focus states, passing each nullable FocusState to
 * handleFocusState until collection ends.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.flow.FlowCollector

private suspend inline fun CameraScreenViewModel.collectFocus() {
    val collector = object : FlowCollector<FocusState?> {
        override suspend fun emit(value: FocusState?) {
            handleFocusState(value)
        }
    }
    cameraProvider.focusStates().collect(collector)
}
