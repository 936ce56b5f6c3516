/*
 * Toggles auto lens by setting the opposite of its current state.
 */
package com.obrodex.android.camera.ui

suspend fun CameraScreenViewModel.onAutoLensClicked() { val on = cameraActions.isAutoLensEnabled().value; cameraActions.setAutoLens(!on, cameraScope) }
