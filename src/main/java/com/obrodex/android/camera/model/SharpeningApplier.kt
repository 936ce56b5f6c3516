/*
 * Passes the sharpening flag straight to the camera manager.
 */
package com.obrodex.android.camera.model

internal fun CameraModel.applySharpening(enable: Boolean) = cameraManager.setSharpening(enable)
