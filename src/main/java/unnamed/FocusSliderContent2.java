/*
 * Supplies composable focus-control content through one Function3 whose kind picks the body. Kinds
 * 0 and 1 show a picker over the value in panelState. Kind 2 shows an icon card whose first flag
 * is true only when panelState holds FocusState.AUTO. Kind 3 builds a box holding an animated
 * panel area beside a column of three overlay panels, and any other kind shows the focus play
 * button. viewModel and panelState must be set before invoke, and kind 3 builds a kind-4 instance
 * of this class for its bottom panel. Each body reads the changed flags, either runs or skips to
 * the group end, and returns Unit.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.ControlOverlays;
import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.camera.ui.component.FocusComponents;
import com.obrodex.android.camera.ui.component.FocusPanelContent;
import com.obrodex.android.camera.ui.entity.FocusState;
import com.obrodex.android.camera.ui.viewmodel.FocusSliderViewModel;

import java.lang.invoke.VarHandle;
import java.util.List;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FocusSliderContent2 implements Function3 {
    /**
     * Selects the branch in invoke: 0 to 3 each have their own body, and every other value, such
     * as the 4 used for the bottom panel in kind 3, falls to the default branch. Because it is
     * final, one instance always renders the same body.
     */
    public final int kind;
    /**
     * Read on every invocation, with a different cast per kind: TextLabel in kinds 0 and 1,
     * FocusState in kind 2, and FocusSliderViewModel.FocusPanel in kind 3 and the default branch.
     * The state passed in must therefore match the kind, or the cast throws.
     */
    public MutableState panelState;
    /**
     * Bound into every remembered callback and child content object; kinds 0 and 1 also read its
     * pickerItems directly, so a null value fails there at once.
     */
    public FocusSliderViewModel viewModel;

    /**
     * Leaves viewModel and panelState null, so the creator must assign both before invoke, as kind
     * 3 does for its kind-4 child before the store-store fence.
     */
    public FocusSliderContent2(int kind) {
        this.kind = kind;
    }

    /**
     * Fixes kind at 0, so objects built here always render the HorizontalPicker branch.
     */
    public FocusSliderContent2(FocusSliderViewModel focusSliderViewModel, MutableState mutableState) {
        this.kind = 0;
        this.viewModel = focusSliderViewModel;
        this.panelState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        ArrangementLayout slotTable = Composer.Companion.getEmpty();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // Starts true, and only the default branch can clear it.
        boolean sliderShown = true;
        switch (kind) {
            case 0:
                int changedFlag = 4;
                FocusSliderViewModel focusSliderViewModel = this.viewModel;
                ValueProvider2 mutableState = this.panelState;
                ModifierFunction boxScope = (ModifierFunction) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // When the caller left the scope bits (mask 6) unset, the composer is asked
                // whether boxScope changed, adding 4 if it did and 2 if not, so the skip test
                // below gets a definite answer.
                if ((intValue & 6) == 0) {
                    intValue |= !((Composer) composer).changed(boxScope) ? 2 : changedFlag;
                }
                Composer composerImpl = (Composer) composer;
                // The first argument is false only when intValue & 19 equals 18. For example, an
                // incoming 16 with an unchanged scope becomes 18 and may skip, while a changed
                // scope gives 20, whose masked value 16 makes the body run; intValue & 1 is passed
                // through as the second argument.
                if (composerImpl.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    TextLabel textLabel = (TextLabel) mutableState.getValue();
                    List list = focusSliderViewModel.pickerItems;
                    Modifier fillSize = LayoutModifiersKt.fillSize(modifierCompanion, 1.0f);
                    boolean changed = composerImpl.changedInstance(focusSliderViewModel);
                    Object remembered = composerImpl.rememberedValue();
                    // Rebuilds the callback when the view model instance differs from the one seen
                    // on the last pass or when the slot is still empty, so the picker never keeps
                    // a callback bound to a stale view model.
                    if (changed || remembered == slotTable) {
                        FocusSliderActions focusSliderActions = new FocusSliderActions(0);
                        remembered = focusSliderActions;
                        focusSliderActions.viewModel = focusSliderViewModel;
                        // Orders the write of viewModel before the store that publishes the object
                        // to the slot table, so a reader of the remembered value cannot see the
                        // field still unset.
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The scope's changed bits, intValue & 14, are forwarded together with a
                    // constant, so the picker can apply its own skipping for the same receiver.
                    ControlOverlays.HorizontalPicker(boxScope, fillSize, null, textLabel, (UnaryFunction) remembered, list, null, null, null, null, null, true, false, false, false, 0, null, 1, 0.0f, 0.0f, null, null, null, null, composerImpl, (intValue & 14) | 48, 12583344, 8319970);
                } else {
                    // Nothing is emitted, and the composer keeps the output of the previous run.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            // Uses the same flag handling and remember keying as kind 0, but renders ValuePicker
            // and binds FocusSliderActions built with kind 3 instead of 0.
            case 1:
                int changedFlag2 = 4;
                FocusSliderViewModel focusSliderViewModel2 = this.viewModel;
                ValueProvider2 mutableState2 = this.panelState;
                ModifierFunction boxScope2 = (ModifierFunction) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= !((Composer) composer2).changed(boxScope2) ? 2 : changedFlag2;
                }
                Composer composerImpl2 = (Composer) composer2;
                if (composerImpl2.shouldExecute((intValue2 & 19) != 18, intValue2 & 1)) {
                    TextLabel textLabel2 = (TextLabel) mutableState2.getValue();
                    List list2 = focusSliderViewModel2.pickerItems;
                    Modifier fillSize2 = LayoutModifiersKt.fillSize(modifierCompanion, 1.0f);
                    boolean changed2 = composerImpl2.changedInstance(focusSliderViewModel2);
                    Object remembered2 = composerImpl2.rememberedValue();
                    if (changed2 || remembered2 == slotTable) {
                        FocusSliderActions focusSliderActions2 = new FocusSliderActions(3);
                        remembered2 = focusSliderActions2;
                        focusSliderActions2.viewModel = focusSliderViewModel2;
                        VarHandle.storeStoreFence();
                        composerImpl2.updateRememberedValue(remembered2);
                    }
                    ControlOverlays.ValuePicker(boxScope2, fillSize2, null, textLabel2, (UnaryFunction) remembered2, list2, null, null, null, null, 0L, null, false, 0, true, false, false, 1, 0.0f, null, null, null, null, composerImpl2, (intValue2 & 14) | 48, 12804096, 4104162);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            // Does not ask the composer whether the scope changed; the skip test here compares
            // mask 17 against 16 instead.
            case 2:
                FocusSliderViewModel focusSliderViewModel3 = this.viewModel;
                ValueProvider2 mutableState3 = this.panelState;
                ModifierFunction columnScope = (ModifierFunction) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Composer composerImpl3 = (Composer) composer3;
                if (composerImpl3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    // Converts 2 pixels through the current LocalDensity, and this one value pads
                    // two sides of the card.
                    float padding = ((DensityConversions) composerImpl3.consume(CompositionLocalsKt.getLocalDensity())).pxToDp(2.0f);
                    // In this branch panelState must hold a FocusState, and the card gets true
                    // only for FocusState.AUTO.
                    boolean autoFocus = ((FocusState) mutableState3.getValue()) == FocusState.AUTO;
                    Modifier fillSize3 = LayoutModifiersKt.fillSize(modifierCompanion, 1.0f);
                    Object remembered3 = composerImpl3.rememberedValue();
                    // No key is checked, so this placement callback is created on the first
                    // composition and then reused for the life of the slot.
                    if (remembered3 == slotTable) {
                        remembered3 = new FocusSliderLambdas(16);
                        VarHandle.storeStoreFence();
                        composerImpl3.updateRememberedValue(remembered3);
                    }
                    Modifier onPlacedOnce = ComposeUtils.onPlacedOnce(fillSize3, (UnaryFunction) remembered3);
                    Modifier paddingEdgesDefaults = ComposeUtils.paddingEdgesDefaults(onPlacedOnce, padding, 0.0f, 0.0f, padding, 6);
                    boolean changed3 = composerImpl3.changedInstance(focusSliderViewModel3);
                    Object remembered4 = composerImpl3.rememberedValue();
                    // Keyed on the view model instance like the picker callbacks, so the card's
                    // Function0 always calls into the current view model.
                    if (changed3 || remembered4 == slotTable) {
                        FocusSliderAction focusSliderAction = new FocusSliderAction(11);
                        remembered4 = focusSliderAction;
                        focusSliderAction.viewModel = focusSliderViewModel3;
                        VarHandle.storeStoreFence();
                        composerImpl3.updateRememberedValue(remembered4);
                    }
                    ComposeUtils3.IconCard(autoFocus, paddingEdgesDefaults, false, 0, 0, 0.0f, (Function0) remembered4, composerImpl3, 0, 60);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            // Emits layout nodes directly: an outer box of size 100, then inside it a half-width
            // panel box followed by a half-width column. The three endNode calls must match the
            // three startReusableNode calls.
            case 3:
                MutableState mutableState4 = this.panelState;
                FocusSliderViewModel focusSliderViewModel4 = this.viewModel;
                ModifierFunction columnScope2 = (ModifierFunction) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Composer composerImpl4 = (Composer) composer4;
                if (composerImpl4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    float spacing = Dimensions.spacing;
                    Modifier sizedModifier = LayoutModifiersKt.size(modifierCompanion, 100.0f);
                    AlignmentSpec boxAlignment = Alignments.boxContentAlignment;
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                    // The composite key hash, locals and materialized modifier are captured before
                    // the node starts, so they describe this position in the tree.
                    int keyHash = Long.hashCode(composerImpl4.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl4.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl4, sizedModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composerImpl4.startReusableNode();
                    // Branches on the composer's S field between building a fresh node from
                    // nodeFactory and reusing the node already at this position.
                    if (composerImpl4.S) {
                        composerImpl4.createNode(nodeFactory);
                    } else {
                        composerImpl4.useNode();
                    }
                    // Setters are applied in a fixed order: measure policy, composition locals,
                    // key hash, then modifier. The same setter functions are reused for the panel
                    // box and the column below.
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    SharedHelpers.setNodeValue(composerImpl4, setPolicy, boxPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    SharedHelpers.setNodeValue(composerImpl4, setLocals, localMap);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    SharedHelpers.setNodeValue(composerImpl4, setKeyHash, keyHashValue);
                    UnaryFunction applyDeferred = androidx.compose.ui.node.d.g;
                    SharedHelpers.applyDeferred(composerImpl4, applyDeferred);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    SharedHelpers.setNodeValue(composerImpl4, setModifier, materialized);
                    Object remembered5 = composerImpl4.rememberedValue();
                    if (remembered5 == slotTable) {
                        // Created once with no key and used by the panel box modifier, so its
                        // layout state survives recomposition.
                        remembered5 = new PanelLayoutState();
                        composerImpl4.updateRememberedValue(remembered5);
                    }
                    PanelLayoutState panelLayoutState = (PanelLayoutState) remembered5;
                    Modifier halfWidth = LayoutModifiersKt.fillWidth(LayoutModifiersKt.fillHeight(modifierCompanion, 1.0f), 0.5f);
                    AlignmentSpec panelAlignment = Alignments.panelAlignment;
                    ComposeHelpers boxScope4 = ComposeHelpers.columnScope;
                    // Takes half the width and the full height of the outer box, is placed by
                    // Alignments.panelAlignment and is tied to panelLayoutState.
                    Modifier panelModifier = PanelModifiers.withPanelState(boxScope4.align(halfWidth, panelAlignment), panelLayoutState);
                    MeasurePolicy panelPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                    int panelKeyHash = Long.hashCode(composerImpl4.getCompositeKeyHashCode());
                    CompositionLocalMap panelLocalMap = composerImpl4.getCurrentCompositionLocalMap();
                    Modifier panelMaterialized = ComposedModifierKt.materializeModifier(composerImpl4, panelModifier);
                    composerImpl4.startReusableNode();
                    if (composerImpl4.S) {
                        composerImpl4.createNode(nodeFactory);
                    } else {
                        composerImpl4.useNode();
                    }
                    SharedHelpers.setNodeValue(composerImpl4, setPolicy, panelPolicy);
                    SharedHelpers.setNodeValue(composerImpl4, setLocals, panelLocalMap);
                    ComposeNodeHelpers.updateKeyHash(panelKeyHash, composerImpl4, setKeyHash, composerImpl4, applyDeferred);
                    SharedHelpers.setNodeValue(composerImpl4, setModifier, panelMaterialized);
                    boolean sliderVisible;
                    // True when the panel is SLIDER or NONE and false for TRANSITION or TIME. With
                    // TIME, for example, this block is hidden while the TIME block below is shown.
                    if (((FocusSliderViewModel.FocusPanel) mutableState4.getValue()) != FocusSliderViewModel.FocusPanel.SLIDER
                            && ((FocusSliderViewModel.FocusPanel) mutableState4.getValue()) != FocusSliderViewModel.FocusPanel.NONE) {
                        sliderVisible = false;
                    } else {
                        sliderVisible = true;
                    }
                    Object remembered6 = composerImpl4.rememberedValue();
                    // The lambda pairs passed to each animated block are remembered without keys,
                    // so each block keeps one pair for its lifetime; all six lambdas use distinct
                    // FocusSliderLambdas kinds.
                    if (remembered6 == slotTable) {
                        remembered6 = new FocusSliderLambdas(18);
                        composerImpl4.updateRememberedValue(remembered6);
                    }
                    SourceHolder2 slideInHorizontally = androidx.compose.animation.h.l((UnaryFunction) remembered6);
                    Object remembered7 = composerImpl4.rememberedValue();
                    if (remembered7 == slotTable) {
                        remembered7 = new FocusSliderLambdas(20);
                        composerImpl4.updateRememberedValue(remembered7);
                    }
                    SourceWrapper slideOutHorizontally = androidx.compose.animation.h.p((UnaryFunction) remembered7);
                    // Child content is built on every pass with the current view model and handed
                    // to rememberLambda under a fixed key that differs for each block.
                    FocusSliderContent focusSliderContent = new FocusSliderContent(5);
                    focusSliderContent.viewModel = focusSliderViewModel4;
                    VarHandle.storeStoreFence();
                    // Each of the three animated blocks takes its own visibility flag first, then
                    // its two remembered lambda results, and its content last.
                    androidx.compose.animation.a.f(sliderVisible, null, slideInHorizontally, slideOutHorizontally, null, ComposeUtils.rememberLambda(-182880076, focusSliderContent, composerImpl4), composerImpl4, 200064, 18);
                    // Visible only when the panel is exactly TRANSITION.
                    boolean transitionVisible = ((FocusSliderViewModel.FocusPanel) mutableState4.getValue()) == FocusSliderViewModel.FocusPanel.TRANSITION;
                    Object remembered8 = composerImpl4.rememberedValue();
                    if (remembered8 == slotTable) {
                        remembered8 = new FocusSliderLambdas(10);
                        composerImpl4.updateRememberedValue(remembered8);
                    }
                    SourceHolder2 slideInHorizontally2 = androidx.compose.animation.h.l((UnaryFunction) remembered8);
                    Object remembered9 = composerImpl4.rememberedValue();
                    if (remembered9 == slotTable) {
                        remembered9 = new FocusSliderLambdas(11);
                        composerImpl4.updateRememberedValue(remembered9);
                    }
                    SourceWrapper slideOutHorizontally2 = androidx.compose.animation.h.p((UnaryFunction) remembered9);
                    FocusSliderContent focusSliderContent2 = new FocusSliderContent(1);
                    focusSliderContent2.viewModel = focusSliderViewModel4;
                    VarHandle.storeStoreFence();
                    androidx.compose.animation.a.f(transitionVisible, null, slideInHorizontally2, slideOutHorizontally2, null, ComposeUtils.rememberLambda(1638592605, focusSliderContent2, composerImpl4), composerImpl4, 200064, 18);
                    // Visible only when the panel is exactly TIME, so NONE leaves only the first
                    // block visible.
                    boolean timeVisible = ((FocusSliderViewModel.FocusPanel) mutableState4.getValue()) == FocusSliderViewModel.FocusPanel.TIME;
                    Object remembered10 = composerImpl4.rememberedValue();
                    if (remembered10 == slotTable) {
                        remembered10 = new FocusSliderLambdas(12);
                        composerImpl4.updateRememberedValue(remembered10);
                    }
                    SourceHolder2 slideInHorizontally3 = androidx.compose.animation.h.l((UnaryFunction) remembered10);
                    Object remembered11 = composerImpl4.rememberedValue();
                    if (remembered11 == slotTable) {
                        remembered11 = new FocusSliderLambdas(13);
                        composerImpl4.updateRememberedValue(remembered11);
                    }
                    SourceWrapper slideOutHorizontally3 = androidx.compose.animation.h.p((UnaryFunction) remembered11);
                    FocusSliderContent focusSliderContent3 = new FocusSliderContent(2);
                    focusSliderContent3.viewModel = focusSliderViewModel4;
                    VarHandle.storeStoreFence();
                    androidx.compose.animation.a.f(timeVisible, null, slideInHorizontally3, slideOutHorizontally3, null, ComposeUtils.rememberLambda(1208246332, focusSliderContent3, composerImpl4), composerImpl4, 200064, 18);
                    // Closes the panel box before the column starts, so the column becomes a
                    // sibling of the panel box inside the outer box rather than its child.
                    composerImpl4.endNode();
                    Modifier controlsModifier = boxScope4.align(LayoutModifiersKt.fillWidth(LayoutModifiersKt.fillHeight(modifierCompanion, 1.0f), 0.5f), Alignments.controlsAlignment);
                    // Column children line up on the start edge, and the three overlay panels
                    // below are its children in top, middle, bottom order.
                    ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnPolicy(MediaCodecUtils.THIRD_EB_HOLDER, Alignment.Companion.getStart(), composerImpl4, 54);
                    int columnKeyHash = Long.hashCode(composerImpl4.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocalMap = composerImpl4.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl4, controlsModifier);
                    composerImpl4.startReusableNode();
                    if (composerImpl4.S) {
                        composerImpl4.createNode(nodeFactory);
                    } else {
                        composerImpl4.useNode();
                    }
                    SharedHelpers.setNodeValue(composerImpl4, setPolicy, columnPolicy);
                    SharedHelpers.setNodeValue(composerImpl4, setLocals, columnLocalMap);
                    ComposeNodeHelpers.updateKeyHash(columnKeyHash, composerImpl4, setKeyHash, composerImpl4, applyDeferred);
                    SharedHelpers.setNodeValue(composerImpl4, setModifier, columnMaterialized);
                    // Full width with a 1.2 width-to-height ratio, so a width of 120 gives a
                    // height of 100.
                    Modifier topPanelModifier = AspectRatioKt.aspectRatio(1.2f, LayoutModifiersKt.fillWidth(modifierCompanion, 1.0f), false);
                    // All three overlay panels share this direction.
                    Direction direction = Direction.RIGHT_TO_LEFT;
                    FocusPanelContent focusPanelContent = new FocusPanelContent(1);
                    focusPanelContent.viewModel = focusSliderViewModel4;
                    VarHandle.storeStoreFence();
                    ComposeUiHelpers.drawOverlayPanel(topPanelModifier, null, direction, false, 0L, null, false, false, false, ComposeUtils.rememberLambda(-786355669, focusPanelContent, composerImpl4), composerImpl4, 805306806, 504);
                    Modifier transform = TextUtils2.applyTransform(1.0f, LayoutModifiersKt.fillSize(modifierCompanion, 1.0f), true);
                    FocusSliderContent focusSliderContent4 = new FocusSliderContent(4);
                    focusSliderContent4.viewModel = focusSliderViewModel4;
                    VarHandle.storeStoreFence();
                    ComposeUiHelpers.drawOverlayPanel(transform, null, direction, false, 0L, null, false, false, false, ComposeUtils.rememberLambda(-656170668, focusSliderContent4, composerImpl4), composerImpl4, 805306800, 504);
                    Modifier bottomPanelModifier = AspectRatioKt.aspectRatio(1.2f, LayoutModifiersKt.fillWidth(modifierCompanion, 1.0f), false);
                    Object remembered12 = composerImpl4.rememberedValue();
                    if (remembered12 == slotTable) {
                        remembered12 = new FocusSliderLambdas(19);
                        VarHandle.storeStoreFence();
                        composerImpl4.updateRememberedValue(remembered12);
                    }
                    // The bottom panel gets a remembered, unkeyed placement callback, like the
                    // card in kind 2.
                    Modifier onPlacedOnce2 = ComposeUtils.onPlacedOnce(bottomPanelModifier, (UnaryFunction) remembered12);
                    // Kind 4 falls to the default branch, so the bottom panel shows the play
                    // button; it receives the same panelState, which must hold a FocusPanel.
                    FocusSliderContent2 focusSliderContent23 = new FocusSliderContent2(4);
                    focusSliderContent23.viewModel = focusSliderViewModel4;
                    focusSliderContent23.panelState = mutableState4;
                    VarHandle.storeStoreFence();
                    ComposeUiHelpers.drawOverlayPanel(onPlacedOnce2, null, direction, false, 0L, null, false, false, false, ComposeUtils.rememberLambda(-1061458445, focusSliderContent23, composerImpl4), composerImpl4, 805306800, 504);
                    // The first endNode closes the column and the second closes the outer box.
                    composerImpl4.endNode();
                    composerImpl4.endNode();
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
            default:
                FocusSliderViewModel focusSliderViewModel5 = this.viewModel;
                ValueProvider2 mutableState5 = this.panelState;
                ModifierFunction columnScope3 = (ModifierFunction) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Composer composerImpl5 = (Composer) composer5;
                if (composerImpl5.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    // sliderShown stays true only for SLIDER; unlike the first animated block in
                    // kind 3, NONE gives false here.
                    if (((FocusSliderViewModel.FocusPanel) mutableState5.getValue()) != FocusSliderViewModel.FocusPanel.SLIDER) {
                        sliderShown = false;
                    }
                    FocusComponents.FocusPlayButton(focusSliderViewModel5, sliderShown, composerImpl5, 0);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unit;
        }
    }
}
