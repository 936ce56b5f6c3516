/*
 * Collector for the core recording state that applies side effects each time a value is emitted.
 * It mirrors isRecording into the view model's recordingFlow. Starting to record cancels the
 * project refresh job and stops the Tentacle manager when the timecode source is not TENTACLE.
 * Stopping schedules a refresh, shows a postponed in-app update dialog, and starts the Tentacle
 * manager when Bluetooth is on and TENTACLE is selected.
 */
package com.obrodex.android.blackmagiccam.ui;

import android.content.Context;

import com.obrodex.android.cloud.manager.CloudManager;
import com.obrodex.android.settings.SettingsManager;
import com.obrodex.android.utils.entity.CoreRecordingState;
import com.obrodex.android.utils.entity.TimeCode;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.TentacleManager;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

public final class RecordingStateObserver implements FlowCollector {
   public Context context;
   public MainActivityViewModel viewModel;

   @Override
   public final Object emit(Object value, Continuation completion) {
      CoreRecordingState state = (CoreRecordingState) value;
      Context appContext = this.context;
      boolean isRecordingNow = state.isRecording();
      MainActivityViewModel viewModel = this.viewModel;
      MutableStateFlow recordingFlow = viewModel.recordingFlow;

      Object current;
      // The compare-and-set loop retries until the new boolean is stored over whatever value it
      // read, so it cannot lose a concurrent write in between.
      do {
         current = recordingFlow.getValue();
      } while (!recordingFlow.compareAndSet(current, isRecordingNow));

      SettingsManager settingsManager = viewModel.settingsManager;
      if (settingsManager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("settingsManager");
         throw null;
      }
      // isTentacle is read once per emission and then used in both branches.
      boolean isTentacle = settingsManager.getTimecodeSettings().getValue() == TimeCode.TENTACLE;
      CloudManager cloudManager = viewModel.getCloudManager();
      if (isRecordingNow) {
         cloudManager.getProjectLibrary().cancelProjectRefreshJob();
         // tentacleManager.stop runs only when the timecode source is not TENTACLE.
         if (!isTentacle) {
            TentacleManager tentacleManager = viewModel.tentacleManager;
            if (tentacleManager == null) {
               Intrinsics.throwUninitializedPropertyAccessException("tentacleManager");
               throw null;
            }
            tentacleManager.stop(appContext);
         }
      } else {
         cloudManager.getProjectLibrary().scheduleProjectRefresh(true);
         // The flag is set by InAppUpdateListener when an update finished downloading during a
         // recording. It is cleared before the launch, so the dialog appears once per
         // postponement.
         if (viewModel.isLiveStreamActive) {
            viewModel.isLiveStreamActive = false;
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> { ShowInAppUpdateDialogKt.showInAppUpdateDialog(viewModel); return kotlin.Unit.INSTANCE; });
         }

         // settingsManager is read from the view model and checked again before the Bluetooth
         // setting is used.
         settingsManager = viewModel.settingsManager;
         if (settingsManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsManager");
            throw null;
         }

         // Starting needs both the Bluetooth setting and the TENTACLE timecode. If either is off,
         // nothing starts here.
         if ((Boolean) settingsManager.getUseBluetooth().getValue() && isTentacle) {
            TentacleManager tentacleManager = viewModel.tentacleManager;
            if (tentacleManager == null) {
               Intrinsics.throwUninitializedPropertyAccessException("tentacleManager");
               throw null;
            }
            tentacleManager.start(appContext);
         }
      }

      return Unit.INSTANCE;
   }
}
