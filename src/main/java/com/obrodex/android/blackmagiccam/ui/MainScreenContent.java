/*
 * Compose content for a sheet that shows the "what's new" list section. It gives that section a
 * remembered Continue callback that calls onWhatIsNewContinueClicked for the view model.
 */
package com.obrodex.android.blackmagiccam.ui;

import unnamed.WhatsNewSectionKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class MainScreenContent implements Function4 {
   public MainActivityViewModel viewModel;

   @Override
   public final Object invoke(Object sheetScope, Object sheetArgs, Object composerArg, Object changed) {
      MainActivityViewModel viewModel = this.viewModel;
      Composer composer = (Composer) composerArg;
      boolean viewModelChanged = composer.changed(viewModel);
      Object action = composer.rememberedValue();
      // The lambda is rebuilt and stored only when the view model changed or nothing is remembered
      // yet. Otherwise the same instance is reused across recompositions.
      if (viewModelChanged || action == Composer.Companion.getEmpty()) {
         action = (Function0) () -> { OnWhatIsNewContinueClickedKt.onWhatIsNewContinueClicked(viewModel); return Unit.INSTANCE; };
         composer.updateRememberedValue(action);
      }

      WhatsNewSectionKt.ViewModelListSection(null, (Function0) action, composer, 0);
      return Unit.INSTANCE;
   }
}
