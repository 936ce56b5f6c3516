/*
 * Composable content for a slider label box. It emits a column holding an optional caption,
 * followed by a row with the value label and the unit text. When selected, the column aligns to
 * its end and a weighted spacer precedes the value, pushing it right. When not selected, the
 * spacer follows the value instead. Each layout node is emitted by hand in the same order: start a
 * reusable node, create or reuse it, set its measure policy, composition locals, key hash and
 * modifier, and later close it with endNode.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SliderLabelContent implements Function3 {
    public String label;
    public String value;
    public String unit;
    public float progress;
    public float offsetY;
    public boolean selected;

    @Override
    public final Object invoke(Object instance, Object p2, Object p3) {
        boolean selected = this.selected;
        String label = this.label;
        String value = this.value;
        float progress = this.progress;
        float offsetY = this.offsetY;
        String unit = this.unit;
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) instance;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        // When changed & 6 is 0, the composer is asked whether the scope changed, adding 4 if it
        // did and 2 if not.
        if ((changed & 6) == 0) {
            changed |= ((Composer) composer).changed(scope) ? 4 : 2;
        }
        boolean shouldRun = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        // If shouldExecute returns false, nothing is emitted and the else branch skips to the end
        // of the group.
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            // The value label gets the box height minus 65, so a 200-high box leaves 135.
            float labelHeight = scope.maxHeight() - 65.0F;
            HorizontalAlignment alignment = selected ? Alignments.end : Alignment.Companion.getStart();
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.spacedBy(5.0F), alignment, composerImpl, 6);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion modifier = Modifier.Companion;
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // The node is created from the factory while inserting and reused otherwise. The same
            // setters run in both cases.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.set(composerImpl, setLocalMap, localMap);
            Integer keyHash = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.set(composerImpl, setKeyHash, keyHash);
            UnaryFunction initNode = androidx.compose.ui.node.d.g;
            ComposeHelpers.init(composerImpl, initNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.set(composerImpl, setModifier, columnModifier);
            // Optional caption above the value row
            if (label == null) {
                composerImpl.startReplaceGroup(438594879);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(438594880);
                long fontSize = TextUnitKt.getSp(13);
                FontWeight weight = FontWeight.bold;
                long color = ColorPalette.secondaryText;
                TextComposables.text(label, fontSize, ComposeUtils.padding(modifier, 0.0F, 5.0F, 0.0F, 0.0F, 13), weight, color, 0, 0, 0, 0, 0L, null, null, composerImpl, 3504, 0, 4064);
                composerImpl.endReplaceGroup();
            }
            VerticalAlignment rowAlignment = Alignment.Companion.getCenterVertically();
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composerImpl, 48);
            int rowHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeHelpers.set(composerImpl, setLocalMap, rowLocalMap);
            // Takes the same setKeyHash and initNode that the column applied in separate calls.
            CompositeKeys.setCompositeKeyHash(rowHashCode, composerImpl, setKeyHash, composerImpl, initNode);
            ComposeHelpers.set(composerImpl, setModifier, rowModifier);
            // A weighted spacer on one side pushes the value label to the other
            if (selected) {
                composerImpl.startReplaceGroup(1847635472);
                Spacers.spacer(composerImpl, RowWeights.weight(modifier, 1.0F));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1847725806);
                composerImpl.endReplaceGroup();
            }
            // Only a selected slider passes its progress on. Otherwise the value label gets 0 and
            // the inactive colour.
            SliderComposables.valueLabel(value, selected ? ColorPalette.accent : ColorPalette.inactive, labelHeight, selected ? progress : 0.0F, composerImpl, 0);
            if (!selected) {
                composerImpl.startReplaceGroup(1848092784);
                Spacers.spacer(composerImpl, RowWeights.weight(modifier, 1.0F));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1848183118);
                composerImpl.endReplaceGroup();
            }
            long unitFontSize = TextUnitKt.getSp(13);
            long unitColor = ColorPalette.secondaryText;
            // The unit text sits in a 65 by 25 box offset by progress and 0, then shifted by
            // -offsetY / 65 as a fraction, so an offsetY of 13 gives -0.2.
            TextComposables.text(unit, unitFontSize, ModifierTransforms.offsetFraction(OffsetModifiers.offset(SizeModifiers.size(modifier, 65.0F, 25.0F), progress, 0.0F, 2), -offsetY / 65.0F), null, unitColor, 0, 0, 0, 0, 0L, null,
                    null, composerImpl, 48, 0, 4072);
            // The first endNode closes the row and the second closes the column, matching the two
            // startReusableNode calls in reverse order.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
