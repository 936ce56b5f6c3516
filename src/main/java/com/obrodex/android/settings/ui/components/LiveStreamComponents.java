/*
 * Compose UI pieces for a settings screen: error and confirmation dialogs, a status icon, a list
 * of selectable text rows with action rows below it, stream key and passphrase input dialogs, a
 * masked value field, a scrollable selectable list and an error dialog host. Every function has
 * the same restart-group shape. It folds per-parameter change flags into a dirty mask and skips
 * the body when the composer reports nothing changed. Otherwise it emits its children, then
 * registers a lambda that re-invokes it with the same arguments. SelectableItemList calls
 * OptionalErrorSection, IntegerLabelRow and StreamSettingsPanel for one SettingsItem, and
 * LabeledValueRow draws its mark through StatusIcon. Callbacks handed to children are cached in
 * the composer's slot table and rebuilt only when the values they capture change.
 */
package com.obrodex.android.settings.ui.components;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.util.TypedValue;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.node.d;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.obrodex.android.settings.ui.RemoteViewModel;
import com.obrodex.android.settings.ui.category.livestream.LiveStreamViewModel;
import com.obrodex.android.settings.ui.SettingsScreenViewModel;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;

import org.xmlpull.v1.XmlPullParserException;

import unnamed.ActionData;
import unnamed.ActionFunction;
import unnamed.ActivityContract;
import unnamed.AlertDialogs;
import unnamed.AlertLambda;
import androidx.compose.ui.Alignment;
import unnamed.Arrangements;
import unnamed.BindingLambda;
import unnamed.BlendModeColorFilter2;
import unnamed.BlendModes;
import androidx.compose.foundation.layout.BoxKt;
import unnamed.BoxPolicy;
import unnamed.ChoiceLambda;
import unnamed.ClickLambda;
import unnamed.ColorAnimations;
import unnamed.Colors;
import unnamed.ColumnLayouts;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.CommonUtils;
import unnamed.ComposableLambda3;
import unnamed.ComposableLambda4;
import unnamed.ComposableLambda5;
import unnamed.ComposeActionLambda;
import unnamed.ComposeCoroutineScope;
import unnamed.ComposeEffects;
import unnamed.ComposeErrors;
import unnamed.CodecFormatUtils;
import unnamed.ComposeFunctions;
import unnamed.ComposeSupport;
import unnamed.ComposeUiHelpers;
import unnamed.ComposeUtils;
import androidx.compose.runtime.Composer;
import unnamed.ComposerDefaults;
import unnamed.ConfigLambda;
import unnamed.ConfirmationAlertData;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.CurveTo;
import unnamed.DialogFunction;
import unnamed.DispatchDialog;
import unnamed.DispatchLambda2;
import unnamed.DispatchTask;
import unnamed.DispatchingFunction;
import unnamed.EmptyMarker;
import unnamed.FillModifiers;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import unnamed.IconCache;
import unnamed.IconComposable;
import unnamed.Images;
import unnamed.InteractionState;
import unnamed.ItemActionLambda;
import unnamed.ItemContent;
import unnamed.ItemDialogs;
import unnamed.ItemLambda;
import unnamed.ItemSource2;
import unnamed.ItemState;
import unnamed.LabeledRowLambda;
import unnamed.LauncherCallback;
import unnamed.LayoutModifiersKt;
import unnamed.LazyListStates;
import unnamed.LineTo;
import unnamed.ListContentLambda;
import unnamed.LiteralLabel;
import unnamed.LiveStreamLambda;
import unnamed.LocalActivityHolder;
import unnamed.MessageText;
import androidx.compose.ui.Modifier;
import unnamed.MoveTo;
import unnamed.MultiFunction;
import androidx.compose.runtime.MutableState;
import unnamed.NodeUpdater;
import unnamed.NoOpLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PathClose;
import unnamed.PlaceholderLambda;
import unnamed.ReflectionHolder;
import unnamed.ReflectiveCurveTo;
import unnamed.RelativeLineTo;
import unnamed.RelativeReflectiveCurveTo;
import unnamed.ResourceLabel;
import unnamed.ResourceRef;
import unnamed.ResultLauncher;
import unnamed.RowLayouts;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.SettingsComposableLambda;
import unnamed.SettingsItem;
import unnamed.SettingsRows;
import unnamed.SolidBrush;
import unnamed.Spacers;
import unnamed.StateHolderLambda;
import unnamed.StateUpdater2;
import unnamed.StatusIconLambda;
import kotlin.text.StringsKt;
import unnamed.StringGroups;
import unnamed.StringUtils;
import unnamed.TextAlignment;
import unnamed.TextComposable;
import unnamed.TextFormatting;
import unnamed.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;
import unnamed.ThemeColors;
import unnamed.ToggleLambda;
import unnamed.UiNodeHolder;
import unnamed.UnaryFunction;
import unnamed.UnitHolder;
import unnamed.Util;
import unnamed.ValueProvider2;
import unnamed.VectorBuilder;
import unnamed.VectorDefaults;
import unnamed.VectorImage;
import unnamed.VerticalAlignment;
import unnamed.ViewModelFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.VisibilityToggleLambda;
import unnamed.WeightModifier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Holds only static composables and no instance state; the one static it writes is
 * IconCache.checkCircle, shared by every StatusIcon call.
 */
