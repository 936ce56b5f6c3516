package com.obrodex.android.camera.ui;

import unnamed.MediaCodecUtils;
import unnamed.Mp3Tables;
import unnamed.SettingsApplyResult;
import unnamed.da2;
import unnamed.mz6;

/**
 * Zero-argument callback. Both fields are fixed at construction.
 */
public final class UnsupportedLocalSettingsAction implements da2 {
   public final CameraScreenViewModel viewModel;
   public final SettingsApplyResult resultFlow;

   public UnsupportedLocalSettingsAction(CameraScreenViewModel viewModel, SettingsApplyResult resultFlow) {
      this.viewModel = viewModel;
      this.resultFlow = resultFlow;
   }

   @Override
   public final Object invoke() {
      // Launches the result handling for the stored resultFlow and returns mz6.a at once.
      MediaCodecUtils.R(Mp3Tables.X(this.viewModel), null, null, new CameraScreenViewModel$unsupportedLocalSettingsResultFlow$1$1$1(this.resultFlow, null), 3);
      return mz6.a;
   }
}
