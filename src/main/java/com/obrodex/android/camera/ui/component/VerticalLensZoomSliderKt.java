/*
 * Builds a vertical zoom slider UI out of Compose layout nodes, driven by a ZoomSliderViewModel.
 * ZoomSliderContainer resolves the view model (from the current ViewModelStoreOwner unless the
 * defaults bit says one was passed), collects its zoom section and hands everything to a draggable
 * container's content. ZoomControls switches on that section to show either an icon row plus
 * LensSliderItem, or WeightedSliderItem or ZoomPanel followed by ZoomLabel, and then a toggle row.
 * LensList renders an optional stepper row above a list panel. Every function opens a restart
 * group, builds a dirty mask from its arguments to decide whether to run or skip, and on exit
 * registers a lambda with its arguments so it can be recomposed alone.
 */
package com.obrodex.android.camera.ui.component;

import com.obrodex.android.camera.ui.viewmodel.ZoomSliderViewModel;

import java.lang.invoke.VarHandle;
import java.util.List;

import unnamed.Alignments;
import androidx.compose.foundation.layout.Arrangement;
import unnamed.BaseModifier;
import unnamed.BoxAlignment;
import unnamed.BoxContentScope;
import unnamed.BoxLayout;
import unnamed.ButtonRows;
import kotlin.jvm.functions.Function0;
import unnamed.Callback1;
import unnamed.Callback2;
import unnamed.ColumnContentScope;
import unnamed.ColumnLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ColumnScopeModifiers;
import unnamed.ComposeHelpers;
import unnamed.ComposeUtil;
import androidx.compose.runtime.Composer;
import unnamed.ConstantLambda;
import unnamed.ContainerContent;
import unnamed.ContainerRestartLambda;
import unnamed.ControlsRestartLambda;
import unnamed.DraggableContainer;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.EmptyValue;
import unnamed.EnabledProvider;
import unnamed.Equality;
import unnamed.Errors;
import unnamed.ExtrasBundle;
import unnamed.FunctionRef;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import unnamed.HiltFactories;
import unnamed.HorizontalAlignment;
import unnamed.KClassFactory;
import unnamed.LabelRestartLambda;
import unnamed.LabelText;
import unnamed.LensListContent;
import unnamed.LensSliderContent;
import unnamed.LensSliderRestart;
import unnamed.LifecycleEffects;
import unnamed.ListRestartLambda;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.LocalStoreOwner;
import unnamed.ModelLifecycleCallback;
import unnamed.ModelRestartLambda;
import unnamed.ModelStateLambda;
import unnamed.ModifierRatio;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.NodeFactoryHolder;
import unnamed.NodeUpdater;
import unnamed.PanelLayout;
import unnamed.Preconditions;
import unnamed.PresetSelectLambda;
import unnamed.PresetValueLambda;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.SizeModifiers;
import unnamed.StateReaderLambda;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.ui.unit.TextUnitKt;
import unnamed.TextViews;
import unnamed.TextWeight;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.VerticalArrangement;
import unnamed.ViewModelFactory;
import unnamed.ViewModelResolver;
import unnamed.WeightElement;
import unnamed.WeightModifiers;
import unnamed.WeightedSliderContent;
import unnamed.WeightedSliderRestart;
import unnamed.WritableState;
import unnamed.ZoomPanelContent;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Holds only static composable functions and keeps no state of its own, so everything kept between
 * recompositions lives either in the Composer's remembered slots or in the view model.
 */
