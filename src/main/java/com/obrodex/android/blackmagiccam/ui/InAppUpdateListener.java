/*
 * Listens to Play in-app update install states and acts only on status 11. In that case it shows
 * the update dialog, unless a recording is running. If one is, it sets the view model's
 * isLiveStreamActive flag instead, which RecordingStateObserver checks when recording stops so it
 * can show the dialog then.
 */
package com.obrodex.android.blackmagiccam.ui;

import com.obrodex.android.camera.model.RecorderModel;
import com.obrodex.android.utils.entity.CoreRecordingState;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;

public final class InAppUpdateListener implements InstallStateUpdatedListener {
   public MainActivityViewModel viewModel;

   @Override
   public void onStateUpdate(InstallState state) {
      onInAppUpdateResult(state);
   }

   public final void onInAppUpdateResult(InstallState state) {
      MainActivityViewModel viewModel = this.viewModel;
      // 11: the update has been downloaded
      if (state.installStatus() == 11) {
         RecorderModel recorderModel = viewModel.recorderModel;
         // A missing recorderModel raises the Kotlin uninitialized-property exception rather than
         // letting the flag or dialog steps run.
         if (recorderModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recorderModel");
            throw null;
         }
         if (((CoreRecordingState) recorderModel.appState.recordingState.getValue()).isRecording()) {
            // Postpone the dialog until recording stops
            viewModel.isLiveStreamActive = true;
            return;
         }
         // The dialog is shown from a coroutine in the view model's scope. Other install statuses
         // fall through and do nothing.
         BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> { ShowInAppUpdateDialogKt.showInAppUpdateDialog(viewModel); return kotlin.Unit.INSTANCE; });
         return;
      }
   }
}
