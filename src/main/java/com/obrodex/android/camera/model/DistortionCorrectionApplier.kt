/*
 * Forwards the distortion correction flag to the camera manager's suspending setter.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.camera.manager.setDistortionCorrection

internal suspend fun CameraModel.applyDistortionCorrection(enable: Boolean) = cameraManager.setDistortionCorrection(enable)
