/*
 * Composes the media screen's top toolbar and its sync button. MediaTopToolbar resolves defaulted
 * view models from the ViewModelStoreOwner and collects toolbar UI state, sync status and the
 * sidebar panel as state. It derives the title text, hands a MediaTopToolbarContent lambda to
 * topToolbar, and registers a lifecycle start effect that makes the toolbar view model begin
 * collecting. SyncButton, called from that content, draws a 32-unit box with a rotating icon
 * button and an optional indicator image. Both functions record their arguments in a restart scope
 * so Compose can re-run them on their own.
 */
package com.obrodex.android.media.ui.media.components.toptoolbar;

import androidx.compose.runtime.SnapshotStateKt;

import com.obrodex.android.media.ui.media.MediaScreenViewModel;

import java.lang.invoke.VarHandle;

import unnamed.Alignments;
import unnamed.BoxMeasurePolicy;
import unnamed.CallableRef;
import unnamed.CameraUiUtils;
import unnamed.CaptureScope;
import unnamed.ComposeComponent;
import unnamed.ComposeHelpers;
import unnamed.ComposeLambda2;
import unnamed.ComposeUiHelpers;
import unnamed.ComposeUiUtils;
import unnamed.ComposeUiUtils2;
import unnamed.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import unnamed.Easings;
import unnamed.EmptyNodeHolder;
import unnamed.IconButtons;
import unnamed.InfiniteAnimations;
import unnamed.LayoutHelper;
import unnamed.LayoutModifiersKt;
import unnamed.LifecycleEffects;
import unnamed.LocalValuesMap;
import unnamed.MediaToolbarUiState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import unnamed.Objects2;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.ScreenConfig;
import unnamed.ScreenDefaults;
import kotlin.jvm.internal.Reflection;
import unnamed.UiStateHolder;
import unnamed.UnaryFunction;
import kotlin.Unit;
import unnamed.ValueProvider2;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.ViewModelFactory;
import unnamed.ViewModelFactoryProvider;
import unnamed.ViewModelOwnerLocal;
import unnamed.VisibilityController;
import unnamed.WindowSizeInfo;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class MediaTopToolbarKt {
    /**
     * viewModel, mediaTopToolbarViewModel and visibilityController are defaultable. Unless bit 0
     * of changed says defaults were already resolved, the passed values are ignored and replaced
     * by instances from the ViewModelStoreOwner, so callers may pass null for them.
     */
    public static final void MediaTopToolbar(Modifier modifier, MediaScreenViewModel viewModel,
            MediaTopToolbarViewModel mediaTopToolbarViewModel, VisibilityController visibilityController,
            Function0 placeholderContent, Function0 onThumbnailClick, Function0 onMetadataClick,
            Function0 onSyncClick, Composer composerArg, int changed) {
        // Each callback must be non-null; getClass dereferences it and throws before any
        // composition work starts.
        placeholderContent.getClass();
        onThumbnailClick.getClass();
        onMetadataClick.getClass();
        onSyncClick.getClass();
        Composer composer = (Composer) composerArg;
        composer.startRestartGroup(-1711986906);
        int partiallyEvaluated;
        // Builds the changed bitmask with one 3-bit slot per parameter; for the modifier, 2 means
        // same and 4 means different by composer.changed, and slots the caller already filled are
        // kept.
        if ((changed & 6) == 0) {
            partiallyEvaluated = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            partiallyEvaluated = changed;
        }
        // The three view-model slots are marked same (0x10, 0x80, 0x400), because their values may
        // come from defaults rather than the caller.
        if ((changed & 0x30) == 0) {
            partiallyEvaluated |= 0x10;
        }
        if ((changed & 0x180) == 0) {
            partiallyEvaluated |= 0x80;
        }
        if ((changed & 0xc00) == 0) {
            partiallyEvaluated |= 0x400;
        }
        if ((changed & 0x6000) == 0) {
            // Callbacks are compared by instance; for example, the placeholderContent slot becomes
            // 16384 for a new lambda instance and 8192 for the same one.
            partiallyEvaluated |= composer.changedInstance(placeholderContent) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            partiallyEvaluated |= composer.changedInstance(onThumbnailClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            partiallyEvaluated |= composer.changedInstance(onMetadataClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            partiallyEvaluated |= composer.changedInstance(onSyncClick) ? 8388608 : 4194304;
        }
        MediaScreenViewModel viewModel2;
        MediaTopToolbarViewModel mediaTopToolbarViewModel2;
        VisibilityController visibilityController2;
        // 0x492493 keeps the force bit and the same bit of all eight slots. The body may be
        // skipped only when the result equals 0x492492, meaning every slot is same and nothing
        // forces recomposition.
        if (composer.shouldExecute((0x492493 & partiallyEvaluated) != 4793490, partiallyEvaluated & 1)) {
            // startDefaults and endDefaults bracket default evaluation, so the resolved view
            // models live in their own group.
            composer.startDefaults();
            int shift;
            // Bit 0 set with valid defaults marks a restart whose defaults were already resolved,
            // so the passed view models are reused as they are.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                viewModel2 = viewModel;
                mediaTopToolbarViewModel2 = mediaTopToolbarViewModel;
                // Clears bits 4 to 12, the three view-model slots, and keeps the modifier and
                // callback slots for forwarding.
                shift = partiallyEvaluated & ~0x1ff0;
                visibilityController2 = visibilityController;
            } else {
                // Default view models come from the current ViewModelStoreOwner
                WindowSizeInfo windowSizeInfo = ViewModelOwnerLocal.current(composer);
                // With no ViewModelStoreOwner in the composition this fails with an
                // IllegalStateException instead of creating a view model.
                if (windowSizeInfo == null) {
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = ViewModelFactoryProvider.factoryFor(windowSizeInfo, composer);
                // If the owner supplies default creation extras they go to the factory; otherwise
                // the empty extras value is used.
                CreationExtras extras = windowSizeInfo instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) windowSizeInfo).getDefaultViewModelCreationExtras()
                        : ComposeUiUtils2.emptyExtras;
                // The lookup is repeated for each of the three view-model classes, each time with
                // its own owner read, factory and extras.
                viewModel2 = (MediaScreenViewModel) ComposeComponent.obtainViewModel(
                        Reflection.getOrCreateKotlinClass(MediaScreenViewModel.class), windowSizeInfo, factory, extras, composer);
                WindowSizeInfo windowSizeInfo2 = ViewModelOwnerLocal.current(composer);
                if (windowSizeInfo2 == null) {
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory2 = ViewModelFactoryProvider.factoryFor(windowSizeInfo2, composer);
                CreationExtras extras2 = windowSizeInfo2 instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) windowSizeInfo2).getDefaultViewModelCreationExtras()
                        : ComposeUiUtils2.emptyExtras;
                mediaTopToolbarViewModel2 = (MediaTopToolbarViewModel) ComposeComponent.obtainViewModel(
                        Reflection.getOrCreateKotlinClass(MediaTopToolbarViewModel.class), windowSizeInfo2, factory2, extras2, composer);
                WindowSizeInfo windowSizeInfo3 = ViewModelOwnerLocal.current(composer);
                if (windowSizeInfo3 == null) {
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory3 = ViewModelFactoryProvider.factoryFor(windowSizeInfo3, composer);
                CreationExtras extras3 = windowSizeInfo3 instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) windowSizeInfo3).getDefaultViewModelCreationExtras()
                        : ComposeUiUtils2.emptyExtras;
                visibilityController2 = (VisibilityController) ComposeComponent.obtainViewModel(
                        Reflection.getOrCreateKotlinClass(VisibilityController.class), windowSizeInfo3, factory3, extras3, composer);
                shift = partiallyEvaluated & ~0x1ff0;
            }
            composer.endDefaults();
            // The landscape flag comes from the screenInfo composition local and later drives both
            // the title wrapping and the avatar stack.
            boolean isLandscape = ((ScreenConfig) composer.consume(ScreenDefaults.screenInfo)).isLandscape;
            MutableState uiState = SnapshotStateKt.collectAsState(mediaTopToolbarViewModel2.uiStateFlow, null, composer, 0, 1);
            MutableState syncStatus = SnapshotStateKt.collectAsState(mediaTopToolbarViewModel2.syncStatus, null, composer, 0, 1);
            // Title derivation: with stringRes R and text null the result is R formatted with an
            // empty string; with stringRes null and text "Foo" the null title falls through to
            // "Foo"; if both are null the title is the empty string.
            Number titleRes = ((MediaToolbarUiState) uiState.getValue()).title.stringRes;
            String empty = "";
            String title;
            if (titleRes == null) {
                composer.startReplaceGroup(935339542);
                composer.endReplaceGroup();
                title = null;
            } else {
                composer.startReplaceGroup(935339543);
                int intValue = titleRes.intValue();
                String text = ((MediaToolbarUiState) uiState.getValue()).title.text;
                title = ComposeUiUtils.formattedString(intValue, new Object[]{text == null ? "" : text}, composer);
                composer.endReplaceGroup();
            }
            if (title == null) {
                String text = ((MediaToolbarUiState) uiState.getValue()).title.text;
                title = text != null ? text : empty;
            }
            MutableState sidebarPanelState = SnapshotStateKt.collectAsState(viewModel2.sidebarPanel, null, composer, 0, 1);
            // In landscape the title becomes the single argument of one of two format strings,
            // chosen by whether stringRes equals one particular resource id; portrait keeps it
            // unchanged.
            if (isLandscape) {
                composer.startReplaceGroup(935640801);
                Integer titleResId = ((MediaToolbarUiState) uiState.getValue()).title.stringRes;
                if (titleResId != null && titleResId.intValue() == 2131886164) {
                    composer.startReplaceGroup(935699236);
                    title = ComposeUiUtils.formattedString(2131886884, new Object[]{title}, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(935792329);
                    title = ComposeUiUtils.formattedString(2131886998, new Object[]{title}, composer);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(935888863);
                composer.endReplaceGroup();
            }
            // Packs everything the row content needs into a fresh MediaTopToolbarContent each time
            // this body runs.
            MediaTopToolbarContent mediaTopToolbarContent = new MediaTopToolbarContent();
            mediaTopToolbarContent.toolbarViewModel = mediaTopToolbarViewModel2;
            mediaTopToolbarContent.onThumbnailClick = onThumbnailClick;
            mediaTopToolbarContent.onMetadataClick = onMetadataClick;
            mediaTopToolbarContent.viewModel = viewModel2;
            mediaTopToolbarContent.showMetadata = isLandscape;
            mediaTopToolbarContent.sidebarPanelState = sidebarPanelState;
            mediaTopToolbarContent.onSyncClick = onSyncClick;
            mediaTopToolbarContent.uiState = uiState;
            // The content reads syncStatus through the field thumbnailVisible to choose between
            // the bitmap preview and the placeholder button.
            mediaTopToolbarContent.thumbnailVisible = syncStatus;
            mediaTopToolbarContent.placeholderContent = placeholderContent;
            // Orders the field writes before the object is handed to the composition.
            VarHandle.storeStoreFence();
            // Shifts the modifier's changed bits (mask 0x0e) left by 6 into topToolbar's
            // third-argument slot 0x380; for example, a modifier marked different (4) becomes
            // 0x100, and 0xc00 fills the lambda's slot.
            ComposeUiHelpers.topToolbar(visibilityController2, title, modifier,
                    ComposeUtils.composableLambda(-936394947, mediaTopToolbarContent, composer), composer,
                    0xc00 | shift << 6 & 0x380);
            // Remembers the start effect keyed on the toolbar view model's identity, so it is
            // rebuilt only for a new instance.
            boolean changedViewModel = composer.changedInstance(mediaTopToolbarViewModel2);
            Object remembered = composer.rememberedValue();
            if (changedViewModel || remembered == Composer.Companion.getEmpty()) {
                StartCollectingEffect startCollecting = new StartCollectingEffect();
                remembered = startCollecting;
                startCollecting.viewModel = mediaTopToolbarViewModel2;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(remembered);
            }
            UnaryFunction effect = (UnaryFunction) remembered;
            // The effect gets a LifecycleStartStopEffectScope, as StartCollectingEffect shows; its
            // key is the constant Unit, so recomposition alone supplies no new key.
            LifecycleEffects.startEffect(Unit.INSTANCE, null, effect, composer, 6);
        } else {
            // When skipped, the passed view models are kept so the restart scope below still
            // captures them.
            composer.skipToGroupEnd();
            viewModel2 = viewModel;
            mediaTopToolbarViewModel2 = mediaTopToolbarViewModel;
            visibilityController2 = visibilityController;
        }
        // A non-null scope means this group can be recomposed alone; CaptureScope receives the
        // resolved view models, the callbacks and the original changed value for re-invocation.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            CaptureScope restart = new CaptureScope();
            restart.modifier = modifier;
            restart.model = viewModel2;
            restart.toolbarViewModel = mediaTopToolbarViewModel2;
            restart.visibilityController = visibilityController2;
            restart.placeholderContent = placeholderContent;
            restart.onThumbnailClick = onThumbnailClick;
            restart.onMetadataClick = onMetadataClick;
            restart.onSyncClick = onSyncClick;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * viewModel is defaultable: when bit 0 of changed is clear it is always replaced by the
     * owner's MediaScreenViewModel.
     */
    public static final void SyncButton(MediaScreenViewModel viewModel, boolean selected, Composer composerArg,
            int changed) {
        Composer composer = (Composer) composerArg;
        composer.startRestartGroup(1310906951);
        // Slot 0 is forced to same via 2, and selected adds 32 if changed or 16 if not. The body
        // may skip only when (flags & 0x13) equals 18; for example, changed 0 with an unchanged
        // selected gives 2|16 = 18.
        int partiallyEvaluated = changed | 2 | (composer.changedFlag(selected) ? 32 : 16);
        if (composer.shouldExecute((partiallyEvaluated & 0x13) != 18, partiallyEvaluated & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                WindowSizeInfo windowSizeInfo = ViewModelOwnerLocal.current(composer);
                if (windowSizeInfo == null) {
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = ViewModelFactoryProvider.factoryFor(windowSizeInfo, composer);
                CreationExtras extras = windowSizeInfo instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) windowSizeInfo).getDefaultViewModelCreationExtras()
                        : ComposeUiUtils2.emptyExtras;
                viewModel = (MediaScreenViewModel) ComposeComponent.obtainViewModel(
                        Reflection.getOrCreateKotlinClass(MediaScreenViewModel.class), windowSizeInfo, factory, extras, composer);
            }
            composer.endDefaults();
            // Both flows are collected as state, so changes to syncing or to the indicator trigger
            // recomposition.
            ValueProvider2 syncing = SnapshotStateKt.collectAsState(viewModel.isSyncing, null, composer, 0, 1);
            ValueProvider2 syncIndicator = SnapshotStateKt.collectAsState(viewModel.showSyncIndicator, null, composer, 0, 1);
            float rotation;
            // While syncing, the rotation runs from 0 to 360 with a 1000 ms tween repeated without
            // end; otherwise it stays at 0.
            if ((Boolean) syncing.getValue()) {
                composer.startReplaceGroup(-908348429);
                // Spins the icon continuously while syncing
                rotation = ((Number) InfiniteAnimations.animateFloat(InfiniteAnimations.rememberTransition(composer), 0.0F,
                        360.0F, Objects2.infiniteRepeatable(AnimationSpecKt.tween(1000, 0, Easings.tweenEasing), null, 6),
                        "angle", composer, 29112, 0).valueState.getValue()).floatValue();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-907965207);
                composer.endReplaceGroup();
                rotation = 0.0F;
            }
            // Box of required size 32 with centered content alignment; the icon button and the
            // optional indicator image are stacked inside it.
            Modifier sizeModifier = LayoutModifiersKt.requiredSize(Modifier.Companion, 32.0F);
            BoxMeasurePolicy measurePolicy = LayoutHelper.rememberBoxPolicy(Alignments.boxContentAlignment, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, sizeModifier);
            EmptyNodeHolder.companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateNode(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeHelpers.updateNode(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localValues);
            Integer integer = hashCode;
            ComposeHelpers.updateNode(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            ComposeHelpers.updateNode(composer, ComposeUiNode.Companion.getSetModifier(), boxModifier);
            // Remembers the click handler, rebuilding it only on first composition or when
            // viewModel is a different instance.
            boolean changedViewModel = composer.changedInstance(viewModel);
            Object remembered = composer.rememberedValue();
            if (changedViewModel || remembered == Composer.Companion.getEmpty()) {
                remembered = new MediaTopToolbarKt$SyncButton$1$1$1(viewModel);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) (CallableRef) remembered;
            // Icon content carries selected and the current rotation, and is rebuilt on every
            // composition so each animation frame reaches the icon.
            UiStateHolder iconContent = new UiStateHolder(1);
            iconContent.selected = selected;
            iconContent.rotation = rotation;
            VarHandle.storeStoreFence();
            IconButtons.iconButton(onClick, null, false, null, null,
                    ComposeUtils.composableLambda(-1132638173, iconContent, composer), composer, 1572864, 62);
            // The indicator image is drawn inside the same box, over the icon button, only while
            // showSyncIndicator is true.
            if ((Boolean) syncIndicator.getValue()) {
                composer.startReplaceGroup(337164375);
                androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231345, composer, 0), null, null, null, null,
                        0.0F, null, composer, androidx.compose.ui.graphics.painter.a.$stable | 0x30, 124);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(337266241);
                composer.endReplaceGroup();
            }
            // Closes the box node after the icon button and the optional indicator.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block captures the resolved viewModel and selected, so an isolated
        // recomposition reuses them.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ComposeLambda2 restart = new ComposeLambda2(7);
            restart.capturedValue = viewModel;
            restart.capturedFlag = selected;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }
}
