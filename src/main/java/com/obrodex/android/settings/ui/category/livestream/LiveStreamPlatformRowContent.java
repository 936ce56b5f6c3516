/*
 * Composable content for a button on one of two live-stream platform rows, chosen by rowType. Both
 * branches follow the same path: check whether composition can be skipped, remember a click
 * callback tied to the view model, and show a 33-wide dialog button. The button's content is a
 * SettingMatcher that holds the shared MutableState. The two branches differ only in the callback
 * class, the SettingMatcher kind and the lambda key.
 */
package com.obrodex.android.settings.ui.category.livestream;

import java.lang.invoke.VarHandle;

import unnamed.ArrangementLayout;
import unnamed.ComposeUtils;
import androidx.compose.runtime.Composer;
import unnamed.ComposeDialogsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import unnamed.LayoutModifiersKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import unnamed.SettingMatcher;
import kotlin.Unit;

public final class LiveStreamPlatformRowContent implements Function2 {
   /**
    * 0 selects the passphrase row; any other value selects the key row.
    */
   public final int rowType;

   public LiveStreamViewModel viewModel;
   public MutableState state;

   public LiveStreamPlatformRowContent(int rowType) {
      this.rowType = rowType;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int rowType = this.rowType;
      LiveStreamViewModel viewModel = this.viewModel;
      MutableState state = this.state;
      Unit unit = Unit.INSTANCE;
      ArrangementLayout empty = Composer.Companion.getEmpty();
      Modifier.Companion modifier = Modifier.Companion;
      Composer composer;
      Composer composerImpl;
      boolean shouldRun;
      int force;
      int changed;
      Modifier buttonModifier;
      boolean viewModelChanged;
      Object remembered;
      Function0 onClick;
      switch(rowType) {
      case 0:
         composer = (Composer)composerArg;
         changed = (Integer)changedArg;
         // When the low two bits of the changed mask equal 2, the caller reports its inputs as
         // unchanged, so the composer may skip. Bit 0 is passed on as the force flag.
         shouldRun = (changed & 3) != 2;
         force = changed & 1;
         composerImpl = composer;
         if (composerImpl.shouldExecute(force, shouldRun)) {
            buttonModifier = LayoutModifiersKt.requiredWidth(modifier, 33.0F);
            viewModelChanged = composerImpl.changed(viewModel);
            remembered = composerImpl.rememberedValue();
            // The callback is rebuilt only when the view model changed or the slot is still empty.
            // Otherwise the remembered instance is reused across recompositions, so the dialog
            // sees a stable onClick.
            if (viewModelChanged || remembered == empty) {
               remembered = new LiveStreamPlatfomRowsKt$PassphraseRow$button$1$1$1(viewModel);
               composerImpl.updateRememberedValue(remembered);
            }

            onClick = (Function0)remembered;
            // The SettingMatcher is the dialog's content and shares the same MutableState that the
            // row holds.
            SettingMatcher passphraseContent = new SettingMatcher(24);
            passphraseContent.valueState = state;
            // The fence orders the valueState write before the matcher is handed to
            // rememberLambda, so no reader sees the object without its state.
            VarHandle.storeStoreFence();
            // The fixed integer key keeps the remembered content lambda apart from the key row's
            // lambda, which uses a different key.
            ComposeDialogsKt.composeDialog(onClick, buttonModifier, false, null, null, ComposeUtils.rememberLambda(-1605457997, passphraseContent, composerImpl), composerImpl, 1572912, 60);
         } else {
            // Skipping leaves the nodes from the last composition in place.
            composerImpl.skipToGroupEnd();
         }

         return unit;
      // Covers every rowType other than 0. It mirrors case 0 but remembers the key-row callback
      // and builds SettingMatcher kind 25.
      default:
         composer = (Composer)composerArg;
         changed = (Integer)changedArg;
         shouldRun = (changed & 3) != 2;
         force = changed & 1;
         composerImpl = composer;
         if (composerImpl.shouldExecute(force, shouldRun)) {
            buttonModifier = LayoutModifiersKt.requiredWidth(modifier, 33.0F);
            viewModelChanged = composerImpl.changed(viewModel);
            remembered = composerImpl.rememberedValue();
            if (viewModelChanged || remembered == empty) {
               remembered = new LiveStreamPlatfomRowsKt$KeyRow$button$1$1$1(viewModel);
               composerImpl.updateRememberedValue(remembered);
            }

            onClick = (Function0)remembered;
            SettingMatcher keyContent = new SettingMatcher(25);
            keyContent.valueState = state;
            VarHandle.storeStoreFence();
            ComposeDialogsKt.composeDialog(onClick, buttonModifier, false, null, null, ComposeUtils.rememberLambda(955026686, keyContent, composerImpl), composerImpl, 1572912, 60);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return unit;
      }
   }
}
