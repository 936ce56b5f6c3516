/*
 * Builds the Compose UI for an external display output: a framed video view with an effects
 * overlay, and status panels that show output, streaming and source details. Each function opens a
 * restart group and packs its inputs into a dirty bit mask: three bits per parameter, starting at
 * bit 1, with bit 0 as the force flag. It then either emits layout nodes or skips to the group
 * end. When defaults must be computed, the functions fetch their view models from the current
 * ViewModelStoreOwner and read those models' StateFlows through collectAsState. On the normal path
 * each function ends by handing the runtime a restart lambda that holds its arguments, so the
 * function can be recomposed on its own.
 */
package com.obrodex.android.camera.ui.hdmi;

import androidx.compose.runtime.SnapshotStateKt;
import android.content.Context;
import android.util.Size;
import android.view.Display;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.node.d;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import com.obrodex.android.camera.ui.component.CameraComposablesKt;
import com.obrodex.android.camera.ui.viewmodel.HdmiEftsViewModel;
import com.obrodex.android.camera.ui.viewmodel.HdmiOutViewModel;
import com.obrodex.android.camera.ui.viewmodel.LutViewModel;

import java.lang.invoke.VarHandle;
import java.util.UUID;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.Alignments;
import unnamed.AlphaModifiers;
import unnamed.AspectRatioModifiers;
import unnamed.BoxAlignment;
import unnamed.BoxLayout;
import unnamed.BoxScopeImpl;
import unnamed.BoxWithConstraintsLayout;
import unnamed.Colors;
import unnamed.ColumnLayout;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import unnamed.ComposeCalls;
import unnamed.ComposeHelpers;
import androidx.compose.ui.node.ComposeUiNode;
import unnamed.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ContentSwitchLambda;
import unnamed.ContentWrappers;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.DefaultValueProvider;
import androidx.compose.ui.unit.Density;
import unnamed.DispatchingLambda;
import unnamed.DisplayPreviewHolder;
import unnamed.DisplayPreviewLambda;
import unnamed.EffectComposables;
import unnamed.EffectLambda;
import unnamed.ThrowHelpers;
import unnamed.FloatBox;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.GraphicsLayerBlock;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import unnamed.HistogramGraphics;
import unnamed.InfoPanelLambda;
import unnamed.KeyHashHelpers;
import unnamed.LabelBadgeLambda;
import unnamed.LayoutDimens;
import unnamed.LayoutHelpers;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import unnamed.ModifierExtensions;
import androidx.compose.runtime.MutableState;
import unnamed.PackedPadding;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.internal.Reflection;
import unnamed.ReflectionFactory;
import unnamed.RestartLambda;
import unnamed.RowLayout;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import unnamed.ScopeUpdateLambda;
import unnamed.SelectorComposables;
import unnamed.SizeModifiers;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateUpdateFunction;
import unnamed.StatusSectionHolder;
import unnamed.StatusSectionLambda;
import unnamed.StatusSectionPreviewLambda;
import unnamed.StyleUtils;
import unnamed.TextUnitMath;
import unnamed.TextUnitPacking;
import unnamed.TextUnitValues;
import unnamed.TextWeight;
import androidx.compose.animation.core.TweenSpec;
import kotlin.Unit;
import unnamed.VerticalAlignment;
import unnamed.ViewFactoryLambda;
import unnamed.ViewModelFactories;
import unnamed.ViewModelFactory;
import unnamed.ViewModelLocals;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.ViewModels;
import unnamed.ViewRestartLambda;
import unnamed.WeightModifiers;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;

/**
 * Holds only static composable functions and no state; all shared state lives in the view models
 * and in values the composer remembers.
 */
