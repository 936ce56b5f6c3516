/*
 * Forwards each interactor distance to the view model; collectLatest cancels any unfinished
 * handler once a newer value arrives.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.StartCollecting41(viewModel: CameraScreenViewModel) {
  viewModel.interactor.distanceFlow().collectLatest { distance -> StartCollecting41Collector(viewModel, distance) }
}
