/*
 * Composable functions for the main screen, each following the same restart-group pattern. Each
 * one opens a restart group, folds its parameters' change state into a dirty bit set, and runs its
 * body only when something changed. Otherwise it skips to the group end. After closing the group
 * it registers a block that can call it again with the same arguments. ContentBox, ErrorDialog and
 * NavigationStatus take their view model or flow from the caller. TransportHost can resolve a Hilt
 * view model from the current store owner, collect two of its flows, and hand them to the themed
 * content together with an in-app update launcher.
 */
package com.obrodex.android.blackmagiccam.ui;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import com.obrodex.android.blackmagiccam.R;

import java.lang.invoke.VarHandle;

import unnamed.ComposeLambda3;
import unnamed.ComposeLambda7;
import unnamed.ComposeUiUtils;
import unnamed.ComposeUtils;
import unnamed.ComposeUtils5;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.navigation.NavHostController;
import unnamed.DispatchFunction1;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import unnamed.MultiActionThunk;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.ScreenDefaults;
import unnamed.SettingsNavigator;
import unnamed.SwitchableComposableLambda;
import unnamed.ToggleState;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.State;

public abstract class MainScreenKt {
    /**
     * Each parameter owns two bits of dirty: the higher one means the instance changed and the
     * lower one means it is the same. The first parameter uses 4/2 and the second uses 32/16, so a
     * new contentHost with the same view model gives dirty = flags | 4 | 16.
     */
    public static final void ContentBox(NavHostController contentHost, MainActivityViewModel mainActivityViewModel, Composer composerImpl, int flags) {
        composerImpl.startRestartGroup(-1865840251);
        int dirty = flags | (composerImpl.changedInstance(contentHost) ? 4 : 2) | (composerImpl.changedInstance(mainActivityViewModel) ? 32 : 16);
        // The body is skipped only when both slots read "same" and bit 0 is clear, i.e. (dirty & 19)
        // == 18 (16 + 2).
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // A fraction of 1.0 makes the box take all of the width and height it is offered.
            Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // The holder captures both arguments for the BoxWithConstraints content.
            // storeStoreFence orders these field writes before the holder is handed on.
            ComposeLambda7 composeLambda7 = new ComposeLambda7(0);
            composeLambda7.first = contentHost;
            composeLambda7.second = mainActivityViewModel;
            VarHandle.storeStoreFence();
            BoxWithConstraintsKt.BoxWithConstraints(fillSize, null, false, (kotlin.jvm.functions.Function3) ComposeUtils.rememberLambda(-1282194065, composeLambda7, composerImpl), composerImpl, 3078, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null scope means nothing is registered for restarting this group.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block captures the same two arguments so a later recomposition can call
            // ContentBox again with them.
            ComposeLambda3 composeLambda3 = new ComposeLambda3(8);
            composeLambda3.capturedI = contentHost;
            composeLambda3.capturedF = mainActivityViewModel;
            VarHandle.storeStoreFence();
            scope.updateScope(composeLambda3);
        }
    }

