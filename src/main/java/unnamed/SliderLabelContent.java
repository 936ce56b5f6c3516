package unnamed;

/**
 * Content lambda for a slider's value label inside a BoxWithConstraints scope. Each call reads the
 * public fields once, so they must be set before composition runs it.
 */
public final class SliderLabelContent implements ComposableFunction3 {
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
        // When the caller passed no change bits for the scope (bits 1 and 2 both clear), the
        // composer is asked: 4 means the scope changed, 2 means it did not.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
        }
        // The body is skipped only when the masked bits equal exactly 18 (bits 1 and 4 set, bit 0
        // clear). Bit 0 is also handed to shouldExecute.
        boolean shouldRun = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            // The space left for the value label is the box height minus 65, the same 65 used for
            // the unit box below. A maxHeight of 200 gives 135.
            float labelHeight = scope.maxHeight() - 65.0F;
            HorizontalAlignment alignment = selected ? Alignments.end : Alignments.start;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.spacedBy(5.0F), alignment, composerImpl, 6);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier columnModifier = androidx.compose.ui.b.c(composerImpl, modifier);
            NullaryFunction nodeFactory = androidx.compose.ui.node.d.b;
            // Node emission order matters: start the node, create it only while inserting
            // (otherwise reuse it), set the policy, locals, key hash, init and modifier, then emit
            // the children.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.d.e;
            ComposeHelpers.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = androidx.compose.ui.node.d.d;
            ComposeHelpers.set(composerImpl, setLocalMap, localMap);
            Integer keyHash = hashCode;
            Function2 setKeyHash = androidx.compose.ui.node.d.f;
            ComposeHelpers.set(composerImpl, setKeyHash, keyHash);
            UnaryFunction initNode = androidx.compose.ui.node.d.g;
            ComposeHelpers.init(composerImpl, initNode);
            Function2 setModifier = androidx.compose.ui.node.d.c;
            ComposeHelpers.set(composerImpl, setModifier, columnModifier);
            // Optional caption above the value row
            if (label == null) {
                // Both branches open a replace group with its own key, so switching the label
                // between null and non-null replaces the group instead of misaligning later slots.
                composerImpl.startReplaceGroup(438594879);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(438594880);
                long fontSize = TextUnits.sp(13);
                FontWeight weight = FontWeight.bold;
                long color = ColorPalette.secondaryText;
                TextComposables.text(label, fontSize, ComposeUtils.padding(modifier, 0.0F, 5.0F, 0.0F, 0.0F, 13), weight, color, 0, 0, 0, 0, 0L, null, null, composerImpl, 3504, 0, 4064);
                composerImpl.end(false);
            }
            VerticalAlignment rowAlignment = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, rowAlignment, composerImpl, 48);
            int rowHashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap rowLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier rowModifier = androidx.compose.ui.b.c(composerImpl, modifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeHelpers.set(composerImpl, setLocalMap, rowLocalMap);
            CompositeKeys.setCompositeKeyHash(rowHashCode, composerImpl, setKeyHash, composerImpl, initNode);
            ComposeHelpers.set(composerImpl, setModifier, rowModifier);
            // A weighted spacer on one side pushes the value label to the other
            if (selected) {
                composerImpl.startReplaceGroup(1847635472);
                Spacers.spacer(composerImpl, RowWeights.weight(modifier, 1.0F));
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1847725806);
                composerImpl.end(false);
            }
            // Progress reaches the value label only when selected; an unselected label always gets
            // 0.
            SliderComposables.valueLabel(value, selected ? ColorPalette.accent : ColorPalette.inactive, labelHeight, selected ? progress : 0.0F, composerImpl, 0);
            if (!selected) {
                composerImpl.startReplaceGroup(1848092784);
                Spacers.spacer(composerImpl, RowWeights.weight(modifier, 1.0F));
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1848183118);
                composerImpl.end(false);
            }
            long unitFontSize = TextUnits.sp(13);
            long unitColor = ColorPalette.secondaryText;
            // The vertical offset is a fraction: offsetY 13 gives -13/65 = -0.2.
            TextComposables.text(unit, unitFontSize, ModifierTransforms.offsetFraction(OffsetModifiers.offset(SizeModifiers.size(modifier, 65.0F, 25.0F), progress, 0.0F, 2), -offsetY / 65.0F), null, unitColor, 0, 0, 0, 0, 0L, null,
                    null, composerImpl, 48, 0, 4072);
            // The first end closes the row and the second closes the column, the reverse of the
            // order they were opened.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
