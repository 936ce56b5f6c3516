/*
 * Composes a selection panel as a Box that fills the height, with a horizontal padding value of
 * 100. On the start side, half the width holds a column with a toggle panel above a label picker
 * panel; on the end side, half the width holds an entries panel. Each panel is a right-to-left
 * overlay whose content is a helper lambda built from this object's fields. Layout nodes are
 * emitted by hand, so each startNode must be matched by an endNode and the slot updates must run
 * in a fixed order.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import com.obrodex.android.camera.ui.component.Direction;

import java.lang.invoke.VarHandle;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectionPanelContent implements Function3 {
    public ValueHolder selectedEntry;
    public UnaryFunction onEntrySelected;
    public boolean toggleChecked;
    public Function0 onToggle;
    public MutableState labelState;
    public UnaryFunction onSelect;
    public MutableState itemsState;
    public ValueProvider2 selectionState;
    public boolean entriesEnabled;
    public List entries;
    public List secondaryEntries;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean toggleChecked = this.toggleChecked;
        Function0 onToggle = this.onToggle;
        MutableState labelState = this.labelState;
        UnaryFunction onSelect = this.onSelect;
        MutableState itemsState = this.itemsState;
        ValueProvider2 selectionState = this.selectionState;
        boolean entriesEnabled = this.entriesEnabled;
        List entries = this.entries;
        List secondaryEntries = this.secondaryEntries;
        ValueHolder selectedEntry = this.selectedEntry;
        UnaryFunction onEntrySelected = this.onEntrySelected;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // The body can be skipped only when the bits under 0x11 read exactly 16: flags 16 give
        // changed false, while 17 or 0 give true.
        boolean changed = (intValue & 0x11) != 16;
        int skipBit = intValue & 1;
        Composer composerImpl = (Composer) composer;
        // When the composer declines, skipToGroupEnd passes over the whole box and everything
        // inside it.
        if (composerImpl.shouldExecute(skipBit, changed)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier2 = LayoutModifiersKt.paddingHorizontal(LayoutModifiersKt.fillHeight(modifierCompanion, 1.0f), 100.0f);
            BoxMeasurePolicy boxPolicy = BoxLayouts.createBoxPolicy(Alignment.Companion.getTopStart(), false);
            // The hash of compositionKey is taken before the node starts and is later written as
            // the node's composite key hash.
            int hashCode = Long.hashCode(composerImpl.compositionKey);
            CompositionLocalMap localScope = composerImpl.localScope();
            Modifier composeModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier2);
            Function0 createNode = ComposeUiNode.Companion.getConstructor();
            // During the first composition the composer is inserting and builds a new node with
            // the constructor; on later passes useNode reuses the existing node, and the slot
            // updates below apply to it.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(createNode);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Slots are written in this order: measure policy, composition locals, composite key
            // hash, node update, modifier. The column node below repeats the order with the same
            // setter objects.
            ComposeHelpers.updateSlot(composerImpl, setMeasurePolicy, boxPolicy);
            Function2 setLocalScope = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.updateSlot(composerImpl, setLocalScope, localScope);
            Integer compositeKey = hashCode;
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.updateSlot(composerImpl, setCompositeKey, compositeKey);
            UnaryFunction setNodeUpdate = androidx.compose.ui.node.d.g;
            ComposeHelpers.setNodeUpdate(composerImpl, setNodeUpdate);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.updateSlot(composerImpl, setModifier, composeModifier);
            // The column is half as wide as the box, full height, and aligned center-start inside
            // it.
            Modifier modifier22 = LayoutModifiersKt.fillWidth(LayoutModifiersKt.fillHeight(modifierCompanion, 1.0f), 0.5f);
            BiasAlignment centerStart = Alignment.Companion.getCenterStart();
            ModifierFactory modifierFactory = ModifierFactory.INSTANCE;
            Modifier columnModifier = modifierFactory.align(modifier22, centerStart);
            MeasurePolicy columnPolicy = Layouts.createMeasurePolicy(MediaCodecUtils.THIRD_EB_HOLDER, Alignment.Companion.getCenterHorizontally(), composerImpl, 54);
            int hashCode2 = Long.hashCode(composerImpl.compositionKey);
            CompositionLocalMap localScope2 = composerImpl.localScope();
            Modifier composeModifier2 = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(createNode);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.updateSlot(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeHelpers.updateSlot(composerImpl, setLocalScope, localScope2);
            // applyTwoStages receives the column's key hash along with both the composite key
            // setter and the node update, covering the two separate calls the box used.
            CompositionHashUtils.applyTwoStages(hashCode2, composerImpl, setCompositeKey, composerImpl, setNodeUpdate);
            ComposeHelpers.updateSlot(composerImpl, setModifier, composeModifier2);
            // The toggle panel fills the column width with an aspect ratio of 1.2 and has no
            // title; its content receives toggleChecked and onToggle.
            Modifier toggleModifier = AspectRatioModifiers.aspectRatio(1.2f, LayoutModifiersKt.fillWidth(modifierCompanion, 1.0f), false);
            Direction direction = Direction.RIGHT_TO_LEFT;
            DelegatingLabeledEntry toggleContent = new DelegatingLabeledEntry(1);
            toggleContent.checked = toggleChecked;
            toggleContent.onToggle = onToggle;
            VarHandle.storeStoreFence();
            ComposeUiHelpers.drawOverlayPanel(toggleModifier, null, direction, false, 0L, null, false, false, false, ComposeUtils.rememberLambda(612113514, toggleContent, composerImpl), composerImpl, 805306806, 504);
            Modifier fillSize = LayoutModifiersKt.fillSize(modifierCompanion, 1.0f);
            // The label panel's title is the label state's text as read here; its content receives
            // onSelect, both states and selectionState.
            String text = ((TextLabel) labelState.getValue()).text;
            ComposeContentLambda2 labelContent = new ComposeContentLambda2(8);
            labelContent.onSelect = onSelect;
            labelContent.labelState = labelState;
            labelContent.itemsState = itemsState;
            labelContent.selectionState = selectionState;
            VarHandle.storeStoreFence();
            ComposeUiHelpers.drawOverlayPanel(fillSize, text, direction, false, 0L, null, false, false, false, ComposeUtils.rememberLambda(-160916127, labelContent, composerImpl), composerImpl, 805306758, 504);
            // Closes the column node, so the entries panel after it is a direct child of the box
            // rather than of the column.
            composerImpl.endNode(true);
            // The entries panel takes half the width at full height, aligned with
            // Alignments.CENTER_END, and its content receives the enabled flag, both entry lists,
            // the selected entry and its callback.
            Modifier entriesModifier = modifierFactory.align(LayoutModifiersKt.fillWidth(LayoutModifiersKt.fillHeight(modifierCompanion, 1.0f), 0.5f), Alignments.CENTER_END);
            OverlayEntriesLambda entriesContent = new OverlayEntriesLambda(1);
            entriesContent.enabled = entriesEnabled;
            entriesContent.entries = entries;
            entriesContent.secondaryEntries = secondaryEntries;
            entriesContent.selectedEntry = selectedEntry;
            entriesContent.onEntrySelected = onEntrySelected;
            VarHandle.storeStoreFence();
            ComposeUiHelpers.drawOverlayPanel(entriesModifier, null, direction, false, 0L, null, false, false, false, ComposeUtils.rememberLambda(-699638412, entriesContent, composerImpl), composerImpl, 805306800, 504);
            // Closes the box node that the first startNode opened.
            composerImpl.endNode(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
