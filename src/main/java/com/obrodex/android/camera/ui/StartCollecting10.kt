/*
 * Suspends the caller, passing each aperture emission in order to inspectApertureFlow until
 * collection stops.
 */
package com.obrodex.android.camera.ui

internal suspend fun CameraScreenViewModel.startCollecting10() {
    apertureFlow.collect(::inspectApertureFlow)
}
