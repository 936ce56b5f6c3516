/*
 * Implements a three-argument Compose content lambda whose body is chosen by caseId, covering five
 * layouts: a box split into a tall labelled surface and a 40-high strip, a white-balance Picker, a
 * row of white-balance preset icons, an exposure-type selector or row of text labels, and a
 * 100-wide box with a label surface over a list surface. The captured values sit in untyped shared
 * fields whose meaning changes per branch, so each branch casts them back before use. Every branch
 * first reads the Compose change flags to decide between emitting and skipping. It then remembers
 * child callbacks keyed on their inputs, so they are rebuilt only when those inputs change, before
 * handing nested content to other lambda objects.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.camera.ui.component.PickerKt;
import unnamed.CameraUiController;
import com.obrodex.android.remote.control.hwcam.entity.AutoExposure;
import com.obrodex.android.utils.entity.WhiteBalancePreset;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the captured values for one branch; the int constructor plus field assignment serves any
 * branch, the seven-argument constructor serves branch 1 only.
 */
public final class ContentLambda4 implements Function3 {
    /**
     * Selects the branch in invoke: 0 to 3 pick their own cases and any other value, for example
     * 7, falls to the default branch.
     */
    public final int caseId;
    /**
     * Its type depends on caseId: a Direction in 0, a TextLabel in 1, a MutableState holding the
     * preset list in 2, a CameraState in 3 and a MutableState holding the current TextLabel in the
     * default branch.
     */
    public Object state;
    /**
     * Passed on as a value-change callback in every branch, either straight to children or wrapped
     * in a remembered lambda.
     */
    public UnaryFunction onValueChange;
    /**
     * A State holding the TextLabel in 0, the Picker's item List in 1, the State read by the
     * remembered graphics-layer block in 2 and 3, and a State handed to the lower list surface in
     * the default branch.
     */
    public Object items;
    public boolean enabled;
    /**
     * A third State in 0, a UnaryFunction in 1 and 3, a PresetHandler in 2 and a MutableState
     * passed to the upper label surface in the default branch.
     */
    public Object onSelect;
    /**
     * A fourth State in 0, the selected WhiteBalancePreset in 1, a MutableState of the selected
     * preset in 2 and a MutableState of the TextLabel list in 3 and the default branch.
     */
    public Object selectedPreset;
    /**
     * A Function0 in 0, 1 and the default branch, a MutableState given to each preset click
     * handler in 2 and a MutableState of the selected TextLabel in 3.
     */
    public Object onPresetClick;

    /**
     * Sets only caseId; the other public fields stay null or false until the creator assigns the
     * ones its branch reads, and any left unset reach that branch as null or false.
     */
    public ContentLambda4(int i) {
        this.caseId = i;
    }

