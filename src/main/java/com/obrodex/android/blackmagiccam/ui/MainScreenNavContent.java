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
    public MutableState selectedRoute;
    public WindowSizeInfo windowInfo;
    public Function0 nodeFactory;
    public State showBanner;
    public Function1 onBack;
    public State alertState;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        WindowSizeInfo windowInfo = this.windowInfo;
        MainActivityViewModel viewModel = this.viewModel;
        State showNavHostDelegate = this.showNavHost;
        NavHostController navController = this.navController;
        NavHostController sharedNavController = this.sharedNavController;
        Function0 nodeFactory = this.nodeFactory;
        Function1 onBack = this.onBack;
        State showBannerDelegate = this.showBanner;
        MutableState selectedRouteDelegate = this.selectedRoute;
        State alertStateDelegate = this.alertState;
        Composer composer = (Composer) obj;
        int changedFlags = ((Integer) obj2).intValue();
        Composer composerImpl2 = (Composer) composer;
        // When S reports nothing to recompose, V skips this content and the body returns early.
        if (!composerImpl2.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            composerImpl2.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Boolean bool = windowInfo.isLandscape;
        // The lambda is rebuilt when the view model or window info changes. The effect restarts
        // only when isLandscape changes.
        boolean changed = composerImpl2.changedInstance(viewModel) | composerImpl2.changed(windowInfo);
        Object arrangementLayout = Composer.Companion.getEmpty();
        Object c3 = composerImpl2.rememberedValue();
        if (changed || c3 == arrangementLayout) {
            Function2 mainScreenKt$MainScreen$1$5$1$1$1 = (effectScope, continuation) -> { ApplyWindowPreviewSizeKt.applyWindowPreviewSize(viewModel, windowInfo); return Unit.INSTANCE; };
            composerImpl2.updateRememberedValue(mainScreenKt$MainScreen$1$5$1$1$1);
            c3 = mainScreenKt$MainScreen$1$5$1$1$1;
        }
        EffectsKt.LaunchedEffect(bool, (Function2) c3, composerImpl2, 0);
        // The start route is chosen in this order: PERMISSIONS whenever showNavHost is false, then
        // BANNER if showBanner is true, and MAIN otherwise.
        String route = !((Boolean) showNavHostDelegate.getValue()).booleanValue() ? PermissionsRoute.PERMISSIONS.route : ((Boolean) showBannerDelegate.getValue()).booleanValue() ? BannerRoute.BANNER.route : MainStage.MAIN.route;
        Modifier modifier2 = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);

        // The enter and exit transitions are created once and never rebuilt, because they have no
        // keys.
        Object enterTransitionCacheKey = composerImpl2.rememberedValue();
        if (enterTransitionCacheKey == arrangementLayout) {
            enterTransitionCacheKey = new SwitchLambda3(1);
            composerImpl2.updateRememberedValue(enterTransitionCacheKey);
        }
        Function1 enterTransition = (Function1) enterTransitionCacheKey;

        Object exitTransitionCacheKey = composerImpl2.rememberedValue();
        if (exitTransitionCacheKey == arrangementLayout) {
            exitTransitionCacheKey = new SwitchLambda3(2);
            composerImpl2.updateRememberedValue(exitTransitionCacheKey);
        }
        Function1 exitTransition = (Function1) exitTransitionCacheKey;

        // The graph builder is rebuilt when either controller, the view model, nodeFactory, onBack
        // or the window info changes. The builder captures selectedRouteDelegate, but it is not
        // one of the keys.
        boolean changed2 = composerImpl2.changedInstance(sharedNavController) | composerImpl2.changedInstance(viewModel) | composerImpl2.changed(nodeFactory) | composerImpl2.changed(onBack) | composerImpl2.changed(windowInfo) | composerImpl2.changedInstance(navController);
        Object value2 = composerImpl2.rememberedValue();
        if (changed2 || value2 == arrangementLayout) {
            SwitchedUnaryFunction switchedLambdaExt2 = new SwitchedUnaryFunction(0);
            switchedLambdaExt2.first = navController;
            switchedLambdaExt2.second = sharedNavController;
            switchedLambdaExt2.third = viewModel;
            switchedLambdaExt2.state = selectedRouteDelegate;
            switchedLambdaExt2.callback = nodeFactory;
            switchedLambdaExt2.inner = onBack;
            switchedLambdaExt2.value = windowInfo;
            VarHandle.storeStoreFence();
            value2 = switchedLambdaExt2;
            composerImpl2.updateRememberedValue(value2);
        }
        // Pop transitions default to the enter and exit ones; no size transform.
        NavHostKt.NavHost(navController, route, modifier2, Alignment.Companion.getTopStart(), null, enterTransition, exitTransition, enterTransition, exitTransition, null, (Function1) value2, composerImpl2, 0, 0, 0);

        // ErrorDialog is composed only while alertState is true. The empty else group keeps the
        // group structure the same in both cases.
        if (((Boolean) alertStateDelegate.getValue()).booleanValue()) {
            composerImpl2.startReplaceGroup(-1690347053);
            MainScreenKt.ErrorDialog(viewModel, composerImpl2, 0);
            composerImpl2.endReplaceGroup();
        } else {
            composerImpl2.startReplaceGroup(-1690271134);
            composerImpl2.endReplaceGroup();
        }

        // These three alert hosts are composed on every pass, whatever the route or dialog state.
        RemoteAlertsKt.RemoteAlerts(null, composerImpl2, 0);
        NavBarKt.generalAlertScreen(viewModel.generalAlerts, composerImpl2, 0);
        LiveStreamAlertsKt.LiveStreamAlerts(viewModel, composerImpl2, 0);
        return Unit.INSTANCE;
    }
}
