/*
 * Acts as a two-argument Compose content lambda whose behavior is fixed at construction by
 * caseIndex, each branch rendering one camera section or content block for the shared viewModel.
 * Indices 0 to 2, 6 and 7 call a composable directly with flags from updateChangedFlags(1) and
 * ignore the incoming changed value. Indices 3, 4, 5, 8 and anything else first check the changed
 * bits and, if work is needed, emit a full-size top-start Box layout node and compose the content
 * as its child; otherwise they skip the group. Every branch returns Unit.
 */
package unnamed;

import com.obrodex.android.camera.ui.viewmodel.SlateViewModel;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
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

public final class ComposeLambdaSwitch implements Function2 {

    /**
     * Chooses the branch in invoke; it is final, so one instance keeps the same behavior for its
     * whole lifetime.
     */
    public final int caseIndex;

    /**
     * Passed unchanged to whichever composable runs; it stays null when the single-int constructor
     * is used, and the composables then receive null.
     */
    public SlateViewModel viewModel;

    public ComposeLambdaSwitch(int i) {
        this.caseIndex = i;
    }

    /**
     * The int selects the branch, as in the single-int constructor.
     */
    public ComposeLambdaSwitch(SlateViewModel viewModel, int i) {
        this.caseIndex = i;
        this.viewModel = viewModel;
    }

    /**
     * The middle int is not stored; only the third argument sets caseIndex, so for example (vm, 5,
     * 0) builds a branch-0 instance.
     */
    public ComposeLambdaSwitch(SlateViewModel viewModel, int i, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final Modifier.Companion def = Modifier.Companion;
        final Unit unit = Unit.INSTANCE;
        // Read once up front, so each branch passes the same reference even if the public field is
        // reassigned while invoke runs.
        final SlateViewModel vm = this.viewModel;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (this.caseIndex) {
            // Direct branch with no wrapping node; the incoming changed bits are not used here,
            // and the section gets flags built from updateChangedFlags(1).
            case 0:
                ComposeUtils3.CameraInfoSection(vm, composer, ComposeHelpers.updateChangedFlags(1));
                return unit;
            case 1:
                ComposeUtils3.CameraControlsSection(vm, composer, ComposeHelpers.updateChangedFlags(1));
                return unit;
            case 2:
                ComposeUtils3.CameraStatusSection(vm, composer, ComposeHelpers.updateChangedFlags(1));
                return unit;
            case 3: {
                // Only the low two bits of changed decide the first argument: they equal 2 for
                // changed = 2 or 6, giving false, so shouldExecute may let the composer skip;
                // changed = 0, 1 or 3 gives true. Bit 0 is passed on as the second argument.
                int flags = changed;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Full-size box node wrapping the section
                    Modifier modifier = SizeKt.fillMaxSize(def, 1.0F);
                    // The Box layout's measure policy for top-start alignment; the false argument
                    // is the Box propagateMinConstraints flag.
                    MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    // Long.hashCode folds the 64-bit composite key to an int by XOR of its high
                    // and low halves, the form the node's key-hash setter stores.
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    // Resolves any composed modifier elements against this composer before the
                    // result is applied to the node.
                    Modifier modifier3 = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    // startReusableNode opens a node that must be closed by the endNode call
                    // below; the section composed between them becomes this node's child.
                    composerImpl.startReusableNode();
                    // On first composition a new node is built from the constructor; on
                    // recomposition the existing node is reused and only the setters below update
                    // it.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // These four setters run after the node is created or reused and before any
                    // child content, so the node has its layout policy, locals, key hash and
                    // modifier when the section composes into it.
                    ComposeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasurePolicy);
                    ComposeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
                    Integer keyHashValue = keyHash;
                    ComposeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
                    ComposeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier3);
                    ComposeUtils3.CameraControlsSection(vm, composerImpl, 0);
                    composerImpl.endNode();
                } else {
                    // Skipping jumps past this group so the node and section from the previous
                    // composition stay as they were.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Same node-wrapping sequence as case 3, composing the info section instead.
            case 4: {
                int flags = changed;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Modifier modifier = SizeKt.fillMaxSize(def, 1.0F);
                    MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier3 = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasurePolicy);
                    ComposeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
                    Integer keyHashValue = keyHash;
                    ComposeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
                    ComposeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier3);
                    ComposeUtils3.CameraInfoSection(vm, composerImpl, 0);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Same wrapping as case 3 with the status section as the child.
            case 5: {
                int flags = changed;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Modifier modifier = SizeKt.fillMaxSize(def, 1.0F);
                    MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier3 = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasurePolicy);
                    ComposeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
                    Integer keyHashValue = keyHash;
                    ComposeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
                    ComposeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier3);
                    ComposeUtils3.CameraStatusSection(vm, composerImpl, 0);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Direct calls like cases 0 to 2, for the primary and secondary content in Checks.
            case 6:
                Checks.PrimaryContent(vm, composer, ComposeHelpers.updateChangedFlags(1));
                return unit;
            case 7:
                Checks.SecondaryContent(vm, composer, ComposeHelpers.updateChangedFlags(1));
                return unit;
            // Wraps the primary content in the full-size box the same way the section cases do.
            case 8: {
                int flags = changed;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Modifier modifier = SizeKt.fillMaxSize(def, 1.0F);
                    MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier3 = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasurePolicy);
                    ComposeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
                    Integer keyHashValue = keyHash;
                    ComposeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
                    ComposeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier3);
                    Checks.PrimaryContent(vm, composerImpl, 0);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Any index not matched above, including negatives and 9 or more, lands here and wraps
            // the secondary content.
            default: {
                int flags = changed;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Modifier modifier = SizeKt.fillMaxSize(def, 1.0F);
                    MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier3 = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasurePolicy);
                    ComposeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
                    Integer keyHashValue = keyHash;
                    ComposeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
                    ComposeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier3);
                    Checks.SecondaryContent(vm, composerImpl, 0);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
