/*
 * Suspends the caller, passing each cameraState priority emission to inspectPriorityFlowForToast
 * in order.
 */
package com.obrodex.android.camera.ui

internal suspend fun CameraScreenViewModel.startCollecting17() {
    cameraState.priorityFlow.collect(::inspectPriorityFlowForToast)
}
