/*
 * Replaces the stabilization mode list with the given modes and enables the stabilization control
 * only when at least one mode exists.
 */
package com.obrodex.android.camera.ui

import com.obrodex.android.camera.ui.entity.StabilizationMode

internal suspend fun StartCollecting46Collector(viewModel: CameraScreenViewModel,  list: List<StabilizationMode>) {
  viewModel.stabilizationModes.setAll(list)

  viewModel.stabilizationState.value =
    viewModel.stabilizationState.value.copy(isEnabled = list.isNotEmpty())
}
