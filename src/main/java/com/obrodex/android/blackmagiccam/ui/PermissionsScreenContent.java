/*
 * Compose content for the activity's permissions flow. It collects the permissions view model's
 * flows as state and registers two remembered effect blocks. When shouldShowPermissions is false,
 * it renders TransportHost with remembered back and continue handlers. The activity is the key for
 * every remembered object, so each one is rebuilt only when the activity instance changes.
 */
package com.obrodex.android.blackmagiccam.ui;

import androidx.compose.runtime.SnapshotStateKt;

import java.lang.invoke.VarHandle;

import unnamed.ActivityInitializer;
import unnamed.BinaryFunction;
import unnamed.EmptyMarker;
import unnamed.Mp3Tables;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import unnamed.UnaryFunction;
import kotlin.Unit;

public final class PermissionsScreenContent implements BinaryFunction {
   public MainActivity activity;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      MainActivity activity = this.activity;
      int changed = (Integer) changedArg;
      // Composition runs unless the low two bits of changed equal 2. For example, changed 2 gives
      // false and changed 0 gives true, and composer.shouldExecute makes the final decision with
      // bit 0.
      boolean shouldCompose = (changed & 3) != 2;
      Composer composer = (Composer) composerArg;
      Unit unit = Unit.INSTANCE;
      if (composer.shouldExecute(shouldCompose, changed & 1)) {
         State shouldShowPermissions = SnapshotStateKt.collectAsState(activity.getPermissionsViewModel().shouldShowPermissionsFlow, composer, 0);
         EmptyMarker empty = Composer.Companion.getEmpty();

         boolean activityChanged = composer.changed(activity);
         Object permissionsEffect = composer.rememberedValue();
         // Each effect object is remembered separately, in the same order on every composition,
         // because the composer matches remembered slots by position.
         if (activityChanged || permissionsEffect == empty) {
            permissionsEffect = new MainActivity$showPermissionsScreen$1$1$1$1(activity, null);
            composer.updateRememberedValue(permissionsEffect);
         }
         // Both effects are passed Unit as their key.
         Mp3Tables.launchedEffect(composer, (BinaryFunction) permissionsEffect, unit);

         boolean activityChangedForSecond = composer.changed(activity);
         Object secondEffect = composer.rememberedValue();
         if (activityChangedForSecond || secondEffect == empty) {
            secondEffect = new MainActivity$showPermissionsScreen$1$1$2$1(activity, null);
            composer.updateRememberedValue(secondEffect);
         }
         Mp3Tables.launchedEffect(composer, (BinaryFunction) secondEffect, unit);

         // The two branches use separate replace groups, so switching between them does not reuse
         // one branch's remembered slots for the other.
         if (!(Boolean) shouldShowPermissions.getValue()) {
            composer.startReplaceGroup(-471873977);
            State shouldShowContinue = SnapshotStateKt.collectAsState(activity.getPermissionsViewModel().shouldShowContinueFlow, composer, 0);

            boolean activityChangedForBack = composer.changed(activity);
            Object onBack = composer.rememberedValue();
            if (activityChangedForBack || onBack == empty) {
               // The back handler is an ActivityInitializer built with the argument 6, with the
               // activity set on it after construction.
               ActivityInitializer initializer = new ActivityInitializer(6);
               onBack = initializer;
               initializer.activity = activity;
               // The fence orders the activity field write before the handler is stored in the
               // composer, so a reader of the remembered value sees the field set.
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(onBack);
            }
            Function0 onBackAction = (Function0) onBack;

            boolean activityChangedForContinue = composer.changed(activity);
            Object onContinue = composer.rememberedValue();
            if (activityChangedForContinue || onContinue == empty) {
               ContinueButtonHandler handler = new ContinueButtonHandler();
               onContinue = handler;
               handler.activity = activity;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(onContinue);
            }

            MainScreenKt.TransportHost(null, shouldShowContinue, onBackAction, (UnaryFunction) onContinue, composer, 0);
            // observeWearApp is called on every composition of this branch while
            // shouldShowContinue is true, not just once.
            if ((Boolean) shouldShowContinue.getValue()) {
               MainActivity.observeWearApp(activity);
            }
            composer.endReplaceGroup();
            return unit;
         }

         // The empty group still takes its slot, which keeps the group structure consistent when
         // shouldShowPermissions becomes true.
         composer.startReplaceGroup(-471276235);
         composer.endReplaceGroup();
         return unit;
      }

      // Skipping keeps all slots from the previous composition.
      composer.skipToGroupEnd();
      return unit;
   }
}
