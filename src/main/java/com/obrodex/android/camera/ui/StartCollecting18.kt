/*
 * Suspends the caller, handing each recordingState mode emission to inspectModeFlowForToast in
 * order.
 */
package com.obrodex.android.camera.ui

internal suspend fun CameraScreenViewModel.startCollecting18() {
    recordingState.modeFlow.collect(::inspectModeFlowForToast)
}
