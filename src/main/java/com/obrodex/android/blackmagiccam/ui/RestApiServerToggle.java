package com.obrodex.android.blackmagiccam.ui;

import unnamed.ContinuationHandle;
import unnamed.FlowCollector2;
import unnamed.MediaCodecUtils;
import unnamed.Mp3Tables;
import unnamed.UnitValue;

/**
 * Starts or stops the REST API server as the setting emits. While restClient is null the value is
 * dropped, not queued.
 */
public final class RestApiServerToggle implements FlowCollector2 {
   public MainActivityViewModel viewModel;

   @Override
   public final Object emit(Object value, ContinuationHandle completion) {
      boolean enabled = (Boolean) value;
      MainActivityViewModel viewModel = this.viewModel;
      // Repeated true or false values each launch a new coroutine.
      if (enabled) {
         if (viewModel.restClient != null) {
            MediaCodecUtils.launch(Mp3Tables.viewModelScope(viewModel), null, null, new MainActivityViewModel$startRestApiServer$1(viewModel, null), 3);
         }
      } else if (viewModel.restClient != null) {
         MediaCodecUtils.launch(Mp3Tables.viewModelScope(viewModel), null, null, new MainActivityViewModel$stopRestApiServer$1(viewModel, null), 3);
      }

      return UnitValue.INSTANCE;
   }
}
