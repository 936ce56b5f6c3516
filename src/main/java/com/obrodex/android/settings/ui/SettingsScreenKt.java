/*
 * Composes the settings screen and its overlays by calling the Compose runtime directly.
 * SettingsScreen resolves SettingsScreenViewModel and RemoteViewModel from the current Activity
 * and hosts the navigation content inside a box. After that box it composes, as siblings, the
 * location and Bluetooth permission flows, the messages, the export sheet, the info dialog and the
 * two RemoteViewModel dialogs. Each composable opens a restart group and skips when its dirty bits
 * show unchanged inputs; on exit it registers a restart lambda that carries its own arguments.
 * Callbacks sit in remembered slots and are rebuilt only when the values they capture change.
 * Conditional branches open a replace group even when they are empty, so slot positions line up
 * across recompositions.
 */
package com.obrodex.android.settings.ui;

import android.app.Activity;
import android.os.WorkSource;

import androidx.compose.material3.k;

import com.obrodex.android.settings.ui.category.CategoryComposables;
import com.obrodex.android.settings.ui.components.SettingsDialogs;
import com.obrodex.android.settings.ui.navigation.SettingsNavigator;
import com.obrodex.android.utils.entity.BluetoothPermissionStatus;
import com.obrodex.android.utils.entity.LocationPermissionStatus;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.Task;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;

import androidx.compose.ui.Alignment;
import unnamed.ApiCallBuilder;
import unnamed.ApiClient;
import unnamed.ApiDescriptor;
import unnamed.ApiOptionsHolder;
import unnamed.ApiSettings;
import unnamed.BackgroundModifiers;
import unnamed.BiasAlignment;
import unnamed.BottomSheets;
import unnamed.BoxLayout;
import unnamed.ClassReferenceFactory;
import unnamed.ColorConstants;
import unnamed.ColumnLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ComposableLambdas;
import androidx.compose.runtime.Composer;
import unnamed.ComposerUtils;
import unnamed.CompositionLocals;
import unnamed.CompositionScope;
import unnamed.CornerRadii;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.DefaultValueProvider;
import unnamed.EffectHelpers;
import unnamed.EmptyValue;
import unnamed.ExportSheetContentLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.LauncherCallback;
import unnamed.LayoutHelpers;
import unnamed.LifecycleEffects;
import unnamed.LocalActivityHolder;
import unnamed.LocationApiConstants;
import unnamed.LocationApis;
import unnamed.LocationPermissionResultHandler;
import unnamed.LocationSettingsCall;
import unnamed.LocationSettingsClient;
import unnamed.LocationSettingsQuery;
import unnamed.LocationSettingsResultHandler;
import unnamed.MessageComposables;
import unnamed.MessageStyledDialog;
import androidx.compose.ui.Modifier;
import unnamed.ModifierCompanion;
import androidx.compose.runtime.MutableState;
import unnamed.NavControllerHelpers;
import com.obrodex.android.settings.ui.navigation.SettingsNavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;
import unnamed.NavTransitionLambda;
import unnamed.NavigationHost;
import unnamed.Navigator;
import unnamed.NoApiOptions;
import unnamed.NodeUpdater;
import unnamed.OpenSettingsAction;
import unnamed.PaddingModifiers;
import unnamed.PermissionConfirmAction;
import unnamed.PermissionDismissAction;
import unnamed.PermissionLauncherKey;
import unnamed.PermissionRequestEffect;
import unnamed.ProvidedValue;
import androidx.compose.runtime.State;
import unnamed.ReflectionHolder;
import unnamed.RemoteRestartLambda;
import unnamed.RoundedShape;
import unnamed.RowLayout;
import unnamed.RowScopeHelpers;
import unnamed.SaveableHelpers;
import unnamed.SaveableStateFactory;
import unnamed.ScopeUpdateLambda;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.SettingsListener;
import unnamed.SettingsLocals;
import unnamed.SettingsRoute;
import unnamed.SettingsScreenInvoker;
import unnamed.SettingsScreenSingletons;
import unnamed.SettingsTextLambda;
import unnamed.Shape;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.res.StringResources_androidKt;
import unnamed.StringUtils;
import unnamed.TargetedCallback;
import unnamed.TaskListenerAdapter;
import unnamed.ThemePalette;
import unnamed.ToggleStateAction;
import kotlin.Unit;
import unnamed.ValueChangeAction;
import unnamed.ViewModelAction;
import unnamed.ViewModelFactory;
import unnamed.ViewModelHelpers;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.ViewModelResolver;
import unnamed.ViewModelStateAction;
import unnamed.WindowLocals;
import unnamed.WindowSizeInfo;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * The class is abstract and has no instance members, so it serves only as a holder for these
 * static composable functions.
 */
