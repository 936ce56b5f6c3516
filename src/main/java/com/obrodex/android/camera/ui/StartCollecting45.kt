/*
 * Forwards each glass-to-glass flag to StartCollecting45Collector, cancelling unfinished handling
 * once a newer flag is emitted.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.StartCollecting45(viewModel: CameraScreenViewModel) {
  viewModel.glassToGlass.collectLatest {
    StartCollecting45Collector(viewModel, it)
  }
}
