/*
 * Collector that starts or stops the view model's REST API server to follow a boolean flow.
 */
package com.obrodex.android.blackmagiccam.ui;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

public final class RestApiServerToggle implements FlowCollector {
   public MainActivityViewModel viewModel;

   @Override
   public final Object emit(Object value, Continuation completion) {
      boolean enabled = (Boolean) value;
      MainActivityViewModel viewModel = this.viewModel;
      if (enabled) {
         // When cameraServer is null, neither start nor stop is called, so the emission has no
         // effect.
         if (viewModel.cameraServer != null) {
            viewModel.startRestApiServer();
         }
      } else if (viewModel.cameraServer != null) {
         viewModel.stopRestApiServer();
      }

      return Unit.INSTANCE;
   }
}