public abstract class SettingsScreenKt {
    /**
     * Drives the Bluetooth permission flow from settingsViewModel.bluetoothStatus. REQUESTED shows
     * a rationale dialog or launches the request, BLUETOOTH_DISABLED opens a go-to-settings
     * dialog, and NONE draws nothing. Both launchers are registered on every pass that gets past
     * the activity check, whatever the status, so their remembered slots keep their positions.
     * Their result handlers write back into the dialog flags and into hasLaunchedPermission.
     */
    public static final void BluetoothPermissionContent(SettingsScreenViewModel settingsViewModel, Composer composer, int changed) {
        Composer composerImpl = composer;
        // Every exit path closes this group exactly once: the activity-missing return, the normal
        // path and the skip path all reach endRestartGroup.
        composerImpl.startRestartGroup(1418747924);
        // Bit 4 means the view model is a different instance and bit 2 means it is the same one;
        // the caller's bits in changed are OR-ed in. Example: changed = 0 with the same view model
        // gives dirty = 2, so (dirty & 3) != 2 is false and the runtime may skip the body. A new
        // instance gives 4, and 4 & 3 = 0, which differs from 2, so the body runs.
        int dirty = changed | (composerImpl.changedInstance(settingsViewModel) ? 4 : 2);
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The activity is needed for the rationale checks and for the dialog actions. When
            // none is provided, the function returns before any remember call, so none of its
            // slots are created on that pass.
            Activity activity = (Activity) composerImpl.consume(LocalActivityHolder.localActivity);
            if (activity == null) {
                // The restart group still has to be closed on this early exit. The restart lambda
                // is registered so this body runs again the next time its scope recomposes.
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    ScopeUpdateLambda restart = new ScopeUpdateLambda(3);
                    restart.viewModel = settingsViewModel;
                    // The store-store fence keeps the write to viewModel ahead of the store that
                    // publishes the lambda, so the scope never sees the lambda with its field
                    // unset. Each lambda in this file that gets its captures through field
                    // assignments is followed by the same fence.
                    VarHandle.storeStoreFence();
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            // Both dialog flags come from SaveableHelpers.rememberSaveable with an empty input
            // array. The initializer object is remembered first, so the same factory instance is
            // passed on every pass.
            Object[] rationaleInputs = new Object[0];
            Object rationaleInit = composerImpl.rememberedValue();
            EmptyValue empty = Composer.Companion.getEmpty();
            // rememberedValue returns this marker when a slot is read for the first time. Every
            // remember block in this function compares against the marker fetched here.
            if (rationaleInit == empty) {
                rationaleInit = new SaveableStateFactory(3);
                composerImpl.updateRememberedValue(rationaleInit);
            }
            MutableState showRationaleDialog = (MutableState) SaveableHelpers.rememberSaveable(rationaleInputs, (Function0) rationaleInit, composerImpl, 48);
            Object[] goToSettingsInputs = new Object[0];
            Object goToSettingsInit = composerImpl.rememberedValue();
            if (goToSettingsInit == empty) {
                goToSettingsInit = new SaveableStateFactory(4);
                composerImpl.updateRememberedValue(goToSettingsInit);
            }
            MutableState showGoToSettings = (MutableState) SaveableHelpers.rememberSaveable(goToSettingsInputs, (Function0) goToSettingsInit, composerImpl, 48);
            // hasLaunchedPermission is a plain remembered state, not a saveable one. It gates both
            // the one-time permission launch and the one-time go-to-settings prompt. Both dismiss
            // actions and both result handlers also receive it.
            Object launchedRemembered = composerImpl.rememberedValue();
            if (launchedRemembered == empty) {
                launchedRemembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(launchedRemembered);
            }
            MutableState hasLaunchedPermission = (MutableState) launchedRemembered;
            // Contract variant 0 serves the request launcher and is also used by
            // LocationPermissionDialog. The settings launcher below uses variant 1.
            PermissionLauncherKey permissionContract = new PermissionLauncherKey(0);
            // The handler captures the dialog flag, the view model, the activity and the launch
            // flag. It is rebuilt when any of the first three changes, because a cached handler
            // would otherwise keep writing to an older object. The launch flag is a remembered
            // state whose identity never changes, so it needs no check.
            boolean permissionHandlerInvalid = composerImpl.changed(showRationaleDialog) | composerImpl.changedInstance(settingsViewModel)
                    | composerImpl.changedInstance(activity);
            Object permissionHandler = composerImpl.rememberedValue();
            // When no input changed, the cached handler is reused as it is, together with every
            // object it captured.
            if (permissionHandlerInvalid || permissionHandler == empty) {
                BluetoothPermissionResultHandler handler = new BluetoothPermissionResultHandler(0);
                permissionHandler = handler;
                handler.dialogState = showRationaleDialog;
                handler.viewModel = settingsViewModel;
                handler.activity = activity;
                handler.requestedState = hasLaunchedPermission;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(permissionHandler);
            }
            // The launcher returned here is what the request effect calls later. Its identity is
            // part of that effect's rebuild check, so a new launcher produces a new effect.
            LauncherCallback permissionLauncher = EffectHelpers.rememberLauncherForResult(permissionContract, (Function1) permissionHandler, composerImpl, 0);
            // A second launcher, with contract variant 1, whose handler writes to
            // showGoToSettings. It is handed to OpenSettingsAction so that the go-to-settings
            // dialog's confirm button can start it.
            PermissionLauncherKey settingsContract = new PermissionLauncherKey(1);
            boolean settingsHandlerInvalid = composerImpl.changed(showGoToSettings) | composerImpl.changedInstance(settingsViewModel)
                    | composerImpl.changedInstance(activity);
            Object settingsHandler = composerImpl.rememberedValue();
            if (settingsHandlerInvalid || settingsHandler == empty) {
                BluetoothPermissionResultHandler handler = new BluetoothPermissionResultHandler(1);
                settingsHandler = handler;
                handler.dialogState = showGoToSettings;
                handler.viewModel = settingsViewModel;
                handler.activity = activity;
                handler.requestedState = hasLaunchedPermission;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(settingsHandler);
            }
            LauncherCallback settingsLauncher = EffectHelpers.rememberLauncherForResult(settingsContract, (Function1) settingsHandler, composerImpl, 0);
            // The value read here is cast to BluetoothPermissionStatus and switched on directly. A
            // null status would throw NullPointerException at the switch.
            BluetoothPermissionStatus bluetoothStatus = (BluetoothPermissionStatus) androidx.compose.runtime.h
                    .b(settingsViewModel.bluetoothStatus, composerImpl, 0).getValue();
            switch (bluetoothStatus) {
                case REQUESTED: {
                    composerImpl.startReplaceGroup(-852271026);
                    // Records, for each Bluetooth permission, whether the activity reports that a
                    // rationale should be shown. Keys keep insertion order, and a duplicate
                    // permission name overwrites its earlier entry. An empty permission list
                    // leaves the map empty, so showRationale stays false and the request path is
                    // taken.
                    Map<String, Boolean> rationaleMap = new LinkedHashMap<>();
                    for (String permission : (List<String>) settingsViewModel.permissionChecker.bluetoothPermissions) {
                        rationaleMap.put(permission, activity.shouldShowRequestPermissionRationale(permission));
                    }
                    // One true entry is enough. Example: two permissions mapped to false and then
                    // true give showRationale = true at the second entry, and the loop stops
                    // there.
                    boolean showRationale = false;
                    for (Map.Entry<String, Boolean> entry : rationaleMap.entrySet()) {
                        if (entry.getValue()) {
                            showRationale = true;
                            break;
                        }
                    }
                    if (showRationale) {
                        // This empty replace group keeps the rationale branch's group layout apart
                        // from the else branch. The flag is written only when it is not already
                        // true, which avoids a redundant state write on each later pass.
                        composerImpl.startReplaceGroup(-851914030);
                        composerImpl.endReplaceGroup();
                        if (!(Boolean) showRationaleDialog.getValue()) {
                            showRationaleDialog.setValue(Boolean.TRUE);
                        }
                    } else {
                        composerImpl.startReplaceGroup(-851747591);
                        // The request fires once. The first pass in this state flips the flag to
                        // true and schedules the effect; later passes take the empty else group.
                        // The flag is written before the effect runs, so a recomposition in
                        // between cannot schedule a second request.
                        if (!(Boolean) hasLaunchedPermission.getValue()) {
                            composerImpl.startReplaceGroup(-851687482);
                            hasLaunchedPermission.setValue(Boolean.TRUE);
                            // The effect captures the launcher and the view model, so it is
                            // rebuilt when either instance changes.
                            boolean requestInvalid = composerImpl.changedInstance(permissionLauncher) | composerImpl.changedInstance(settingsViewModel);
                            Object requestEffect = composerImpl.rememberedValue();
                            if (requestInvalid || requestEffect == empty) {
                                PermissionRequestEffect effect = new PermissionRequestEffect(18);
                                requestEffect = effect;
                                effect.launcher = permissionLauncher;
                                effect.viewModel = settingsViewModel;
                                VarHandle.storeStoreFence();
                                composerImpl.updateRememberedValue(requestEffect);
                            }
                            // Launches the permission request once, after composition
                            EffectHelpers.sideEffect((Function0) requestEffect, composerImpl);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-851433778);
                            composerImpl.endReplaceGroup();
                        }
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endReplaceGroup();
                    break;
                }
                // When Bluetooth is off, the first pass in this state sets the launch flag and
                // opens the go-to-settings dialog. While the flag stays true, later passes in this
                // state do nothing, so a closed dialog is not reopened unless a handler or dismiss
                // action resets the flag.
                case BLUETOOTH_DISABLED:
                    composerImpl.startReplaceGroup(-851343661);
                    composerImpl.endReplaceGroup();
                    if (!(Boolean) hasLaunchedPermission.getValue()) {
                        // The same TRUE instance is written to the launch flag and, if it is not
                        // already set, to the dialog flag.
                        Boolean shown = Boolean.TRUE;
                        hasLaunchedPermission.setValue(shown);
                        if (!(Boolean) showGoToSettings.getValue()) {
                            showGoToSettings.setValue(shown);
                        }
                    }
                    break;
                case NONE:
                    composerImpl.startReplaceGroup(-851027988);
                    composerImpl.endReplaceGroup();
                    break;
                // A status not covered by the three cases throws through
                // ComposerUtils.noWhenBranchMatched. Adding a BluetoothPermissionStatus constant
                // without a case here therefore makes this composable throw when that status
                // appears.
                default:
                    throw ComposerUtils.noWhenBranchMatched(composerImpl, 1912168228, false);
            }
            // The dialogs are composed after the status switch, so a flag set by the switch on
            // this pass is already visible here and the dialog appears on the same pass.
            if ((Boolean) showRationaleDialog.getValue()) {
                composerImpl.startReplaceGroup(-850939297);
                // The four labels come from string resources. The dismiss label resource is shared
                // with the go-to-settings dialog and the location dialog, and the confirm label
                // resource is shared with the location dialog.
                String title = StringResources_androidKt.stringResource(2131886230, composerImpl, 0);
                String message = StringResources_androidKt.stringResource(2131886231, composerImpl, 0);
                String confirmText = StringResources_androidKt.stringResource(2131887088, composerImpl, 0);
                String dismissText = StringResources_androidKt.stringResource(2131886267, composerImpl, 0);
                // The confirm action closes over the dialog flag, the view model and the activity,
                // so a change in any of them rebuilds it. The dismiss action is keyed only on the
                // dialog flag and the view model, although it also holds hasLaunchedPermission.
                boolean confirmInvalid = composerImpl.changed(showRationaleDialog) | composerImpl.changedInstance(settingsViewModel)
                        | composerImpl.changedInstance(activity);
                Object confirmRemembered = composerImpl.rememberedValue();
                if (confirmInvalid || confirmRemembered == empty) {
                    PermissionConfirmAction action = new PermissionConfirmAction(1);
                    confirmRemembered = action;
                    action.dialogState = showRationaleDialog;
                    action.viewModel = settingsViewModel;
                    action.activity = activity;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(confirmRemembered);
                }
                Function0 onConfirmation = (Function0) confirmRemembered;
                boolean dismissInvalid = composerImpl.changed(showRationaleDialog) | composerImpl.changedInstance(settingsViewModel);
                Object dismissRemembered = composerImpl.rememberedValue();
                if (dismissInvalid || dismissRemembered == empty) {
                    PermissionDismissAction action = new PermissionDismissAction(0);
                    dismissRemembered = action;
                    action.dialogState = showRationaleDialog;
                    action.viewModel = settingsViewModel;
                    action.requestedState = hasLaunchedPermission;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(dismissRemembered);
                }
                MessageStyledDialog.Dialog(title, message, confirmText, null, dismissText, false, false, 0, null, null, onConfirmation, null,
                        (Function0) dismissRemembered, composerImpl, 0, 0, 3048);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-849879314);
                composerImpl.endReplaceGroup();
            }
            // The go-to-settings dialog mirrors the rationale dialog, but its confirm action also
            // holds settingsLauncher, so the launcher's identity is part of that rebuild check.
            if ((Boolean) showGoToSettings.getValue()) {
                composerImpl.startReplaceGroup(-849805937);
                String title = StringResources_androidKt.stringResource(2131887242, composerImpl, 0);
                String message = StringResources_androidKt.stringResource(2131886894, composerImpl, 0);
                String confirmText = StringResources_androidKt.stringResource(2131886902, composerImpl, 0);
                String dismissText = StringResources_androidKt.stringResource(2131886267, composerImpl, 0);
                boolean confirmInvalid = composerImpl.changed(showGoToSettings) | composerImpl.changedInstance(settingsViewModel)
                        | composerImpl.changedInstance(activity) | composerImpl.changedInstance(settingsLauncher);
                Object confirmRemembered = composerImpl.rememberedValue();
                if (confirmInvalid || confirmRemembered == empty) {
                    OpenSettingsAction action = new OpenSettingsAction(5);
                    confirmRemembered = action;
                    action.dialogState = showGoToSettings;
                    action.viewModel = settingsViewModel;
                    action.activity = activity;
                    action.launcher = settingsLauncher;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(confirmRemembered);
                }
                Function0 onConfirmation = (Function0) confirmRemembered;
                boolean dismissInvalid = composerImpl.changed(showGoToSettings) | composerImpl.changedInstance(settingsViewModel);
                Object dismissRemembered = composerImpl.rememberedValue();
                if (dismissInvalid || dismissRemembered == empty) {
                    // Dismiss variant 1 pairs with showGoToSettings and variant 0 with the
                    // rationale flag. Both variants also receive hasLaunchedPermission.
                    PermissionDismissAction action = new PermissionDismissAction(1);
                    dismissRemembered = action;
                    action.dialogState = showGoToSettings;
                    action.viewModel = settingsViewModel;
                    action.requestedState = hasLaunchedPermission;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(dismissRemembered);
                }
                MessageStyledDialog.Dialog(title, message, confirmText, null, dismissText, false, false, 0, null, null, onConfirmation, null,
                        (Function0) dismissRemembered, composerImpl, 0, 0, 3048);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-848915090);
                composerImpl.endReplaceGroup();
            }
        } else {
            // Skipping leaves every remembered slot and child group of this function as it was on
            // the previous pass.
            composerImpl.skipToGroupEnd();
        }
        // The restart lambda carries the same view model. It lets the runtime rerun just this
        // function when a state it read changes.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ScopeUpdateLambda restart = new ScopeUpdateLambda(4);
            restart.viewModel = settingsViewModel;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Shows the export bottom sheet from two view-model flows. exportSheetVisible decides
     * visibility and exportState is handed to the sheet content. A local showSheet flag, seeded
     * from the visibility flow, is what actually gates composing the sheet. Two launched effects
     * update showSheet and dismissing through the sheet state: one keyed on visibility and one
     * keyed on orientation.
     */
    public static final void ExportSheet(SettingsScreenViewModel settingsViewModel, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(930533902);
        int dirty = changed | (composerImpl.changedInstance(settingsViewModel) ? 4 : 2);
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // exportState is not read in this function; it is passed on as a State, so only the
            // sheet content reads it.
            State exportState = SnapshotStateKt.collectAsState(settingsViewModel.exportState, null, composerImpl, 0, 1);
            State exportSheetVisible = SnapshotStateKt.collectAsState(settingsViewModel.exportSheetVisible, null, composerImpl, 0, 1);
            Object sheetRemembered = composerImpl.rememberedValue();
            EmptyValue empty = Composer.Companion.getEmpty();
            if (sheetRemembered == empty) {
                // showSheet is seeded from the flow only when its slot is first created; after
                // that it changes only through the effects that hold it. Example: if visible is
                // true on the first pass, the sheet is composed right away, without waiting for
                // the effect.
                Boolean initialVisible = (Boolean) exportSheetVisible.getValue();
                sheetRemembered = SnapshotStateKt.mutableStateOf(initialVisible, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(sheetRemembered);
            }
            MutableState showSheet = (MutableState) sheetRemembered;
            Object dismissingRemembered = composerImpl.rememberedValue();
            if (dismissingRemembered == empty) {
                // dismissing starts false. ModalSheet receives its negation, so while dismissing
                // is true the sheet's second argument is false.
                dismissingRemembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(dismissingRemembered);
            }
            MutableState dismissing = (MutableState) dismissingRemembered;
            // The value returned here is passed to both effects and to ModalSheet. Its identity is
            // part of both effects' rebuild checks.
            k sheetState = androidx.compose.material3.h.f(null, composerImpl, 6, 2);
            Object scopeRemembered = composerImpl.rememberedValue();
            if (scopeRemembered == empty) {
                // The coroutine scope is remembered once with an empty context, and only the
                // orientation effect receives it.
                scopeRemembered = EffectHelpers.rememberCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(scopeRemembered);
            }
            CompositionScope coroutineScope = (CompositionScope) scopeRemembered;
            Boolean visible = (Boolean) exportSheetVisible.getValue();
            // The visibility effect captures the sheet state, the view model, the collected
            // visibility State, showSheet and dismissing. It is rebuilt when any of the first
            // three changes and is keyed on the current visible value. The other two are
            // remembered states with stable identities, so they need no check.
            boolean visibilityInvalid = composerImpl.changed(exportSheetVisible) | composerImpl.changed(sheetState)
                    | composerImpl.changedInstance(settingsViewModel);
            Object visibilityEffect = composerImpl.rememberedValue();
            if (visibilityInvalid || visibilityEffect == empty) {
                SettingsScreenKt$ExportSheet$1$1 effect = new SettingsScreenKt$ExportSheet$1$1(sheetState, settingsViewModel, exportSheetVisible,
                        showSheet, dismissing, null);
                composerImpl.updateRememberedValue(effect);
                visibilityEffect = effect;
            }
            EffectHelpers.launchedEffect(composerImpl, (Function2) visibilityEffect, visible);
            // The orientation effect is keyed on isLandscape, read from the window-size local. A
            // rotation therefore launches it again with the same sheet state, scope and showSheet.
            Boolean isLandscape = ((WindowSizeInfo) composerImpl.consume(WindowLocals.localWindowSizeInfo)).isLandscape;
            boolean orientationInvalid = composerImpl.changed(sheetState) | composerImpl.changedInstance(coroutineScope);
            Object orientationEffect = composerImpl.rememberedValue();
            if (orientationInvalid || orientationEffect == empty) {
                // The orientation effect is rebuilt only when the sheet state or the coroutine
                // scope changes; showSheet never changes identity.
                orientationEffect = new SettingsScreenKt$ExportSheet$2$1(sheetState, coroutineScope, showSheet, null);
                composerImpl.updateRememberedValue(orientationEffect);
            }
            EffectHelpers.launchedEffect(composerImpl, (Function2) orientationEffect, isLandscape);
            // ModalSheet is composed only while showSheet is true. The else branch keeps an empty
            // group in its place.
            if ((Boolean) showSheet.getValue()) {
                composerImpl.startReplaceGroup(1818098704);
                Modifier sheetModifier = SizeKt.fillMaxWidth(ModifierCompanion.companion, 1.0F);
                // Two of the four corner radii are 10 and the other two are 0.
                RoundedShape sheetShape = CornerRadii.cornerRadii(10.0F, 10.0F, 0.0F, 0.0F);
                boolean notDismissing = !(Boolean) dismissing.getValue();
                long surfaceColor = ColorConstants.surfaceColor;
                long backgroundColor = ColorConstants.backgroundColor;
                boolean dismissInvalid = composerImpl.changedInstance(settingsViewModel);
                Object dismissRemembered = composerImpl.rememberedValue();
                // The dismiss request is rebuilt only when the view model changes. dismissing is
                // captured as well, but it is a remembered state whose identity never changes.
                if (dismissInvalid || dismissRemembered == empty) {
                    ViewModelStateAction action = new ViewModelStateAction(1);
                    dismissRemembered = action;
                    action.viewModel = settingsViewModel;
                    action.state = dismissing;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(dismissRemembered);
                }
                Function0 onDismissRequest = (Function0) dismissRemembered;
                // The drag handle is a shared singleton lambda, so it needs no remember slot here.
                ComposableLambda dragHandle = SettingsScreenSingletons.sheetDragHandle;
                // A new content object carrying the view model, exportState and dismissing is
                // built on every pass. It is then passed through rememberComposableLambda under a
                // fixed key.
                ExportSheetContentLambda content = new ExportSheetContentLambda(27);
                content.viewModel = settingsViewModel;
                content.exportState = exportState;
                content.dismissing = dismissing;
                VarHandle.storeStoreFence();
                BottomSheets.ModalSheet(sheetModifier, notDismissing, onDismissRequest, dragHandle, sheetShape, surfaceColor, backgroundColor,
                        sheetState, ComposableLambdas.rememberComposableLambda(160829510, content, composerImpl), composerImpl, 102435846, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1819922868);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ScopeUpdateLambda restart = new ScopeUpdateLambda(2);
            restart.viewModel = settingsViewModel;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Two-pane layout: the category list is first in the row with weight 1, and the navigation
     * content follows it with weight 1 as well.
     */
    public static final void SettingsContent(NavigationHost navController, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(692665445);
        int dirty = changed | (composerImpl.changedInstance(navController) ? 4 : 2);
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The category callback targets whichever SettingsListener is provided above this
            // composable. SettingsScreen binds that local to its remembered SettingsNavigator.
            SettingsListener settingsListener = (SettingsListener) composerImpl.consume(SettingsLocals.localSettingsListener);
            Modifier.Companion modifierCompanion = ModifierCompanion.companion;
            // The row fills the width, applies the system-inset modifier and paints panelColor
            // behind both panes.
            Modifier insetModifier = EffectHelpers.applySystemInsets(SizeKt.fillMaxWidth(modifierCompanion, 1.0F));
            long panelColor = ThemePalette.panelColor;
            Shape rectangleShape = BackgroundModifiers.rectangleShape;
            Modifier rowModifier = BackgroundModifiers.background(insetModifier, panelColor, rectangleShape);
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(LayoutHelpers.rowArrangement, Alignment.Companion.getTop(), composerImpl, 0);
            // Each layout node is emitted by hand. The compound key hash, the locals and the
            // materialized modifier are captured before startNode. A node is created only while
            // inserting and reused otherwise. Then the measure policy, locals, key hash and
            // modifier are set in that order.
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocals rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, setLocals, rowLocals);
            Integer rowKey = rowKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, setKeyHash, rowKey);
            // The row runs initializeNode through NodeUpdater.init. The later nodes fold the
            // key-hash update and this initializer into one call to
            // ComposerUtils.updateCompositeKeyHash.
            Function1 initializeNode = androidx.compose.ui.node.d.g;
            NodeUpdater.init(composerImpl, initializeNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, setModifier, rowMaterialized);
            // The column has padding 2 inside the panel background and weight 1. The content box
            // also has weight 1, so the two panes split the row width equally.
            Modifier columnModifier = RowScopeHelpers.weight(
                    PaddingModifiers.padding(BackgroundModifiers.background(modifierCompanion, panelColor, rectangleShape), 2.0F), 1.0F);
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(LayoutHelpers.columnArrangement, Alignment.Companion.getStart(),
                    composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocals columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composerImpl, setLocals, columnLocals);
            ComposerUtils.updateCompositeKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, initializeNode);
            NodeUpdater.set(composerImpl, setModifier, columnMaterialized);
            // The category click callback is rebuilt only when the provided listener instance
            // changes.
            boolean categoryInvalid = composerImpl.changedInstance(settingsListener);
            Object categoryRemembered = composerImpl.rememberedValue();
            EmptyValue empty = Composer.Companion.getEmpty();
            if (categoryInvalid || categoryRemembered == empty) {
                TargetedCallback callback = new TargetedCallback(3);
                categoryRemembered = callback;
                callback.target = settingsListener;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(categoryRemembered);
            }
            CategoryComposables.CategoryList(null, (Function1) categoryRemembered, composerImpl, 0);
            // endGroup(true) closes the column node. The row, the content box and the inner
            // navigation box stay open until endNodes below.
            composerImpl.endGroup(true);
            Modifier dividerPadding = PaddingModifiers.padding(modifierCompanion, 3.0F);
            long backgroundColor = ColorConstants.backgroundColor;
            // The content pane applies padding 3, then the background, fill-max-size and weight 1.
            // The weight lives on this box, so it is the row's direct child that shares the width.
            Modifier contentModifier = RowScopeHelpers.weight(
                    SizeKt.fillMaxSize(BackgroundModifiers.background(dividerPadding, backgroundColor, rectangleShape), 1.0F), 1.0F);
            BiasAlignment boxAlignment = Alignment.Companion.getTopStart();
            MeasurePolicy contentPolicy = BoxLayout.boxMeasurePolicy(boxAlignment, false);
            int contentKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocals contentLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composerImpl, contentModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, contentPolicy);
            NodeUpdater.set(composerImpl, setLocals, contentLocals);
            ComposerUtils.updateCompositeKeyHash(contentKeyHash, composerImpl, setKeyHash, composerImpl, initializeNode);
            NodeUpdater.set(composerImpl, setModifier, contentMaterialized);
            // An inner box with backgroundColor holds the NavHost. It uses the same top-start
            // alignment policy as the content box around it.
            Modifier navBoxModifier = BackgroundModifiers.background(modifierCompanion, backgroundColor, rectangleShape);
            MeasurePolicy navBoxPolicy = BoxLayout.boxMeasurePolicy(boxAlignment, false);
            int navBoxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocals navBoxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier navBoxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, navBoxModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, navBoxPolicy);
            NodeUpdater.set(composerImpl, setLocals, navBoxLocals);
            ComposerUtils.updateCompositeKeyHash(navBoxKeyHash, composerImpl, setKeyHash, composerImpl, initializeNode);
            NodeUpdater.set(composerImpl, setModifier, navBoxMaterialized);
            SettingsRoute rootRoute = SettingsRoute.ROOT;
            // startRoute evaluates to "settings/". NavHost starts the graph there, so the builder
            // has to register a destination with that route.
            String startRoute = "settings/".concat("");
            Modifier navModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // The enter and exit transitions have no rebuild keys, so variants 22 and 23 are
            // created once for the life of their slots.
            Object enterRemembered = composerImpl.rememberedValue();
            if (enterRemembered == empty) {
                enterRemembered = new NavTransitionLambda(22);
                composerImpl.updateRememberedValue(enterRemembered);
            }
            Function1 enterTransition = (Function1) enterRemembered;
            Object exitRemembered = composerImpl.rememberedValue();
            if (exitRemembered == empty) {
                exitRemembered = new NavTransitionLambda(23);
                composerImpl.updateRememberedValue(exitRemembered);
            }
            Function1 exitTransition = (Function1) exitRemembered;
            // The graph builder captures navController, so a different controller instance
            // rebuilds it.
            boolean builderInvalid = composerImpl.changedInstance(navController);
            Object builderRemembered = composerImpl.rememberedValue();
            if (builderInvalid || builderRemembered == empty) {
                SettingsNavGraph builder = new SettingsNavGraph();
                builderRemembered = builder;
                builder.navController = navController;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(builderRemembered);
            }
            // Alignment, route, pop transitions and size transform take their defaults (mask 0x398).
            NavHostKt.NavHost((NavHostController) navController, startRoute, navModifier, null, null, enterTransition, exitTransition, null, null, null,
                    (Function1) builderRemembered, composerImpl, 0, 0, 0x398);
            // The three true flags match the three nodes still open: the inner navigation box, the
            // content box and the row.
            ComposerUtils.endNodes(composerImpl, true, true, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries navController, the only argument this function takes.
            // SettingsNavHost uses variant 1 of the same type.
            SettingsScreenInvoker restart = new SettingsScreenInvoker(0);
            restart.navController = navController;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Runs the location permission flow from settingsViewModel.locationStatus.
     * PERMISSION_NOT_GRANTED shows the rationale dialog or launches the request once.
     * LOCATION_DISABLED starts a location settings check once and hands failures to the settings
     * launcher. PERMISSION_DENIED forces the dialog open, and other statuses draw nothing.
     * hasRequested is the shared one-shot guard for the request and the settings check, and both
     * result handlers receive it.
     */
    public static final void LocationPermissionDialog(SettingsScreenViewModel settingsViewModel, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1273611729);
        int dirty = changed | (composerImpl.changedInstance(settingsViewModel) ? 4 : 2);
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Activity activity = (Activity) composerImpl.consume(LocalActivityHolder.localActivity);
            // As in the Bluetooth flow, a missing activity closes the restart group before any
            // slot is touched, and a restart lambda is registered.
            if (activity == null) {
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    ScopeUpdateLambda restart = new ScopeUpdateLambda(0);
                    restart.viewModel = settingsViewModel;
                    VarHandle.storeStoreFence();
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            Object[] dialogInputs = new Object[0];
            Object dialogInit = composerImpl.rememberedValue();
            EmptyValue empty = Composer.Companion.getEmpty();
            if (dialogInit == empty) {
                dialogInit = new SaveableStateFactory(2);
                composerImpl.updateRememberedValue(dialogInit);
            }
            MutableState showPermissionDialog = (MutableState) SaveableHelpers.rememberSaveable(dialogInputs, (Function0) dialogInit, composerImpl, 48);
            Object requestedRemembered = composerImpl.rememberedValue();
            if (requestedRemembered == empty) {
                requestedRemembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(requestedRemembered);
            }
            MutableState hasRequested = (MutableState) requestedRemembered;
            // The request launcher reuses contract variant 0. The settings launcher uses variant 2
            // rather than the Bluetooth flow's variant 1.
            PermissionLauncherKey permissionContract = new PermissionLauncherKey(0);
            boolean permissionHandlerInvalid = composerImpl.changed(showPermissionDialog) | composerImpl.changedInstance(settingsViewModel)
                    | composerImpl.changedInstance(activity);
            Object permissionHandler = composerImpl.rememberedValue();
            if (permissionHandlerInvalid || permissionHandler == empty) {
                LocationPermissionResultHandler handler = new LocationPermissionResultHandler(15);
                permissionHandler = handler;
                handler.dialogState = showPermissionDialog;
                handler.viewModel = settingsViewModel;
                handler.activity = activity;
                handler.requestedState = hasRequested;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(permissionHandler);
            }
            LauncherCallback permissionLauncher = EffectHelpers.rememberLauncherForResult(permissionContract, (Function1) permissionHandler, composerImpl, 0);
            PermissionLauncherKey settingsContract = new PermissionLauncherKey(2);
            // The settings result handler captures only the view model and hasRequested, so only
            // the view model is in its rebuild check.
            boolean settingsHandlerInvalid = composerImpl.changedInstance(settingsViewModel);
            Object settingsHandler = composerImpl.rememberedValue();
            if (settingsHandlerInvalid || settingsHandler == empty) {
                LocationSettingsResultHandler handler = new LocationSettingsResultHandler(7);
                settingsHandler = handler;
                handler.viewModel = settingsViewModel;
                handler.requestedState = hasRequested;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(settingsHandler);
            }
            LauncherCallback settingsLauncher = EffectHelpers.rememberLauncherForResult(settingsContract, (Function1) settingsHandler, composerImpl, 0);
            // Unlike the Bluetooth switch, a status with no case falls to a default branch that
            // draws nothing. A null status would still throw NullPointerException at the switch.
            LocationPermissionStatus locationStatus = (LocationPermissionStatus) androidx.compose.runtime.h
                    .b(settingsViewModel.locationStatus, composerImpl, 0).getValue();
            switch (locationStatus) {
                case PERMISSION_NOT_GRANTED: {
                    composerImpl.startReplaceGroup(427249601);
                    // This is the same any-true rationale test as in the Bluetooth flow, run over
                    // locationPermissions. An empty list means no rationale and goes straight to
                    // the request.
                    Map<String, Boolean> rationaleMap = new LinkedHashMap<>();
                    for (String permission : (List<String>) settingsViewModel.permissionChecker.locationPermissions) {
                        rationaleMap.put(permission, activity.shouldShowRequestPermissionRationale(permission));
                    }
                    boolean showRationale = false;
                    for (Map.Entry<String, Boolean> entry : rationaleMap.entrySet()) {
                        if (entry.getValue()) {
                            showRationale = true;
                            break;
                        }
                    }
                    if (showRationale) {
                        composerImpl.startReplaceGroup(427603063);
                        composerImpl.endReplaceGroup();
                        if (!(Boolean) showPermissionDialog.getValue()) {
                            showPermissionDialog.setValue(Boolean.TRUE);
                        }
                    } else {
                        composerImpl.startReplaceGroup(427767270);
                        // hasRequested flips before the effect is scheduled, so a recomposition in
                        // the same state takes the empty group instead of launching again.
                        if (!(Boolean) hasRequested.getValue()) {
                            composerImpl.startReplaceGroup(427818730);
                            hasRequested.setValue(Boolean.TRUE);
                            boolean requestInvalid = composerImpl.changedInstance(permissionLauncher) | composerImpl.changedInstance(settingsViewModel);
                            Object requestEffect = composerImpl.rememberedValue();
                            if (requestInvalid || requestEffect == empty) {
                                // The request is launched through launchedEffect keyed on
                                // Unit.INSTANCE, a key that never changes. The Bluetooth flow
                                // instead passes a PermissionRequestEffect to
                                // EffectHelpers.sideEffect for the same step.
                                requestEffect = new SettingsScreenKt$LocationPermissionDialog$4$1(permissionLauncher, settingsViewModel, null);
                                composerImpl.updateRememberedValue(requestEffect);
                            }
                            EffectHelpers.launchedEffect(composerImpl, (Function2) requestEffect, Unit.INSTANCE);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(428071473);
                            composerImpl.endReplaceGroup();
                        }
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endReplaceGroup();
                    break;
                }
                case LOCATION_DISABLED:
                    composerImpl.startReplaceGroup(428157591);
                    composerImpl.endReplaceGroup();
                    // The settings check starts only while hasRequested is false and sets it
                    // first. Later passes in this state start nothing new unless a handler resets
                    // the flag.
                    if (!(Boolean) hasRequested.getValue()) {
                        hasRequested.setValue(Boolean.TRUE);
                        // Ask the location settings service to let the user turn location on
                        ArrayList requests = new ArrayList<>();
                        // maxUpdateDelay is max(0, 10000) = 10000, the same value as the interval
                        // arguments next to it.
                        long maxUpdateDelay = Math.max(0L, 10000L);
                        WorkSource workSource = new WorkSource(null);
                        // The request list holds exactly one LocationRequest. The settings query
                        // is built from that list with both of its flags false.
                        requests.add(new LocationRequest(102, 10000L, 10000L, maxUpdateDelay, Long.MAX_VALUE, Long.MAX_VALUE,
                                Integer.MAX_VALUE, 0.0F, true, 10000L, 0, 0, false, workSource, null));
                        int apiVersion = LocationApiConstants.apiVersion;
                        Object clientKey = LocationSettingsClient.clientKey;
                        NoApiOptions noOptions = ApiOptionsHolder.NO_OPTIONS;
                        ApiSettings apiSettings = ApiSettings.DEFAULT;
                        ApiDescriptor settingsApi = LocationApis.settingsApi;
                        ApiClient settingsClient = new LocationSettingsClient(activity, activity, settingsApi, noOptions, apiSettings);
                        LocationSettingsQuery settingsRequest = new LocationSettingsQuery(requests, false, false);
                        // The call object wraps settingsRequest and goes into a builder with a
                        // fixed method key. The built call then runs through execute(0, ...),
                        // whose Task reports the outcome asynchronously.
                        ApiCallBuilder callBuilder = ApiCallBuilder.builder();
                        LocationSettingsCall call = new LocationSettingsCall(8);
                        call.request = settingsRequest;
                        VarHandle.storeStoreFence();
                        callBuilder.call = call;
                        callBuilder.methodKey = 2426;
                        Task task = settingsClient.execute(0, callBuilder.build());
                        // On success, TargetedCallback variant 4 runs against the view model. The
                        // listeners are attached after execute returns; a Task still calls
                        // listeners added after it has completed.
                        TargetedCallback onLocationEnabled = new TargetedCallback(4);
                        onLocationEnabled.target = settingsViewModel;
                        VarHandle.storeStoreFence();
                        TaskListenerAdapter successListener = new TaskListenerAdapter(19);
                        successListener.target = onLocationEnabled;
                        VarHandle.storeStoreFence();
                        task.addOnSuccessListener(successListener);
                        // On failure, the adapter targets settingsLauncher, the launcher whose
                        // handler receives the view model and hasRequested.
                        TaskListenerAdapter failureListener = new TaskListenerAdapter(20);
                        failureListener.target = settingsLauncher;
                        VarHandle.storeStoreFence();
                        task.addOnFailureListener(failureListener);
                    }
                    break;
                // Each pass in this state writes TRUE to the dialog flag, with no one-shot guard.
                // After a dismissal the dialog therefore stays closed only once the status has
                // left PERMISSION_DENIED.
                case PERMISSION_DENIED:
                    composerImpl.startReplaceGroup(428424656);
                    composerImpl.endReplaceGroup();
                    showPermissionDialog.setValue(Boolean.TRUE);
                    break;
                // The remaining statuses draw nothing, and the empty group keeps the slot layout
                // consistent.
                default:
                    composerImpl.startReplaceGroup(428505039);
                    composerImpl.endReplaceGroup();
                    break;
            }
            // One dialog serves both the rationale case and the denied case. Its title and message
            // have their own resources, while the confirm and dismiss labels are shared with the
            // Bluetooth rationale dialog.
            if ((Boolean) showPermissionDialog.getValue()) {
                composerImpl.startReplaceGroup(428579687);
                String title = StringResources_androidKt.stringResource(2131886612, composerImpl, 0);
                String message = StringResources_androidKt.stringResource(2131886613, composerImpl, 0);
                String confirmText = StringResources_androidKt.stringResource(2131887088, composerImpl, 0);
                String dismissText = StringResources_androidKt.stringResource(2131886267, composerImpl, 0);
                boolean confirmInvalid = composerImpl.changedInstance(settingsViewModel) | composerImpl.changedInstance(activity)
                        | composerImpl.changed(showPermissionDialog);
                Object confirmRemembered = composerImpl.rememberedValue();
                if (confirmInvalid || confirmRemembered == empty) {
                    // PermissionConfirmAction variant 0 is used here and variant 1 in the
                    // Bluetooth flow. Both capture the view model, the activity and the dialog
                    // flag, and both are rebuilt when any of those changes.
                    PermissionConfirmAction action = new PermissionConfirmAction(0);
                    confirmRemembered = action;
                    action.viewModel = settingsViewModel;
                    action.activity = activity;
                    action.dialogState = showPermissionDialog;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(confirmRemembered);
                }
                Function0 onConfirmation = (Function0) confirmRemembered;
                boolean dismissInvalid = composerImpl.changedInstance(settingsViewModel) | composerImpl.changed(showPermissionDialog);
                Object dismissRemembered = composerImpl.rememberedValue();
                if (dismissInvalid || dismissRemembered == empty) {
                    // Dismiss uses ViewModelStateAction variant 0 with the dialog flag. Unlike the
                    // Bluetooth dismiss actions, it does not receive the one-shot guard.
                    ViewModelStateAction action = new ViewModelStateAction(0);
                    dismissRemembered = action;
                    action.viewModel = settingsViewModel;
                    action.state = showPermissionDialog;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(dismissRemembered);
                }
                MessageStyledDialog.Dialog(title, message, confirmText, null, dismissText, false, false, 0, null, null, onConfirmation, null,
                        (Function0) dismissRemembered, composerImpl, 0, 0, 3048);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(429235089);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart lambda uses variant 1 with the view model; the early exit above used variant
        // 0.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ScopeUpdateLambda restart = new ScopeUpdateLambda(1);
            restart.viewModel = settingsViewModel;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * A single-pane counterpart of SettingsContent: one full-width box painted with
     * backgroundColor holds the same kind of NavHost, with no category column and no
     * SettingsListener lookup.
     */
    public static final void SettingsNavHost(NavigationHost navController, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1173154591);
        // The operands are in a different order than in the other composables, but the OR yields
        // the same dirty value.
        int dirty = (composerImpl.changedInstance(navController) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            long backgroundColor = ColorConstants.backgroundColor;
            Shape rectangleShape = BackgroundModifiers.rectangleShape;
            Modifier.Companion modifierCompanion = ModifierCompanion.companion;
            Modifier boxModifier = SizeKt.fillMaxWidth(BackgroundModifiers.background(modifierCompanion, backgroundColor, rectangleShape),
                    1.0F);
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocals locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            // Unlike the later nodes in SettingsContent, this box sets the key hash and runs the
            // initializer as two separate steps, as the row there does.
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer boxKey = keyHash;
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxKey);
            NodeUpdater.init(composerImpl, androidx.compose.ui.node.d.g);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            SettingsRoute rootRoute = SettingsRoute.ROOT;
            // The start route evaluates to "settings/", the same as in SettingsContent.
            String startRoute = "settings/".concat("");
            Modifier navModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            Object enterRemembered = composerImpl.rememberedValue();
            EmptyValue empty = Composer.Companion.getEmpty();
            if (enterRemembered == empty) {
                // Transition variants 24 and 25 are used here, not SettingsContent's 22 and 23,
                // while the graph builder type is the same. Neither pair has rebuild keys.
                enterRemembered = new NavTransitionLambda(24);
                composerImpl.updateRememberedValue(enterRemembered);
            }
            Function1 enterTransition = (Function1) enterRemembered;
            Object exitRemembered = composerImpl.rememberedValue();
            if (exitRemembered == empty) {
                exitRemembered = new NavTransitionLambda(25);
                composerImpl.updateRememberedValue(exitRemembered);
            }
            Function1 exitTransition = (Function1) exitRemembered;
            boolean builderInvalid = composerImpl.changedInstance(navController);
            Object builderRemembered = composerImpl.rememberedValue();
            if (builderInvalid || builderRemembered == empty) {
                SettingsNavGraph builder = new SettingsNavGraph();
                builderRemembered = builder;
                builder.navController = navController;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(builderRemembered);
            }
            // Alignment, route, pop transitions and size transform take their defaults (mask 0x398).
            NavHostKt.NavHost((NavHostController) navController, startRoute, navModifier, null, null, enterTransition, exitTransition, null, null, null,
                    (Function1) builderRemembered, composerImpl, 0, 0, 0x398);
            // endGroup(true) closes the single box node opened above.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            SettingsScreenInvoker restart = new SettingsScreenInvoker(1);
            restart.navController = navController;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Shows the text value dialog while remoteViewModel.showTextDialog is true, passing it the
     * current textValue, a change callback and a submit action. Otherwise only an empty group is
     * composed. textValue is collected only inside the true branch, so it is not observed while
     * the dialog is closed.
     */
    public static final void StatusMessageSection(RemoteViewModel remoteViewModel, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-931204266);
        int dirty = changed | (composerImpl.changedInstance(remoteViewModel) ? 4 : 2);
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The flag is collected and read in one expression, so this function recomposes
            // whenever the flag flow emits.
            if ((Boolean) SnapshotStateKt.collectAsState(remoteViewModel.showTextDialog, null, composerImpl, 0, 1).getValue()) {
                composerImpl.startReplaceGroup(-312020565);
                String value = (String) SnapshotStateKt.collectAsState(remoteViewModel.textValue, null, composerImpl, 0, 1).getValue();
                // Both callbacks capture only the view model and are rebuilt when its instance
                // changes. Variant 3 handles value changes and variant 7 handles submit.
                boolean changeInvalid = composerImpl.changedInstance(remoteViewModel);
                Object changeRemembered = composerImpl.rememberedValue();
                EmptyValue empty = Composer.Companion.getEmpty();
                if (changeInvalid || changeRemembered == empty) {
                    ValueChangeAction action = new ValueChangeAction(3);
                    changeRemembered = action;
                    action.viewModel = remoteViewModel;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(changeRemembered);
                }
                Function1 onValueChange = (Function1) changeRemembered;
                boolean submitInvalid = composerImpl.changedInstance(remoteViewModel);
                Object submitRemembered = composerImpl.rememberedValue();
                if (submitInvalid || submitRemembered == empty) {
                    ViewModelAction action = new ViewModelAction(7);
                    submitRemembered = action;
                    action.viewModel = remoteViewModel;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(submitRemembered);
                }
                SettingsDialogs.TextValueDialog(value, onValueChange, (Function0) submitRemembered, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-311712084);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart lambda uses variant 2 with remoteViewModel; SettingsToggleItem uses variant
        // 3.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            RemoteRestartLambda restart = new RemoteRestartLambda(2);
            restart.viewModel = remoteViewModel;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Shows the secret value dialog while showSecretDialog is true. The dialog receives the
     * formatted secret, a local visibility flag with its toggle, a change callback, a submit
     * action and a cancel action.
     */
    public static final void SettingsToggleItem(RemoteViewModel remoteViewModel, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1989907910);
        int dirty = (composerImpl.changedInstance(remoteViewModel) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if ((Boolean) SnapshotStateKt.collectAsState(remoteViewModel.showSecretDialog, null, composerImpl, 0, 1).getValue()) {
                composerImpl.startReplaceGroup(-2086809236);
                State secretValue = SnapshotStateKt.collectAsState(remoteViewModel.secretValue, null, composerImpl, 0, 1);
                Object visibleRemembered = composerImpl.rememberedValue();
                EmptyValue empty = Composer.Companion.getEmpty();
                if (visibleRemembered == empty) {
                    // valueVisible starts false whenever its slot is created. The slot lives
                    // inside this replace group, so closing the dialog removes it and reopening
                    // the dialog starts hidden again.
                    visibleRemembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composerImpl.updateRememberedValue(visibleRemembered);
                }
                MutableState valueVisible = (MutableState) visibleRemembered;
                // An empty secret skips formatValue and shows "" directly. Example: "" yields "",
                // while any value of length 1 or more goes through StringUtils.formatValue. A null
                // value would throw NullPointerException at length().
                String displayValue = ((String) secretValue.getValue()).length() > 0 ? StringUtils.formatValue((String) secretValue.getValue()) : "";
                boolean visible = (Boolean) valueVisible.getValue();
                Object toggleRemembered = composerImpl.rememberedValue();
                // The toggle captures only valueVisible, a remembered state with a stable
                // identity, so it is created once and never rebuilt.
                if (toggleRemembered == empty) {
                    ToggleStateAction toggle = new ToggleStateAction(1);
                    toggleRemembered = toggle;
                    toggle.state = valueVisible;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(toggleRemembered);
                }
                Function0 onToggleVisibility = (Function0) toggleRemembered;
                // The change and submit callbacks use ValueChangeAction variant 2 and
                // ViewModelAction variant 6, and both are rebuilt only when the view model
                // changes.
                boolean changeInvalid = composerImpl.changedInstance(remoteViewModel);
                Object changeRemembered = composerImpl.rememberedValue();
                if (changeInvalid || changeRemembered == empty) {
                    ValueChangeAction action = new ValueChangeAction(2);
                    changeRemembered = action;
                    action.viewModel = remoteViewModel;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(changeRemembered);
                }
                Function1 onValueChange = (Function1) changeRemembered;
                boolean submitInvalid = composerImpl.changedInstance(remoteViewModel);
                Object submitRemembered = composerImpl.rememberedValue();
                if (submitInvalid || submitRemembered == empty) {
                    ViewModelAction action = new ViewModelAction(6);
                    submitRemembered = action;
                    action.viewModel = remoteViewModel;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(submitRemembered);
                }
                Function0 onSubmit = (Function0) submitRemembered;
                Object cancelRemembered = composerImpl.rememberedValue();
                // The cancel action captures nothing and is created once. Unlike the other
                // callbacks, it is not tied to the view model.
                if (cancelRemembered == empty) {
                    cancelRemembered = new DefaultValueProvider(15);
                    composerImpl.updateRememberedValue(cancelRemembered);
                }
                SettingsDialogs.SecretValueDialog(displayValue, visible, onToggleVisibility, onValueChange, onSubmit, (Function0) cancelRemembered,
                        composerImpl, 196992);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2086025060);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            RemoteRestartLambda restart = new RemoteRestartLambda(3);
            restart.viewModel = remoteViewModel;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Entry composable. key and summary are used only for change tracking and are otherwise
     * forwarded to the content and to the restart lambdas. Everything else is built from the
     * current activity: the two view models, the navigation controller, the navigator, the content
     * box and the overlays composed after it.
     */
    public static final void SettingsScreen(String key, String summary, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(387283799);
        // key adds 4 or 2 and summary adds 32 or 16. Example: changed = 0 with both strings
        // unchanged gives 2 | 16 = 18, and 18 & 0x13 = 18, so the first shouldExecute argument is
        // false and the body may be skipped. A changed summary gives 2 | 32 = 34, and 34 & 0x13 =
        // 2, which differs from 18, so the body runs.
        int dirty = changed | (composerImpl.changed(key) ? 4 : 2) | (composerImpl.changed(summary) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Activity activity = (Activity) composerImpl.consume(LocalActivityHolder.localActivity);
            // Without an activity, no view model can be resolved. The group is closed and a
            // restart lambda holding both strings is registered before returning.
            if (activity == null) {
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    SettingsTextLambda restart = new SettingsTextLambda(1);
                    restart.key = key;
                    restart.summary = summary;
                    VarHandle.storeStoreFence();
                    scope.updateScope(restart);
                }
                return;
            }
            // The activity is cast to ViewModelStoreOwner, so an activity that is not one throws
            // ClassCastException here. Both view models are resolved against this owner, each with
            // its own default factory and creation extras.
            ViewModelStoreOwner viewModelOwner = (ViewModelStoreOwner) activity;
            ViewModelFactory settingsFactory = ViewModelHelpers.defaultFactory(viewModelOwner, composerImpl);
            CreationExtras settingsExtras = viewModelOwner.getDefaultViewModelCreationExtras();
            ClassReferenceFactory reflection = ReflectionHolder.FACTORY;
            SettingsScreenViewModel settingsViewModel = (SettingsScreenViewModel) ViewModelResolver.resolveViewModel(
                    reflection.forClass(SettingsScreenViewModel.class), viewModelOwner, settingsFactory, settingsExtras, composerImpl);
            ViewModelFactory remoteFactory = ViewModelHelpers.defaultFactory(viewModelOwner, composerImpl);
            CreationExtras remoteExtras = viewModelOwner.getDefaultViewModelCreationExtras();
            RemoteViewModel remoteViewModel = (RemoteViewModel) ViewModelResolver.resolveViewModel(reflection.forClass(RemoteViewModel.class),
                    viewModelOwner, remoteFactory, remoteExtras, composerImpl);
            // rememberNavController is given an empty navigator array, so only its own navigators
            // are used.
            NavigationHost navController = NavControllerHelpers.rememberNavController(new Navigator[0], composerImpl);
            Object navigatorRemembered = composerImpl.rememberedValue();
            EmptyValue empty = Composer.Companion.getEmpty();
            // The SettingsNavigator is remembered without keys and keeps the navController it was
            // created with for the life of the slot.
            if (navigatorRemembered == empty) {
                SettingsNavigator created = new SettingsNavigator();
                navigatorRemembered = created;
                created.navController = navController;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(navigatorRemembered);
            }
            SettingsNavigator navigator = (SettingsNavigator) navigatorRemembered;
            // The current back stack entry is collected into a State. This function only hands it
            // to the content and never reads it itself.
            State backStackEntry = SnapshotStateKt.collectAsState(
                    kotlinx.coroutines.flow.d.b(navController.controller.currentBackStackEntryFlow), null, null, composerImpl, 48, 2);
            State remoteState = SnapshotStateKt.collectAsState(remoteViewModel.remoteState, null, composerImpl, 0, 1);
            // pendingState starts false and is remembered here. Like deleteState and remoteState,
            // it is only passed on to the content.
            Object pendingRemembered = composerImpl.rememberedValue();
            if (pendingRemembered == empty) {
                pendingRemembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(pendingRemembered);
            }
            MutableState pendingState = (MutableState) pendingRemembered;
            State deleteState = SnapshotStateKt.collectAsState(remoteViewModel.deleteState, null, composerImpl, 0, 1);
            // The root box fills the width with backgroundColor. Only the provider and its content
            // are composed inside it.
            Modifier boxModifier = BackgroundModifiers.background(SizeKt.fillMaxWidth(ModifierCompanion.companion, 1.0F),
                    ColorConstants.backgroundColor, BackgroundModifiers.rectangleShape);
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocals locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer boxKey = keyHash;
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxKey);
            NodeUpdater.init(composerImpl, androidx.compose.ui.node.d.g);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            // Orientation is read from the window-size local and captured as a plain boolean. When
            // it changes, this function recomposes and the content is rebuilt with the new value.
            boolean isLandscape = ((WindowSizeInfo) composerImpl.consume(WindowLocals.localWindowSizeInfo)).isLandscape;
            // navigator is provided as the SettingsListener local. Composables under this provider
            // that consume SettingsLocals.localSettingsListener, as SettingsContent does, call
            // into it.
            ProvidedValue providedNavigator = SettingsLocals.localSettingsListener.provides(navigator);
            // A fresh content object carrying all ten captured values is built on each pass and
            // passed through rememberComposableLambda under a fixed key.
            SettingsScreenContent content = new SettingsScreenContent();
            content.isLandscape = isLandscape;
            content.navController = navController;
            content.key = key;
            content.summary = summary;
            content.deleteState = deleteState;
            content.navigator = navigator;
            content.settingsViewModel = settingsViewModel;
            content.remoteState = remoteState;
            content.backStackEntry = backStackEntry;
            content.pendingState = pendingState;
            VarHandle.storeStoreFence();
            LayoutHelpers.compositionLocalProvider(providedNavigator, ComposableLambdas.rememberComposableLambda(-1183231715, content, composerImpl),
                    composerImpl, 56);
            // Closing the box here places the calls below after it as siblings, so these overlays
            // are not children of the box.
            composerImpl.endGroup(true);
            // Each overlay is called with changed = 0, leaving its own instance check on the view
            // model to decide whether it may skip.
            LocationPermissionDialog(settingsViewModel, composerImpl, 0);
            BluetoothPermissionContent(settingsViewModel, composerImpl, 0);
            MessageComposables.Messages(settingsViewModel.messages, composerImpl, 0);
            ExportSheet(settingsViewModel, composerImpl, 0);
            SettingsDialogs.InfoDialog(settingsViewModel.infoState, composerImpl, 0);
            StatusMessageSection(remoteViewModel, composerImpl, 0);
            SettingsToggleItem(remoteViewModel, composerImpl, 0);
            boolean effectInvalid = composerImpl.changedInstance(settingsViewModel) | composerImpl.changedInstance(activity);
            Object effectRemembered = composerImpl.rememberedValue();
            if (effectInvalid || effectRemembered == empty) {
                SettingsScreenEffect effect = new SettingsScreenEffect();
                effectRemembered = effect;
                effect.viewModel = settingsViewModel;
                effect.activity = activity;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(effectRemembered);
            }
            Function1 screenEffect = (Function1) effectRemembered;
            // The effect is keyed on Unit.INSTANCE, so it is set up when this function enters
            // composition. The remembered SettingsScreenEffect, which holds the view model and the
            // activity, is rebuilt in its slot when either of them changes.
            LifecycleEffects.disposableEffect(Unit.INSTANCE, null, screenEffect, composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The normal path uses SettingsTextLambda variant 2 with both strings; the
        // missing-activity exit used variant 1.
        SettingsTextLambda restart = new SettingsTextLambda(2);
        restart.key = key;
        restart.summary = summary;
        VarHandle.storeStoreFence();
        scope.updateScope(restart);
    }
}
