/*
 * Renders the media player screen in Jetpack Compose through four nested composables, each calling
 * the next: PlayerScreen, PlayerLayout, PlayerVideoBox and PlayerVideoSurface, with PlayerLayout
 * also run through the scaffold content. PlayerScreen resolves a PlayerScreenViewModel and a
 * VideoPlayerViewModel when its defaults must be computed, starts its effects and hands both view
 * models to a scaffold. PlayerLayout chooses between a row with an optional upload or info side
 * panel and a single box with an overlay. PlayerVideoBox stacks the surface under an animated
 * controls row, and PlayerVideoSurface wraps the player body in a clickable box. Every function
 * follows the same composer protocol: start a restart group, fold per-parameter change bits into a
 * dirty mask, skip when nothing changed, and register a restart lambda so the group can be
 * recomposed alone.
 */
package com.obrodex.android.media.ui.player;

import androidx.compose.ui.graphics.RectangleShapeKt;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.media3.exoplayer.ExoPlayer;

import com.obrodex.android.media.model.BmdMediaItem;
import com.obrodex.android.media.ui.media.components.uploadpanel.MediaUploadPanelKt;
import com.obrodex.android.media.ui.player.components.info.MediaInfoPanelKt;

import java.lang.invoke.VarHandle;

import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.Alignments;
import unnamed.AnimatableCallback;
import unnamed.ArrangementLayout;
import unnamed.BoxKt;
import unnamed.CameraComposeUtils;
import unnamed.Checks;
import unnamed.ColorPalette;
import unnamed.CodecFormatUtils;
import unnamed.ComposeFunctions;
import unnamed.ComposeHelpers;
import unnamed.ComposeUiUtils2;
import unnamed.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ConfigurationCallback;
import unnamed.ConfigurationHolder;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.ui.unit.Density;
import unnamed.DensityConversions;
import unnamed.EmptyHolder;
import unnamed.EnterAnimation;
import unnamed.ExitAnimation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import unnamed.Function8;
import unnamed.HasDefaultViewModelCreationExtras;
import unnamed.InsetsHelpers;
import unnamed.LauncherCallback;
import unnamed.LayoutModifiersKt;
import unnamed.LayoutRestartLambda;
import unnamed.ListCallback;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.MediaCodecUtils;
import androidx.compose.ui.Modifier;
import unnamed.Mp3Tables;
import androidx.compose.runtime.MutableState;
import unnamed.NodeKeyHelpers;
import unnamed.Objects2;
import unnamed.PairMemo;
import unnamed.PlayerComposeLambda;
import unnamed.PlayerOverlayLambda;
import unnamed.PointerInputKt;
import unnamed.ResultCallback;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.ScreenDefaults;
import unnamed.ScreenLambda;
import unnamed.ScreenRestartLambda;
import unnamed.ScrubPointerInputHandler;
import unnamed.SurfaceRestartLambda;
import unnamed.TextStyle2;
import unnamed.TextUtils2;
import unnamed.ToggleState;
import kotlin.jvm.internal.Reflection;
import unnamed.UnaryFunction;
import kotlin.Unit;
import unnamed.ValueProvider2;
import unnamed.ValueWrapperFactory;
import unnamed.VelocityTrackerHolder;
import unnamed.VerticalAlignment;
import unnamed.ViewModelFactory;
import unnamed.ViewModelLookup;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.ViewModelStoreOwners;
import unnamed.WindowSizeInfo;
import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

/**
 * Holds only static composable functions; each takes a Composer plus one or two changed masks, in
 * which every parameter owns a 3-bit slot above bit 0 and a slot value of 4 means changed and 2
 * means unchanged.
 */
public abstract class PlayerComposables {

