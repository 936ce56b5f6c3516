/*
 * Sets auto focus; enabling it also clears the focus-demand direction flag.
 */
package com.obrodex.android.camera.model

internal suspend fun CameraModel.applyAutoFocus(enabled: Boolean) {
  settings.setIsFocusAuto(enabled)
  if (enabled) {
    settings.setFocusDemandDirectionFlag(false)
  }
}
