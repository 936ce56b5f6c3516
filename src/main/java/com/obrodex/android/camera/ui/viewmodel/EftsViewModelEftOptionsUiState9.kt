/*
 * Wraps onZebraMidGraySelected as a one-argument callable. The chosen mid-gray replaces
 * zebraMidGrayFlow, zebra becomes the selected option, and the choice is stored with zebra
 * enabled.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.camera.ui.entity.ZebraMidGray
import com.obrodex.android.ui.entity.EftOption
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update

internal class EftsViewModelEftOptionsUiState9(receiver: EftsViewModel) :
  FunctionReferenceImpl(
    1, receiver, EftsViewModel::class.java,
    "onZebraMidGraySelected",
    "onZebraMidGraySelected(Lcom/obrodex/android/camera/ui/entity/ZebraMidGray;)V", 0
  ), Function1<ZebraMidGray, Unit> {
  override fun invoke(zebraMidGray: ZebraMidGray) {
    val viewModel = receiver as EftsViewModel
    viewModel.hasUserInteracted = true
    viewModel.zebraMidGrayFlow.update { zebraMidGray }
    viewModel.selectOption(EftOption.ZEBRA)
    // Only the enum ordinal is stored, so reordering the ZebraMidGray constants would change what
    // saved values mean.
    viewModel.settings.updateZebra(true, midGray = zebraMidGray.ordinal)
  }
}
