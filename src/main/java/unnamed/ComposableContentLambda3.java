/*
 * A two-argument function whose behavior depends on kind, with capturedValue and content supplying
 * the data that each kind casts to its own type. Kinds 0 and 3 and the default emit one layout
 * node in the given Composer. They build its modifier, set the node's measure policy, composition
 * locals, key hash and modifier, and then run the content lambda inside it. Kinds 2 and 4 forward
 * straight to a captured composable function, and kind 1 is a plain equality test on two values.
 * For the composer kinds, the second argument is the changed-flags int, whose low bits decide
 * whether the group may be skipped.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import java.lang.invoke.VarHandle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableContentLambda3 implements Function2 {
    /**
     * A String in kind 0, a Named2 in 1, a ComposableHolder in 2, DelegatedPaddingValues in 3, a
     * Function3 in 4 and a State in the default kind.
     */
    public Object capturedValue;
    /**
     * A composable lambda in kinds 0, 3 and the default, a Named2 in 1, LayoutArgs in 2 and a
     * ScopeArgument in 4.
     */
    public Object content;
    public final int kind;

    public ComposableContentLambda3(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z;
        int i = this.kind;
        // Compared by identity against remembered slot values, to tell an unset slot from a stored
        // one.
        Object emptyMarker = Composer.Companion.getEmpty();
        Modifier.Companion companion = Modifier.Companion;
        Unit obj3 = Unit.INSTANCE;
        boolean z2 = false;
        boolean z3 = true;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                String str = (String) this.capturedValue;
                // A flags value of 2 gives 2 & 3 == 2, so z4 is false and i2 is 0, which lets
                // shouldExecute skip. A value of 3 gives z4 true and i2 1, which forces execution.
                boolean z4 = (intValue & 3) != 2;
                int i2 = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(z4, i2)) {
                    boolean changed = composerImpl.changed(str);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The MultiActionFunction is rebuilt only when str differs from the previous
                    // composition or the slot is still empty. Otherwise the stored one is reused,
                    // which keeps the modifier input stable.
                    if (changed || rememberedValue == emptyMarker) {
                        MultiActionFunction multiActionFunction = new MultiActionFunction(1);
                        rememberedValue = multiActionFunction;
                        multiActionFunction.argument = str;
                        // Orders the write of argument before the object is stored in the slot, so
                        // a reader that finds the object also sees its argument.
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    // The remembered function is attached to the bare Modifier with the flag
                    // false, and the resulting modifier is what the node receives below.
                    Modifier withOptions = IdGenerator.withOptions(companion, false, (UnaryFunction) rememberedValue);
                    androidx.compose.runtime.internal.ComposableLambda aVar = (androidx.compose.runtime.internal.ComposableLambda) this.content;
                    Density density = LayoutKt.densityOf(Alignment.Companion.getTopStart(), false);
                    int currentKeyHash = Mp3Tables.currentKeyHash(composerImpl);
                    CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier c = ComposedModifierKt.materializeModifier(composerImpl, withOptions);
                    EmptyNodeHolder.EMPTY_NODE.getClass();
                    Function0 function0 = ComposeUiNode.Companion.getConstructor();
                    // A new node is created only while the composer is inserting. On recomposition
                    // the existing node is reused, and the slot updates below apply only changed
                    // values.
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(function0);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), density);
                    ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
                    Function2 function2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written when the node is new or when the stored value
                    // differs from the current hash, so an unchanged recomposition skips the
                    // setter.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(currentKeyHash))) {
                        CommonUtils.applyIntTo(currentKeyHash, composerImpl, currentKeyHash, function2);
                    }
                    ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetModifier(), c);
                    // Content runs between startNode and endNode, so anything it emits becomes a
                    // child of this node. It receives 0 as its changed flags.
                    aVar.invoke(composerImpl, 0);
                    composerImpl.endNode();
                } else {
                    // Skipping leaves the whole group, node and children, as previously composed.
                    composerImpl.skipToGroupEnd();
                }
                return obj3;
            case 1:
                Named2 named2 = (Named2) this.capturedValue;
                Named2 named22 = (Named2) this.content;
                NodeBase nodeBase = (NodeBase) obj;
                NodeBase nodeBase2 = (NodeBase) obj2;
                // Returns a boxed Boolean that is true only when the first argument equals
                // capturedValue and the second equals content. areEqual treats two nulls as equal.
                if (Intrinsics.areEqual(nodeBase, named2)) {
                    if (Intrinsics.areEqual(nodeBase2, named22)) {
                        return true;
                    }
                }
                return false;
            case 2:
                Composer composer2 = (Composer) obj;
                // Unlike the other composer kinds, this one checks isSkipping directly. It skips
                // only when flags & 3 is 2 and the composer reports skipping; otherwise it always
                // calls the holder's content.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl2 = (Composer) composer2;
                    if (composerImpl2.isSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return obj3;
                    }
                }
                ((ComposableHolder) this.capturedValue).content.invoke((LayoutArgs) this.content, composer2, 0);
                return obj3;
            case 3:
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2) {
                    z3 = false;
                }
                int i3 = intValue2 & 1;
                Composer composerImpl3 = (Composer) composer3;
                // Same node emission as kind 0, but with the bare Modifier and no remembered
                // function.
                if (composerImpl3.shouldExecute(z3, i3)) {
                    androidx.compose.runtime.internal.ComposableLambda aVar2 = (androidx.compose.runtime.internal.ComposableLambda) this.content;
                    DelegatedPaddingValues delegatedPaddingValues = (DelegatedPaddingValues) this.capturedValue;
                    Density density2 = LayoutKt.densityOf(Alignment.Companion.getTopStart(), false);
                    int currentKeyHash2 = Mp3Tables.currentKeyHash(composerImpl3);
                    CompositionLocalMap currentCompositionLocalMap2 = composerImpl3.getCurrentCompositionLocalMap();
                    Modifier c2 = ComposedModifierKt.materializeModifier(composerImpl3, companion);
                    EmptyNodeHolder.EMPTY_NODE.getClass();
                    Function0 function02 = ComposeUiNode.Companion.getConstructor();
                    composerImpl3.startNode();
                    if (composerImpl3.getInserting()) {
                        composerImpl3.createNode(function02);
                    } else {
                        composerImpl3.useNode();
                    }
                    ComposeHelpers.updateSlot(composerImpl3, ComposeUiNode.Companion.getSetMeasurePolicy(), density2);
                    ComposeHelpers.updateSlot(composerImpl3, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap2);
                    Function2 function22 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerImpl3.getInserting() || !Intrinsics.areEqual(composerImpl3.rememberedValue(), Integer.valueOf(currentKeyHash2))) {
                        CommonUtils.applyIntTo(currentKeyHash2, composerImpl3, currentKeyHash2, function22);
                    }
                    ComposeHelpers.updateSlot(composerImpl3, ComposeUiNode.Companion.getSetModifier(), c2);
                    // The padding values are passed to content together with changed flags 6.
                    aVar2.invoke(delegatedPaddingValues, composerImpl3, 6);
                    composerImpl3.endNode();
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return obj3;
            case 4:
                Composer composer4 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                int i4 = intValue3 & 1;
                Composer composerImpl4 = (Composer) composer4;
                // When the group executes, the Function3 is called with content as its scope
                // argument and changed flags 6, and nothing else is emitted.
                if (composerImpl4.shouldExecute(z, i4)) {
                    ((Function3) this.capturedValue).invoke((ScopeArgument) this.content, composerImpl4, 6);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return obj3;
            default:
                Composer composer5 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) == 2) {
                    z2 = true;
                }
                int i5 = intValue4 & 1;
                Composer composerImpl5 = (Composer) composer5;
                // z2 is true when flags & 3 is 2, so passing !z2 gives shouldExecute the same
                // meaning as in the other kinds.
                if (composerImpl5.shouldExecute(!z2, i5)) {
                    State composeState = (State) this.capturedValue;
                    Object rememberedValue2 = composerImpl5.rememberedValue();
                    // The StateCapture is built only when the slot is empty, not when
                    // capturedValue changes. It carries the State for the hooked modifier.
                    if (rememberedValue2 == emptyMarker) {
                        StateCapture stateCapture = new StateCapture(12);
                        rememberedValue2 = stateCapture;
                        stateCapture.value = composeState;
                        VarHandle.storeStoreFence();
                        composerImpl5.updateRememberedValue(rememberedValue2);
                    }
                    Modifier hooked = ModifierHooks.withHook(companion, (UnaryFunction) rememberedValue2);
                    androidx.compose.runtime.internal.ComposableLambda aVar3 = (androidx.compose.runtime.internal.ComposableLambda) this.content;
                    Density density3 = LayoutKt.densityOf(Alignment.Companion.getTopStart(), false);
                    int currentKeyHash3 = Mp3Tables.currentKeyHash(composerImpl5);
                    CompositionLocalMap currentCompositionLocalMap3 = composerImpl5.getCurrentCompositionLocalMap();
                    Modifier c3 = ComposedModifierKt.materializeModifier(composerImpl5, hooked);
                    EmptyNodeHolder.EMPTY_NODE.getClass();
                    Function0 function03 = ComposeUiNode.Companion.getConstructor();
                    composerImpl5.startNode();
                    if (composerImpl5.getInserting()) {
                        composerImpl5.createNode(function03);
                    } else {
                        composerImpl5.useNode();
                    }
                    ComposeHelpers.updateSlot(composerImpl5, ComposeUiNode.Companion.getSetMeasurePolicy(), density3);
                    ComposeHelpers.updateSlot(composerImpl5, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap3);
                    Function2 function23 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerImpl5.getInserting() || !Intrinsics.areEqual(composerImpl5.rememberedValue(), Integer.valueOf(currentKeyHash3))) {
                        CommonUtils.applyIntTo(currentKeyHash3, composerImpl5, currentKeyHash3, function23);
                    }
                    ComposeHelpers.updateSlot(composerImpl5, ComposeUiNode.Companion.getSetModifier(), c3);
                    // Content runs inside the node with changed flags 0, as in kind 0.
                    aVar3.invoke(composerImpl5, 0);
                    composerImpl5.endNode();
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return obj3;
        }
    }
}
