package com.obrodex.android.camera.ui;

import kotlinx.coroutines.BuildersKt;
import unnamed.da2;
import unnamed.mz6;
import androidx.lifecycle.ViewModelKt;

/**
 * Mode 0 closes the stop-recording dialog and then forwards a record click. Any other mode only
 * closes the dialog.
 */
public final class CloseDialogAction implements da2 {
   public CameraScreenViewModel viewModel;
   public final int mode;

   public CloseDialogAction(int mode) {
      this.mode = mode;
   }

   @Override
   public final Object invoke() {
      int mode = this.mode;
      mz6 unit = mz6.a;
      CameraScreenViewModel screenViewModel = this.viewModel;
      switch (mode) {
         case 0: {
            // Closes the dialog and triggers the record action
            BuildersKt.launch$default(ViewModelKt.getViewModelScope(screenViewModel), null, null, new CameraScreenViewModel$closeStopRecordingDialog$1(screenViewModel, null), 3, null);
            screenViewModel.onRecordClicked();
            return unit;
         }
         default: {
            BuildersKt.launch$default(ViewModelKt.getViewModelScope(screenViewModel), null, null, new CameraScreenViewModel$closeStopRecordingDialog$1(screenViewModel, null), 3, null);
            return unit;
         }
      }
   }
}
