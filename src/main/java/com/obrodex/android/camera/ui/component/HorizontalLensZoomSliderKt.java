/*
 * Compose UI for a camera zoom control. HorizontalLensZoomSlider obtains a ZoomSliderViewModel
 * from the current ViewModelStoreOwner, packs its inputs into a SliderContentState and hands them
 * to a draggable container. ZoomControls reads the view model's section, label and enabled flows
 * and, depending on the section, shows either ZoomRangeSlider with a lens button or ZoomLabel with
 * ZoomAmountSlider or ZoomSliderContent, while ZoomPresets and ZoomLabel build small rows and
 * boxes around option buttons. Every function follows the composer protocol: it opens a restart
 * group, folds per-argument change bits into a flag word, skips its body when nothing changed,
 * emits any layout nodes in matching start and end pairs, and registers an argument holder so the
 * scope can run it again. Remembered values are read by position, so the order of rememberedValue
 * calls within a function must stay fixed.
 */
package com.obrodex.android.camera.ui.component;

import androidx.compose.ui.node.d;

import com.obrodex.android.camera.ui.viewmodel.ZoomSliderViewModel;

import java.lang.invoke.VarHandle;
import java.util.List;

import unnamed.Alignments;
import unnamed.ArgHelper;
import unnamed.ArgumentChecks;
import androidx.compose.foundation.layout.Arrangement;
import unnamed.BooleanValueLambda;
import unnamed.BoxAlignment;
import unnamed.BoxScopeImpl;
import unnamed.CameraState;
import unnamed.Checks;
import unnamed.Column2;
import unnamed.ComponentState;
import unnamed.ComposableContent2;
import unnamed.ComposableLambda3;
import unnamed.ComposableLambda4;
import unnamed.ComposableLambdas;
import unnamed.ComposeLambda;
import androidx.compose.runtime.State;
import unnamed.ComposeScopeHolder;
import unnamed.ComposeUiUtils2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ConstantLambda;
import unnamed.CreationExtrasData;
import unnamed.CreationExtrasDefaults;
import unnamed.CreationExtrasOwner;
import unnamed.DefaultsBuilder_androidKt;
import unnamed.EftOptionPicker;
import unnamed.EmptyHolder;
import unnamed.EmptySlot;
import unnamed.ThrowHelpers;
import unnamed.Formatter;
import unnamed.FractionModifiers;
import unnamed.FunctionRef;
import unnamed.HorizontalArrangement;
import unnamed.HorizontalLensZoomSliderArgs;
import unnamed.LabelListContent;
import kotlin.jvm.functions.Function0;
import unnamed.Lambda1;
import unnamed.Lambda2;
import unnamed.LambdaDispatcher;
import androidx.compose.foundation.layout.BoxKt;
import unnamed.LensItemsContent;
import unnamed.LineAlignment;
import unnamed.LocalOwners;
import unnamed.MeasurePolicy2;
import androidx.compose.ui.Modifier;
import unnamed.Mp3Tables;
import unnamed.ObjectChecks;
import unnamed.PairMemo;
import unnamed.RemoteControllerCheck;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.RotationUtils;
import unnamed.SizeModifiers;
import unnamed.SliderContentState;
import unnamed.StateLambda;
import unnamed.StepBuffer;
import unnamed.TextUtils2;
import unnamed.TextWeight;
import kotlin.jvm.internal.Reflection;
import unnamed.UiNode;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.ViewModelFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.ViewModelStateSelector;
import unnamed.ZoomAmountSliderArgs;
import unnamed.ZoomPresetLambda;
import unnamed.ZoomPresetsArgs;
import unnamed.ZoomRangeContent;
import unnamed.ZoomRangeSliderArgs;
import unnamed.ZoomSliderCallback;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Holds the zoom-slider composables as static methods; it keeps no state of its own, so all shared
 * data travels through parameters, remembered slots and the view model.
 */
