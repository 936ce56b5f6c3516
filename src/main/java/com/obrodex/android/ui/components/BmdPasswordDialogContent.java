/*
 * Composable body of a password dialog. It draws a rounded, translucent card laid out as a column:
 * a title, a message, a password field and a row with close and confirm buttons. The message text
 * and its colour come from textState and colorState. Both the field's change action and the
 * confirm action receive these states along with the remembered password state, so those actions
 * can update the message and colour. Every callback is wrapped in a remembered object that is
 * rebuilt only when its inputs change. All fields must be set before invoke, and the whole body is
 * skipped when the changed mask reports no change.
 */
package com.obrodex.android.ui.components;

import androidx.compose.runtime.h;
import androidx.compose.ui.node.d;
import androidx.compose.ui.platform.n;

import java.lang.invoke.VarHandle;

import unnamed.ActionTask;
import androidx.compose.ui.Alignment;
import unnamed.Alignments;
import unnamed.ArrangementLayout;
import unnamed.AspectRatioModifiers;
import unnamed.ButtonLambda;
import unnamed.Colors;
import unnamed.ColorPalette;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import unnamed.ComposeHelpers;
import androidx.compose.runtime.State;
import unnamed.ComposeNodeHelpers;
import unnamed.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ContentCard;
import unnamed.CornerShape;
import unnamed.DialogLambda;
import unnamed.DpUnits;
import unnamed.EmptyNodeHolder;
import unnamed.FocusManager;
import unnamed.FocusModifiers;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import unnamed.LayoutModifiersKt;
import unnamed.MediaCodecUtils;
import unnamed.MediaUtils;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import unnamed.Objects2;
import unnamed.PairMemo;
import unnamed.Preconditions;
import unnamed.ResourceCard;
import unnamed.RowLayouts;
import unnamed.Spacers;
import unnamed.SubmitLambda;
import unnamed.TextFieldState;
import unnamed.TypeDescriptor;
import unnamed.UnaryFunction;
import kotlin.Unit;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;

