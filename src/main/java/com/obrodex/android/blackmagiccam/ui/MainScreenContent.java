package com.obrodex.android.blackmagiccam.ui;

import unnamed.BoundCallable;
import unnamed.ColorMenuHolder;
import unnamed.ComponentUtils;
import unnamed.ComposableFunction4;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Sheet content showing the view model list section.
 */
public final class MainScreenContent implements ComposableFunction4 {
   public MainActivityViewModel viewModel;

   @Override
   public final Object invoke(Object sheetScope, Object sheetArgs, Object composerArg, Object changed) {
      MainActivityViewModel viewModel = this.viewModel;
      Composer composer = (Composer) composerArg;
      // The action is rebuilt only when viewModel changes or the slot is empty, so the same
      // instance is passed across recompositions.
      boolean viewModelChanged = composer.changed(viewModel);
      Object action = composer.rememberedValue();
      if (viewModelChanged || action == ColorMenuHolder.EMPTY) {
         action = new MainScreenKt$MainScreen$1$5$1$4$1$4$1$1(viewModel);
         composer.updateRememberedValue(action);
      }

      ComponentUtils.ViewModelListSection(null, (Function0) (BoundCallable) action, composer, 0);
      return Unit.INSTANCE;
   }
}
