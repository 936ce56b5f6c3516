/*
 * Feeds each slider range from the interactor into StartCollecting42Collector, which rebuilds the
 * slider items; a newer range cancels unfinished work.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.StartCollecting42(viewModel: CameraScreenViewModel) {
  viewModel.interactor.sliderRangeFlow().collectLatest {
    StartCollecting42Collector(viewModel, it)
  }
}
