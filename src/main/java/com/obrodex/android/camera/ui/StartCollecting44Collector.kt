/*
 * Enables the repository's camera controller for true and disables it for false.
 */
package com.obrodex.android.camera.ui

internal suspend fun StartCollecting44Collector(viewModel: CameraScreenViewModel,  enabled: Boolean) {
  if (enabled) {
    viewModel.cameraRepository.controller.enable()
  } else {
    viewModel.cameraRepository.controller.disable()
  }
}
