package com.obrodex.android.settings.ui.category.livestream;

import unnamed.Function0;
import unnamed.MediaCodecUtils;
import unnamed.CoroutineScope2;
import unnamed.Track;
import unnamed.Unit;

/**
 * Fields are assigned after construction and must be set before invoke. Every call launches a
 * fresh coroutine, so quick repeated taps can overlap.
 */
public final class LiveStreamEnableRowAction implements Function0 {
   public LiveStreamViewModel viewModel;
   public CoroutineScope2 scope;
   public Track state;

   @Override
   public final Object invoke() {
      CoroutineScope2 scope = this.scope;
      LiveStreamViewModel viewModel = this.viewModel;
      Track state = this.state;
      MediaCodecUtils.launch(scope, null, null, new LiveStreamPanelKt$LiveStreamEnableRow$1$1$1(viewModel, state, null), 3);
      return Unit.INSTANCE;
   }
}
