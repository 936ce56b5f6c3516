/*
 * Composable content lambda that lays out a row, filling the available size with a padding of 8,
 * and puts a LensButton in it for each lens whose isLogical is false. It receives a modifier
 * scope, the Composer and changed flags, emits the row node by hand, and wraps each lens in a
 * replace group. Each button's click action is a remembered LensClickLambda holding onClick and
 * that lens.
 */
package unnamed;

import com.obrodex.android.utils.entity.LensFacing;

import java.lang.invoke.VarHandle;
import java.util.List;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class LensItemsContent implements Function3 {
    public final List items;
    public final boolean hasBackLens;
    public final boolean enabled;
    public final UnaryFunction onClick;

    public LensItemsContent(final List items, final boolean hasBackLens, final boolean enabled, final UnaryFunction onClick) {
        this.items = items;
        this.hasBackLens = hasBackLens;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override public final Object invoke(final Object o, final Object o2, final Object o3) {
        final ModifierFunction modifierFunction = (ModifierFunction)o;
        final Composer composer = (Composer)o2;
        final int n = (Integer)o3;
        modifierFunction.getClass();
        // shouldRun is false only when, of the two masked bits, 0x10 is set and 0x01 is clear:
        // flags 16 give false, while 17 or 0 give true.
        final boolean shouldRun = (n & 0x11) != 16;
        final Composer composerVar = (Composer)composer;
        if (composerVar.shouldExecute(n & 0x1, shouldRun)) {
            final Modifier.Companion modifier = Modifier.Companion;
            final Modifier rowModifier = ComposeUtils.padding(LayoutModifiersKt.fillSize(modifier, 1.0f), 8.0f);
            final VerticalAlignment alignment = AlignmentDefaults.ROW_ALIGNMENT;
            final RowMeasurePolicy rememberPair = PairMemo.rememberPair(ArrangementDefaults.ROW_ARRANGEMENT, alignment, composerVar, 54);
            final int hashCode = Long.hashCode(composerVar.compoundKeyHash);
            final CompositionLocalMap locals = composerVar.getCurrentCompositionLocalMap();
            final Modifier materialized = ComposedModifierKt.materializeModifier(composerVar, rowModifier);
            EmptyNodeHolder.EMPTY_NODE.getClass();
            final Function0 factory = ComposeUiNode.Companion.getConstructor();
            // When the composer is inserting, a fresh node is built from the ComposeUiNode
            // factory; otherwise the existing node in this slot is reused.
            composerVar.startReusableNode();
            if (composerVar.getInserting()) {
                composerVar.createNode(factory);
            }
            else {
                composerVar.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are pushed into the node;
            // these updates must stay between starting the reusable node and ending its group.
            ComposeHelpers.updateSlot(composerVar, ComposeUiNode.Companion.getSetMeasurePolicy(), rememberPair);
            ComposeHelpers.updateSlot(composerVar, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            final Integer keyHash = hashCode;
            ComposeHelpers.updateSlot(composerVar, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeHelpers.setNodeUpdate(composerVar, androidx.compose.ui.node.d.g);
            ComposeHelpers.updateSlot(composerVar, ComposeUiNode.Companion.getSetModifier(), materialized);
            composerVar.startReplaceGroup(663886426);
            for (final LensState lens : (List<LensState>)this.items) {
                if (!lens.isLogical) {
                    composerVar.startReplaceGroup(191423079);
                    // A back-facing lens is disabled when hasBackLens is true, and any lens is
                    // disabled when enabled is false. For example, BACK with hasBackLens true
                    // gives false, and FRONT with enabled true gives true.
                    final boolean lensEnabled = (lens.lensFacing != LensFacing.BACK || !this.hasBackLens) && this.enabled;
                    final Modifier fillMaxSize = LayoutModifiersKt.fillHeight(modifier, 1.0f);
                    final UnaryFunction onClick = this.onClick;
                    // Uses a bitwise or, so both changed checks run and record their state even
                    // when the first already reports a change.
                    final boolean changed = composerVar.changedInstance(onClick) | composerVar.changed(lens);
                    Object action = composerVar.rememberedValue();
                    // The lambda is rebuilt only when onClick or the lens changed or nothing is
                    // remembered yet; otherwise recompositions keep the same action instance.
                    if (changed || action == Composer.Companion.getEmpty()) {
                        final LensClickLambda lambda = new LensClickLambda(0);
                        action = lambda;
                        lambda.callback = onClick;
                        lambda.lens = lens;
                        VarHandle.storeStoreFence();
                        composerVar.updateRememberedValue(action);
                    }
                    ReflectionHelpers.LensButton(lens, fillMaxSize, lensEnabled, (Function0)action, composerVar, 48);
                    composerVar.endReplaceGroup();
                    continue;
                }
                // Logical lenses still open and close an empty group with their own key, keeping
                // the group structure consistent across iterations.
                composerVar.startReplaceGroup(191780571);
                composerVar.endReplaceGroup();
            }
            composerVar.endReplaceGroup();
            composerVar.endGroup(true);
        }
        else {
            // When skipping, the previously emitted content is kept as it was.
            composerVar.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
