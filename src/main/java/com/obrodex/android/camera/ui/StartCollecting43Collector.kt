/*
 * Handles one connection change: the exception counter and debounce reset on every change, and on
 * connect both camera actions take their enabled flag from the camera's focus ability, while on
 * disconnect they keep their previous flags.
 */
package com.obrodex.android.camera.ui

import action.CameraAction
import kotlin.jvm.internal.Ref
import state.CameraState

internal suspend fun StartCollecting43Collector(   viewModel: CameraScreenViewModel,  exceptionsCaught: Ref.IntRef,   isConnected: Boolean) {
  exceptionsCaught.element = 0

  viewModel.debounce.reset()

  if (isConnected) {
    val cameraState: CameraState? = viewModel.cameraRepository.controller.stateStore.state.value
    // A null camera state counts as unable to focus, which disables both actions.
    val canFocus: Boolean = cameraState?.canFocus ?: false
    val cameraAction: CameraAction = viewModel.isConnectedA.value
    viewModel.isConnectedA.value = cameraAction.copy(isEnabled = canFocus)
    val cameraAction2: CameraAction = viewModel.isConnectedB.value
    viewModel.isConnectedB.value = cameraAction2.copy(isEnabled = canFocus)
  }
}