public abstract class HdmiOutComposables {
    /**
     * Emits two nested boxes plus an overlay. The outer box animates toward the view model's
     * aspect ratio and fades the whole frame. The inner box keeps the target ratio and hosts
     * HdmiOutputView; the effects overlay is drawn over it.
     */
    public static final void HdmiOutContent(Size size, Modifier modifier, HdmiOutViewModel hdmiViewModel,
            HdmiEftsViewModel eftsViewModel, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1822431750);
        // Size fills slot 0 (4 if changed, 2 if not). The constant 0x4b0 sets bits 4, 5, 7 and 10,
        // so the modifier slot and both view model slots count as unchanged without being
        // compared.
        int dirty = changed | (composerImpl.changedInstance(size) ? 4 : 2) | 0x4b0;
        HdmiEftsViewModel currentEftsViewModel;
        Modifier currentModifier;
        // Mask 0x493 tests the low bit of slots 0 to 3 plus the force bit. The body is skipped
        // only when all four slots report unchanged and bit 0 is clear, which gives exactly 1170.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composerImpl.startDefaults();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            HdmiOutViewModel currentHdmiViewModel;
            int defaultsDirty;
            // Bit 0 of the caller's flags says the defaults were already computed. If the composer
            // has not invalidated them, the passed arguments are reused instead of fetching the
            // view models again.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // Clears slots 2 and 3 (bits 7 to 12), so the view model slots carry no change
                // information into the calls made below.
                defaultsDirty = dirty & ~0x1f80;
                currentModifier = modifier;
                currentHdmiViewModel = hdmiViewModel;
                currentEftsViewModel = eftsViewModel;
            } else {
                // Both view models come from whatever owner the LocalViewModelStoreOwner lookup
                // returns at this point. With no owner, the error is reported and the function
                // returns before any node is emitted.
                ViewModelStoreOwner owner = ViewModelLocals.current(composerImpl);
                if (owner == null) {
                    ThrowHelpers.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = ViewModelFactories.factoryFor(owner, composerImpl);
                // Owners that provide a default factory also provide creation extras for the view
                // model; any other owner falls back to CreationExtras.Empty.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                ReflectionFactory reflectionFactory = Reflection.factory;
                // The Kotlin class handle from Reflection.factory is the key used to look up or
                // create the HdmiOutViewModel held by this owner.
                currentHdmiViewModel = (HdmiOutViewModel) ViewModels.get(reflectionFactory.kotlinClass(HdmiOutViewModel.class),
                        owner, factory, extras, composerImpl);
                ViewModelStoreOwner eftsOwner = ViewModelLocals.current(composerImpl);
                if (eftsOwner == null) {
                    ThrowHelpers.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory eftsFactory = ViewModelFactories.factoryFor(eftsOwner, composerImpl);
                CreationExtras eftsExtras = eftsOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) eftsOwner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                currentEftsViewModel = (HdmiEftsViewModel) ViewModels.get(reflectionFactory.kotlinClass(HdmiEftsViewModel.class),
                        eftsOwner, eftsFactory, eftsExtras, composerImpl);
                defaultsDirty = dirty & ~0x1f80;
                // When defaults are recomputed, the modifier resolves to the empty Modifier
                // companion rather than to the passed argument.
                currentModifier = modifierCompanion;
            }
            // endDefaults must pair with startDefaults before any state is read, so the
            // default-resolution group stays separate from the body's groups.
            composerImpl.endDefaults();
            // Each collectAsState turns a StateFlow into Compose State, so a new flow value
            // recomposes this function.
            State showOverlay = SnapshotStateKt.collectAsState(currentHdmiViewModel.showOverlay, null, composerImpl, 0, 1);
            State aspectRatio = SnapshotStateKt.collectAsState(currentHdmiViewModel.aspectRatio, null, composerImpl, 0, 1);
            // rememberedValue returns Composer.Empty on the first composition. The visibility flag
            // is then created as true and stored, and later passes get the same MutableState back.
            Object rememberedVisible = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedVisible == empty) {
                rememberedVisible = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedVisible);
            }
            MutableState visible = (MutableState) rememberedVisible;
            State activeSourceId = SnapshotStateKt.collectAsState(currentHdmiViewModel.activeSourceId, null, composerImpl, 0, 1);
            float targetAspectRatio = ((Number) aspectRatio.getValue()).floatValue();
            // The tween takes 500 milliseconds; the remaining arguments keep the helper's
            // defaults.
            TweenSpec tween = StyleUtils.tween(500, 0, null, 6);
            // The finished-listener is rebuilt whenever the aspectRatio State object changes. It
            // holds both that state and the visibility flag.
            boolean aspectChanged = composerImpl.changed(aspectRatio);
            Object rememberedListener = composerImpl.rememberedValue();
            if (aspectChanged || rememberedListener == empty) {
                StateUpdateFunction listener = new StateUpdateFunction(0);
                rememberedListener = listener;
                listener.valueState = aspectRatio;
                listener.pairState = visible;
                // The fence orders the field writes above before the object is published through
                // the composer, so a reader on another thread never sees it half-filled.
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(rememberedListener);
            }
            Function1 finishedListener = (Function1) rememberedListener;
            State visibleState = visible;
            State aspectState = aspectRatio;
            // Animates from the last shown ratio toward targetAspectRatio. For example, going from
            // 1.78 to 1.33 passes through the values in between over 500 ms, and finishedListener
            // runs when the animation ends.
            State animatedAspect = AnimateAsStateKt.animateFloatAsState(targetAspectRatio, tween, "", finishedListener,
                    composerImpl, 3120, 4);
            // The outer frame takes the animated ratio while it fills the available size, so its
            // shape follows the animation frame by frame.
            Modifier sizedModifier = SizeKt.fillMaxSize(
                    AspectRatioModifiers.aspectRatio(((Number) animatedAspect.getValue()).floatValue(), currentModifier, false),
                    1.0F);
            // The graphics layer block is recreated only when the animated State object changes,
            // because it reads that state.
            boolean animatedChanged = composerImpl.changed(animatedAspect);
            Object rememberedLayer = composerImpl.rememberedValue();
            if (animatedChanged || rememberedLayer == empty) {
                DispatchingLambda layerBlock = new DispatchingLambda(2);
                rememberedLayer = layerBlock;
                layerBlock.state = animatedAspect;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(rememberedLayer);
            }
            // The graphics layer runs before the rectangular clip, so content that the layer moves
            // or scales is cut to the frame's bounds.
            Modifier clippedModifier = ComposeCalls.clip(
                    LayoutHelpers.graphicsLayer(sizedModifier, (GraphicsLayerBlock) rememberedLayer), StyleUtils.rectangleShape);
            float alpha;
            // Alpha is 0 when the remembered flag is false. When the overlay is shown, alpha is 1.
            // Otherwise alpha is 1 only if the active source id is non-null and the registry does
            // not report it as stale; a null id or a stale one hides the frame.
            if ((Boolean) visibleState.getValue()) {
                if (!(Boolean) showOverlay.getValue()) {
                    UUID value = (UUID) activeSourceId.getValue();
                    if (value == null || currentHdmiViewModel.sourceRegistry.isStale(value)) {
                        alpha = 0.0F;
                    } else {
                        alpha = 1.0F;
                    }
                } else {
                    alpha = 1.0F;
                }
            } else {
                alpha = 0.0F;
            }
            Modifier fadedModifier = AlphaModifiers.alpha(clippedModifier, alpha);
            BoxAlignment center = Alignment.Companion.getCenter();
            // The outer box centres its child. The false argument means minimum constraints are
            // not passed on to the children.
            MeasurePolicy outerPolicy = BoxLayout.boxMeasurePolicy(center, false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            // The steps from here to the modifier setter create a layout node inline. They capture
            // the composite key hash and the composition locals, materialize the modifier, then
            // either create a node on insertion or reuse the existing one, and finally set the
            // measure policy, the locals, the key hash and the modifier in that order.
            Modifier outerModifier = ComposedModifierKt.materializeModifier(composerImpl, fadedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.set(composerImpl, setMeasurePolicy, outerPolicy);
            Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.set(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.set(composerImpl, setKeyHash, keyHashValue);
            Function1 applyKeyHash = d.g;
            ComposeHelpers.applyCompositeKeyHash(composerImpl, applyKeyHash);
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.set(composerImpl, setModifier, outerModifier);
            Modifier widthModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // The inner box uses the target ratio, not the animated one, at full width. During
            // animation the outer frame changes shape while the video box keeps its final
            // proportions, centred inside it.
            Modifier ratioModifier = AspectRatioModifiers.aspectRatio(((Number) aspectState.getValue()).floatValue(),
                    widthModifier, false);
            Modifier alignedModifier = BoxScopeImpl.INSTANCE.align(ratioModifier, center);
            MeasurePolicy innerPolicy = BoxLayout.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int innerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap innerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerModifier = ComposedModifierKt.materializeModifier(composerImpl, alignedModifier);
            composerImpl.startReusableNode();
            // Writing the resolved view model back into the parameter lets the restart lambda
            // below capture the resolved instance rather than the caller's argument.
            hdmiViewModel = currentHdmiViewModel;
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(composerImpl, setMeasurePolicy, innerPolicy);
            ComposeHelpers.set(composerImpl, setLocalMap, innerLocalMap);
            KeyHashHelpers.setCompositeKeyHash(innerKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            ComposeHelpers.set(composerImpl, setModifier, innerModifier);
            // Passes null for the view model and only the size slot (mask 0xe). Bit 0 is clear, so
            // HdmiOutputView fetches its own HdmiOutViewModel from the owner.
            HdmiOutputView(size, null, (UUID) activeSourceId.getValue(), composerImpl, defaultsDirty & 0xe);
            composerImpl.endNode();
            Modifier overlayModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
            // The effects overlay is a sibling of the inner box inside the outer frame. It fills
            // the frame at the target ratio and draws over the video.
            EffectComposables.eftsOverlay(0, composerImpl,
                    AspectRatioModifiers.aspectRatio(((Number) aspectState.getValue()).floatValue(), overlayModifier, false),
                    currentEftsViewModel);
            // Closes the outer box. Every startReusableNode must be balanced by endNode, or later
            // nodes are attached to the wrong parent.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            currentModifier = modifier;
            currentEftsViewModel = eftsViewModel;
        }
        HdmiOutViewModel restartViewModel = hdmiViewModel;
        // endRestartGroup returns null when nothing in the body can invalidate it. Only then is
        // the restart lambda skipped.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the size, the modifier and both resolved view models, so
            // the function is rerun with the same inputs.
            RestartLambda restart = new RestartLambda(5);
            restart.size = size;
            restart.modifier = currentModifier;
            restart.hdmiViewModel = restartViewModel;
            restart.eftsViewModel = currentEftsViewModel;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Shows a single LabelBadge in a row with a translucent black background. The badge's title
     * switches between two string resources depending on whether output is active, and its value
     * is the view model's status text.
     */
    public static final void StatusLabel(HdmiOutViewModel viewModel, Modifier modifier, float scale, Composer composer,
            int changed) {
        // getClass on a null modifier throws NullPointerException, so a null modifier fails here
        // before any group is opened.
        modifier.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(661389672);
        // Slots 0, 1 and 2 hold the view model, the modifier and the scale; each is compared and
        // marked 4/32/256 when changed, or 2/16/128 when not.
        int dirty = (composerImpl.changedInstance(viewModel) ? 4 : 2) | changed | (composerImpl.changed(modifier) ? 32 : 16)
                | (composerImpl.changed(scale) ? 256 : 128);
        // Mask 0x93 tests the low bit of the three slots and bit 0. The body is skipped only when
        // the result is 146, meaning all three report unchanged and nothing is forced.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            State outputActive = SnapshotStateKt.collectAsState(viewModel.outputActive, null, composerImpl, 0, 1);
            State statusText = SnapshotStateKt.collectAsState(viewModel.statusText, null, composerImpl, 0, 1);
            // The background is black at 0.4 alpha in a rectangular shape, drawn behind the row's
            // content.
            Modifier backgroundModifier = StyleUtils.background(modifier, Colors.withAlpha(Colors.black, 0.4F),
                    StyleUtils.rectangleShape);
            VerticalAlignment centerVertically = Alignment.Companion.getCenterVertically();
            // The row centres its content both horizontally and vertically.
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(LayoutHelpers.centerArrangement, centerVertically,
                    composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, backgroundModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(composerImpl, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeHelpers.set(composerImpl, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHashValue = keyHash;
            ComposeHelpers.set(composerImpl, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            ComposeHelpers.set(composerImpl, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), rowModifier);
            // The horizontal padding is the density-derived value for 14 times scale, so at scale
            // 0.75 the badge gets three quarters of the padding it has at scale 1.
            float horizontalPadding = FloatBox.of(((Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity())).h0(14.0F)).value * scale;
            // dirty << 3 & 0x1c00 moves this function's scale slot (bits 7 to 9) into LabelBadge's
            // slot 3 (bits 10 to 12), where LabelBadge keeps its scale. The other LabelBadge slots
            // are left uncertain, so LabelBadge compares them itself.
            LabelBadge(ComposeUtils.paddingSymmetric(Modifier.Companion, horizontalPadding, 0.0F, 2),
                    ((Boolean) outputActive.getValue()).booleanValue() ? 2131886335 : 2131886590,
                    (String) statusText.getValue(), scale, composerImpl, dirty << 3 & 0x1c00);
            // Closes the row node that was opened above.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ScopeUpdateLambda restart = new ScopeUpdateLambda(3);
            restart.viewModel = viewModel;
            restart.modifier = modifier;
            restart.scale = scale;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Wires up the effects that start and stop the output for a display and works out a rotation
     * from the device rotation. It then hands the mode, display, size and rotation to a content
     * lambda through ContentWrappers.
     */
    public static final void DisplayPreview(Display.Mode mode, Display display, Size size, HdmiOutViewModel hdmiViewModel,
            HdmiEftsViewModel eftsViewModel, Composer composer, int changed) {
        // Fails with NullPointerException on a null size before any composer group is opened.
        size.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(44078387);
        // The constant 0x12000 sets bits 13 and 16, so those slots count as unchanged without any
        // comparison.
        int dirty = (composerImpl.changedInstance(mode) ? 4 : 2) | changed | (composerImpl.changedInstance(display) ? 32 : 16)
                | (composerImpl.changedInstance(size) ? 256 : 128) | 0x12000;
        boolean fallback = false;
        // Mask 0x12493 tests bit 0 and the low bit of every slot up to bit 16. The body is skipped
        // only when all of them, apart from bit 0, are set, giving 74898.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            composerImpl.startDefaults();
            // As in HdmiOutContent, bit 0 with valid defaults reuses the passed view models.
            // Otherwise both are fetched from the current ViewModelStoreOwner and replace the
            // parameters.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                ViewModelStoreOwner owner = ViewModelLocals.current(composerImpl);
                if (owner == null) {
                    ThrowHelpers.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = ViewModelFactories.factoryFor(owner, composerImpl);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                ReflectionFactory reflectionFactory = Reflection.factory;
                hdmiViewModel = (HdmiOutViewModel) ViewModels.get(reflectionFactory.kotlinClass(HdmiOutViewModel.class), owner,
                        factory, extras, composerImpl);
                ViewModelStoreOwner eftsOwner = ViewModelLocals.current(composerImpl);
                if (eftsOwner == null) {
                    ThrowHelpers.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory eftsFactory = ViewModelFactories.factoryFor(eftsOwner, composerImpl);
                CreationExtras eftsExtras = eftsOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) eftsOwner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                eftsViewModel = (HdmiEftsViewModel) ViewModels.get(reflectionFactory.kotlinClass(HdmiEftsViewModel.class),
                        eftsOwner, eftsFactory, eftsExtras, composerImpl);
            }
            composerImpl.endDefaults();
            // The Android Context comes from the composition local. The disposable effect below
            // needs it.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            State activeSourceId = SnapshotStateKt.collectAsState(hdmiViewModel.activeSourceId, null, composerImpl, 0, 1);
            // The started flag begins as false and is remembered across recompositions. It is
            // shared by the launched effect and the disposable effect, and both receive the same
            // MutableState.
            Object rememberedStarted = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedStarted == empty) {
                rememberedStarted = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedStarted);
            }
            MutableState started = (MutableState) rememberedStarted;
            UUID sourceId = (UUID) activeSourceId.getValue();
            // The suspend block is rebuilt only when the HdmiOutViewModel instance changes, so it
            // always refers to the current view model.
            boolean viewModelChanged = composerImpl.changedInstance(hdmiViewModel);
            Object rememberedEffect = composerImpl.rememberedValue();
            if (viewModelChanged || rememberedEffect == empty) {
                rememberedEffect = new HdmiOutScreenKt$HdmiOutScreen$1$1(hdmiViewModel, started, null);
                composerImpl.updateRememberedValue(rememberedEffect);
            }
            // The effect is keyed on the active source id. Each time the id changes, the running
            // block is cancelled and started again, and a null id counts as a key of its own.
            ComposeCalls.launchedEffect(composerImpl, (Function2) rememberedEffect, sourceId);
            // The disposable lambda is rebuilt when any of the three captured objects changes;
            // plain | is used so every changedInstance call runs and records its slot.
            boolean inputsChanged = composerImpl.changedInstance(eftsViewModel) | composerImpl.changedInstance(context) | composerImpl.changedInstance(hdmiViewModel);
            Object rememberedDisposable = composerImpl.rememberedValue();
            if (inputsChanged || rememberedDisposable == empty) {
                EffectLambda effect = new EffectLambda(6);
                rememberedDisposable = effect;
                effect.eftsViewModel = eftsViewModel;
                effect.context = context;
                effect.viewModel = hdmiViewModel;
                effect.started = started;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(rememberedDisposable);
            }
            Function1 disposable = (Function1) rememberedDisposable;
            // The effect is keyed only on Unit.INSTANCE, so its key never changes while this
            // function stays in the composition.
            EffectComposables.disposableEffect(Unit.INSTANCE, null, disposable, composerImpl, 6);
            State displayRotation = SnapshotStateKt.collectAsState(hdmiViewModel.displayRotation, null, composerImpl, 0, 1);
            float rotation;
            // Rotation is applied only while rotateWithDevice is true; otherwise it is 0.
            if ((Boolean) SnapshotStateKt.collectAsState(hdmiViewModel.rotateWithDevice, null, composerImpl, 0, 1).getValue()) {
                int degrees = ((Number) displayRotation.getValue()).intValue();
                // The display rotation in degrees maps to the opposite angle: 90 gives -90 and 270
                // gives 90. Any other value, such as 0 or 180, gives 0.
                if (degrees == 90) {
                    rotation = -90.0F;
                } else if (degrees == 270) {
                    rotation = 90.0F;
                } else {
                    rotation = 0.0F;
                }
            } else {
                rotation = 0.0F;
            }
            // Because fallback is false, rotated is simply rotation != 0. For example, 270 degrees
            // gives 90 and rotated true, while 180 gives 0 and rotated false.
            boolean rotated = !(rotation == 0.0F ? true : fallback);
            // Fills the content lambda's fields before the fence so the lambda is fully set up
            // when it is passed on.
            DisplayPreviewLambda content = new DisplayPreviewLambda();
            content.viewModel = hdmiViewModel;
            content.rotation = rotation;
            content.rotated = rotated;
            content.mode = mode;
            content.display = display;
            content.size = size;
            VarHandle.storeStoreFence();
            // rememberComposableLambda with a fixed key keeps one lambda instance across
            // recompositions of this call site.
            ContentWrappers.provideContent(ComposeUtils.rememberComposableLambda(-2090098096, content, composerImpl),
                    composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Restart data holds the resolved view models, so a restarted pass with bit 0 clear in
            // its flags would still fetch them again from the owner.
            DisplayPreviewHolder restart = new DisplayPreviewHolder(3);
            restart.mode = mode;
            restart.display = display;
            restart.size = size;
            restart.hdmiViewModel = hdmiViewModel;
            restart.eftsViewModel = eftsViewModel;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Builds the non-detailed panel: a full-width box with constraints, padded by the scaled
     * content insets, whose content lambda receives the density, the scale and every status State
     * collected here.
     */
    public static final void InfoPanel(HdmiOutViewModel viewModel, Modifier modifier, float scale, Composer composer,
            int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-377943544);
        // Same three-slot dirty layout as StatusLabel: view model in slot 0, modifier in slot 1,
        // scale in slot 2.
        int dirty = changed | (composerImpl.changedInstance(viewModel) ? 4 : 2) | (composerImpl.changed(modifier) ? 32 : 16)
                | (composerImpl.changed(scale) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Density density = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            State showIndicators = SnapshotStateKt.collectAsState(viewModel.showIndicators, null, composerImpl, 0, 1);
            State showBusyOverlay = SnapshotStateKt.collectAsState(viewModel.showBusyOverlay, null, composerImpl, 0, 1);
            State showScopes = SnapshotStateKt.collectAsState(viewModel.showScopes, null, composerImpl, 0, 1);
            State outputActive = SnapshotStateKt.collectAsState(viewModel.outputActive, null, composerImpl, 0, 1);
            State streamingState = SnapshotStateKt.collectAsState(viewModel.streamingState, null, composerImpl, 0, 1);
            State audioActive = SnapshotStateKt.collectAsState(viewModel.audioActive, null, composerImpl, 0, 1);
            State lutActive = SnapshotStateKt.collectAsState(viewModel.lutActive, null, composerImpl, 0, 1);
            State extendedControls = SnapshotStateKt.collectAsState(viewModel.sourceRegistry.extendedControls, null, composerImpl, 0, 1);
            State focusActive = SnapshotStateKt.collectAsState(viewModel.focusActive, null, composerImpl, 0, 1);
            State stabilizationActive = SnapshotStateKt.collectAsState(viewModel.stabilizationActive, null, composerImpl, 0, 1);
            // The content insets are scaled by scale once and unpacked into start, end and bottom
            // padding. Start and end both use the horizontal component, and the top is 0.
            long insets = PackedPadding.scale(density.j(LayoutDimens.contentInsets), scale);
            float startPadding = PackedPadding.horizontal(insets);
            float endPadding = PackedPadding.horizontal(insets);
            float bottomPadding = PackedPadding.bottom(insets);
            // Padding is applied before fillMaxWidth, and the caller's modifier is chained last,
            // so the caller's settings apply inside the padded full-width area.
            Modifier panelModifier = SizeKt.fillMaxWidth(
                    ComposeUtils.padding(Modifier.Companion, startPadding, 0.0F, endPadding, bottomPadding, 2), 1.0F)
                    .then(modifier);
            // Each State is handed over, not its current value. The content lambda reads the
            // values itself, so only the parts that read a changed state recompose.
            InfoPanelLambda content = new InfoPanelLambda();
            content.density = density;
            content.scale = scale;
            content.viewModel = viewModel;
            content.showScopes = showScopes;
            content.outputActive = outputActive;
            content.streamingState = streamingState;
            content.audioActive = audioActive;
            content.lutActive = lutActive;
            content.focusActive = focusActive;
            content.stabilizationActive = stabilizationActive;
            content.modifier = modifier;
            content.showIndicators = showIndicators;
            content.extendedControls = extendedControls;
            content.showBusyOverlay = showBusyOverlay;
            VarHandle.storeStoreFence();
            // The box measures with the incoming constraints, and its content lambda is remembered
            // under a fixed key.
            BoxWithConstraintsLayout.boxWithConstraints(panelModifier, null,
                    ComposeUtils.rememberComposableLambda(-913107618, content, composerImpl), composerImpl, 3072, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ScopeUpdateLambda restart = new ScopeUpdateLambda(1);
            restart.viewModel = viewModel;
            restart.modifier = modifier;
            restart.scale = scale;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Draws a centred column with a bold title from a string resource above a larger bold value
     * string. Both font sizes, the line heights and the gap between them grow in proportion to
     * scale.
     */
    public static final void LabelBadge(Modifier modifier, int labelRes, String value, float scale, Composer composer,
            int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1954257260);
        int dirty;
        // A slot is compared here only when the caller left it uncertain (zero). A non-zero slot
        // from the caller, such as the scale bits StatusLabel passes, is trusted as given.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // labelRes is an int, so changed(int) compares by value. The same id on the next pass
        // marks the slot as unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(labelRes) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(value) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(scale) ? 2048 : 1024;
        }
        // Skipped only when all four slots report unchanged and bit 0 is clear, which makes the
        // masked value 1170.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The gap between title and value is 6 times scale, for example 4.5 at scale 0.75.
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(LayoutHelpers.spacedBy(6.0F * scale),
                    Alignment.Companion.getCenterHorizontally(), composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(composerImpl, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeHelpers.set(composerImpl, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHashValue = keyHash;
            ComposeHelpers.set(composerImpl, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            ComposeHelpers.set(composerImpl, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), columnModifier);
            // Density is read from the composition local at composition time, so a density change
            // recomposes this badge.
            Density density = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            long labelSize = density.t(14.0F);
            TextUnitPacking.validate(labelSize);
            // Masking with 0xff00000000L keeps the unit-type bits of the packed text unit, and the
            // float value is multiplied by scale. A value of 14 at scale 0.8 becomes 11.2 in the
            // same unit.
            long labelFontSize = TextUnitPacking.pack(labelSize & 0xff00000000L, TextUnitValues.value(labelSize) * scale);
            TextWeight weight = TextWeight.bold;
            // The line height is the scaled font size plus the density value for 6. dirty >> 3 &
            // 0xe moves the labelRes slot into slot 0 of the text call, which is where it reads
            // that argument.
            ComposeCalls.resourceText(labelRes, labelFontSize, null, weight, 0L, 0, 1, 0, 0, 0L,
                    TextUnitMath.plus(density.t(6.0F), labelFontSize), null, composerImpl, dirty >> 3 & 0xe | 0x180c00, 2996);
            long valueSize = density.t(32.0F);
            TextUnitPacking.validate(valueSize);
            long valueFontSize = TextUnitPacking.pack(valueSize & 0xff00000000L, TextUnitValues.value(valueSize) * scale);
            // The value text starts from the density value for 32 and is scaled the same way.
            // dirty >> 6 & 0xe passes the value string's slot as slot 0.
            ComposeCalls.text(value, valueFontSize, null, weight, 0L, 0, 1, 0, 0, 0L,
                    TextUnitMath.plus(density.t(6.0F), valueFontSize), null, composerImpl, dirty >> 6 & 0xe | 0x180c00, 0,
                    2996);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda also keeps the caller's original flags, so a rerun trusts the
            // same slots this pass trusted.
            LabelBadgeLambda restart = new LabelBadgeLambda();
            restart.modifier = modifier;
            restart.labelRes = labelRes;
            restart.value = value;
            restart.scale = scale;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Hosts the output view for one source inside a movable group keyed by sourceId. It passes a
     * view factory and an update lambda to d.a, using a coroutine scope that is remembered across
     * passes.
     */
    public static final void HdmiOutputView(Size size, HdmiOutViewModel viewModel, UUID sourceId, Composer composer,
            int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-689606194);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(size) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The view model slot is never compared and is marked unchanged (0x10) unless the caller
        // set it; only size and sourceId can trigger the body.
        if ((changed & 0x30) == 0) {
            dirty |= 0x10;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(sourceId) ? 256 : 128;
        }
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composerImpl.startDefaults();
            // A null view model, as HdmiOutContent passes, is replaced here by the owner's
            // HdmiOutViewModel whenever bit 0 is clear or the defaults are invalid.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                ViewModelStoreOwner owner = ViewModelLocals.current(composerImpl);
                if (owner == null) {
                    ThrowHelpers.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = ViewModelFactories.factoryFor(owner, composerImpl);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                viewModel = (HdmiOutViewModel) ViewModels.get(Reflection.factory.kotlinClass(HdmiOutViewModel.class), owner,
                        factory, extras, composerImpl);
            }
            composerImpl.endDefaults();
            // The coroutine scope is remembered outside the movable group, so it outlives changes
            // of sourceId and is created only on the first composition.
            Object rememberedScope = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedScope == empty) {
                rememberedScope = ComposeCalls.createCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            // Keying the group by sourceId gives each source its own group. When the id changes,
            // the remembered factory, the update lambda and the hosted view under the old key are
            // dropped and new ones are created.
            composerImpl.startMovableGroup(-1286579155, sourceId);
            Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // The factory captures size, the view model and sourceId, and is rebuilt when any of
            // them changes; all three changedInstance calls run because | does not short-circuit.
            boolean inputsChanged = composerImpl.changedInstance(size) | composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(sourceId);
            Object rememberedFactory = composerImpl.rememberedValue();
            if (inputsChanged || rememberedFactory == empty) {
                ViewFactoryLambda viewFactoryLambda = new ViewFactoryLambda(11);
                rememberedFactory = viewFactoryLambda;
                viewFactoryLambda.size = size;
                viewFactoryLambda.viewModel = viewModel;
                viewFactoryLambda.sourceId = sourceId;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(rememberedFactory);
            }
            Function1 viewFactory = (Function1) rememberedFactory;
            // The update lambda holds only the coroutine scope, so it is rebuilt only if that
            // remembered scope changes.
            boolean scopeChanged = composerImpl.changedInstance(coroutineScope);
            Object rememberedUpdate = composerImpl.rememberedValue();
            if (scopeChanged || rememberedUpdate == empty) {
                HdmiPreviewSurfaceUpdate update = new HdmiPreviewSurfaceUpdate();
                rememberedUpdate = update;
                update.scope = coroutineScope;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(rememberedUpdate);
            }
            // Passes the remembered factory, the fill-size modifier and the update lambda to d.a;
            // 48 marks the modifier argument's slot.
            androidx.compose.ui.viewinterop.d.a(viewFactory, fillModifier, (Function1) rememberedUpdate, composerImpl, 48, 0);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved view model, not null, together with the
            // caller's flags.
            ViewRestartLambda restart = new ViewRestartLambda(11);
            restart.size = size;
            restart.viewModel = viewModel;
            restart.sourceId = sourceId;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Lays out three LabelBadges in a centred row with a translucent background, for resolution,
     * frame rate and bitrate, at weights 0.3, 0.4 and 0.25 of the row width.
     */
    public static final void ResolutionRow(HdmiOutViewModel viewModel, Modifier modifier, float scale, Composer composer,
            int changed) {
        modifier.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1063479013);
        int dirty = changed | (composerImpl.changedInstance(viewModel) ? 4 : 2) | (composerImpl.changed(modifier) ? 32 : 16)
                | (composerImpl.changed(scale) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            State resolution = SnapshotStateKt.collectAsState(viewModel.resolution, null, composerImpl, 0, 1);
            State frameRate = SnapshotStateKt.collectAsState(viewModel.frameRate, null, composerImpl, 0, 1);
            State bitrate = SnapshotStateKt.collectAsState(viewModel.bitrate, null, composerImpl, 0, 1);
            Modifier backgroundModifier = StyleUtils.background(modifier, Colors.withAlpha(Colors.black, 0.4F),
                    StyleUtils.rectangleShape);
            VerticalAlignment centerVertically = Alignment.Companion.getCenterVertically();
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(LayoutHelpers.centerArrangement, centerVertically,
                    composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, backgroundModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(composerImpl, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeHelpers.set(composerImpl, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHashValue = keyHash;
            ComposeHelpers.set(composerImpl, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            ComposeHelpers.set(composerImpl, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), rowModifier);
            // The start padding is 5 times scale; the first two badges pad only the start, and the
            // last pads both sides.
            float startPadding = 5.0F * scale;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier firstModifier = WeightModifiers.weight(
                    ComposeUtils.padding(modifierCompanion, startPadding, 0.0F, 0.0F, 0.0F, 14), 0.3F);
            // Number.intValue truncates, so a resolution value of 1080 shows as "1080" and a
            // bitrate of 12.7 shows as "12".
            String resolutionText = String.valueOf(((Number) resolution.getValue()).intValue());
            // Moves this function's scale slot (bits 7 to 9) into LabelBadge's scale slot (bits 10
            // to 12). All three badges share it, since they all take the same scale.
            int badgeChanged = dirty << 3 & 0x1c00;
            LabelBadge(firstModifier, 2131887001, resolutionText, scale, composerImpl, badgeChanged);
            LabelBadge(WeightModifiers.weight(ComposeUtils.padding(modifierCompanion, startPadding, 0.0F, 0.0F, 0.0F, 14), 0.4F),
                    2131887053, (String) frameRate.getValue(), scale, composerImpl, badgeChanged);
            // Unlike the first two badges, the bitrate badge pads symmetrically. Its weight of
            // 0.25 leaves the row's weights summing to 0.95.
            LabelBadge(WeightModifiers.weight(ComposeUtils.paddingSymmetric(modifierCompanion, startPadding, 0.0F, 2), 0.25F),
                    2131887154, String.valueOf(((Number) bitrate.getValue()).intValue()), scale, composerImpl,
                    badgeChanged);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ScopeUpdateLambda restart = new ScopeUpdateLambda(2);
            restart.viewModel = viewModel;
            restart.modifier = modifier;
            restart.scale = scale;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Chooses between the detailed and the compact panel and passes the view model, the modifier
     * and the scale straight through.
     */
    public static final void ContentSwitch(HdmiOutViewModel viewModel, Modifier modifier, float scale, boolean detailed,
            Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(950307952);
        // Adds slot 3 for the detailed flag, so toggling it marks the body for execution even when
        // the other inputs are unchanged.
        int dirty = changed | (composerImpl.changedInstance(viewModel) ? 4 : 2) | (composerImpl.changed(modifier) ? 32 : 16)
                | (composerImpl.changed(scale) ? 256 : 128) | (composerImpl.changed(detailed) ? 2048 : 1024);
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Each branch is a replace group with its own key. Switching the flag discards the
            // other branch's remembered state instead of reusing it.
            if (detailed) {
                composerImpl.startReplaceGroup(-1800059346);
                // dirty & 0x3fe passes slots 0 to 2 (bits 1 to 9) unchanged and drops bit 0, so
                // the child sees the same change flags for its first three parameters.
                DetailsLayout(viewModel, modifier, scale, composerImpl, dirty & 0x3fe);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1799985876);
                InfoPanel(viewModel, modifier, scale, composerImpl, dirty & 0x3fe);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ContentSwitchLambda restart = new ContentSwitchLambda();
            restart.viewModel = viewModel;
            restart.modifier = modifier;
            restart.scale = scale;
            restart.detailed = detailed;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Shows the status overlay unless the overlay is off and there is no current source. When
     * shown, it collects the recording, torch, production and histogram states into a z-raised box
     * with constraints, whose content lambda lays them out.
     */
    public static final void StatusSection(Modifier modifier, float scale, boolean expanded, HdmiOutViewModel hdmiViewModel,
            HdmiEftsViewModel eftsViewModel, LutViewModel lutViewModel, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1618229729);
        int dirty;
        // The first three slots (modifier, scale, expanded) are compared when uncertain, while the
        // three view model slots below are marked unchanged without any comparison.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(scale) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(expanded) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= 0x400;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= 0x10000;
        }
        HdmiOutViewModel currentHdmiViewModel;
        HdmiEftsViewModel currentEftsViewModel;
        LutViewModel currentLutViewModel;
        // The labelled block lets the "no source" case break out to the shared restart code
        // without running the panel.
        section: {
            if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
                composerImpl.startDefaults();
                // Bit 0 with valid defaults reuses all three passed view models. Otherwise each is
                // fetched from the current owner, and a missing owner returns before the panel is
                // built.
                if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                    composerImpl.skipToGroupEnd();
                    currentHdmiViewModel = hdmiViewModel;
                    currentEftsViewModel = eftsViewModel;
                    currentLutViewModel = lutViewModel;
                } else {
                    ViewModelStoreOwner owner = ViewModelLocals.current(composerImpl);
                    if (owner == null) {
                        ThrowHelpers.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return;
                    }
                    ViewModelFactory factory = ViewModelFactories.factoryFor(owner, composerImpl);
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                            : CreationExtras.Empty.INSTANCE;
                    ReflectionFactory reflectionFactory = Reflection.factory;
                    currentHdmiViewModel = (HdmiOutViewModel) ViewModels.get(
                            reflectionFactory.kotlinClass(HdmiOutViewModel.class), owner, factory, extras, composerImpl);
                    ViewModelStoreOwner eftsOwner = ViewModelLocals.current(composerImpl);
                    if (eftsOwner == null) {
                        ThrowHelpers.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return;
                    }
                    ViewModelFactory eftsFactory = ViewModelFactories.factoryFor(eftsOwner, composerImpl);
                    CreationExtras eftsExtras = eftsOwner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) eftsOwner).getDefaultViewModelCreationExtras()
                            : CreationExtras.Empty.INSTANCE;
                    currentEftsViewModel = (HdmiEftsViewModel) ViewModels.get(
                            reflectionFactory.kotlinClass(HdmiEftsViewModel.class), eftsOwner, eftsFactory, eftsExtras,
                            composerImpl);
                    ViewModelStoreOwner lutOwner = ViewModelLocals.current(composerImpl);
                    if (lutOwner == null) {
                        ThrowHelpers.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return;
                    }
                    ViewModelFactory lutFactory = ViewModelFactories.factoryFor(lutOwner, composerImpl);
                    CreationExtras lutExtras = lutOwner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) lutOwner).getDefaultViewModelCreationExtras()
                            : CreationExtras.Empty.INSTANCE;
                    currentLutViewModel = (LutViewModel) ViewModels.get(reflectionFactory.kotlinClass(LutViewModel.class),
                            lutOwner, lutFactory, lutExtras, composerImpl);
                }
                composerImpl.endDefaults();
                State showOverlay = SnapshotStateKt.collectAsState(currentHdmiViewModel.showOverlay, null, composerImpl, 0, 1);
                State activeSourceId = SnapshotStateKt.collectAsState(currentHdmiViewModel.activeSourceId, null, composerImpl, 0, 1);
                // The visibility rule matches HdmiOutContent's alpha: with the overlay off, a null
                // or stale active source hides the section.
                if (!(Boolean) showOverlay.getValue()) {
                    UUID value = (UUID) activeSourceId.getValue();
                    if (value == null || currentHdmiViewModel.sourceRegistry.isStale(value)) {
                        // Even the hidden case opens and closes a replace group with its own key,
                        // so the composer sees a consistent group where the panel would be.
                        composerImpl.startReplaceGroup(-1963157853);
                        composerImpl.endReplaceGroup();
                        break section;
                    }
                }
                // The visible branch runs under a different group key. Switching between hidden
                // and shown therefore replaces the group rather than reusing it.
                composerImpl.startReplaceGroup(-1968317462);
                Density density = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
                float barWidth = LayoutDimens.barWidth;
                float barHeight = density.m0(50.0F);
                // The insets and the histogram height are multiplied by scale here once and handed
                // to the content lambda ready for use.
                long insets = PackedPadding.scale(density.j(LayoutDimens.contentInsets), scale);
                float histogramHeight = density.h0(140.0F) * scale;
                State histogramVisible = SnapshotStateKt.collectAsState(currentHdmiViewModel.histogramVisible, null, composerImpl, 0, 1);
                State sendSnapshot = SnapshotStateKt.collectAsState(currentHdmiViewModel.sendSnapshot, null, composerImpl, 0, 1);
                State productionMode = SnapshotStateKt.collectAsState(currentHdmiViewModel.productionMode, null, composerImpl, 0, 1);
                State cameraSettingsExpanded = SnapshotStateKt.collectAsState(currentHdmiViewModel.cameraSettingsExpanded, null, composerImpl, 0, 1);
                State streamingState = SnapshotStateKt.collectAsState(currentHdmiViewModel.streamingState, null, composerImpl, 0, 1);
                State isRecording = SnapshotStateKt.collectAsState(currentHdmiViewModel.isRecording, null, composerImpl, 0, 1);
                State isTorchActive = SnapshotStateKt.collectAsState(currentHdmiViewModel.isTorchActive, null, composerImpl, 0, 1);
                State isProductionBusy = SnapshotStateKt.collectAsState(currentHdmiViewModel.isProductionBusy, null, composerImpl, 0, 1);
                // zIndex 1 draws this section above siblings that sit at the default z-index 0.
                Modifier sectionModifier = ModifierExtensions.zIndex(modifier, 1.0F);
                StatusSectionLambda content = new StatusSectionLambda();
                content.expanded = expanded;
                content.scale = scale;
                content.eftsViewModel = currentEftsViewModel;
                content.lutViewModel = currentLutViewModel;
                content.viewModel = currentHdmiViewModel;
                content.isRecording = isRecording;
                content.cameraSettingsExpanded = cameraSettingsExpanded;
                content.streamingState = streamingState;
                content.isTorchActive = isTorchActive;
                content.isProductionBusy = isProductionBusy;
                content.insets = insets;
                content.barHeight = barHeight;
                content.histogramHeight = histogramHeight;
                content.histogramVisible = histogramVisible;
                content.sendSnapshot = sendSnapshot;
                content.productionMode = productionMode;
                VarHandle.storeStoreFence();
                // The content lambda receives the State objects rather than their values, so it
                // reads them during its own composition.
                BoxWithConstraintsLayout.boxWithConstraints(sectionModifier, null,
                        ComposeUtils.rememberComposableLambda(910098256, content, composerImpl), composerImpl, 3072, 6);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.skipToGroupEnd();
                // The skip path keeps the caller's view model arguments, so the restart lambda
                // reruns with the same instances.
                currentHdmiViewModel = hdmiViewModel;
                currentEftsViewModel = eftsViewModel;
                currentLutViewModel = lutViewModel;
            }
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart data keeps the caller's flags, so on a rerun the view model slots are
            // again marked unchanged and bit 0 decides whether defaults are recomputed.
            StatusSectionHolder restart = new StatusSectionHolder();
            restart.modifier = modifier;
            restart.scale = scale;
            restart.expanded = expanded;
            restart.hdmiViewModel = currentHdmiViewModel;
            restart.eftsViewModel = currentEftsViewModel;
            restart.lutViewModel = currentLutViewModel;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Renders StatusSection at full size with no view models passed in, using the given scale and
     * expanded flag.
     */
    public static final void StatusSectionPreview(float scale, boolean expanded, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-205470680);
        int dirty = (composerImpl.changed(scale) ? 4 : 2) | changed | (composerImpl.changed(expanded) ? 32 : 16);
        // Two slots: scale in slot 0 and expanded in slot 1. Mask 0x13 skips only when both are
        // unchanged and bit 0 is clear, which gives 18.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            int shifted = dirty << 3;
            // Shifting by 3 moves scale from slot 0 to slot 1 (0x70) and expanded from slot 1 to
            // slot 2 (0x380). The constant 6 marks the modifier slot static. Bit 0 stays clear, so
            // StatusSection fetches all three view models from the owner in place of the nulls.
            StatusSection(fillModifier, scale, expanded, null, null, null, composerImpl, shifted & 0x70 | 6 | shifted & 0x380);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            StatusSectionPreviewLambda restart = new StatusSectionPreviewLambda(0);
            restart.scale = scale;
            restart.expanded = expanded;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Builds the detailed panel: a padded column holding two full-width rows of equal height. The
     * top row holds the status label, the middle indicator or selector, and the resolution row.
     * The bottom row holds the optional histogram, the centred status icons and an optional busy
     * overlay.
     */
    public static final void DetailsLayout(HdmiOutViewModel viewModel, Modifier modifier, float scale, Composer composer,
            int changed) {
        BoxAlignment center = Alignment.Companion.getCenter();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(125591542);
        int dirty = changed | (composerImpl.changedInstance(viewModel) ? 4 : 2) | (composerImpl.changed(modifier) ? 32 : 16)
                | (composerImpl.changed(scale) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Density density = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            StateFlow showIndicatorsFlow = viewModel.showIndicators;
            StateFlow outputActiveFlow = viewModel.outputActive;
            State showIndicators = SnapshotStateKt.collectAsState(showIndicatorsFlow, null, composerImpl, 0, 1);
            State showBusyOverlay = SnapshotStateKt.collectAsState(viewModel.showBusyOverlay, null, composerImpl, 0, 1);
            State showScopes = SnapshotStateKt.collectAsState(viewModel.showScopes, null, composerImpl, 0, 1);
            State outputActive = SnapshotStateKt.collectAsState(outputActiveFlow, null, composerImpl, 0, 1);
            State stabilizationActive = SnapshotStateKt.collectAsState(viewModel.stabilizationActive, null, composerImpl, 0, 1);
            State focusActive = SnapshotStateKt.collectAsState(viewModel.focusActive, null, composerImpl, 0, 1);
            State streamingState = SnapshotStateKt.collectAsState(viewModel.streamingState, null, composerImpl, 0, 1);
            State audioActive = SnapshotStateKt.collectAsState(viewModel.audioActive, null, composerImpl, 0, 1);
            State lutActive = SnapshotStateKt.collectAsState(viewModel.lutActive, null, composerImpl, 0, 1);
            State extendedControls = SnapshotStateKt.collectAsState(viewModel.sourceRegistry.extendedControls, null, composerImpl, 0, 1);
            // Insets are scaled once. Their horizontal part pads both sides of the column and
            // their bottom part pads its bottom.
            long insets = PackedPadding.scale(density.j(LayoutDimens.contentInsets), scale);
            // Both rows are this density value for 77 times scale, so they shrink and grow
            // together with the rest of the panel.
            float rowHeight = density.h0(77.0F) * scale;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowModifier = SizeModifiers.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), rowHeight);
            // The side slots take 0.28 of the row width. Both rows put one at centre-start and one
            // at centre-end, leaving the middle for centred content.
            Modifier sideModifier = SizeModifiers.height(SizeKt.fillMaxWidth(modifierCompanion, 0.28F), rowHeight);
            Modifier paddedModifier = ComposeUtils.padding(modifier, PackedPadding.horizontal(insets), 0.0F,
                    PackedPadding.horizontal(insets), PackedPadding.bottom(insets), 2);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(LayoutHelpers.spacedBy(6.0F * scale),
                    Alignment.Companion.getCenterHorizontally(), composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Opens the column node; this and the row and box nodes below must be closed by
            // endNode in reverse order.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.set(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.set(composerImpl, setKeyHash, keyHashValue);
            Function1 applyKeyHash = d.g;
            ComposeHelpers.applyCompositeKeyHash(composerImpl, applyKeyHash);
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.set(composerImpl, setModifier, columnModifier);
            BoxAlignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy topRowPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
            int topRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap topRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier topRowModifier = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(composerImpl, setMeasurePolicy, topRowPolicy);
            ComposeHelpers.set(composerImpl, setLocalMap, topRowLocalMap);
            KeyHashHelpers.setCompositeKeyHash(topRowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            ComposeHelpers.set(composerImpl, setModifier, topRowModifier);
            // Alignment goes through BoxScopeImpl, so each child is placed within the row box that
            // encloses it.
            BoxAlignment centerStart = Alignments.centerStart;
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            Modifier labelModifier = boxScope.align(sideModifier, centerStart);
            // Only the view model's slot is passed to children whose first parameter is the view
            // model; their modifier and scale slots stay uncertain and are compared by the child.
            int viewModelChanged = dirty & 0xe;
            // The label is drawn at 0.75 of the panel scale, so at scale 1.0 it renders at 0.75.
            StatusLabel(viewModel, labelModifier, 0.75F * scale, composerImpl, viewModelChanged);
            // The centre slot holds nothing unless showIndicators is true. Each outcome uses its
            // own replace group key, so the selector and the indicator never share remembered
            // state.
            if ((Boolean) showIndicators.getValue()) {
                composerImpl.startReplaceGroup(535490063);
                // Extended controls choose the option selector; otherwise a status indicator shows
                // the second value of the streaming state pair.
                if ((Boolean) extendedControls.getValue()) {
                    composerImpl.startReplaceGroup(535541709);
                    Modifier selectorModifier = boxScope.align(
                            ComposeCalls.intrinsicHeight(SizeModifiers.height(modifierCompanion, rowHeight), IntrinsicSize.Min),
                            center);
                    StateFlow selectorOptions = viewModel.selectorOptions;
                    // Both callbacks are remembered without keys, so they are created once and the
                    // same instances are passed on every later pass.
                    Object rememberedFirst = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (rememberedFirst == empty) {
                        rememberedFirst = new DefaultValueProvider(10);
                        composerImpl.updateRememberedValue(rememberedFirst);
                    }
                    Function0 firstCallback = (Function0) rememberedFirst;
                    Object rememberedSecond = composerImpl.rememberedValue();
                    if (rememberedSecond == empty) {
                        rememberedSecond = new DefaultValueProvider(15);
                        composerImpl.updateRememberedValue(rememberedSecond);
                    }
                    // dirty << 3 & 0x1c00 moves this function's scale slot into the selector's
                    // slot 3, where it takes scale; the selector also observes outputActiveFlow
                    // directly.
                    SelectorComposables.optionSelector(selectorModifier, selectorOptions, outputActiveFlow, scale, false,
                            firstCallback, (Function0) rememberedSecond, composerImpl, dirty << 3 & 0x1c00 | 0x1b0000, 16);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(536094501);
                    Modifier indicatorModifier = boxScope.align(
                            ComposeCalls.intrinsicHeight(SizeModifiers.height(modifierCompanion, rowHeight), IntrinsicSize.Min),
                            center);
                    // The streaming state is a Pair: its second value drives this indicator, and
                    // its first value drives the streaming icon further down.
                    ComposeHelpers.statusIndicator(null, (Boolean) ((Pair) streamingState.getValue()).getSecond(), false,
                            scale, 0.0F, indicatorModifier, composerImpl, dirty << 3 & 0x1c00 | 0x6000, 5);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(536505840);
                composerImpl.endReplaceGroup();
            }
            BoxAlignment centerEnd = Alignments.centerEnd;
            // The resolution row sits at centre-end in the side-width slot, at 0.8 of the panel
            // scale.
            ResolutionRow(viewModel, boxScope.align(sideModifier, centerEnd), 0.8F * scale, composerImpl, viewModelChanged);
            // Closes the top row before the bottom row opens, so the two rows stack as separate
            // children of the column.
            composerImpl.endNode();
            MeasurePolicy bottomRowPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
            int bottomRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap bottomRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier bottomRowModifier = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(composerImpl, setMeasurePolicy, bottomRowPolicy);
            ComposeHelpers.set(composerImpl, setLocalMap, bottomRowLocalMap);
            KeyHashHelpers.setCompositeKeyHash(bottomRowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            ComposeHelpers.set(composerImpl, setModifier, bottomRowModifier);
            // The histogram appears only while showScopes is true, at half the panel scale in the
            // centre-start slot; otherwise an empty keyed group takes its place.
            if ((Boolean) showScopes.getValue()) {
                composerImpl.startReplaceGroup(1009088227);
                HistogramGraphics.HistogramPanel(boxScope.align(sideModifier, centerStart), null, false, 0.0F, scale * 0.5F,
                        composerImpl, 3072, 6);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1009478393);
                composerImpl.endReplaceGroup();
            }
            // The icon box is square: a size of this density value for 64 times scale with a 1.0
            // aspect ratio, centred in the bottom row.
            Modifier iconsAlignedModifier = boxScope.align(AspectRatioModifiers.aspectRatio(1.0F,
                    SizeModifiers.size(modifierCompanion, density.h0(64.0F) * scale), false), center);
            MeasurePolicy iconsPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
            int iconsKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap iconsLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier iconsModifier = ComposedModifierKt.materializeModifier(composerImpl, iconsAlignedModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(composerImpl, setMeasurePolicy, iconsPolicy);
            ComposeHelpers.set(composerImpl, setLocalMap, iconsLocalMap);
            KeyHashHelpers.setCompositeKeyHash(iconsKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            ComposeHelpers.set(composerImpl, setModifier, iconsModifier);
            // Seven flags drive the icons: output, streaming (the pair's first value), audio, LUT,
            // focus and stabilization come from collected states, while two flags are fixed at
            // false and true.
            CameraComposablesKt.statusIcons((Boolean) outputActive.getValue(),
                    (Boolean) ((Pair) streamingState.getValue()).getFirst(), (Boolean) audioActive.getValue(), false,
                    (Boolean) lutActive.getValue(), (Boolean) focusActive.getValue(),
                    (Boolean) stabilizationActive.getValue(), true, composerImpl, 12585984);
            composerImpl.endNode();
            // The busy overlay takes the centre-end slot with a translucent black background and a
            // busy indicator at half scale. It is emitted only while showBusyOverlay is true.
            if ((Boolean) showBusyOverlay.getValue()) {
                composerImpl.startReplaceGroup(1010471509);
                Modifier busyBackground = StyleUtils.background(boxScope.align(sideModifier, centerEnd),
                        Colors.withAlpha(Colors.black, 0.4F), StyleUtils.rectangleShape);
                MeasurePolicy busyPolicy = BoxLayout.boxMeasurePolicy(center, false);
                int busyKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap busyLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier busyModifier = ComposedModifierKt.materializeModifier(composerImpl, busyBackground);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.set(composerImpl, setMeasurePolicy, busyPolicy);
                ComposeHelpers.set(composerImpl, setLocalMap, busyLocalMap);
                KeyHashHelpers.setCompositeKeyHash(busyKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                ComposeHelpers.set(composerImpl, setModifier, busyModifier);
                StyleUtils.busyIndicator(SizeKt.fillMaxSize(modifierCompanion, 1.0F), scale * 0.5F, null,
                        composerImpl, 6, 4);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1011121145);
                composerImpl.endReplaceGroup();
            }
            // The last two endNode calls close the bottom row and then the column, balancing the
            // nodes this function opened.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Restart data holds the view model, the modifier and the scale, matching the three
            // slots this function compares.
            ScopeUpdateLambda restart = new ScopeUpdateLambda(0);
            restart.viewModel = viewModel;
            restart.modifier = modifier;
            restart.scale = scale;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }
}
