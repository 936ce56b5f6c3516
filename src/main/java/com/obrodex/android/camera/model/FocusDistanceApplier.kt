package com.obrodex.android.camera.model

/**
 * Only flags change here; no distance value is stored.
 */
internal suspend fun CameraModel.applyFocusDistance() {
  // disable auto focus when focus distance is set manually
  settings.setIsFocusAuto(false)
  settings.setFocusDemandDirectionFlag(false) // disable focus demand
}