public final class BmdPasswordDialogContent implements Function2 {
   /**
    * Passed to drawSwitch for the confirm button.
    */
   public int messageResId;
   public MutableState colorState;
   public UnaryFunction onPasswordChange;
   /**
    * Seeds the text field only when its state is first remembered. Later changes to this field are
    * not picked up.
    */
   public String savedPassword;
   public String label;
   public MediaUtils controller;
   public Function0 onClose;
   public boolean enabled;
   public UnaryFunction onCancel;
   public Function0 onConfirm;
   /**
    * Passed to renderLabel as the dialog title.
    */
   public int kind;
   public Function0 onSubmit;
   public MutableState textState;
   public String password;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      MediaUtils controller = this.controller;
      boolean enabled = this.enabled;
      Function0 onConfirm = this.onConfirm;
      UnaryFunction onPasswordChange = this.onPasswordChange;
      String password = this.password;
      UnaryFunction onCancel = this.onCancel;
      Function0 onSubmit = this.onSubmit;
      State textState = this.textState;
      State colorState = this.colorState;
      String savedPassword = this.savedPassword;
      Function0 onClose = this.onClose;
      int messageResId = this.messageResId;
      String label = this.label;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // A changed mask whose low two bits equal 2 means the inputs are unchanged, so the composer
      // may skip. Bit 0 forces execution.
      boolean shouldRun = (changed & 3) != 2;
      int force = changed & 1;
      Composer composerImpl = (Composer)composer;
      boolean execute = composerImpl.shouldExecute(force, shouldRun);
      Unit unit = Unit.INSTANCE;
      if (execute) {
         // The background is the palette colour at 75% alpha with 14-unit rounded corners. The
         // padding is 26 horizontally and 20 vertically.
         long bgColor = Colors.withAlpha(ColorPalette.backgroundColor, 0.75F);
         CornerShape shape = DpUnits.dp(14.0F);
         Modifier.Companion modifier = Modifier.Companion;
         Modifier bgModifier = ComposeUtils.paddingHorizontalVertical(Objects2.background(modifier, bgColor, shape), 26.0F, 20.0F);

         // Column: title, message, password field and the button row
         ColumnMeasurePolicy columnPolicy = RowLayouts.measurePolicy(MediaCodecUtils.verticalArrangement, Alignment.Companion.getStart(), composerImpl, 48);
         // The long composite key hash is folded to an int, because the node stores an Integer.
         int columnLocalHash = Long.hashCode(composerImpl.currentCompositeKeyHash);
         CompositionLocalMap columnScope = composerImpl.currentCompositionLocalScope();
         Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, bgModifier);
         EmptyNodeHolder.EMPTY_NODE.getClass();
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         composerImpl.startNode();
         // On first composition a new layout node is created; on later passes the existing node is
         // reused.
         if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         // The node receives, in order, its measure policy, composition locals, key hash, a
         // deferred update and its modifier. The row below repeats the same sequence.
         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         ComposeHelpers.updateSlot(composerImpl, setMeasurePolicy, columnPolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ComposeHelpers.updateSlot(composerImpl, setLocals, columnScope);
         Integer columnKeyHash = columnLocalHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         ComposeHelpers.updateSlot(composerImpl, setKeyHash, columnKeyHash);
         UnaryFunction applyDeferred = d.g;
         ComposeHelpers.applyUpdate(composerImpl, applyDeferred);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         ComposeHelpers.updateSlot(composerImpl, setModifier, columnModifier);
         Preconditions.renderLabel(kind, TypeDescriptor.sp(18), null, null, 0L, 0, 0, 0, 0, TypeDescriptor.sp(24), null, null, composerImpl, 805306416, 3580);
         Spacers.renderSpacer(composerImpl, LayoutModifiersKt.requiredSize(modifier, 12.0F));
         // The message text and colour are read from state, so a change made by the change or
         // confirm action recomposes only what reads them.
         Preconditions.renderText((String)textState.getValue(), TypeDescriptor.sp(15), null, null, ((Color)colorState.getValue()).value, 3, 3, 0, 2, TypeDescriptor.sp(21), null, null, composerImpl, 907542576, 0, 3212);
         Spacers.renderSpacer(composerImpl, LayoutModifiersKt.requiredSize(modifier, 18.0F));
         // Captured by the done action below, and read from the composition each pass.
         FocusManager focusManager = (FocusManager)composerImpl.consume(n.i);
         Object remembered = composerImpl.rememberedValue();
         ArrangementLayout empty = Composer.Companion.getEmpty();
         // Created once, on the first composition. The check has no key, so the same requester
         // lives as long as this slot.
         if (remembered == empty) {
            remembered = new FocusRequester();
            composerImpl.updateRememberedValue(remembered);
         }

         FocusRequester focusRequester = (FocusRequester)remembered;
         Object effect = composerImpl.rememberedValue();
         // The effect block gets the focus requester. It is keyed on Unit, a constant, so the key
         // never changes between passes.
         if (effect == empty) {
            effect = new BmdPasswordDialogKt$BmdPasswordDialog$2$1$1$1(focusRequester, null);
            composerImpl.updateRememberedValue(effect);
         }

         Preconditions.renderEffect(composerImpl, (Function2)effect, unit);
         Object stateValue = composerImpl.rememberedValue();
         // The field's value state is created once from savedPassword and is then owned by this
         // slot. It is shared with the done and confirm actions.
         if (stateValue == empty) {
            stateValue = h.f(new TextFieldState(savedPassword, 2, 0));
            composerImpl.updateRememberedValue(stateValue);
         }

         MutableState passwordState = (MutableState)stateValue;
         Modifier focusModifier = FocusModifiers.focusRequester(modifier, focusRequester);
         TextFieldState fieldValue = (TextFieldState)passwordState.getValue();
         // Uses | rather than || so every changed call runs on each pass, which keeps the
         // composer's slot reads in the same order.
         boolean valueChangeChanged = composerImpl.changedInstance(onPasswordChange) | composerImpl.changedInstance(password);
         Object onValueChange = composerImpl.rememberedValue();
         if (valueChangeChanged || onValueChange == empty) {
            // SubmitLambda kind 0 is the value-change action. It gets the password callback, the
            // password and all three states.
            SubmitLambda submitLambda = new SubmitLambda(0);
            onValueChange = submitLambda;
            submitLambda.onPasswordChange = onPasswordChange;
            submitLambda.password = password;
            submitLambda.passwordState = passwordState;
            submitLambda.textState = textState;
            submitLambda.colorState = colorState;
            
            // Orders the captured-field writes before the object is stored and shared.
            VarHandle.storeStoreFence();
            
            composerImpl.updateRememberedValue(onValueChange);
         }

         Function2 onValueChangeAction = (Function2)onValueChange;
         // The done action is rebuilt when the focus manager, onCancel or onSubmit changes.
         boolean doneChanged = composerImpl.changed(focusManager) | composerImpl.changedInstance(onCancel) | composerImpl.changedInstance(onSubmit);
         Object onDone = composerImpl.rememberedValue();
         if (doneChanged || onDone == empty) {
            // ActionTask kind 0 receives the focus manager, onCancel, onSubmit and the password
            // state, in that order.
            ActionTask doneTask = new ActionTask(0);
            onDone = doneTask;
            doneTask.first = focusManager;
            doneTask.second = onCancel;
            doneTask.third = onSubmit;
            doneTask.fourth = passwordState;
            
            VarHandle.storeStoreFence();
            
            composerImpl.updateRememberedValue(onDone);
         }

         // The field takes the focus modifier, so the requester remembered above targets it. It
         // also takes the current value, controller, enabled flag, onConfirm and the two
         // remembered actions.
         ContentCard.invoke(focusModifier, fieldValue, controller, enabled, onConfirm, onValueChangeAction, (Function0)onDone, false, null, composerImpl, 0, 384);
         Spacers.renderSpacer(composerImpl, LayoutModifiersKt.requiredSize(modifier, 30.0F));

         // Button row
         Modifier rowBaseModifier = LayoutModifiersKt.fillWidth(modifier, 1.0F);
         // The two buttons are spaced 16 apart and centred on the row's vertical alignment.
         Alignment rowAlignment = PairMemo.rememberPair(MediaCodecUtils.spacedBy(16.0F), Alignments.verticalAlignment, composerImpl, 54);
         int rowLocalHash = Long.hashCode(composerImpl.currentCompositeKeyHash);
         CompositionLocalMap rowScope = composerImpl.currentCompositionLocalScope();
         Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, rowBaseModifier);
         // Started before the column's node is ended, so the row becomes the column's last child.
         composerImpl.startNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         ComposeHelpers.updateSlot(composerImpl, setMeasurePolicy, rowAlignment);
         ComposeHelpers.updateSlot(composerImpl, setLocals, rowScope);
         // Sets the row's key hash and runs the deferred update, as the column did with separate
         // calls.
         ComposeNodeHelpers.applyTwoStages(rowLocalHash, composerImpl, setKeyHash, composerImpl, applyDeferred);
         ComposeHelpers.updateSlot(composerImpl, setModifier, rowModifier);
         // Each button fills the width it is given and is square, because its aspect ratio is 1.
         Modifier closeModifier = AspectRatioModifiers.aspectRatio(LayoutModifiersKt.fillWidth(modifier, 1.0F), 1.0F);
         boolean closeChanged = composerImpl.changedInstance(onClose);
         Object onCloseClick = composerImpl.rememberedValue();
         // ButtonLambda kind 1 wraps onClose and is rebuilt only when onClose changes.
         if (closeChanged || onCloseClick == empty) {
            ButtonLambda closeLambda = new ButtonLambda(1);
            onCloseClick = closeLambda;
            closeLambda.onClose = onClose;
            
            VarHandle.storeStoreFence();
            
            composerImpl.updateRememberedValue(onCloseClick);
         }

