/*
 * Only a false flag triggers onGlassToGlassDisabled; true is ignored.
 */
package com.obrodex.android.camera.ui

internal suspend fun StartCollecting45Collector(viewModel: CameraScreenViewModel, isGlassToGlass: Boolean) {
  if (!isGlassToGlass) {
    viewModel.onGlassToGlassDisabled()
  }
}
