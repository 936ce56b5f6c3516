/*
 * Suspends the caller, passing each shutter emission in order to inspectShutterFlow until
 * collection stops.
 */
package com.obrodex.android.camera.ui

internal suspend fun CameraScreenViewModel.startCollecting12() {
    shutterFlow.collect(::inspectShutterFlow)
}
