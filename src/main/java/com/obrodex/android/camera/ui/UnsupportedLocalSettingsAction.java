/*
 * Zero-argument callback that launches a coroutine in the view model's viewModelScope to handle
 * one stored SettingsApplyResult.
 */
package com.obrodex.android.camera.ui;

import kotlinx.coroutines.BuildersKt;
import unnamed.SettingsApplyResult;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

public final class UnsupportedLocalSettingsAction implements Function0 {
   public final CameraScreenViewModel viewModel;
   /**
    * Both fields are fixed at construction, so every invocation handles the same result.
    */
   public final SettingsApplyResult resultFlow;

   public UnsupportedLocalSettingsAction(CameraScreenViewModel viewModel, SettingsApplyResult resultFlow) {
      this.viewModel = viewModel;
      this.resultFlow = resultFlow;
   }

   @Override
   public final Object invoke() {
      // Launches the result handling for the stored resultFlow and returns Unit.INSTANCE at once.
      BuildersKt.launch$default(ViewModelKt.getViewModelScope(this.viewModel), null, null, new CameraScreenViewModel$unsupportedLocalSettingsResultFlow$1$1$1(this.resultFlow, null), 3, null);
      return Unit.INSTANCE;
   }
}
