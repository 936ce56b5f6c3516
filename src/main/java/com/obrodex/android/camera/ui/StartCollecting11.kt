/*
 * Suspends the caller, handing every cameraState focus emission to inspectFocusFlowForToast one at
 * a time.
 */
package com.obrodex.android.camera.ui

internal suspend fun CameraScreenViewModel.startCollecting11() {
    cameraState.focusFlow.collect(::inspectFocusFlowForToast)
}
