package com.obrodex.android.blackmagiccam.ui;

import unnamed.MediaCodecUtils;
import unnamed.Mp3Tables;
import unnamed.NullaryFunction;
import unnamed.UnitValue;

/**
 * Cancels the in-app update and returns at once, before the cancellation finishes. The work runs
 * in the view model scope and stops if the view model is cleared.
 */
public final class CancelInAppUpdateAction implements NullaryFunction {
   public final MainActivityViewModel viewModel;

   public CancelInAppUpdateAction(MainActivityViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      MainActivityViewModel viewModel = this.viewModel;
      MediaCodecUtils.launch(Mp3Tables.viewModelScope(viewModel), null, null, new MainActivityViewModel$cancelInAppUpdate$1(viewModel, null), 3);
      return UnitValue.INSTANCE;
   }
}
