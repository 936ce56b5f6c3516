/*
 * Zero-argument action that launches cancelInAppUpdate for the view model in the view model's
 * coroutine scope and returns Unit at once, without waiting for the coroutine to finish.
 */
package com.obrodex.android.blackmagiccam.ui;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

public final class CancelInAppUpdateAction implements Function0 {
   public final MainActivityViewModel viewModel;

   public CancelInAppUpdateAction(MainActivityViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      MainActivityViewModel viewModel = this.viewModel;
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> { CancelInAppUpdateKt.cancelInAppUpdate(viewModel); return Unit.INSTANCE; });
      return Unit.INSTANCE;
   }
}
