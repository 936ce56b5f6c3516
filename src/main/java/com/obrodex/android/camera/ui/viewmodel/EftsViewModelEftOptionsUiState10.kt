/*
 * Wraps EftsViewModel.onLightValueSelected as a one-argument callable. It records user
 * interaction, publishes the chosen light value as a slider value, and forwards it to the
 * controller that serves the current linked source.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.remote.control.model.LinkedSourceType
import com.obrodex.android.utils.formatSliderValue
import eftsliders.SliderValue
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update

internal class EftsViewModelEftOptionsUiState10(receiver: EftsViewModel) :
  FunctionReferenceImpl(
    1, receiver, EftsViewModel::class.java,
    "onLightValueSelected", "onLightValueSelected(F)V", 0
  ), Function1<Float, Unit> {
  override fun invoke(lightValue: Float) {
    val viewModel = receiver as EftsViewModel
    viewModel.hasUserInteracted = true
    // Here the second SliderValue argument is always true, whatever the value.
    viewModel.lightValueFlow.update { SliderValue(formatSliderValue(lightValue), true, lightValue) }
    val provider = viewModel.cameraProvider
    // The App Camera link has its own controller; any other source goes through the current one
    if (provider.remoteLink.linkedSourceType.value == LinkedSourceType.APP_CAM) {
      // The flag passed with the value is true only above zero, so 0f or any negative value passes
      // false.
      provider.appCamController.get().setLightValue(lightValue, lightValue > 0f)
      return
    }
    provider.controller().setLightValue(lightValue, lightValue > 0f)
  }
}
