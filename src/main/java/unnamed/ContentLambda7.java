/*
 * Composable lambda body with three variants chosen by the arity field. Variant 0 emits a Row node
 * that runs a ListStyleHolder's overlay content in RowScope. Variant 1 emits a top-start Box whose
 * content is the BinaryFunction held in a MutableState. Every other value renders state as text.
 * Each variant first asks the composer whether to execute, using the changed bits, and otherwise
 * skips to the group end. state must hold the type that arity expects before invoke runs.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ContentLambda7 implements BinaryFunction {
    /**
     * A ListStyleHolder for arity 0, a MutableState holding a BinaryFunction for 1, and a String
     * otherwise; the wrong type fails with ClassCastException.
     */
    public Object state;
    /**
     * Picks the variant and does not count parameters.
     */
    public final int arity;

    public ContentLambda7(int arity) {
        this.arity = arity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        switch (this.arity) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                Composer composerImpl = (Composer) composer;
                // When the low two bits of changed equal 2, the first argument is false and the
                // composer may skip; for example changed 2 gives false, while 0 or 3 give true.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Row node that hosts the overlay content
                    HorizontalArrangement arrangement = Arrangement.INSTANCE.getStart();
                    VerticalAlignment alignment = Alignment.Companion.getCenterVertically();
                    androidx.compose.runtime.internal.ComposableLambda overlayContent = ((ListStyleHolder) this.state).overlayContent;
                    RowMeasurePolicy measurePolicy = RowMeasurePolicies.rowMeasurePolicy(arrangement, alignment, composerImpl, 54);
                    // The key hash and composition locals are read before the node starts and are
                    // written into it below.
                    int keyHash = CompositionKeys.currentCompositeKeyHash(composerImpl);
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // A node is created only while inserting, on first composition; on
                    // recomposition the existing node is reused so its state survives.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    BinaryFunction setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insert or when it changed, which avoids a
                    // redundant update on every recomposition.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        CommonHelpers.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    ComposeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier);
                    // Running the content between start and end node makes whatever it emits
                    // children of this row.
                    overlayContent.invoke(RowScopeInstance.INSTANCE, composerImpl, 6);
                    // Must pair with startReusableNode; leaving it out unbalances the composer's
                    // node structure.
                    composerImpl.endNode();
                } else {
                    // Skipping keeps what the previous composition emitted.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                Composer composerImpl2 = (Composer) composer2;
                if (composerImpl2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    Object remembered = composerImpl2.rememberedValue();
                    // EMPTY marks a slot with nothing stored, so the UnaryLambda is created on
                    // first composition only and reused afterwards.
                    if (remembered == ComposerSlots.EMPTY) {
                        remembered = new UnaryLambda(27);
                        composerImpl2.updateRememberedValue(remembered);
                    }
                    Modifier withOptions = IdGenerator.withOptions(modifierCompanion, false, (UnaryFunction) remembered);
                    State mutableState = (MutableState) this.state;
                    // Box node that hosts the content held by the state
                    MeasurePolicy measurePolicy2 = BoxMeasurePolicies.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int keyHash2 = CompositionKeys.currentCompositeKeyHash(composerImpl2);
                    CompositionLocalMap localMap2 = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composerImpl2, withOptions);
                    Function0 constructor2 = ComposeUiNode.Companion.getConstructor();
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(constructor2);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposeHelpers.set(composerImpl2, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy2);
                    ComposeHelpers.set(composerImpl2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap2);
                    BinaryFunction setKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), keyHash2)) {
                        CommonHelpers.applyCompositeKeyHash(keyHash2, composerImpl2, keyHash2, setKeyHash2);
                    }
                    ComposeHelpers.set(composerImpl2, ComposeUiNode.Companion.getSetModifier(), modifier2);
                    ((BinaryFunction) mutableState.getValue()).invoke(composerImpl2, 0);
                    composerImpl2.endNode();
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer3 = (Composer) obj;
                int changed3 = ((Number) obj2).intValue();
                Composer composerImpl3 = (Composer) composer3;
                if (composerImpl3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    // Only the string is supplied; every other text argument is null, zero or
                    // false.
                    TextComposable.text((String) this.state, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl3, 0, 0, 262142);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
