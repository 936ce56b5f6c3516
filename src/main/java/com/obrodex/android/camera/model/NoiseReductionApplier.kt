/*
 * Passes the noise reduction flag straight to the camera manager.
 */
package com.obrodex.android.camera.model

internal fun CameraModel.applyNoiseReduction(enable: Boolean) = cameraManager.setNoiseReduction(enable)
