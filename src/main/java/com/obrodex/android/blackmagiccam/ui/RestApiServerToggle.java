package com.obrodex.android.blackmagiccam.ui;

import unnamed.ContinuationHandle;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

/**
 * Starts or stops the REST API server as the setting emits. While restClient is null the value is
 * dropped, not queued.
 */
public final class RestApiServerToggle implements FlowCollector {
   public MainActivityViewModel viewModel;

   @Override
   public final Object emit(Object value, ContinuationHandle completion) {
      boolean enabled = (Boolean) value;
      MainActivityViewModel viewModel = this.viewModel;
      // Repeated true or false values each launch a new coroutine.
      if (enabled) {
         if (viewModel.restClient != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MainActivityViewModel$startRestApiServer$1(viewModel, null));
         }
      } else if (viewModel.restClient != null) {
         BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MainActivityViewModel$stopRestApiServer$1(viewModel, null));
      }

      return Unit.INSTANCE;
   }
}
