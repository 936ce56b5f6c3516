/*
 * Builds the media screen as a composable. It looks up a MediaScreenViewModel and a
 * VisibilityController from the current ViewModelStoreOwner, then hands the controller and three
 * slot contents to BmdSidebarContainerScreen. The first slot's lambda captures a document picker
 * launcher, the view model's busy state and the navigator from NavigatorLocals. Picked documents
 * reach the view model through MediaScreenLambda kind 0. Two effects tie the view model to the
 * screen: the screen-shown block runs once on entering composition, and MediaScreenLambda kind 1
 * starts collectors on each lifecycle start.
 */
package com.obrodex.android.media.ui.media;

import android.content.Context;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.lang.invoke.VarHandle;

import com.obrodex.android.ui.components.sidebarcontainer.BmdSidebarContainerScreenKt;

import unnamed.ComposableContent2;
import unnamed.ComposableLambda4;
import androidx.lifecycle.compose.LifecycleEffectKt;
import unnamed.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import unnamed.ThrowHelpers;
import com.obrodex.android.media.ui.media.components.MediaMainContentKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.obrodex.android.media.ui.media.components.sidebar.MediaSidebarKt;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.SettingsNavigation;
import kotlin.Unit;
import unnamed.UnaryFunction;
import unnamed.VisibilityController;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.NavigatorLocals;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class MediaScreenKt {

    public static final void MediaScreen(MediaScreenViewModel viewModel, VisibilityController visibilityController, UnaryFunction content, Composer $composer, int $changed) {
        content.getClass();
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(-1435174396);
        // 0x12 is always ORed in, and content adds 256 when it changed or 128 when not. Traced
        // with $changed 0: an unchanged content gives 0x92, which masked by 0x93 is still 146, so
        // the body may be skipped. A changed content gives 0x112, which masked is 0x12, not 146,
        // so the body runs. Bit 0 of $changed set also breaks the 146 match and forces a run.
        int $dirty = $changed | 0x12 | ($composer2.changed(content) ? 256 : 128);
        VisibilityController sidebarVisibilityController;
        if ($composer2.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            $composer2.startDefaults();
            // The passed-in viewModel and visibilityController are kept only when bit 0 of
            // $changed is set and the composer is not skipping. Otherwise both are replaced by
            // instances looked up from the ViewModelStoreOwner.
            if (($changed & 1) != 0 && !$composer2.getSkipping()) {
                $composer2.skipToGroupEnd();
                sidebarVisibilityController = visibilityController;
            } else {
                ViewModelStoreOwner viewModelStoreOwnerConsume = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer2, 6);
                // A missing owner reports an error through ThrowHelpers and returns at once, so
                // nothing further runs.
                if (viewModelStoreOwnerConsume == null) {
                    ThrowHelpers.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // Owners that expose a default factory supply both it and their creation extras;
                // any other owner gets a null factory and CreationExtras.Empty.
                ViewModelProvider.Factory factory$iv = viewModelStoreOwnerConsume instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwnerConsume).getDefaultViewModelProviderFactory() : null;
                CreationExtras viewModelCreationExtras = viewModelStoreOwnerConsume instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwnerConsume).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                viewModel = ViewModelKt.viewModel(MediaScreenViewModel.class, viewModelStoreOwnerConsume, null, factory$iv, viewModelCreationExtras, $composer2, 0, 0);
                ViewModelStoreOwner viewModelStoreOwnerConsume2 = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer2, 6);
                if (viewModelStoreOwnerConsume2 == null) {
                    ThrowHelpers.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory$iv2 = viewModelStoreOwnerConsume2 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwnerConsume2).getDefaultViewModelProviderFactory() : null;
                CreationExtras viewModelCreationExtras2 = viewModelStoreOwnerConsume2 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwnerConsume2).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                sidebarVisibilityController = ViewModelKt.viewModel(VisibilityController.class, viewModelStoreOwnerConsume2, null, factory$iv2, viewModelCreationExtras2, $composer2, 0, 0);
            }
            $composer2.endDefaults();
            final Context context = (Context) $composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ActivityResultContracts.OpenMultipleDocuments picker = new ActivityResultContracts.OpenMultipleDocuments();
            boolean pickerCallbackChanged = $composer2.changed(viewModel) | $composer2.changed(context);
            Object value$iv$iv = $composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The picker callback is rebuilt only when the view model or context differs from the
            // last composition, or when nothing has been remembered yet; otherwise the stored
            // MediaScreenLambda is reused.
            if (pickerCallbackChanged || value$iv$iv == empty) {
                MediaScreenLambda onDocumentsPicked = new MediaScreenLambda(0);
                value$iv$iv = onDocumentsPicked;
                onDocumentsPicked.viewModel = viewModel;
                onDocumentsPicked.context = context;
                // The fence orders the field writes before the object is handed to the composer,
                // so a reader never sees the lambda with viewModel or context unset.
                VarHandle.storeStoreFence();
                $composer2.updateRememberedValue(value$iv$iv);
            }
            // OpenMultipleDocuments passes the callback a List of Uri values, which kind 0 filters
            // before queueing each one for import.
            final ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(picker, (UnaryFunction) value$iv$iv, $composer2, 0);
            androidx.compose.runtime.State stateList = SnapshotStateKt.collectAsState(viewModel.isBusy(), null, $composer2, 0, 1);
            final SettingsNavigation meteredTrack = (SettingsNavigation) $composer2.consume(NavigatorLocals.LOCAL_NAVIGATOR);
            boolean viewModelChanged = $composer2.changed(viewModel);
            Object value$iv$iv2 = $composer2.rememberedValue();
            // The screen-shown block is created once per view model instance, so the effect below
            // gets the same block across recompositions.
            if (viewModelChanged || value$iv$iv2 == empty) {
                value$iv$iv2 = viewModel.screenShownBlock();
                $composer2.updateRememberedValue(value$iv$iv2);
            }
            Function2 effect = (Function2) value$iv$iv2;
            Unit unit = Unit.INSTANCE;
            // Because the key is Unit, the block starts once when the screen enters composition
            // and does not restart on recomposition.
            EffectsKt.LaunchedEffect(unit, effect, $composer2, 6);
            // The first slot lambda gets the navigator, launcher and busy state before the fence
            // and is then remembered under a fixed key.
            ComposableContent2 sidebarLambda = new ComposableContent2(9);
            sidebarLambda.track = meteredTrack;
            sidebarLambda.launcher = launcher;
            sidebarLambda.state = stateList;
            VarHandle.storeStoreFence();
            ComposableLambda sidebarContent = ComposeUtils.rememberLambda(-1591823216, sidebarLambda, $composer2);
            // The sidebar slot: device clips and cloud projects; choosing a project hides it.
            Function3 centerPanelContent = MediaSidebarKt.mediaSidebarSlot(sidebarVisibilityController);
            // The main slot: the clip grid; a clicked clip's id goes to content.
            Function4 sheetContent = MediaMainContentKt.mediaMainContentSlot(content);
            BmdSidebarContainerScreenKt.BmdSidebarContainerScreen(sidebarVisibilityController, sidebarContent, centerPanelContent, sheetContent, null, $composer2, 28080);
            boolean effect$iv2 = $composer2.changed(viewModel) | $composer2.changed(context);
            Object it$iv2 = $composer2.rememberedValue();
            // The lifecycle callback follows the same rule as the picker callback: it is rebuilt
            // only when the view model or context changes.
            if (effect$iv2 || it$iv2 == empty) {
                MediaScreenLambda startCollecting = new MediaScreenLambda(1);
                it$iv2 = startCollecting;
                startCollecting.viewModel = viewModel;
                startCollecting.context = context;
                VarHandle.storeStoreFence();
                $composer2.updateRememberedValue(it$iv2);
            }
            // On each lifecycle start the callback launches the collectors. The result it returns
            // disposes its cleanup on stop or when the effect leaves composition.
            LifecycleEffectKt.LifecycleStartEffect(unit, null, (UnaryFunction) it$iv2, $composer2, 6, 2);
        } else {
            // A skipped composition keeps the given controller so the restart scope below still
            // has one to pass back.
            $composer2.skipToGroupEnd();
            sidebarVisibilityController = visibilityController;
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        // When a restart scope exists, the current view model, controller and content are stored
        // in it, so a later recomposition re-invokes this function with them.
        if (endRestartGroup != null) {
            ComposableLambda4 restart = new ComposableLambda4(17);
            restart.viewModel = viewModel;
            restart.visibilityController = sidebarVisibilityController;
            restart.content = content;
            VarHandle.storeStoreFence();
            endRestartGroup.updateScope(restart);
        }
    }
}
