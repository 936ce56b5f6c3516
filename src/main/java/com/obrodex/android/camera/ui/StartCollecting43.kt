/*
 * Forwards each camera connection state, plus the shared exception counter, to
 * StartCollecting43Collector; a newer state cancels unfinished handling.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.jvm.internal.Ref

internal suspend fun CoroutineScope.StartCollecting43(   viewModel: CameraScreenViewModel,  exceptionsCaught: Ref.IntRef)  {
  viewModel.cameraRepository.connectionFlow.collectLatest {
    StartCollecting43Collector(viewModel, exceptionsCaught, it)
  }
}
