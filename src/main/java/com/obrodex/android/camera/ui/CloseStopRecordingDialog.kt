/*
 * Hides the stop-recording dialog by emitting false on its shown-state flow.
 */
package com.obrodex.android.camera.ui

suspend fun CameraScreenViewModel.closeStopRecordingDialog() { stopRecordingDialogShown.emit(false) }
