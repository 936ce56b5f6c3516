/*
 * Composable functions that build a focus slider from a FocusSliderViewModel. focusSlider resolves
 * the view model, wraps the slider content in an animated panel and ties a disposable effect to
 * the model. focusSliderBar and focusSliderRow lay out three sliderCell children, in a box and in
 * a row, sized from the given height or size; focusSliderLabel and focusSliderButton each fill
 * their space with one cell. Every function follows the same Compose shape: open a restart group,
 * compute changed flags per argument, run or skip the body, and on exit register an object holding
 * the arguments so the scope can restart the call.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.ContainerPlacement;
import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.camera.ui.component.FocusSliderRowEndContent;
import com.obrodex.android.camera.ui.component.FocusSliderStartContent;
import com.obrodex.android.camera.ui.viewmodel.FocusSliderViewModel;

import java.lang.invoke.VarHandle;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class FocusSliderComposables {

    /**
     * Changed flags use three bits per argument after bit 0: viewModel bits 1-3, modifier 4-6,
     * visible 7-9, containerPlacement 10-12, direction 13-15.
     */
    public static final void focusSlider(FocusSliderViewModel viewModel, Modifier modifier, boolean visible, ContainerPlacement containerPlacement, Direction direction, Composer composer, int changed) {
        // direction must not be null; getClass throws otherwise.
        direction.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(261302511);
        // ORs 2 into the viewModel slot, the same value the other slots get when their argument is
        // unchanged (16, 128, 1024).
        int baseFlags = changed | 2;
        // The modifier is compared only when the caller left bits 4-5 clear (changed & 0x30 == 0);
        // otherwise the caller's bits stand.
        int flags = ((changed & 0x30) == 0 ? baseFlags | (composerImpl.changedObject(modifier) ? 32 : 16) : baseFlags)
                | (composerImpl.changed(visible) ? 256 : 128)
                | (composerImpl.changed(containerPlacement.ordinal()) ? 2048 : 1024);
        // 0x2493 keeps bit 0 and the low bit of each slot; 9362 is the all-unchanged value
        // including the direction slot's 8192, which only the caller's changed can supply, since
        // direction is not compared here.
        if (composerImpl.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
            composerImpl.startDefaults();
            // With the force bit set and valid defaults, the defaults block is skipped and the
            // given viewModel is kept; otherwise the view model is resolved from the current
            // ViewModelStoreOwner and replaces the argument.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                // A missing owner fails with an illegal-state error carrying the message below.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composerImpl);
                if (owner == null) {
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                HiltViewModelFactory factory = CodecFormatUtils.createViewModelFactory(owner, composerImpl);
                // Owners that provide default creation extras pass them on; all other owners get
                // CreationExtras.Empty.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                viewModel = (FocusSliderViewModel) ViewModelStateSelector.resolveViewModel(TypeFactory.FACTORY.getOrCreateKotlinClass(FocusSliderViewModel.class), owner, factory, extras, composerImpl);
            }
            // Clears bits 1-3, the viewModel slot, before the flags are reused for the panel call.
            int defaultsFlags = flags & ~0xe;
            composerImpl.endDefaults();
            // Reads the model's uiState into a composition state that is handed to the panel
            // content.
            MutableState uiState = androidx.compose.runtime.h.b(viewModel.uiState, composerImpl, 0);
            PanelContentLambda content = new PanelContentLambda(1);
            content.panelState = direction;
            content.secondary = containerPlacement;
            content.stateHolder = uiState;
            content.tertiary = viewModel;
            // Orders the field writes before the content object reaches the composition.
            VarHandle.storeStoreFence();
            // The flag argument remaps slots: modifier bits 4-6 stay put because it is the second
            // argument in both calls, and visible bits 7-9 shift down by 6 into the first slot.
            // Example: a changed visible (256) becomes 4.
            SliderComposablesKt.animatedPanel(visible, modifier, direction, null, false, CommonUtils.composableLambda(-1534725323, content, composerImpl), composerImpl,
                    defaultsFlags & 0x70 | (defaultsFlags >> 6 & 0xe | 0x30000) | 0x180, 24);
            // The effect lambda is rebuilt when a different viewModel instance arrives, so the
            // stored lambda refers to this composition's model.
            boolean instanceChanged = composerImpl.changedInstance(viewModel);
            Object effect = composerImpl.rememberedValue();
            if (instanceChanged || effect == Composer.Companion.getEmpty()) {
                EffectLambda effectLambda = new EffectLambda(9);
                effect = effectLambda;
                effectLambda.receiver = viewModel;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(effect);
            }
            UnaryFunction effectFunction = (UnaryFunction) effect;
            // The effect is keyed on Unit.INSTANCE, a key that never changes.
            ThemeComposables.disposableEffect(Unit.INSTANCE, null, effectFunction, composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope can restart this call later; it receives an object holding the same
        // arguments and the original changed flags.
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            FocusSliderAction action = new FocusSliderAction(0);
            action.viewModel = viewModel;
            action.modifier = modifier;
            action.visible = visible;
            action.placement = containerPlacement;
            action.direction = direction;
            action.changed = changed;
            VarHandle.storeStoreFence();
            scopeUpdater.updateScope(action);
        }
    }

    /**
     * Changed-flag slots: model bits 1-3, width 4-6, height 7-9, direction 10-12.
     */
    public static final void focusSliderBar(FocusSliderViewModel model, float width, float height, Direction direction, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1734250102);
        int flags = changed | (composerImpl.changedInstance(model) ? 4 : 2) | (composerImpl.changed(width) ? 32 : 16)
                | (composerImpl.changed(height) ? 256 : 128) | (composerImpl.changed(direction.ordinal()) ? 2048 : 1024);
        // Worked case: with changed = 0 and nothing different, flags = 2|16|128|1024 = 1170 and
        // the masked value matches, so the body may be skipped; a new width sets 32 instead of 16,
        // the masked value becomes 1154 and the body runs.
        if (composerImpl.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            ValueProvider2 centerLabel = androidx.compose.runtime.h.b(model.centerLabel, composerImpl, 0);
            MutableState centerValue = androidx.compose.runtime.h.b(model.centerValue, composerImpl, 0);
            MutableState endValue = androidx.compose.runtime.h.b(model.endValue, composerImpl, 0);
            MutableState uiState = androidx.compose.runtime.h.b(model.uiState, composerImpl, 0);
            Object remembered = composerImpl.rememberedValue();
            EmptyMarker empty = Composer.Companion.getEmpty();
            // Built only when the slot is empty, with no key, so later compositions reuse the
            // derived state built around the first uiState.
            if (remembered == empty) {
                remembered = SnapshotStateKt.derivedStateOf(new ConfigWriter(uiState, 3));
                composerImpl.updateRememberedValue(remembered);
            }
            ValueProvider2 derivedState = (ValueProvider2) remembered;
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillModifier = LayoutModifiersKt.fillSize(companion, 1.0F);
            // A full-size box with top-start alignment; each cell sets its own alignment through
            // boxScope.align.
            MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, fillModifier);
            ComposeUiNodeHolder.COMPANION.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.setNodeValue(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeHelpers.setNodeValue(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer hash = keyHash;
            ComposeHelpers.setNodeValue(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
            ComposeHelpers.applyNodeAction(composerImpl, androidx.compose.ui.node.d.g);
            ComposeHelpers.setNodeValue(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The side cells are 80% of the height wide; the centre cell takes the remaining width.
            float sideWidth = 0.8F * height;
            // Example: height 50 gives side cells 40 wide; with width 300 the centre is 300 - 80 =
            // 220 wide. The centre width stays positive only while width exceeds 1.6 × height.
            Modifier startSize = LayoutModifiersKt.requiredSize(companion, sideWidth, height);
            BoxAlignment startAlignment = Alignment.Companion.getStart();
            ModifierFactory boxScope = ModifierFactory.INSTANCE;
            Modifier startModifier = boxScope.align(startSize, startAlignment);
            androidx.compose.runtime.internal.ComposableLambda startContent = CommonUtils.composableLambda(-284202291,
                    new FocusSliderStartContent(direction, model, derivedState), composerImpl);
            // Moves direction's bits 10-12 down to 7-9, its slot as the third argument of
            // sliderCell. Example: a changed direction (2048) becomes 256.
            int directionFlags = flags >> 3 & 0x380;
            int sideFlags = directionFlags | 0x30000030;
            SurfaceKt.sliderCell(startModifier, null, direction, false, 0L, null, false, false, false, startContent, composerImpl, sideFlags, 504);
            MutableState centerClick = androidx.compose.runtime.h.b(model.centerClick, composerImpl, 0);
            MutableState centerHighlight = androidx.compose.runtime.h.b(model.centerHighlight, composerImpl, 0);
            Modifier centerModifier = boxScope.align(LayoutModifiersKt.requiredSize(companion, width - 2.0F * sideWidth, height), Alignment.Companion.getCenter());
            // The centre label text is taken from the label's current value at composition time.
            String labelText = ((TextLabel) centerLabel.getValue()).text;
            // The non-short-circuit | makes both changedObject calls run every time, which keeps
            // the composer's slot reads in the same order on each pass.
            boolean clickChanged = composerImpl.changedObject(centerLabel) | composerImpl.changedObject(centerClick);
            Object onClick = composerImpl.rememberedValue();
            // The handler is rebuilt when either state object changes; otherwise the remembered
            // handler is reused.
            if (clickChanged || onClick == empty) {
                onClick = new Function2Impl(8, centerLabel, centerClick);
                composerImpl.updateRememberedValue(onClick);
            }
            // Only the centre cell passes a label, true for the fourth argument and a click
            // handler.
            SurfaceKt.sliderCell(centerModifier, labelText, direction, true, 0L, (Function0) onClick, false, false, false,
                    CommonUtils.composableLambda(729017028, new FocusSliderContent(model, centerLabel, centerValue, endValue, centerHighlight, derivedState, centerClick, 1), composerImpl),
                    composerImpl, directionFlags | 0x30000c00, 464);
            SurfaceKt.sliderCell(boxScope.align(LayoutModifiersKt.requiredSize(companion, sideWidth, height), Alignments.END), null, direction, false, 0L, null, false, false, false,
                    CommonUtils.composableLambda(1307783173, new FocusSliderEndContent(direction, model, endValue), composerImpl), composerImpl, sideFlags, 504);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            // Registers a lambda holding the same arguments and the original changed flags for
            // restarts.
            scopeUpdater.updateScope(new FocusSliderLambda(model, width, height, direction, changed));
        }
    }

    /**
     * Changed-flag slots: modifier bits 1-3 (taken as given, never compared), model 4-6, direction
     * 7-9, size 10-12.
     */
    public static final void focusSliderRow(Modifier modifier, FocusSliderViewModel model, Direction direction, float size, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-143469022);
        int flags = changed | (composerImpl.changedInstance(model) ? 32 : 16) | (composerImpl.changed(direction.ordinal()) ? 256 : 128)
                | (composerImpl.changed(size) ? 2048 : 1024);
        if (composerImpl.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            MutableState uiState = androidx.compose.runtime.h.b(model.uiState, composerImpl, 0);
            RowMeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(MediaCodecUtils.ROW_ARRANGEMENT, Alignments.ROW_ALIGNMENT, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNodeHolder.COMPANION.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.setNodeValue(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeHelpers.setNodeValue(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer hash = keyHash;
            ComposeHelpers.setNodeValue(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
            ComposeHelpers.applyNodeAction(composerImpl, androidx.compose.ui.node.d.g);
            ComposeHelpers.setNodeValue(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Side cells are 80% of size wide, and the middle cell takes the rest through weight
            // 1. Example: size 40 gives side cells 32 wide.
            float sideWidth = 0.8F * size;
            long backgroundColor;
            // BOTTOM_TO_TOP draws the side cells in the base colour at 0.3 alpha; other directions
            // use the default palette colour. The chosen colour also goes to the middle content.
            if (direction == Direction.BOTTOM_TO_TOP) {
                backgroundColor = ColorUtils.withAlpha(ColorUtils.BASE, 0.3F);
            } else {
                backgroundColor = ColorPalette.DEFAULT;
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier startSize = LayoutModifiersKt.width(LayoutModifiersKt.fillHeight(companion, 1.0F), sideWidth);
            // changedLong keys the remembered draw lambda on the colour, so a direction change
            // that switches the colour rebuilds it.
            boolean colorChanged = composerImpl.changedLong(backgroundColor);
            Object startDraw = composerImpl.rememberedValue();
            EmptyMarker empty = Composer.Companion.getEmpty();
            if (colorChanged || startDraw == empty) {
                startDraw = new ColorDrawLambda(backgroundColor, 7);
                composerImpl.updateRememberedValue(startDraw);
            }
            Modifier startModifier = CommonUtils.drawBehind(startSize, (UnaryFunction) startDraw);
            androidx.compose.runtime.internal.ComposableLambda startContent = CommonUtils.composableLambda(1558207501, new SliderStateContent(3, model, uiState), composerImpl);
            // Direction already sits in bits 7-9, the third-argument slot of sliderCell, so no
            // shift is needed, unlike in focusSliderBar.
            int cellFlags = flags & 0x380 | 0x30000030;
            SurfaceKt.sliderCell(startModifier, null, direction, false, 0L, null, false, false, false, startContent, composerImpl, cellFlags, 504);
            SurfaceKt.sliderCell(RowScopeModifiers.weight(1.0F, LayoutModifiersKt.fillSize(companion, 1.0F), true), null, direction, false, 0L, null, false, false, false,
                    CommonUtils.composableLambda(-1678754186, new FocusSliderMiddleContent(backgroundColor, model), composerImpl), composerImpl, cellFlags, 504);
            Modifier endSize = LayoutModifiersKt.width(LayoutModifiersKt.fillHeight(companion, 1.0F), sideWidth);
            // The end cell repeats the colour check in its own slot, with a different
            // ColorDrawLambda kind.
            boolean colorChanged2 = composerImpl.changedLong(backgroundColor);
            Object endDraw = composerImpl.rememberedValue();
            if (colorChanged2 || endDraw == empty) {
                endDraw = new ColorDrawLambda(backgroundColor, 8);
                composerImpl.updateRememberedValue(endDraw);
            }
            SurfaceKt.sliderCell(CommonUtils.drawBehind(endSize, (UnaryFunction) endDraw), null, direction, false, 0L, null, false, false, false,
                    CommonUtils.composableLambda(1579096533, new FocusSliderRowEndContent(model), composerImpl), composerImpl, cellFlags, 504);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.updateScope(new FocusSliderRowLambda(modifier, model, direction, size, changed));
        }
    }

    public static final void focusSliderLabel(FocusSliderViewModel model, Direction direction, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(237660554);
        // Changed-flag slots: model bits 1-3, direction 4-6. With changed = 0 and both unchanged,
        // flags = 2|16 = 18, which lets the body be skipped.
        int flags = (composerImpl.changedInstance(model) ? 4 : 2) | changed | (composerImpl.changed(direction.ordinal()) ? 32 : 16);
        if (composerImpl.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            MutableState label = androidx.compose.runtime.h.b(model.label, composerImpl, 0);
            // flags << 3 moves direction's bits 4-6 up to 7-9 for sliderCell; the label text is
            // the label's current value.
            SurfaceKt.sliderCell(LayoutModifiersKt.fillSize(Modifier.Companion, 1.0F), ((TextLabel) label.getValue()).text, direction, true, 0L, null, false, false, false,
                    CommonUtils.composableLambda(1090673179, new FocusSliderLabelContent(model, label), composerImpl), composerImpl, flags << 3 & 0x380 | 0x30000c06, 496);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.updateScope(new FocusSliderCellLambda(model, direction, changed, 1));
        }
    }

    public static final void focusSliderButton(FocusSliderViewModel model, Direction direction, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-776527742);
        int flags = (composerImpl.changedInstance(model) ? 4 : 2) | changed | (composerImpl.changed(direction.ordinal()) ? 32 : 16);
        if (composerImpl.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // Same layout as focusSliderLabel, but with no label text, false for the fourth
            // argument, and the button content.
            SurfaceKt.sliderCell(LayoutModifiersKt.fillSize(Modifier.Companion, 1.0F), null, direction, false, 0L, null, false, false, false,
                    CommonUtils.composableLambda(356687955, new FocusSliderButtonContent(model), composerImpl), composerImpl, flags << 3 & 0x380 | 0x30000036, 504);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            // Shares FocusSliderCellLambda with focusSliderLabel, which passes 1 instead of 0 as
            // the last argument.
            scopeUpdater.updateScope(new FocusSliderCellLambda(model, direction, changed, 0));
        }
    }
}
