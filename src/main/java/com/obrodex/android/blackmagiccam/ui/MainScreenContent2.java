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
import unnamed.ByteArrayWrapper;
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

public final class MainScreenContent2 implements Function2 {
    public MainActivityViewModel viewModel;
    public State showNavHost;
    public androidx.activity.compose.ManagedActivityResultLauncher dependencies;
    public Function0 nodeFactory;
    public Function1 onBack;
    public State showBanner;
    public State alertState;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        MainActivityViewModel mainActivityViewModel = this.viewModel;
        State valueProvider2 = this.showNavHost;
        androidx.activity.compose.ManagedActivityResultLauncher launcherCallback = this.dependencies;
        Function0 function0 = this.nodeFactory;
        Function1 unaryFunction = this.onBack;
        State mutableState = this.showBanner;
        State mutableState2 = this.alertState;
        Composer composer = (Composer) obj;
        int changedFlags = ((Integer) obj2).intValue();
        Composer composerImpl = (Composer) composer;
        // When S reports there is nothing to recompose, V skips the rest of this group and the
        // body returns early, so none of the effects below run on that pass.
        if (!composerImpl.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        // Two separate controllers are remembered: the first is the host's own and the second is
        // shared through SettingsNavigator. Swapping their order would swap the roles passed to
        // MainScreenNavContent.
        NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], composerImpl, 0);

        NavHostController sharedNavController = NavHostControllerKt.rememberNavController(new Navigator[0], composerImpl, 0);

        // Built only on first composition, when the slot still holds the EMPTY marker. Later
        // recompositions reuse the same SettingsNavigator, so its flows keep their values.
        Object c = composerImpl.rememberedValue();
        Object arrangementLayout = Composer.Companion.getEmpty();
        if (c == arrangementLayout) {
            // getClass throws NullPointerException if either controller is null, before they are
            // stored in the navigator.
            navController.getClass();
            sharedNavController.getClass();
            SettingsNavigator settingsNavigator = new SettingsNavigator();
            settingsNavigator.mainNavigator = navController;
            settingsNavigator.panelNavigator = sharedNavController;
            settingsNavigator.timestamp = -1L;
            settingsNavigator.primaryState = FlowKt.asStateFlow(settingsNavigator.clipsFlow = StateFlowKt.MutableStateFlow(Boolean.TRUE));
            settingsNavigator.secondaryState = FlowKt.asStateFlow(settingsNavigator.selectedClipsFlow = StateFlowKt.MutableStateFlow(EmptySet.INSTANCE));
            // All fields are written before this fence, so the stores are not reordered past the
            // publication of the object into the slot.
            VarHandle.storeStoreFence();
            c = settingsNavigator;
            composerImpl.updateRememberedValue(c);
        }
        SettingsNavigator settingsNavigator2 = (SettingsNavigator) c;
        State b = SnapshotStateKt.collectAsState(mainActivityViewModel.deviceRole, null, composerImpl, 0, 1);
        AppState.DeviceRole appState$DeviceRole = (AppState.DeviceRole) b.getValue();
        // The effect lambda is rebuilt when the deviceRole provider or the navigator instance
        // changes. The effect itself restarts when the role value changes.
        boolean e = composerImpl.changed(b) | composerImpl.changedInstance(settingsNavigator2);
        Object c2 = composerImpl.rememberedValue();
        if (e || c2 == arrangementLayout) {
            Function2 mainScreenKt$MainScreen$1$1$1 = (effectScope, continuation) -> { ApplyConnectionRoleKt.applyConnectionRole(settingsNavigator2, b); return Unit.INSTANCE; };
            composerImpl.updateRememberedValue(mainScreenKt$MainScreen$1$1$1);
            c2 = mainScreenKt$MainScreen$1$1$1;
        }
        EffectsKt.LaunchedEffect(appState$DeviceRole, (Function2) c2, composerImpl, 0);
        boolean e2 = composerImpl.changedInstance(mainActivityViewModel) | composerImpl.changedInstance(settingsNavigator2);
        Object c3 = composerImpl.rememberedValue();
        if (e2 || c3 == arrangementLayout) {
            Function2 mainScreenKt$MainScreen$1$2$1 = (effectScope, continuation) -> CollectNavigationEventsKt.collectNavigationEvents(mainActivityViewModel, settingsNavigator2, (kotlin.coroutines.Continuation) continuation);
            composerImpl.updateRememberedValue(mainScreenKt$MainScreen$1$2$1);
            c3 = mainScreenKt$MainScreen$1$2$1;
        }
        // The key is the constant Unit.a, so recomposition alone never changes it.
        EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) c3, composerImpl, 0);
        State b2 = SnapshotStateKt.collectAsState(mainActivityViewModel.orientationLocked, null, composerImpl, 0, 1);
        State b3 = SnapshotStateKt.collectAsState(mainActivityViewModel.screenOrientation, null, composerImpl, 0, 1);
        Activity activity = (Activity) composerImpl.consume(androidx.activity.compose.LocalActivityKt.getLocalActivity());

        // Seeded only once from the first orientationLocked value. Later changes reach
        // mutableState3 only through the orientation effect below, which receives it.
        Object c4 = composerImpl.rememberedValue();
        if (c4 == arrangementLayout) {
            c4 = SnapshotStateKt.mutableStateOf(Boolean.valueOf(b2.getValue() != null || Intrinsics.areEqual(b2.getValue(), Boolean.FALSE)), SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(c4);
        }
        MutableState mutableState3 = (MutableState) c4;
        // Reads FALSE until activityRequest emits.
        State a = SnapshotStateKt.collectAsState(mainActivityViewModel.activityRequest, Boolean.FALSE, null, composerImpl, 48, 2);
        Boolean bool = (Boolean) b2.getValue();
        ScreenOrientation screenOrientation = (ScreenOrientation) b3.getValue();
        boolean e3 = composerImpl.changed(b2) | composerImpl.changed(b3) | composerImpl.changedInstance(activity);
        Object c5 = composerImpl.rememberedValue();
        if (e3 || c5 == arrangementLayout) {
            Function2 mainScreenKt$MainScreen$1$3$1 = (effectScope, continuation) -> ApplyOrientationLockKt.applyOrientationLock(b2, b3, activity, mutableState3, (kotlin.coroutines.Continuation) continuation);
            composerImpl.updateRememberedValue(mainScreenKt$MainScreen$1$3$1);
            c5 = mainScreenKt$MainScreen$1$3$1;
        }
        // Restarts when either the lock flag or the orientation value changes.
        EffectsKt.LaunchedEffect(bool, screenOrientation, (Function2) c5, composerImpl, 0);
        MainScreenKt.NavigationStatus(settingsNavigator2, mainActivityViewModel.isRecordingFlow, composerImpl, 0);
        ToggleState toggleState = (ToggleState) composerImpl.consume(ScreenDefaults.secondarySpec);
        Shape shape = RectangleShapeKt.getRectangleShape();
        long color = ByteArrayWrapper.primaryColor;
        Modifier modifier2 = SizeKt.fillMaxSize(Objects2.background(Modifier.Companion, color, shape), 1.0f);
        Modifier modifier3 = ClipKt.clip(modifier2, shape);
        boolean e4 = composerImpl.changedInstance(toggleState);
        Object c6 = composerImpl.rememberedValue();
        if (e4 || c6 == arrangementLayout) {
            // Rebuilt only when toggleState changes, so the handler always holds the current one.
            LayoutFlowUpdater layoutFlowUpdater = new LayoutFlowUpdater(0);
            layoutFlowUpdater.flows = toggleState;
            VarHandle.storeStoreFence();
            c6 = layoutFlowUpdater;
            composerImpl.updateRememberedValue(c6);
        }
        Modifier modifier4 = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier3, (Function1) c6);

        MeasurePolicy layoutPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        // This hash of the composer's current key is stored in the node through slot f below.
        int i = Long.hashCode(composerImpl.getCompositeKeyHashCode());
        CompositionLocalMap computeScopeL = composerImpl.getCurrentCompositionLocalMap();
        Modifier modifierC = ComposedModifierKt.materializeModifier(composerImpl, modifier4);

        EmptyNodeHolder.EMPTY_NODE.getClass();
        Function0 function02 = ComposeUiNode.Companion.getConstructor();
        // This opens the layout node that is closed by p(true) near the end. Everything composed
        // in between becomes its content, and every b0 inside must be balanced by a p(false).
        composerImpl.startReusableNode();
        // When S is set, a new node is created with the factory. Otherwise the existing node is
        // reused and only the slots below are updated.
        if (composerImpl.getInserting()) {
            composerImpl.createNode(function02);
        } else {
            composerImpl.useNode();
        }

        ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), layoutPolicy);
        ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), computeScopeL);
        ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(i));
        ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifierC);

        State b4 = SnapshotStateKt.collectAsState(mainActivityViewModel.foldableState, null, composerImpl, 0, 1);
        float density2 = WindowDpSize.widthDp((androidx.compose.ui.platform.WindowInfo) composerImpl.consume(CompositionLocalsKt.getLocalWindowInfo()), (androidx.compose.ui.unit.Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity()));
        State b5 = SnapshotStateKt.collectAsState(mainActivityViewModel.windowModeFlag, null, composerImpl, 0, 1);
        float width = WindowDpSize.heightDp((androidx.compose.ui.platform.WindowInfo) composerImpl.consume(CompositionLocalsKt.getLocalWindowInfo()), (androidx.compose.ui.unit.Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity()));
        // Any state other than FOLDED counts as full screen, including a null value.
        boolean isFullScreen = (AppState.FoldableState) b4.getValue() != AppState.FoldableState.FOLDED;
        float fDensity = ((androidx.compose.ui.unit.Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity())).getDensity();
        boolean zBooleanValue = ((Boolean) b5.getValue()).booleanValue();
        // Largest window type whose minimum width fits the window's larger side
        Object[] array = WindowInfo.Type.getEntries().toArray(new WindowInfo.Type[0]);
        // The scan runs from the last entry to the first, so the entries must be in ascending
        // minimum width. For example, with minimums 0, 600 and 840 dp and a larger side of 700 dp,
        // 840 is rejected and 600 is chosen.
        int length = array.length - 1;
        Object first = null;
        if (length >= 0) {
            while (true) {
                Object obj3 = array[length];
                length--;
                if (Float.compare(((WindowInfo.Type) obj3).getMinWidth_D9Ej5fM(), Math.max(density2, width)) <= 0) {
                    first = obj3;
                    break;
                } else if (length < 0) {
                    break;
                }
            }
        }
        WindowInfo.Type windowInfo$Type = (WindowInfo.Type) first;
        // If no entry fits, or there are no entries, A is used.
        if (windowInfo$Type == null) {
            windowInfo$Type = WindowInfo.Type.A;
        }

        WindowSizeInfo windowSizeInfo = new WindowSizeInfo(windowInfo$Type, density2, width, isFullScreen, fDensity, zBooleanValue);
        androidx.compose.runtime.ProvidedValue[] providedEntries = new androidx.compose.runtime.ProvidedValue[3];
        providedEntries[0] = unnamed.LocalWindowInfoKt.getLocalWindowInfo().provides(windowSizeInfo);
        providedEntries[1] = NavigatorLocals.navigator.provide(settingsNavigator2);
        providedEntries[2] = ExecutorHolder.defaultScheduler.provides(ByteArrayWrapper.wrap(ByteArrayWrapper.secondaryColor));
        MainScreenNavContent mainScreenNavContent = new MainScreenNavContent();
        mainScreenNavContent.windowInfo = windowSizeInfo;
        mainScreenNavContent.viewModel = mainActivityViewModel;
        mainScreenNavContent.showNavHost = valueProvider2;
        mainScreenNavContent.navController = navController;
        mainScreenNavContent.sharedNavController = sharedNavController;
        mainScreenNavContent.nodeFactory = function0;
        mainScreenNavContent.onBack = unaryFunction;
        mainScreenNavContent.showBanner = mutableState;
        mainScreenNavContent.selectedRoute = mutableState3;
        mainScreenNavContent.alertState = mutableState2;
        VarHandle.storeStoreFence();
        MainScreenNavContent mainScreenNavContent2 = mainScreenNavContent;

        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(providedEntries, (Function2) ComposeUtils.rememberLambda(383579456, mainScreenNavContent2, composerImpl), composerImpl, 56);
        Object value = valueProvider2.getValue();
        // The effect restarts when the window info, the activity or the showNavHost value changes.
        // It is rebuilt only for a change of activity or window info.
        boolean e5 = composerImpl.changedInstance(activity) | composerImpl.changed(windowSizeInfo);
        Object c7 = composerImpl.rememberedValue();
        if (e5 || c7 == arrangementLayout) {
            Function2 mainScreenKt$MainScreen$1$5$2$1 = (effectScope, continuation) -> { ApplySystemBarsKt.applySystemBars(activity, windowSizeInfo); return Unit.INSTANCE; };
            composerImpl.updateRememberedValue(mainScreenKt$MainScreen$1$5$2$1);
            c7 = mainScreenKt$MainScreen$1$5$2$1;
        }
        EffectsKt.LaunchedEffect(windowSizeInfo, activity, value, (Function2) c7, composerImpl, 0);

        boolean zBooleanValue2 = ((Boolean) valueProvider2.getValue()).booleanValue();

        // Each branch uses its own group key so the composer can tell them apart when showNavHost
        // flips.
        if (zBooleanValue2) {
            composerImpl.startReplaceGroup(1980680196);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());

            boolean zH = composerImpl.changedInstance(mainActivityViewModel) | composerImpl.changedInstance(context) | composerImpl.changedInstance(launcherCallback);
            Object c8 = composerImpl.rememberedValue();
            if (zH || c8 == arrangementLayout) {
                ViewModelStarter viewModelStarter = new ViewModelStarter();
                viewModelStarter.viewModel = mainActivityViewModel;
                viewModelStarter.context = context;
                viewModelStarter.dependencies = launcherCallback;
                VarHandle.storeStoreFence();
                c8 = viewModelStarter;
                composerImpl.updateRememberedValue(c8);
            }
            EffectsKt.DisposableEffect(Unit.INSTANCE, (Function1) c8, composerImpl, 6);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.startReplaceGroup(1980994195);
            composerImpl.endReplaceGroup();
            // This runs during composition, so every recomposition with showNavHost false repeats
            // the call.
            settingsNavigator2.setListener(PermissionsRoute.PERMISSIONS);
        }

        Boolean bool2 = (Boolean) a.getValue();
        // The effect restarts on each new activityRequest value. Its lambda is rebuilt when the
        // provider, the activity or the view model changes.
        boolean eF = composerImpl.changed(a) | composerImpl.changedInstance(activity);
        boolean e6 = composerImpl.changedInstance(mainActivityViewModel) | eF;
        Object c9 = composerImpl.rememberedValue();
        if (e6 || c9 == arrangementLayout) {
            Function2 mainScreenKt$MainScreen$1$5$4$1 = (effectScope, continuation) -> { RequestInAppReviewKt.requestInAppReview(a, activity, mainActivityViewModel); return Unit.INSTANCE; };
            composerImpl.updateRememberedValue(mainScreenKt$MainScreen$1$5$4$1);
            c9 = mainScreenKt$MainScreen$1$5$4$1;
        }
        EffectsKt.LaunchedEffect(bool2, (Function2) c9, composerImpl, 0);
        // This closes the node opened by f0 above.
        composerImpl.endNode();
        composerImpl.startReplaceGroup(-1629800356);
        composerImpl.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
