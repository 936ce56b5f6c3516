/*
 * Click action for the live-stream enable row. Each call launches one coroutine in the stored
 * scope that runs the row's suspend block with the view model and the stored Track, then returns
 * Unit without waiting for it.
 */
package com.obrodex.android.settings.ui.category.livestream;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import unnamed.Track;
import kotlin.Unit;

public final class LiveStreamEnableRowAction implements Function0 {
   public LiveStreamViewModel viewModel;
   public CoroutineScope scope;
   public Track state;

   @Override
   public final Object invoke() {
      CoroutineScope scope = this.scope;
      LiveStreamViewModel viewModel = this.viewModel;
      Track state = this.state;
      // With the mask 3, launch uses its default context and start mode. The scope, viewModel and
      // state fields must be set before the first call.
      BuildersKt.launch$default(scope, null, null, new LiveStreamPanelKt$LiveStreamEnableRow$1$1$1(viewModel, state, null), 3, null);
      return Unit.INSTANCE;
   }
}
