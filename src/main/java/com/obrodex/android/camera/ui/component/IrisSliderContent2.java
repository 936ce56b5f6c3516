/*
 * Composable body for the horizontal iris picker. On each run it reads the enabled flag, the
 * current iris label and the option list from its State fields, and remembers two callbacks bound
 * to the view model. It hands all of them to ControlOverlays.HorizontalPicker within the received
 * scope. The caller sets all four fields before invoke, and the composer's changed flags decide
 * whether the body runs.
 */
package com.obrodex.android.camera.ui.component;

import androidx.compose.runtime.Composer;
import java.util.List;

import com.obrodex.android.camera.ui.viewmodel.IrisViewModel;

import androidx.compose.ui.Modifier;
import unnamed.ModifierFunction;
import androidx.compose.runtime.MutableState;
import unnamed.SizeModifiersKt;
import unnamed.TextLabel;
import kotlin.jvm.functions.Function3;
import unnamed.UnaryFunction;
import kotlin.Unit;
import androidx.compose.runtime.State;

public final class IrisSliderContent2 implements Function3 {
   public MutableState irisState;
   public State enabledState;
   public IrisViewModel viewModel;
   public State options;

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      IrisViewModel viewModel = this.viewModel;
      State enabledState = this.enabledState;
      State irisState = this.irisState;
      State optionsState = this.options;
      ModifierFunction scope = (ModifierFunction) scopeArg;
      int changed = (Integer) changedArg;
      // Record whether the scope argument changed when the caller did not say.
      if ((changed & 6) == 0) {
         changed |= ((Composer) composerArg).changed(scope) ? 4 : 2;
      }

      // Mask 0x13 covers force (1), scope-unchanged (2) and bit 4 (16). With changed 18 the body
      // may be skipped, while 19 (forced) or 20 (scope changed, 4|16) makes it run.
      boolean shouldRun = (changed & 0x13) != 18;
      int force = changed & 1;
      Composer composer = (Composer) composerArg;
      if (composer.shouldExecute(shouldRun, force)) {
         boolean viewValid = (Boolean) enabledState.getValue();
         TextLabel irisType = (TextLabel) irisState.getValue();
         boolean viewModelChanged = composer.changedInstance(viewModel);
         Object onValueChange = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (viewModelChanged || onValueChange == empty) {
            onValueChange = new HorizontalIrisSliderKt$HorizontalIrisSlider$2$1$1$1$1$1$1(viewModel);
            composer.updateRememberedValue(onValueChange);
         }

         // A second changedInstance call is needed because each call compares against and updates
         // its own slot; one check cannot guard both remembered lambdas without shifting the slot
         // layout.
         boolean viewModelChangedAgain = composer.changedInstance(viewModel);
         Object onSettled = composer.rememberedValue();
         if (viewModelChangedAgain || onSettled == empty) {
            onSettled = new HorizontalIrisSliderKt$HorizontalIrisSlider$2$1$1$1$1$2$1(viewModel);
            composer.updateRememberedValue(onSettled);
         }

         List options = (List) optionsState.getValue();
         boolean active = viewModel.cameraRegistry.isActive();
         // The term changed & 0xe forwards the scope's change bits (values 2, 4 and 8) to the
         // picker. onValueChange fills the value-change position, and onSettled sits near the end
         // of the argument list.
         ControlOverlays.HorizontalPicker(scope, SizeModifiersKt.fillSize(Modifier.Companion, 1.0F), null, irisType, (UnaryFunction) onValueChange, options, null, null, null, null, null, viewValid, true,
               active, false, 0, null, 0, 0.0F, 0.0F, null, (UnaryFunction) onSettled, null, null, composer, changed & 0xe | 0x30, 384,
               7332834);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
