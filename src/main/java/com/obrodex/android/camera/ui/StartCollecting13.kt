/*
 * Suspends the caller, handing each cameraState aperture emission to
 * inspectCameraStateApertureFlowForToast in order.
 */
package com.obrodex.android.camera.ui

internal suspend fun CameraScreenViewModel.startCollecting13() {
    cameraState.apertureFlow.collect(::inspectCameraStateApertureFlowForToast)
}
