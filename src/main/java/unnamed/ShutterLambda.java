/*
 * Builds one of three Compose layouts as a single Function3, chosen by kind and invoked with a
 * scope, a Composer and change flags. Kind 0 puts a zoom slider and zoom label in a column inside
 * a box, ordered by slider direction. Kind 1 puts an icon card above a content panel in a column.
 * Any other kind splits a box into a left half holding a label and a right half drawing an overlay
 * panel whose content is a nested kind 1 ShutterLambda. The generic fields mean different things
 * per kind, so callers must fill the fields a kind reads before invoking it.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.camera.ui.component.HorizontalLensZoomSliderKt;
import com.obrodex.android.camera.ui.viewmodel.ZoomSliderViewModel;

import java.lang.invoke.VarHandle;
import java.util.List;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ShutterLambda implements Function3 {
    /**
     * Selects the layout invoke builds: 0, 1, or any other value for the split box.
     */
    public final int kind;
    /**
     * Shared slot whose type depends on kind: a Direction for kind 0, and a MutableState of
     * Boolean for kind 1 and the default kind.
     */
    public Object direction;
    public Object items;
    public boolean enabled;
    public Function0 onSelect;
    public Object selected;
    public UnaryFunction animationSpec;
    public Object content;
    public Object label;
    public Object model;

    /**
     * Leaves every slot null or false; the caller assigns the slots the chosen kind reads, as the
     * default branch does when it builds a kind 1 instance.
     */
    public ShutterLambda(int i) {
        this.kind = i;
    }

    /**
     * Kind 0 constructor: fills every slot for the zoom slider layout, storing the Function0 and
     * String arguments in the Object slots that case 0 casts back.
     */
    public ShutterLambda(Direction direction, List items, boolean enabled, Function0 onSelect, Function0 selected, UnaryFunction animationSpec, Function0 content, String label, ZoomSliderViewModel model) {
        this.kind = 0;
        this.direction = direction;
        this.items = items;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.selected = selected;
        this.animationSpec = animationSpec;
        this.content = content;
        this.label = label;
        this.model = model;
    }

    /**
     * Each branch returns Unit. The scope is only null-checked through getClass, all nodes are
     * emitted through the composer, and flags carries the change bits that decide whether to skip.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        int mode = this.kind;
        // Marker nextSlot returns when a remembered slot has not been filled yet; the remember
        // blocks below compare against it.
        EmptyMarker emptyMarker = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Modifier.Companion companion = Modifier.Companion;
        switch (mode) {
            case 0: {
                Direction sliderDirection = (Direction) this.direction;
                List itemList = (List) this.items;
                boolean isEnabled = this.enabled;
                Function0 selectCallback = this.onSelect;
                Function0 selectedCallback = (Function0) this.selected;
                UnaryFunction spec = this.animationSpec;
                Function0 contentCallback = (Function0) this.content;
                String labelText = (String) this.label;
                ZoomSliderViewModel viewModel = (ZoomSliderViewModel) this.model;
                ModifierFunction scope = (ModifierFunction) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                scope.getClass();
                // Content is unchanged only when bit 4 is set and bit 0 is clear. For example,
                // flags 16 gives changed false and may skip, while flags 17 or 0 gives true.
                boolean changed = (flags & 17) != 16;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(flags & 1, changed)) {
                    // The outer box gets a default minimum size of 100 and a centered measure
                    // policy.
                    Modifier minSizeModifier = LayoutModifiersKt.defaultMinSize(companion, 100.0f);
                    BoxMeasurePolicy boxPolicy = LayoutHelper.measureBox(Alignment.Companion.getCenter(), false);
                    // The key hash, locals map and materialized modifier are captured before
                    // startNode because they are written into the node right after it is created
                    // or reused.
                    int keyHash = Long.hashCode(composerImpl.compositeKey);
                    CompositionLocalMap scopeMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, minSizeModifier);
                    EmptyNodeHolder.EMPTY_NODE.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // On first composition (inserting) a fresh layout node is built with the
                    // factory; on recomposition the existing node is reused. Each startNode is
                    // matched by an endGroup(true) below.
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The setters run in a fixed order: measure policy, composition locals, key
                    // hash, node updater, then modifier. The same setter objects are reused for
                    // the inner node.
                    Function2 policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeHelpers.updateSlot(composerImpl, policySetter, boxPolicy);
                    Function2 scopeSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeHelpers.updateSlot(composerImpl, scopeSetter, scopeMap);
                    Integer keyHashValue = Integer.valueOf(keyHash);
                    Function2 keySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeHelpers.updateSlot(composerImpl, keySetter, keyHashValue);
                    UnaryFunction nodeUpdater = androidx.compose.ui.node.d.g;
                    ComposeHelpers.setNodeUpdate(composerImpl, nodeUpdater);
                    Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                    ComposeHelpers.updateSlot(composerImpl, modifierSetter, boxModifier);
                    // The inner column fills the box and stacks its children from the top,
                    // centered horizontally.
                    Modifier fillModifier = LayoutModifiersKt.fillSize(companion, 1.0f);
                    ColumnMeasurePolicy columnPolicy = LayoutBuilder.columnMeasure(Arrangement.INSTANCE.getTop(), Alignments.TOP_CENTER, composerImpl, 0);
                    int columnKeyHash = Long.hashCode(composerImpl.compositeKey);
                    CompositionLocalMap columnScopeMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, fillModifier);
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeHelpers.updateSlot(composerImpl, policySetter, columnPolicy);
                    ComposeHelpers.updateSlot(composerImpl, scopeSetter, columnScopeMap);
                    // Gets the same key-hash setter and node updater that the outer node applied
                    // in separate calls.
                    CommonUtils.applyTwoStages(columnKeyHash, composerImpl, keySetter, composerImpl, nodeUpdater);
                    ComposeHelpers.updateSlot(composerImpl, modifierSetter, columnModifier);
                    // Top-to-bottom puts the slider above the label, and every other direction
                    // puts the label first. The two replace groups have distinct keys, so changing
                    // direction swaps whole groups instead of matching children across the two
                    // orders.
                    if (sliderDirection == Direction.TOP_TO_BOTTOM) {
                        composerImpl.startReplaceGroup(-106172735);
                        HorizontalLensZoomSliderKt.ZoomSlider(sliderDirection, itemList, isEnabled, selectCallback, selectedCallback, spec, contentCallback, composerImpl, 6);
                        HorizontalLensZoomSliderKt.ZoomLabel(sliderDirection, labelText, viewModel, composerImpl, 6);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-105926719);
                        HorizontalLensZoomSliderKt.ZoomLabel(sliderDirection, labelText, viewModel, composerImpl, 6);
                        HorizontalLensZoomSliderKt.ZoomSlider(sliderDirection, itemList, isEnabled, selectCallback, selectedCallback, spec, contentCallback, composerImpl, 6);
                        composerImpl.endReplaceGroup();
                    }
                    // The first endGroup closes the column node and the second closes the box, in
                    // reverse of their startNode order.
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(true);
                    return unit;
                }
                // When skipped, the composer keeps the content emitted last time.
                composerImpl.skipToGroupEnd();
                return unit;
            }
            // Kind 1 slots: direction is the visibility state, items a value holder, animationSpec
            // a value-change callback, selected a state, content a select callback, and label and
            // model two preset states. The default branch fills them for its right panel.
            case 1: {
                Function0 clickCallback = this.onSelect;
                State visibleState = (MutableState) this.direction;
                ValueHolder valueHolder = (ValueHolder) this.items;
                UnaryFunction valueChange = this.animationSpec;
                State selectedState = (State) this.selected;
                boolean isEnabled = this.enabled;
                UnaryFunction selectCallback = (UnaryFunction) this.content;
                MutableState presetState = (MutableState) this.label;
                MutableState presetClickState = (MutableState) this.model;
                ModifierFunction scope = (ModifierFunction) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                scope.getClass();
                boolean changed = (flags & 17) != 16;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(flags & 1, changed)) {
                    Modifier fillModifier = LayoutModifiersKt.fillSize(companion, 1.0f);
                    // The column uses center-start alignment with flags 54.
                    ColumnMeasurePolicy columnPolicy = LayoutBuilder.columnMeasure(MediaCodecUtils.FIRST_PLACEHOLDER_KEY, Alignment.Companion.getCenterStart(), composerImpl, 54);
                    int keyHash = Long.hashCode(composerImpl.compositeKey);
                    CompositionLocalMap scopeMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, fillModifier);
                    EmptyNodeHolder.EMPTY_NODE.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeHelpers.updateSlot(composerImpl, policySetter, columnPolicy);
                    Function2 scopeSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeHelpers.updateSlot(composerImpl, scopeSetter, scopeMap);
                    Function2 keySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Integer keyHashValue = Integer.valueOf(keyHash);
                    ComposeHelpers.updateSlot(composerImpl, keySetter, keyHashValue);
                    ComposeHelpers.setNodeUpdate(composerImpl, androidx.compose.ui.node.d.g);
                    Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                    ComposeHelpers.updateSlot(composerImpl, modifierSetter, columnModifier);
                    // Padding is a density-dependent value taken from the current LocalDensity,
                    // applied below to the card's start and bottom edges.
                    float padding = ((DensityConversions) composerImpl.consume(CompositionLocalsKt.getLocalDensity())).pxToDp(2.0f);
                    boolean visible = ((Boolean) visibleState.getValue()).booleanValue();
                    // The card fills the width with an aspect ratio of 1.2 applied.
                    Modifier ratioModifier = ModifierExtensions.aspectRatio(1.2f, LayoutModifiersKt.fillWidth(companion, 1.0f), false);
                    // Remember pattern: the FrameHolder is created only when the slot is still
                    // empty, so the same instance is reused across recompositions. The fence
                    // orders its construction writes before it is stored.
                    Object placedCallback = composerImpl.nextSlot();
                    if (placedCallback == emptyMarker) {
                        placedCallback = new FrameHolder(29);
                        VarHandle.storeStoreFence();
                        composerImpl.updateValue(placedCallback);
                    }
                    // The card gets the visibility flag, the padded modifier and the click
                    // callback.
                    ComposeUtils3.IconCard(visible, ComposeUtils.paddingEdgesDefaults(ComposeUtils.onPlacedOnce(ratioModifier, (UnaryFunction) placedCallback), padding, 0.0f, 0.0f, padding, 6), false, 0, 0, 0.0f, clickCallback, composerImpl, 0, 60);
                    // Visibility is read again, unboxed and null-checked, for the content panel.
                    Boolean visibleValue = (Boolean) visibleState.getValue();
                    visibleValue.getClass();
                    Modifier contentModifier = LayoutModifiersKt.fillSize(companion, 1.0f);
                    // The panel content is a kind 3 PanelContentLambda. Its fields are assigned
                    // before the fence so they are in place before rememberLambda stores the
                    // instance under its fixed key.
                    PanelContentLambda panelContent = new PanelContentLambda(3);
                    panelContent.state = valueHolder;
                    panelContent.onValueChange = valueChange;
                    panelContent.items = selectedState;
                    panelContent.enabled = isEnabled;
                    panelContent.onSelect = selectCallback;
                    panelContent.selectedPreset = presetState;
                    panelContent.onPresetClick = presetClickState;
                    VarHandle.storeStoreFence();
                    androidx.compose.animation.a.i(visibleValue, contentModifier, null, null, ComposeUtils.rememberLambda(775663311, panelContent, composerImpl), composerImpl, 24624, 12);
                    // This branch opened only one node, so a single endGroup closes the column.
                    composerImpl.endGroup(true);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            }
            // Slot meanings here: direction is a Boolean toggle state, items a label state,
            // animationSpec a click handler, selected an items state, onSelect a select callback,
            // content a value holder, label a value-change callback, and model a model state.
            default: {
                boolean isEnabled = this.enabled;
                State toggleState = (MutableState) this.direction;
                MutableState labelState = (MutableState) this.items;
                UnaryFunction clickHandler = this.animationSpec;
                MutableState itemsState = (MutableState) this.selected;
                Function0 selectCallback = this.onSelect;
                ValueHolder valueHolder = (ValueHolder) this.content;
                UnaryFunction valueChange = (UnaryFunction) this.label;
                MutableState modelState = (MutableState) this.model;
                ModifierFunction scope = (ModifierFunction) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                scope.getClass();
                boolean changed = (flags & 17) != 16;
                int executeFlag = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(executeFlag, changed)) {
                    float baseSize = SheetDimensions.DEFAULT_SIZE;
                    // The outer box is padded horizontally by 100 and centers its children.
                    Modifier paddedModifier = LayoutModifiersKt.paddingHorizontal(companion, 100.0f);
                    BiasAlignment center = Alignment.Companion.getCenter();
                    BoxMeasurePolicy boxPolicy = LayoutHelper.measureBox(center, false);
                    int keyHash = Long.hashCode(composerImpl.compositeKey);
                    CompositionLocalMap scopeMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
                    EmptyNodeHolder.EMPTY_NODE.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeHelpers.updateSlot(composerImpl, policySetter, boxPolicy);
                    Function2 scopeSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeHelpers.updateSlot(composerImpl, scopeSetter, scopeMap);
                    Integer keyHashValue = Integer.valueOf(keyHash);
                    Function2 keySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeHelpers.updateSlot(composerImpl, keySetter, keyHashValue);
                    UnaryFunction nodeUpdater = androidx.compose.ui.node.d.g;
                    ComposeHelpers.setNodeUpdate(composerImpl, nodeUpdater);
                    Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                    ComposeHelpers.updateSlot(composerImpl, modifierSetter, boxModifier);
                    // Alpha animates toward 0.6 while enabled and 1.0 otherwise. The resulting
                    // State becomes the nested kind 1 lambda's selected slot.
                    State lockAlpha = AnimateAsStateKt.animateFloatAsState(isEnabled ? 0.6f : 1.0f, null, "shutter-lock-alpha", null, composerImpl, 3072, 22);
                    // The AlphaHolder is remembered, so the same instance is attached to the left
                    // half on every recomposition.
                    Object holderSlot = composerImpl.nextSlot();
                    if (holderSlot == emptyMarker) {
                        holderSlot = new AlphaHolder();
                        composerImpl.updateValue(holderSlot);
                    }
                    AlphaHolder alphaHolder = (AlphaHolder) holderSlot;
                    // Left half: full height, half width, aligned center-left, with the remembered
                    // AlphaHolder attached.
                    Modifier halfModifier = LayoutModifiersKt.fillWidth(LayoutModifiersKt.fillHeight(companion, 1.0f), 0.5f);
                    BiasAlignment lockAlignment = Alignments.CENTER_LEFT;
                    ModifierFactory modifierFactory = ModifierFactory.INSTANCE;
                    Modifier lockHalf = Mp3Tables.attach(modifierFactory.align(halfModifier, lockAlignment), alphaHolder);
                    BoxMeasurePolicy innerPolicy = LayoutHelper.measureBox(center, false);
                    int innerKeyHash = Long.hashCode(composerImpl.compositeKey);
                    CompositionLocalMap innerScopeMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier innerModifier = ComposedModifierKt.materializeModifier(composerImpl, lockHalf);
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeHelpers.updateSlot(composerImpl, policySetter, innerPolicy);
                    ComposeHelpers.updateSlot(composerImpl, scopeSetter, innerScopeMap);
                    CommonUtils.applyTwoStages(innerKeyHash, composerImpl, keySetter, composerImpl, nodeUpdater);
                    ComposeHelpers.updateSlot(composerImpl, modifierSetter, innerModifier);
                    // The label is shown only while the toggle state is false.
                    boolean showLabel = !((Boolean) toggleState.getValue()).booleanValue();
                    // The IndexedLambda instances 0 and 1 are each remembered once, then turned
                    // into the enter and exit specs for the label.
                    Object enterSlot = composerImpl.nextSlot();
                    if (enterSlot == emptyMarker) {
                        enterSlot = new IndexedLambda(0);
                        composerImpl.updateValue(enterSlot);
                    }
                    SourceHolder2 enterSpec = androidx.compose.animation.h.l((UnaryFunction) enterSlot);
                    Object exitSlot = composerImpl.nextSlot();
                    if (exitSlot == emptyMarker) {
                        exitSlot = new IndexedLambda(1);
                        composerImpl.updateValue(exitSlot);
                    }
                    SourceWrapper exitSpec = androidx.compose.animation.h.p((UnaryFunction) exitSlot);
                    // LabelContent kind 0 gets the label state, the enabled flag, the click
                    // handler and the items state.
                    LabelContent labelContent = new LabelContent(0);
                    labelContent.labelState = labelState;
                    labelContent.enabled = isEnabled;
                    labelContent.onClick = clickHandler;
                    labelContent.itemsState = itemsState;
                    VarHandle.storeStoreFence();
                    androidx.compose.animation.a.f(showLabel, null, enterSpec, exitSpec, null, ComposeUtils.rememberLambda(1437413809, labelContent, composerImpl), composerImpl, 200064, 18);
                    // Closes the left-half box; the outer box stays open for the right half.
                    composerImpl.endGroup(true);
                    // Right half: full height, half width, aligned center-right.
                    Modifier sliderHalf = modifierFactory.align(LayoutModifiersKt.fillWidth(LayoutModifiersKt.fillHeight(companion, 1.0f), 0.5f), Alignments.CENTER_RIGHT);
                    Direction sliderDirection = Direction.RIGHT_TO_LEFT;
                    // The nested kind 1 lambda gets remapped slots. The toggle becomes its
                    // visibility, valueHolder and valueChange its value pair, lockAlpha its
                    // selected state, and clickHandler its select callback. modelState and
                    // labelState become its two preset states, so labelState is shared with the
                    // left label.
                    ShutterLambda sliderLambda = new ShutterLambda(1);
                    sliderLambda.onSelect = selectCallback;
                    sliderLambda.direction = toggleState;
                    sliderLambda.items = valueHolder;
                    sliderLambda.animationSpec = valueChange;
                    sliderLambda.selected = lockAlpha;
                    sliderLambda.enabled = isEnabled;
                    sliderLambda.content = clickHandler;
                    sliderLambda.label = modelState;
                    sliderLambda.model = labelState;
                    VarHandle.storeStoreFence();
                    // The overlay panel is drawn right-to-left, and its content is the remembered
                    // nested lambda under a fixed key.
                    ComposeUiHelpers.drawOverlayPanel(sliderHalf, null, sliderDirection, false, 0L, null, false, false, false, ComposeUtils.rememberLambda(1922883620, sliderLambda, composerImpl), composerImpl, 805306800, 504);
                    // Closes the outer box.
                    composerImpl.endGroup(true);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            }
        }
    }
}
