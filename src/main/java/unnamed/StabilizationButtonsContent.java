/*
 * Composable content for choosing a stabilization mode, with the layout chosen by variant. Variant
 * 0 lays out one clickable labelled box per mode, in reverse list order. Variant 1 draws an
 * overlay panel whose content is a variant 2 instance sharing the same three fields. Any other
 * variant lays the boxes out as a column, in list order, with a remembered font size. In each
 * layout, the selected mode's box animates toward ColorPalette.SELECTED and the others toward
 * Colors.UNSELECTED. A click passes the box's mode to onModeSelected through a remembered
 * ModeSelectCallback. All three fields must be set before the first invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.camera.ui.entity.StabilizationMode;

import java.lang.invoke.VarHandle;
import java.util.List;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;

public final class StabilizationButtonsContent implements Function3 {
    /**
     * Picks the branch of invoke (0, 1 or anything else) and cannot change after construction.
     */
    public final int variant;
    /**
     * Cast to StateFlow and collected in variants 0 and 2, so it must be a StateFlow holding a
     * List of StabilizationMode.
     */
    public ValueHolder modeList;
    /**
     * Never called here directly; it is captured by each ModeSelectCallback, and variant 1 copies
     * it into the nested instance.
     */
    public UnaryFunction onModeSelected;
    /**
     * Cast to StateFlow and collected; its current value is compared by identity with each mode to
     * choose the highlighted box.
     */
    public ValueHolder selectedMode;

    public StabilizationButtonsContent(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                ValueHolder selectedMode = this.selectedMode;
                ValueHolder modeList = this.modeList;
                UnaryFunction onModeSelected = this.onModeSelected;
                // The three arguments are a ModifierFunction that is only null-checked, the
                // composer, and an Integer of change flags.
                ModifierFunction modifierFunction = (ModifierFunction) obj;
                mw0 composerArg = (mw0) obj2;
                int intValue = ((Integer) obj3).intValue();
                modifierFunction.getClass();
                vc2 composer = (vc2) composerArg;
                // S receives the lowest flag bit and whether the flags masked with 17 differ from
                // 16; when it returns false, V is called instead of emitting anything.
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // collectAsState reads each flow's current value and recomposes this content
                    // when either flow emits.
                    ValueProvider2 state = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) selectedMode, null, composer, 0, 1);
                    ValueProvider2 state2 = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) modeList, null, composer, 0, 1);
                    ModifierFactory modifierFactory = ModifierFactory.INSTANCE;
                    // The outer layout fills its parent and is padded by 8.
                    Modifier padding = ComposeUtils.padding(LayoutModifiersKt.fillSize(Modifier.Companion, 1.0f), 8.0f);
                    // The outer node's measure policy comes from rememberPair with
                    // MediaCodecUtils.SECOND_EB_HOLDER and Alignments.ROW_VERTICAL.
                    PairHolder pair = PairMemo.rememberPair(MediaCodecUtils.SECOND_EB_HOLDER, Alignments.ROW_VERTICAL, composer, 54);
                    // The key hash is taken from T before node setup, so that it can be written
                    // into the node below.
                    int hashCode = Long.hashCode(composer.T);
                    CompositionLocalMap localMap = composer.l();
                    Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, padding);
                    ComposeUiHelpers.EMPTY_NODE.getClass();
                    da2 constructor = ComposeUiNode.Companion.getConstructor();
                    composer.f0();
                    // When S is true, the node is built through k with the ComposeUiNode
                    // constructor; otherwise p0 is called instead. In both cases, the setters
                    // below follow.
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.p0();
                    }
                    // The measure policy, composition locals, key hash, node update and modifier
                    // are written in this order, and each box in the loop repeats the same
                    // sequence.
                    ComposeHelpers.insertValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), pair);
                    ComposeHelpers.insertValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer num = hashCode;
                    ComposeHelpers.insertValue(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), num);
                    ComposeHelpers.setNodeUpdate(composer, androidx.compose.ui.node.d.g);
                    ComposeHelpers.insertValue(composer, ComposeUiNode.Companion.getSetModifier(), composedModifier);
                    // b0 is called with a fixed key before the loop, and p(false) follows it after
                    // the loop.
                    composer.b0(-1267497816);
                    // Modes are emitted from the last one to the first
                    for (int lastIndex = ComposeUtils.lastIndex((List) state2.getValue()); -1 < lastIndex; lastIndex--) {
                        // The list is fetched from state2 again on every pass; with modes [A, B,
                        // C], the index runs 2, 1, 0, so C comes first.
                        StabilizationMode stabilizationMode = (StabilizationMode) ((List) state2.getValue()).get(lastIndex);
                        // An identity comparison picks the target colour: with B selected, only
                        // B's box animates to ColorPalette.SELECTED. The string passed along is
                        // the animation label.
                        ValueProvider2 backgroundColor = ColorAnimator.animate((StabilizationMode) state.getValue() == stabilizationMode ? ColorPalette.SELECTED : Colors.UNSELECTED, null, "lens-button-background", composer, 384, 10);
                        // Each box is sized from SheetDimensions.DividerHeight before the
                        // placement callback and the click handling are added.
                        Modifier withSize = Mp3Tables.withSize(Modifier.Companion, DimensionConverter.toSize(SheetDimensions.DividerHeight));
                        boolean changed2 = composer.f(backgroundColor);
                        Object rememberedValue = composer.P();
                        // A new PropertySetterLambda holding the animated colour is built only
                        // when f reports backgroundColor changed or P returns
                        // Composer.Companion.getEmpty(). Otherwise, the value returned by P is
                        // reused, which keeps the modifier's input the same object between passes.
                        if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                            PropertySetterLambda placedCallback = new PropertySetterLambda(16);
                            placedCallback.state = backgroundColor;
                            // The fence keeps the state write ordered before the lambda is passed
                            // to m0.
                            VarHandle.storeStoreFence();
                            composer.m0(placedCallback);
                            rememberedValue = placedCallback;
                        }
                        Modifier onPlacedOnce = ComposeUtils.onPlacedOnce(withSize, (UnaryFunction) rememberedValue);
                        // Both checks run on every pass because | does not short-circuit; the
                        // callback is rebuilt when either onModeSelected or the mode's ordinal
                        // changes.
                        boolean changed3 = composer.f(onModeSelected) | composer.d(stabilizationMode.ordinal());
                        Object rememberedValue2 = composer.P();
                        if (changed3 || rememberedValue2 == Composer.Companion.getEmpty()) {
                            // This branch captures variant 0 of ModeSelectCallback, while the
                            // column branch uses variant 1.
                            ModeSelectCallback clickCallback = new ModeSelectCallback(0);
                            clickCallback.onModeSelected = onModeSelected;
                            clickCallback.mode = stabilizationMode;
                            VarHandle.storeStoreFence();
                            composer.m0(clickCallback);
                            rememberedValue2 = clickCallback;
                        }
                        // The click handling wraps the placed-once modifier, and the padding of 10
                        // and 6 is added outside it.
                        Modifier paddingHorizontalVertical = ComposeUtils.paddingHorizontalVertical(Mp3Tables.clickableWith(onPlacedOnce, false, null, (da2) rememberedValue2, 15), 10.0f, 6.0f);
                        // Each box uses the box measure policy for Alignments.BOX_CONTENT, with
                        // min-constraint propagation off.
                        h04 measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.BOX_CONTENT, false);
                        int hashCode2 = Long.hashCode(composer.T);
                        CompositionLocalMap localMap2 = composer.l();
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, paddingHorizontalVertical);
                        ComposeUiHelpers.EMPTY_NODE.getClass();
                        da2 constructor2 = ComposeUiNode.Companion.getConstructor();
                        composer.f0();
                        if (composer.S) {
                            composer.k(constructor2);
                        } else {
                            composer.p0();
                        }
                        ComposeHelpers.insertValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        ComposeHelpers.insertValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap2);
                        Integer num2 = hashCode2;
                        ComposeHelpers.insertValue(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), num2);
                        ComposeHelpers.setNodeUpdate(composer, androidx.compose.ui.node.d.g);
                        ComposeHelpers.insertValue(composer, ComposeUiNode.Companion.getSetModifier(), boxModifier);
                        // The label comes from the mode's string resource and is drawn at a fixed
                        // 14 sp, in Colors.TEXT_COLOR, with weight r62.z.
                        String stringResource = ComposeUiUtils.getStringResource(composer, stabilizationMode.getLabel());
                        r62 fontWeight = r62.z;
                        TextComposable.Text(stringResource, modifierFactory.apply(Modifier.Companion, Alignments.TEXT_ALIGN), Colors.TEXT_COLOR, null, TextUnitKt.getSp(14), fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262056);
                        // p(true) follows each box built in the loop, matching the node set up for
                        // that box.
                        composer.p(true);
                    }
                    composer.p(false);
                    // The final p(true) matches the outer node set up before the loop.
                    composer.p(true);
                } else {
                    composer.V();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                ValueHolder selectedMode2 = this.selectedMode;
                ValueHolder modeList2 = this.modeList;
                UnaryFunction onModeSelected2 = this.onModeSelected;
                ModifierFunction modifierFunction2 = (ModifierFunction) obj;
                mw0 composerArg2 = (mw0) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                modifierFunction2.getClass();
                vc2 composer2 = (vc2) composerArg2;
                if (composer2.S(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // The panel is inset by 87 horizontally and given Direction.RIGHT_TO_LEFT; the
                    // remaining arguments are passed as they stand.
                    Modifier panelModifier = LayoutModifiersKt.paddingHorizontal(Modifier.Companion, 87.0f);
                    Direction direction = Direction.RIGHT_TO_LEFT;
                    // The panel hosts the column variant of this content
                    StabilizationButtonsContent panelContent = new StabilizationButtonsContent(2);
                    // The nested instance gets the same three fields, so the panel's column shows
                    // the same selection and reports to the same callback.
                    panelContent.selectedMode = selectedMode2;
                    panelContent.modeList = modeList2;
                    panelContent.onModeSelected = onModeSelected2;
                    VarHandle.storeStoreFence();
                    // rememberLambda wraps the nested content under a fixed key, and that wrapper
                    // becomes the panel's content argument.
                    OverlayPanels.drawOverlayPanel(panelModifier, null, direction, false, 0L, null, false, false, false, ComposeUtils.rememberLambda(740090101, panelContent, composer2), composer2, 805306800, 504);
                } else {
                    composer2.V();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ValueHolder selectedMode3 = this.selectedMode;
                ValueHolder modeList3 = this.modeList;
                UnaryFunction onModeSelected3 = this.onModeSelected;
                ModifierFunction modifierFunction3 = (ModifierFunction) obj;
                mw0 composerArg3 = (mw0) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                modifierFunction3.getClass();
                vc2 composer3 = (vc2) composerArg3;
                if (composer3.S(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // This branch collects the same two flows and emits the same boxes as variant
                    // 0, but in a column, in list order, and with a text size held in remembered
                    // state.
                    ValueProvider2 state3 = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) selectedMode3, null, composer3, 0, 1);
                    ValueProvider2 state4 = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) modeList3, null, composer3, 0, 1);
                    Object rememberedValue3 = composer3.P();
                    // The font size state is created only on the first pass, starting at 14 sp,
                    // and no key can rebuild it afterward.
                    if (rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = androidx.compose.runtime.h.f(Dimension.create(TextUnitKt.getSp(14)));
                        composer3.m0(rememberedValue3);
                    }
                    df4 mutableState = (df4) rememberedValue3;
                    ModifierFactory modifierFactory2 = ModifierFactory.INSTANCE;
                    Modifier padding2 = ComposeUtils.padding(LayoutModifiersKt.fillSize(Modifier.Companion, 1.0f), 8.0f);
                    // The column's measure policy comes from ColumnMeasure.rememberColumn with
                    // Alignments.COLUMN_HORIZONTAL.
                    vt0 columnPolicy = ColumnMeasure.rememberColumn(MediaCodecUtils.SECOND_EB_HOLDER, Alignments.COLUMN_HORIZONTAL, composer3, 54);
                    int hashCode3 = Long.hashCode(composer3.T);
                    CompositionLocalMap localMap3 = composer3.l();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer3, padding2);
                    ComposeUiHelpers.EMPTY_NODE.getClass();
                    da2 constructor3 = ComposeUiNode.Companion.getConstructor();
                    composer3.f0();
                    if (composer3.S) {
                        composer3.k(constructor3);
                    } else {
                        composer3.p0();
                    }
                    ComposeHelpers.insertValue(composer3, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    ComposeHelpers.insertValue(composer3, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap3);
                    Integer num3 = hashCode3;
                    ComposeHelpers.insertValue(composer3, ComposeUiNode.Companion.getSetCompositeKeyHash(), num3);
                    ComposeHelpers.setNodeUpdate(composer3, androidx.compose.ui.node.d.g);
                    ComposeHelpers.insertValue(composer3, ComposeUiNode.Companion.getSetModifier(), columnModifier);
                    composer3.b0(1376481745);
                    // An empty mode list still emits the outer column, but with no boxes inside
                    // it.
                    for (StabilizationMode stabilizationMode2 : (List<StabilizationMode>) state4.getValue()) {
                        ValueProvider2 backgroundColor2 = ColorAnimator.animate((StabilizationMode) state3.getValue() == stabilizationMode2 ? ColorPalette.SELECTED : Colors.UNSELECTED, null, "lens-button-background", composer3, 384, 10);
                        Modifier withSize2 = Mp3Tables.withSize(Modifier.Companion, DimensionConverter.toSize(SheetDimensions.DividerHeight));
                        boolean changed6 = composer3.f(backgroundColor2);
                        Object rememberedValue4 = composer3.P();
                        if (changed6 || rememberedValue4 == Composer.Companion.getEmpty()) {
                            // This branch uses variant 22 of PropertySetterLambda, against 16 in
                            // the row branch, with the same rebuild rule.
                            PropertySetterLambda placedCallback2 = new PropertySetterLambda(22);
                            placedCallback2.state = backgroundColor2;
                            VarHandle.storeStoreFence();
                            composer3.m0(placedCallback2);
                            rememberedValue4 = placedCallback2;
                        }
                        Modifier onPlacedOnce2 = ComposeUtils.onPlacedOnce(withSize2, (UnaryFunction) rememberedValue4);
                        boolean changed7 = composer3.f(onModeSelected3) | composer3.d(stabilizationMode2.ordinal());
                        Object rememberedValue5 = composer3.P();
                        if (changed7 || rememberedValue5 == Composer.Companion.getEmpty()) {
                            ModeSelectCallback clickCallback2 = new ModeSelectCallback(1);
                            clickCallback2.onModeSelected = onModeSelected3;
                            clickCallback2.mode = stabilizationMode2;
                            VarHandle.storeStoreFence();
                            composer3.m0(clickCallback2);
                            rememberedValue5 = clickCallback2;
                        }
                        Modifier paddingHorizontalVertical2 = ComposeUtils.paddingHorizontalVertical(Mp3Tables.clickableWith(onPlacedOnce2, false, null, (da2) rememberedValue5, 15), 10.0f, 6.0f);
                        h04 measurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.BOX_CONTENT, false);
                        int hashCode4 = Long.hashCode(composer3.T);
                        CompositionLocalMap localMap4 = composer3.l();
                        Modifier boxModifier2 = ComposedModifierKt.materializeModifier(composer3, paddingHorizontalVertical2);
                        ComposeUiHelpers.EMPTY_NODE.getClass();
                        da2 constructor4 = ComposeUiNode.Companion.getConstructor();
                        composer3.f0();
                        if (composer3.S) {
                            composer3.k(constructor4);
                        } else {
                            composer3.p0();
                        }
                        ComposeHelpers.insertValue(composer3, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy2);
                        ComposeHelpers.insertValue(composer3, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap4);
                        Integer num4 = hashCode4;
                        ComposeHelpers.insertValue(composer3, ComposeUiNode.Companion.getSetCompositeKeyHash(), num4);
                        ComposeHelpers.setNodeUpdate(composer3, androidx.compose.ui.node.d.g);
                        ComposeHelpers.insertValue(composer3, ComposeUiNode.Companion.getSetModifier(), boxModifier2);
                        String stringResource2 = ComposeUiUtils.getStringResource(composer3, stabilizationMode2.getLabel());
                        r62 fontWeight2 = r62.z;
                        long textColor = Colors.TEXT_COLOR;
                        // Every label reads its size from the same mutableState, so any write to
                        // that state affects all of them on the next pass.
                        long fontSize = ((Dimension) mutableState.getValue()).value;
                        Modifier apply = modifierFactory2.apply(Modifier.Companion, Alignments.TEXT_ALIGN);
                        // The remembered font size state is shared by all labels and handed to the text layout callback
                        Object rememberedValue6 = composer3.P();
                        // Created once, with no change key; it keeps referring to the same
                        // mutableState, which is itself remembered only once.
                        if (rememberedValue6 == Composer.Companion.getEmpty()) {
                            StateUpdater2 stateUpdater2 = new StateUpdater2(18);
                            stateUpdater2.state = mutableState;
                            VarHandle.storeStoreFence();
                            composer3.m0(stateUpdater2);
                            rememberedValue6 = stateUpdater2;
                        }
                        // Unlike variant 0, this Text call also passes 1 and the remembered
                        // callback, and its flag arguments differ to match.
                        TextComposable.Text(stringResource2, apply, textColor, null, fontSize, fontWeight2, null, 0L, null, 0L, 0, false, 1, 0, (UnaryFunction) rememberedValue6, null, composer3, 1573248, 1597440, 180136);
                        composer3.p(true);
                    }
                    // p(false) and p(true) pair with b0 and the outer column node, as in variant
                    // 0.
                    composer3.p(false);
                    composer3.p(true);
                } else {
                    composer3.V();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
