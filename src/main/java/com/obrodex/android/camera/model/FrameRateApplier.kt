package com.obrodex.android.camera.model

internal suspend fun CameraModel.applyFrameRate(fps: Number) {
  // Falls back to 24 fps whenever nearestFrameRate gives null.
  val frameRate = CameraModel.matchOffSpeed(fps.toInt(), frameRates)?.toFloat() ?: 24f
  cameraManager.setFrameRate(frameRate, null)
  // update our model to reflect the applied value:
  if (settings.offSpeedEnabled.value) {
    // With off-speed on, the rate is stored as the off-speed (recording) rate instead.
    settings.setOffSpeed(frameRate)
  } else {
    settings.setSelectedFps(frameRate)
  }
}
