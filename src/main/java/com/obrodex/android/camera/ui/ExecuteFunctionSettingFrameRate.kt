/*
 * Sets the frame rate within cameraScope, passing a completion callback that does nothing.
 */
package com.obrodex.android.camera.ui

suspend fun CameraScreenViewModel.executeFunctionSettingFrameRate(selectedFps: Float) { cameraActions.setFrameRate(selectedFps, cameraScope, { }) }
