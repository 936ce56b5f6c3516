package com.obrodex.android.blackmagiccam.ui;

import unnamed.BoundCallable;
import unnamed.ColorMenuHolder;
import unnamed.ComponentUtils;
import unnamed.ComposableFunction4;
import unnamed.NullaryFunction;
import unnamed.UiComposerImpl;
import unnamed.UnitValue;

/**
 * Sheet content showing the view model list section.
 */
public final class MainScreenContent implements ComposableFunction4 {
   public MainActivityViewModel viewModel;

   @Override
   public final Object invoke(Object sheetScope, Object sheetArgs, Object composerArg, Object changed) {
      MainActivityViewModel viewModel = this.viewModel;
      UiComposerImpl composer = (UiComposerImpl) composerArg;
      // The action is rebuilt only when viewModel changes or the slot is empty, so the same
      // instance is passed across recompositions.
      boolean viewModelChanged = composer.changed(viewModel);
      Object action = composer.rememberedValue();
      if (viewModelChanged || action == ColorMenuHolder.EMPTY) {
         action = new MainScreenKt$MainScreen$1$5$1$4$1$4$1$1(viewModel);
         composer.updateRememberedValue(action);
      }

      ComponentUtils.ViewModelListSection(null, (NullaryFunction) (BoundCallable) action, composer, 0);
      return UnitValue.INSTANCE;
   }
}