public abstract class LiveStreamComponents {
    /**
     * Forwards message, onAction and onDismiss to Util.showIcon together with fixed resource ids.
     * The getClass calls throw NullPointerException up front when any of the three arguments is
     * null.
     */
    public static final void ErrorMessage(String message, UnaryFunction onAction, Function0 onDismiss, Composer composer, int changed) {
        message.getClass();
        onAction.getClass();
        onDismiss.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-851720520);
        // Compose change flags give each parameter a three-bit field after bit 0: message in bits
        // 1-3 (4 means changed, 2 unchanged), onAction in bits 4-6 (32 or 16), onDismiss in bits
        // 7-9 (256 or 128). Here all three comparisons are made whatever the caller already
        // reported in changed.
        int dirty = changed | (composerImpl.changed(message) ? 4 : 2) | (composerImpl.changedInstance(onAction) ? 32 : 16) | (composerImpl.changedInstance(onDismiss) ? 256 : 128);
        // Mask 0x93 keeps bit 0 and the low bit of each field, and the result equals 146 only when
        // all three report unchanged. Example: message changed and the rest unchanged gives
        // 4|16|128, which masks to 144, so the body runs.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Each field moves to the slot of the matching showIcon argument. The shift of 9 moves
            // message (argument 3) from bits 1-3 to bits 10-12. The shift of 21 moves onAction
            // (argument 8) to bits 25-27 and onDismiss (argument 9) to bits 28-30. 0x30000 marks
            // argument 5, the constant 16, as static.
            int shifted = dirty << 21;
            Util.showIcon(2131886262, 2131886401, null, message, null, 16, 2131887047, false, onAction, onDismiss, composerImpl,
                    dirty << 9 & 0x1c00 | 0x30000 | 0xe000000 & shifted | shifted & 0x70000000, 148);
        } else {
            // Skipping keeps the group's earlier output and its remembered values as they are.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when the group has no recompose scope to update, and then
        // no restart lambda is registered.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the three arguments so the composer can run ErrorMessage
            // again with them when this scope is invalidated.
            ComposableLambda4 restart = new ComposableLambda4(8);
            restart.first = message;
            restart.second = onAction;
            restart.third = onDismiss;
            // The fence keeps the field writes ordered before the lambda is published to the
            // scope, so a later restart sees the captured arguments.
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Text-input dialog with fixed title, label and button resources. text is the field's current
     * value, and enabled goes straight through as the dialog's seventh argument.
     */
    public static final void ConfirmationDialog(String text, boolean enabled, Function0 onConfirm, UnaryFunction onValueChange,
            Function0 onDismiss, Function0 onCancel, Composer composer, int changed) {
        onConfirm.getClass();
        onValueChange.getClass();
        onDismiss.getClass();
        onCancel.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-149448428);
        // Fields: text bits 1-3, enabled 4-6, onConfirm 7-9, onValueChange 10-12 (2048/1024),
        // onDismiss 13-15 (16384/8192), onCancel 16-18. Mask 0x12493 keeps bit 0 plus the low bit
        // of all six fields and equals 74898 only when every one reads unchanged. onConfirm's and
        // onCancel's fields come from changed alone.
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2) | (composerImpl.changed(enabled) ? 32 : 16) | (composerImpl.changedInstance(onValueChange) ? 2048 : 1024)
                | (composerImpl.changedInstance(onDismiss) ? 16384 : 8192);
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // Fields are remapped to textInputDialog's argument slots. dirty << 15 moves text,
            // enabled and onConfirm (bits 1-9) to bits 16-24, which are arguments 5-7 of the first
            // flag word. The second word starts at argument 10: dirty >> 9 moves onValueChange to
            // bits 1-3, dirty >> 6 moves onDismiss to bits 7-9 (argument 12), and 0x30 marks
            // argument 11, onCancel, as static.
            ComposeUiHelpers.textInputDialog(null, 2131887005, new ResourceRef(2131887086), 2131886930, new ResourceRef(2131886866), text, enabled,
                    onConfirm, 2131887047, null, onValueChange, onCancel, onDismiss, composerImpl, dirty << 15 & 0x1ff0000,
                    dirty >> 9 & 0xe | 0x30 | dirty >> 6 & 0x380, 513);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Captures all six arguments, including the callbacks not compared above, for the
            // restart call.
            AlertLambda alertLambda = new AlertLambda(1);
            alertLambda.text = text;
            alertLambda.flag = enabled;
            alertLambda.onConfirm = onConfirm;
            alertLambda.onValueChange = onValueChange;
            alertLambda.onDismiss = onDismiss;
            alertLambda.onCancel = onCancel;
            VarHandle.storeStoreFence();
            scope.updateScope(alertLambda);
        }
    }

    /**
     * Draws a check-circle vector when checked is true and otherwise a vector drawable loaded from
     * a resource; either way it is tinted with color and given a string resource as content
     * description. The change flags come first and the boolean last. Callers such as
     * LabeledValueRow pass checked's field in bits 1-3.
     */
    public static final void StatusIcon(int changed, long color, Composer composer, boolean checked) {
        try {
            Composer composerImpl = composer;
            composerImpl.startRestartGroup(873705410);
            int dirty;
            // When the caller already reported checked in bits 1-3 the comparison is skipped;
            // otherwise it is recorded as 4 (changed) or 2 (same). color's field in bits 4-6
            // follows the same rule.
            if ((changed & 6) == 0) {
                dirty = (composerImpl.changed(checked) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
            if ((changed & 0x30) == 0) {
                dirty |= composerImpl.changed(color) ? 32 : 16;
            }
            // 0x13 keeps bit 0 and the low bits of both fields, and 18 means both unchanged.
            if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                if (checked) {
                    // The two branches use different replace-group keys. Flipping checked
                    // therefore swaps the whole subtree and never reuses the other branch's
                    // remembered slots.
                    composerImpl.startReplaceGroup(1056134726);
                    // The static cache is filled by the first checked icon drawn; every later
                    // checked icon reuses that VectorImage without building the path again.
                    VectorImage icon = IconCache.checkCircle;
                    if (icon == null) {
                        // Builds the filled check-circle icon once and caches it
                        VectorBuilder builder = new VectorBuilder("Filled.CheckCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        EmptyList emptyPath = VectorDefaults.emptyPath;
                        SolidBrush brush = new SolidBrush(Colors.black);
                        // The path is on a 24 by 24 viewport. The first subpath traces a circle of
                        // radius 10 centred at (12,12), starting at (12,2) and passing through
                        // (2,12), (12,22) and (22,12). The second traces a check mark from (10,17)
                        // to (5,12), (6.41,10.59), (10,14.17), (17.59,6.58) and (19,8), then
                        // closes back to (10,17).
                        ArrayList list = new ArrayList<>(32);
                        list.add(new MoveTo(12.0F, 2.0F));
                        list.add(new CurveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F));
                        list.add(new RelativeReflectiveCurveTo(4.48F, 10.0F, 10.0F, 10.0F));
                        list.add(new RelativeReflectiveCurveTo(10.0F, -4.48F, 10.0F, -10.0F));
                        list.add(new ReflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F));
                        PathClose close = PathClose.instance;
                        list.add(close);
                        list.add(new MoveTo(10.0F, 17.0F));
                        list.add(new RelativeLineTo(-5.0F, -5.0F));
                        list.add(new RelativeLineTo(1.41F, -1.41F));
                        list.add(new LineTo(10.0F, 14.17F));
                        list.add(new RelativeLineTo(7.59F, -7.59F));
                        list.add(new LineTo(19.0F, 8.0F));
                        list.add(new RelativeLineTo(-9.0F, 9.0F));
                        list.add(close);
                        // The black brush is the path's fill; color is handed separately to
                        // IconComposable.icon below.
                        VectorBuilder.addPath(builder, list, brush);
                        icon = builder.build();
                        IconCache.checkCircle = icon;
                    }
                    // dirty << 6 & 0x1c00 moves color's field from bits 4-6 to bits 10-12, the
                    // slot of icon's fourth argument where color is passed.
                    IconComposable.icon(icon, CommonUtils.stringResource(composerImpl, 2131887082), null, color, composerImpl, dirty << 6 & 0x1c00, 4);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1056326647);
                    Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    Resources resources = (Resources) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalResources());
                    Resources.Theme theme = context.getTheme();
                    Configuration configuration = resources.getConfiguration();
                    // The remembered vector is invalidated when the resource id, Resources, theme
                    // or Configuration compare different from the last composition. A theme or
                    // configuration change therefore reloads the drawable, and an unchanged set
                    // reuses it.
                    boolean resourcesChanged = composerImpl.changed(2131231274) | composerImpl.changed(resources) | composerImpl.changed(theme);
                    boolean invalid = composerImpl.changed(configuration) | resourcesChanged;
                    Object remembered = composerImpl.rememberedValue();
                    // remembered equals ComposerDefaults.empty on the group's first composition,
                    // which also forces the first load.
                    if (invalid || remembered == ComposerDefaults.empty) {
                        TypedValue value = new TypedValue();
                        // resolveRefs is true. Of the resolved value, only changingConfigurations
                        // is used, and it is handed to loadVector.
                        resources.getValue(2131231274, value, true);
                        XmlResourceParser xml = resources.getXml(2131231274);
                        int next;
                        // Skips to the first start tag of the vector drawable
                        for (next = xml.next(); next != 2 && next != 1; next = xml.next()) {}
                        // Event codes follow XmlPullParser: 2 is START_TAG and 1 is END_DOCUMENT.
                        // A resource with no element therefore ends the loop at the document end
                        // and throws here.
                        if (next != 2) {
                            throw new XmlPullParserException("No start tag found");
                        }
                        // Only the imageVector of loadVector's result is stored in the slot table
                        // and drawn.
                        remembered = ComposeSupport.loadVector(theme, resources, xml, value.changingConfigurations).imageVector;
                        composerImpl.updateRememberedValue(remembered);
                    }
                    IconComposable.icon((VectorImage) remembered, CommonUtils.stringResource(composerImpl, 2131886891), null, color, composerImpl,
                            dirty << 6 & 0x1c00, 4);
                    composerImpl.endReplaceGroup();
                }
            } else {
                composerImpl.skipToGroupEnd();
            }
            ScopeUpdateScope scope = composerImpl.endRestartGroup();
            if (scope != null) {
                // Captures checked, color and the original changed flags, so a restart repeats the
                // same comparisons.
                StatusIconLambda statusIconLambda = new StatusIconLambda();
                statusIconLambda.checked = checked;
                statusIconLambda.color = color;
                statusIconLambda.flags = changed;
                VarHandle.storeStoreFence();
                scope.updateScope(statusIconLambda);
            }
        } catch (Throwable thrown) {
            // xml.next can throw the checked XmlPullParserException and IOException. sneakyThrow
            // lets them leave this method, which declares no throws, unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shows an alert dialog while alert.visible emits true. Title, message format and confirm
     * label come from alert, value is the single format argument of the message, and the cancel
     * label is a fixed resource. While visible is false only an empty group is emitted.
     */
    public static final void DetailCard(ConfirmationAlertData alert, String value, Function0 onConfirm, Composer composer, int changed) {
        value.getClass();
        onConfirm.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-966478203);
        int dirty = changed | (composerImpl.changedInstance(alert) ? 4 : 2) | (composerImpl.changed(value) ? 32 : 16) | (composerImpl.changedInstance(onConfirm) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composerImpl.startReplaceGroup(1108767300);
            // collectAsState subscribes to alert.visible, and each new emission recomposes this
            // group with the new value.
            if ((Boolean) SnapshotStateKt.collectAsState(alert.visible, null, composerImpl, 0, 1).getValue()) {
                composerImpl.startReplaceGroup(-554726194);
                String title = CommonUtils.stringResource(composerImpl, alert.title);
                String message = CommonUtils.formattedStringResource(alert.message, new Object[]{value}, composerImpl);
                String confirm = CommonUtils.stringResource(composerImpl, alert.confirmLabel);
                String cancel = CommonUtils.stringResource(composerImpl, 2131886267);
                // (dirty & 0x380) == 256 holds only when onConfirm's field reads changed. The
                // cached confirm callback is rebuilt for a new onConfirm or a new alert instance.
                boolean callbackChanged = (dirty & 0x380) == 256;
                boolean confirmInvalid = composerImpl.changedInstance(alert) | callbackChanged;
                Object remembered = composerImpl.rememberedValue();
                EmptyMarker empty = ComposerDefaults.empty;
                if (confirmInvalid || remembered == empty) {
                    // DispatchTask built with 25 captures onConfirm and alert and is passed as the
                    // dialog's confirm action.
                    DispatchTask dispatchTask = new DispatchTask(25);
                    remembered = dispatchTask;
                    dispatchTask.first = onConfirm;
                    dispatchTask.second = alert;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(remembered);
                }
                Function0 confirmAction = (Function0) remembered;
                boolean alertChanged = composerImpl.changedInstance(alert);
                Object rememberedDismiss = composerImpl.rememberedValue();
                // The dismiss callback captures alert only, so a new onConfirm leaves it cached.
                if (alertChanged || rememberedDismiss == empty) {
                    ActionFunction actionFunction = new ActionFunction(0);
                    rememberedDismiss = actionFunction;
                    actionFunction.target = alert;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(rememberedDismiss);
                }
                // Same argument layout as the pending-item dialog in SelectableItemList: confirm
                // action in argument 10, dismiss callback in argument 12.
                AlertDialogs.alertDialog(title, message, confirm, null, cancel, false, false, 0, null, null, confirmAction, null,
                        (Function0) rememberedDismiss, composerImpl, 0, 0, 3048);
                composerImpl.endReplaceGroup();
            } else {
                // The empty group with its own key keeps the slot table aligned with the branch
                // that runs, so showing and hiding the dialog never mixes remembered values
                // between branches.
                composerImpl.startReplaceGroup(-554231279);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ComposableLambda4 composableLambda4 = new ComposableLambda4(9);
            composableLambda4.first = alert;
            composableLambda4.second = value;
            composableLambda4.third = onConfirm;
            VarHandle.storeStoreFence();
            scope.updateScope(composableLambda4);
        }
    }

    /**
     * Adds an action row labelled by settingsItem.getActionLabel, whose click handler captures the
     * Activity-scoped SettingsScreenViewModel and the item. It emits nothing if there is no
     * current Activity or if the item has no action label, and in both cases it returns early
     * after closing the restart group.
     */
    public static final void StreamSettingsPanel(SettingsItem settingsItem, boolean enabled, Composer composer, int changed) {
        settingsItem.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1063453715);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(settingsItem) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(enabled) ? 32 : 16;
        }
        ScopeUpdateScope scope;
        SettingsComposableLambda restart;
        // Each exit path puts its own SettingsComposableLambda into restart and breaks out of this
        // block. The shared tail after the block fills item, enabled and changed and registers the
        // lambda, so every path restarts with the same arguments.
        restartScope: {
            if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                // A null Activity is tolerated here, unlike in LiveStreamKeyDialog, which throws.
                Activity activity = (Activity) composerImpl.consume(LocalActivityHolder.localActivity);
                if (activity == null) {
                    // endRestartGroup must still run before the early return, because
                    // startRestartGroup opened the group; returning without it would leave the
                    // composer's groups unbalanced.
                    scope = composerImpl.endRestartGroup();
                    if (scope != null) {
                        restart = new SettingsComposableLambda(0);
                        break restartScope;
                    }
                    return;
                }
                // The cast throws ClassCastException if the Activity is not a ViewModelStoreOwner.
                // The view model is requested from that owner's store with its default creation
                // extras.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) activity;
                ViewModelFactory factory = CodecFormatUtils.createViewModelFactory(owner, composerImpl);
                CreationExtras defaultViewModelCreationExtras = owner.getDefaultViewModelCreationExtras();
                SettingsScreenViewModel viewModel = (SettingsScreenViewModel) ComposeSupport.viewModel(
                        ReflectionHolder.factory.kotlinClass(SettingsScreenViewModel.class), owner, factory, defaultViewModelCreationExtras, composerImpl);
                // A null label means the item has no action, so no spacer, box or row is emitted.
                Integer label = settingsItem.getActionLabel();
                if (label == null) {
                    scope = composerImpl.endRestartGroup();
                    if (scope != null) {
                        restart = new SettingsComposableLambda(1);
                        break restartScope;
                    }
                    return;
                }
                int labelRes = label;
                // A spacer with top padding 10 separates the row from the list above; the row
                // itself sits inside a box node.
                Spacers.spacer(composerImpl, ComposeUtils.padding(Modifier.Companion, 0.0F, 10.0F, 0.0F, 0.0F, 13));
                Modifier boxModifier = FillModifiers.boxModifier;
                BoxPolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
                UiNodeHolder.companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // This startReusableNode is paired with the endNode after the row. Before the
                // modifier is applied, the node gets its measure policy, composition locals and
                // composite key hash, the same sequence used by every layout node in this class.
                composerImpl.startReusableNode();
                if (composerImpl.S) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                Integer hash = hashCode;
                NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
                NodeUpdater.init(composerImpl, d.g);
                NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                String text = CommonUtils.stringResource(composerImpl, labelRes);
                // DispatchLambda2 built with 6 captures viewModel and settingsItem and is the
                // row's click handler. It is rebuilt when either instance changes.
                boolean invalid = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(settingsItem);
                Object remembered = composerImpl.rememberedValue();
                if (invalid || remembered == ComposerDefaults.empty) {
                    DispatchLambda2 dispatchLambda2 = new DispatchLambda2(6);
                    remembered = dispatchLambda2;
                    dispatchLambda2.first = viewModel;
                    dispatchLambda2.second = settingsItem;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(remembered);
                }
                // dirty & 0x70 passes enabled's field unchanged, because enabled is actionRow's
                // second argument just as it is this function's.
                SettingsRows.actionRow(null, enabled, 2131231012, text, (Function0) remembered, composerImpl, dirty & 0x70);
                composerImpl.endNode();
            } else {
                composerImpl.skipToGroupEnd();
            }
            scope = composerImpl.endRestartGroup();
            if (scope == null) {
                return;
            }
            restart = new SettingsComposableLambda(2);
        }
        restart.item = settingsItem;
        restart.enabled = enabled;
        restart.changed = changed;
        VarHandle.storeStoreFence();
        scope.updateScope(restart);
    }

    /**
     * Renders a SettingsItem as a column of selectable text rows. After the column come the item's
     * error section, launcher row and action row, then an optional content slot, then a
     * confirmation dialog while a pending item exists. Row backgrounds move to the accent color
     * for entries in markedItems while markingState is true, and every row is drawn at half
     * opacity while the item is disabled.
     */
    public static final void SelectableItemList(SettingsItem settingsItem, Function2 function2, Composer composer, int changed) {
        settingsItem.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-499190544);
        // The second field (bits 4-6) is always forced to 0x30, which marks it static. Only
        // settingsItem's field in bits 1-3 and function2's field in bits 7-9 can make the body
        // run.
        int withItem = ((changed & 6) == 0 ? (composerImpl.changedInstance(settingsItem) ? 4 : 2) | changed : changed) | 0x30;
        int dirty = (changed & 0x180) == 0 ? withItem | (composerImpl.changedInstance(function2) ? 256 : 128) : withItem;
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Four flows of the item are collected, and a new emission from any of them recomposes
            // this function.
            State itemsState = SnapshotStateKt.collectAsState(settingsItem.getItems(), null, composerImpl, 0, 1);
            State selectedState = SnapshotStateKt.collectAsState(settingsItem.getSelected(), null, composerImpl, 0, 1);
            State entriesState = SnapshotStateKt.collectAsState(settingsItem.entries, null, composerImpl, 0, 1);
            State enabledState = SnapshotStateKt.collectAsState(settingsItem.isEnabled(), null, composerImpl, 0, 1);
            Object remembered = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerDefaults.empty;
            // The coroutine scope is created once per slot, survives recompositions and is handed
            // to the entries effect.
            if (remembered == empty) {
                remembered = ComposeEffects.createCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(remembered);
            }
            ComposeCoroutineScope coroutineScope = (ComposeCoroutineScope) remembered;
            Object rememberedMarking = composerImpl.rememberedValue();
            // markingState starts false and is also captured by the entries effect; rows are
            // highlighted only while it reads true.
            if (rememberedMarking == empty) {
                rememberedMarking = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedMarking);
            }
            MutableState markingState = (MutableState) rememberedMarking;
            boolean enabledValue = (Boolean) enabledState.getValue();
            Modifier base = Modifier.Companion;
            // A disabled item gets alpha 0.5 on this modifier, and every row's modifier is built
            // on it.
            Modifier listModifier = !enabledValue ? ComposeUiHelpers.alpha(base, 0.5F) : base;
            State pendingState = SnapshotStateKt.collectAsState(settingsItem.pendingItem, null, composerImpl, 0, 1);
            List entries = (List) entriesState.getValue();
            // The effect lambda is rebuilt when the entries state, the coroutine scope or the item
            // instance changes. The current entries list is passed to launchedEffect as its key.
            boolean effectInvalid = composerImpl.changed(entriesState) | composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(settingsItem);
            Object rememberedEffect = composerImpl.rememberedValue();
            if (effectInvalid || rememberedEffect == empty) {
                rememberedEffect = new ImportExportListScreenKt$ImportExportListScreen$1$1(coroutineScope, entriesState, settingsItem, markingState, null);
                composerImpl.updateRememberedValue(rememberedEffect);
            }
            ComposeEffects.launchedEffect(composerImpl, (Function2) rememberedEffect, entries);
            Modifier columnModifier = FillModifiers.columnModifier;
            MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            UiNodeHolder.companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.S) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer hash = hashCode;
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
            NodeUpdater.init(composerImpl, d.g);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            composerImpl.startReplaceGroup(-1313160728);
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(1620212310);
            Iterator iterator = ((List) itemsState.getValue()).iterator();
            int index = 0;
            // The index check catches a wrap past Integer.MAX_VALUE. The throw null after it
            // guarantees the branch cannot fall through into the row code.
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    ComposeUtils.throwIndexOverflow();
                    throw null;
                }
                String entry = (String) next;
                long highlight;
                // Highlight example: with marking on and the entry in markedItems, the target is
                // ThemeColors.accent; with marking off or the entry unmarked, it is
                // Colors.transparent. The target goes to animateColor, whose holder the draw
                // lambda captures.
                if ((Boolean) markingState.getValue()) {
                    entry.getClass();
                    if (((List) settingsItem.markedItems.getValue()).contains(entry)) {
                        highlight = ThemeColors.accent;
                    } else {
                        highlight = Colors.transparent;
                    }
                } else {
                    highlight = Colors.transparent;
                }
                ValueProvider2 animatedColor = ColorAnimations.animateColor(highlight, null, "", composerImpl, 384, 10);
                // The row's draw lambda is rebuilt when the items state, the animated color holder
                // or the row index changes. It captures all three, with its enabled field fixed to
                // false.
                boolean colorInvalid = composerImpl.changed(itemsState) | composerImpl.changed(false) | composerImpl.changed(animatedColor) | composerImpl.changed(index);
                Object rememberedColor = composerImpl.rememberedValue();
                if (colorInvalid || rememberedColor == empty) {
                    ItemLambda itemLambda = new ItemLambda();
                    rememberedColor = itemLambda;
                    itemLambda.enabled = false;
                    itemLambda.index = index;
                    itemLambda.items = itemsState;
                    itemLambda.state = animatedColor;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(rememberedColor);
                }
                // drawWith attaches the cached draw lambda to the list modifier, and the shared
                // itemModifier is appended after it.
                Modifier rowModifier = ComposeUtils.drawWith(listModifier, (UnaryFunction) rememberedColor).then(FillModifiers.itemModifier);
                // isLast compares with the last index of the current list; for three entries only
                // index 2 is last. An empty list never reaches this line because the loop does not
                // run.
                boolean isLast = index == ComposeUtils.lastIndex((List) itemsState.getValue());
                // Selection is string equality with the selected flow's value, and a null
                // selection matches no non-null entry.
                boolean isSelected = Intrinsics.areEqual(entry, (String) selectedState.getValue());
                boolean selectInvalid = composerImpl.changedInstance(settingsItem) | composerImpl.changed(entry);
                Object rememberedSelect = composerImpl.rememberedValue();
                if (selectInvalid || rememberedSelect == empty) {
                    // ToggleLambda built with 0 and with 1 each capture the item and the entry.
                    // The first is the row's select callback and the second goes to
                    // selectableRow's ninth argument; both are rebuilt when the item or the entry
                    // changes.
                    ToggleLambda toggleLambda = new ToggleLambda(0);
                    rememberedSelect = toggleLambda;
                    toggleLambda.item = settingsItem;
                    toggleLambda.value = entry;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(rememberedSelect);
                }
                Function0 onSelect = (Function0) rememberedSelect;
                boolean rowEnabled = (Boolean) enabledState.getValue();
                boolean secondaryInvalid = composerImpl.changedInstance(settingsItem) | composerImpl.changed(entry);
                Object rememberedSecondary = composerImpl.rememberedValue();
                if (secondaryInvalid || rememberedSecondary == empty) {
                    ToggleLambda toggleLambda = new ToggleLambda(1);
                    rememberedSecondary = toggleLambda;
                    toggleLambda.item = settingsItem;
                    toggleLambda.value = entry;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(rememberedSecondary);
                }
                // 1572864 is 0x180000, a field of 3 at bits 19-21 that marks argument 6, the
                // constant false, as static. 48 marks argument 11 of the second word,
                // IconCache.rowContent, as static.
                SettingsRows.selectableRow(rowModifier, isLast, entry, isSelected, onSelect, rowEnabled, false, null, (Function0) rememberedSecondary,
                        2131230889, null, IconCache.rowContent, composerImpl, 1572864, 48, 1152);
                index = nextIndex;
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            // The three sections below each get settingsItem's field through dirty & 0xe.
            // OptionalErrorSection receives labelRes 0 with defaults bit 4 set, so it substitutes
            // its own default label. StreamSettingsPanel is enabled only when the item is enabled
            // and has at least one entry, so an empty list disables its action.
            boolean enabledNow = (Boolean) enabledState.getValue();
            int itemFlags = dirty & 0xe;
            OptionalErrorSection(settingsItem, enabledNow, 0, composerImpl, itemFlags, 4);
            IntegerLabelRow(settingsItem, (Boolean) enabledState.getValue(), composerImpl, itemFlags);
            StreamSettingsPanel(settingsItem, (Boolean) enabledState.getValue() && !((List) itemsState.getValue()).isEmpty(), composerImpl, itemFlags);
            if (function2 == null) {
                composerImpl.startReplaceGroup(2092042281);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1314411224);
                // dirty >> 6 & 0xe moves function2's field from bits 7-9 to bits 1-3 of the flags
                // passed to it. A null function2 only leaves an empty group.
                function2.invoke(composerImpl, dirty >> 6 & 0xe);
                composerImpl.endReplaceGroup();
            }
            // A non-null pendingItem opens the item's confirmation dialog, with pending as the
            // message's format argument.
            String pending = (String) pendingState.getValue();
            if (pending == null) {
                composerImpl.startReplaceGroup(2092108032);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(2092108033);
                composerImpl.startReplaceGroup(1314414021);
                ConfirmationAlertData alert = settingsItem.getConfirmation();
                String title = CommonUtils.stringResource(composerImpl, alert.title);
                String message = CommonUtils.formattedStringResource(alert.message, new Object[]{pending}, composerImpl);
                String confirm = CommonUtils.stringResource(composerImpl, alert.confirmLabel);
                String cancel = CommonUtils.stringResource(composerImpl, 2131886267);
                boolean confirmInvalid = composerImpl.changedInstance(settingsItem) | composerImpl.changed(pending);
                Object rememberedConfirm = composerImpl.rememberedValue();
                if (confirmInvalid || rememberedConfirm == empty) {
                    // The confirm callback captures the item and the pending string, so it is
                    // rebuilt when a different string becomes pending. The dismiss callback,
                    // BindingLambda built with 1, depends on the item only.
                    ToggleLambda toggleLambda = new ToggleLambda(2);
                    rememberedConfirm = toggleLambda;
                    toggleLambda.item = settingsItem;
                    toggleLambda.value = pending;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(rememberedConfirm);
                }
                Function0 onConfirm = (Function0) rememberedConfirm;
                boolean itemChanged = composerImpl.changedInstance(settingsItem);
                Object rememberedDismiss = composerImpl.rememberedValue();
                if (itemChanged || rememberedDismiss == empty) {
                    BindingLambda bindingLambda = new BindingLambda(1);
                    rememberedDismiss = bindingLambda;
                    bindingLambda.item = settingsItem;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(rememberedDismiss);
                }
                AlertDialogs.alertDialog(title, message, confirm, null, cancel, false, false, 0, null, null, onConfirm, null,
                        (Function0) rememberedDismiss, composerImpl, 0, 0, 3048);
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart captures the item, the content lambda and the caller's flags.
            ComposableLambda3 composableLambda3 = new ComposableLambda3(5);
            composableLambda3.item = settingsItem;
            composableLambda3.content = function2;
            composableLambda3.changed = changed;
            VarHandle.storeStoreFence();
            scope.updateScope(composableLambda3);
        }
    }

    /**
     * Adds an action row labelled by getLauncherLabel. Its click handler captures an
     * activity-result launcher and the item, and the launcher's result callback captures the item
     * and the current Context. When the label is null nothing is emitted and the function returns
     * after closing the restart group.
     */
    public static final void IntegerLabelRow(SettingsItem settingsItem, boolean enabled, Composer composer, int changed) {
        settingsItem.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(614533916);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(settingsItem) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(enabled) ? 32 : 16;
        }
        ScopeUpdateScope scope;
        SettingsComposableLambda restart;
        restartScope: {
            if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                Integer label = settingsItem.getLauncherLabel();
                if (label == null) {
                    scope = composerImpl.endRestartGroup();
                    if (scope != null) {
                        restart = new SettingsComposableLambda(3);
                        break restartScope;
                    }
                    return;
                }
                int labelRes = label;
                Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                ActivityContract contract = new ActivityContract(1);
                boolean callbackInvalid = composerImpl.changedInstance(settingsItem) | composerImpl.changedInstance(context);
                Object remembered = composerImpl.rememberedValue();
                EmptyMarker empty = ComposerDefaults.empty;
                // LauncherCallback built with 0 is the result callback handed to rememberLauncher.
                // It is rebuilt when the item or the Context instance compares different.
                if (callbackInvalid || remembered == empty) {
                    LauncherCallback launcherCallback = new LauncherCallback(0);
                    remembered = launcherCallback;
                    launcherCallback.item = settingsItem;
                    launcherCallback.context = context;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(remembered);
                }
                // The launcher is created before the click handler, which captures it and is
                // rebuilt whenever rememberLauncher returns a different launcher instance.
                ResultLauncher launcher = ComposeEffects.rememberLauncher(contract, (UnaryFunction) remembered, composerImpl, 0);
                Spacers.spacer(composerImpl, ComposeUtils.padding(Modifier.Companion, 0.0F, 10.0F, 0.0F, 0.0F, 13));
                Modifier boxModifier = FillModifiers.boxModifier;
                BoxPolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
                UiNodeHolder.companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.S) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                Integer hash = hashCode;
                NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
                NodeUpdater.init(composerImpl, d.g);
                NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                String text = CommonUtils.stringResource(composerImpl, labelRes);
                boolean clickInvalid = composerImpl.changedInstance(settingsItem) | composerImpl.changedInstance(launcher);
                Object rememberedClick = composerImpl.rememberedValue();
                if (clickInvalid || rememberedClick == empty) {
                    DispatchLambda2 dispatchLambda2 = new DispatchLambda2(7);
                    rememberedClick = dispatchLambda2;
                    dispatchLambda2.first = launcher;
                    dispatchLambda2.second = settingsItem;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(rememberedClick);
                }
                // Same box and row layout as StreamSettingsPanel with a different icon resource;
                // enabled's field passes through unchanged in bits 4-6.
                SettingsRows.actionRow(null, enabled, 2131231087, text, (Function0) rememberedClick, composerImpl, dirty & 0x70);
                composerImpl.endNode();
            } else {
                composerImpl.skipToGroupEnd();
            }
            scope = composerImpl.endRestartGroup();
            if (scope == null) {
                return;
            }
            restart = new SettingsComposableLambda(4);
        }
        restart.item = settingsItem;
        restart.enabled = enabled;
        restart.changed = changed;
        VarHandle.storeStoreFence();
        scope.updateScope(restart);
    }

    /**
     * Text-input dialog for the stream key of the Activity's LiveStreamViewModel. The field starts
     * from the view model's current streamKey and is edited locally in inputState. The confirm
     * handler captures the view model, onDismiss, inputState and the status state, and busy comes
     * from streamKeyBusy.
     */
    public static final void LiveStreamKeyDialog(Function0 onDismiss, Composer composer, int changed) {
        onDismiss.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(281747239);
        int dirty = changed | (composerImpl.changedInstance(onDismiss) ? 4 : 2);
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Object activity = composerImpl.consume(LocalActivityHolder.localActivity);
            // A missing Activity is not tolerated here: getClass on null throws
            // NullPointerException, unlike the early return in StreamSettingsPanel.
            activity.getClass();
            ViewModelStoreOwner owner = (ViewModelStoreOwner) activity;
            ViewModelFactory factory = CodecFormatUtils.createViewModelFactory(owner, composerImpl);
            CreationExtras defaultViewModelCreationExtras = owner.getDefaultViewModelCreationExtras();
            LiveStreamViewModel viewModel = (LiveStreamViewModel) ComposeSupport.viewModel(
                    ReflectionHolder.factory.kotlinClass(LiveStreamViewModel.class), owner, factory, defaultViewModelCreationExtras, composerImpl);
            State statusState = SnapshotStateKt.collectAsState(viewModel.status, null, composerImpl, 0, 1);
            State keyState = SnapshotStateKt.collectAsState(viewModel.streamKey, null, composerImpl, 0, 1);
            State busyState = SnapshotStateKt.collectAsState(viewModel.streamKeyBusy, null, composerImpl, 0, 1);
            Object remembered = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerDefaults.empty;
            // inputState is seeded only on the slot's first composition; later streamKey emissions
            // do not replace the remembered input.
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf((String) keyState.getValue(), SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState inputState = (MutableState) remembered;
            DialogFunction dialogFunction = new DialogFunction(5);
            ResourceRef description = new ResourceRef(2131886407);
            String input = (String) inputState.getValue();
            boolean busy = (Boolean) busyState.getValue();
            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
            Object rememberedSubmit = composerImpl.rememberedValue();
            if (viewModelChanged || rememberedSubmit == empty) {
                // onSubmit is a function reference bound to viewModel and is rebuilt when a
                // different view model instance is returned.
                rememberedSubmit = new DialogsKt$LiveStreamKeyDialog$1$1(viewModel);
                composerImpl.updateRememberedValue(rememberedSubmit);
            }
            Function0 onSubmit = (Function0) (FunctionReference) rememberedSubmit;
            Object rememberedFilter = composerImpl.rememberedValue();
            if (rememberedFilter == empty) {
                // The input filter and the change handler capture nothing that changes between
                // compositions, so each is created once and kept for the life of its slot. The
                // change handler holds inputState.
                rememberedFilter = new ConfigLambda(27);
                composerImpl.updateRememberedValue(rememberedFilter);
            }
            UnaryFunction filter = (UnaryFunction) rememberedFilter;
            Object rememberedChange = composerImpl.rememberedValue();
            if (rememberedChange == empty) {
                StateUpdater2 stateUpdater = new StateUpdater2(9);
                rememberedChange = stateUpdater;
                stateUpdater.state = inputState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(rememberedChange);
            }
            UnaryFunction onValueChange = (UnaryFunction) rememberedChange;
            // (dirty & 0xe) == 4 holds when onDismiss changed. That, a new view model instance or
            // a changed status state rebuilds the confirm handler, LiveStreamLambda built with 0.
            boolean confirmInvalid = (dirty & 0xe) == 4 | (composerImpl.changedInstance(viewModel) | composerImpl.changed(statusState));
            Object rememberedConfirm = composerImpl.rememberedValue();
            if (confirmInvalid || rememberedConfirm == empty) {
                LiveStreamLambda liveStreamLambda = new LiveStreamLambda(0);
                rememberedConfirm = liveStreamLambda;
                liveStreamLambda.viewModel = viewModel;
                liveStreamLambda.onDismiss = onDismiss;
                liveStreamLambda.input = inputState;
                liveStreamLambda.status = statusState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(rememberedConfirm);
            }
            // In the second flag word, dirty << 6 & 0x380 moves onDismiss to bits 7-9 (argument
            // 12), and 6 marks argument 10, the cached change handler, as static. 805306374 is
            // 0x30000006, marking argument 0 and argument 9, the cached filter, as static.
            ComposeUiHelpers.textInputDialog(dialogFunction, 2131887127, description, null, null, input, busy, onSubmit, 2131886399, filter,
                    onValueChange, (Function0) rememberedConfirm, onDismiss, composerImpl, 805306374, dirty << 6 & 0x380 | 6, 24);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ComposeActionLambda actionLambda = new ComposeActionLambda(1);
            actionLambda.onDismiss = onDismiss;
            VarHandle.storeStoreFence();
            scope.updateScope(actionLambda);
        }
    }

    /**
     * Same structure as LiveStreamKeyDialog, but it reads passphrase and passphraseBusy, uses its
     * own title and description resources, and uses LiveStreamLambda built with 1 as the confirm
     * handler.
     */
    public static final void LiveStreamPassphraseDialog(Function0 onDismiss, Composer composer, int changed) {
        onDismiss.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1505617000);
        int dirty = changed | (composerImpl.changedInstance(onDismiss) ? 4 : 2);
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Object activity = composerImpl.consume(LocalActivityHolder.localActivity);
            activity.getClass();
            ViewModelStoreOwner owner = (ViewModelStoreOwner) activity;
            ViewModelFactory factory = CodecFormatUtils.createViewModelFactory(owner, composerImpl);
            CreationExtras defaultViewModelCreationExtras = owner.getDefaultViewModelCreationExtras();
            LiveStreamViewModel viewModel = (LiveStreamViewModel) ComposeSupport.viewModel(
                    ReflectionHolder.factory.kotlinClass(LiveStreamViewModel.class), owner, factory, defaultViewModelCreationExtras, composerImpl);
            State statusState = SnapshotStateKt.collectAsState(viewModel.status, null, composerImpl, 0, 1);
            State passphraseState = SnapshotStateKt.collectAsState(viewModel.passphrase, null, composerImpl, 0, 1);
            State busyState = SnapshotStateKt.collectAsState(viewModel.passphraseBusy, null, composerImpl, 0, 1);
            Object remembered = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerDefaults.empty;
            if (remembered == empty) {
                // Seeded once from passphrase; as in the key dialog, later emissions leave the
                // local input alone.
                remembered = SnapshotStateKt.mutableStateOf((String) passphraseState.getValue(), SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState inputState = (MutableState) remembered;
            DialogFunction dialogFunction = new DialogFunction(5);
            ResourceRef description = new ResourceRef(2131886408);
            String input = (String) inputState.getValue();
            boolean busy = (Boolean) busyState.getValue();
            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
            Object rememberedSubmit = composerImpl.rememberedValue();
            if (viewModelChanged || rememberedSubmit == empty) {
                rememberedSubmit = new DialogsKt$LiveStreamPassphraseDialog$1$1(viewModel);
                composerImpl.updateRememberedValue(rememberedSubmit);
            }
            Function0 onSubmit = (Function0) (FunctionReference) rememberedSubmit;
            Object rememberedFilter = composerImpl.rememberedValue();
            if (rememberedFilter == empty) {
                rememberedFilter = new ConfigLambda(28);
                composerImpl.updateRememberedValue(rememberedFilter);
            }
            UnaryFunction filter = (UnaryFunction) rememberedFilter;
            Object rememberedChange = composerImpl.rememberedValue();
            if (rememberedChange == empty) {
                StateUpdater2 stateUpdater = new StateUpdater2(10);
                rememberedChange = stateUpdater;
                stateUpdater.state = inputState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(rememberedChange);
            }
            UnaryFunction onValueChange = (UnaryFunction) rememberedChange;
            boolean confirmInvalid = (dirty & 0xe) == 4 | (composerImpl.changedInstance(viewModel) | composerImpl.changed(statusState));
            Object rememberedConfirm = composerImpl.rememberedValue();
            if (confirmInvalid || rememberedConfirm == empty) {
                LiveStreamLambda liveStreamLambda = new LiveStreamLambda(1);
                rememberedConfirm = liveStreamLambda;
                liveStreamLambda.viewModel = viewModel;
                liveStreamLambda.onDismiss = onDismiss;
                liveStreamLambda.input = inputState;
                liveStreamLambda.status = statusState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(rememberedConfirm);
            }
            ComposeUiHelpers.textInputDialog(dialogFunction, 2131886404, description, null, null, input, busy, onSubmit, 2131886399, filter,
                    onValueChange, (Function0) rememberedConfirm, onDismiss, composerImpl, 805306374, dirty << 6 & 0x380 | 6, 24);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ComposeActionLambda actionLambda = new ComposeActionLambda(2);
            actionLambda.onDismiss = onDismiss;
            VarHandle.storeStoreFence();
            scope.updateScope(actionLambda);
        }
    }

    /**
     * Row of height 40 holding a label and the view model's maskedValue, which shows as bullets
     * until the toggle icon reveals it. Tapping the value runs onClick when enabled is true. The
     * toggle icon appears only when the value is non-empty.
     */
    public static final void MaskedTextField(Function0 onClick, androidx.compose.ui.text.TextStyle style, RemoteViewModel remoteViewModel, boolean enabled,
            Modifier modifier, Composer composer, int changed) {
        VerticalAlignment alignment = Alignment.Companion.getCenterVertically();
        onClick.getClass();
        modifier.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1365675754);
        // Fields: onClick bits 1-3, style 4-6, remoteViewModel 7-9, enabled 10-12 and, in
        // dirtyAll, modifier 13-15. Mask 0x2493 keeps bit 0 and the low bit of all five fields,
        // and 9362 means all five are unchanged.
        int dirty = changed | (composerImpl.changedInstance(onClick) ? 4 : 2) | (composerImpl.changed(style) ? 32 : 16) | (composerImpl.changedInstance(remoteViewModel) ? 256 : 128)
                | (composerImpl.changed(enabled) ? 2048 : 1024);
        int dirtyAll = (composerImpl.changed(modifier) ? 16384 : 8192) | dirty;
        if (composerImpl.shouldExecute((dirtyAll & 0x2493) != 9362, dirtyAll & 1)) {
            State valueState = SnapshotStateKt.collectAsState(remoteViewModel.maskedValue, null, composerImpl, 0, 1);
            Object remembered = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerDefaults.empty;
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered);
            }
            // revealedState starts false, so a new slot always starts masked. It is local to this
            // composition and is not stored in the view model.
            ValueProvider2 revealedState = (MutableState) remembered;
            Modifier columnModifier = FillModifiers.columnModifier;
            // The outer row takes the caller's modifier with height 40 and centres its children
            // vertically.
            Modifier rowModifier = LayoutModifiersKt.height(modifier, 40.0F);
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            UiNodeHolder.companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.S) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer hash = hashCode;
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
            NodeUpdater.init(composerImpl, d.g);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            String label = CommonUtils.stringResource(composerImpl, 2131887014);
            Modifier.Companion companion = Modifier.Companion;
            Modifier labelModifier = ComposeUtils.padding(companion, 0.0F, 0.0F, 8.0F, 0.0F, 11);
            int styleFlags = dirtyAll << 18 & 0x1c00000;
            TextComposable.text(label, labelModifier, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composerImpl, 48, styleFlags,
                    131068);
            String shown;
            // There are three display cases. An empty value shows a placeholder resource. A
            // revealed value shows the normalized text. Otherwise one bullet is shown per
            // character of the normalized value, so a normalized length of 6 shows six bullets.
            if (((String) valueState.getValue()).length() == 0) {
                shown = StringGroups.groupedString(composerImpl, 289311943, 2131886881, composerImpl, false);
            } else if ((Boolean) revealedState.getValue()) {
                composerImpl.startReplaceGroup(289422644);
                composerImpl.endReplaceGroup();
                shown = TextFormatting.normalize((String) valueState.getValue());
            } else {
                composerImpl.startReplaceGroup(289527331);
                try {
                    // Masks every character with a bullet
                    String bullet = String.valueOf('\u2022');
                    shown = StringUtils.repeat(TextFormatting.normalize((String) valueState.getValue()).length(), bullet);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                    remoteViewModel.reporter.report();
                    shown = CommonUtils.stringResource(composerImpl, 2131886881);
                }
                composerImpl.endReplaceGroup();
            }
            // The inner row fills the remaining width with weight 1 and spaces its children 5
            // apart.
            WeightModifier weight = new WeightModifier(true, 1.0F);
            MeasurePolicy innerPolicy = RowLayouts.rowMeasurePolicy(Arrangements.spacedBy(5.0F), alignment, composerImpl, 54);
            int innerHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap innerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, weight);
            UiNodeHolder.companion.getClass();
            Function0 innerFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.S) {
                composerImpl.createNode(innerFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), innerPolicy);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), innerLocals);
            Integer innerHash = innerHashCode;
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), innerHash);
            NodeUpdater.init(composerImpl, d.g);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), innerMaterialized);
            long tint = ThemeColors.textSecondary;
            // The value text gets its own weight of 1 and is clickable through enabledClickable,
            // which receives enabled and onClick. Its tint is textSecondary.
            TextComposable.text(shown, ComposeEffects.enabledClickable(new WeightModifier(true, 1.0F), enabled, null, onClick, 14), tint, null, 0L, null,
                    null, 0L, TextAlignment.of(6), 0L, 2, false, 1, 0, null, style, composerImpl, 0, styleFlags | 0x6180, 109560);
            // The toggle is left out for an empty value, since there is nothing to reveal.
            if (((String) valueState.getValue()).length() > 0) {
                composerImpl.startReplaceGroup(-1796571866);
                int iconRes;
                if ((Boolean) revealedState.getValue()) {
                    composerImpl.startReplaceGroup(-889236548);
                    iconRes = 2131231016;
                } else {
                    composerImpl.startReplaceGroup(-889235018);
                    iconRes = 2131231015;
                }
                Painter painter = Images.painterResource(iconRes, composerImpl, 0);
                composerImpl.endReplaceGroup();
                Modifier padded = ComposeUtils.paddingSymmetric(companion, 5.0F, 0.0F, 2);
                Modifier unusedColumnModifier = FillModifiers.columnModifier;
                Modifier iconModifier = LayoutModifiersKt.size(padded, 23.0F);
                Object rememberedSource = composerImpl.rememberedValue();
                if (rememberedSource == empty) {
                    rememberedSource = CodecFormatUtils.interactionSource();
                    composerImpl.updateRememberedValue(rememberedSource);
                }
                InteractionState interactionSource = (InteractionState) rememberedSource;
                // (dirtyAll & 0x1c00) == 2048 means enabled changed. The toggle lambda captures
                // enabled and revealedState and is rebuilt at that point.
                int enabledChanged = (dirtyAll & 0x1c00) == 2048 ? 1 : 0;
                Object rememberedToggle = composerImpl.rememberedValue();
                if (enabledChanged != 0 || rememberedToggle == empty) {
                    VisibilityToggleLambda toggleLambda = new VisibilityToggleLambda(1);
                    rememberedToggle = toggleLambda;
                    toggleLambda.enabled = enabled;
                    toggleLambda.revealed = revealedState;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(rememberedToggle);
                }
                Modifier clickableIcon = ComposeEffects.clickable(iconModifier, interactionSource, null, false, null, (Function0) rememberedToggle, 28);
                // The tint stays textSecondary while revealed and becomes white while masked; the
                // icon resource chosen above also differs between the two states.
                if (!(Boolean) revealedState.getValue()) {
                    tint = Colors.white;
                }
                // The tint is wrapped twice: as a platform BlendModeColorFilter built from its
                // ARGB value, and as BlendModeColorFilter2 holding that filter plus the original
                // color and the same blend code 5.
                int argb = ComposeEffects.toArgb(tint);
                BlendMode mode = BlendModes.toPlatform(5);
                BlendModeColorFilter filter = new BlendModeColorFilter(argb, mode);
                BlendModeColorFilter2 colorFilter = new BlendModeColorFilter2();
                colorFilter.filter = filter;
                colorFilter.color = tint;
                colorFilter.blendMode = 5;
                VarHandle.storeStoreFence();
                Images.image(painter, null, clickableIcon, null, null, 0.0F, colorFilter, composerImpl,
                        androidx.compose.ui.graphics.painter.a.$stable | 0x30, 56);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1795762704);
                composerImpl.endReplaceGroup();
            }
            // The two endNode calls close the inner row and then the outer row, matching the two
            // startReusableNode calls above.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart captures all five arguments.
            PlaceholderLambda placeholderLambda = new PlaceholderLambda(1);
            placeholderLambda.onClick = onClick;
            placeholderLambda.style = style;
            placeholderLambda.viewModel = remoteViewModel;
            placeholderLambda.enabled = enabled;
            placeholderLambda.modifier = modifier;
            VarHandle.storeStoreFence();
            scope.updateScope(placeholderLambda);
        }
    }

    /**
     * Shows an action row for the item's ItemContent, labelled by labelRes, and shows the item
     * dialog while the content's showDialog flow is true. Bit 4 of defaults means labelRes was not
     * supplied, and it is then replaced by a fixed resource. Nothing is emitted when the item has
     * no content.
     */
    public static final void OptionalErrorSection(SettingsItem item, boolean enabled, int labelRes, Composer composer, int changed, int defaults) {
        item.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(2054246128);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            int labelFlag;
            // A defaulted labelRes is never compared and is recorded as unchanged (128).
            if ((defaults & 4) == 0 && composerImpl.changed(labelRes)) {
                labelFlag = 256;
            } else {
                labelFlag = 128;
            }
            dirty |= labelFlag;
        }
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Defaults are recomputed unless changed bit 0 is set and the composer reports the
            // defaults still valid. In that case the defaults group is skipped and labelRes keeps
            // the value passed in, which the restart lambda below captured after any substitution.
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else if ((defaults & 4) != 0) {
                dirty &= ~0x380;
                labelRes = 2131887051;
            }
            composerImpl.endDefaults();
            ItemContent content = item.getContent();
            if (content == null) {
                composerImpl.startReplaceGroup(-942422678);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-942422677);
                State showState = SnapshotStateKt.collectAsState(content.showDialog, null, composerImpl, 0, 1);
                // getContent is read a second time. If it now returns null the row is skipped, but
                // the dialog can still show, because showState and the dialog use the first
                // content.
                ItemContent current = item.getContent();
                EmptyMarker empty = ComposerDefaults.empty;
                if (current == null) {
                    composerImpl.startReplaceGroup(57017162);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(57017163);
                    Spacers.spacer(composerImpl, ComposeUtils.padding(Modifier.Companion, 0.0F, 10.0F, 0.0F, 0.0F, 13));
                    Modifier boxModifier = FillModifiers.boxModifier;
                    BoxPolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
                    UiNodeHolder.companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.S) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                    NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Integer hash = hashCode;
                    NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
                    NodeUpdater.init(composerImpl, d.g);
                    NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                    String text = CommonUtils.stringResource(composerImpl, labelRes);
                    boolean contentChanged = composerImpl.changedInstance(content);
                    Object remembered = composerImpl.rememberedValue();
                    // ItemActionLambda built with 0 captures the content and is the row's click
                    // handler, rebuilt for a new content instance.
                    if (contentChanged || remembered == empty) {
                        ItemActionLambda actionLambda = new ItemActionLambda(0);
                        remembered = actionLambda;
                        actionLambda.content = content;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(remembered);
                    }
                    SettingsRows.actionRow(null, enabled, 2131230857, text, (Function0) remembered, composerImpl, dirty & 0x70);
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                }
                // While showDialog reads true, the dialog gets the content, a result callback that
                // captures the item (rebuilt for a new item) and a second callback created once.
                if ((Boolean) showState.getValue()) {
                    composerImpl.startReplaceGroup(57457766);
                    boolean itemChanged = composerImpl.changedInstance(item);
                    Object remembered = composerImpl.rememberedValue();
                    if (itemChanged || remembered == empty) {
                        ActionData actionData = new ActionData(24);
                        remembered = actionData;
                        actionData.item = item;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(remembered);
                    }
                    UnaryFunction onResult = (UnaryFunction) remembered;
                    Object rememberedOther = composerImpl.rememberedValue();
                    if (rememberedOther == empty) {
                        rememberedOther = new MultiFunction(8);
                        composerImpl.updateRememberedValue(rememberedOther);
                    }
                    ItemDialogs.itemDialog(content, onResult, (UnaryFunction) rememberedOther, composerImpl, 392);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(57863308);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart passes the possibly substituted labelRes together with the original
            // defaults bits.
            ChoiceLambda choiceLambda = new ChoiceLambda();
            choiceLambda.item = item;
            choiceLambda.enabled = enabled;
            choiceLambda.labelRes = labelRes;
            choiceLambda.changed = changed;
            choiceLambda.defaults = defaults;
            VarHandle.storeStoreFence();
            scope.updateScope(choiceLambda);
        }
    }

    /**
     * Lazy column whose items are emitted by a cached content lambda capturing items, selected,
     * style and onSelect; the column fills the width of modifier. A launched effect keyed on a
     * Boolean derived from the list state captures onScrolled, and a disposable effect also
     * captures it.
     */
    public static final void SelectableList(Modifier modifier, List items, List selected, androidx.compose.ui.text.TextStyle style, Function2 onSelect, UnaryFunction onScrolled,
            Composer composer, int changed) {
        modifier.getClass();
        items.getClass();
        selected.getClass();
        onSelect.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-750588549);
        int dirty;
        // Each of the six fields is compared only when the caller left it unknown: modifier bits
        // 1-3, items 4-6, selected 7-9, style 10-12, onSelect 13-15, onScrolled 16-18.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(items) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(style) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onSelect) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onScrolled) ? 131072 : 65536;
        }
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // The list state comes from rememberState with 0 and 0 and is kept in the slot table
            // across recompositions.
            androidx.compose.foundation.lazy.b listState = LazyListStates.rememberState(0, 0, composerImpl, 3);
            ValueProvider2 scrollingState = androidx.compose.foundation.interaction.a.a(listState.g, composerImpl);
            Boolean scrolling = (Boolean) scrollingState.getValue();
            // getClass throws NullPointerException if the derived value is null, before that value
            // is used as the effect key.
            scrolling.getClass();
            int callbackFlags = dirty & 0x70000;
            // callbackFlags == 131072 means onScrolled was reported changed. That, or a changed
            // holder for the derived Boolean, rebuilds the effect lambda. The Boolean value itself
            // is the effect's key.
            boolean effectInvalid = callbackFlags == 131072 | composerImpl.changed(scrollingState);
            Object remembered = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerDefaults.empty;
            if (effectInvalid || remembered == empty) {
                remembered = new SelectableListKt$SelectableList$2$1(onScrolled, scrollingState, null);
                composerImpl.updateRememberedValue(remembered);
            }
            ComposeEffects.launchedEffect(composerImpl, (Function2) remembered, scrolling);
            int callbackChanged = callbackFlags == 131072 ? 1 : 0;
            Object rememberedDispose = composerImpl.rememberedValue();
            if (callbackChanged != 0 || rememberedDispose == empty) {
                DispatchingFunction dispatchingFunction = new DispatchingFunction(23);
                rememberedDispose = dispatchingFunction;
                dispatchingFunction.callback = onScrolled;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(rememberedDispose);
            }
            UnaryFunction disposeEffect = (UnaryFunction) rememberedDispose;
            // UnitHolder.instance is a constant key, so recomposition never gives the disposable
            // effect a new key. Its lambda, DispatchingFunction built with 23, is cached and
            // rebuilt only when onScrolled is reported changed.
            ComposeEffects.disposableEffect(UnitHolder.instance, disposeEffect, composerImpl);
            Modifier listModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            // (dirty & 0x1c00) == 2048 means style changed and (dirty & 0xe000) == 16384 means
            // onSelect changed. items and selected are compared by instance, so a new list object
            // with the same entries still rebuilds the content lambda.
            boolean contentInvalid = composerImpl.changedInstance(items) | composerImpl.changedInstance(selected) | (dirty & 0x1c00) == 2048 | (dirty & 0xe000) == 16384;
            Object rememberedContent = composerImpl.rememberedValue();
            if (contentInvalid || rememberedContent == empty) {
                ListContentLambda contentLambda = new ListContentLambda(14);
                rememberedContent = contentLambda;
                contentLambda.items = items;
                contentLambda.selected = selected;
                contentLambda.style = style;
                contentLambda.onSelect = onSelect;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(rememberedContent);
            }
            ComposeFunctions.lazyColumn(0, 508, null, null, composerImpl, null, (UnaryFunction) rememberedContent, listModifier, null, null, listState,
                    false, false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ComposableLambda5 composableLambda5 = new ComposableLambda5(3);
            composableLambda5.modifier = modifier;
            composableLambda5.items = items;
            composableLambda5.selected = selected;
            composableLambda5.style = style;
            composableLambda5.onSelect = onSelect;
            composableLambda5.onScrolled = onScrolled;
            composableLambda5.changed = changed;
            VarHandle.storeStoreFence();
            scope.updateScope(composableLambda5);
        }
    }

    /**
     * Full-width clickable row holding a StatusIcon and a text. Icon and text drop to 60 percent
     * opacity while the row is pressed, and the click lambda captures onClick and text.
     */
    public static final void LabeledValueRow(String text, boolean checked, androidx.compose.ui.text.TextStyle style, UnaryFunction onClick, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(136035085);
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2) | (composerImpl.changed(checked) ? 32 : 16) | (composerImpl.changed(style) ? 256 : 128)
                | (composerImpl.changedInstance(onClick) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the low bits of the text, checked, style and onClick fields; 1170
        // means all four are unchanged.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Object remembered = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerDefaults.empty;
            if (remembered == empty) {
                remembered = CodecFormatUtils.interactionSource();
                composerImpl.updateRememberedValue(remembered);
            }
            InteractionState interactionSource = (InteractionState) remembered;
            float alpha;
            // Dims the row while it is pressed
            if ((Boolean) androidx.compose.foundation.interaction.PressInteractionKt.collectIsPressedAsState(interactionSource, composerImpl, 0).getValue()) {
                alpha = 0.6F;
            } else {
                alpha = 1.0F;
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            int textFlags = dirty & 0xe;
            // The click lambda is rebuilt when onClick changed (bits 10-12 equal 2048) or text
            // changed (bits 1-3 equal 4).
            int clickInvalid = ((dirty & 0x1c00) == 2048 ? 1 : 0) | (textFlags == 4 ? 1 : 0);
            Object rememberedClick = composerImpl.rememberedValue();
            if (clickInvalid != 0 || rememberedClick == empty) {
                ClickLambda clickLambda = new ClickLambda(1);
                rememberedClick = clickLambda;
                clickLambda.onClick = onClick;
                clickLambda.text = text;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(rememberedClick);
            }
            // clickable is applied before the vertical padding of 8, so the padded area lies
            // inside the clickable and pressable region.
            Modifier rowModifier = ComposeUtils.paddingSymmetric(
                    ComposeEffects.clickable(fullWidth, interactionSource, null, false, null, (Function0) rememberedClick, 28), 0.0F, 8.0F, 1);
            VerticalAlignment alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            UiNodeHolder.companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.S) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer hash = hashCode;
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
            NodeUpdater.init(composerImpl, d.g);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // dirty >> 3 & 0xe moves checked's field from bits 4-6 to bits 1-3, where StatusIcon
            // reads it. Example: checked unchanged (16) becomes 2, so StatusIcon skips its own
            // comparison. The accent tint takes the same alpha as the text.
            StatusIcon(dirty >> 3 & 0xe, Colors.withAlpha(ThemeColors.accent, alpha), composerImpl, checked);
            Modifier textModifier = ComposeUtils.padding(companion, 8.0F, 0.0F, 0.0F, 0.0F, 14);
            androidx.compose.ui.text.TextStyle textStyle = TextStyle.a(style, 0L, TextUnitKt.getSp(17), null, null, 0L, null, 0L, null, 16777213);
            // The text is drawn in white at the same alpha as the icon. textFlags | 0x30 passes
            // text's field for argument 0 and marks the padding modifier static.
            TextComposable.text(text, textModifier, Colors.withAlpha(Colors.white, alpha), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    textStyle, composerImpl, textFlags | 0x30, 0, 131064);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            LabeledRowLambda rowLambda = new LabeledRowLambda(5);
            rowLambda.text = text;
            rowLambda.checked = checked;
            rowLambda.style = style;
            rowLambda.onClick = onClick;
            VarHandle.storeStoreFence();
            scope.updateScope(rowLambda);
        }
    }

    /**
     * Shows an alert dialog for the current ItemState in errors. The title comes from a resource,
     * and the message comes from either a resource or literal text. Nothing is shown while the
     * current value is null.
     */
    public static final void ErrorDialogHost(ItemSource2 errors, Composer composer, int changed) {
        errors.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-245006840);
        int dirty = changed | (composerImpl.changedInstance(errors) ? 4 : 2);
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ItemState error = (ItemState) SnapshotStateKt.collectAsState(errors, null, null, composerImpl, dirty & 0xe | 0x30, 2).getValue();
            if (error == null) {
                composerImpl.startReplaceGroup(-1849187192);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1849187191);
                boolean errorChanged = composerImpl.changed(error);
                Object remembered = composerImpl.rememberedValue();
                EmptyMarker empty = ComposerDefaults.empty;
                // visibleState is keyed on the error value. A different error recreates it as true
                // and so reopens the dialog even after the previous one was closed, while an equal
                // error keeps the old state.
                if (errorChanged || remembered == empty) {
                    remembered = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                    composerImpl.updateRememberedValue(remembered);
                }
                MutableState visibleState = (MutableState) remembered;
                if ((Boolean) visibleState.getValue()) {
                    composerImpl.startReplaceGroup(-789108528);
                    MessageText message = error.message;
                    String text;
                    if (message instanceof ResourceLabel) {
                        composerImpl.startReplaceGroup(-163999185);
                        text = CommonUtils.stringResource(composerImpl, ((ResourceLabel) message).resId);
                        composerImpl.endReplaceGroup();
                    } else {
                        // Only ResourceLabel and LiteralLabel are handled; any other MessageText
                        // subtype reaches the throw from ComposeErrors.invalidGroup.
                        if (!(message instanceof LiteralLabel)) {
                            throw ComposeErrors.invalidGroup(composerImpl, -164001843, false);
                        }
                        composerImpl.startReplaceGroup(-788905757);
                        text = ((LiteralLabel) message).text;
                        // Empty or whitespace-only literal text falls back to a fixed resource, so
                        // this branch never shows a blank message.
                        if (StringsKt.isBlank(text)) {
                            text = CommonUtils.stringResource(composerImpl, 2131887218);
                        }
                        composerImpl.endReplaceGroup();
                    }
                    String title = CommonUtils.stringResource(composerImpl, error.title);
                    String okay = CommonUtils.stringResource(composerImpl, 2131886902);
                    boolean stateChanged = composerImpl.changed(visibleState);
                    Object rememberedDismiss = composerImpl.rememberedValue();
                    // StateHolderLambda built with 11 holds visibleState and is rebuilt when the
                    // state holder changes. It goes in argument 10, where DetailCard passes its
                    // confirm action.
                    if (stateChanged || rememberedDismiss == empty) {
                        StateHolderLambda stateHolderLambda = new StateHolderLambda(11);
                        rememberedDismiss = stateHolderLambda;
                        stateHolderLambda.state = visibleState;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(rememberedDismiss);
                    }
                    Function0 dismiss = (Function0) rememberedDismiss;
                    Object rememberedNoOp = composerImpl.rememberedValue();
                    // Argument 12, where the other dialogs pass their dismiss callback, receives a
                    // no-op that is created once.
                    if (rememberedNoOp == empty) {
                        rememberedNoOp = new NoOpLambda(15);
                        composerImpl.updateRememberedValue(rememberedNoOp);
                    }
                    // 24576 is 0x6000, a field of 3 at bits 13-15 that marks argument 4, null, as
                    // static. 384 marks argument 12 of the second word, the no-op, as static.
                    AlertDialogs.alertDialog(title, text, okay, null, null, false, false, 0, null, null, dismiss, null, (Function0) rememberedNoOp,
                            composerImpl, 24576, 384, 3048);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-788483878);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart captures only errors.
            DispatchDialog dispatchDialog = new DispatchDialog(8);
            dispatchDialog.source = errors;
            VarHandle.storeStoreFence();
            scope.updateScope(dispatchDialog);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // original Throwable is thrown as is. The RuntimeException return type lets a caller write
        // throw sneakyThrow(...) even though the method never returns.
        throw (T) thrown;
    }
}
