/*
 * Compose lambda taking a Composer and changed flags, with its behaviour chosen by the variant
 * given at construction and packedSize and content set on the instance before it runs. Variant 0
 * checks whether packedSize holds a real size. If so, it emits a layout node whose modifier bounds
 * the content to that size and renders ContentSlot inside it. If not, it renders ContentSlot
 * directly with the caller's modifier. Variant 1 and the default variant forward their fields to
 * other composables.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeLambda8 implements Lambda2 {
    public long packedSize;
    public Object content;
    public final int variant;

    public ComposeLambda8(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                long packedSize = this.packedSize;
                Modifier modifier = (Modifier) this.content;
                Composer $composer = (Composer) obj;
                int $changed = (Integer) obj2;
                // When the low two bits of $changed are 2, shouldRun is false and the composer may
                // skip to the group end instead of running the body; bit 0 goes separately as
                // forceFlag.
                boolean shouldRun = ($changed & 3) != 2;
                int forceFlag = $changed & 1;
                Composer composerCore = (Composer) $composer;
                if (composerCore.shouldExecute(shouldRun, forceFlag)) {
                    // 9205357640488583168L is the packed "unspecified" size
                    if (packedSize != 9205357640488583168L) {
                        // Different replace-group keys for the two branches let the composer tell
                        // which shape was emitted before and replace it when packedSize switches
                        // between specified and unspecified.
                        composerCore.startReplaceGroup(-1244013944);
                        // The width and height unpacked from packedSize become size bounds on the
                        // caller's modifier, and BoxLayout's measure policy places the child at
                        // the top start.
                        Modifier sized = SizeModifiers.sizeIn(modifier, PackedSize.width(packedSize),
                                PackedSize.height(packedSize), 0.0F, 0.0F, 12);
                        MeasurePolicy policy = BoxLayout.measurePolicy(Alignment.Companion.getTopStart(), false);
                        int keyHash = Long.hashCode(composerCore.compoundKey);
                        LocalsMap locals = composerCore.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerCore, sized);
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // Node emission order: start the node, create it with the ComposeUiNode
                        // constructor while inserting or reuse the existing one on recomposition,
                        // apply measure policy, locals, key hash and modifier, then render
                        // children before endNode.
                        composerCore.startNode();
                        if (composerCore.getInserting()) {
                            composerCore.createNode(constructor);
                        } else {
                            composerCore.useNode();
                        }
                        ComposeSupport.setValue(composerCore, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                        ComposeSupport.setValue(composerCore, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        Integer keyHashValue = keyHash;
                        ComposeSupport.setValue(composerCore, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
                        ComposeSupport.setValue(composerCore, ComposeUiNode.Companion.getSetModifier(), materialized);
                        // The child gets a null modifier because the sized modifier is already set
                        // on the enclosing node.
                        ContentSlot.render(0, 1, composerCore, null);
                        composerCore.endNode();
                        composerCore.endReplaceGroup();
                    } else {
                        composerCore.startReplaceGroup(-1243644858);
                        // Without a size, no wrapper node is emitted and the content receives the
                        // caller's modifier itself.
                        ContentSlot.render(0, 0, composerCore, modifier);
                        composerCore.endReplaceGroup();
                    }
                } else {
                    composerCore.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                FloatSupplier content = (FloatSupplier) this.content;
                long j = this.packedSize;
                Composer $composer = (Composer) obj;
                // This branch and the default one re-invoke another composable with its stored
                // arguments and flags from updateChangedFlags(1), the shape Compose uses when
                // restarting a composable on recomposition.
                ComposeUtils3.render(content, j, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            default: {
                long j2 = this.packedSize;
                Lambda2 content2 = (Lambda2) this.content;
                Composer $composer2 = (Composer) obj;
                androidx.compose.material3.internal.b.c(j2, content2, $composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
        }
    }
}
