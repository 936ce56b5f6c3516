/*
 * Builds a Compose layout around an FpsSliderViewModel as a three-argument composable lambda whose
 * branch is picked by variant. Variant 0 emits a 100-sized box split into top and bottom halves,
 * and remembers an outline factory and a Boolean state that starts false. The top half passes two
 * actions bound to that Boolean state to ControlPanel. The bottom half creates a variant-1
 * instance that shares the view model, receives this instance's expanded state and the remembered
 * Boolean, and is wrapped as a composable lambda. Variant 1 shows OpenPanel or ClosedPanel,
 * depending on its Boolean argument and a state, with an action bound to the remembered Boolean.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import java.lang.invoke.VarHandle;

import com.obrodex.android.camera.ui.component.ControlOverlays;
import com.obrodex.android.camera.ui.viewmodel.FpsSliderViewModel;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableContent implements Function3 {
    public FpsSliderViewModel viewModel;
    /**
     * Variant 0 reads its Boolean for the bottom half. Variant 1 also requires it to be true,
     * together with the argument, before it shows OpenPanel.
     */
    public State visible;
    /**
     * Variant 0 passes this on as the child's visible. In variant 1 it holds the remembered
     * Boolean state that the panel actions are bound to.
     */
    public State expanded;
    /**
     * Zero selects the outer layout, and any other value selects the panel switch in the default
     * branch.
     */
    public final int variant;

    public ComposableContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // This sentinel is what rememberedValue returns for a slot that has not been filled yet,
        // so each remembered object below is created only on the first composition and reused
        // after that.
        Object empty = Composer.Companion.getEmpty();
        switch (this.variant) {
            case 0:
                {
                    FpsSliderViewModel fpsSliderViewModel = this.viewModel;
                    State state = this.visible;
                    State state2 = this.expanded;
                    ModifierFunction modifierFunction = (ModifierFunction) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // getClass() throws NullPointerException for a null first argument before any
                    // composition work is done.
                    modifierFunction.getClass();
                    // This tests bits 1 and 16 of the changed mask, and only the mask value 16
                    // gives false. For example, 16 & 17 = 16 gives false, while 17 and 0 both give
                    // true.
                    boolean changed = (intValue & 17) != 16;
                    Composer c = (Composer) composer;
                    // When shouldCompose refuses, skipToGroupEnd keeps the output of the previous
                    // composition instead of rebuilding it.
                    if (c.shouldCompose(intValue & 1, changed)) {
                        // Outer box holding the top and bottom halves
                        Modifier sizedModifier = SizeModifiers.size(Modifier.Companion, 100.0f);
                        AlignmentBias center = Alignment.Companion.getCenter();
                        MeasurePolicy outerPolicy = BoxLayouts.measurePolicy(center, false);
                        int outerKeyHash = Long.hashCode(c.compoundKey);
                        CompositionLocalMap outerScope = c.getCurrentCompositionLocalMap();
                        Modifier outerModifier = androidx.compose.ui.b.c(c, sizedModifier);
                        UiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // Every startNode in this branch is paired with an endNode. The outer
                        // box's node stays open until both halves have closed theirs.
                        c.startNode();
                        // On the first composition a new layout node is built from the factory,
                        // and on later passes the existing node is reused. Either way, the calls
                        // that follow apply the measure policy, locals, key hash and modifier to
                        // it.
                        if (c.getInserting()) {
                            c.createNode(factory);
                        } else {
                            c.useNode();
                        }
                        ComposeHelpers.updateSlot(c, ComposeUiNode.Companion.getSetMeasurePolicy(), outerPolicy);
                        ComposeHelpers.updateSlot(c, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), outerScope);
                        ComposeHelpers.updateSlot(c, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(outerKeyHash));
                        ComposeHelpers.updateSlot(c, ComposeUiNode.Companion.getSetModifier(), outerModifier);
                        // Remembered values are matched by their call order within the group, so
                        // the sequence of rememberedValue calls must stay the same on every pass.
                        // Adding or moving one would hand back the wrong object.
                        Object rememberedOutline = c.rememberedValue();
                        if (rememberedOutline == empty) {
                            rememberedOutline = new RoundedOutlineFactory();
                            c.updateRememberedValue(rememberedOutline);
                        }
                        RoundedOutlineFactory outline = (RoundedOutlineFactory) rememberedOutline;
                        Object rememberedState = c.rememberedValue();
                        if (rememberedState == empty) {
                            // The Boolean state starts at FALSE and uses structural equality. Both
                            // top-half actions and the bottom-half child share this single
                            // instance.
                            rememberedState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                            c.updateRememberedValue(rememberedState);
                        }
                        State valueState = (State) rememberedState;

                        // Top half with the control panel
                        Modifier halfHeight = SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.5f);
                        AlignmentBias topCenter = Alignments.topCenter;
                        ModifierFactory modifierFactory = ModifierFactory.INSTANCE;
                        // This uses the same full-width, half-height shape as the bottom half, but
                        // it is aligned top center and also gets the remembered outline.
                        Modifier topModifier = Mp3Tables.withOutline(modifierFactory.align(halfHeight, topCenter), outline);
                        MeasurePolicy topPolicy = BoxLayouts.measurePolicy(center, false);
                        int topKeyHash = Long.hashCode(c.compoundKey);
                        CompositionLocalMap topScope = c.getCurrentCompositionLocalMap();
                        Modifier topNodeModifier = androidx.compose.ui.b.c(c, topModifier);
                        c.startNode();
                        if (c.getInserting()) {
                            c.createNode(factory);
                        } else {
                            c.useNode();
                        }
                        ComposeHelpers.updateSlot(c, ComposeUiNode.Companion.getSetMeasurePolicy(), topPolicy);
                        ComposeHelpers.updateSlot(c, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), topScope);
                        CommonUtils.applyTwoStages(topKeyHash, c, ComposeUiNode.Companion.getSetCompositeKeyHash(), c, null);
                        ComposeHelpers.updateSlot(c, ComposeUiNode.Companion.getSetModifier(), topNodeModifier);
                        Object firstAction = c.rememberedValue();
                        if (firstAction == empty) {
                            StateValueReader reader = new StateValueReader(9);
                            firstAction = reader;
                            reader.state = valueState;
                            // The fence orders the write to the state field before the reader is
                            // stored in the slot, so any thread that sees the reader also sees its
                            // state.
                            VarHandle.storeStoreFence();
                            c.updateRememberedValue(firstAction);
                        }
                        Object secondAction = c.rememberedValue();
                        if (secondAction == empty) {
                            StateValueReader reader2 = new StateValueReader(10);
                            secondAction = reader2;
                            reader2.state = valueState;
                            VarHandle.storeStoreFence();
                            c.updateRememberedValue(secondAction);
                        }
                        // Both actions are bound to the same remembered Boolean state and differ
                        // only in their variant.
                        ControlOverlays.ControlPanel(fpsSliderViewModel, (Function0) firstAction, (Function0) secondAction, c, 432);
                        c.endNode();

                        // Bottom half with the animated panel
                        Modifier bottomModifier = modifierFactory.align(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.5f), Alignments.bottomCenter);
                        MeasurePolicy bottomPolicy = BoxLayouts.measurePolicy(center, false);
                        int bottomKeyHash = Long.hashCode(c.compoundKey);
                        CompositionLocalMap bottomScope = c.getCurrentCompositionLocalMap();
                        Modifier bottomNodeModifier = androidx.compose.ui.b.c(c, bottomModifier);
                        c.startNode();
                        if (c.getInserting()) {
                            c.createNode(factory);
                        } else {
                            c.useNode();
                        }
                        ComposeHelpers.updateSlot(c, ComposeUiNode.Companion.getSetMeasurePolicy(), bottomPolicy);
                        ComposeHelpers.updateSlot(c, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), bottomScope);
                        CommonUtils.applyTwoStages(bottomKeyHash, c, ComposeUiNode.Companion.getSetCompositeKeyHash(), c, null);
                        ComposeHelpers.updateSlot(c, ComposeUiNode.Companion.getSetModifier(), bottomNodeModifier);
                        // Reading visible during composition ties this scope to that state. A null
                        // value throws when it is unboxed.
                        Boolean bool = (Boolean) state.getValue();
                        // The states are rewired here: this instance's expanded becomes the
                        // child's visible, and the remembered Boolean becomes the child's
                        // expanded.
                        ComposableContent content = new ComposableContent(1);
                        content.viewModel = fpsSliderViewModel;
                        content.visible = state2;
                        content.expanded = valueState;
                        VarHandle.storeStoreFence();
                        // The visible flag and the variant-1 lambda are passed on together, so the
                        // child receives that flag as its first argument.
                        androidx.compose.animation.a.i(bool.booleanValue(), null, null, null, ComposableLambdas.composableLambda(-949029757, content, c), c, 24576, 14);
                        // This closes the bottom half and then the outer box, and dropping either
                        // call would leave the node tree unbalanced.
                        c.endNode();
                        c.endNode();
                    } else {
                        c.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    FpsSliderViewModel fpsSliderViewModel = this.viewModel;
                    State state = this.visible;
                    State state2 = this.expanded;
                    // Variant 1 receives its Boolean from the caller, and unboxing throws on null.
                    boolean shown = (Boolean) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // Bits 2 and 4 report whether shown changed. When neither is set the caller
                    // did not know, so the composer is asked and the code adds 4 (changed) or 2
                    // (same).
                    if ((intValue & 6) == 0) {
                        intValue |= ((Composer) composer).changed(shown) ? 4 : 2;
                    }
                    // The mask value 18 (unchanged, bit 16 set, bit 0 clear) is the only one that
                    // allows skipping. For example, 2|16 = 18 gives false, while 4|16 = 20 and 20
                    // & 19 = 16 gives true.
                    boolean changed = (intValue & 19) != 18;
                    Composer c = (Composer) composer;
                    if (c.shouldCompose(intValue & 1, changed)) {
                        // OpenPanel is shown only when both the argument and visible are true, and
                        // ClosedPanel is shown otherwise.
                        if (shown && (Boolean) state.getValue()) {
                            // Separate replace-group keys keep each branch's remembered reader in
                            // its own group, so switching branches never hands one branch's reader
                            // to the other.
                            c.startReplaceGroup(1224282333);
                            Object action = c.rememberedValue();
                            if (action == empty) {
                                // This reader is bound to the remembered Boolean state held in
                                // expanded and is created once per branch group.
                                StateValueReader reader = new StateValueReader(7);
                                action = reader;
                                reader.state = state2;
                                VarHandle.storeStoreFence();
                                c.updateRememberedValue(action);
                            }
                            ControlOverlays.OpenPanel(fpsSliderViewModel, (Function0) action, c, 48);
                            c.endReplaceGroup();
                        } else {
                            c.startReplaceGroup(1224480702);
                            Object action = c.rememberedValue();
                            if (action == empty) {
                                StateValueReader reader = new StateValueReader(8);
                                action = reader;
                                reader.state = state2;
                                VarHandle.storeStoreFence();
                                c.updateRememberedValue(action);
                            }
                            ControlOverlays.ClosedPanel(fpsSliderViewModel, (Function0) action, c, 48);
                            c.endReplaceGroup();
                        }
                    } else {
                        c.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
