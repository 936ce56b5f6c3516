/*
 * Wraps onSafeAreaValueSelected as a one-argument callable. The chosen value is shown through
 * safeAreaFlow, safe area becomes the selected option, and the value is stored with the setting
 * enabled.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.ui.entity.EftOption
import com.obrodex.android.utils.formatSliderValue
import eftsliders.SliderValue
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update

internal class EftsViewModelEftOptionsUiState6(receiver: EftsViewModel) :
  FunctionReferenceImpl(
    1, receiver, EftsViewModel::class.java,
    "onSafeAreaValueSelected", "onSafeAreaValueSelected(F)V", 0
  ), Function1<Float, Unit> {
  override fun invoke(value: Float) {
    val viewModel = receiver as EftsViewModel
    viewModel.hasUserInteracted = true
    // The flag is true only for multiples of 5: 10f gives true, while 12f or 7.5f gives false.
    viewModel.safeAreaFlow.update { SliderValue(formatSliderValue(value), value % 5f == 0f, value) }
    viewModel.selectOption(EftOption.SAFE_AREA)
    viewModel.settings.updateSafeArea(true, value)
  }
}
