/*
 * Composable content that hosts the main navigation graph and the alert layers above it. It is
 * invoked as a Compose lambda with a Composer and a changed-flags int. Every field is read at the
 * start of each call, so the caller must assign all of them first; MainScreenThemedContent does
 * this before composing it. Each pass it launches a window-size effect, chooses the start route
 * from the showNavHost and showBanner states, and composes NavHost with remembered transitions and
 * a remembered graph builder. It then composes the error dialog when alertState is true, followed
 * by the remote, general and live-stream alerts.
 */
package com.obrodex.android.blackmagiccam.ui;

import java.lang.invoke.VarHandle;

import com.obrodex.android.blackmagiccam.ui.components.NavBarKt;
import com.obrodex.android.blackmagiccam.ui.components.livestreamalerts.LiveStreamAlertsKt;
import com.obrodex.android.blackmagiccam.ui.components.remotealerts.RemoteAlertsKt;

import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Alignment;
import unnamed.BannerRoute;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import unnamed.MainStage;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import unnamed.PermissionsRoute;
import unnamed.SwitchLambda3;
import unnamed.SwitchedUnaryFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;
import unnamed.WindowSizeInfo;

public final class MainScreenNavContent implements Function2 {
    public NavHostController navController;
    public NavHostController sharedNavController;
    public MainActivityViewModel viewModel;
    public State showNavHost;
    public MutableState loadScreen;
    public WindowSizeInfo windowInfo;
    public Function0 nodeFactory;
    public State showBanner;
    public Function1 onBack;
    public State alertState;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The fields are copied into locals so the lambdas and the graph builder capture the
        // values read on this pass.
        WindowSizeInfo windowInfo = this.windowInfo;
        MainActivityViewModel viewModel = this.viewModel;
        State showNavHostDelegate = this.showNavHost;
        NavHostController navController = this.navController;
        NavHostController sharedNavController = this.sharedNavController;
        Function0 nodeFactory = this.nodeFactory;
        Function1 onBack = this.onBack;
        State showBannerDelegate = this.showBanner;
        MutableState loadScreenDelegate = this.loadScreen;
        State alertStateDelegate = this.alertState;
        Composer composerImpl = (Composer) obj;
        int changedFlags = ((Integer) obj2).intValue();
        // When shouldExecute reports nothing to recompose, skipToGroupEnd skips this content and the body returns early.
        if (!composerImpl.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Boolean bool = windowInfo.isLandscape;
        // The effect lambda is rebuilt when the view model instance or windowInfo changes, but
        // LaunchedEffect restarts only when its key, isLandscape, changes. A new lambda stored
        // under an unchanged key therefore does not rerun applyWindowPreviewSize.
        boolean changed = composerImpl.changedInstance(viewModel) | composerImpl.changed(windowInfo);
        Object empty = Composer.Companion.getEmpty();
        Object windowEffect = composerImpl.rememberedValue();
        if (changed || windowEffect == empty) {
            Function2 effect = (effectScope, continuation) -> { ApplyWindowPreviewSizeKt.applyWindowPreviewSize(viewModel, windowInfo); return Unit.INSTANCE; };
            composerImpl.updateRememberedValue(effect);
            windowEffect = effect;
        }
        EffectsKt.LaunchedEffect(bool, (Function2) windowEffect, composerImpl, 0);
        // Permissions win over the banner. If showNavHost is false the route is PERMISSIONS
        // whatever showBanner holds; if both are true it is BANNER; if showNavHost is true and
        // showBanner is false it is MAIN. Both states must hold non-null Booleans, because they
        // are unboxed.
        String route = !((Boolean) showNavHostDelegate.getValue()).booleanValue() ? PermissionsRoute.PERMISSIONS.route : ((Boolean) showBannerDelegate.getValue()).booleanValue() ? BannerRoute.BANNER.route : MainStage.MAIN.route;
        Modifier modifier2 = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);

        // Both transition lambdas are remembered with no keys, so NavHost receives the same
        // instances on every recomposition.
        Object enterTransitionCacheKey = composerImpl.rememberedValue();
        if (enterTransitionCacheKey == empty) {
            enterTransitionCacheKey = new SwitchLambda3(1);
            composerImpl.updateRememberedValue(enterTransitionCacheKey);
        }
        Function1 enterTransition = (Function1) enterTransitionCacheKey;

        Object exitTransitionCacheKey = composerImpl.rememberedValue();
        if (exitTransitionCacheKey == empty) {
            exitTransitionCacheKey = new SwitchLambda3(2);
            composerImpl.updateRememberedValue(exitTransitionCacheKey);
        }
        Function1 exitTransition = (Function1) exitTransitionCacheKey;

        // The graph builder is rebuilt when either controller, the view model, nodeFactory, onBack
        // or the window info changes. The builder captures loadScreenDelegate, but it is not
        // one of the keys.
        boolean changed2 = composerImpl.changedInstance(sharedNavController) | composerImpl.changedInstance(viewModel) | composerImpl.changed(nodeFactory) | composerImpl.changed(onBack) | composerImpl.changed(windowInfo) | composerImpl.changedInstance(navController);
        Object graphBuilderSlot = composerImpl.rememberedValue();
        if (changed2 || graphBuilderSlot == empty) {
            SwitchedUnaryFunction graphBuilder = new SwitchedUnaryFunction(0);
            graphBuilder.first = navController;
            graphBuilder.second = sharedNavController;
            graphBuilder.third = viewModel;
            // loadScreenDelegate is the MutableState owned by MainScreenThemedContent, so the
            // graph reads and writes the same state that the orientation effect updates.
            graphBuilder.state = loadScreenDelegate;
            graphBuilder.callback = nodeFactory;
            graphBuilder.inner = onBack;
            graphBuilder.value = windowInfo;
            // The fence orders the field writes before the builder is published into the slot
            // table.
            VarHandle.storeStoreFence();
            graphBuilderSlot = graphBuilder;
            composerImpl.updateRememberedValue(graphBuilderSlot);
        }
        // Pop transitions default to the enter and exit ones; no size transform.
        NavHostKt.NavHost(navController, route, modifier2, Alignment.Companion.getTopStart(), null, enterTransition, exitTransition, enterTransition, exitTransition, null, (Function1) graphBuilderSlot, composerImpl, 0, 0, 0);

        // The distinct group keys keep the dialog's slots apart from the empty branch, so toggling
        // alertState replaces the group instead of misaligning later slots.
        if (((Boolean) alertStateDelegate.getValue()).booleanValue()) {
            composerImpl.startReplaceGroup(-1690347053);
            MainScreenKt.ErrorDialog(viewModel, composerImpl, 0);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.startReplaceGroup(-1690271134);
            composerImpl.endReplaceGroup();
        }

        // These three alert composables are composed after the NavHost on every pass, whatever
        // route is showing.
        RemoteAlertsKt.RemoteAlerts(null, composerImpl, 0);
        NavBarKt.generalAlertScreen(viewModel.generalAlerts, composerImpl, 0);
        LiveStreamAlertsKt.LiveStreamAlerts(viewModel, composerImpl, 0);
        return Unit.INSTANCE;
    }
}