public abstract class HorizontalLensZoomSliderKt {
    /**
     * Top-level zoom slider: takes placement, orientation, lens options and callbacks, obtains the
     * view model, and draws a draggable container whose content lambda reads a SliderContentState
     * built here. The composer and changed arguments carry Compose bookkeeping; changed holds the
     * caller's per-argument change bits, and its bit 0 forces execution.
     */
    public static final void HorizontalLensZoomSlider(Modifier modifier, boolean enabled,
            ContainerPlacement containerPlacement, Direction orientation, List lensOptions, String activeLensLabel,
            Lambda1 onLensSelected, boolean showRemoteLensButton, Function0 onIncreaseZoom, Function0 onDecreaseZoom,
            ZoomSliderViewModel viewModel, Function0 onClick, Composer composer, int changed) {
        Composer composerCore = (Composer) composer;
        // Opens the restart group that endRestartGroup closes at the bottom; everything emitted in
        // between belongs to this call and can be recomposed on its own.
        composerCore.startRestartGroup(-1924685132);
        // Bit flags recording which arguments changed since the previous composition
        int flags = ((changed & 6) == 0 ? changed | (composerCore.changed(modifier) ? 4 : 2) : changed)
                | (composerCore.changed(enabled) ? 32 : 16)
                | (composerCore.changed(containerPlacement.ordinal()) ? 256 : 128)
                | (composerCore.changedInstance(lensOptions) ? 16384 : 8192)
                | (composerCore.changed(activeLensLabel) ? 131072 : 65536)
                | (composerCore.changedInstance(onLensSelected) ? 1048576 : 524288)
                | (composerCore.changed(showRemoteLensButton) ? 8388608 : 4194304)
                | (composerCore.changedInstance(onIncreaseZoom) ? 67108864 : 33554432)
                | (composerCore.changedInstance(onDecreaseZoom) ? 536870912 : 268435456);
        // A second flag word is needed because one int holds only ten three-bit slots after bit 0;
        // its first slot is fixed at the unchanged value 2, and its second slot records whether
        // onClick changed (32) or not (16).
        int flags2 = 2 | (composerCore.changedInstance(onClick) ? 32 : 16);
        // The body is skipped only when the masked first word equals 306783378 and the masked
        // second word equals 18, meaning each checked slot reports unchanged and bit 0 is clear.
        // For example, if only onClick changed, flags2 is 2|32 = 34, and 34 & 19 = 2, which is not
        // 18, so the body runs.
        if (composerCore.shouldExecute((flags & 306783379) != 306783378 || (flags2 & 19) != 18, flags & 1)) {
            // Default-argument resolution sits between startDefaults and endDefaults, so the
            // composer can skip or replay it as one unit.
            composerCore.startDefaults();
            // When the caller forced this call (bit 0 set) and the stored defaults are still
            // valid, the previously resolved defaults are kept and their computation is skipped.
            if ((changed & 1) != 0 && !composerCore.getDefaultsInvalid()) {
                composerCore.skipToGroupEnd();
            } else {
                // On every other path, the viewModel argument is replaced by one obtained from the
                // ViewModelStoreOwner read from the composition locals; a missing owner ends in
                // the error below.
                ViewModelStoreOwner owner = LocalOwners.current(composerCore);
                if (owner == null) {
                    ThrowHelpers.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The factory and the creation extras both come from the owner: owners that expose
                // default creation extras supply them, and all others fall back to
                // CreationExtrasDefaults.EMPTY.
                ViewModelFactory factory = StepBuffer.factoryFor(owner, composerCore);
                CreationExtrasData extras = owner instanceof CreationExtrasOwner
                        ? ((CreationExtrasOwner) owner).getDefaultViewModelCreationExtras()
                        : CreationExtrasDefaults.EMPTY;
                // The view model is requested by its Kotlin class together with the owner, that
                // factory and those extras, and the result is cast to ZoomSliderViewModel.
                viewModel = (ZoomSliderViewModel) Checks.createViewModel(
                        Reflection.getOrCreateKotlinClass(ZoomSliderViewModel.class), owner, factory, extras, composerCore);
            }
            composerCore.endDefaults();
            // zoomSection is collected into a State so that its emissions recompose readers of
            // that State; the State object itself, not its current value, goes into the content
            // holder.
            State sectionState = SnapshotStateKt.collectAsState(viewModel.zoomSection, null, composerCore, 0, 1);
            // The content holder gathers every input the container's content lambda needs, and it
            // is rebuilt each time the body runs.
            SliderContentState sliderContentState = new SliderContentState();
            sliderContentState.direction = orientation;
            sliderContentState.placement = containerPlacement;
            sliderContentState.sectionState = sectionState;
            sliderContentState.options = lensOptions;
            sliderContentState.visible = showRemoteLensButton;
            sliderContentState.onIncrease = onIncreaseZoom;
            sliderContentState.onDecrease = onDecreaseZoom;
            sliderContentState.onOptionSelected = onLensSelected;
            sliderContentState.onTap = onClick;
            sliderContentState.label = activeLensLabel;
            sliderContentState.viewModel = viewModel;
            // The fence keeps the field writes above from being reordered past the later stores
            // that hand the holder to the remembered lambda.
            VarHandle.storeStoreFence();
            // The trailing flag expression moves the caller's bits into the callee's layout.
            // enabled's slot (bits 4 to 6) shifts right by 3 into slot 0, and modifier's slot
            // (bits 1 to 3) shifts left by 3 into slot 1, matching the callee's parameter order;
            // for example, a changed enabled gives 32 >> 3 & 0xe = 4.
            RotationUtils.drawDraggableContainer(enabled, modifier, orientation, null, false,
                    ComposableLambdas.rememberLambda(-1325575890, sliderContentState, composerCore), composerCore,
                    flags >> 3 & 0xe | 0x30000 | flags << 3 & 0x70 | 0x180, 24);
            // The dispatcher is rebuilt only when the view model instance changes or the slot is
            // still empty on first composition, so otherwise WithLifecycleOwner receives the same
            // lambda object across recompositions.
            boolean viewModelChanged = composerCore.changedInstance(viewModel);
            Object remembered = composerCore.rememberedValue();
            if (viewModelChanged || remembered == Composer.Companion.getEmpty()) {
                LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(11);
                lambdaDispatcher.state = viewModel;
                VarHandle.storeStoreFence();
                composerCore.updateRememberedValue(lambdaDispatcher);
                remembered = lambdaDispatcher;
            }
            ComposeUiUtils2.WithLifecycleOwner(null, null, (Lambda1) remembered, composerCore, 6);
        } else {
            // With no changed slot and no force bit, the composer keeps the content emitted last
            // time.
            composerCore.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in this group read observable state, and in
        // that case no restart is registered.
        ScopeUpdateScope restartScope = composerCore.endRestartGroup();
        if (restartScope != null) {
            // The holder captures every argument and the original changed bits, so the restart
            // scope can call this composable again with them after an invalidation.
            HorizontalLensZoomSliderArgs horizontalLensZoomSliderArgs = new HorizontalLensZoomSliderArgs();
            horizontalLensZoomSliderArgs.modifier = modifier;
            horizontalLensZoomSliderArgs.enabled = enabled;
            horizontalLensZoomSliderArgs.placement = containerPlacement;
            horizontalLensZoomSliderArgs.direction = orientation;
            horizontalLensZoomSliderArgs.options = lensOptions;
            horizontalLensZoomSliderArgs.label = activeLensLabel;
            horizontalLensZoomSliderArgs.onOptionSelected = onLensSelected;
            horizontalLensZoomSliderArgs.visible = showRemoteLensButton;
            horizontalLensZoomSliderArgs.onIncrease = onIncreaseZoom;
            horizontalLensZoomSliderArgs.onDecrease = onDecreaseZoom;
            horizontalLensZoomSliderArgs.viewModel = viewModel;
            horizontalLensZoomSliderArgs.onTap = onClick;
            horizontalLensZoomSliderArgs.changedBits = changed;
            // The same ordering fence as above, applied here before the holder is handed to the
            // scope.
            VarHandle.storeStoreFence();
            restartScope.updateScope(horizontalLensZoomSliderArgs);
        }
    }

    /**
     * Row of lens preset items, with an optional text button at its end. onToggle and isOnToggle
     * are invoked to read two Boolean flags each time the body runs; onToggle is also passed to
     * the text button as one of its callbacks, and onZoomClick goes to the item content.
     */
    public static final void ZoomPresets(Direction direction, List list, boolean isUsed, Function0 onToggle,
            Function0 onClick, Lambda1 onZoomClick, Function0 isOnToggle, Composer composer, int changed) {
        Composer composerCore = (Composer) composer;
        composerCore.startRestartGroup(977847730);
        // The caller's changed bits are OR-ed in directly, with no slot-0 comparison here;
        // direction is compared by its ordinal as an int.
        int flags = changed | (composerCore.changed(direction.ordinal()) ? 32 : 16)
                | (composerCore.changedInstance(list) ? 256 : 128)
                | (composerCore.changed(isUsed) ? 2048 : 1024)
                | (composerCore.changedInstance(onToggle) ? 16384 : 8192)
                | (composerCore.changedInstance(onClick) ? 131072 : 65536)
                | (composerCore.changedInstance(onZoomClick) ? 1048576 : 524288)
                | (composerCore.changedInstance(isOnToggle) ? 8388608 : 4194304);
        // 0x492493 covers bit 0 and the 'same' bit of slots 0 to 7; the body is skipped only when
        // the masked value is 0x492492 (4793490), meaning every slot reports unchanged and there
        // is no force bit.
        if (composerCore.shouldExecute((0x492493 & flags) != 4793490, flags & 1)) {
            // Both providers are called on every executed composition, and their results are
            // unboxed as Boolean, so a provider returning null or a non-Boolean throws here.
            boolean toggled = (Boolean) onToggle.invoke();
            boolean onToggleActive = (Boolean) isOnToggle.invoke();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            if (!(1.0F > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            // The weight is clamped to at most Float.MAX_VALUE before it is stored in the modifier
            // element; the constant 1.0 passes through as 1.0.
            Modifier weighted = fillWidth
                    .then(new ComposeScopeHolder(true, !(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE));
            // The row's measure policy comes from the start arrangement paired with horizontal
            // centering.
            Column2 rowPolicy = PairMemo.rememberPair(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterHorizontally(),
                    composerCore, 0);
            // The composite key hash, the current composition locals and the materialized modifier
            // are captured before the node starts, because they describe this position in the tree
            // and are written onto the node below.
            int hashCode = Long.hashCode(composerCore.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerCore.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerCore, weighted);
            UiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // On the first composition (inserting), a new layout node is created with the factory;
            // otherwise the existing node at this position is reused. Everything emitted before
            // the matching endNode becomes its children.
            composerCore.startReusableNode();
            if (composerCore.getInserting()) {
                composerCore.createNode(nodeFactory);
            } else {
                composerCore.useNode();
            }
            // The four setters push the measure policy, locals, key hash and modifier into the
            // current node, one setter-value pair per call.
            ArgHelper.set(composerCore, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ArgHelper.set(composerCore, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer integer = hashCode;
            ArgHelper.set(composerCore, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            ArgHelper.set(composerCore, ComposeUiNode.Companion.getSetModifier(), rowModifier);
            // The panel holds the lens items; its content lambda is remembered under a fixed key
            // and built from the list, the two flags read above and onZoomClick. flags << 3 &
            // 0x380 moves direction from slot 1 to slot 2, the panel's third parameter; for
            // example, a changed direction gives 32 << 3 = 256.
            DefaultsBuilder_androidKt.drawOverlayPanel(
                    TextUtils2.applyTransform(1.0F, SizeKt.fillMaxWidth(modifierCompanion, 1.0F), true), null,
                    direction, false, 0L, null, false, false, false,
                    ComposableLambdas.rememberLambda(1912382503,
                            new LensItemsContent(list, toggled, onToggleActive, onZoomClick), composerCore),
                    composerCore, flags << 3 & 0x380 | 0x30000030, 504);
            // Distinct replace-group keys for the two branches let the composer discard the button
            // subtree when isUsed flips, instead of matching it against the other branch; the
            // empty else group keeps the group structure in the same shape.
            if (isUsed) {
                composerCore.startReplaceGroup(1090274615);
                // Fixed required width for the button; every required width in this class is 46.
                Modifier buttonModifier = SizeModifiers.requiredWidth(modifierCompanion, 46.0F);
                // The provider lambda is rebuilt only when the active flag differs from the last
                // composition, so the button receives a stable object otherwise.
                boolean activeChanged = composerCore.changed(onToggleActive);
                Object remembered = composerCore.rememberedValue();
                if (activeChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = new BooleanValueLambda(onToggleActive);
                    composerCore.updateRememberedValue(remembered);
                }
                Function0 activeProvider = (Function0) remembered;
                // shiftedFlags realigns slots for textButton: onToggle moves from slot 4 to slot 2
                // (0x380) and onClick from slot 5 to slot 3 (0x1c00), while flags << 15 moves
                // direction from slot 1 to slot 6, matching the button's parameter order.
                int shiftedFlags = flags >> 6;
                EftOptionPicker.textButton(buttonModifier, activeProvider, onToggle, onClick, 2131886197, 2131886197,
                        direction, composerCore,
                        shiftedFlags & 0x1c00 | (shiftedFlags & 0x380 | 6) | flags << 15 & 0x380000, 128);
                composerCore.endReplaceGroup();
            } else {
                composerCore.startReplaceGroup(1090612236);
                composerCore.endReplaceGroup();
            }
            // Closes the row node opened above; the button, when present, is its last child after
            // the panel.
            composerCore.endNode();
        } else {
            composerCore.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerCore.endRestartGroup();
        if (restartScope != null) {
            // Captures all arguments and the incoming changed bits so the restart scope can run
            // this composable again.
            restartScope.updateScope(new ZoomPresetsArgs(direction, list, isUsed, onToggle, onClick, onZoomClick,
                    isOnToggle, changed));
        }
    }

    /**
     * Box that centres an icon button and overlays a small bold label at its bottom-end corner.
     * labelState supplies the label text, isActive is wrapped into a provider for the button, and
     * onToggle and onClick are passed straight to the button.
     */
    public static final void ZoomLabel(ComponentState labelState, Direction direction, Function0 onToggle,
            Function0 onClick, boolean isActive, Composer composer, int changed) {
        Composer composerCore = (Composer) composer;
        composerCore.startRestartGroup(580299820);
        // Slot layout: labelState in slot 0 (4 or 2), direction in slot 1, onToggle in slot 2,
        // onClick in slot 3, and isActive in slot 4 (16384 or 8192).
        int flags = changed | (composerCore.changed(labelState) ? 4 : 2)
                | (composerCore.changed(direction.ordinal()) ? 32 : 16)
                | (composerCore.changedInstance(onToggle) ? 256 : 128)
                | (composerCore.changedInstance(onClick) ? 2048 : 1024)
                | (composerCore.changed(isActive) ? 16384 : 8192);
        // 0x2493 covers bit 0 and the 'same' bits of slots 0 to 4; equality with 0x2492 (9362)
        // means all five arguments are unchanged and the call was not forced.
        if (composerCore.shouldExecute((flags & 0x2493) != 9362, flags & 1)) {
            // The box policy centres its children and is taken from BoxKt's cached box policies
            // rather than built on every call.
            MeasurePolicy2 boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(composerCore.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerCore.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerCore, modifierCompanion);
            UiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerCore.startReusableNode();
            if (composerCore.getInserting()) {
                composerCore.createNode(nodeFactory);
            } else {
                composerCore.useNode();
            }
            ArgHelper.set(composerCore, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ArgHelper.set(composerCore, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer integer = hashCode;
            ArgHelper.set(composerCore, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            ArgHelper.set(composerCore, ComposeUiNode.Companion.getSetModifier(), boxModifier);
            Modifier buttonModifier = SizeModifiers.requiredWidth(modifierCompanion, 46.0F);
            Object remembered = composerCore.rememberedValue();
            // Unlike the other providers, this one is keyed on the flag word: isActive sits in
            // bits 13 to 15, and only the exact 'different' pattern 16384 triggers a rebuild. An
            // argument the caller marked as same keeps the stored provider.
            if ((flags & 0xe000) == 16384 || remembered == Composer.Companion.getEmpty()) {
                remembered = new BooleanValueLambda(isActive);
                composerCore.updateRememberedValue(remembered);
            }
            // The flag mix keeps onToggle in slot 2 and onClick in slot 3, and shifts direction
            // from slot 1 to slot 6 for the button's seventh parameter.
            EftOptionPicker.iconButton(buttonModifier, (Function0) remembered, onToggle, onClick, 2131231278,
                    2131231278, direction, true, composerCore,
                    flags & 0x380 | 0xc00006 | flags & 0x1c00 | flags << 15 & 0x380000, 0);
            // The label text is read from the state each time the body runs. It is drawn at 9 sp
            // in extra-bold, aligned to the box's bottom-end corner with padding.
            String label = labelState.label;
            long fontSize = TextUnitKt.getSp(9);
            TextWeight weight = TextWeight.ExtraBold;
            BoxAlignment alignment = Alignments.bottomEnd;
            Mp3Tables.text(label, fontSize,
                    ComposableLambdas.padding(BoxScopeImpl.INSTANCE.align(modifierCompanion, alignment), 0.0F, 0.0F,
                            9.0F, 14.0F, 3),
                    weight, 0L, 0, 0, 0, 0, 0L, null, null, composerCore, 3120, 0, 4080);
            // Closes the box, whose two children are the button and then the text.
            composerCore.endNode();
        } else {
            composerCore.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerCore.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ComposeLambda(labelState, direction, onToggle, onClick, isActive, changed));
        }
    }

    /**
     * Full-size overlay panel titled with the current lens label; its content lambda is built from
     * the view model and the lens-label and controls-enabled states.
     */
    public static final void ZoomSliderContent(ZoomSliderViewModel viewModel, Direction direction,
            Composer composer, int changed) {
        Composer composerCore = (Composer) composer;
        composerCore.startRestartGroup(-409092561);
        // The view model is compared only when the caller left slot 0 undecided ((changed & 6) ==
        // 0); otherwise the caller's bits are taken as given. Direction is always compared.
        int flags = ((changed & 6) == 0 ? (composerCore.changedInstance(viewModel) ? 4 : 2) | changed : changed)
                | (composerCore.changed(direction.ordinal()) ? 32 : 16);
        // With both arguments unchanged, flags is 2|16 = 18, and 18 & 0x13 = 18, so the body is
        // skipped. A changed view model gives 4|16 = 20, and 20 & 0x13 = 16, so the body runs.
        if (composerCore.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            // Both flows are collected here so their emissions recompose this function; the panel
            // title reads lensLabelState's current value, while the content lambda receives the
            // State objects themselves.
            State lensLabelState = SnapshotStateKt.collectAsState(viewModel.lensLabel, null, composerCore, 0, 1);
            State enabledState = SnapshotStateKt.collectAsState(viewModel.controlsEnabled, null, composerCore, 0, 1);
            // flags << 3 & 0x380 moves direction from slot 1 to the panel's slot 2, as in
            // ZoomPresets.
            DefaultsBuilder_androidKt.drawOverlayPanel(SizeKt.fillMaxSize(Modifier.Companion, 1.0F),
                    ((ComponentState) lensLabelState.getValue()).label, direction, true, 0L, null, false, false, false,
                    ComposableLambdas.rememberLambda(776790206,
                            new ComposableContent2(viewModel, 7, lensLabelState, enabledState), composerCore),
                    composerCore, flags << 3 & 0x380 | 0x30000c06, 496);
        } else {
            composerCore.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerCore.endRestartGroup();
        if (restartScope != null) {
            // Captures the changed bits and both arguments so the restart scope can run this
            // composable again.
            restartScope.updateScope(new ComposableLambda3(changed, 4, viewModel, direction));
        }
    }

    /**
     * Main zoom control: a section toggle button followed by the controls for the current
     * ZoomSection. It keeps two remembered states across compositions, the lens last seen and a
     * nullable preset zoom value, and clears the preset value whenever lens differs from the
     * remembered lens.
     */
    public static final void ZoomControls(Direction direction, String lens, ZoomSliderViewModel viewModel,
            Composer composer, int changed) {
        Composer composerCore = (Composer) composer;
        composerCore.startRestartGroup(317321441);
        int flags = changed | (composerCore.changed(direction.ordinal()) ? 32 : 16)
                | (composerCore.changed(lens) ? 256 : 128)
                | (composerCore.changedInstance(viewModel) ? 2048 : 1024);
        if (composerCore.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            // Three view-model flows are collected; sectionState chooses the branch below and is
            // also read by the toggle button.
            State sectionState = SnapshotStateKt.collectAsState(viewModel.zoomSection, null, composerCore, 0, 1);
            State labelState = SnapshotStateKt.collectAsState(viewModel.labelInfo, null, composerCore, 0, 1);
            State enabledState = SnapshotStateKt.collectAsState(viewModel.controlsEnabled, null, composerCore, 0, 1);
            // presetValueState starts as null and is remembered without a key, so it lasts until
            // this group leaves the composition; its remember slot must stay ahead of the lens
            // slot.
            Object remembered = composerCore.rememberedValue();
            EmptySlot empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerCore.updateRememberedValue(remembered);
            }
            State presetValueState = (State) remembered;
            Object rememberedLens = composerCore.rememberedValue();
            // lensState is seeded with the first lens passed in; later lens values are reconciled
            // by the comparison below rather than by re-keying the remember.
            if (rememberedLens == empty) {
                rememberedLens = SnapshotStateKt.mutableStateOf(lens, SnapshotStateKt.structuralEqualityPolicy());
                composerCore.updateRememberedValue(rememberedLens);
            }
            State lensState = (State) rememberedLens;
            // A lens change discards the preset value chosen for the previous lens
            if (!ObjectChecks.areEqual((String) lensState.getValue(), lens)) {
                // Both writes happen during composition; the new lens is stored first, so a later
                // composition with the same lens leaves the preset value untouched.
                lensState.setValue(lens);
                presetValueState.setValue(null);
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            if (!(1.0F > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            Modifier weighted = fillWidth
                    .then(new ComposeScopeHolder(true, !(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE));
            // The outer box centres its single child and carries the weighted full-width modifier.
            MeasurePolicy2 boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(composerCore.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerCore.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerCore, weighted);
            UiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerCore.startReusableNode();
            if (composerCore.getInserting()) {
                composerCore.createNode(nodeFactory);
            } else {
                composerCore.useNode();
            }
            Lambda2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ArgHelper.set(composerCore, setMeasurePolicy, boxPolicy);
            Lambda2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ArgHelper.set(composerCore, setLocals, locals);
            Integer integer = hashCode;
            Lambda2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ArgHelper.set(composerCore, setKeyHash, integer);
            Lambda1 applyKeyHash = d.g;
            ArgHelper.applyKeyHash(composerCore, applyKeyHash);
            Lambda2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ArgHelper.set(composerCore, setModifier, boxModifier);
            // Inside the box, a full-size layout node holds the toggle button and the section
            // controls; the node factory and setters fetched above are reused for every nested
            // node.
            Modifier fillSize = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
            HorizontalArrangement arrangement = Arrangement.INSTANCE.getStart();
            LineAlignment alignment = Alignment.Companion.getCenterHorizontally();
            Column2 rowPolicy = PairMemo.rememberPair(arrangement, alignment, composerCore, 0);
            int rowHashCode = Long.hashCode(composerCore.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composerCore.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerCore, fillSize);
            composerCore.startReusableNode();
            if (composerCore.getInserting()) {
                composerCore.createNode(nodeFactory);
            } else {
                composerCore.useNode();
            }
            ArgHelper.set(composerCore, setMeasurePolicy, rowPolicy);
            ArgHelper.set(composerCore, setLocals, rowLocals);
            // For nested nodes, the key hash goes through Formatter.applyTwoStages, which receives
            // the key-hash setter together with the extra hook applied to the outer node.
            Formatter.applyTwoStages(rowHashCode, composerCore, setKeyHash, composerCore, applyKeyHash);
            ArgHelper.set(composerCore, setModifier, rowModifier);
            Modifier buttonModifier = SizeModifiers.requiredWidth(modifierCompanion, 46.0F);
            // The toggle click handler is a function reference bound to the view model, rebuilt
            // only when the view model instance changes.
            boolean viewModelChanged = composerCore.changedInstance(viewModel);
            Object rememberedToggle = composerCore.rememberedValue();
            if (viewModelChanged || rememberedToggle == empty) {
                rememberedToggle = new HorizontalLensZoomSliderKt$ZoomControls$1$1$1$1(viewModel);
                composerCore.updateRememberedValue(rememberedToggle);
            }
            FunctionRef toggleReference = (FunctionRef) rememberedToggle;
            // enabledProvider and sectionProvider are keyed on the State objects, not on their
            // values, so they are rebuilt only if a different State object arrives.
            boolean enabledChanged = composerCore.changed(enabledState);
            Object rememberedEnabled = composerCore.rememberedValue();
            if (enabledChanged || rememberedEnabled == empty) {
                rememberedEnabled = new ViewModelStateSelector(enabledState, 4);
                composerCore.updateRememberedValue(rememberedEnabled);
            }
            Function0 enabledProvider = (Function0) rememberedEnabled;
            boolean sectionChanged = composerCore.changed(sectionState);
            Object rememberedSection = composerCore.rememberedValue();
            if (sectionChanged || rememberedSection == empty) {
                rememberedSection = new ViewModelStateSelector(sectionState, 6);
                composerCore.updateRememberedValue(rememberedSection);
            }
            Function0 sectionProvider = (Function0) rememberedSection;
            Function0 onToggleClick = (Function0) toggleReference;
            // directionFlags moves direction from slot 1 to slot 6 and is shared by both icon
            // buttons in this function.
            int directionFlags = flags << 15 & 0x380000;
            EftOptionPicker.iconButton(buttonModifier, enabledProvider, sectionProvider, onToggleClick, 2131231387,
                    2131231387, direction, true, composerCore, directionFlags | 0xc00006, 0);
            // The switch reads the section's current value, so an emission of zoomSection
            // recomposes this function and can swap branches; a null section throws
            // NullPointerException at the switch.
            ZoomSliderViewModel.ZoomSection section = (ZoomSliderViewModel.ZoomSection) sectionState.getValue();
            switch (section) {
                case slider:
                    {
                        // Slider branch: a full-fraction node holding ZoomRangeSlider and a lens
                        // icon button. Its own replace-group key keeps its remembered slots apart
                        // from the presets and speed branch.
                        composerCore.startReplaceGroup(-719201753);
                        Modifier sliderModifier = FractionModifiers.fraction(modifierCompanion, 1.0F);
                        Column2 sliderPolicy = PairMemo.rememberPair(arrangement, alignment, composerCore, 0);
                        int sliderHashCode = Long.hashCode(composerCore.getCompositeKeyHashCode());
                        CompositionLocalMap sliderLocals = composerCore.getCurrentCompositionLocalMap();
                        Modifier sliderNodeModifier = ComposedModifierKt.materializeModifier(composerCore, sliderModifier);
                        composerCore.startReusableNode();
                        if (composerCore.getInserting()) {
                            composerCore.createNode(nodeFactory);
                        } else {
                            composerCore.useNode();
                        }
                        ArgHelper.set(composerCore, setMeasurePolicy, sliderPolicy);
                        ArgHelper.set(composerCore, setLocals, sliderLocals);
                        Formatter.applyTwoStages(sliderHashCode, composerCore, setKeyHash, composerCore,
                                applyKeyHash);
                        ArgHelper.set(composerCore, setModifier, sliderNodeModifier);
                        // sliderZoom and maxZoomStops are read each time this branch runs; the
                        // range-change handler is a function reference rebuilt only for a new view
                        // model.
                        StateFlow sliderZoom = viewModel.sliderZoom;
                        boolean rangeModelChanged = composerCore.changedInstance(viewModel);
                        Object rememberedRange = composerCore.rememberedValue();
                        if (rangeModelChanged || rememberedRange == empty) {
                            rememberedRange = new HorizontalLensZoomSliderKt$ZoomControls$1$1$4$1$1(viewModel);
                            composerCore.updateRememberedValue(rememberedRange);
                        }
                        Lambda1 onRangeChange = (Lambda1) rememberedRange;
                        int maxZoomStops = viewModel.maxZoomStops();
                        boolean controlsEnabled = (Boolean) enabledState.getValue();
                        boolean labelChanged = composerCore.changed(labelState);
                        Object rememberedLabel = composerCore.rememberedValue();
                        if (labelChanged || rememberedLabel == empty) {
                            rememberedLabel = new ViewModelStateSelector(labelState, 7);
                            composerCore.updateRememberedValue(rememberedLabel);
                        }
                        Function0 labelProvider = (Function0) rememberedLabel;
                        // The start and end handlers capture only presetValueState, which is
                        // itself remembered, so each is created once with no key.
                        Object rememberedStart = composerCore.rememberedValue();
                        if (rememberedStart == empty) {
                            rememberedStart = new StateLambda(presetValueState, 0);
                            composerCore.updateRememberedValue(rememberedStart);
                        }
                        Function0 onRangeStart = (Function0) rememberedStart;
                        Object rememberedEnd = composerCore.rememberedValue();
                        if (rememberedEnd == empty) {
                            rememberedEnd = new StateLambda(presetValueState, 1);
                            composerCore.updateRememberedValue(rememberedEnd);
                        }
                        Function0 onRangeEnd = (Function0) rememberedEnd;
                        // This callback and the lens-button callback below both capture the view
                        // model and presetValueState, and differ only in their last argument (0
                        // and 1).
                        boolean valueModelChanged = composerCore.changedInstance(viewModel);
                        Object rememberedValue = composerCore.rememberedValue();
                        if (valueModelChanged || rememberedValue == empty) {
                            rememberedValue = new ZoomSliderCallback(viewModel, presetValueState, 0);
                            composerCore.updateRememberedValue(rememberedValue);
                        }
                        // flags << 6 & 0x1c00 moves direction from slot 1 here to slot 3 of
                        // ZoomRangeSlider, whose slot 0 is taken by its own leading comparison;
                        // for example, 32 << 6 = 2048, that function's 'different' value for
                        // direction.
                        ZoomRangeSlider(sliderZoom, labelProvider, direction, onRangeChange, onRangeStart, onRangeEnd,
                                maxZoomStops, (Function0) rememberedValue, controlsEnabled, composerCore,
                                0x1b0006 | flags << 6 & 0x1c00);
                        Modifier lensButtonModifier = SizeModifiers.requiredWidth(modifierCompanion, 46.0F);
                        boolean lensEnabledChanged = composerCore.changed(enabledState);
                        Object rememberedLensEnabled = composerCore.rememberedValue();
                        if (lensEnabledChanged || rememberedLensEnabled == empty) {
                            rememberedLensEnabled = new StateLambda(enabledState, 2);
                            composerCore.updateRememberedValue(rememberedLensEnabled);
                        }
                        Function0 lensEnabledProvider = (Function0) rememberedLensEnabled;
                        // Created once with no key, because it captures nothing from this
                        // composition.
                        Object rememberedConstant = composerCore.rememberedValue();
                        if (rememberedConstant == empty) {
                            rememberedConstant = new ConstantLambda(14);
                            composerCore.updateRememberedValue(rememberedConstant);
                        }
                        Function0 constantProvider = (Function0) rememberedConstant;
                        boolean lensModelChanged = composerCore.changedInstance(viewModel);
                        Object rememberedLensClick = composerCore.rememberedValue();
                        if (lensModelChanged || rememberedLensClick == empty) {
                            rememberedLensClick = new ZoomSliderCallback(viewModel, presetValueState, 1);
                            composerCore.updateRememberedValue(rememberedLensClick);
                        }
                        EftOptionPicker.iconButton(lensButtonModifier, lensEnabledProvider, constantProvider,
                                (Function0) rememberedLensClick, 2131231309, 2131231309, direction, false, composerCore,
                                directionFlags | 0x186, 128);
                        // Closes the slider node and then its replace group, the reverse of their
                        // opening order.
                        composerCore.endNode();
                        composerCore.endReplaceGroup();
                        break;
                    }
                case presets:
                case speed:
                    {
                        // The presets and speed sections share this branch: ZoomLabel first, then
                        // either the amount slider or ZoomSliderContent. lensLabel is collected
                        // inside this group, so that collection lasts only while one of these two
                        // sections is shown.
                        composerCore.startReplaceGroup(-818151048);
                        State lensLabelState = SnapshotStateKt.collectAsState(viewModel.lensLabel, null, composerCore, 0, 1);
                        Modifier labelModifier = FractionModifiers.fraction(modifierCompanion, 1.0F);
                        Column2 labelPolicy = PairMemo.rememberPair(arrangement, alignment, composerCore, 0);
                        int labelHashCode = Long.hashCode(composerCore.getCompositeKeyHashCode());
                        CompositionLocalMap labelLocals = composerCore.getCurrentCompositionLocalMap();
                        Modifier labelNodeModifier = ComposedModifierKt.materializeModifier(composerCore, labelModifier);
                        composerCore.startReusableNode();
                        if (composerCore.getInserting()) {
                            composerCore.createNode(nodeFactory);
                        } else {
                            composerCore.useNode();
                        }
                        ArgHelper.set(composerCore, setMeasurePolicy, labelPolicy);
                        ArgHelper.set(composerCore, setLocals, labelLocals);
                        Formatter.applyTwoStages(labelHashCode, composerCore, setKeyHash, composerCore,
                                applyKeyHash);
                        ArgHelper.set(composerCore, setModifier, labelNodeModifier);
                        ComponentState lensLabel = (ComponentState) lensLabelState.getValue();
                        boolean sectionStateChanged = composerCore.changed(sectionState);
                        Object rememberedToggleSection = composerCore.rememberedValue();
                        if (sectionStateChanged || rememberedToggleSection == empty) {
                            // The label's toggle handler captures sectionState and is rebuilt only
                            // if that State object changes.
                            rememberedToggleSection = new StateLambda(sectionState, 3);
                            composerCore.updateRememberedValue(rememberedToggleSection);
                        }
                        Function0 onToggle = (Function0) rememberedToggleSection;
                        boolean labelModelChanged = composerCore.changedInstance(viewModel);
                        Object rememberedLabelClick = composerCore.rememberedValue();
                        if (labelModelChanged || rememberedLabelClick == empty) {
                            rememberedLabelClick = new HorizontalLensZoomSliderKt$ZoomControls$1$1$5$2$1(viewModel);
                            composerCore.updateRememberedValue(rememberedLabelClick);
                        }
                        Function0 onLabelClick = (Function0) (FunctionRef) rememberedLabelClick;
                        boolean controlsEnabled = (Boolean) enabledState.getValue();
                        // directionBits passes direction through in slot 1, since ZoomLabel also
                        // keeps direction there; every other slot stays 0, so ZoomLabel compares
                        // those arguments itself.
                        int directionBits = flags & 0x70;
                        ZoomLabel(lensLabel, direction, onToggle, onLabelClick, controlsEnabled, composerCore,
                                directionBits);
                        // The outer case already narrowed the section to presets or speed, so this
                        // test picks presets and the else branch covers speed.
                        if ((ZoomSliderViewModel.ZoomSection) sectionState.getValue()
                                == ZoomSliderViewModel.ZoomSection.presets) {
                            composerCore.startReplaceGroup(1832854479);
                            // presetValue may be null, for example right after a lens change
                            // cleared it; the change handler captures the view model and
                            // presetValueState.
                            StateFlow presetZoom = viewModel.presetZoom;
                            Float presetValue = (Float) presetValueState.getValue();
                            boolean presetEnabled = (Boolean) enabledState.getValue();
                            boolean labelChanged = composerCore.changed(labelState);
                            Object rememberedLabel = composerCore.rememberedValue();
                            if (labelChanged || rememberedLabel == empty) {
                                rememberedLabel = new ViewModelStateSelector(labelState, 5);
                                composerCore.updateRememberedValue(rememberedLabel);
                            }
                            Function0 labelProvider = (Function0) rememberedLabel;
                            boolean presetModelChanged = composerCore.changedInstance(viewModel);
                            Object rememberedPreset = composerCore.rememberedValue();
                            if (presetModelChanged || rememberedPreset == empty) {
                                rememberedPreset = new ZoomPresetLambda(viewModel, presetValueState);
                                composerCore.updateRememberedValue(rememberedPreset);
                            }
                            // 6 | flags << 6 & 0x1c00 fills ZoomAmountSlider's slot 0 and moves
                            // direction from slot 1 to that function's slot 3.
                            ZoomAmountSlider(presetZoom, labelProvider, direction, presetValue,
                                    (Lambda1) rememberedPreset, presetEnabled, composerCore,
                                    6 | flags << 6 & 0x1c00);
                            composerCore.endReplaceGroup();
                        } else {
                            composerCore.startReplaceGroup(1833535735);
                            // flags >> 9 & 0xe moves the view model from slot 3 here to slot 0 of
                            // ZoomSliderContent, and directionBits keeps direction in slot 1; for
                            // example, a changed view model gives 2048 >> 9 & 0xe = 4.
                            ZoomSliderContent(viewModel, direction, composerCore, flags >> 9 & 0xe | directionBits);
                            composerCore.endReplaceGroup();
                        }
                        composerCore.endNode();
                        composerCore.endReplaceGroup();
                        break;
                    }
                default:
                    // Any ZoomSection other than slider, presets or speed ends in this exception.
                    throw Formatter.throwNoWhenBranch(composerCore, -719203326, false);
            }
            // These two closes match the full-size node and then the outer box, the reverse of
            // their opening order.
            composerCore.endNode();
            composerCore.endNode();
        } else {
            composerCore.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerCore.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ComposableLambda4(direction, lens, viewModel, changed, 15));
        }
    }

    /**
     * Panel holding a zoom amount slider fed by the zoom flow, a label from labelProvider and the
     * nullable zoomLevel. Each time the body runs, it mirrors zoomLevel into a remembered State,
     * and it remembers a derived state built from that State and the collected zoom State, passing
     * both, with onValue and visible, to the content lambda.
     */
    public static final void ZoomAmountSlider(CameraState zoom, Function0 labelProvider, Direction direction,
            Float zoomLevel, Lambda1 onValue, boolean visible, Composer composer, int changed) {
        Composer composerCore = (Composer) composer;
        composerCore.startRestartGroup(-1359653570);
        int flags;
        // Each slot is compared only when the caller left its three bits at zero; a caller that
        // already knows the answer passes it in changed, and the comparison is skipped. Slot 0
        // compares the constant EmptyHolder.INSTANCE.
        if ((changed & 6) == 0) {
            flags = (composerCore.changed(EmptyHolder.INSTANCE) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composerCore.changedInstance(zoom) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composerCore.changedInstance(labelProvider) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= composerCore.changed(direction.ordinal()) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            flags |= composerCore.changed(zoomLevel) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            flags |= composerCore.changedInstance(onValue) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            flags |= composerCore.changed(visible) ? 1048576 : 524288;
        }
        // 599187 (0x92493) covers bit 0 and the 'same' bits of slots 0 to 6; equality with 599186
        // means all seven slots report unchanged and the call was not forced.
        if (composerCore.shouldExecute((flags & 599187) != 599186, flags & 1)) {
            int shiftedFlags = flags >> 3;
            // shiftedFlags & 14 hands zoom's slot-1 bits to collectAsState's slot 0; for example,
            // a changed zoom gives 32 >> 3 & 14 = 4.
            State zoomState = SnapshotStateKt.collectAsState(zoom, null, composerCore, shiftedFlags & 14, 1);
            // The label is pulled from the provider each time the body runs and cast to
            // ComponentState.
            ComponentState componentState = (ComponentState) labelProvider.invoke();
            Object remembered = composerCore.rememberedValue();
            EmptySlot empty = Composer.Companion.getEmpty();
            // The State is seeded with the first zoomLevel and is then overwritten with the
            // current one on every run, so the same State object always holds the latest argument.
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(zoomLevel, SnapshotStateKt.structuralEqualityPolicy());
                composerCore.updateRememberedValue(remembered);
            }
            State zoomLevelState = (State) remembered;
            // Writing on every composition keeps readers of zoomLevelState in step with the
            // parameter; the structural equality policy ignores a write of an equal value.
            zoomLevelState.setValue(zoomLevel);
            Object rememberedDerived = composerCore.rememberedValue();
            // The derived state is remembered once with no key, built from zoomState and
            // zoomLevelState as captured at first composition.
            if (rememberedDerived == empty) {
                rememberedDerived = SnapshotStateKt.derivedStateOf(new RemoteControllerCheck(zoomState, zoomLevelState, 0));
                composerCore.updateRememberedValue(rememberedDerived);
            }
            State derivedState = (State) rememberedDerived;
            // The panel fills the width and has no title; shiftedFlags & 0x380 moves direction
            // from slot 3 (bits 10 to 12) into the panel's slot 2.
            DefaultsBuilder_androidKt.drawOverlayPanel(
                    FractionModifiers.fraction(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 1.0F), null,
                    direction, false, 0L, null, false, false, false,
                    ComposableLambdas.rememberLambda(768769229,
                            new LabelListContent(zoomState, componentState, zoomLevel, onValue, visible, derivedState),
                            composerCore),
                    composerCore, shiftedFlags & 0x380 | 0x30000030, 504);
        } else {
            composerCore.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerCore.endRestartGroup();
        if (restartScope != null) {
            // Captures all arguments and the incoming changed bits so the restart scope can run
            // this composable again.
            restartScope.updateScope(new ZoomAmountSliderArgs(zoom, labelProvider, direction, zoomLevel, onValue,
                    visible, changed));
        }
    }

    /**
     * Panel titled with the provider's label, holding a range slider built from the collected zoom
     * state, the label, the range callbacks, maxZoomStops, onValue and visible; this function
     * keeps no remembered state of its own.
     */
    public static final void ZoomRangeSlider(CameraState zoom, Function0 labelProvider, Direction direction,
            Lambda1 onRangeChange, Function0 onRangeStart, Function0 onRangeEnd, int maxZoomStops, Function0 onValue,
            boolean visible, Composer composer, int changed) {
        Composer composerCore = (Composer) composer;
        composerCore.startRestartGroup(988609637);
        int flags;
        // The same per-slot rule as ZoomAmountSlider applies: a slot is compared only when the
        // caller left its bits at zero. Here ten slots fill bits 1 to 30.
        if ((changed & 6) == 0) {
            flags = (composerCore.changed(EmptyHolder.INSTANCE) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composerCore.changedInstance(zoom) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composerCore.changedInstance(labelProvider) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= composerCore.changed(direction.ordinal()) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            flags |= composerCore.changedInstance(onRangeChange) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            flags |= composerCore.changedInstance(onRangeStart) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            flags |= composerCore.changedInstance(onRangeEnd) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            flags |= composerCore.changed(maxZoomStops) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            flags |= composerCore.changedInstance(onValue) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            flags |= composerCore.changed(visible) ? 536870912 : 268435456;
        }
        // 306783379 (0x12492493) covers bit 0 and the 'same' bits of all ten slots; the body runs
        // when any slot lacks its 'same' bit or bit 0 is set.
        if (composerCore.shouldExecute((flags & 306783379) != 306783378, flags & 1)) {
            // labelProvider is called before zoom is collected, and its single result supplies
            // both the panel title and the content.
            ComponentState componentState = (ComponentState) labelProvider.invoke();
            int shiftedFlags = flags >> 3;
            State zoomState = SnapshotStateKt.collectAsState(zoom, null, composerCore, shiftedFlags & 14, 1);
            // shiftedFlags & 0x380 moves direction from slot 3 to the panel's slot 2, the same
            // realignment as in ZoomAmountSlider.
            DefaultsBuilder_androidKt.drawOverlayPanel(
                    FractionModifiers.fraction(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 1.0F),
                    componentState.label, direction, true, 0L, null, false, false, false,
                    ComposableLambdas.rememberLambda(1656693686,
                            new ZoomRangeContent(zoomState, componentState, onRangeChange, visible, maxZoomStops,
                                    onRangeStart, onRangeEnd, onValue),
                            composerCore),
                    composerCore, shiftedFlags & 0x380 | 0x30000c00, 496);
        } else {
            composerCore.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerCore.endRestartGroup();
        if (restartScope != null) {
            // Captures all ten arguments and the incoming changed bits so the restart scope can
            // run this composable again.
            restartScope.updateScope(new ZoomRangeSliderArgs(zoom, labelProvider, direction, onRangeChange,
                    onRangeStart, onRangeEnd, maxZoomStops, onValue, visible, changed));
        }
    }
}