    /**
     * Top-level player entry point that takes the selected media id and a back callback, and may
     * take injected view models; it wires the view models into saveable state, a result launcher,
     * a disposable effect and three one-time launched effects, then lays the UI out in a scaffold.
     */
    public static final void PlayerScreen(final String selectedMediaId, PlayerScreenViewModel screenViewModel,
            VideoPlayerViewModel videoViewModel, Function0 onNavigateBack, Composer composer, final int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(739671025);
        // The selectedMediaId slot gets 4 or 2 and onNavigateBack gets 2048 or 1024 from the
        // composer's comparisons, while 0x90 writes 2 into the two view model slots (0x10 is 2
        // shifted by 3, 0x80 is 2 shifted by 6) so the view models never count as changed here.
        int dirty = changed | (composerImpl.changed(selectedMediaId) ? 4 : 2) | 0x90
                | (composerImpl.changedInstance(onNavigateBack) ? 2048 : 1024);
        VideoPlayerViewModel currentVideoViewModel;
        PlayerScreenViewModel currentScreenViewModel;
        // 0x493 keeps bit 0 and the upper bit of the four slots, and 1170 (0x492) is what remains
        // when each slot holds 2; any changed slot or a set force bit makes the body run.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composerImpl.startDefaults();
            int dirtyDefaults;
            // When the caller already supplied defaults and the composer reports them valid, the
            // passed view models are reused; otherwise both are looked up from the current
            // ViewModelStoreOwner.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                currentVideoViewModel = videoViewModel;
                // Clearing bits 4 to 9 drops the view model slots, since their values no longer
                // come from the caller's comparison.
                dirtyDefaults = dirty & ~0x3f0;
                currentScreenViewModel = screenViewModel;
            } else {
                ViewModelStoreOwner owner = ViewModelStoreOwners.current(composerImpl);
                // Without an owner no view model can be resolved, so the message goes to
                // Checks.fail and the function returns before building any UI.
                if (owner == null) {
                    Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = CodecFormatUtils.viewModelFactory(owner, composerImpl);
                // Creation extras come from the owner when it offers defaults, otherwise an empty
                // extras object is used.
                CreationExtras extras = owner instanceof HasDefaultViewModelCreationExtras
                        ? ((HasDefaultViewModelCreationExtras) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                // The screen view model is fetched by its Kotlin class through the owner, factory
                // and extras, so repeated compositions under the same owner get the instance held
                // there.
                currentScreenViewModel = (PlayerScreenViewModel) ViewModelLookup.viewModel(
                        Reflection.getOrCreateKotlinClass(PlayerScreenViewModel.class), owner, factory, extras, composerImpl);
                // The video view model repeats the same owner, factory and extras lookup
                // separately, with its own null check.
                ViewModelStoreOwner videoOwner = ViewModelStoreOwners.current(composerImpl);
                if (videoOwner == null) {
                    Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory videoFactory = CodecFormatUtils.viewModelFactory(videoOwner, composerImpl);
                CreationExtras videoExtras = videoOwner instanceof HasDefaultViewModelCreationExtras
                        ? ((HasDefaultViewModelCreationExtras) videoOwner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                currentVideoViewModel = (VideoPlayerViewModel) ViewModelLookup.viewModel(
                        Reflection.getOrCreateKotlinClass(VideoPlayerViewModel.class), videoOwner, videoFactory, videoExtras,
                        composerImpl);
                dirtyDefaults = dirty & ~0x3f0;
            }
            composerImpl.endDefaults();
            // The Android context is read from the composition local so it can be handed to the
            // effect, the top bar and the content.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object[] noInputs = new Object[0];
            // Each remember call takes the next slot in the composer, so these reads must keep the
            // same order on every composition; the initializer is created once and reused.
            Object pendingInit = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (pendingInit == empty) {
                pendingInit = new LauncherCallback(18);
                composerImpl.updateRememberedValue(pendingInit);
            }
            // Saveable state with no inputs, built by the remembered initializer; it is shared
            // with the result callback, the top bar, the content and the launcher wiring.
            MutableState pendingActionState = (MutableState) CameraComposeUtils.rememberSaveable(noInputs,
                    (Function0) pendingInit, composerImpl, 48);
            Object[] noInputs1 = new Object[0];
            Object initializedInit = composerImpl.rememberedValue();
            if (initializedInit == empty) {
                initializedInit = new LauncherCallback(19);
                composerImpl.updateRememberedValue(initializedInit);
            }
            // A second saveable state with its own initializer, later keyed into the selection
            // effect.
            MutableState initializedState = (MutableState) CameraComposeUtils.rememberSaveable(noInputs1,
                    (Function0) initializedInit, composerImpl, 48);
            ResultContract contract = new ResultContract(2);
            // The result callback is rebuilt only when the screen view model instance or the
            // pending-action state changes, so the launcher keeps one callback between those
            // changes.
            boolean callbackChanged = composerImpl.changedInstance(currentScreenViewModel)
                    | composerImpl.changed(pendingActionState);
            Object callbackValue = composerImpl.rememberedValue();
            if (callbackChanged || callbackValue == empty) {
                ResultCallback resultCallback = new ResultCallback(23);
                callbackValue = resultCallback;
                resultCallback.screenViewModel = currentScreenViewModel;
                resultCallback.pendingActionState = pendingActionState;
                // The fence keeps the field writes above from being reordered after the store that
                // publishes the object into the composer.
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(callbackValue);
            }
            // Registers the activity-result contract with the remembered callback; the launcher is
            // later passed to the scaffold content.
            ResultLauncher launcher = Mp3Tables.rememberLauncher(contract, (UnaryFunction) callbackValue, composerImpl,
                    0);
            // isWide comes from the window size info composition local and is shared by the top
            // bar and content.
            boolean isWide = ((WindowSizeInfo) composerImpl.consume(ScreenDefaults.windowSizeInfo)).isWide;
            // Collects the screen view model's UI state flow so changes to it recompose readers of
            // this state.
            MutableState uiState = SnapshotStateKt.collectAsState(currentScreenViewModel.uiState, null, composerImpl, 0, 1);
            // The disposable effect block captures the screen view model, context and video view
            // model, and is rebuilt when any of the three instances changes.
            boolean effectChanged = composerImpl.changedInstance(currentScreenViewModel)
                    | composerImpl.changedInstance(context) | composerImpl.changedInstance(currentVideoViewModel);
            Object effectValue = composerImpl.rememberedValue();
            if (effectChanged || effectValue == empty) {
                ScreenDisposableEffect effect = new ScreenDisposableEffect();
                effectValue = effect;
                effect.screenViewModel = currentScreenViewModel;
                effect.context = context;
                effect.videoViewModel = currentVideoViewModel;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(effectValue);
            }
            UnaryFunction effectBlock = (UnaryFunction) effectValue;
            Unit unit = Unit.INSTANCE;
            // Keyed on Unit, so the effect runs once when this call enters composition and is
            // disposed when it leaves; a block rebuilt later does not restart it.
            ComposeUiUtils2.disposableEffect(unit, null, effectBlock, composerImpl, 6);
            boolean screenChanged = composerImpl.changedInstance(currentScreenViewModel);
            // Extracts the onNavigateBack slot; a value of 2048 means the callback changed, which
            // forces the back coroutine to be rebuilt along with a screen view model change.
            int onBackFlags = dirtyDefaults & 0x1c00;
            boolean backChanged = onBackFlags == 2048 | screenChanged;
            Object backValue = composerImpl.rememberedValue();
            if (backChanged || backValue == empty) {
                backValue = new PlayerScreenKt$PlayerScreen$2$1(currentScreenViewModel, onNavigateBack, null);
                composerImpl.updateRememberedValue(backValue);
            }
            // Also keyed on Unit, so this coroutine starts once; a rebuilt block only affects the
            // remembered value.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, (Function2) backValue, composerImpl, 0);
            // The load coroutine captures both view models and the back callback and is rebuilt
            // when either view model instance changes or the back callback slot reads 2048.
            boolean loadChanged = composerImpl.changedInstance(currentVideoViewModel)
                    | composerImpl.changedInstance(currentScreenViewModel) | onBackFlags == 2048;
            Object loadValue = composerImpl.rememberedValue();
            if (loadChanged || loadValue == empty) {
                loadValue = new PlayerScreenKt$PlayerScreen$3$1(currentVideoViewModel, currentScreenViewModel,
                        onNavigateBack, null);
                composerImpl.updateRememberedValue(loadValue);
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, (Function2) loadValue, composerImpl, 0);
            // (dirtyDefaults & 0xe) == 4 means selectedMediaId changed, so a new id rebuilds the
            // selection coroutine together with changes to the initialized state or the screen
            // view model.
            boolean selectionChanged = composerImpl.changed(initializedState)
                    | composerImpl.changedInstance(currentScreenViewModel) | (dirtyDefaults & 0xe) == 4;
            Object selectionValue = composerImpl.rememberedValue();
            if (selectionChanged || selectionValue == empty) {
                selectionValue = new PlayerScreenKt$PlayerScreen$4$1(initializedState, currentScreenViewModel,
                        selectedMediaId, null);
                composerImpl.updateRememberedValue(selectionValue);
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, (Function2) selectionValue, composerImpl, 0);
            // Full-size modifier painted with the palette's screen background in a rectangle
            // shape.
            Modifier screenModifier = Objects2.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F),
                    ColorPalette.screenBackground, RectangleShapeKt.getRectangleShape());
            // The top bar lambda captures the collected UI state, both view models, isWide,
            // context and the pending-action state.
            ScreenLambda screenLambda = new ScreenLambda(3);
            screenLambda.uiState = uiState;
            screenLambda.videoViewModel = currentVideoViewModel;
            screenLambda.screenViewModel = currentScreenViewModel;
            screenLambda.isWide = isWide;
            screenLambda.context = context;
            screenLambda.pendingActionState = pendingActionState;
            VarHandle.storeStoreFence();
            ComposableLambda topBar = ComposeUtils.composableLambda(604186037, screenLambda,
                    composerImpl);
            // The scaffold body captures everything the content needs, including the media id, the
            // back callback and the result launcher.
            PlayerScreenContent playerScreenContent = new PlayerScreenContent();
            playerScreenContent.uiState = uiState;
            playerScreenContent.screenViewModel = currentScreenViewModel;
            playerScreenContent.onNavigateBack = onNavigateBack;
            playerScreenContent.videoViewModel = currentVideoViewModel;
            playerScreenContent.mediaId = selectedMediaId;
            playerScreenContent.pendingActionState = pendingActionState;
            playerScreenContent.launcher = launcher;
            playerScreenContent.context = context;
            playerScreenContent.isWide = isWide;
            VarHandle.storeStoreFence();
            // Only the modifier, top bar and content are supplied; the remaining slots are passed
            // as null or zero for the scaffold to fill.
            ComposeFunctions.scaffold(screenModifier, topBar, null, null, null, 0, 0L, 0L, null,
                    ComposeUtils.composableLambda(-1656223168, playerScreenContent, composerImpl), composerImpl,
                    805306416);
        } else {
            // Skipping keeps the previous output, and the passed view models are kept for the
            // restart lambda.
            composerImpl.skipToGroupEnd();
            currentScreenViewModel = screenViewModel;
            currentVideoViewModel = videoViewModel;
        }
        // The restart scope is non-null only when this group read state; the lambda re-invokes
        // PlayerScreen with the same id, view models and back callback.
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            ScreenRestartLambda restart = new ScreenRestartLambda(8);
            restart.mediaId = selectedMediaId;
            restart.screenViewModel = currentScreenViewModel;
            restart.videoViewModel = currentVideoViewModel;
            restart.onNavigateBack = onNavigateBack;
            VarHandle.storeStoreFence();
            scopeUpdater.updateScope(restart);
        }
    }

    /**
     * Lays out the video and its side content: in sideBySide mode a row holds the video plus an
     * upload panel or an info panel, otherwise a box draws the whole player through an overlay
     * lambda. A remembered vertical-drag handler drives a shared Animatable in both modes.
     */
    public static final void PlayerLayout(Modifier modifier, PlayerScreenViewModel playerScreenViewModel,
            VideoPlayerViewModel videoPlayerViewModel, Context context, BmdMediaItem bmdMediaItem, Bitmap bitmap,
            boolean sideBySide, float topPadding, ValueProvider2 controlsVisible, boolean isFullscreen,
            boolean showControls, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-747704486);
        // Slots run from bit 4 upward in parameter order, from the screen view model to
        // isFullscreen; the modifier slot stays as the caller set it, and showControls gets its
        // own mask because the first one is full.
        int dirty = changed | (composerImpl.changedInstance(playerScreenViewModel) ? 32 : 16)
                | (composerImpl.changedInstance(videoPlayerViewModel) ? 256 : 128)
                | (composerImpl.changedInstance(context) ? 2048 : 1024)
                | (composerImpl.changedInstance(bmdMediaItem) ? 16384 : 8192)
                | (composerImpl.changedInstance(bitmap) ? 131072 : 65536)
                | (composerImpl.changed(sideBySide) ? 1048576 : 524288)
                | (composerImpl.changed(topPadding) ? 8388608 : 4194304)
                | (composerImpl.changed(controlsVisible) ? 67108864 : 33554432)
                | (composerImpl.changed(isFullscreen) ? 536870912 : 268435456);
        int dirty1 = composerImpl.changed(showControls) ? 4 : 2;
        // 306783378 is 0x12492492, the value 2 in each of the ten slots, so the body is skipped
        // only when every slot and showControls are unchanged and the force bit is clear.
        if (composerImpl.shouldExecute((0x12492493 & dirty) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            // Both flows are collected so that opening the menu or starting an action recomposes
            // this layout.
            MutableState actionPending = SnapshotStateKt.collectAsState(playerScreenViewModel.actionPending, null, composerImpl, 0, 1);
            MutableState menuOpen = SnapshotStateKt.collectAsState(playerScreenViewModel.menuOpen, null, composerImpl, 0, 1);
            Object scopeValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scopeValue == empty) {
                // A coroutine scope created once and kept across compositions; the drag end action
                // and scrub handler launch their work in it.
                scopeValue = Mp3Tables.createCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            Object trackerValue = composerImpl.rememberedValue();
            if (trackerValue == empty) {
                // Velocity tracking state created once and reused by the drag handler.
                trackerValue = new VelocityTrackerHolder();
                composerImpl.updateRememberedValue(trackerValue);
            }
            VelocityTrackerHolder velocityTrackerHolder = (VelocityTrackerHolder) trackerValue;
            Object animatableValue = composerImpl.rememberedValue();
            // Bottom padding of the info panel defaults to zero and is raised only when the bottom
            // inset crosses the threshold below.
            float panelBottomPadding = 0.0F;
            if (animatableValue == empty) {
                // Animatable starting at 0, shared by the drag end action, the scrub handler, the
                // reset callback and the overlay.
                animatableValue = Mp3Tables.animatable(0.0F);
                composerImpl.updateRememberedValue(animatableValue);
            }
            Animatable animatable = (Animatable) animatableValue;
            // The drag end action is rebuilt only when the scope or animatable instance changes;
            // both are remembered, so in practice it is built once.
            boolean dragEndChanged = composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(animatable);
            Object dragEndValue = composerImpl.rememberedValue();
            if (dragEndChanged || dragEndValue == empty) {
                DragEndAction dragEndAction = new DragEndAction();
                dragEndValue = dragEndAction;
                dragEndAction.scope = coroutineScope;
                dragEndAction.animatable = animatable;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(dragEndValue);
            }
            Function0 onDragEnd = (Function0) dragEndValue;
            // The scrub handler also depends on the screen view model and on onDragEnd, so a new
            // view model instance swaps the handler.
            boolean handlerChanged = composerImpl.changedInstance(velocityTrackerHolder)
                    | composerImpl.changedInstance(animatable) | composerImpl.changedInstance(coroutineScope)
                    | composerImpl.changedInstance(playerScreenViewModel) | composerImpl.changed(onDragEnd);
            Object handlerValue = composerImpl.rememberedValue();
            if (handlerChanged || handlerValue == empty) {
                ScrubPointerInputHandler scrubHandler = new ScrubPointerInputHandler();
                handlerValue = scrubHandler;
                scrubHandler.onDragEnd = onDragEnd;
                scrubHandler.velocityTracker = velocityTrackerHolder;
                scrubHandler.animatable = animatable;
                scrubHandler.scope = coroutineScope;
                scrubHandler.screenViewModel = playerScreenViewModel;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(handlerValue);
            }
            PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) handlerValue;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The string key identifies the pointer input block; with the same key and handler it
            // is not restarted on recomposition.
            Modifier dragModifier = PointerInputKt.pointerInput(modifierCompanion, "vertical-drag-gestures",
                    pointerInputEventHandler);
            boolean showOverlay;
            // The overlay is shown only while controls are visible and neither an action nor the
            // menu is active, e.g. controls visible with the menu open gives false.
            if ((Boolean) controlsVisible.getValue() && !(Boolean) actionPending.getValue()
                    && !(Boolean) menuOpen.getValue()) {
                showOverlay = true;
            } else {
                showOverlay = false;
            }
            if (sideBySide) {
                // Video and an optional side panel laid out in a row
                composerImpl.startReplaceGroup(-1161733704);
                // panelOpen is 1 when the menu is open or an action is pending, otherwise 0.
                int panelOpen = !((Boolean) menuOpen.getValue()).booleanValue()
                        && !((Boolean) actionPending.getValue()).booleanValue() ? 0 : 1;
                // Row measure policy built from the shared arrangement singleton and the panel row
                // alignment.
                MeasurePolicy measurePolicy = PairMemo.rowMeasurePolicy(MediaCodecUtils.FIRST_SINGLETON,
                        Alignments.PANEL_ROW_ALIGNMENT, composerImpl, 0);
                int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                // The row node is emitted by hand: created on first insert, reused afterwards,
                // then its measure policy, composition locals, key hash and modifier are set
                // before any children.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.updateNode(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                ComposeHelpers.updateNode(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Integer compositeKey = hashCode;
                ComposeHelpers.updateNode(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
                ComposeHelpers.updateNode(composerImpl, ComposeUiNode.Companion.getSetModifier(), rowModifier);
                float videoTopPadding;
                // Worked cases with topPadding 80: no panel gives the video 0 and leaves 80 for
                // the box; panel open with controls visible or pinned gives the video 80 and
                // leaves 0; panel open with hidden controls gives the video 53 and leaves 27.
                if (panelOpen != 0) {
                    if ((Boolean) controlsVisible.getValue() || playerScreenViewModel.playbackController.controlsPinned) {
                        videoTopPadding = topPadding;
                    } else {
                        videoTopPadding = 53.0F;
                    }
                } else {
                    videoTopPadding = 0.0F;
                }
                // The video takes the remaining row width through weight 1 after the side panel is
                // measured, and the drag modifier fills its height.
                Modifier videoModifier = ComposeUtils.paddingEdgesDefaults(
                        TextUtils2.weight(1.0F, SizeKt.fillMaxHeight(dragModifier, 1.0F), true), 0.0F,
                        videoTopPadding, 0.0F, 0.0F, 13);
                // The part of topPadding not applied to the video as outer padding is handed to
                // PlayerVideoBox as its own topPadding.
                float remainingTopPadding = topPadding - videoTopPadding;
                boolean animatableChanged = composerImpl.changedInstance(animatable);
                Object resetValue = composerImpl.rememberedValue();
                // The reset callback captures the animatable and is rebuilt only when that
                // instance changes.
                if (animatableChanged || resetValue == empty) {
                    AnimatableCallback animatableCallback = new AnimatableCallback(2);
                    resetValue = animatableCallback;
                    animatableCallback.animatable = animatable;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(resetValue);
                }
                Function0 onReset = (Function0) resetValue;
                int dirtyShift3 = dirty >> 3;
                int dirtyShift9 = dirty >> 9;
                ValueProvider2 menuOpenState = menuOpen;
                // The mask keeps the two view model slots in place and moves the other forwarded
                // slots down to the callee's order: bmdMediaItem bits 13-15 and bitmap bits 16-18
                // shift right by 3 to bits 10-12 and 13-15, while controlsVisible bits 25-27 and
                // isFullscreen bits 28-30 shift right by 9 to bits 16-18 and 19-21.
                PlayerVideoBox(videoModifier, playerScreenViewModel, videoPlayerViewModel, bmdMediaItem, bitmap,
                        controlsVisible, isFullscreen, showOverlay, remainingTopPadding, onReset, showControls,
                        composerImpl, dirty & 0x3f0 | dirtyShift3 & 0x1c00 | dirtyShift3 & 0xe000
                                | 0x70000 & dirtyShift9 | dirtyShift9 & 0x380000);
                // The upload panel is checked first, so it wins when an action is pending and the
                // menu is open at the same time.
                if ((Boolean) actionPending.getValue()) {
                    composerImpl.startReplaceGroup(-955743876);
                    // A fixed 280 wide panel, pushed down by the full topPadding.
                    Modifier uploadModifier = ComposeUtils.paddingEdgesDefaults(
                            LayoutModifiersKt.width(modifierCompanion, 280.0F), 0.0F, topPadding, 0.0F, 0.0F, 13);
                    boolean viewModelChanged = composerImpl.changedInstance(playerScreenViewModel);
                    Object closeValue = composerImpl.rememberedValue();
                    // The close callback captures the screen view model and is rebuilt only when
                    // that instance changes.
                    if (viewModelChanged || closeValue == empty) {
                        ListCallback listCallback = new ListCallback(0);
                        closeValue = listCallback;
                        listCallback.target = playerScreenViewModel;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(closeValue);
                    }
                    MediaUploadPanelKt.MediaUploadPanel(uploadModifier, null, null, (UnaryFunction) closeValue,
                            composerImpl, 0, 6);
                    composerImpl.endReplaceGroup();
                } else if ((Boolean) menuOpenState.getValue()) {
                    composerImpl.startReplaceGroup(-955391778);
                    ValueProvider2 bottomInset = InsetsHelpers.rememberBottomInset(composerImpl);
                    composerImpl.startReplaceGroup(1770307500);
                    ValueWrapperFactory localDensity = CompositionLocalsKt.getLocalDensity();
                    // The threshold is the toggle state's progress value converted to pixels with
                    // the current density, inside its own replace group.
                    float thresholdPx = ((DensityConversions) composerImpl.consume(localDensity))
                            .toPx(((ToggleState) composerImpl.consume(ScreenDefaults.toggleState)).progress);
                    composerImpl.endReplaceGroup();
                    boolean isTall = ((WindowSizeInfo) composerImpl.consume(ScreenDefaults.windowSizeInfo)).isTall;
                    DensityConversions density = (DensityConversions) composerImpl.consume(localDensity);
                    // Lift the info panel above a bottom inset that exceeds the threshold
                    if (((Number) bottomInset.getValue()).intValue() > thresholdPx) {
                        float insetDp = density.intToDp(((Number) bottomInset.getValue()).intValue());
                        if (isTall) {
                            panelBottomPadding = density.floatToDp(thresholdPx);
                        }
                        panelBottomPadding = insetDp - panelBottomPadding;
                    }
                    // The info panel is 280 wide, fills the height, and is padded by topPadding
                    // above and the computed value below; it receives the context and the media
                    // item's directory location.
                    MediaInfoPanelKt.MediaInfoPanel(ComposeUtils.paddingEdgesDefaults(SizeKt.fillMaxHeight(
                            LayoutModifiersKt.width(modifierCompanion, 280.0F), 1.0F), 0.0F, topPadding, 0.0F,
                            panelBottomPadding, 5), context, bmdMediaItem.directoryLocation, null, null, true,
                            composerImpl, dirty >> 6 & 0x70 | 0x30000);
                    composerImpl.endReplaceGroup();
                } else {
                    // An empty group keeps a distinct group for the no-panel case, so switching
                    // branches replaces the panel content instead of mismatching slots.
                    composerImpl.startReplaceGroup(-954212631);
                    composerImpl.endReplaceGroup();
                }
                // Closes the row node opened above; it must pair with startReusableNode before the
                // replace group ends.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1158994637);
                // In the stacked layout every input, including both collected states and the drag
                // modifier, goes to the overlay lambda, which draws the player inside the box.
                PlayerOverlayLambda overlay = new PlayerOverlayLambda();
                overlay.modifier = dragModifier;
                overlay.screenViewModel = playerScreenViewModel;
                overlay.videoViewModel = videoPlayerViewModel;
                overlay.media = bmdMediaItem;
                overlay.thumbnail = bitmap;
                overlay.controlsVisible = controlsVisible;
                overlay.isFullscreen = isFullscreen;
                overlay.showOverlay = showOverlay;
                overlay.topPadding = topPadding;
                overlay.animatable = animatable;
                overlay.showControls = showControls;
                overlay.context = context;
                overlay.actionPendingState = actionPending;
                overlay.menuOpenState = menuOpen;
                VarHandle.storeStoreFence();
                BoxKt.box(modifier, null, ComposeUtils.composableLambda(-1406816428, overlay, composerImpl),
                        composerImpl, 3078, 6);
                composerImpl.endReplaceGroup();
            }
        } else {
            // Skipped when all inputs are unchanged; the previous layout stays in place.
            composerImpl.skipToGroupEnd();
        }
        // The restart lambda recomposes only this group with the same arguments when state it read
        // changes.
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            LayoutRestartLambda restart = new LayoutRestartLambda();
            restart.modifier = modifier;
            restart.screenViewModel = playerScreenViewModel;
            restart.videoViewModel = videoPlayerViewModel;
            restart.context = context;
            restart.media = bmdMediaItem;
            restart.thumbnail = bitmap;
            restart.sideBySide = sideBySide;
            restart.topPadding = topPadding;
            restart.controlsVisible = controlsVisible;
            restart.isFullscreen = isFullscreen;
            restart.showControls = showControls;
            VarHandle.storeStoreFence();
            scopeUpdater.updateScope(restart);
        }
    }

    /**
     * Stacks the video surface and, when showOverlay is true, a full-size row whose controls
     * content appears and disappears with enter and exit animations driven by controlsVisible. The
     * surface receives the collected aspect ratio, the video view model's player and a click
     * callback built from the screen view model and a configuration holder.
     */
    public static final void PlayerVideoBox(Modifier modifier, PlayerScreenViewModel playerScreenViewModel,
            VideoPlayerViewModel videoPlayerViewModel, BmdMediaItem bmdMediaItem, Bitmap bitmap,
            ValueProvider2 controlsVisible, boolean isFullscreen, boolean showOverlay, float topPadding,
            Function0 onReset, boolean showControls, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1596188933);
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed
                | (composerImpl.changedInstance(playerScreenViewModel) ? 32 : 16)
                | (composerImpl.changedInstance(videoPlayerViewModel) ? 256 : 128);
        // Slots that the caller already marked in changed are trusted; only slots left at zero are
        // compared here, which is why PlayerLayout forwards its own bits.
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(bmdMediaItem) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(bitmap) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(controlsVisible) ? 131072 : 65536;
        }
        // isFullscreen follows the same rule, while showOverlay, topPadding and onReset are always
        // compared and fill bits 22-30.
        int dirtyAll = ((0x180000 & changed) == 0 ? dirty | (composerImpl.changed(isFullscreen) ? 1048576 : 524288)
                : dirty) | (composerImpl.changed(showOverlay) ? 8388608 : 4194304)
                | (composerImpl.changed(topPadding) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onReset) ? 536870912 : 268435456);
        int dirty1;
        if (composerImpl.changed(showControls)) {
            dirty1 = 4;
        } else {
            dirty1 = 2;
        }
        // Runs the body unless all ten slots and showControls are unchanged and the force bit is
        // clear, using the same 0x12492492 pattern as PlayerLayout.
        if (composerImpl.shouldExecute((dirtyAll & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirtyAll & 1)) {
            // The aspect ratio flow is collected so a new ratio recomposes the surface.
            ValueProvider2 aspectRatioState = SnapshotStateKt.collectAsState(videoPlayerViewModel.aspectRatio, null, composerImpl, 0, 1);
            // The configuration holder comes from a composition local and is captured by the click
            // callback.
            ConfigurationHolder configurationHolder = (ConfigurationHolder) composerImpl
                    .consume(androidx.compose.ui.platform.n.i);
            Modifier boxModifier = SizeKt.fillMaxSize(modifier, 1.0F);
            // Box measure policy for the video box alignment, with content propagation disabled.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignments.VIDEO_BOX_ALIGNMENT, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Opens the outer box node; every updateNode call below must come before children are
            // emitted, and endNode closes it at the end of the body.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // The setter functions are kept in locals because the inner row node reuses them along
            // with the same constructor.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.updateNode(composerImpl, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.updateNode(composerImpl, setLocalMap, localMap);
            Integer compositeKey = hashCode;
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.updateNode(composerImpl, setCompositeKey, compositeKey);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.updateNode(composerImpl, setModifier, materializedModifier);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier surfaceModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
            // The player is read from the view model and passed on, so the surface compares that
            // instance to decide on skipping.
            ExoPlayer player = videoPlayerViewModel.player;
            float aspectRatio = ((Number) aspectRatioState.getValue()).floatValue();
            // The click callback is rebuilt when the screen view model or the configuration holder
            // instance changes.
            boolean clickChanged = composerImpl.changedInstance(playerScreenViewModel)
                    | composerImpl.changedInstance(configurationHolder);
            Object clickValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (clickChanged || clickValue == empty) {
                ConfigurationCallback configurationCallback = new ConfigurationCallback(1);
                clickValue = configurationCallback;
                configurationCallback.screenViewModel = playerScreenViewModel;
                configurationCallback.configuration = configurationHolder;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(clickValue);
            }
            // The first mask maps this function's bits into the surface's order: both view models
            // and the media item keep bits 4-12, showControls moves from bits 1-3 of dirty1 to
            // 13-15, bitmap from 13-15 to 22-24, isFullscreen from 19-21 to 25-27 and topPadding
            // from 25-27 to 28-30. The second mask moves onReset from bits 28-30 down to bits 1-3
            // of the second changed mask; exoPlayer, aspectRatio and onClick are left for the
            // surface to compare.
            PlayerVideoSurface(surfaceModifier, playerScreenViewModel, videoPlayerViewModel, bmdMediaItem,
                    showControls, player, aspectRatio, bitmap, isFullscreen, topPadding, onReset,
                    (Function0) clickValue, composerImpl,
                    dirtyAll & 0x380 | (dirtyAll & 0x70 | 6) | dirtyAll & 0x1c00 | dirty1 << 12 & 0xe000
                            | dirtyAll << 9 & 0x1c00000 | dirtyAll << 6 & 0xe000000 | 0x70000000 & dirtyAll << 3,
                    dirtyAll >> 27 & 0xe);
            // Controls are composed only when showOverlay is set, inside their own replace group
            // so toggling it swaps the content cleanly.
            if (showOverlay) {
                composerImpl.startReplaceGroup(-1272737194);
                VerticalAlignment rowAlignment = Alignments.CONTROLS_ROW_ALIGNMENT;
                Modifier rowModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
                // Row measure policy with the controls row alignment, reusing the same arrangement
                // singleton as PlayerLayout.
                MeasurePolicy measurePolicy = PairMemo.rowMeasurePolicy(MediaCodecUtils.FIRST_SINGLETON, rowAlignment,
                        composerImpl, 48);
                int rowHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materializedRowModifier = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                // Second hand-emitted node, nested inside the outer box, with the same
                // create-or-reuse step and property updates.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.updateNode(composerImpl, setMeasurePolicy, measurePolicy);
                ComposeHelpers.updateNode(composerImpl, setLocalMap, rowLocalMap);
                ComposeHelpers.updateNode(composerImpl, setCompositeKey, Integer.valueOf(rowHashCode));
                ComposeHelpers.updateNode(composerImpl, setModifier, materializedRowModifier);
                // The gesture state flow is collected here and handed to the renderer.
                MutableState gestureState = SnapshotStateKt.collectAsState(videoPlayerViewModel.gestureState, null, composerImpl, 0, 1);
                boolean visible = (Boolean) controlsVisible.getValue();
                // Enter and exit animations each take their own remembered slot, so each builder
                // object is created once.
                Object enterValue = composerImpl.rememberedValue();
                if (enterValue == empty) {
                    enterValue = new Function8(4);
                    composerImpl.updateRememberedValue(enterValue);
                }
                EnterAnimation enterAnimation = androidx.compose.animation.h.n((UnaryFunction) enterValue);
                Object exitValue = composerImpl.rememberedValue();
                if (exitValue == empty) {
                    exitValue = new Function8(4);
                    composerImpl.updateRememberedValue(exitValue);
                }
                ExitAnimation exitAnimation = androidx.compose.animation.h.r((UnaryFunction) exitValue);
                // The controls renderer captures showControls, isFullscreen, the video view model,
                // thumbnail, gesture state and media item.
                PlayerContentRenderer renderer = new PlayerContentRenderer();
                renderer.showControls = showControls;
                renderer.isFullscreen = isFullscreen;
                renderer.videoViewModel = videoPlayerViewModel;
                renderer.thumbnail = bitmap;
                renderer.gestureState = gestureState;
                renderer.media = bmdMediaItem;
                VarHandle.storeStoreFence();
                ComposableLambda lambda = ComposeUtils.composableLambda(-536504606, renderer,
                        composerImpl);
                // The visibility flag comes from controlsVisible, so the row stays composed while
                // the enter and exit animations run for its content.
                androidx.compose.animation.a.e(EmptyHolder.INSTANCE, visible, null, enterAnimation, exitAnimation, null,
                        lambda, composerImpl, 1600518, 18);
                // Closes the inner row node before the replace group and before the outer box is
                // closed.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1271096457);
                composerImpl.endReplaceGroup();
            }
            // Closes the outer box node opened before the surface.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart lambda also keeps both incoming changed masks so that recomposing this group
        // alone sees the same caller bits.
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            PlayerComposeLambda restart = new PlayerComposeLambda();
            restart.modifier = modifier;
            restart.screenViewModel = playerScreenViewModel;
            restart.videoViewModel = videoPlayerViewModel;
            restart.media = bmdMediaItem;
            restart.thumbnail = bitmap;
            restart.controlsVisible = controlsVisible;
            restart.isFullscreen = isFullscreen;
            restart.showOverlay = showOverlay;
            restart.topPadding = topPadding;
            restart.onReset = onReset;
            restart.showControls = showControls;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scopeUpdater.updateScope(restart);
        }
    }

    /**
     * Fills its space with a clickable box whose content lambda renders the player body from the
     * media item, aspect ratio, window width, thumbnail, fullscreen flag, top padding, reset
     * callback and the ExoPlayer instance. It takes two changed masks because its thirteen
     * parameters do not fit in one.
     */
    public static final void PlayerVideoSurface(Modifier modifier, final PlayerScreenViewModel playerScreenViewModel,
            final VideoPlayerViewModel videoPlayerViewModel, final BmdMediaItem bmdMediaItem,
            final boolean showControls, final ExoPlayer exoPlayer, final float aspectRatio, final Bitmap bitmap,
            final boolean isFullscreen, final float topPadding, final Function0 onReset, final Function0 onClick,
            Composer composer, final int changed, int changed1) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-656040490);
        boolean screenChanged = composerImpl.changedInstance(playerScreenViewModel);
        // 32 is the changed value for the onClick slot in the second mask, matching the screen
        // view model flag used in the first.
        int onClickChangedFlag = 32;
        int dirty = (screenChanged ? 32 : 16) | changed
                | (composerImpl.changedInstance(videoPlayerViewModel) ? 256 : 128);
        // As in PlayerVideoBox, a slot is compared only when the caller left it zero; exoPlayer
        // and aspectRatio are always compared because PlayerVideoBox never forwards them.
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(bmdMediaItem) ? 2048 : 1024;
        }
        int dirtyAll = ((changed & 0x6000) == 0 ? dirty | (composerImpl.changed(showControls) ? 16384 : 8192) : dirty)
                | (composerImpl.changedInstance(exoPlayer) ? 131072 : 65536)
                | (composerImpl.changed(aspectRatio) ? 1048576 : 524288);
        if ((0xc00000 & changed) == 0) {
            dirtyAll |= composerImpl.changedInstance(bitmap) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirtyAll |= composerImpl.changed(isFullscreen) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirtyAll |= composerImpl.changed(topPadding) ? 536870912 : 268435456;
        }
        int dirty1;
        // onReset sits in bits 1-3 of the second mask, which PlayerVideoBox fills from its own
        // comparison.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changedInstance(onReset) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // onClick takes bits 4-6 of the second mask and is always compared here, since the caller
        // passes no bits for it.
        int dirty1All = (changed1 & 0x30) == 0
                ? dirty1 | (!composerImpl.changedInstance(onClick) ? 16 : onClickChangedFlag)
                : dirty1;
        // The second check uses mask 0x13 and expects 18 (2 plus 16), i.e. both onReset and
        // onClick unchanged, alongside the usual ten-slot pattern on the first mask.
        if (composerImpl.shouldExecute((dirtyAll & 0x12492493) != 306783378 || (dirty1All & 0x13) != 18, dirtyAll & 1)) {
            // isWide is read here rather than passed in, so a window size change recomposes the
            // surface directly.
            boolean isWide = ((WindowSizeInfo) composerImpl.consume(ScreenDefaults.windowSizeInfo)).isWide;
            Modifier sizeModifier = SizeKt.fillMaxSize(modifier, 1.0F);
            // The interaction source is created once and then reused for the clickable modifier.
            Object interactionValue = composerImpl.rememberedValue();
            if (interactionValue == Composer.Companion.getEmpty()) {
                interactionValue = CodecFormatUtils.interactionSource();
                composerImpl.updateRememberedValue(interactionValue);
            }
            // Tapping anywhere on the full-size surface calls onClick, the configuration-aware
            // callback built in PlayerVideoBox.
            Modifier clickModifier = Mp3Tables.clickable(sizeModifier, (TextStyle2) interactionValue, null, false, null,
                    onClick, 28);
            // The body renderer receives every input this function takes except the modifier and
            // onClick, which stay on the box itself.
            PlayerBodyRenderer bodyRenderer = new PlayerBodyRenderer();
            bodyRenderer.media = bmdMediaItem;
            bodyRenderer.aspectRatio = aspectRatio;
            bodyRenderer.isWide = isWide;
            bodyRenderer.videoViewModel = videoPlayerViewModel;
            bodyRenderer.showControls = showControls;
            bodyRenderer.onReset = onReset;
            bodyRenderer.thumbnail = bitmap;
            bodyRenderer.isFullscreen = isFullscreen;
            bodyRenderer.screenViewModel = playerScreenViewModel;
            bodyRenderer.player = exoPlayer;
            bodyRenderer.topPadding = topPadding;
            VarHandle.storeStoreFence();
            BoxKt.box(clickModifier, null, ComposeUtils.composableLambda(-951586624, bodyRenderer, composerImpl),
                    composerImpl, 3072, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        // Both changed masks are kept in the restart lambda so a standalone recomposition decides
        // which slots to compare the same way as the original call.
        if (scopeUpdater != null) {
            SurfaceRestartLambda restart = new SurfaceRestartLambda();
            restart.modifier = modifier;
            restart.screenViewModel = playerScreenViewModel;
            restart.videoViewModel = videoPlayerViewModel;
            restart.media = bmdMediaItem;
            restart.showControls = showControls;
            restart.player = exoPlayer;
            restart.aspectRatio = aspectRatio;
            restart.thumbnail = bitmap;
            restart.isFullscreen = isFullscreen;
            restart.topPadding = topPadding;
            restart.onReset = onReset;
            restart.onClick = onClick;
            restart.changed = changed;
            restart.changed1 = changed1;
            VarHandle.storeStoreFence();
            scopeUpdater.updateScope(restart);
        }
    }
}
