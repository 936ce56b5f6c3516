/*
 * Supplies three composable bodies behind one Function3, chosen by kind. Kind 0 draws a padded
 * icon card whose click runs a horizontal focus-strip action. Kind 1 draws the same card for the
 * vertical focus slider, with a remembered placement callback attached before the padding. Any
 * other kind emits a padded row holding a cine toggle and an auto toggle driven by an ND filter
 * view model. Each body caches its lambdas in the composer's remembered slots, keyed on the view
 * model instance, so a recomposition with the same view model reuses them.
 */
package com.obrodex.android.camera.ui.component;

import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import com.obrodex.android.camera.ui.viewmodel.FocusSliderViewModel;
import com.obrodex.android.camera.ui.viewmodel.NdFilterViewModel;

import java.lang.invoke.VarHandle;

import unnamed.Alignment2;
import unnamed.ArgLambda;
import unnamed.ClassBase;
import unnamed.ComposeFieldsKt;
import unnamed.ComposeHelpers;
import unnamed.ComposeUtils;
import unnamed.ComposeUtils3;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.DensityConversions;
import unnamed.MediaCodecUtils;
import unnamed.MeasurePolicy2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import unnamed.PairMemo;
import unnamed.PlatformIcons;
import unnamed.SizeModifiersKt;
import kotlin.jvm.functions.Function3;
import unnamed.UnaryFunction;
import kotlin.Unit;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class FocusSliderContent2 implements Function3 {
   // Selects which composable body invoke() runs.
   public final int kind;
   /**
    * invoke casts this to FocusSliderViewModel for kinds 0 and 1 and to NdFilterViewModel for
    * every other kind, so it must hold the matching type or the cast throws ClassCastException.
    * The int constructor leaves it null for the caller to assign before invoke.
    */
   public ClassBase viewModel;

   public FocusSliderContent2(int kind) {
      this.kind = kind;
   }

   /**
    * Fixes kind 0, the horizontal focus strip, for the given view model.
    */
   public FocusSliderContent2(FocusSliderViewModel viewModel) {
      this.kind = 0;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Modifier.Companion modifierCompanion = Modifier.Companion;
      Object empty = Composer.Companion.getEmpty();
      ClassBase viewModel = this.viewModel;
      switch (kind) {
         case 0: {
            FocusSliderViewModel focusViewModel = (FocusSliderViewModel) viewModel;
            int changed = (Integer) changedArg;
            // shouldRun is false only when bit 4 (16) is set and bit 0 (1) is clear. For example,
            // changed 16 gives false, while 17 or 0 give true. Bit 0 is also passed on as the
            // force flag.
            boolean shouldRun = (changed & 0x11) != 16;
            int force = changed & 1;
            Composer composer = (Composer) composerArg;
            // When shouldExecute declines, skipToGroupEnd keeps what this group emitted last time
            // instead of rebuilding it.
            if (composer.shouldExecute(shouldRun, force)) {
               // The density comes from LocalDensity through composer.consume, so the padding
               // follows the screen density and this body reads that composition local on every
               // run.
               float edgePadding = ((DensityConversions) composer.consume(CompositionLocalsKt.getLocalDensity())).pxToDp(2.0F);
               // edgePadding goes to the first and fourth padding arguments and zero to the two in
               // between, on top of filling the available size.
               Modifier modifier = ComposeUtils.paddingEdgesDefaults(SizeModifiersKt.fillSize(modifierCompanion, 1.0F), edgePadding, 0.0F, 0.0F, edgePadding, 6);
               // Each changedInstance and rememberedValue call advances the composer's slot
               // cursor, so these reads must stay in this order on every run. The lambda is
               // rebuilt only when the view model instance differs from the last composition or
               // the slot is still empty.
               boolean viewModelChanged = composer.changedInstance(focusViewModel);
               Object onClick = composer.rememberedValue();
               if (viewModelChanged || onClick == empty) {
                  onClick = new HorizontalFocusSliderKt$Strip$1$5$1$1(focusViewModel);
                  composer.updateRememberedValue(onClick);
               }

               ComposeUtils3.IconCard$default(false, modifier, false, 2131231309, 2131887025, 4.0F, (Function0) onClick, composer, 196614, 4);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            FocusSliderViewModel focusViewModel = (FocusSliderViewModel) viewModel;
            int changed = (Integer) changedArg;
            boolean shouldRun = (changed & 0x11) != 16;
            int force = changed & 1;
            Composer composer = (Composer) composerArg;
            if (composer.shouldExecute(shouldRun, force)) {
               float edgePadding = ((DensityConversions) composer.consume(CompositionLocalsKt.getLocalDensity())).pxToDp(2.0F);
               Modifier modifier = SizeModifiersKt.fillSize(modifierCompanion, 1.0F);
               // This slot's callback depends on nothing from the composition, so it is created
               // once, when the slot is empty, and never replaced afterwards.
               Object placement = composer.rememberedValue();
               if (placement == empty) {
                  placement = new ArgLambda(15);
                  // The fence orders the object's construction writes ahead of the store that
                  // publishes it into the slot table.
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(placement);
               }

               // Unlike kind 0, the placement callback is attached to the fill-size modifier
               // first, and the padding is applied on top of it.
               Modifier paddedModifier = ComposeUtils.paddingEdgesDefaults(ComposeUtils.onPlacedOnce(modifier, (UnaryFunction) placement), edgePadding, 0.0F, 0.0F, edgePadding, 6);
               // This read comes after the placement slot; swapping the two remembered reads would
               // make each one pick up the other's stored value on recomposition.
               boolean viewModelChanged = composer.changedInstance(focusViewModel);
               Object onClick = composer.rememberedValue();
               if (viewModelChanged || onClick == empty) {
                  onClick = new VerticalFocusSliderKt$VerticalFocusSlider$1$1$1$2$1$2$1(focusViewModel);
                  composer.updateRememberedValue(onClick);
               }

               ComposeUtils3.IconCard$default(false, paddedModifier, false, 2131231309, 2131887025, 4.0F, (Function0) onClick, composer, 196614, 4);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            NdFilterViewModel ndFilterViewModel = (NdFilterViewModel) viewModel;
            int changed = (Integer) changedArg;
            boolean shouldRun = (changed & 0x11) != 16;
            int force = changed & 1;
            Composer composer = (Composer) composerArg;
            if (composer.shouldExecute(shouldRun, force)) {
               // A fixed padding of 8.0 is used here instead of the density-based edges of kinds 0
               // and 1.
               Modifier padded = ComposeUtils.padding(SizeModifiersKt.fillSize(modifierCompanion, 1.0F), 8.0F);
               // The row's measure policy is built through PairMemo.rememberPair from
               // MediaCodecUtils.SECOND_EB_HOLDER and vertical-center alignment.
               MeasurePolicy2 rowMeasurePolicy = PairMemo.rememberPair(MediaCodecUtils.SECOND_EB_HOLDER, Alignment2.CENTER_VERTICALLY, composer, 54);
               // The key hash, the current composition locals and the materialized modifier are
               // gathered before the node starts, so they can be written into its slots below.
               int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
               Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
               // Emit the row layout node, reusing an existing one when not inserting.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               // All four node properties are written before any child is emitted, so the toggles
               // below are laid out under this measure policy and modifier.
               ComposeHelpers.updateSlot(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy);
               ComposeHelpers.updateSlot(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localScope);
               Integer boxedKeyHash = compositeKeyHash;
               ComposeHelpers.updateSlot(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
               ComposeHelpers.updateSlot(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
               // Collecting the flow as state makes this body recompose whenever cineEnabledFlow
               // emits; the value is then unboxed for the toggle.
               State cineState = SnapshotStateKt.collectAsState(ndFilterViewModel.cineEnabledFlow, null, composer, 0, 1);
               Painter cinePainter = PlatformIcons.loadVectorResourcePainter(2131231241, composer, 0);
               boolean cineEnabled = (Boolean) cineState.getValue();
               // The cine lambda has its own changedInstance check, separate from the auto
               // toggle's. Each check compares against and updates its own slot, even though both
               // look at the same view model.
               boolean cineChanged = composer.changedInstance(ndFilterViewModel);
               Object onCineToggle = composer.rememberedValue();
               if (cineChanged || onCineToggle == empty) {
                  onCineToggle = new HorizontalNdFilterStripKt$HorizontalNdFilterStrip$1$1$1$1$1$1(ndFilterViewModel);
                  composer.updateRememberedValue(onCineToggle);
               }

               Function0 cineToggle = (Function0) onCineToggle;
               int painterStable = 0;
               // The cine toggle is emitted first, so it comes before the auto toggle inside the
               // row.
               ComposeFieldsKt.IconToggle(cinePainter, null, cineEnabled, false, cineToggle, composer, painterStable, 10);
               State autoState = SnapshotStateKt.collectAsState(ndFilterViewModel.autoFlow, null, composer, 0, 1);
               Painter autoPainter = PlatformIcons.loadVectorResourcePainter(2131231240, composer, 0);
               boolean autoEnabled = (Boolean) autoState.getValue();
               boolean autoChanged = composer.changedInstance(ndFilterViewModel);
               Object onAutoToggle = composer.rememberedValue();
               if (autoChanged || onAutoToggle == empty) {
                  onAutoToggle = new HorizontalNdFilterStripKt$HorizontalNdFilterStrip$1$1$1$1$2$1(ndFilterViewModel);
                  composer.updateRememberedValue(onAutoToggle);
               }

               ComposeFieldsKt.IconToggle(autoPainter, null, autoEnabled, false, (Function0) onAutoToggle, composer, painterStable, 10);
               // Closes the node opened by startReusableNode; both toggles above become its
               // children.
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
