/*
 * Standalone branches of a three-argument composable lambda. Each reads two captured values and up
 * to three call arguments, then either emits UI through the Composer or computes a value. Most
 * branches first test the changed mask. When they run, they emit layout nodes, remember click or
 * effect objects in composer slots, and hand them to panel, container or button composables;
 * otherwise they skip to the group end. One branch picks a pager snap bound from velocity and
 * offset, and one builds a pointer-input modifier. Remembered values are read in the same order on
 * every run, because the composer matches slots by position.
 */
package unnamed;
import android.util.Size;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.unit.LayoutDirection;
import com.obrodex.android.camera.ui.component.ContainerPlacement;
import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.camera.ui.viewmodel.FocusSliderViewModel;
import com.obrodex.android.cloud.model.upload.ClipUploadState;
import com.obrodex.android.media.ui.media.entity.SyncPeriod;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Branches of ComposeContentLambda3.invoke that no caller constructs, moved here as they were. Out of the build.
 */
public final class ComposeContentLambda3Uncalled {
    /* ComposeContentLambda3 invoke, case 0, as it was. */
    public final void case0() {
        switch (0) {
            case 0:
                {
                    // Forwards the captured callback and element to
                    // ElementCallbacks.callUndelivered, with the third call argument cast to
                    // CallbackContext. The Throwable taken from the first argument is not part of
                    // that call.
                    UnaryFunction onUndelivered = (UnaryFunction) firstCapture;
                    Object element = this.secondCapture;
                    Throwable cause = (Throwable) arg1;
                    ElementCallbacks.callUndelivered(onUndelivered, element, (CallbackContext) arg3);
                    return unit;
                }
        }
    }

