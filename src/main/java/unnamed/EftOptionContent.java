/*
 * Composable content lambda that lays out a column, with a default minimum size of 100, holding
 * the option list and the panel for the selected EftOption. Direction decides the order:
 * TOP_TO_BOTTOM puts the list above the panel, and any other direction puts the panel first. The
 * selectedOption state is shared: the list receives a remembered selector built around it, and the
 * panel reads its current value during composition, so a change to it recomposes this content.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.ContainerPlacement;
import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.ui.entity.EftOption;

import java.lang.invoke.VarHandle;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class EftOptionContent implements Function3 {
    public final Direction direction;
    public final List items;
    public final ValueHolder labelState;
    public final ValueHolder valueState;
    /**
     * State of the chosen EftOption; it may hold null, which the floating-panel rule below treats
     * as a case that shows the panel.
     */
    public final MutableState selectedOption;

    public final UnaryFunction onSelect;
    public final Function22 style;
    public final UnaryFunction onChange;
    public final ContainerPlacement placement;
    /**
     * Boolean state read only for the Floating placement check.
     */
    public final MutableState enabledState;

    public EftOptionContent(Direction direction, List items, ValueHolder labelState, ValueHolder valueState, MutableState selectedOption, UnaryFunction onSelect, Function22 function22, UnaryFunction onChange, ContainerPlacement placement, MutableState enabledState) {
        this.direction = direction;
        this.items = items;
        this.labelState = labelState;
        this.valueState = valueState;
        this.selectedOption = selectedOption;
        this.onSelect = onSelect;
        this.style = function22;
        this.onChange = onChange;
        this.placement = placement;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ContentScope scope = (ContentScope) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        scope.getClass();
        // Bit 0 forces execution; a masked value of 16 is the only case in which the composer may
        // skip this body.
        boolean hasChanges = (changed & 0x11) != 16;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(changed & 1, hasChanges)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier minSize = LayoutModifiersKt.defaultMinSize(companion, 100.0F);
            // Top arrangement with the shared column alignment; the policy is set on the node
            // below.
            ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignments.COLUMN_ALIGNMENT, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, minSize);
            ComposeUiNodeHolder.COMPANION.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Emits one layout node: created on first insertion and reused afterwards, then given
            // its policy, locals, key hash and modifier. Every path must reach endNode so the node
            // group stays balanced.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.setNodeValue(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeHelpers.setNodeValue(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer hash = keyHash;
            ComposeHelpers.setNodeValue(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
            ComposeHelpers.applyNodeAction(composerImpl, androidx.compose.ui.node.d.g);
            ComposeHelpers.setNodeValue(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            EmptyMarker empty = Composer.Companion.getEmpty();
            Modifier p5;
            // Each direction branch runs in its own replace group with a distinct key, so
            // switching direction replaces the children instead of matching them against the other
            // order.
            if (this.direction == Direction.TOP_TO_BOTTOM) {
                composerImpl.startReplaceGroup(1395451082);
                p5 = LayoutModifiersKt.minSize(companion, 50.0F);
                // The selector is rebuilt only when the selectedOption state object itself
                // changes; otherwise the remembered one is reused across recompositions.
                boolean mainItem = composerImpl.changedObject(this.selectedOption);
                Object mainItemSelector = composerImpl.rememberedValue();
                if (mainItem || mainItemSelector == empty) {
                    ConfigWriter configWriter = new ConfigWriter(1);
                    mainItemSelector = configWriter;
                    configWriter.captured = this.selectedOption;
                    // Publishes the captured state before the selector is stored in the slot
                    // table.
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(mainItemSelector);
                }
                WhiteBalanceUiKt.optionList(p5, this.items, this.labelState, this.valueState, (Function0) mainItemSelector, this.direction, this.onSelect, this.style, composerImpl, 1572864);
                // The zebra option gets extra room below the panel.
                SurfaceKt.eftOptionPanel((EftOption) this.selectedOption.getValue(), this.labelState, this.valueState, this.direction, this.onChange, this.style, false, (EftOption) this.selectedOption.getValue() == EftOption.ZEBRA ? 60.0F : 0.0F, composerImpl, 12582912, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1396792049);
                EftOption value = (EftOption) this.selectedOption.getValue();
                ContainerPlacement floatingPlacement = ContainerPlacement.Floating;
                // With Floating placement the panel shows when enabledState is true or no option
                // is selected; any other placement never shows it. Example: Floating, disabled,
                // with ZEBRA selected, gives false.
                boolean showFloating = this.placement == floatingPlacement && ((Boolean) this.enabledState.getValue() || (EftOption) this.selectedOption.getValue() == null);
                // Here the panel gets no extra room, unlike the ZEBRA case in the other branch.
                SurfaceKt.eftOptionPanel(value, this.labelState, this.valueState, this.direction, this.onChange, this.style, showFloating, 0.0F, composerImpl, 0, 256);
                p5 = LayoutModifiersKt.minSize(companion, 50.0F);
                boolean mainItem2 = composerImpl.changedObject(this.selectedOption);
                Object mainItemSelector2 = composerImpl.rememberedValue();
                if (mainItem2 || mainItemSelector2 == empty) {
                    // Same selector pattern as above, but with a different ConfigWriter kind kept
                    // in this branch's own remembered slot.
                    ConfigWriter configWriter2 = new ConfigWriter(2);
                    mainItemSelector2 = configWriter2;
                    configWriter2.captured = this.selectedOption;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(mainItemSelector2);
                }
                WhiteBalanceUiKt.optionList(p5, this.items, this.labelState, this.valueState, (Function0) mainItemSelector2, this.direction, this.onSelect, this.style, composerImpl, 1572864);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            // Skipped: nothing is emitted and the previously composed column stays as it was.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
