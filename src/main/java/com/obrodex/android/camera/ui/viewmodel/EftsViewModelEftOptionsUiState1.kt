/*
 * Wraps EftsViewModel.onGuideStateSelected as a one-argument callable. Choosing a guide state
 * marks user interaction, publishes the state's aspect ratio, selects the guides option and stores
 * guides as enabled with that ratio.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.camera.ui.entity.EftGuideState
import com.obrodex.android.ui.entity.EftOption
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update

internal class EftsViewModelEftOptionsUiState1(receiver: EftsViewModel) :
  FunctionReferenceImpl(
    1, receiver, EftsViewModel::class.java,
    "onGuideStateSelected",
    "onGuideStateSelected(Lcom/obrodex/android/camera/ui/entity/EftGuideState;)V", 0
  ), Function1<EftGuideState, Unit> {
  override fun invoke(eftGuideState: EftGuideState) {
    val viewModel = receiver as EftsViewModel
    viewModel.hasUserInteracted = true
    // The flow and the stored setting get the same ratio, which keeps them in step.
    viewModel.eftAspectRatioFlow.update { eftGuideState.eftAspectRatio }
    viewModel.selectOption(EftOption.GUIDES)
    viewModel.settings.updateGuides(true, eftGuideState.eftAspectRatio)
  }
}
