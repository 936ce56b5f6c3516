/*
 * Composes one row of a selectable string list for an index given by the list's item callback. The
 * item at that index is compared with the selected and highlighted providers. Selection sets the
 * row's fill and border colors. Highlighting narrows the end padding and adds a check icon. A
 * click action remembered per onClick and item captures both, so the clickable modifier keeps one
 * instance across recompositions. The output is a box node holding a 40-unit-high row with
 * weighted text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.lang.invoke.VarHandle;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;

public final class SelectableItemRow implements Func4 {
    public Func1 onClick;
    public long textColor;
    public Func0 highlightedProvider;
    public List items;
    public Func0 selectedProvider;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        VerticalAlignment centerVertically = Alignment.Companion.getCenterVertically();
        ItemScope itemScope = (ItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        Func1 onClick = this.onClick;
        int i;
        // Bits 1 to 3 carry the change state of itemScope. When the caller left them unknown, the
        // composer is asked: 4 means changed, 2 means unchanged. Bits 4 to 6 do the same for the
        // index with 32 and 16.
        if ((intValue2 & 6) == 0) {
            i = (((Composer) composer).changed(itemScope) ? 4 : 2) | intValue2;
        } else {
            i = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            i |= ((Composer) composer).changed(intValue) ? 32 : 16;
        }
        // recompose only when an input changed or a run is forced
        boolean shouldRender = (i & 147) != 146;
        int forceFlag = i & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
            String str = (String) this.items.get(intValue);
            composerImpl.startReplaceGroup(-854498344);
            boolean selected = Intrinsics.areEqual(str, this.selectedProvider.invoke());
            boolean highlighted = Intrinsics.areEqual(str, this.highlightedProvider.invoke());
            Modifier.Companion modifier = Modifier.Companion;
            // The background is selectedFill, or neutral at 30% alpha, and the 1-unit border is
            // selectedBorder, or neutral at 20% alpha. Both use the same 8-unit rounded shape.
            Modifier bordered = SharedUtils.border(Objects2.background(SizeKt.fillMaxWidth(modifier, 1.0f), selected ? ColorPalette.selectedFill : Colors.withAlpha(Colors.neutral, 0.3f), RoundedShapes.rounded(8.0f)), 1.0f,
                    selected ? ColorPalette.selectedBorder : Colors.withAlpha(Colors.neutral, 0.2f), RoundedShapes.rounded(8.0f));
            // The click action is rebuilt only when onClick or the item string changed, or when
            // nothing is stored yet. Otherwise the remembered instance is reused.
            boolean invalid = composerImpl.changed(onClick) | composerImpl.changed(str);
            Object clickAction = composerImpl.rememberedValue();
            if (invalid || clickAction == EmptyMarker.EMPTY) {
                MultiLambda lambda = new MultiLambda(22);
                clickAction = lambda;
                lambda.first = onClick;
                lambda.second = str;
                // The fence keeps the stores to first and second ordered before the object is
                // published through updateRememberedValue.
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(clickAction);
            }
            // The third padding value drops from 9 to 3 when the row is highlighted. The other
            // values stay fixed.
            Modifier rowModifier = ComposeUtils.paddingEdges(Mp3Tables.clickable(bordered, false, null, (Func0) clickAction, 15), 9.0f, 2.0f, highlighted ? 3.0f : 9.0f, 2.0f);
            MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            LocalsMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            UiNodes.companion.getClass();
            Func0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // On first composition a new node is created from the constructor. Afterwards the
            // existing node at this position is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Func2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The measure policy, composition locals, key hash and modifier setters are kept in
            // locals so the inner row node below can apply the same setters.
            NodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
            Func2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, setLocals, locals);
            Integer keyHashValue = keyHash;
            Func2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, setKeyHash, keyHashValue);
            Func1 applyUpdate = androidx.compose.ui.node.d.g;
            NodeUpdater.init(composerImpl, applyUpdate);
            Func2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, setModifier, materialized);
            Modifier rowHeight = LayoutModifiersKt.height(modifier, 40.0f);
            // The inner row arranges children from the start and centers them vertically at a
            // fixed 40-unit height.
            MeasurePolicy rowPolicy = RowLayouts.measurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            LocalsMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowHeight);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composerImpl, setLocals, rowLocals);
            ComposeNodeHelpers.setCompositeKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyUpdate);
            NodeUpdater.set(composerImpl, setModifier, rowMaterialized);
            // Weight 1 lets the text take all width the icon leaves, so the icon sits at the row's
            // end.
            Modifier weighted = RowContentScope.weight(modifier, 1.0f);
            long contentColor = Colors.foreground;
            Mp3Tables.text(str, textColor, weighted, null, contentColor, 5, 1, 0, 2, 0L, null, null, composerImpl, 102260784, 0, 3720);
            // Both branches open and close a replace group with distinct keys, so the composer
            // tells the icon and no-icon shapes apart between recompositions.
            if (highlighted) {
                composerImpl.startReplaceGroup(1004176534);
                Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_check_circle, composer, 0);
                String stringResource = ComposeUiUtils.getStringResource(composer, R.string.menu_controls_expanded_selected_item);
                Modifier iconSize = LayoutModifiersKt.requiredSize(modifier, 31.0f);
                AlignModifier alignModifier = new AlignModifier();
                alignModifier.alignment = centerVertically;
                VarHandle.storeStoreFence();
                IconComposables.icon(painter, stringResource, iconSize.then(alignModifier), contentColor, composerImpl, androidx.compose.ui.graphics.painter.a.$stable | 0xc00, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1004586602);
                composerImpl.endReplaceGroup();
            }
            ComposeNodeHelpers.endNodes(composerImpl, true, true, false);
        } else {
            // When skipped, the composer keeps the row it produced last time.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