    public static final void ErrorDialog(final MainActivityViewModel mainActivityViewModel, Composer composerImpl, final int flags) {
        composerImpl.startRestartGroup(-638297460);
        int dirty = flags | (composerImpl.changedInstance(mainActivityViewModel) ? 4 : 2);
        // With a single parameter, the body is skipped only when (dirty & 3) == 2: its slot reads
        // "same" and bit 0 is clear.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // All four texts are read from string resources through the composer on every run of
            // the body.
            String title = ComposeUiUtils.getStringResource(composerImpl, R.string.update_no_connection);
            String message = ComposeUiUtils.getStringResource(composerImpl, R.string.update_msg);
            String okText = ComposeUiUtils.getStringResource(composerImpl, R.string.ok);
            String cancelText = ComposeUiUtils.getStringResource(composerImpl, R.string.cancel);
            // Remembered slots are positional, so the confirm and cancel actions must be
            // remembered in this order on every run. Each is rebuilt only when the view model
            // instance changes or its slot is still empty.
            boolean changed = composerImpl.changedInstance(mainActivityViewModel);
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed || remembered == empty) {
                remembered = new MultiActionThunk(mainActivityViewModel, 29);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 function0 = (Function0) remembered;
            boolean changed2 = composerImpl.changedInstance(mainActivityViewModel);
            Object remembered2 = composerImpl.rememberedValue();
            if (changed2 || remembered2 == empty) {
                remembered2 = new CancelInAppUpdateAction(mainActivityViewModel);
                composerImpl.updateRememberedValue(remembered2);
            }
            // The remembered confirm action goes in the slot before the cancel action.
            // CancelInAppUpdateAction is passed as the final Function0.
            ComposeUtils5.MessageStyledDialog(title, message, okText, null, cancelText, false, false, 0, null, null, function0, null, (Function0) remembered2, composerImpl, 0, 0, 3048);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Re-runs ErrorDialog with the same view model and the caller's flags marked as forced.
            scope.updateScope((restartComposer, ignored) -> {
                ErrorDialog(mainActivityViewModel, restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    public static final void NavigationStatus(SettingsNavigator settingsNavigator, StateFlow valueHolder, Composer composerImpl, int flags) {
        composerImpl.startRestartGroup(-1628972257);
        // The bits follow the same layout as in ContentBox: settingsNavigator takes 4/2 and
        // valueHolder takes 32/16.
        int dirty = flags | (composerImpl.changedInstance(settingsNavigator) ? 4 : 2) | (composerImpl.changedInstance(valueHolder) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // (dirty >> 3) & 14 moves valueHolder's bits into the first-parameter position
            // expected by collectAsState. For example, dirty containing 32 gives 32 >> 3 = 4
            // ("changed"), and 16 gives 2 ("same").
            State state = SnapshotStateKt.collectAsState(valueHolder, null, composerImpl, (dirty >> 3) & 14, 1);
            // The toggle state is read from the composition local ScreenDefaults.secondarySpec, so
            // a change there also invalidates the effect block below.
            ToggleState toggleState = (ToggleState) composerImpl.consume(ScreenDefaults.secondarySpec);
            Boolean bool = (Boolean) state.getValue();
            bool.booleanValue();
            // The non-short-circuit | makes all three changed calls run every time, which keeps
            // the composer's slot reads in the same order whatever the earlier results.
            boolean invalid = composerImpl.changed(state) | composerImpl.changedInstance(settingsNavigator) | composerImpl.changedInstance(toggleState);
            Object remembered = composerImpl.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                // The effect ignores its coroutine scope and continuation and makes one
                // synchronous call to updateNavigationStatus with the navigator, toggle state and
                // collected state.
                remembered = (Function2) (effectScope, continuation) -> { UpdateNavigationStatusKt.updateNavigationStatus(settingsNavigator, toggleState, state); return kotlin.Unit.INSTANCE; };
                composerImpl.updateRememberedValue(remembered);
            }
            // The collected Boolean is the effect key. When it flips, for example from false to
            // true, the running effect is cancelled and the remembered block is launched again.
            EffectsKt.LaunchedEffect(bool, (Function2) remembered, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ComposeLambda3 composeLambda3 = new ComposeLambda3(9);
            composeLambda3.capturedI = settingsNavigator;
            composeLambda3.capturedF = valueHolder;
            VarHandle.storeStoreFence();
            scope.updateScope(composeLambda3);
        }
    }

    public static final void TransportHost(MainActivityViewModel mainActivityViewModel, State showNavHost, Function0 nodeFactory, Function1 onBack, Composer composerImpl, int flags) {
        // These getClass calls throw NullPointerException for a null argument before any composer
        // call is made.
        showNavHost.getClass();
        nodeFactory.getClass();
        onBack.getClass();
        composerImpl.startRestartGroup(197868291);
        // The view model slot is always marked "same" (2). showNavHost is compared with changed,
        // not changedInstance, and uses 32/16.
        int dirty = flags | 2 | (composerImpl.changed(showNavHost) ? 32 : 16);
        // The nodeFactory bits (256/128) and onBack bits (2048/1024) are computed only when the
        // caller left both of that slot's bits clear.
        if ((flags & 384) == 0) {
            dirty |= composerImpl.changedInstance(nodeFactory) ? 256 : 128;
        }
        if ((flags & 3072) == 0) {
            dirty |= composerImpl.changedInstance(onBack) ? 2048 : 1024;
        }
        // 1171 = 1024 + 128 + 16 + 2 + 1 and 1170 drops bit 0. The body is skipped only when all
        // four slots read "same" and bit 0 is clear.
        if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            // startDefaults and endDefaults bracket the resolution of the default view model, and
            // the group is skipped when the defaults are still valid.
            composerImpl.startDefaults();
            int defaultsBit = flags & 1;
            // With bit 0 set and getDefaultsInvalid() false, the passed view model is kept. Otherwise it is looked
            // up from the current store owner.
            if (defaultsBit != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
                // Without an owner, composing fails here, before rendering or registering its
                // update block.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The factory comes from createHiltViewModelFactory. Creation extras come from the
                // owner's defaults when it provides them, otherwise CreationExtras.Empty is used.
                ViewModelProvider.Factory factoryParams = unnamed.CodecFormatUtils.createHiltViewModelFactory(owner, composerImpl);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                mainActivityViewModel = (MainActivityViewModel) androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(MainActivityViewModel.class, owner, null, factoryParams, extras, composerImpl, 0, 0);
            }
            composerImpl.endDefaults();
            // alertStateFlow and pendingDialogFlow are collected here and later handed to the
            // content as alertState and showBanner.
            State alertState = SnapshotStateKt.collectAsState(mainActivityViewModel.alertStateFlow, null, composerImpl, 0, 1);
            State pendingDialog = SnapshotStateKt.collectAsState(mainActivityViewModel.pendingDialogFlow, null, composerImpl, 0, 1);
            // The launcher of the in-app update flow (ViewModelStarter hands it to the update check).
            ActivityResultContracts.StartIntentSenderForResult resultContract = new ActivityResultContracts.StartIntentSenderForResult();
            // The result callback has no keys, so it is created once per slot and reused on every
            // later run.
            Object remembered = composerImpl.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new DispatchFunction1(29);
                composerImpl.updateRememberedValue(remembered);
            }
            ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(resultContract, (Function1) remembered, composerImpl, 0);
            // The content holder receives every value it renders before the fence publishes it to
            // rememberLambda.
            MainScreenThemedContent themedContent = new MainScreenThemedContent();
            themedContent.viewModel = mainActivityViewModel;
            themedContent.showNavHost = showNavHost;
            themedContent.updateLauncher = launcher;
            themedContent.nodeFactory = nodeFactory;
            themedContent.onBack = onBack;
            themedContent.showBanner = pendingDialog;
            themedContent.alertState = alertState;
            VarHandle.storeStoreFence();
            ScreenDefaults.ThemedContent(ComposeUtils.rememberLambda(-1355252666, themedContent, composerImpl), composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the original flags rather than dirty, so a rerun recomputes
            // the change bits itself.
            SwitchableComposableLambda switchableComposableLambda = new SwitchableComposableLambda(1);
            switchableComposableLambda.first = mainActivityViewModel;
            switchableComposableLambda.second = showNavHost;
            switchableComposableLambda.third = nodeFactory;
            switchableComposableLambda.callback = onBack;
            switchableComposableLambda.flags = flags;
            VarHandle.storeStoreFence();
            scope.updateScope(switchableComposableLambda);
        }
    }
}