    /**
     * Fixes caseId to 1 and stores each argument in the field that branch 1 casts it back from.
     */
    public ContentLambda4(TextLabel textLabel, UnaryFunction unaryFunction, List list, boolean z, UnaryFunction unaryFunction2, WhiteBalancePreset whiteBalancePreset, Function0 function0) {
        this.caseId = 1;
        this.state = textLabel;
        this.onValueChange = unaryFunction;
        this.items = list;
        this.enabled = z;
        this.onSelect = unaryFunction2;
        this.selectedPreset = whiteBalancePreset;
        this.onPresetClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int caseId = this.caseId;
        ModifierFactory modifierFactory = ModifierFactory.INSTANCE;
        // Sentinel that rememberedValue returns for a slot never written, so comparing against it
        // detects the first composition.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        switch (caseId) {
            case 0: {
                // Branch 0 runs inside a BoxWithConstraints scope and stacks a tall labelled
                // surface above a 40-high strip.
                Direction direction = (Direction) this.state;
                State labelState = (State) this.items;
                UnaryFunction onValueChange = this.onValueChange;
                State thirdState = (State) this.onSelect;
                State fourthState = (State) this.selectedPreset;
                boolean enabled = this.enabled;
                Function0 onPresetClick = (Function0) this.onPresetClick;
                BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                BoxWithConstraints.getClass();
                ModifierFactory boxScope = BoxWithConstraints.boxScope;
                // When the low flag bits give no answer for the scope argument, ask the composer
                // and record 4 for changed or 2 for unchanged; for example flags 0 with an
                // unchanged scope become 2.
                if ((intValue & 6) == 0) {
                    intValue |= ((Composer) composer).changed(BoxWithConstraints) ? 4 : 2;
                }
                // Mask 19 keeps the low bit, the scope bits and bit 16; only 18 means no argument
                // change and no forced run, so flags 18 give false while 2 or 19 give true, and
                // shouldExecute combines this with the low bit.
                boolean shouldCompose = (intValue & 19) != 18;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldCompose, intValue & 1)) {
                    // First size argument is maxHeight minus 40 and the second is maxWidth; with
                    // maxHeight 300 the top surface gets 260, leaving exactly 40 for the strip
                    // aligned at the bottom.
                    Modifier topModifier = boxScope.align(LayoutModifiersKt.size(modifierCompanion, BoxWithConstraints.maxHeight() - 40.0f, BoxWithConstraints.maxWidth()), Alignments.TopCenter);
                    String str = ((TextLabel) labelState.getValue()).text;
                    // The top content receives the value-change callback and three states so it
                    // can read and update the label shown in the title.
                    ContentLambda2 contentLambda2 = new ContentLambda2(2);
                    contentLambda2.onValueChange = onValueChange;
                    contentLambda2.items = labelState;
                    contentLambda2.capturedThird = thirdState;
                    contentLambda2.capturedFourth = fourthState;
                    // Orders the field writes before the object is published to the composer, so
                    // no reader can see it with unset fields.
                    VarHandle.storeStoreFence();
                    // The fixed key 344455474 ties this composable lambda to the same slot on
                    // every recomposition; the label text comes from the State read just above, so
                    // a label change recomposes this scope.
                    SurfaceKt.Surface(topModifier, str, direction, true, 0L, null, false, false, false, ComposeUtils.composableLambda(344455474, contentLambda2, composerImpl), composerImpl, 805309440, 496);
                    // Second size argument matches the top surface, so both span the full width.
                    Modifier bottomModifier = boxScope.align(LayoutModifiersKt.size(modifierCompanion, 40.0f, BoxWithConstraints.maxWidth()), Alignment.Companion.getBottomCenter());
                    // The strip content gets the enabled flag, the shared direction and the click
                    // callback; no title is passed here.
                    ContentLambda1 contentLambda1 = new ContentLambda1(1);
                    contentLambda1.enabled = enabled;
                    contentLambda1.state = direction;
                    contentLambda1.capturedThird = onPresetClick;
                    VarHandle.storeStoreFence();
                    SurfaceKt.Surface(bottomModifier, null, direction, false, 0L, null, false, false, false, ComposeUtils.composableLambda(-806398231, contentLambda1, composerImpl), composerImpl, 805306416, 504);
                } else {
                    // Flags showed nothing changed, so the previously emitted content is kept as
                    // is.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Branch 1 fills a sheet with a Picker for the given items and wraps its three
                // callbacks in remembered adapters.
                TextLabel label = (TextLabel) this.state;
                UnaryFunction onValueChange = this.onValueChange;
                List items = (List) this.items;
                boolean enabled = this.enabled;
                UnaryFunction onSelect = (UnaryFunction) this.onSelect;
                WhiteBalancePreset selectedPreset = (WhiteBalancePreset) this.selectedPreset;
                Function0 onPresetClick = (Function0) this.onPresetClick;
                ModifierFunction SheetContent = (ModifierFunction) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                SheetContent.getClass();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((Composer) composer2).changed(SheetContent) ? 4 : 2;
                }
                boolean shouldCompose = (intValue2 & 19) != 18;
                int skipFlag = intValue2 & 1;
                Composer composerImpl2 = (Composer) composer2;
                if (composerImpl2.shouldExecute(shouldCompose, skipFlag)) {
                    Modifier fillModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0f);
                    // Each rememberedValue call reads the next slot in order, so the three
                    // remember blocks below must keep this order on every composition or they
                    // would read each other's values.
                    boolean valueChangeChanged = composerImpl2.changed(onValueChange);
                    Object rememberedValueChange = composerImpl2.rememberedValue();
                    if (valueChangeChanged || rememberedValueChange == empty) {
                        // Rebuilt only when onValueChange changes identity, so the Picker sees a
                        // stable callback across recompositions otherwise.
                        DispatchingFunction sp = new DispatchingFunction(15);
                        rememberedValueChange = sp;
                        sp.block = onValueChange;
                        VarHandle.storeStoreFence();
                        composerImpl2.updateRememberedValue(rememberedValueChange);
                    }
                    UnaryFunction unaryFunction2 = (UnaryFunction) rememberedValueChange;
                    boolean selectChanged = composerImpl2.changed(onSelect);
                    Object rememberedSelect = composerImpl2.rememberedValue();
                    if (selectChanged || rememberedSelect == empty) {
                        // Adapter around onSelect, passed to the Picker as a no-argument callback.
                        ValueLambda1 jq = new ValueLambda1(1);
                        rememberedSelect = jq;
                        jq.callback = onSelect;
                        VarHandle.storeStoreFence();
                        composerImpl2.updateRememberedValue(rememberedSelect);
                    }
                    Function0 function0 = (Function0) rememberedSelect;
                    // Uses a non-short-circuit or so both changed calls always run and consume
                    // their slots; the key uses the enum ordinal, so selectedPreset must be
                    // non-null or ordinal throws a NullPointerException.
                    boolean presetChanged = composerImpl2.changed(selectedPreset.ordinal()) | composerImpl2.changed(onPresetClick);
                    Object rememberedPresetClick = composerImpl2.rememberedValue();
                    if (presetChanged || rememberedPresetClick == empty) {
                        // Captures the selected preset together with the click callback; it is
                        // rebuilt when either changes, for example when a different preset is
                        // selected.
                        DispatchLambda2 hj = new DispatchLambda2(1);
                        rememberedPresetClick = hj;
                        hj.target = selectedPreset;
                        hj.argument = onPresetClick;
                        VarHandle.storeStoreFence();
                        composerImpl2.updateRememberedValue(rememberedPresetClick);
                    }
                    // The first flag word forwards the scope bits and adds 48; flags 4 from above
                    // give 4 or 48, which is 52.
                    PickerKt.Picker(SheetContent, fillModifier, null, label, unaryFunction2, items, null, null, null, null, null, enabled, false, false, false, 0, null, 2, 0.0f, 0.0f, function0, null, (Function0) rememberedPresetClick, null, composerImpl2, (intValue2 & 14) | 48, 12583296, 5698530);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // Branch 2 draws a padded row of white-balance preset icons, one per preset except
                // NONE, with the selected one highlighted.
                State layerState = (State) this.items;
                State presetsState = (MutableState) this.state;
                boolean enabled = this.enabled;
                PresetHandler handler = (PresetHandler) this.onSelect;
                UnaryFunction onValueChange = this.onValueChange;
                State selectedState = (MutableState) this.selectedPreset;
                MutableState pendingState = (MutableState) this.onPresetClick;
                ModifierFunction SheetContent2 = (ModifierFunction) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                SheetContent2.getClass();
                // Mask 17 ignores the scope argument entirely, since its changed state is never
                // computed here; flags 16 skip, while 0 or 17 run the body.
                boolean shouldCompose = (intValue3 & 17) != 16;
                Composer composerImpl6 = (Composer) composer3;
                if (composerImpl6.shouldExecute(shouldCompose, intValue3 & 1)) {
                    Modifier paddedModifier = ComposeUtils.padding(SizeKt.fillMaxSize(modifierCompanion, 1.0f), 8.0f);
                    // The graphics-layer block reads layerState, so it is rebuilt only when that
                    // State object itself is replaced.
                    boolean layerChanged = composerImpl6.changed(layerState);
                    Object layerBlock = composerImpl6.rememberedValue();
                    if (layerChanged || layerBlock == empty) {
                        LambdaDispatcher el = new LambdaDispatcher(23);
                        layerBlock = el;
                        el.state = layerState;
                        VarHandle.storeStoreFence();
                        composerImpl6.updateRememberedValue(layerBlock);
                    }
                    Modifier layerModifier = GraphicsLayerModifierKt.graphicsLayer(paddedModifier, (UnaryFunction) layerBlock);
                    MeasurePolicy rowPolicy = ColumnLayoutKt.rowMeasurePolicy(AtomicHelper.rowArrangement, Alignment.Companion.getCenterVertically(), composerImpl6, 54);
                    // The composite key hash, locals, measure policy and materialized modifier are
                    // pushed into the node right after it is created or reused, in the order
                    // ComposeUiNode setters expect.
                    int hashCode = Long.hashCode(composerImpl6.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl6.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl6, layerModifier);
                    EmptyNodeHolder.EMPTY_NODE.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Inserting creates a fresh layout node from the factory; otherwise the node
                    // already in this slot is reused, which keeps this branch from allocating on
                    // recomposition.
                    composerImpl6.startReusableNode();
                    if (composerImpl6.getInserting()) {
                        composerImpl6.createNode(nodeFactory);
                    } else {
                        composerImpl6.useNode();
                    }
                    ComposeHelpers.updateNode(composerImpl6, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                    ComposeHelpers.updateNode(composerImpl6, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer valueOf = hashCode;
                    ComposeHelpers.updateNode(composerImpl6, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf);
                    ComposeHelpers.updateNode(composerImpl6, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // Wraps the loop in a replace group because the number of emitted items
                    // changes with the preset list; items are matched by their position in the
                    // filtered list.
                    composerImpl6.startReplaceGroup(1556746752);
                    List<WhiteBalancePreset> list = (List) presetsState.getValue();
                    // Filters NONE into a new list, so a preset list of three entries that
                    // includes NONE yields two icons.
                    ArrayList arrayList = new ArrayList();
                    for (WhiteBalancePreset whiteBalancePreset : list) {
                        if (whiteBalancePreset != WhiteBalancePreset.NONE) {
                            arrayList.add(whiteBalancePreset);
                        }
                    }
                    for (WhiteBalancePreset whiteBalancePreset2 : (ArrayList<WhiteBalancePreset>) arrayList) {
                        // Animates toward the accent colour for the selected preset and the
                        // background colour for the others, so a selection change fades rather
                        // than jumps.
                        State backgroundColor = ColorAnimationKt.animateColor(whiteBalancePreset2 == (WhiteBalancePreset) selectedState.getValue() ? ColorPalette.accent : PathFactory.background, null, "wb-preset-background", composerImpl6, 384, 10);
                        Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(ComposeUtils5.iconRes(whiteBalancePreset2), composerImpl6, 0);
                        String description = ComposeUiUtils.stringResource(composerImpl6, ComposeUtils5.labelRes(whiteBalancePreset2));
                        // Each icon takes weight 1 of the row and full height, so two icons get
                        // half the width each.
                        Modifier clippedModifier = ClickModifiers.clip(MutableStateFlowKt.weight(1.0f, SizeKt.fillMaxHeight(modifierCompanion, 1.0f), false), Shapes.rounded(4.0f));
                        // Keyed on handler identity, the callback and the preset ordinal, so each
                        // icon's click handler is rebuilt only when one of these changes.
                        boolean clickChanged = composerImpl6.changedInstance(handler) | composerImpl6.changed(onValueChange) | composerImpl6.changed(whiteBalancePreset2.ordinal());
                        Object onClick = composerImpl6.rememberedValue();
                        if (clickChanged || onClick == empty) {
                            // The click handler carries the handler, the callback, its own preset
                            // and the shared pending state.
                            CameraUiController controller = new CameraUiController(1);
                            onClick = controller;
                            controller.handler = handler;
                            controller.onSelect = onValueChange;
                            controller.preset = whiteBalancePreset2;
                            controller.state = pendingState;
                            VarHandle.storeStoreFence();
                            composerImpl6.updateRememberedValue(onClick);
                        }
                        // Disabled when enabled is false, so the icons still show but ignore
                        // clicks.
                        Modifier clickableModifier = ClickModifiers.clickable(clippedModifier, enabled, null, (Function0) onClick, 14);
                        boolean colorChanged = composerImpl6.changed(backgroundColor);
                        Object drawBlock = composerImpl6.rememberedValue();
                        // The draw block reads the animated colour State, so each animation frame
                        // redraws the background without recomposing.
                        if (colorChanged || drawBlock == empty) {
                            LambdaDispatcher el2 = new LambdaDispatcher(24);
                            drawBlock = el2;
                            el2.state = backgroundColor;
                            VarHandle.storeStoreFence();
                            composerImpl6.updateRememberedValue(drawBlock);
                        }
                        // Padding is applied after drawBehind, so the background fills the whole
                        // clipped cell and the icon sits 4 inside it.
                        androidx.compose.foundation.ImageKt.Image(painter, description, ComposeUtils.padding(ComposeUtils.drawBehind(clickableModifier, (UnaryFunction) drawBlock), 4.0f), null, null, 0.0f, null, composerImpl6, 0, 120);
                    }
                    // Closes the item group before the row node, matching the order they were
                    // opened in.
                    composerImpl6.endReplaceGroup();
                    composerImpl6.endNode();
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return unit;
            }
            // Branch 3 receives a Boolean as its first argument and shows either an exposure-type
            // selector or a row of selectable text labels.
            case 3: {
                CameraState cameraState = (CameraState) this.state;
                UnaryFunction onValueChange = this.onValueChange;
                State layerState = (State) this.items;
                boolean enabled = this.enabled;
                UnaryFunction onSelect = (UnaryFunction) this.onSelect;
                State labelsState = (MutableState) this.selectedPreset;
                State selectedLabelState = (MutableState) this.onPresetClick;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                if ((intValue4 & 6) == 0) {
                    // Records whether the Boolean flipped since the last composition, which
                    // decides below whether this scope can be skipped.
                    intValue4 |= ((Composer) composer4).changed(booleanValue) ? 4 : 2;
                }
                boolean shouldCompose = (intValue4 & 19) != 18;
                Composer composerImpl10 = (Composer) composer4;
                if (composerImpl10.shouldExecute(shouldCompose, intValue4 & 1)) {
                    if (booleanValue) {
                        // The two branches use different group keys so a flip of the Boolean
                        // replaces one subtree with the other instead of mixing their slots.
                        composerImpl10.startReplaceGroup(861697944);
                        // Offers exactly three exposure types in this fixed order and passes
                        // through the camera state and the change callback.
                        ExposureTypesKt.ExposureTypeSelector(ComposeUtils.listOf(new AutoExposure.Type[]{AutoExposure.Type.Shutter, AutoExposure.Type.ShutterPriority, AutoExposure.Type.IrisPriority}), cameraState, onValueChange, SizeKt.fillMaxSize(modifierCompanion, 1.0f), composerImpl10, 3078);
                        composerImpl10.endReplaceGroup();
                    } else {
                        composerImpl10.startReplaceGroup(862247450);
                        // Remembered without a key, so this text size state is created once at 12
                        // sp and then kept across recompositions.
                        Object widthValue = composerImpl10.rememberedValue();
                        if (widthValue == empty) {
                            widthValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Dimension.create(TextUnitKt.getSp(12)), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                            composerImpl10.updateRememberedValue(widthValue);
                        }
                        MutableState itemWidthState = (MutableState) widthValue;
                        Modifier fillModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0f);
                        boolean layerChanged = composerImpl10.changed(layerState);
                        Object layerBlock = composerImpl10.rememberedValue();
                        if (layerChanged || layerBlock == empty) {
                            ButtonLambda lr = new ButtonLambda(18);
                            layerBlock = lr;
                            lr.state = layerState;
                            VarHandle.storeStoreFence();
                            composerImpl10.updateRememberedValue(layerBlock);
                        }
                        // Padding is added after the graphics layer, so the 8 inset sits inside
                        // the layer transform.
                        Modifier rowModifier = ComposeUtils.padding(GraphicsLayerModifierKt.graphicsLayer(fillModifier, (UnaryFunction) layerBlock), 8.0f);
                        MeasurePolicy rowPolicy = ColumnLayoutKt.rowMeasurePolicy(AtomicHelper.rowArrangement, Alignment.Companion.getCenterVertically(), composerImpl10, 54);
                        int hashCode2 = Long.hashCode(composerImpl10.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl10.getCurrentCompositionLocalMap();
                        Modifier materializedRow = ComposedModifierKt.materializeModifier(composerImpl10, rowModifier);
                        EmptyNodeHolder.EMPTY_NODE.getClass();
                        Function0 rowNodeFactory = ComposeUiNode.Companion.getConstructor();
                        composerImpl10.startReusableNode();
                        if (composerImpl10.getInserting()) {
                            composerImpl10.createNode(rowNodeFactory);
                        } else {
                            composerImpl10.useNode();
                        }
                        ComposeHelpers.updateNode(composerImpl10, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                        ComposeHelpers.updateNode(composerImpl10, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Integer valueOf2 = hashCode2;
                        ComposeHelpers.updateNode(composerImpl10, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf2);
                        ComposeHelpers.updateNode(composerImpl10, ComposeUiNode.Companion.getSetModifier(), materializedRow);
                        composerImpl10.startReplaceGroup(-1928296155);
                        // The list size is read once before the loop, while each item is read
                        // again from the State by index.
                        int size = ((List) labelsState.getValue()).size();
                        for (int index = 0; index < size; index++) {
                            TextLabel textLabel = (TextLabel) ((List) labelsState.getValue()).get(index);
                            // Alpha goes to 1 for the label equal to the selected one and 0 for
                            // the rest; areEqual also handles a null selection without throwing.
                            State backgroundAlpha = AnimateAsStateKt.animateFloatAsState(Intrinsics.areEqual((TextLabel) selectedLabelState.getValue(), textLabel) ? 1.0f : 0.0f, null, "iso-label-background", null, composerImpl10, 3072, 22);
                            Modifier clippedModifier = ClickModifiers.clip(MutableStateFlowKt.weight(1.0f, SizeKt.fillMaxHeight(modifierCompanion, 1.0f), false), Shapes.rounded(SheetDimensions.cornerRadius));
                            boolean clickEnabled = enabled;
                            // Keyed on the callback and the label instance, so each label keeps
                            // its own stable click handler.
                            boolean clickChanged = composerImpl10.changed(onSelect) | composerImpl10.changedInstance(textLabel);
                            Object onClick = composerImpl10.rememberedValue();
                            if (clickChanged || onClick == empty) {
                                // The click handler captures the select callback and this label,
                                // so a click reports the label it belongs to.
                                ItemLambda m = new ItemLambda(1);
                                onClick = m;
                                m.onSelect = onSelect;
                                m.label = textLabel;
                                VarHandle.storeStoreFence();
                                composerImpl10.updateRememberedValue(onClick);
                            }
                            Modifier clickableModifier = ClickModifiers.clickable(clippedModifier, clickEnabled, null, (Function0) onClick, 14);
                            // The draw block only reads the animated alpha State, so fading the
                            // highlight redraws without recomposing the row.
                            boolean alphaChanged = composerImpl10.changed(backgroundAlpha);
                            Object drawBlock = composerImpl10.rememberedValue();
                            if (alphaChanged || drawBlock == empty) {
                                ButtonLambda lr2 = new ButtonLambda(19);
                                drawBlock = lr2;
                                lr2.state = backgroundAlpha;
                                VarHandle.storeStoreFence();
                                composerImpl10.updateRememberedValue(drawBlock);
                            }
                            Modifier itemModifier = ComposeUtils.drawBehind(clickableModifier, (UnaryFunction) drawBlock);
                            // Each label is a box node with a cached top-start policy, emitted
                            // with the same create-or-reuse sequence as the row.
                            androidx.compose.ui.layout.MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                            int hashCode3 = Long.hashCode(composerImpl10.getCompositeKeyHashCode());
                            CompositionLocalMap itemLocalMap = composerImpl10.getCurrentCompositionLocalMap();
                            Modifier materializedItem = ComposedModifierKt.materializeModifier(composerImpl10, itemModifier);
                            EmptyNodeHolder.EMPTY_NODE.getClass();
                            Function0 itemNodeFactory = ComposeUiNode.Companion.getConstructor();
                            composerImpl10.startReusableNode();
                            if (composerImpl10.getInserting()) {
                                composerImpl10.createNode(itemNodeFactory);
                            } else {
                                composerImpl10.useNode();
                            }
                            ComposeHelpers.updateNode(composerImpl10, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                            ComposeHelpers.updateNode(composerImpl10, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), itemLocalMap);
                            Integer valueOf3 = hashCode3;
                            ComposeHelpers.updateNode(composerImpl10, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf3);
                            ComposeHelpers.updateNode(composerImpl10, ComposeUiNode.Companion.getSetModifier(), materializedItem);
                            String text = textLabel.text;
                            // The text is centred inside its box regardless of the label width.
                            Modifier textModifier = modifierFactory.align(modifierCompanion, Alignment.Companion.getCenter());
                            long textColor = PathFactory.foreground;
                            // The font size value comes from the shared remembered state, so one
                            // value applies to every label in the row.
                            long itemWidth = ((Dimension) itemWidthState.getValue()).value;
                            // This remember has no key, so one text-layout callback holding the
                            // size state is created and then reused.
                            Object onTextLayout = composerImpl10.rememberedValue();
                            if (onTextLayout == empty) {
                                WidthLambda widthLambda = new WidthLambda(17);
                                onTextLayout = widthLambda;
                                widthLambda.state = itemWidthState;
                                VarHandle.storeStoreFence();
                                composerImpl10.updateRememberedValue(onTextLayout);
                            }
                            // The text is limited to one line and uses the fixed foreground
                            // colour.
                            TextComposables.Text(text, textModifier, textColor, null, itemWidth, null, null, 0L, null, 0L, 0, false, 1, 0, (UnaryFunction) onTextLayout, null, composerImpl10, 384, 1597440, 180200);
                            composerImpl10.endNode();
                        }
                        CommonUtils.endGroups(composerImpl10, false, true, false);
                    }
                } else {
                    composerImpl10.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // The default branch builds a 100-wide box holding a label surface over a list
                // surface, each taking half the height.
                MutableState labelState = (MutableState) this.state;
                MutableState itemsState = (MutableState) this.onSelect;
                boolean enabled = this.enabled;
                UnaryFunction onValueChange = this.onValueChange;
                Function0 onPresetClick = (Function0) this.onPresetClick;
                State listState = (State) this.items;
                MutableState labelsState = (MutableState) this.selectedPreset;
                ModifierFunction SheetContent3 = (ModifierFunction) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                SheetContent3.getClass();
                // As in branch 2, only bit 16 and the low bit decide, so flags 16 skip the body.
                boolean shouldCompose = (intValue5 & 17) != 16;
                Composer composerImpl15 = (Composer) composer5;
                if (composerImpl15.shouldExecute(shouldCompose, intValue5 & 1)) {
                    float spacing = SheetDimensions.spacing;
                    Modifier widthModifier = LayoutModifiersKt.width(modifierCompanion, 100.0f);
                    androidx.compose.ui.layout.MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int hashCode4 = Long.hashCode(composerImpl15.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl15.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl15, widthModifier);
                    EmptyNodeHolder.EMPTY_NODE.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composerImpl15.startReusableNode();
                    if (composerImpl15.getInserting()) {
                        composerImpl15.createNode(nodeFactory);
                    } else {
                        composerImpl15.useNode();
                    }
                    ComposeHelpers.updateNode(composerImpl15, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                    ComposeHelpers.updateNode(composerImpl15, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer valueOf4 = hashCode4;
                    ComposeHelpers.updateNode(composerImpl15, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf4);
                    ComposeHelpers.updateNode(composerImpl15, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // Full width and half the height, aligned to the top; the bottom surface below
                    // uses the same size aligned to the bottom, so the two split the box.
                    Modifier topModifier = modifierFactory.align(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 0.5f), Alignments.TopCenter);
                    String str2 = ((TextLabel) labelState.getValue()).text;
                    // Both surfaces use right-to-left direction and the top one passes a 16 sp
                    // size.
                    Direction direction2 = Direction.RIGHT_TO_LEFT;
                    long l = TextUnitKt.getSp(16);
                    // The label content receives the current label, the states from onSelect, the
                    // enabled flag and the value-change callback.
                    LabelContent l2 = new LabelContent(2);
                    l2.labelState = labelState;
                    l2.itemsState = itemsState;
                    l2.enabled = enabled;
                    l2.onClick = onValueChange;
                    VarHandle.storeStoreFence();
                    SurfaceKt.Surface(topModifier, str2, direction2, false, l, null, false, false, false, ComposeUtils.composableLambda(1129398767, l2, composerImpl15), composerImpl15, 805331328, 488);
                    Modifier bottomModifier = modifierFactory.align(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 0.5f), Alignment.Companion.getBottomCenter());
                    // The list content gets the enabled flag, the onPresetClick callback, the list
                    // State, the label list and the current label, so selecting a list entry can
                    // update the label shown above.
                    LabelListContent im = new LabelListContent(3);
                    im.enabled = enabled;
                    im.loading = onPresetClick;
                    im.state = listState;
                    im.labels = labelsState;
                    im.selected = labelState;
                    im.onClick = onValueChange;
                    VarHandle.storeStoreFence();
                    SurfaceKt.Surface(bottomModifier, null, direction2, false, 0L, null, false, false, false, ComposeUtils.composableLambda(-606508890, im, composerImpl15), composerImpl15, 805306800, 504);
                    // Closes the box node opened at the top of this branch, after both surfaces
                    // are emitted inside it.
                    composerImpl15.endNode();
                } else {
                    composerImpl15.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
