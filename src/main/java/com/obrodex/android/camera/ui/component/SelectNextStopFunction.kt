/*
 * Steps the ND filter controller forward one stop and sets cineEnabled to true.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.ui.viewmodel.NdFilterViewModel

/** Adapts ViewModel action to an onClick lambda. */
private class SelectNextStopFunction(private val viewModel: NdFilterViewModel) : Function0<Unit> {
  override fun invoke() {
    // When auto is enabled, the call does nothing, so cineEnabled and the stop stay unchanged.
    if (viewModel.autoEnabled) return
    viewModel.cineEnabled = true
    viewModel.controller.selectNextStop()
  }
}
