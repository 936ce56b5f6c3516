/*
 * Compose content lambda, invoked as (Composer, changed-flags), that emits one layout node using a
 * Box-style measure policy with top-start alignment and runs the stored content inside it. The
 * kind chosen at construction picks the variant: 0 fills the size and adds padding, 1 uses the
 * bare modifier, and any other value tags the modifier "Container" and passes true to the measure
 * policy. Each variant follows the same node sequence: start the node, create or reuse it, set its
 * slots, run the children, then end the node.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ContentLambda2 implements Function2 {
    /**
     * Child content that runs inside the emitted node. It must be assigned before the first
     * invoke, because every branch calls it without a null check.
     */
    public androidx.compose.runtime.internal.ComposableLambda content;
    /**
     * Fixed at construction; only 0 and 1 have their own branches, and every other value takes the
     * default branch.
     */
    public final int kind;

    public ContentLambda2(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final Modifier.Companion modifierCompanion = Modifier.Companion;
        switch (kind) {
            case 0: {
                // Decodes the changed bits. For example, flags 2 gives changed=false and force bit
                // 0, which lets the composer skip; flags 3 gives changed=true.
                final int flags = ((Number)o2).intValue();
                final boolean changed = (flags & 3) != 2;
                final int forceFlag = flags & 1;
                final Composer composer = (Composer)o;
                // When the composer declines to execute, skipToGroupEnd keeps the previously
                // composed node and children in place.
                if (composer.shouldExecute(changed, forceFlag)) {
                    // Only this variant fills the available size (fraction 1.0) and wraps the
                    // result in the padding helper.
                    final Modifier modifier = ComposeUtils.padding(SizeModifiers.fill(modifierCompanion, 1.0F), 0.0F, 0.0F, 0.0F, 0.0F, 10);
                    final androidx.compose.runtime.internal.ComposableLambda content = this.content;
                    // The false here, versus true in the default branch, is the only
                    // measure-policy difference between the variants.
                    final MeasurePolicy measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    final int keyHash = Mp3Tables.currentCompositeKeyHash(composer);
                    final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    final Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    final Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // The order matters: startReusableNode must come before createNode/useNode,
                    // and every slot update must happen before endNode, or the composer's node
                    // stack is unbalanced.
                    composer.startReusableNode();
                    // While inserting, a new node is built from the ComposeUiNode constructor; on
                    // recomposition the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeHelpers.updateSlot(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposeHelpers.updateSlot(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key hash is written only on insertion, or when the remembered
                    // value differs from the current hash, which avoids redundant writes on
                    // recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        CommonUtils.applyIntTo(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeHelpers.updateSlot(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // The content is invoked between the node's start and endNode, so anything it
                    // emits becomes a child of this node.
                    content.invoke(composer, Integer.valueOf(0));
                    composer.endNode();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                final int flags = ((Number)o2).intValue();
                final boolean changed = (flags & 3) != 2;
                final int forceFlag = flags & 1;
                final Composer composer = (Composer)o;
                if (composer.shouldExecute(changed, forceFlag)) {
                    final androidx.compose.runtime.internal.ComposableLambda content = this.content;
                    final MeasurePolicy measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    final int keyHash = Mp3Tables.currentCompositeKeyHash(composer);
                    final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // This variant materializes the plain Modifier companion, with no size or
                    // padding modifiers.
                    final Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    final Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeHelpers.updateSlot(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposeHelpers.updateSlot(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        CommonUtils.applyIntTo(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeHelpers.updateSlot(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    content.invoke(composer, Integer.valueOf(0));
                    composer.endNode();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                final int flags = ((Number)o2).intValue();
                final boolean changed = (flags & 3) != 2;
                final int forceFlag = flags & 1;
                final Composer composer = (Composer)o;
                if (composer.shouldExecute(changed, forceFlag)) {
                    // The default variant tags the modifier "Container" and requests true from
                    // boxMeasurePolicy.
                    final Modifier modifier = ModifierTags.tag(modifierCompanion, "Container");
                    final androidx.compose.runtime.internal.ComposableLambda content = this.content;
                    final MeasurePolicy measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                    final int keyHash = Mp3Tables.currentCompositeKeyHash(composer);
                    final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    final Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    final Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeHelpers.updateSlot(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposeHelpers.updateSlot(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        CommonUtils.applyIntTo(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeHelpers.updateSlot(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    content.invoke(composer, Integer.valueOf(0));
                    composer.endNode();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