public abstract class VerticalLensZoomSliderKt {
    /**
     * Lays out a column whose children are an optional stepper row and then a panel that takes the
     * remaining height. The stepper appears only when enabled is true. isSelected is invoked once
     * per run, and its Boolean is captured into the panel content along with labels, onNext and
     * onSelect. isSelected is also passed as a function to the stepper, and onPrevious goes only
     * to the stepper.
     */
    public static final void LensList(List labels, boolean enabled, Function0 isSelected, Function0 onPrevious, Callback1 onSelect, Function0 onNext, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1347689979);
        // Each argument owns a three-bit slot from bit 4 upward. A slot gets its higher code (32,
        // 256, 2048 and so on) when the Composer reports a new value, and its lower code (16, 128,
        // 1024 and so on) otherwise. Bits the caller already set in changed are kept. labels and
        // the callbacks are compared by identity; enabled is compared by value.
        int dirty = changed | (composerImpl.changedInstance(labels) ? 32 : 16) | (composerImpl.changed(enabled) ? 256 : 128)
                | (composerImpl.changedInstance(isSelected) ? 2048 : 1024) | (composerImpl.changedInstance(onPrevious) ? 16384 : 8192)
                | (composerImpl.changedInstance(onSelect) ? 131072 : 65536) | (composerImpl.changedInstance(onNext) ? 1048576 : 524288);
        // 599186 is 0x92492, the pattern in which every tested slot holds its unchanged code and
        // bit 0 is clear. Only that exact pattern skips the body. Any changed argument, or bit 0
        // set by the caller, makes it run. On a skip, skipToGroupEnd keeps the output of the
        // previous pass.
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            boolean selected = (Boolean) isSelected.invoke();
            BaseModifier modifier = BaseModifier.INSTANCE;
            // The column fills the full available height and applies ratio 1.0 through
            // ModifierRatio. This modifier is materialized below and then set on the node.
            Modifier columnModifier = ModifierRatio.ratio(SizeKt.fillMaxHeight(modifier, 1.0F), 1.0F);
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            // The key hash, the current CompositionLocals and the materialized modifier are
            // computed before the node is opened, because the setters that follow
            // startReusableNode apply them to that node.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            NodeFactoryHolder.INSTANCE.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Reusable node protocol: on the first composition (inserting), a new layout node is
            // built from the constructor; on later passes the existing node is reused. The endNode
            // near the end of this method must pair with this call, or later nodes would attach to
            // the wrong parent.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // The measure policy, locals, key hash and modifier are written to the node just
            // opened, before any child content is emitted, so the stepper and the panel become
            // children of this configured column.
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer hashValue = keyHash;
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Both branches open a replace group with a distinct key. Toggling enabled therefore
            // swaps the stepper group for an empty one, and the slots of the panel that follows
            // stay aligned in either case.
            if (enabled) {
                composerImpl.startReplaceGroup(1595225618);
                Modifier buttonModifier = SizeModifiers.height(SizeKt.fillMaxWidth(modifier, 1.0F), 46.0F);
                Direction direction = Direction.RIGHT_TO_LEFT;
                // Stepper flags are moved from this function's slots to the stepper's. Shifting
                // right by 3 moves isSelected from 0x1c00 to 0x380 (the third argument) and
                // onPrevious from 0xe000 to 0x1c00 (the fourth). dirty >> 15 moves onNext from
                // bits 19-21 to 0x70 (the second). 0x180006 is ORed in as fixed flags.
                int shifted = dirty >> 3;
                ButtonRows.stepperRow(buttonModifier, onNext, isSelected, onPrevious, 2131886197, 2131886197, direction, composerImpl,
                        shifted & 0x1c00 | (dirty >> 15 & 0x70 | 0x180006 | shifted & 0x380), 128);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1595636275);
                composerImpl.endReplaceGroup();
            }
            // Weight 1.0 with fill set to true lets the panel take whatever height is left after
            // the optional 46-high stepper row.
            Modifier listModifier = WeightModifiers.weight(1.0F, SizeKt.fillMaxWidth(modifier, 1.0F), true);
            Direction direction = Direction.RIGHT_TO_LEFT;
            // The panel's content lambda reads these fields when it composes. The store-store
            // fence keeps these field writes ordered before the object is handed to
            // composableLambda under key -1758339810.
            LensListContent content = new LensListContent(4);
            content.labels = labels;
            content.selected = selected;
            content.onNext = onNext;
            content.onSelect = onSelect;
            VarHandle.storeStoreFence();
            PanelLayout.panel(listModifier, null, direction, false, 0L, null, false, false, false,
                    ComposeUtil.composableLambda(-1758339810, content, composerImpl), composerImpl, 805306800, 504);
            // Closes the column node opened by startReusableNode, after both the stepper group and
            // the panel have been emitted into it.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group can be recomposed on its own. The
        // lambda registered there carries all six arguments, so a restart replays the call with
        // the same inputs.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            ListRestartLambda restart = new ListRestartLambda(6);
            restart.labels = labels;
            restart.enabled = enabled;
            restart.isSelected = isSelected;
            restart.onPrevious = onPrevious;
            restart.onSelect = onSelect;
            restart.onNext = onNext;
            VarHandle.storeStoreFence();
            restartScope.updateScope(restart);
        }
    }

    /**
     * Stacks two children in a box: an icon row 46 high across the full width, and the label's
     * text at 9 sp positioned by Alignments.labelAlignment with extra padding of 14 and 9. onClick
     * and onLongClick go to the icon row. The row reads enabled through a remembered provider
     * object rather than through the raw Boolean.
     */
    public static final void ZoomLabel(LabelText textLabel, Function0 onClick, Function0 onLongClick, boolean enabled, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-726002835);
        // textLabel takes the lowest slot (4 if changed, 2 if not) and is compared with changed,
        // which uses equality. A new LabelText equal to the old one therefore counts as unchanged.
        // The two callbacks are compared by identity.
        int dirty = changed | (composerImpl.changed(textLabel) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16)
                | (composerImpl.changedInstance(onLongClick) ? 256 : 128) | (composerImpl.changed(enabled) ? 2048 : 1024);
        // 1170 is 0x492, the pattern in which all four slots hold their unchanged codes (2, 16,
        // 128, 1024) and bit 0 is clear. Any other value runs the body.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The box uses a top-start measure policy, so both children start from the same
            // corner. The text moves itself with its own align modifier.
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            BaseModifier modifier = BaseModifier.INSTANCE;
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            NodeFactoryHolder.INSTANCE.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer hashValue = keyHash;
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            Modifier rowModifier = SizeModifiers.height(SizeKt.fillMaxWidth(modifier, 1.0F), 46.0F);
            Direction direction = Direction.RIGHT_TO_LEFT;
            // Only the enabled slot decides whether the provider is rebuilt. (dirty & 0x1c00) ==
            // 2048 holds exactly when that slot carries the changed code. Example: when enabled
            // goes from true to false, the slot becomes 2048, and a new EnabledProvider holding
            // false replaces the remembered one.
            int enabledChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object remembered = composerImpl.rememberedValue();
            if (enabledChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                EnabledProvider provider = new EnabledProvider();
                remembered = provider;
                provider.enabled = enabled;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(remembered);
            }
            // The row receives a Function0 rather than the Boolean, so it sees the remembered
            // provider object, and that object is replaced only when enabled changes.
            Function0 isEnabled = (Function0) remembered;
            // Shifting left by 3 moves onClick from 0x70 to 0x380 and onLongClick from 0x380 to
            // 0x1c00, which are the third and fourth argument slots of iconRow. 0xd80006 is ORed
            // in as fixed flags.
            int shifted = dirty << 3;
            ButtonRows.iconRow(rowModifier, isEnabled, onClick, onLongClick, 2131231278, 2131231278, direction, true, composerImpl,
                    shifted & 0x380 | 0xd80006 | shifted & 0x1c00, 0);
            // The text is taken from the label on each run of the body. Because an equal label
            // skips the body, a repeat of the same text does no work here.
            String text = textLabel.text;
            long fontSize = TextUnitKt.getSp(9);
            TextWeight weight = TextWeight.labelWeight;
            BoxAlignment alignment = Alignments.labelAlignment;
            TextViews.text(text, fontSize, ComposeUtil.padding(BoxContentScope.INSTANCE.align(modifier, alignment), 0.0F, 0.0F, 14.0F, 9.0F, 3),
                    weight, 0L, 0, 0, 0, 0, 0L, null, null, composerImpl, 3120, 0, 4080);
            // Ends the box node; the icon row and the text are its two children.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Registers a lambda holding the label, both callbacks and enabled, so a restart replays
        // this call with the same arguments.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            LabelRestartLambda restart = new LabelRestartLambda(7);
            restart.label = textLabel;
            restart.onClick = onClick;
            restart.onLongClick = onLongClick;
            restart.enabled = enabled;
            VarHandle.storeStoreFence();
            restartScope.updateScope(restart);
        }
    }

    /**
     * Shows a panel that fills the parent column's width with weight 1, titled with the view
     * model's current zoom label. The panel content receives the view model and both collected
     * states, so it can read the label and controls-enabled values itself. The weight comes from
     * ColumnContentScope; ZoomControls calls this inside its section column.
     */
    public static final void ZoomPanel(ZoomSliderViewModel viewModel, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(111513056);
        ColumnContentScope scope = ColumnContentScope.INSTANCE;
        int dirty;
        // Slot 0 holds the column scope. If the caller already filled bits 1-2 of changed, that
        // information is kept; otherwise the scope is compared here. The view model's slot at 0x30
        // follows the same rule.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(viewModel) ? 32 : 16;
        }
        // 18 is 0x12: the scope slot unchanged (2) and the view model slot unchanged (16), with
        // bit 0 clear. Only that pattern skips the body.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Both flows are collected as Compose State. Reading labelState's value just below
            // subscribes this group, so a new zoom label recomposes the panel with the new title.
            State labelState = SnapshotStateKt.collectAsState(viewModel.zoomLabel, null, composerImpl, 0, 1);
            State enabledState = SnapshotStateKt.collectAsState(viewModel.controlsEnabled, null, composerImpl, 0, 1);
            Modifier panelModifier = ColumnScopeModifiers.weight(scope, SizeKt.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), 1.0F);
            String title = ((LabelText) labelState.getValue()).text;
            Direction direction = Direction.RIGHT_TO_LEFT;
            // The content gets the State objects themselves rather than their values, so reads
            // made inside the content subscribe the content and not this function.
            ZoomPanelContent content = new ZoomPanelContent(15);
            content.viewModel = viewModel;
            content.labelState = labelState;
            content.enabledState = enabledState;
            VarHandle.storeStoreFence();
            PanelLayout.panel(panelModifier, title, direction, true, 0L, null, false, false, false,
                    ComposeUtil.composableLambda(1297395823, content, composerImpl), composerImpl, 805309824, 496);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart stores the caller's original changed flags rather than dirty, so a
            // restarted call redoes its own comparisons.
            ModelRestartLambda restart = new ModelRestartLambda(7);
            restart.viewModel = viewModel;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            restartScope.updateScope(restart);
        }
    }

    /**
     * Wraps the zoom controls in a draggable container whose expansion follows expanded and
     * onToggleExpand. Most arguments are not used here directly; they are captured into the
     * container's content together with the collected zoom section. The view model argument is
     * used only when bit 0 of changed is set and defaults are still valid; otherwise it is fetched
     * from the current ViewModelStoreOwner. After the container, a lifecycle observer is installed
     * with a callback bound to the resolved model.
     */
    public static final void ZoomSliderContainer(Modifier modifier, boolean expanded, ContainerPlacement position, Function0 onToggleExpand, boolean enabled,
            List resolutions, String currentLabel, Callback1 onLensSelected, boolean lensesEnabled, Function0 onNextLens, Function0 onPreviousResolution,
            ZoomSliderViewModel zoomSliderViewModel, Function0 onSelectResolution, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-555907269);
        // Ten arguments fit into dirty at three bits each, up to bit 29. position is compared by
        // its ordinal, so only a different enum constant counts as a change.
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(expanded) ? 32 : 16)
                | (composerImpl.changed(position.ordinal()) ? 256 : 128)
                | (composerImpl.changedInstance(onToggleExpand) ? 2048 : 1024) | (composerImpl.changed(enabled) ? 16384 : 8192)
                | (composerImpl.changedInstance(resolutions) ? 131072 : 65536)
                | (composerImpl.changed(currentLabel) ? 1048576 : 524288) | (composerImpl.changedInstance(onLensSelected) ? 8388608 : 4194304)
                | (composerImpl.changed(lensesEnabled) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onNextLens) ? 536870912 : 268435456);
        // The remaining arguments go into dirty1. The view model's slot is always 0x10, its
        // unchanged code, so that argument never forces the body to run by itself.
        int dirty1 = (composerImpl.changedInstance(onPreviousResolution) ? 4 : 2) | 0x10 | (composerImpl.changedInstance(onSelectResolution) ? 256 : 128);
        ZoomSliderViewModel resolvedModel;
        // 306783378 is 0x12492492 and 146 is 0x92. The body is skipped only when every slot in
        // both words holds its unchanged code and bit 0 of dirty is clear.
        if (composerImpl.shouldExecute((0x12492493 & dirty) != 306783378 || (dirty1 & 0x93) != 146, dirty & 1)) {
            // In the defaults block, if bit 0 of changed is set and defaults are not invalid, the
            // block is skipped and the passed model is kept. Otherwise the model is resolved from
            // the store owner.
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedModel = zoomSliderViewModel;
            } else {
                // Default view model comes from the current store owner.
                ViewModelStoreOwner owner = LocalStoreOwner.current(composerImpl);
                // Without a store owner there is nothing to resolve against, so the illegal state
                // is reported with this message and the method goes no further.
                if (owner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The factory and the creation extras both come from the same owner. An owner
                // without a default factory contributes CreationExtras.Empty.
                ViewModelFactory factory = HiltFactories.createFactory(owner, composerImpl);
                ExtrasBundle extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                // The instance is looked up by the ZoomSliderViewModel class against that owner,
                // factory and extras.
                resolvedModel = (ZoomSliderViewModel) ViewModelResolver.get(KClassFactory.DEFAULT.classOf(ZoomSliderViewModel.class), owner, factory, extras,
                        composerImpl);
            }
            // endDefaults closes the block opened by startDefaults on both branches, before any
            // regular content is emitted.
            composerImpl.endDefaults();
            // Only the zoom section is collected here. The State object, not its value, goes into
            // the content, so a section change recomposes whatever inside the content reads it.
            State sectionState = SnapshotStateKt.collectAsState(resolvedModel.zoomSection, null, composerImpl, 0, 1);
            Direction direction = Direction.RIGHT_TO_LEFT;
            ContainerContent content = new ContainerContent(0);
            content.placement = position;
            content.sectionState = sectionState;
            content.currentLabel = currentLabel;
            content.viewModel = resolvedModel;
            content.resolutions = resolutions;
            content.lensesEnabled = lensesEnabled;
            content.onNextLens = onNextLens;
            content.onPreviousResolution = onPreviousResolution;
            content.onLensSelected = onLensSelected;
            content.onSelectResolution = onSelectResolution;
            VarHandle.storeStoreFence();
            // dirty >> 3 & 0xe moves expanded into the first slot, and dirty << 3 & 0x70 moves
            // modifier into the second, matching the container's argument order. onToggleExpand
            // (0x1c00) and enabled (0xe000) keep their positions. 0x30180 is ORed in as fixed
            // flags.
            DraggableContainer.container(expanded, modifier, direction, onToggleExpand, enabled,
                    ComposeUtil.composableLambda(-1161598795, content, composerImpl), composerImpl,
                    dirty >> 3 & 0xe | 0x30180 | dirty << 3 & 0x70 | dirty & 0x1c00 | dirty & 0xe000, 0);
            // The lifecycle callback is remembered and rebuilt only when the resolved model
            // instance changes, so observe receives the same callback object across ordinary
            // recompositions.
            boolean modelChanged = composerImpl.changedInstance(resolvedModel);
            Object remembered = composerImpl.rememberedValue();
            if (modelChanged || remembered == Composer.Companion.getEmpty()) {
                ModelLifecycleCallback callback = new ModelLifecycleCallback(1);
                remembered = callback;
                callback.viewModel = resolvedModel;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(remembered);
            }
            LifecycleEffects.observe(null, null, (Callback1) remembered, composerImpl, 6);
        } else {
            // On a skip, the argument stands as the model for the restart lambda below.
            composerImpl.skipToGroupEnd();
            resolvedModel = zoomSliderViewModel;
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda stores the resolved model instead of the raw argument, so the
            // model found through the owner is what a restart hands back in.
            ContainerRestartLambda restart = new ContainerRestartLambda();
            restart.modifier = modifier;
            restart.expanded = expanded;
            restart.placement = position;
            restart.onToggleExpand = onToggleExpand;
            restart.enabled = enabled;
            restart.resolutions = resolutions;
            restart.currentLabel = currentLabel;
            restart.onLensSelected = onLensSelected;
            restart.lensesEnabled = lensesEnabled;
            restart.onNextLens = onNextLens;
            restart.onPreviousResolution = onPreviousResolution;
            restart.viewModel = resolvedModel;
            restart.onSelectResolution = onSelectResolution;
            VarHandle.storeStoreFence();
            restartScope.updateScope(restart);
        }
    }

    /**
     * Builds the controls for one key, property2: a section area chosen by the view model's zoom
     * section, then a full-width toggle row 46 high. Two remembered states are kept. pendingValue
     * is a nullable value shared by the slider callbacks, and lastKey is the last property2 seen.
     * Section 0 shows an icon row and LensSliderItem. Sections 1 and 2 show WeightedSliderItem for
     * presets or ZoomPanel otherwise, followed by ZoomLabel.
     */
    public static final void ZoomControls(String property2, ZoomSliderViewModel viewModel, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1153328964);
        // property2 is compared by equality and the model by identity, in slots 0x70 and 0x380.
        int dirty = changed | (composerImpl.changed(property2) ? 32 : 16) | (composerImpl.changedInstance(viewModel) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // All three flows are collected before any layout node is opened, so their remembered
            // slots sit in the same position on every pass.
            State sectionState = SnapshotStateKt.collectAsState(viewModel.zoomSection, null, composerImpl, 0, 1);
            State zoomState = SnapshotStateKt.collectAsState(viewModel.currentZoom, null, composerImpl, 0, 1);
            State enabledState = SnapshotStateKt.collectAsState(viewModel.controlsEnabled, null, composerImpl, 0, 1);
            // Remembered slots are matched by the order of calls within the group: pendingValue is
            // the first rememberedValue call here and lastKey the second. Adding, removing or
            // reordering these calls would pair stored values with the wrong reader.
            Object remembered = composerImpl.rememberedValue();
            EmptyValue empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered);
            }
            WritableState pendingValue = (WritableState) remembered;
            Object rememberedKey = composerImpl.rememberedValue();
            if (rememberedKey == empty) {
                rememberedKey = SnapshotStateKt.mutableStateOf(property2, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedKey);
            }
            WritableState lastKey = (WritableState) rememberedKey;
            // A new key drops any pending value.
            if (!Equality.areEqual((String) lastKey.getValue(), property2)) {
                lastKey.setValue(property2);
                pendingValue.setValue(null);
            }
            BaseModifier modifier = BaseModifier.INSTANCE;
            // The outer box fills the height with ratio 1.0 and holds a single column that fills
            // the box.
            Modifier boxModifier = ModifierRatio.ratio(SizeKt.fillMaxHeight(modifier, 1.0F), 1.0F);
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            NodeFactoryHolder.INSTANCE.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // The four setter references are kept in locals because each nested node below reuses
            // them.
            Callback2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, setPolicy, boxPolicy);
            Callback2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, setLocalMap, localMap);
            Integer hashValue = keyHash;
            Callback2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, setKeyHash, hashValue);
            Callback1 initNode = androidx.compose.ui.node.d.g;
            NodeUpdater.init(composerImpl, initNode);
            Callback2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, setModifier, materialized);
            Modifier columnModifier = SizeKt.fillMaxSize(modifier, 1.0F);
            VerticalArrangement arrangement = Arrangement.INSTANCE.getTop();
            HorizontalAlignment alignment = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(arrangement, alignment, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedColumn = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setPolicy, columnPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, columnLocalMap);
            // For nested nodes, the key hash goes through updateCompositeKeyHash, which also
            // receives the init callback, instead of through a plain set.
            ComposeHelpers.updateCompositeKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
            NodeUpdater.set(composerImpl, setModifier, materializedColumn);
            // Reading sectionState here subscribes this function to the section, so a section
            // change recomposes it and picks another branch below.
            ZoomSliderViewModel.ZoomSection section = (ZoomSliderViewModel.ZoomSection) sectionState.getValue();
            int ordinal = section.ordinal();
            ColumnContentScope scope = ColumnContentScope.INSTANCE;
            // Each branch opens its own replace group. Cases 1 and 2 share one key and differ only
            // in nested groups. Any other ordinal reaches the default and throws.
            switch (ordinal) {
                case 0:
                    {
                        composerImpl.startReplaceGroup(390353143);
                        // Section 0 is a weighted column holding an icon row and then the lens
                        // slider.
                        Modifier sectionModifier = ColumnScopeModifiers.weight(scope, SizeKt.fillMaxWidth(modifier, 1.0F), 1.0F);
                        MeasurePolicy sectionPolicy = ColumnLayout.columnMeasurePolicy(arrangement, alignment, composerImpl, 0);
                        int sectionKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap sectionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materializedSection = ComposedModifierKt.materializeModifier(composerImpl, sectionModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composerImpl, setPolicy, sectionPolicy);
                        NodeUpdater.set(composerImpl, setLocalMap, sectionLocalMap);
                        ComposeHelpers.updateCompositeKeyHash(sectionKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
                        NodeUpdater.set(composerImpl, setModifier, materializedSection);
                        Modifier rowModifier = SizeModifiers.height(SizeKt.fillMaxWidth(modifier, 1.0F), 46.0F);
                        Direction direction = Direction.RIGHT_TO_LEFT;
                        // Each remembered lambda is keyed on what it captures. Readers of a State
                        // are rebuilt when that State object changes, and model-bound callbacks
                        // when the model instance changes. Readers of pendingValue are created
                        // once, because that state object is remembered once and never replaced.
                        boolean enabledChanged = composerImpl.changed(enabledState);
                        Object enabledReader = composerImpl.rememberedValue();
                        if (enabledChanged || enabledReader == empty) {
                            StateReaderLambda reader = new StateReaderLambda(18);
                            enabledReader = reader;
                            reader.state = enabledState;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(enabledReader);
                        }
                        Function0 isEnabled = (Function0) enabledReader;
                        // The click handler is a ConstantLambda, created once without any key.
                        Object noOp = composerImpl.rememberedValue();
                        if (noOp == empty) {
                            noOp = new ConstantLambda(10);
                            composerImpl.updateRememberedValue(noOp);
                        }
                        Function0 onClick = (Function0) noOp;
                        // The long-click handler captures both the model and pendingValue, and it
                        // is rebuilt when the model instance changes.
                        boolean modelChanged = composerImpl.changedInstance(viewModel);
                        Object longClick = composerImpl.rememberedValue();
                        if (modelChanged || longClick == empty) {
                            ModelStateLambda action = new ModelStateLambda(2);
                            longClick = action;
                            action.viewModel = viewModel;
                            action.state = pendingValue;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(longClick);
                        }
                        ButtonRows.iconRow(rowModifier, isEnabled, onClick, (Function0) longClick, 2131231309, 2131231309, direction, false, composerImpl,
                                1573254, 128);
                        // The lens slider receives lensSliderState, a reader over the collected
                        // zoom state, a model-bound function object for value changes, two readers
                        // of pendingValue, a model-bound action, the lens index and the enabled
                        // flag.
                        MutableStateFlow lensFlow = viewModel.lensSliderState;
                        boolean zoomChanged = composerImpl.changed(zoomState);
                        Object labelReader = composerImpl.rememberedValue();
                        if (zoomChanged || labelReader == empty) {
                            StateReaderLambda reader = new StateReaderLambda(11);
                            labelReader = reader;
                            reader.state = zoomState;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(labelReader);
                        }
                        Function0 getLabelFn = (Function0) labelReader;
                        boolean modelChanged2 = composerImpl.changedInstance(viewModel);
                        Object valueChange = composerImpl.rememberedValue();
                        if (modelChanged2 || valueChange == empty) {
                            // A function object bound to the model; it is replaced when the model
                            // instance changes, so it always holds the current model.
                            valueChange = new VerticalLensZoomSliderKt$ZoomControls$1$1$1$5$1(viewModel);
                            composerImpl.updateRememberedValue(valueChange);
                        }
                        Callback1 onValueChange = (Callback1) valueChange;
                        Object pendingLabel = composerImpl.rememberedValue();
                        if (pendingLabel == empty) {
                            StateReaderLambda reader = new StateReaderLambda(12);
                            pendingLabel = reader;
                            reader.state = pendingValue;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(pendingLabel);
                        }
                        Function0 getLabelCallback = (Function0) pendingLabel;
                        Object pendingMin = composerImpl.rememberedValue();
                        if (pendingMin == empty) {
                            StateReaderLambda reader = new StateReaderLambda(13);
                            pendingMin = reader;
                            reader.state = pendingValue;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(pendingMin);
                        }
                        Function0 getMinCallback = (Function0) pendingMin;
                        boolean modelChanged3 = composerImpl.changedInstance(viewModel);
                        Object pendingMax = composerImpl.rememberedValue();
                        if (modelChanged3 || pendingMax == empty) {
                            ModelStateLambda action = new ModelStateLambda(3);
                            pendingMax = action;
                            action.viewModel = viewModel;
                            action.state = pendingValue;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(pendingMax);
                        }
                        // viewModel.getLensIndex() is called directly rather than through a
                        // collected State, so its value is refreshed only when this function
                        // recomposes.
                        LensSliderItem(lensFlow, getLabelFn, onValueChange, getLabelCallback, getMinCallback, (Function0) pendingMax, viewModel.getLensIndex(),
                                (Boolean) enabledState.getValue(), composerImpl, 221190);
                        // endNode closes the section column and endReplaceGroup then closes the
                        // case-0 group, in reverse of the order they were opened.
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                        break;
                    }
                case 1:
                case 2:
                    {
                        composerImpl.startReplaceGroup(-781526998);
                        // zoomLabel is collected only inside this group, so its subscription
                        // exists only while section 1 or 2 is shown.
                        State labelState = SnapshotStateKt.collectAsState(viewModel.zoomLabel, null, composerImpl, 0, 1);
                        Modifier sectionModifier = ColumnScopeModifiers.weight(scope, SizeKt.fillMaxWidth(modifier, 1.0F), 1.0F);
                        MeasurePolicy sectionPolicy = ColumnLayout.columnMeasurePolicy(arrangement, alignment, composerImpl, 0);
                        int sectionKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap sectionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materializedSection = ComposedModifierKt.materializeModifier(composerImpl, sectionModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composerImpl, setPolicy, sectionPolicy);
                        NodeUpdater.set(composerImpl, setLocalMap, sectionLocalMap);
                        ComposeHelpers.updateCompositeKeyHash(sectionKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
                        NodeUpdater.set(composerImpl, setModifier, materializedSection);
                        // Within the shared group, the presets section gets a weighted slider and
                        // the other section gets ZoomPanel. Each sits in its own replace group, so
                        // switching between them does not mix their slots.
                        if ((ZoomSliderViewModel.ZoomSection) sectionState.getValue() == ZoomSliderViewModel.ZoomSection.presets) {
                            composerImpl.startReplaceGroup(373679553);
                            MutableStateFlow presetFlow = viewModel.presetSliderState;
                            // The pending value is read here and passed down as the slider's
                            // value. Reading it subscribes this function, so a write to
                            // pendingValue recomposes this branch.
                            Float pending = (Float) pendingValue.getValue();
                            boolean controlsEnabled = (Boolean) enabledState.getValue();
                            boolean zoomChanged = composerImpl.changed(zoomState);
                            Object labelReader = composerImpl.rememberedValue();
                            if (zoomChanged || labelReader == empty) {
                                StateReaderLambda reader = new StateReaderLambda(14);
                                labelReader = reader;
                                reader.state = zoomState;
                                VarHandle.storeStoreFence();
                                composerImpl.updateRememberedValue(labelReader);
                            }
                            Function0 getLabelFn = (Function0) labelReader;
                            boolean modelChanged = composerImpl.changedInstance(viewModel);
                            Object presetSelect = composerImpl.rememberedValue();
                            if (modelChanged || presetSelect == empty) {
                                // The preset selection callback captures the model and
                                // pendingValue, and it is rebuilt when the model instance changes.
                                PresetSelectLambda select = new PresetSelectLambda();
                                presetSelect = select;
                                select.viewModel = viewModel;
                                select.state = pendingValue;
                                VarHandle.storeStoreFence();
                                composerImpl.updateRememberedValue(presetSelect);
                            }
                            WeightedSliderItem(presetFlow, getLabelFn, pending, (Callback1) presetSelect, controlsEnabled, composerImpl, 6);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(374307613);
                            // Shifting right by 3 moves this function's view model slot (0x380) to
                            // ZoomPanel's (0x70). 6 fills ZoomPanel's scope slot, so ZoomPanel
                            // neither compares the scope nor counts it as changed.
                            ZoomPanel(viewModel, composerImpl, dirty >> 3 & 0x70 | 6);
                            composerImpl.endReplaceGroup();
                        }
                        // ZoomLabel shows the collected label. Its click handler is a reader over
                        // sectionState, and its long-click handler is a function reference bound
                        // to the model.
                        LabelText label = (LabelText) labelState.getValue();
                        boolean sectionChanged = composerImpl.changed(sectionState);
                        Object sectionReader = composerImpl.rememberedValue();
                        if (sectionChanged || sectionReader == empty) {
                            StateReaderLambda reader = new StateReaderLambda(15);
                            sectionReader = reader;
                            reader.state = sectionState;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(sectionReader);
                        }
                        Function0 onLabelClick = (Function0) sectionReader;
                        boolean modelChanged = composerImpl.changedInstance(viewModel);
                        Object longClick = composerImpl.rememberedValue();
                        if (modelChanged || longClick == empty) {
                            longClick = new VerticalLensZoomSliderKt$ZoomControls$1$1$2$4$1(viewModel);
                            composerImpl.updateRememberedValue(longClick);
                        }
                        // Passing 0 as flags leaves ZoomLabel to compare every argument itself.
                        ZoomLabel(label, onLabelClick, (Function0) (FunctionRef) longClick, (Boolean) enabledState.getValue(), composerImpl, 0);
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                        break;
                    }
                default:
                    // Ordinals outside 0 to 2 end composition with the exception from
                    // unexpectedBranch.
                    throw ComposeHelpers.unexpectedBranch(composerImpl, 390351575, false);
            }
            // The toggle row is outside the switch, so it follows the section area for sections 0,
            // 1 and 2 alike.
            Modifier toggleModifier = SizeModifiers.height(SizeKt.fillMaxWidth(modifier, 1.0F), 46.0F);
            boolean modelChanged = composerImpl.changedInstance(viewModel);
            Object toggleAction = composerImpl.rememberedValue();
            if (modelChanged || toggleAction == empty) {
                toggleAction = new VerticalLensZoomSliderKt$ZoomControls$1$1$3$1(viewModel);
                composerImpl.updateRememberedValue(toggleAction);
            }
            FunctionRef onToggle = (FunctionRef) toggleAction;
            Direction direction = Direction.RIGHT_TO_LEFT;
            boolean enabledChanged = composerImpl.changed(enabledState);
            Object enabledReader = composerImpl.rememberedValue();
            if (enabledChanged || enabledReader == empty) {
                StateReaderLambda reader = new StateReaderLambda(19);
                enabledReader = reader;
                reader.state = enabledState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(enabledReader);
            }
            Function0 isEnabled = (Function0) enabledReader;
            boolean sectionChanged = composerImpl.changed(sectionState);
            Object sectionReader = composerImpl.rememberedValue();
            if (sectionChanged || sectionReader == empty) {
                StateReaderLambda reader = new StateReaderLambda(20);
                sectionReader = reader;
                reader.state = sectionState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(sectionReader);
            }
            // The section reader goes in the click position and the model-bound toggle in the
            // long-click position, the same positions in which ZoomLabel passes its handlers to
            // iconRow.
            ButtonRows.iconRow(toggleModifier, isEnabled, (Function0) sectionReader, (Function0) onToggle, 2131231387, 2131231387, direction, true,
                    composerImpl, 14155782, 0);
            // Two endNode calls close the column and then the box, in reverse of the order they
            // were opened.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // A restart needs only property2 and the model; the remembered states live in the slot
            // table, not in the lambda.
            ControlsRestartLambda restart = new ControlsRestartLambda(15);
            restart.label = property2;
            restart.viewModel = viewModel;
            VarHandle.storeStoreFence();
            restartScope.updateScope(restart);
        }
    }

    /**
     * Shows a full-width weighted panel whose content combines the collected flow, the label from
     * getLabelFn, the caller's value and a derived state. value is copied into a remembered State
     * on every run. The derived state computes from flowState and that copy, so it follows both
     * the flow and the latest value. The raw value is captured in the content as well, along with
     * onValueChange and enabled.
     */
    public static final void WeightedSliderItem(StateFlow state, Function0 getLabelFn, Float value, Callback1 onValueChange, boolean enabled, Composer composer,
            int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(912865063);
        // value is a nullable Float compared by equality, and enabled is compared by value. state,
        // getLabelFn and onValueChange are compared by identity.
        int dirty = changed | (composerImpl.changedInstance(state) ? 32 : 16) | (composerImpl.changedInstance(getLabelFn) ? 256 : 128)
                | (composerImpl.changed(value) ? 2048 : 1024) | (composerImpl.changedInstance(onValueChange) ? 16384 : 8192)
                | (composerImpl.changed(enabled) ? 131072 : 65536);
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // dirty >> 3 & 0xe moves state's slot into collectAsState's first slot, so what is
            // already known about the flow is passed on.
            State flowState = SnapshotStateKt.collectAsState(state, null, composerImpl, dirty >> 3 & 0xe, 1);
            // getLabelFn is invoked during composition, so any State it reads subscribes this
            // function.
            LabelText label = (LabelText) getLabelFn.invoke();
            Object remembered = composerImpl.rememberedValue();
            EmptyValue empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // The State is created once, with the first value; later values reach it only
                // through the setValue below.
                remembered = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered);
            }
            WritableState valueState = (WritableState) remembered;
            // Writing on every pass keeps valueState equal to the latest argument. Under
            // structural equality an equal value is not a change. Example: 2.0 followed by 2.0
            // leaves readers untouched, while 2.0 followed by 3.0 invalidates them.
            valueState.setValue(value);
            Object derived = composerImpl.rememberedValue();
            if (derived == empty) {
                PresetValueLambda calculation = new PresetValueLambda(10);
                calculation.flowState = flowState;
                calculation.valueState = valueState;
                VarHandle.storeStoreFence();
                // The derived state is created once and captures the State objects flowState and
                // valueState, so its result follows their contents without rebuilding the
                // derivation.
                derived = SnapshotStateKt.derivedStateOf(calculation);
                composerImpl.updateRememberedValue(derived);
            }
            State derivedState = (State) derived;
            BaseModifier modifier = BaseModifier.INSTANCE;
            float weight = 1.0F;
            Modifier widthModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            // The weight must be positive and is capped at Float.MAX_VALUE. For 1.0 the element
            // gets weight 1.0 with fill set to true.
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            Modifier weightedModifier = widthModifier.then(new WeightElement(true, 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight));
            Direction direction = Direction.RIGHT_TO_LEFT;
            // The content gets both the raw value and derivedState, plus the label read above, the
            // callback, enabled and flowState.
            WeightedSliderContent content = new WeightedSliderContent(2);
            content.label = label;
            content.value = value;
            content.onValueChange = onValueChange;
            content.enabled = enabled;
            content.flowState = flowState;
            content.derivedState = derivedState;
            VarHandle.storeStoreFence();
            PanelLayout.panel(weightedModifier, null, direction, false, 0L, null, false, false, false,
                    ComposeUtil.composableLambda(1430880952, content, composerImpl), composerImpl, 805306800, 504);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda carries all five arguments, so a restart replays this call
            // unchanged.
            WeightedSliderRestart restart = new WeightedSliderRestart(5);
            restart.state = state;
            restart.getLabelFn = getLabelFn;
            restart.value = value;
            restart.onValueChange = onValueChange;
            restart.enabled = enabled;
            VarHandle.storeStoreFence();
            restartScope.updateScope(restart);
        }
    }

    /**
     * Shows a full-width weighted panel titled with the label from getLabelFn. Its content
     * receives the collected lens flow, onValueChange, enabled, the lens index and the three
     * accessors getLabel, getMin and getMax. In ZoomControls, getLabel and getMin read
     * pendingValue and getMax is bound to the model, so the content can combine the slider flow
     * with the shared pending value.
     */
    public static final void LensSliderItem(StateFlow state, Function0 getLabelFn, Callback1 onValueChange, Function0 getLabel, Function0 getMin, Function0 getMax,
            int index, boolean enabled, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1909931394);
        // index and enabled are compared by value; the flow and the function arguments are
        // compared by identity, in slots reaching up to bit 27.
        int dirty = changed | (composerImpl.changedInstance(state) ? 32 : 16) | (composerImpl.changedInstance(getLabelFn) ? 256 : 128)
                | (composerImpl.changedInstance(onValueChange) ? 2048 : 1024)
                | (composerImpl.changedInstance(getMax) ? 1048576 : 524288) | (composerImpl.changed(index) ? 8388608 : 4194304)
                | (composerImpl.changed(enabled) ? 67108864 : 33554432);
        // 38347922 is 0x2492492. Any tested slot that differs from its unchanged code, or bit 0
        // set, runs the body.
        if (composerImpl.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            // getLabelFn runs during composition, so any State it reads subscribes this item. In
            // ZoomControls it is a reader built over the collected zoom state, and the resulting
            // label supplies the panel title.
            LabelText label = (LabelText) getLabelFn.invoke();
            State flowState = SnapshotStateKt.collectAsState(state, null, composerImpl, dirty >> 3 & 0xe, 1);
            BaseModifier modifier = BaseModifier.INSTANCE;
            float weight = 1.0F;
            Modifier widthModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // The weight must be positive and is capped at Float.MAX_VALUE; for 1.0 this gives
            // weight 1.0 with fill set to true, as in WeightedSliderItem.
            Modifier weightedModifier = widthModifier.then(new WeightElement(true, 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight));
            String title = label.text;
            Direction direction = Direction.RIGHT_TO_LEFT;
            // The content is built fresh on each run and carries the label, the callbacks,
            // enabled, index, the three accessors and flowState.
            LensSliderContent content = new LensSliderContent();
            content.label = label;
            content.onValueChange = onValueChange;
            content.enabled = enabled;
            content.index = index;
            content.getLabel = getLabel;
            content.getMin = getMin;
            content.getMax = getMax;
            content.flowState = flowState;
            VarHandle.storeStoreFence();
            PanelLayout.panel(weightedModifier, title, direction, false, 0L, null, false, false, false,
                    ComposeUtil.composableLambda(-1564808179, content, composerImpl), composerImpl, 805306752, 504);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda carries all eight arguments, including index and enabled, so a
            // restart replays this call unchanged.
            LensSliderRestart restart = new LensSliderRestart(4);
            restart.state = state;
            restart.getLabelFn = getLabelFn;
            restart.onValueChange = onValueChange;
            restart.getLabel = getLabel;
            restart.getMin = getMin;
            restart.getMax = getMax;
            restart.index = index;
            restart.enabled = enabled;
            VarHandle.storeStoreFence();
            restartScope.updateScope(restart);
        }
    }
}
