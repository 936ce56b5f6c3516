/*
 * Dialog button callback: mode 0 hides the stop-recording dialog and then runs the record click
 * handler, while any other mode only hides it.
 */
package com.obrodex.android.camera.ui;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

public final class CloseDialogAction implements Function0 {
   public CameraScreenViewModel viewModel;
   /**
    * The mode is fixed at construction. viewModel must be assigned before invoke, or
    * hideStopRecordingDialog throws NullPointerException.
    */
   public final int mode;

   public CloseDialogAction(int mode) {
      this.mode = mode;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      CameraScreenViewModel screenViewModel = this.viewModel;
      switch (this.mode) {
         case 0: {
            // Closes the dialog and triggers the record action
            screenViewModel.hideStopRecordingDialog();
            OnRecordClickedKt.onRecordClicked(screenViewModel);
            return unit;
         }
         default: {
            screenViewModel.hideStopRecordingDialog();
            return unit;
         }
      }
   }
}