    /* ComposeContentLambda3 invoke, case 2, as it was. */
    public final void case2() {
        switch (0) {
            case 2:
                {
                    ComposeValue arrangement = ArrangementValues.itemArrangement;
                    PanelState panelState = (PanelState) firstCapture;
                    Direction direction = (Direction) this.secondCapture;
                    PanelScope scope = (PanelScope) arg1;
                    Composer composerRef = (Composer) arg2;
                    int changed = (Integer) arg3;
                    // This boxed zero is passed as the changed mask to every item lambda below, so
                    // all four calls share one Integer.
                    Integer noChanges = 0;
                    // The run flag is false only when bits 0 and 4 of changed are exactly 16. For
                    // example, changed = 16 gives 16 & 0x11 = 16 and false, while 17 gives 17 and
                    // true. The low bit goes to shouldExecute separately, and shouldExecute makes
                    // the final decision.
                    boolean shouldRun = (changed & 0x11) != 16;
                    Composer composer = (Composer) composerRef;
                    if (composer.shouldExecute(shouldRun, changed & 1)) {
                        // Four PanelItemContent lambdas, numbered 0 to 3 and all capturing the
                        // same panelState, are collected first so that both layout branches emit
                        // the same items, only in a different order.
                        ArrayList list = new ArrayList<>();
                        PanelItemContent item0 = new PanelItemContent(0);
                        item0.firstCapture = panelState;
                        // The fence keeps the write of firstCapture from being reordered after the
                        // later stores that publish the object, so code that reaches the lambda
                        // also sees its capture.
                        VarHandle.storeStoreFence();
                        // Each item is wrapped under its own integer key with tracked set to true.
                        // The four keys differ, so the lambdas keep separate identities.
                        list.add(androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-542660189, item0, true));
                        PanelItemContent item1 = new PanelItemContent(1);
                        item1.firstCapture = panelState;
                        VarHandle.storeStoreFence();
                        list.add(androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-996599668, item1, true));
                        PanelItemContent item2 = new PanelItemContent(2);
                        item2.firstCapture = panelState;
                        VarHandle.storeStoreFence();
                        list.add(androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2143140181, item2, true));
                        PanelItemContent item3 = new PanelItemContent(3);
                        item3.firstCapture = panelState;
                        VarHandle.storeStoreFence();
                        list.add(androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1005286602, item3, true));
                        // RIGHT_TO_LEFT stacks the items in a column, and every other Direction
                        // lays them out in a row. Both branches wrap the same full-width modifier
                        // with 8 of padding. They open replace groups under different keys, so
                        // switching direction replaces the subtree instead of reusing it.
                        if (direction == Direction.RIGHT_TO_LEFT) {
                            composer.startReplaceGroup(1258719526);
                            ModifierChain layoutModifier = LayoutHelpers.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 8.0F);
                            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(arrangement, AlignmentValues.columnItemAlignment, composer, 54);
                            // The 64-bit composite key hash is folded to an int with
                            // Long.hashCode, which XORs its upper and lower 32 bits, before it is
                            // stored on the node.
                            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            // materializeModifier resolves any composed elements of the chain in
                            // the current composition, so the node receives a resolved modifier.
                            ModifierChain materialized = ComposedModifierKt.materializeModifier(composer, layoutModifier);
                            UiNodeHolder.companion.getClass();
                            Function0 factory = ComposeUiNode.Companion.getConstructor();
                            // A node is created only while the composer is inserting new content.
                            // On recomposition, the node already at this position is taken with
                            // useNode. The four NodeUpdater.set calls must follow, because they
                            // target the node just created or reused.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                            Integer keyHashValue = keyHash;
                            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
                            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                            composer.startReplaceGroup(702783359);
                            // Right-to-left draws the items in reverse order.
                            Iterator iterator = CollectionUtils.reversedCopy(list).iterator();
                            while (iterator.hasNext()) {
                                ((BinaryFunction) iterator.next()).invoke(composer, noChanges);
                            }
                        } else {
                            composer.startReplaceGroup(1259085326);
                            ModifierChain layoutModifier = LayoutHelpers.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 8.0F);
                            // Same node setup as the column branch; only the measure policy
                            // differs, here a row with rowItemAlignment.
                            MeasurePolicy policy = RowPolicies.rowMeasurePolicy(arrangement, AlignmentValues.rowItemAlignment, composer, 54);
                            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            ModifierChain materialized = ComposedModifierKt.materializeModifier(composer, layoutModifier);
                            UiNodeHolder.companion.getClass();
                            Function0 factory = ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                            Integer keyHashValue = keyHash;
                            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
                            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                            composer.startReplaceGroup(673039702);
                            // The row keeps the list order, so item 0 comes first.
                            for (BinaryFunction item : (ArrayList<BinaryFunction>) list) {
                                item.invoke(composer, noChanges);
                            }
                        }
                        // Runs after whichever layout branch was taken, so both branches finish
                        // through this one call.
                        ComposerHelpers.endGroups(composer, false, true, false);
                    } else {
                        // Taken when the run flag and shouldExecute allow skipping; the content
                        // composed earlier stays as it is.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /* ComposeContentLambda3 invoke, case 3, as it was. */
    public final void case3() {
        switch (0) {
            case 3:
                {
                    FocusSliderViewModel viewModel = (FocusSliderViewModel) firstCapture;
                    MutableState panelState = (MutableState) this.secondCapture;
                    PanelScope scope = (PanelScope) arg1;
                    Composer composerRef = (Composer) arg2;
                    int changed = (Integer) arg3;
                    boolean shouldRun = (changed & 0x11) != 16;
                    Composer composer = (Composer) composerRef;
                    if (composer.shouldExecute(shouldRun, changed & 1)) {
                        // The second argument is true only while panelState holds
                        // FocusPanel.SLIDER. Reading getValue during composition subscribes this
                        // scope, so a change of panel recomposes this branch.
                        com.obrodex.android.camera.ui.component.FocusSliderComponents.focusSlider(viewModel,
                                (FocusSliderViewModel.FocusPanel) panelState.getValue()
                                == FocusSliderViewModel.FocusPanel.SLIDER, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /* ComposeContentLambda3 invoke, case 4, as it was. */
    public final void case4() {
        switch (0) {
            case 4:
                {
                    com.obrodex.android.camera.ui.viewmodel.LabelPanelViewModel viewModel = (com.obrodex.android.camera.ui.viewmodel.LabelPanelViewModel) firstCapture;
                    Direction direction = (Direction) this.secondCapture;
                    PanelScope scope = (PanelScope) arg1;
                    Composer composerRef = (Composer) arg2;
                    int changed = (Integer) arg3;
                    boolean shouldRun = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    Composer composer = (Composer) composerRef;
                    if (composer.shouldExecute(shouldRun, skipBit)) {
                        // An outer box of height 50 holds a full-width row with two containers.
                        // The box node is started here and the row node further down, and the two
                        // endNode calls at the end close them.
                        ModifierChain boxModifier = SizeModifiers.height(modifier, 50.0F);
                        BoxPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(AlignmentValues.boxContentAlignment, false);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        ModifierChain materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                        UiNodeHolder.companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The four setter functions are fetched once into locals so that the row
                        // node below reuses them, along with the same factory.
                        BinaryFunction setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        NodeUpdater.set(composer, setPolicy, boxPolicy);
                        BinaryFunction setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        NodeUpdater.set(composer, setLocals, locals);
                        Integer keyHashValue = keyHash;
                        BinaryFunction setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        NodeUpdater.set(composer, setKeyHash, keyHashValue);
                        BinaryFunction setModifier = ComposeUiNode.Companion.getSetModifier();
                        NodeUpdater.set(composer, setModifier, materialized);
                        // Three flows are collected with null as the initial value. The label
                        // state supplies the container title below, and the states are captured by
                        // the two content lambdas.
                        MutableState label = androidx.compose.runtime.SnapshotStateKt.collectAsState(viewModel.labelFlow, null, composer, 0, 1);
                        MutableState secondary = androidx.compose.runtime.SnapshotStateKt.collectAsState(viewModel.secondaryFlow, null, composer, 0, 1);
                        MutableState status = androidx.compose.runtime.SnapshotStateKt.collectAsState(viewModel.statusFlow, null, composer, 0, 1);
                        ModifierChain rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(ArrangementValues.rowArrangement, AlignmentValues.rowContentAlignment, composer, 0);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        ModifierChain rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setPolicy, rowPolicy);
                        NodeUpdater.set(composer, setLocals, rowLocals);
                        ComposerHelpers.updateCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, null);
                        NodeUpdater.set(composer, setModifier, rowMaterialized);
                        // The label container uses weight 1.0 and the side container 0.8, each
                        // filling the full height. Only the label container gets a title string
                        // and true as its fourth argument; the side one gets null and false.
                        ModifierChain labelModifier = RowWeights.weight(1.0F, SizeKt.fillMaxHeight(modifier, 1.0F), true);
                        String labelText = ((TextValue) label.getValue()).text;
                        // labelContent captures the view model and all three collected states,
                        // while the side content further down captures the direction, the view
                        // model and only the status state.
                        com.obrodex.android.camera.ui.component.LabelPanelContent labelContent = new com.obrodex.android.camera.ui.component.LabelPanelContent();
                        labelContent.firstCapture = viewModel;
                        labelContent.secondCapture = status;
                        labelContent.thirdCapture = label;
                        labelContent.fourthCapture = secondary;
                        VarHandle.storeStoreFence();
                        PanelContainers.container(labelModifier, labelText, direction, true, 0L, null, false, false, false,
                                LayoutHelpers.rememberComposableLambda(-507082247, labelContent, composer), composer,
                                805309440, 496);
                        ModifierChain sideModifier = WeightModifiers.weight(0.8F, SizeKt.fillMaxHeight(modifier, 1.0F), true);
                        SlotContent sideContent = new SlotContent(6);
                        sideContent.firstCapture = direction;
                        sideContent.secondCapture = viewModel;
                        sideContent.thirdCapture = status;
                        VarHandle.storeStoreFence();
                        PanelContainers.container(sideModifier, null, direction, false, 0L, null, false, false, false,
                                LayoutHelpers.rememberComposableLambda(1917044208, sideContent, composer), composer,
                                805306422, 504);
                        // The first endNode closes the row and the second closes the box. Dropping
                        // or adding one would leave the node tree unbalanced.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /* ComposeContentLambda3 invoke, case 5, as it was. */
    public final void case5() {
        switch (0) {
            case 5:
                {
                    com.obrodex.android.camera.ui.viewmodel.DialogPanelViewModel viewModel = (com.obrodex.android.camera.ui.viewmodel.DialogPanelViewModel) firstCapture;
                    Direction direction = (Direction) this.secondCapture;
                    PanelScope scope = (PanelScope) arg1;
                    Composer composerRef = (Composer) arg2;
                    int changed = (Integer) arg3;
                    boolean shouldRun = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    Composer composer = (Composer) composerRef;
                    if (composer.shouldExecute(shouldRun, skipBit)) {
                        ModifierChain boxModifier = SizeModifiers.height(modifier, 50.0F);
                        BoxPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(AlignmentValues.boxContentAlignment, false);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        ModifierChain materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                        UiNodeHolder.companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
                        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                        // Three values are remembered in this fixed order: a Boolean state
                        // starting at false, then two actions built on it. Each is created only
                        // while its slot is empty, which means on first composition, and no key is
                        // checked, so all three survive every recomposition.
                        Object stateSlot = composer.rememberedValue();
                        if (stateSlot == empty) {
                            stateSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                            composer.updateRememberedValue(stateSlot);
                        }
                        MutableState flagState = (MutableState) stateSlot;
                        Object primarySlot = composer.rememberedValue();
                        if (primarySlot == empty) {
                            // Actions 6 and 7 both capture the same flagState instance. They
                            // become dialogPanel's third and fourth arguments.
                            DialogStateAction action = new DialogStateAction(6);
                            primarySlot = action;
                            action.firstCapture = flagState;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(primarySlot);
                        }
                        Function0 primaryAction = (Function0) primarySlot;
                        Object secondarySlot = composer.rememberedValue();
                        if (secondarySlot == empty) {
                            DialogStateAction action = new DialogStateAction(7);
                            secondarySlot = action;
                            action.firstCapture = flagState;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(secondarySlot);
                        }
                        DialogPanels.dialogPanel(viewModel, direction, primaryAction, (Function0) secondarySlot, composer, 3456);
                        // Closes the box node started above, after the dialog panel has been
                        // emitted inside it.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /* ComposeContentLambda3 invoke, case 6, as it was. */
    public final void case6() {
        switch (0) {
            case 6:
                {
                    Direction direction = (Direction) firstCapture;
                    com.obrodex.android.camera.ui.viewmodel.ContainerPanelViewModel viewModel = (com.obrodex.android.camera.ui.viewmodel.ContainerPanelViewModel) this.secondCapture;
                    PanelScope scope = (PanelScope) arg1;
                    Composer composerRef = (Composer) arg2;
                    int changed = (Integer) arg3;
                    // Here the run flag is an int: 1 when changed & 0x11 differs from 16,
                    // otherwise the current mode. So with changed = 16, the body still runs if
                    // mode is non-zero.
                    int shouldRun = (changed & 0x11) != 16 ? 1 : mode;
                    int skipBit = changed & 1;
                    Composer composer = (Composer) composerRef;
                    if (composer.shouldExecute(shouldRun != 0, skipBit)) {
                        ModifierChain boxModifier = SizeModifiers.height(modifier, 50.0F);
                        // ContainerContent(2) captures only the view model. The direction goes
                        // straight to container, which wraps a box modifier of height 50.
                        com.obrodex.android.camera.ui.component.ContainerContent content = new com.obrodex.android.camera.ui.component.ContainerContent(2);
                        content.firstCapture = viewModel;
                        VarHandle.storeStoreFence();
                        PanelContainers.container(boxModifier, null, direction, false, 0L, null, false, false, false,
                                LayoutHelpers.rememberComposableLambda(-380242744, content, composer), composer,
                                805306416, 504);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /* ComposeContentLambda3 invoke, case 7, as it was. */
    public final void case7() {
        switch (0) {
            case 7:
                {
                    ModifierChain firstModifier = (ModifierChain) firstCapture;
                    ModifierChain secondModifier = (ModifierChain) this.secondCapture;
                    VisibilityScope scope = (VisibilityScope) arg1;
                    Composer composerRef = (Composer) arg2;
                    // The padding mask 11 is binary 1011, which leaves only the third value, 10,
                    // unmarked. The captured modifiers are appended with then after the padding,
                    // first before second, so their order is kept.
                    SpacerViews.spacer(LayoutHelpers.paddingDefault(Modifier.Companion, 0.0F, 0.0F, 10.0F, 0.0F, 11)
                            .then(firstModifier).then(secondModifier), null, composerRef, 0, 2);
                    return unit;
                }
        }
    }

    /* ComposeContentLambda3 invoke, case 8, as it was. */
    public final void case8() {
        switch (0) {
            case 8:
                {
                    ContainerPlacement placement = (ContainerPlacement) firstCapture;
                    com.obrodex.android.camera.ui.viewmodel.ContainerPanelViewModel viewModel = (com.obrodex.android.camera.ui.viewmodel.ContainerPanelViewModel) this.secondCapture;
                    PanelScope scope = (PanelScope) arg1;
                    Composer composerRef = (Composer) arg2;
                    int changed = (Integer) arg3;
                    // Same int run flag as in case6: when changed & 0x11 is 16, the current mode
                    // decides.
                    int shouldRun = (changed & 0x11) != 16 ? 1 : mode;
                    int skipBit = changed & 1;
                    Composer composer = (Composer) composerRef;
                    if (composer.shouldExecute(shouldRun != 0, skipBit)) {
                        float panelWidth = Dimensions.panelWidth;
                        ModifierChain fillModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        // The slide panel is full width with a rounded shape of 50. Its content,
                        // PanelBodyContent(5), captures only the view model and is remembered
                        // under a fixed key.
                        ShapeSpec shape = ShapeSpec.rounded(50.0F);
                        PanelBodyContent content = new PanelBodyContent(5);
                        content.firstCapture = viewModel;
                        VarHandle.storeStoreFence();
                        SlidePanels.slidePanel(fillModifier, shape, placement, false, 0.0F, false, false, false, 0, 0,
                                LayoutHelpers.rememberComposableLambda(-763656078, content, composer), composer, 3078,
                                1008);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /* ComposeContentLambda3 invoke, case 9, as it was. */
    public final void case9() {
        switch (0) {
            case 9:
                {
                    com.obrodex.android.media.ui.media.components.syncpanel.SyncPanelState panelState = (com.obrodex.android.media.ui.media.components.syncpanel.SyncPanelState) firstCapture;
                    MutableState selectedPeriod = (MutableState) this.secondCapture;
                    ColumnContentScope scope = (ColumnContentScope) arg1;
                    Composer composerRef = (Composer) arg2;
                    int changed = (Integer) arg3;
                    boolean shouldRun = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    Composer composer = (Composer) composerRef;
                    if (composer.shouldExecute(shouldRun, skipBit)) {
                        // Emits one option per SyncPeriod entry in entry order. Each option gets
                        // its own label resource, selected flag and remembered click action.
                        for (SyncPeriod period : (Iterable<SyncPeriod>) SyncPeriod.getEntries()) {
                            int labelRes;
                            // Each listed period maps to a fixed string resource id. Any other
                            // constant reaches Errors.throwNoBranch, after which the branch
                            // returns unitResult without emitting the remaining entries.
                            switch (period) {
                                case LAST_SESSION:
                                    labelRes = 2131886592;
                                    break;
                                case LAST_HOUR:
                                    labelRes = 2131886591;
                                    break;
                                case LAST_24_HOURS:
                                    labelRes = 2131886589;
                                    break;
                                case ANY_TIME:
                                    labelRes = 2131886179;
                                    break;
                                default:
                                    Errors.throwNoBranch();
                                    return unitResult;
                            }
                            // selected is true only for the entry equal to the current value of
                            // selectedPeriod, so at most one option is marked. Reading the state
                            // here subscribes this scope to it.
                            boolean selected = (SyncPeriod) selectedPeriod.getValue() == period;
                            // The single | makes both changed checks run every time. With ||, the
                            // second check would be skipped whenever the first is true, and the
                            // slots the composer records would shift for later reads.
                            boolean inputsChanged = composer.changedInstance(panelState) | composer.changed(period.ordinal());
                            Object clickSlot = composer.rememberedValue();
                            // The click action is rebuilt when panelState is a different instance,
                            // when the period's ordinal differs from the one recorded at this
                            // slot, or on first composition. Otherwise the remembered instance is
                            // reused, so periodOption receives the same callback.
                            if (inputsChanged || clickSlot == empty) {
                                SyncPeriodClick click = new SyncPeriodClick(20);
                                clickSlot = click;
                                click.firstCapture = panelState;
                                click.secondCapture = period;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(clickSlot);
                            }
                            com.obrodex.android.media.ui.media.components.syncpanel.SyncPanelItems.periodOption(labelRes, true, selected, (Function0) clickSlot,
                                    composer, 48);
                            // Dividers go between entries, not after the last one.
                            if (period != CollectionUtils.lastItem(SyncPeriod.getEntries())) {
                                // The divider and no-divider cases use distinct group keys, so the
                                // composer can tell them apart when the last entry changes.
                                composer.startReplaceGroup(-2147014464);
                                com.obrodex.android.media.ui.media.components.syncpanel.SyncPanelItems.divider(null, composer, 0);
                                composer.endReplaceGroup();
                                continue;
                            }
                            // The last entry still opens and closes an empty group, so every entry
                            // produces exactly one such group.
                            composer.startReplaceGroup(-2146951999);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    unitResult = unit;
                    return unitResult;
                }
        }
    }

    /* ComposeContentLambda3 invoke, case 10, as it was. */
    public final void case10() {
        switch (0) {
            case 10:
                {
                    androidx.compose.foundation.pager.d pagerState = (androidx.compose.foundation.pager.d) firstCapture;
                    LayoutDirection layoutDirection = (LayoutDirection) this.secondCapture;
                    float velocity = (Float) arg1;
                    float lowerBound = (Float) arg2;
                    float upperBound = (Float) arg3;
                    boolean forward = PagerMath.isForward(pagerState, velocity);
                    // Horizontal right-to-left layouts flip the direction.
                    if (pagerState.l().e != Orientation.Vertical && layoutDirection != LayoutDirection.Ltr) {
                        if (!forward) {
                            forward = true;
                        } else {
                            forward = false;
                        }
                    }
                    int pageSize = pagerState.l().b;
                    float pageOffset;
                    // A page size of zero gives a page offset of 0 instead of a division by zero.
                    // Otherwise the pixel offset is converted to pages; for example, 300 px over a
                    // 1000 px page is 0.3.
                    if (pageSize == 0) {
                        pageOffset = 0.0F;
                    } else {
                        pageOffset = PagerMath.offsetPixels(pagerState) / pageSize;
                    }
                    // The int cast truncates toward zero, so offsetFraction keeps its sign: 2.7
                    // gives 0.7 and -1.3 gives -0.3, apart from float rounding.
                    float offsetFraction = pageOffset - (int) pageOffset;
                    DensityScale density = pagerState.n;
                    // A velocity whose magnitude reaches 400 dp in pixels decides the result
                    // outright: positive sets mode 1, which selects upperBound, and negative sets
                    // mode 2, which selects lowerBound. For example, at density 2.5 the threshold
                    // is 1000 px, so -1200 selects lowerBound. Slower velocities leave mode
                    // unchanged.
                    if (!(Math.abs(velocity) < density.toPx(400.0F))) {
                        if (velocity > 0.0F) {
                            mode = 1;
                        } else {
                            mode = 2;
                        }
                    }
                    // In mode 0, a fraction beyond half a page snaps by direction: forward takes
                    // upperBound, otherwise lowerBound. For example, a fraction of 0.7 with
                    // forward true gives upperBound.
                    if (mode == 0) {
                        if (Math.abs(offsetFraction) > 0.5F) {
                            if (!forward) {
                                floatResult = lowerBound;
                            } else {
                                floatResult = upperBound;
                            }
                        } else {
                            float absOffset = Math.abs(pageOffset);
                            DensityScale thresholdDensity = pagerState.n;
                            SnapValue snapDefault = SnapDefaults.DEFAULT;
                            // The threshold is the smaller of 56 dp in pixels and half of
                            // pagerState.n(), divided by pagerState.n(). For example, with n() =
                            // 1000 and 56 dp = 140 px, it is 0.14. At or above it, forward selects
                            // lowerBound. Below it, lowerBound is chosen only if its magnitude is
                            // smaller than upperBound's, so a tie goes to upperBound.
                            if (absOffset >= Math.abs(Math.min(thresholdDensity.toPx(56.0F), pagerState.n() / 2.0F) / pagerState.n()) ? forward
                                    : Math.abs(lowerBound) < Math.abs(upperBound)) {
                                floatResult = lowerBound;
                            } else {
                                floatResult = upperBound;
                            }
                        }
                    } else if (mode != 1) {
                        if (mode == 2) {
                            floatResult = lowerBound;
                        }
                    } else {
                        floatResult = upperBound;
                    }
                    // If mode is anything other than 0, 1 or 2, no branch assigns floatResult, and
                    // its earlier value is returned.
                    return floatResult;
                }
        }
    }

    /* ComposeContentLambda3 invoke, case 11, as it was. */
    public final void case11() {
        switch (0) {
            case 11:
                {
                    ClipItem clip = (ClipItem) firstCapture;
                    com.obrodex.android.media.ui.player.PlayerController controller = (com.obrodex.android.media.ui.player.PlayerController) this.secondCapture;
                    ColumnContentScope scope = (ColumnContentScope) arg1;
                    Composer composerRef = (Composer) arg2;
                    int changed = (Integer) arg3;
                    boolean shouldRun = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    Composer composer = (Composer) composerRef;
                    if (composer.shouldExecute(shouldRun, skipBit)) {
                        // The first button depends on the upload state. paused and
                        // pausedInUploadQueue show pausedIcon with ClipActionClick(0), and every
                        // other state shows activeIcon with ClipActionClick(1), each under its own
                        // replace-group key.
                        ClipUploadState uploadState = clip.uploadState;
                        if (uploadState != ClipUploadState.paused && uploadState != ClipUploadState.pausedInUploadQueue) {
                            composer.startReplaceGroup(2066320735);
                            PaddingSpec padding = LayoutHelpers.paddingValues(10.0F, 2);
                            ModifierChain buttonModifier = SizeModifiers.size(modifier, 38.0F);
                            androidx.compose.runtime.internal.ComposableLambda icon = ClipIcons.activeIcon;
                            // The click is rebuilt when the controller or clip instance changes,
                            // or when the slot is empty. The non-short-circuit | keeps both checks
                            // recorded.
                            boolean inputsChanged = composer.changedInstance(controller) | composer.changedInstance(clip);
                            Object clickSlot = composer.rememberedValue();
                            if (inputsChanged || clickSlot == empty) {
                                ClipActionClick click = new ClipActionClick(1);
                                clickSlot = click;
                                click.firstCapture = controller;
                                click.secondCapture = clip;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(clickSlot);
                            }
                            IconButtons.iconButton(icon, (Function0) clickSlot, buttonModifier, false, null, padding, composer, 12583302);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(2065940861);
                            PaddingSpec padding = LayoutHelpers.paddingValues(10.0F, 2);
                            ModifierChain buttonModifier = SizeModifiers.size(modifier, 38.0F);
                            androidx.compose.runtime.internal.ComposableLambda icon = ClipIcons.pausedIcon;
                            boolean inputsChanged = composer.changedInstance(controller) | composer.changedInstance(clip);
                            Object clickSlot = composer.rememberedValue();
                            if (inputsChanged || clickSlot == empty) {
                                ClipActionClick click = new ClipActionClick(0);
                                clickSlot = click;
                                click.firstCapture = controller;
                                click.secondCapture = clip;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(clickSlot);
                            }
                            IconButtons.iconButton(icon, (Function0) clickSlot, buttonModifier, false, null, padding, composer, 12583302);
                            composer.endReplaceGroup();
                        }
                        // The divider and the second button, with ClipActionClick(2), are emitted
                        // on every run of this branch, whatever the upload state.
                        Dividers.verticalDivider(null, 0.0F, 0L, composer, 0, 7);
                        PaddingSpec padding = LayoutHelpers.paddingValues(10.0F, 2);
                        ModifierChain buttonModifier = SizeModifiers.size(modifier, 38.0F);
                        androidx.compose.runtime.internal.ComposableLambda secondIcon = ClipIcons.secondIcon;
                        boolean inputsChanged = composer.changedInstance(controller) | composer.changedInstance(clip);
                        Object clickSlot = composer.rememberedValue();
                        if (inputsChanged || clickSlot == empty) {
                            ClipActionClick click = new ClipActionClick(2);
                            clickSlot = click;
                            click.firstCapture = controller;
                            click.secondCapture = clip;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(clickSlot);
                        }
                        IconButtons.iconButton(secondIcon, (Function0) clickSlot, buttonModifier, false, null, padding, composer, 12583302);
                        // A further button, preceded by its own divider, appears only when
                        // extraActionAvailable and extraActionEnabled are both true. Otherwise an
                        // empty group under another key keeps the group structure in place.
                        if (clip.extraActionAvailable && clip.extraActionEnabled) {
                            composer.startReplaceGroup(2067106523);
                            Dividers.verticalDivider(null, 0.0F, 0L, composer, 0, 7);
                            PaddingSpec extraPadding = LayoutHelpers.paddingValues(10.0F, 2);
                            ModifierChain extraModifier = SizeModifiers.size(modifier, 38.0F);
                            androidx.compose.runtime.internal.ComposableLambda extraIcon = ClipIcons.extraIcon;
                            boolean extraInputsChanged = composer.changedInstance(controller) | composer.changedInstance(clip);
                            Object extraSlot = composer.rememberedValue();
                            if (extraInputsChanged || extraSlot == empty) {
                                ClipActionClick click = new ClipActionClick(3);
                                extraSlot = click;
                                click.firstCapture = controller;
                                click.secondCapture = clip;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(extraSlot);
                            }
                            IconButtons.iconButton(extraIcon, (Function0) extraSlot, extraModifier, false, null, extraPadding, composer, 12583302);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(2067524558);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /* ComposeContentLambda3 invoke, case 12, as it was. */
    public final void case12() {
        switch (0) {
            case 12:
                {
                    PlaybackPanelState panelState = (PlaybackPanelState) firstCapture;
                    MutableState rotated = (MutableState) this.secondCapture;
                    VideoFrameInfo frame = (VideoFrameInfo) arg1;
                    Composer composerRef = (Composer) arg2;
                    Size frameSize = frame.size;
                    ModifierChain baseModifier = ModifierDefaults.base;
                    // The preview is rotated by 90 when the rotated state is true, otherwise by
                    // floatResult. The width is cast to float before dividing: 1920 by 1080 gives
                    // about 1.78, where int division would give 1.
                    PreviewViews.preview(PreviewViews.rotate(SizeModifiers.requiredSize(modifier, 23.0F), ((Boolean) rotated.getValue()).booleanValue() ? 90.0F : floatResult), panelState.previewContent,
                            (float) frameSize.getWidth() / frameSize.getHeight(), composerRef, 0);
                    return unit;
                }
        }
    }

    /* ComposeContentLambda3 invoke, case 13, as it was. */
    public final void case13() {
        switch (0) {
            case 13:
                {
                    GestureCallbacks callbacks = (GestureCallbacks) firstCapture;
                    GestureKey key = (GestureKey) this.secondCapture;
                    ModifierChain receiver = (ModifierChain) arg1;
                    Composer composerRef = (Composer) arg2;
                    Composer composer = (Composer) composerRef;
                    // Returns a modifier rather than unit. All remembered values sit inside one
                    // replace group, so they occupy a fixed slot range.
                    composer.startReplaceGroup(-102778667);
                    // The coroutine scope and a state starting as null are each created once, on
                    // first composition, and kept in their slots afterwards.
                    Object scopeSlot = composer.rememberedValue();
                    if (scopeSlot == empty) {
                        scopeSlot = EffectHelpers.createCompositionScope(EmptyCoroutineContext.INSTANCE, composer);
                        composer.updateRememberedValue(scopeSlot);
                    }
                    CoroutineScopeRef coroutineScope = (CoroutineScopeRef) scopeSlot;
                    Object stateSlot = composer.rememberedValue();
                    if (stateSlot == empty) {
                        stateSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(stateSlot);
                    }
                    MutableState gestureState = (MutableState) stateSlot;
                    MutableState latestCallbacks = androidx.compose.runtime.h.h(callbacks, composer);
                    // The effect object is rebuilt when key differs from the recorded one.
                    // disposableEffect receives that same key together with the effect, which
                    // captures gestureState and the key.
                    boolean keyChanged = composer.changed(key);
                    Object effectSlot = composer.rememberedValue();
                    if (keyChanged || effectSlot == empty) {
                        GestureKeyEffect effect = new GestureKeyEffect(13);
                        effectSlot = effect;
                        effect.firstCapture = gestureState;
                        effect.secondCapture = key;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(effectSlot);
                    }
                    EffectHelpers.disposableEffect(key, (UnaryFunction) effectSlot, composer);
                    // The handler is rebuilt when the scope instance, the key or the
                    // latestCallbacks state changes. It stores the scope, gestureState, key and
                    // latestCallbacks in its fields a to d before being published.
                    boolean inputsChanged = composer.changedInstance(coroutineScope) | composer.changed(key) | composer.changed(latestCallbacks);
                    Object handlerSlot = composer.rememberedValue();
                    if (inputsChanged || handlerSlot == empty) {
                        androidx.compose.foundation.text.f handler = new androidx.compose.foundation.text.f();
                        handlerSlot = handler;
                        handler.a = coroutineScope;
                        handler.b = gestureState;
                        handler.c = key;
                        handler.d = latestCallbacks;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(handlerSlot);
                    }
                    // pointerInput receives the key and the remembered handler. The resulting
                    // chain is returned after the group is closed.
                    ModifierChain pointerModifier = PointerInputModifiers.pointerInput(modifier, key, (PointerInputEventHandler) handlerSlot);
                    composer.endReplaceGroup();
                    return pointerModifier;
                }
        }
    }

    /* ComposeContentLambda3 invoke, case 14, as it was. */
    public final void case14() {
        switch (0) {
            case 14:
                {
                    com.obrodex.android.camera.ui.viewmodel.LabelPanelViewModel viewModel = (com.obrodex.android.camera.ui.viewmodel.LabelPanelViewModel) firstCapture;
                    ContainerPlacement placement = (ContainerPlacement) this.secondCapture;
                    PanelScope scope = (PanelScope) arg1;
                    Composer composerRef = (Composer) arg2;
                    int changed = (Integer) arg3;
                    boolean shouldRun = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    Composer composer = (Composer) composerRef;
                    if (composer.shouldExecute(shouldRun, skipBit)) {
                        float panelWidth = Dimensions.panelWidth;
                        MutableState firstToggle = androidx.compose.runtime.SnapshotStateKt.collectAsState(viewModel.firstToggleFlow, null, composer, 0, 1);
                        MutableState secondToggle = androidx.compose.runtime.SnapshotStateKt.collectAsState(viewModel.secondToggleFlow, null, composer, 0, 1);
                        ModifierChain fillModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        // eitherOff is true when at least one toggle is false; for example, first
                        // true and second false gives true, and only both true gives false. It
                        // becomes slidePanel's fourth argument, and both toggle states are also
                        // captured by the content lambda.
                        boolean eitherOff = !(Boolean) firstToggle.getValue() || !(Boolean) secondToggle.getValue();
                        SlotContent content = new SlotContent(14);
                        content.firstCapture = viewModel;
                        content.secondCapture = firstToggle;
                        content.thirdCapture = secondToggle;
                        VarHandle.storeStoreFence();
                        SlidePanels.slidePanel(fillModifier, null, placement, eitherOff, -41.600002F, false, false, false, 0, 0,
                                LayoutHelpers.rememberComposableLambda(-1970078506, content, composer),
                                composer, 6, 994);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /* ComposeContentLambda3 invoke, case 15, as it was. */
    public final void case15() {
        switch (0) {
            case 15:
                {
                    ContainerPlacement placement = (ContainerPlacement) firstCapture;
                    com.obrodex.android.camera.ui.viewmodel.DialogPanelViewModel viewModel = (com.obrodex.android.camera.ui.viewmodel.DialogPanelViewModel) this.secondCapture;
                    PanelScope scope = (PanelScope) arg1;
                    Composer composerRef = (Composer) arg2;
                    int changed = (Integer) arg3;
                    int shouldRun = (changed & 0x11) != 16 ? 1 : mode;
                    int skipBit = changed & 1;
                    Composer composer = (Composer) composerRef;
                    if (composer.shouldExecute(shouldRun != 0, skipBit)) {
                        float panelWidth = Dimensions.panelWidth;
                        ModifierChain fillModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        // Unlike case8, this slide panel takes no shape, an offset of -41.600002
                        // and true as its sixth argument. Its content, PanelBodyContent(10), again
                        // captures only the view model.
                        PanelBodyContent content = new PanelBodyContent(10);
                        content.firstCapture = viewModel;
                        VarHandle.storeStoreFence();
                        SlidePanels.slidePanel(fillModifier, null, placement, false, -41.600002F, true, false, false, 0, 0,
                                LayoutHelpers.rememberComposableLambda(1137450368, content, composer), composer,
                                199686, 962);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /* ComposeContentLambda3 invoke, default case, as it was. */
    public final void caseDefault() {
        switch (0) {
            default:
                {
                    MutableState messageState = (MutableState) firstCapture;
                    ModifierChain overlayModifier = (ModifierChain) this.secondCapture;
                    VisibilityScope scope = (VisibilityScope) arg1;
                    Composer composerRef = (Composer) arg2;
                    OverlayMessage message = (OverlayMessage) messageState.getValue();
                    Composer composer = (Composer) composerRef;
                    // A null message emits only an empty group. A non-null message shows the
                    // overlay with the captured modifier and TOP_TO_BOTTOM. The two branches use
                    // different group keys, so switching between them replaces the subtree, and
                    // reading messageState subscribes this scope to its changes.
                    if (message == null) {
                        composer.startReplaceGroup(437307262);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(437307263);
                        OverlayViews.overlay(overlayModifier, message, Direction.TOP_TO_BOTTOM, composer, 390);
                        composer.endReplaceGroup();
                    }
                    return unit;
                }
        }
    }
}
