/*
 * Wraps onZebraValueSelected as a one-argument callable. It hands the value to updateZebraValue,
 * selects the zebra option and stores zebra as enabled with that value.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.ui.entity.EftOption
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EftsViewModelEftOptionsUiState8(receiver: EftsViewModel) :
  FunctionReferenceImpl(
    1, receiver, EftsViewModel::class.java,
    "onZebraValueSelected", "onZebraValueSelected(F)V", 0
  ), Function1<Float, Unit> {
  override fun invoke(zebraValue: Float) {
    val viewModel = receiver as EftsViewModel
    viewModel.hasUserInteracted = true
    // The flow update is delegated here rather than building a SliderValue inline as the other
    // slider callables do.
    viewModel.updateZebraValue(zebraValue)
    viewModel.selectOption(EftOption.ZEBRA)
    viewModel.settings.updateZebra(true, value = zebraValue)
  }
}
