package com.obrodex.android.camera.model

internal suspend fun CameraModel.applyFrameRate(fps: Number) {
  // Falls back to 24 fps whenever nearestFrameRate gives null.
  val frameRate = CameraModel.nearestFrameRate(fps.toInt(), frameRates.downstream.value)?.toFloat() ?: 24f
  frameRateController.apply(frameRate, null)
  // update our model to reflect the applied value:
  if (settings.isFocusAssistEnabled.value) {
    // With focus assist on, the rate is stored as the recording rate instead.
    settings.setRecordingFps(frameRate)
  } else {
    settings.setSelectedFps(frameRate)
  }
}
