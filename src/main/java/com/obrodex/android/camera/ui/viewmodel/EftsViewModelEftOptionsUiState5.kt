/*
 * Wraps toggleGridsThirds as a no-argument callable that sets the thirds flag read from
 * gridsThirdsFlow to its opposite through settings.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.ui.entity.EftOption
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EftsViewModelEftOptionsUiState5(receiver: EftsViewModel) :
  FunctionReferenceImpl(
    0, receiver, EftsViewModel::class.java,
    "toggleGridsThirds", "toggleGridsThirds()V", 0
  ), Function0<Unit> {
  override fun invoke() {
    val viewModel = receiver as EftsViewModel
    val isEnabled = viewModel.gridsThirdsFlow.value
    if (!isEnabled) {
      viewModel.selectOption(EftOption.GRIDS)
    }
    // If the flag is off, grids is selected and true goes first. If it is on, null goes first and
    // thirds becomes false.
    viewModel.settings.updateGrids(if (!isEnabled) true else null, thirds = !isEnabled)
  }
}
