package com.obrodex.android.camera.model

internal fun CameraModel.applyDistortionCorrection(enable: Boolean) = cameraManager.setDistortionCorrection(enable)