         ResourceCard.ResourceCard(closeModifier, false, 1, 2, 0.0F, (Function0)onCloseClick, composerImpl, 27648);
         Modifier confirmModifier = AspectRatioModifiers.aspectRatio(LayoutModifiersKt.fillWidth(modifier, 1.0F), 1.0F);
         // The confirm action is rebuilt when onCancel, onSubmit or label changes. The three
         // states it captures are stable remembered or field objects.
         boolean confirmChanged = composerImpl.changedInstance(onCancel) | composerImpl.changedInstance(onSubmit) | composerImpl.changedInstance(label);
         Object onConfirmClick = composerImpl.rememberedValue();
         if (confirmChanged || onConfirmClick == empty) {
            DialogLambda dialogLambda = new DialogLambda(0);
            onConfirmClick = dialogLambda;
            dialogLambda.onCancel = onCancel;
            dialogLambda.onSubmit = onSubmit;
            dialogLambda.label = label;
            dialogLambda.passwordState = passwordState;
            dialogLambda.textState = textState;
            dialogLambda.colorState = colorState;

            VarHandle.storeStoreFence();

            composerImpl.updateRememberedValue(onConfirmClick);
         }

         ComposeUtils.drawSwitch(confirmModifier, messageResId, (Function0)onConfirmClick, false, 1, 2, 0.0F, null, composerImpl, 221184, 200);
         // The first endNode closes the row and the second closes the column. This order must
         // match the two startNode calls.
         composerImpl.endNode(true);
         composerImpl.endNode(true);
         return unit;
      }

      // Skipping keeps the nodes and remembered actions from the last composition.
      composerImpl.skipToGroupEnd();
      return unit;
   }
}
