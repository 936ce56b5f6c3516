/*
 * Turns the camera controller on or off whenever the controller-enabled setting emits, cancelling
 * unfinished handling for a superseded value.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.StartCollecting44(viewModel: CameraScreenViewModel)  {
  viewModel.settings.controllerEnabled().collectLatest {
    StartCollecting44Collector(viewModel, it)
  }
}
