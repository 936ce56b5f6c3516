/*
 * Renders one of two composable bodies chosen by caseId, reading the info and compact fields,
 * which must be set before invoke. Case 0 delegates to MediaInfoPanelKt.ProxyUploadStatus, and
 * every other caseId lays out InfoRow cells for shutter, iris, ISO, white balance and tint. With
 * compact set, the cells sit in a full-width column of two rows: three cells, then two cells plus
 * one more weighted element. Otherwise one full-width row holds all five. Each layout node is
 * emitted by hand through the composer: start a reusable node, create or reuse it, update its
 * slots, emit its children, then end its group.
 */
package unnamed;

import com.obrodex.android.media.ui.player.components.info.MediaInfoPanelKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InfoCardContent implements TwoArgFunction {
    /**
     * Selects the body in invoke: 0 for the upload status, any other value for the info grid. It
     * is fixed at construction.
     */
    public final int caseId;
    /**
     * Read once per invoke; the displayed values come from its shutter, iris, iso, whiteBalance
     * and tint fields.
     */
    public MediaInfo info;
    /**
     * When true, the five cells are split over two rows inside a column instead of sharing one
     * row.
     */
    public boolean compact;

    @Override
    public final Object invoke(final Object composerObject, final Object flagsObject) {
        return switch (caseId) {
            default -> {
                final MediaInfo mediaInfo = info;
                final boolean isCompact = compact;
                final Composer composer = (Composer)composerObject;
                final int intValue = (Integer) flagsObject;
                final AlignmentSpec rowAlignment = AlignmentDefaults.ROW_ALIGNMENT;
                // Any value of the low two bits other than 2 counts as changed, and bit 0 is
                // passed on separately. For example, flags 2 gives changed false and forceBit 0,
                // while flags 3 gives changed true and forceBit 1. Whether to emit or skip is then
                // decided by shouldExecute.
                final boolean changed = (intValue & 0x3) != 0x2;
                final int forceBit = intValue & 1;
                final ComposerState composerState = (ComposerState)composer;
                if (composerState.shouldExecute(forceBit, changed)) {
                    final Modifier.Companion modifier = Modifier.Companion;
                    if (isCompact) {
                        // The two branches open replace groups with different keys. When compact
                        // flips between recompositions, the composer replaces the old branch's
                        // content instead of matching its slots against the other layout.
                        composerState.startReplaceGroup(863769213);
                        final Modifier fillWidth = LayoutModifiersKt.fillWidth(modifier, 1.0f);
                        // Ten units separate the column's two rows; the rows below use five
                        // between cells.
                        final float spacingModifier = MediaCodecUtils.createSpacingModifier((float)10);
                        final MeasurePolicy columnPolicy = ColumnPolicyFactory.create(spacingModifier, AlignmentDefaults.COLUMN_ALIGNMENT, composerState, 6);
                        // Folds the 64-bit compound key into an int as high word XOR low word. For
                        // example, a hash of 0x1_00000002 gives 1 ^ 2 = 3. The result is written
                        // to the node through the composite-key setter.
                        final int compositionKey = Long.hashCode(composerState.compoundKeyHash);
                        final CompositionLocalMap locals = composerState.currentLocals();
                        // Resolves any composed modifier elements against this composer before the
                        // modifier is stored on the node.
                        final Modifier materialized = ComposedModifierKt.materializeModifier(composerState, fillWidth);
                        EmptyNodeHolder.EMPTY_NODE.getClass();
                        // One node constructor is fetched here and reused for the column and both
                        // rows.
                        final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // Every node here follows the same order. Start the node group, then
                        // create the node when inserting new content or reuse the existing one
                        // otherwise. Next come the measure policy, locals, composite key, the
                        // node-update function and the modifier, and only then the children.
                        composerState.startReusableNode();
                        if (composerState.inserting) {
                            composerState.createNode(nodeFactory);
                        }
                        else {
                            composerState.useNode();
                        }
                        // The setters fetched once here are reused for both rows below, each
                        // passed to updateSlot together with its new value.
                        final TwoArgFunction setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeHelpers.updateSlot(composerState, setMeasurePolicy, columnPolicy);
                        final TwoArgFunction setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeHelpers.updateSlot(composerState, setLocals, locals);
                        final Integer boxedKey = compositionKey;
                        final TwoArgFunction setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeHelpers.updateSlot(composerState, setCompositeKey, boxedKey);
                        final UnaryFunction applyNode = androidx.compose.ui.node.d.g;
                        ComposeHelpers.setNodeUpdate(composerState, applyNode);
                        ComposeHelpers.updateSlot(composerState, ComposeUiNode.Companion.getSetModifier(), materialized);
                        final Modifier fillWidth2 = LayoutModifiersKt.fillWidth(modifier, 1.0f);
                        // First row: three cells, each with weight 1 so each takes a third of the
                        // row's width, spaced five units apart.
                        final RowPolicyPlaceholder rowPolicy = RowPolicyFactory.create(MediaCodecUtils.createSpacingModifier((float)5), rowAlignment, composerState, 6);
                        final int compositionKey2 = Long.hashCode(composerState.compoundKeyHash);
                        final CompositionLocalMap locals2 = composerState.currentLocals();
                        final Modifier materialized2 = ComposedModifierKt.materializeModifier(composerState, fillWidth2);
                        composerState.startReusableNode();
                        if (composerState.inserting) {
                            composerState.createNode(nodeFactory);
                        }
                        else {
                            composerState.useNode();
                        }
                        ComposeHelpers.updateSlot(composerState, setMeasurePolicy, rowPolicy);
                        ComposeHelpers.updateSlot(composerState, setLocals, locals2);
                        // Takes the same key, key setter and node-update function that the column
                        // passed in two separate calls.
                        ComposeNodeSupport.applyTwoStages(compositionKey2, composerState, setCompositeKey, composerState, applyNode);
                        ComposeHelpers.updateSlot(composerState, ComposeUiNode.Companion.getSetModifier(), materialized2);
                        // Each cell gets a fresh weight(1) modifier, an integer constant, the
                        // value to show and null. The trailing 0 and 8 are the same in every
                        // InfoRow call in this class.
                        MediaInfoPanelKt.InfoRow(RowWeights.weight(modifier, 1.0f), 2131886114, mediaInfo.shutter, null, composerState, 0, 8);
                        MediaInfoPanelKt.InfoRow(RowWeights.weight(modifier, 1.0f), 2131886103, mediaInfo.iris, null, composerState, 0, 8);
                        MediaInfoPanelKt.InfoRow(RowWeights.weight(modifier, 1.0f), 2131886583, mediaInfo.iso, null, composerState, 0, 8);
                        final ComposerState composerState2 = composerState;
                        // Closes the first row's node, so the next row is emitted as its sibling
                        // inside the column.
                        composerState2.endGroup(true);
                        final Modifier fillWidth3 = LayoutModifiersKt.fillWidth(modifier, 1.0f);
                        final RowPolicyPlaceholder rowPolicy2 = RowPolicyFactory.create(MediaCodecUtils.createSpacingModifier((float)5), rowAlignment, composerState2, 6);
                        final int compositionKey3 = Long.hashCode(composerState2.compoundKeyHash);
                        final CompositionLocalMap locals3 = composerState2.currentLocals();
                        final Modifier materialized3 = ComposedModifierKt.materializeModifier(composerState2, fillWidth3);
                        composerState2.startReusableNode();
                        if (composerState2.inserting) {
                            composerState2.createNode(nodeFactory);
                        }
                        else {
                            composerState2.useNode();
                        }
                        ComposeHelpers.updateSlot(composerState2, setMeasurePolicy, rowPolicy2);
                        ComposeHelpers.updateSlot(composerState2, setLocals, locals3);
                        ComposeNodeSupport.applyTwoStages(compositionKey3, composerState2, setCompositeKey, composerState2, applyNode);
                        ComposeHelpers.updateSlot(composerState2, ComposeUiNode.Companion.getSetModifier(), materialized3);
                        // The second row has two value cells plus a third weight-1 element. Both
                        // rows are full width with the same spacing, so these cells line up with
                        // the thirds of the first row.
                        MediaInfoPanelKt.InfoRow(RowWeights.weight(modifier, 1.0f), 2131887261, mediaInfo.whiteBalance, null, composerState2, 0, 8);
                        MediaInfoPanelKt.InfoRow(RowWeights.weight(modifier, 1.0f), 2131886118, mediaInfo.tint, null, composerState2, 0, 8);
                        GraphicsUtils.emitNodeLayout(composerState2, RowWeights.weight(modifier, 1.0f));
                        // Closing order matters: the second row's node, then the column's node,
                        // then the replace group opened at the start of this branch with
                        // endGroup(false). Each start in this branch has exactly one matching end.
                        composerState2.endGroup(true);
                        composerState2.endGroup(true);
                        composerState2.endGroup(false);
                    }
                    else {
                        // A single full-width row of five weight-1 cells, each a fifth of the
                        // width and spaced five units apart. Its node is emitted in the same order
                        // as the compact branch's nodes.
                        composerState.startReplaceGroup(864890979);
                        final Modifier fillWidth4 = LayoutModifiersKt.fillWidth(modifier, 1.0f);
                        final RowPolicyPlaceholder rowPolicy3 = RowPolicyFactory.create(MediaCodecUtils.createSpacingModifier((float)5), rowAlignment, composerState, 6);
                        final int compositionKey4 = Long.hashCode(composerState.compoundKeyHash);
                        final CompositionLocalMap locals4 = composerState.currentLocals();
                        final Modifier materialized4 = ComposedModifierKt.materializeModifier(composerState, fillWidth4);
                        EmptyNodeHolder.EMPTY_NODE.getClass();
                        final Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                        composerState.startReusableNode();
                        if (composerState.inserting) {
                            composerState.createNode(nodeFactory2);
                        }
                        else {
                            composerState.useNode();
                        }
                        ComposeHelpers.updateSlot(composerState, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy3);
                        ComposeHelpers.updateSlot(composerState, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals4);
                        final Integer boxedKey4 = compositionKey4;
                        ComposeHelpers.updateSlot(composerState, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKey4);
                        ComposeHelpers.setNodeUpdate(composerState, androidx.compose.ui.node.d.g);
                        ComposeHelpers.updateSlot(composerState, ComposeUiNode.Companion.getSetModifier(), materialized4);
                        MediaInfoPanelKt.InfoRow(RowWeights.weight(modifier, 1.0f), 2131886114, mediaInfo.shutter, null, composerState, 0, 8);
                        MediaInfoPanelKt.InfoRow(RowWeights.weight(modifier, 1.0f), 2131886103, mediaInfo.iris, null, composerState, 0, 8);
                        MediaInfoPanelKt.InfoRow(RowWeights.weight(modifier, 1.0f), 2131886583, mediaInfo.iso, null, composerState, 0, 8);
                        MediaInfoPanelKt.InfoRow(RowWeights.weight(modifier, 1.0f), 2131887261, mediaInfo.whiteBalance, null, composerState, 0, 8);
                        MediaInfoPanelKt.InfoRow(RowWeights.weight(modifier, 1.0f), 2131886118, mediaInfo.tint, null, composerState, 0, 8);
                        // Closes the row node first, then the replace group.
                        composerState.endGroup(true);
                        composerState.endGroup(false);
                    }
                }
                else {
                    // Nothing is emitted; the composer keeps this group's previous content.
                    composerState.skipToGroupEnd();
                }
                yield Unit.INSTANCE;
            }
            case 0 -> {
                // Forwards info and compact with flags built by updateChangedFlags(1) rather than
                // the flagsObject passed to invoke.
                MediaInfoPanelKt.ProxyUploadStatus(info, compact, (Composer)composerObject, ComposeHelpers.updateChangedFlags(1));
                yield Unit.INSTANCE;
            }
        };
    }

    /**
     * Only caseId is set here. info and compact must be assigned before invoke, and the default
     * case reads info's fields directly.
     */
    public InfoCardContent(final int caseId) {
        this.caseId = caseId;
    }
}
