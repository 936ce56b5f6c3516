/*
 * Root themed content of the main screen: it builds navigation state, starts the screen's side
 * effects and lays out a full-size box whose content is MainScreenNavContent. It remembers two nav
 * controllers and a SettingsNavigator that wraps them. It then launches effects for device role,
 * navigation events and orientation lock, and seeds the loadScreen state that is later handed to
 * the nav content. Inside a layout node opened with startReusableNode and closed with endNode, it
 * derives a WindowSizeInfo from the window size, density, foldable state and window mode, provides
 * it with the navigator through composition locals, and composes MainScreenNavContent. The
 * system-bar, starter and review effects follow. The navigator and loadScreen are created before
 * they are captured by the effects and the nav content, so this order of steps must hold.
 */
package com.obrodex.android.blackmagiccam.ui;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import com.obrodex.android.utils.AppState;

import android.app.Activity;
import android.content.Context;

import com.obrodex.android.ui.theme.WindowInfo;
import com.obrodex.android.utils.entity.ScreenOrientation;

import java.lang.invoke.VarHandle;

import kotlin.collections.EmptySet;

import androidx.compose.ui.Alignment;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.EffectsKt;
import unnamed.Colors;
import androidx.compose.runtime.Composer;
import unnamed.ComposeHelpers;
import unnamed.ComposeUiUtils2;
import unnamed.ComposeUtils;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.EmptyNodeHolder;
import unnamed.ExecutorHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import unnamed.LayoutFlowUpdater;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.MediaCodecUtils;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import unnamed.NavigatorLocals;
import unnamed.Objects2;
import unnamed.PermissionsRoute;
import unnamed.ScreenDefaults;
import unnamed.SettingsNavigator;
import androidx.compose.ui.graphics.Shape;
import unnamed.TimestampedFlag;
import unnamed.ToggleState;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.State;
import unnamed.WindowSizeInfo;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MainScreenThemedContent implements Function2 {
    /**
     * Fields are assigned by the caller before invoke and passed through unchanged to
     * MainScreenNavContent or to ViewModelStarter.
     */
    public MainActivityViewModel viewModel;
    public State showNavHost;
    public androidx.activity.compose.ManagedActivityResultLauncher updateLauncher;
    public Function0 nodeFactory;
    public Function1 onBack;
    public State showBanner;
    public State alertState;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        MainActivityViewModel viewModel = this.viewModel;
        State showNavHost = this.showNavHost;
        androidx.activity.compose.ManagedActivityResultLauncher updateLauncher = this.updateLauncher;
        Function0 nodeFactory = this.nodeFactory;
        Function1 onBack = this.onBack;
        State showBanner = this.showBanner;
        State alertState = this.alertState;
        Composer composerImpl = (Composer) obj;
        int changedFlags = ((Integer) obj2).intValue();
        // When shouldExecute reports there is nothing to recompose, skipToGroupEnd skips the rest of this group and the
        // body returns early, so none of the effects below run on that pass.
        if (!composerImpl.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        // navController drives the NavHost in MainScreenNavContent. Each controller is remembered
        // at its own position, so the two stay distinct objects across recompositions.
        NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], composerImpl, 0);

        NavHostController sharedNavController = NavHostControllerKt.rememberNavController(new Navigator[0], composerImpl, 0);

        // The navigator is remembered with no keys, so it keeps the controllers from the first
        // composition. Its timestamp starts at -1, its clips flow starts at TRUE and its
        // selected-clips flow starts as an empty set, and both flows are exposed read-only.
        Object rememberedNavigator = composerImpl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (rememberedNavigator == empty) {
            // These calls fail with a NullPointerException if either controller is null, before
            // any navigator is built.
            navController.getClass();
            sharedNavController.getClass();
            SettingsNavigator settingsNavigator = new SettingsNavigator();
            settingsNavigator.mainNavigator = navController;
            settingsNavigator.panelNavigator = sharedNavController;
            settingsNavigator.timestamp = -1L;
            settingsNavigator.primaryState = FlowKt.asStateFlow(settingsNavigator.clipsFlow = StateFlowKt.MutableStateFlow(Boolean.TRUE));
            settingsNavigator.secondaryState = FlowKt.asStateFlow(settingsNavigator.selectedClipsFlow = StateFlowKt.MutableStateFlow(EmptySet.INSTANCE));
            // The fence orders the navigator's field writes before it is stored in the slot table.
            VarHandle.storeStoreFence();
            rememberedNavigator = settingsNavigator;
            composerImpl.updateRememberedValue(rememberedNavigator);
        }
        SettingsNavigator settingsNavigator2 = (SettingsNavigator) rememberedNavigator;
        State deviceRoleState = SnapshotStateKt.collectAsState(viewModel.deviceRole, null, composerImpl, 0, 1);
        AppState.DeviceRole deviceRole = (AppState.DeviceRole) deviceRoleState.getValue();
        // The effect restarts only when the collected role value, its key, changes. The lambda
        // receives the State itself, so it reads the role current at run time.
        boolean roleChanged = composerImpl.changed(deviceRoleState) | composerImpl.changedInstance(settingsNavigator2);
        Object roleEffect = composerImpl.rememberedValue();
        if (roleChanged || roleEffect == empty) {
            Function2 effect = (effectScope, continuation) -> { ApplyConnectionRoleKt.applyConnectionRole(settingsNavigator2, deviceRoleState); return Unit.INSTANCE; };
            composerImpl.updateRememberedValue(effect);
            roleEffect = effect;
        }
        EffectsKt.LaunchedEffect(deviceRole, (Function2) roleEffect, composerImpl, 0);
        // A rebuilt lambda is stored when the view model or navigator changes, but a collection
        // that is already running keeps the lambda it started with.
        boolean navigatorChanged = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(settingsNavigator2);
        Object navigationEffect = composerImpl.rememberedValue();
        if (navigatorChanged || navigationEffect == empty) {
            Function2 effect = (effectScope, continuation) -> CollectNavigationEventsKt.collectNavigationEvents(viewModel, settingsNavigator2, (kotlin.coroutines.Continuation) continuation);
            composerImpl.updateRememberedValue(effect);
            navigationEffect = effect;
        }
        // The key is the constant Unit.INSTANCE, so recomposition alone never changes it.
        EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) navigationEffect, composerImpl, 0);
        State orientationLockedState = SnapshotStateKt.collectAsState(viewModel.orientationLocked, null, composerImpl, 0, 1);
        State screenOrientationState = SnapshotStateKt.collectAsState(viewModel.screenOrientation, null, composerImpl, 0, 1);
        Activity activity = (Activity) composerImpl.consume(androidx.activity.compose.LocalActivityKt.getLocalActivity());

        // Seeded only once from the first orientationLocked value. Later changes reach
        // loadScreen only through the orientation effect below, which receives it.
        Object loadScreenSlot = composerImpl.rememberedValue();
        if (loadScreenSlot == empty) {
            // This evaluates to false only when orientationLocked is null; TRUE and FALSE both
            // give true. For example, a first value of FALSE seeds loadScreen with true.
            loadScreenSlot = SnapshotStateKt.mutableStateOf(Boolean.valueOf(orientationLockedState.getValue() != null || Intrinsics.areEqual(orientationLockedState.getValue(), Boolean.FALSE)), SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(loadScreenSlot);
        }
        MutableState loadScreen = (MutableState) loadScreenSlot;
        // activityRequest starts as FALSE here, so its first read is not null.
        State activityRequestState = SnapshotStateKt.collectAsState(viewModel.activityRequest, Boolean.FALSE, null, composerImpl, 48, 2);
        Boolean bool = (Boolean) orientationLockedState.getValue();
        ScreenOrientation screenOrientation = (ScreenOrientation) screenOrientationState.getValue();
        boolean orientationChanged = composerImpl.changed(orientationLockedState) | composerImpl.changed(screenOrientationState) | composerImpl.changedInstance(activity);
        Object orientationEffect = composerImpl.rememberedValue();
        if (orientationChanged || orientationEffect == empty) {
            Function2 effect = (effectScope, continuation) -> ApplyOrientationLockKt.applyOrientationLock(orientationLockedState, screenOrientationState, activity, loadScreen, (kotlin.coroutines.Continuation) continuation);
            composerImpl.updateRememberedValue(effect);
            orientationEffect = effect;
        }
        // The effect restarts when either the lock value or the orientation changes. It receives
        // the State objects and loadScreen, so it works on current values rather than on the keys.
        EffectsKt.LaunchedEffect(bool, screenOrientation, (Function2) orientationEffect, composerImpl, 0);
        MainScreenKt.NavigationStatus(settingsNavigator2, viewModel.isRecordingFlow, composerImpl, 0);
        ToggleState toggleState = (ToggleState) composerImpl.consume(ScreenDefaults.secondarySpec);
        Shape shape = RectangleShapeKt.getRectangleShape();
        long color = Colors.primaryColor;
        // The background is painted in primaryColor with a rectangle shape and the box fills the
        // available size; the clip uses the same rectangle.
        Modifier modifier2 = SizeKt.fillMaxSize(Objects2.background(Modifier.Companion, color, shape), 1.0f);
        Modifier modifier3 = ClipKt.clip(modifier2, shape);
        // The positioning handler is rebuilt only when the toggleState instance from
        // ScreenDefaults.secondarySpec changes.
        boolean toggleChanged = composerImpl.changedInstance(toggleState);
        Object toggleHandler = composerImpl.rememberedValue();
        if (toggleChanged || toggleHandler == empty) {
            LayoutFlowUpdater layoutFlowUpdater = new LayoutFlowUpdater(0);
            layoutFlowUpdater.flows = toggleState;
            VarHandle.storeStoreFence();
            toggleHandler = layoutFlowUpdater;
            composerImpl.updateRememberedValue(toggleHandler);
        }
        Modifier modifier4 = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier3, (Function1) toggleHandler);

        // This is the standard box policy: children are aligned top-start and minimum constraints
        // are not propagated.
        MeasurePolicy layoutPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        // This hash of the composer's current key is stored in the node through the SetCompositeKeyHash slot below.
        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier4);

        EmptyNodeHolder.EMPTY_NODE.getClass();
        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
        // This opens the layout node that is closed by endNode() near the end. Everything composed
        // in between becomes its content, and every startReplaceGroup inside must be balanced by an endReplaceGroup.
        composerImpl.startReusableNode();
        // When inserting, a new node is created with the factory. Otherwise the existing node is
        // reused and only the slots below are updated.
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeConstructor);
        } else {
            composerImpl.useNode();
        }

        ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), layoutPolicy);
        ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
        ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
        ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);

        State foldableState = SnapshotStateKt.collectAsState(viewModel.foldableState, null, composerImpl, 0, 1);
        float widthDp = WindowDpSize.widthDp((androidx.compose.ui.platform.WindowInfo) composerImpl.consume(CompositionLocalsKt.getLocalWindowInfo()), (androidx.compose.ui.unit.Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity()));
        State windowModeState = SnapshotStateKt.collectAsState(viewModel.windowModeFlag, null, composerImpl, 0, 1);
        float heightDp = WindowDpSize.heightDp((androidx.compose.ui.platform.WindowInfo) composerImpl.consume(CompositionLocalsKt.getLocalWindowInfo()), (androidx.compose.ui.unit.Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity()));
        // Any foldable state other than FOLDED, including null, counts as full screen.
        boolean isFullScreen = (AppState.FoldableState) foldableState.getValue() != AppState.FoldableState.FOLDED;
        float fDensity = ((androidx.compose.ui.unit.Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity())).getDensity();
        boolean windowMode = ((Boolean) windowModeState.getValue()).booleanValue();
        // Largest window type whose minimum width fits the window's larger side
        Object[] types = WindowInfo.Type.getEntries().toArray(new WindowInfo.Type[0]);
        // The scan runs from the last entry backward and stops at the first whose minimum width is
        // at most the larger window side. With min widths 0, 600 and 840 and a 700x400 window, 840
        // is skipped and 600 is chosen. If there are no entries, or none fits, the result is null
        // and A is used.
        int index = types.length - 1;
        Object fitting = null;
        if (index >= 0) {
            while (true) {
                Object type = types[index];
                index--;
                if (Float.compare(((WindowInfo.Type) type).getMinWidth_D9Ej5fM(), Math.max(widthDp, heightDp)) <= 0) {
                    fitting = type;
                    break;
                } else if (index < 0) {
                    break;
                }
            }
        }
        WindowInfo.Type windowType = (WindowInfo.Type) fitting;
        if (windowType == null) {
            windowType = WindowInfo.Type.A;
        }

        // A new WindowSizeInfo is built on every pass. The changed checks here and in
        // MainScreenNavContent compare it with the previous value using equals.
        WindowSizeInfo windowSizeInfo = new WindowSizeInfo(windowType, widthDp, heightDp, isFullScreen, fDensity, windowMode);
        // The content sees this window info, this navigator and the secondary color through these
        // three locals.
        androidx.compose.runtime.ProvidedValue[] providedEntries = new androidx.compose.runtime.ProvidedValue[3];
        providedEntries[0] = unnamed.LocalWindowInfoKt.getLocalWindowInfo().provides(windowSizeInfo);
        providedEntries[1] = NavigatorLocals.navigator.provide(settingsNavigator2);
        providedEntries[2] = ExecutorHolder.defaultScheduler.provides(Colors.of(Colors.secondaryColor));
        // A new content object is built on every pass, and every one of its fields is set before
        // the fence publishes it.
        MainScreenNavContent mainScreenNavContent = new MainScreenNavContent();
        mainScreenNavContent.windowInfo = windowSizeInfo;
        mainScreenNavContent.viewModel = viewModel;
        mainScreenNavContent.showNavHost = showNavHost;
        mainScreenNavContent.navController = navController;
        mainScreenNavContent.sharedNavController = sharedNavController;
        mainScreenNavContent.nodeFactory = nodeFactory;
        mainScreenNavContent.onBack = onBack;
        mainScreenNavContent.showBanner = showBanner;
        mainScreenNavContent.loadScreen = loadScreen;
        mainScreenNavContent.alertState = alertState;
        VarHandle.storeStoreFence();

        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(providedEntries, (Function2) ComposeUtils.rememberLambda(383579456, mainScreenNavContent, composerImpl), composerImpl, 56);
        Object value = showNavHost.getValue();
        boolean windowChanged = composerImpl.changedInstance(activity) | composerImpl.changed(windowSizeInfo);
        Object systemBarsEffect = composerImpl.rememberedValue();
        if (windowChanged || systemBarsEffect == empty) {
            Function2 effect = (effectScope, continuation) -> { ApplySystemBarsKt.applySystemBars(activity, windowSizeInfo); return Unit.INSTANCE; };
            composerImpl.updateRememberedValue(effect);
            systemBarsEffect = effect;
        }
        // The effect restarts when the window info, the activity or the showNavHost value changes.
        EffectsKt.LaunchedEffect(windowSizeInfo, activity, value, (Function2) systemBarsEffect, composerImpl, 0);

        boolean navHostShown = ((Boolean) showNavHost.getValue()).booleanValue();

        // While this branch is composed, the starter runs once under the Unit key and is disposed
        // when showNavHost turns false and the group leaves composition.
        if (navHostShown) {
            composerImpl.startReplaceGroup(1980680196);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());

            boolean starterChanged = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(context) | composerImpl.changedInstance(updateLauncher);
            Object starter = composerImpl.rememberedValue();
            // The starter is rebuilt when the view model, context or launcher instance changes,
            // but under the Unit key the running effect keeps the starter it began with.
            if (starterChanged || starter == empty) {
                ViewModelStarter viewModelStarter = new ViewModelStarter();
                viewModelStarter.viewModel = viewModel;
                viewModelStarter.context = context;
                viewModelStarter.updateLauncher = updateLauncher;
                VarHandle.storeStoreFence();
                starter = viewModelStarter;
                composerImpl.updateRememberedValue(starter);
            }
            EffectsKt.DisposableEffect(Unit.INSTANCE, (Function1) starter, composerImpl, 6);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.startReplaceGroup(1980994195);
            composerImpl.endReplaceGroup();
            // This runs directly during composition on every pass in which the nav host is hidden,
            // not inside an effect.
            settingsNavigator2.setListener(PermissionsRoute.PERMISSIONS);
        }

        Boolean bool2 = (Boolean) activityRequestState.getValue();
        boolean requestChanged = composerImpl.changed(activityRequestState) | composerImpl.changedInstance(activity);
        // The lambda is rebuilt when the request state, activity or view model changes; the effect
        // reruns only when the request value, its key, changes.
        boolean reviewChanged = composerImpl.changedInstance(viewModel) | requestChanged;
        Object reviewEffect = composerImpl.rememberedValue();
        if (reviewChanged || reviewEffect == empty) {
            Function2 effect = (effectScope, continuation) -> { RequestInAppReviewKt.requestInAppReview(activityRequestState, activity, viewModel); return Unit.INSTANCE; };
            composerImpl.updateRememberedValue(effect);
            reviewEffect = effect;
        }
        EffectsKt.LaunchedEffect(bool2, (Function2) reviewEffect, composerImpl, 0);
        // This closes the node opened by startReusableNode above.
        composerImpl.endNode();
        // This empty group follows the node and holds no content.
        composerImpl.startReplaceGroup(-1629800356);
        composerImpl.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
