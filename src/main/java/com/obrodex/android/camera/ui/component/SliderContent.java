/*
 * Composable body that draws an icon card for a focus slider. It pads the card according to the
 * slider's Direction, attaches a remembered placement callback built from that direction, and
 * remembers a click lambda bound to the focus view model. The three fields are fixed per instance,
 * but enabledState is read on every run, so the card follows that state.
 */
package com.obrodex.android.camera.ui.component;

import androidx.compose.runtime.Composer;
import com.obrodex.android.camera.ui.viewmodel.FocusSliderViewModel;

import java.lang.invoke.VarHandle;

import unnamed.ComposeUtils;
import unnamed.ComposeUtils3;
import unnamed.DensityConversions;
import unnamed.DirectionFunction;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import unnamed.SizeModifiersKt;
import kotlin.jvm.functions.Function3;
import unnamed.UnaryFunction;
import kotlin.Unit;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class SliderContent implements Function3 {
   public final State enabledState;
   public final FocusSliderViewModel viewModel;
   public final Direction direction;

   public SliderContent(Direction direction, FocusSliderViewModel viewModel, State enabledState) {
      this.direction = direction;
      this.viewModel = viewModel;
      this.enabledState = enabledState;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      int changed = (Integer) changedArg;
      // As in the other slider bodies, the work is skippable only when changed has bit 4 (16) set
      // and force bit 0 clear.
      boolean shouldRun = (changed & 0x11) != 16;
      int force = changed & 1;
      Composer composer = (Composer) composerArg;
      if (composer.shouldExecute(shouldRun, force)) {
         // One pixel converted through LocalDensity; this single value supplies every nonzero
         // padding below.
         float edgePadding = ((DensityConversions) composer.consume(CompositionLocalsKt.getLocalDensity())).pxToDp(1.0F);
         boolean viewValid = (Boolean) this.enabledState.getValue();
         Modifier modifier = SizeModifiersKt.fillSize(Modifier.Companion, 1.0F);
         Direction direction = this.direction;
         // The key is the direction's ordinal, so a switch of direction rebuilds the placement
         // callback, while an unchanged direction reuses the stored one.
         boolean directionChanged = composer.changed(direction.ordinal());
         Object placement = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (directionChanged || placement == empty) {
            DirectionFunction directionFunction = new DirectionFunction(2);
            placement = directionFunction;
            // captured is assigned before the fence and the slot update, so the direction is
            // written before the object is published to the composer.
            directionFunction.captured = direction;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(placement);
         }

         // Bottom padding only applies when the slider runs top to bottom.
         Modifier paddedModifier = ComposeUtils.paddingEdgesDefaults(ComposeUtils.onPlacedOnce(modifier, (UnaryFunction) placement), edgePadding, edgePadding, 0.0F, direction == Direction.TOP_TO_BOTTOM ? edgePadding : 0.0F, 4);
         FocusSliderViewModel viewModel = this.viewModel;
         // This is the second remembered slot, after placement; the two reads must keep this order
         // across runs.
         boolean viewModelChanged = composer.changedInstance(viewModel);
         Object onClick = composer.rememberedValue();
         if (viewModelChanged || onClick == empty) {
            onClick = new HorizontalFocusSliderKt$Slider$1$1$2$1(viewModel);
            composer.updateRememberedValue(onClick);
         }

         // viewValid fills the first argument, the spot where the focus-strip bodies pass false.
         ComposeUtils3.IconCard$default(viewValid, paddedModifier, false, 2131231034, 2131886505, 4.0F, (Function0) onClick, composer, 196608, 4);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
