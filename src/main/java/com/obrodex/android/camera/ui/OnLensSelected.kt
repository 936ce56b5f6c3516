/*
 * Records the wall-clock time in milliseconds as lastLensSelectedTime, then selects the lens.
 */
package com.obrodex.android.camera.ui

import u3.CameraInfo

suspend fun CameraScreenViewModel.onLensSelected(lens: CameraInfo) { lastLensSelectedTime = System.currentTimeMillis(); cameraActions.selectLens(lens, cameraScope, { }) }
