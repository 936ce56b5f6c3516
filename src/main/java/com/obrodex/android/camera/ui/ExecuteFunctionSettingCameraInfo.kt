/*
 * Applies the chosen camera info to the view model through applyCameraInfo.
 */
package com.obrodex.android.camera.ui

import u3.CameraInfo

fun CameraScreenViewModel.executeFunctionSettingCameraInfo(cameraInfo: CameraInfo) { applyCameraInfo(cameraInfo) }
