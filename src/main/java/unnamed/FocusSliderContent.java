/*
 * Bundles several Compose content functions for a focus slider view model into one three-argument
 * function, and type chooses which one invoke runs. Types 1 and 2, and any type not otherwise
 * matched, delegate to a FocusSliderPanels composable. Types 0 and 3 lay out two LensButtons, in a
 * row or in a column. Type 4 lays out a FocusStrip inside a full-size column. In the layout
 * branches the first argument supplies align, the second is the Composer and the third holds the
 * changed flags, and each branch emits one layout node by hand before its children.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import com.obrodex.android.camera.ui.component.FocusComponents;
import com.obrodex.android.camera.ui.viewmodel.FocusSliderViewModel;

import java.lang.invoke.VarHandle;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FocusSliderContent implements Function3 {
    public final int type;
    /**
     * Not final, and the int constructor leaves it null, so it must be assigned before invoke
     * because every branch reads it.
     */
    public FocusSliderViewModel viewModel;

    public FocusSliderContent(int type) {
        this.type = type;
    }

    /**
     * Always selects type 0, the row of two lens buttons.
     */
    public FocusSliderContent(FocusSliderViewModel viewModel) {
        this.type = 0;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int type = this.type;
        // The Composer's sentinel for a remembered slot that was never written; it is compared by
        // identity below.
        ComposerEmpty empty = Composer.Companion.getEmpty();
        Modifier.Companion companion = ModifierCompanion.Default;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0: {
                FocusSliderViewModel viewModel = this.viewModel;
                ModifierFunction CameraContainer = (ModifierFunction) obj;
                Composer $composer = (Composer) obj2;
                int $changed = (Integer) obj3;
                // If the caller left the bits of value 2 and 4 unset in $changed, they are filled
                // in here: 4 if the composer reports that the receiver changed, 2 if not.
                if (($changed & 6) == 0) {
                    $changed |= !((Composer) $composer).changed(CameraContainer) ? 2 : 4;
                }
                // Skipping is possible only when ($changed & 0x13) equals 18: the receiver is
                // known unchanged (bit value 2), bit value 16 is set and bit 0 is clear. For
                // example, 18 allows a skip, while 19 or 20 force execution.
                boolean notSkipping = ($changed & 0x13) != 18;
                Composer v = (Composer) $composer;
                if (v.shouldExecute($changed & 1, notSkipping)) {
                    ValueProvider2 rememberCompose = androidx.compose.runtime.h.b(viewModel.selectionState, v, 0);
                    // The row fills the full height, is centred through the receiver's align and
                    // padded by 8; its children are spaced 80 apart and centred vertically.
                    Modifier rowModifier = ComposeUtils.padding(
                            CameraContainer.align(LayoutModifiersKt.fillHeight(companion, 1.0F), Alignment.Companion.getCenter()), 8.0F);
                    RowMeasurePolicy rowPolicy = RowDefaults.rememberRowPolicy(Arrangements.spacedBy(80.0F),
                            Alignment.Companion.getCenterVertically(), v, 54);
                    // The key hash and composition locals are read before startReusableNode so
                    // they can be written into the node after it is created or reused.
                    int hashCode = Long.hashCode(v.compoundKeyHash);
                    CompositionLocalMap localMap = v.getCurrentCompositionLocalMap();
                    Modifier materialized = androidx.compose.ui.b.c(v, rowModifier);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    v.startReusableNode();
                    // A new node is constructed only while the composer is inserting; on
                    // recomposition the existing node is reused.
                    if (v.getInserting()) {
                        v.createNode(factory);
                    } else {
                        v.useNode();
                    }
                    // All node properties are set between startReusableNode and endNode, before
                    // any child button is emitted, so the buttons attach to this node.
                    ComposeHelpers.update(v, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                    ComposeHelpers.update(v, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer keyHash = hashCode;
                    ComposeHelpers.update(v, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                    ComposeHelpers.reuseNode(v, androidx.compose.ui.node.d.g);
                    ComposeHelpers.update(v, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // Both buttons get the same weight of 1, so they split the row's free space
                    // equally.
                    Modifier modifierG = LayoutWeight.weight(1.0F, LayoutModifiersKt.fillHeight(companion, 1.0F), false);
                    // The same Boolean is read for both buttons and negated for the second, so
                    // exactly one of the two receives true at a time.
                    boolean zBooleanValue = (Boolean) rememberCompose.getValue();
                    // The click action is cached in the composer and rebuilt only when viewModel
                    // is a different instance or the slot is still empty, so recompositions with
                    // the same view model reuse one action object.
                    boolean zH = v.changedInstance(viewModel);
                    Object objX = v.rememberedValue();
                    if (zH || objX == empty) {
                        FocusSliderAction focusSliderAction = new FocusSliderAction(0);
                        objX = focusSliderAction;
                        focusSliderAction.viewModel = viewModel;
                        // The fence keeps the viewModel field write ordered before the action is
                        // stored in the composer, so any later reader of the remembered value sees
                        // the field set.
                        VarHandle.storeStoreFence();
                        v.updateRememberedValue(objX);
                    }
                    // FocusSliderAction 0 drives the first button and 1 the second; type 3 uses 12
                    // and 13 for the same two roles.
                    FocusComponents.LensButton(modifierG, zBooleanValue, 2131231030, (Function0) objX, v, 6);
                    Modifier modifierG2 = LayoutWeight.weight(1.0F, LayoutModifiersKt.fillHeight(companion, 1.0F), false);
                    boolean zBooleanValue2 = !(Boolean) rememberCompose.getValue();
                    boolean zH2 = v.changedInstance(viewModel);
                    Object objX2 = v.rememberedValue();
                    if (zH2 || objX2 == empty) {
                        FocusSliderAction focusSliderAction2 = new FocusSliderAction(1);
                        objX2 = focusSliderAction2;
                        focusSliderAction2.viewModel = viewModel;
                        VarHandle.storeStoreFence();
                        v.updateRememberedValue(objX2);
                    }
                    FocusComponents.LensButton(modifierG2, zBooleanValue2, 2131231031, (Function0) objX2, v, 6);
                    // Closes the node opened by startReusableNode; the execute path always reaches
                    // it, which keeps the composer's groups balanced.
                    v.endNode();
                } else {
                    // When skipping, the composer jumps past this group and the buttons already
                    // emitted stay as they were.
                    v.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                FocusSliderViewModel viewModel = this.viewModel;
                Composer $composer2 = (Composer) obj2;
                // Only the Composer is passed on; the first and third arguments are ignored and
                // the changed flags sent are 0.
                FocusSliderPanels.FocusPanel(viewModel, $composer2, 0);
                return unit;
            }
            case 2: {
                FocusSliderViewModel viewModel = this.viewModel;
                Composer $composer3 = (Composer) obj2;
                FocusSliderPanels.FocusControlPanel(viewModel, $composer3, 0);
                return unit;
            }
            // Same steps as type 0 but vertical: the column fills the width instead of the height,
            // aligns to End, stacks the buttons and uses actions 12 and 13.
            case 3: {
                FocusSliderViewModel viewModel = this.viewModel;
                ModifierFunction CameraContainer2 = (ModifierFunction) obj;
                Composer $composer4 = (Composer) obj2;
                int $changed2 = (Integer) obj3;
                if (($changed2 & 6) == 0) {
                    $changed2 |= !((Composer) $composer4).changed(CameraContainer2) ? 2 : 4;
                }
                boolean notSkipping2 = ($changed2 & 0x13) != 18;
                Composer v2 = (Composer) $composer4;
                if (v2.shouldExecute($changed2 & 1, notSkipping2)) {
                    ValueProvider2 rememberCompose2 = androidx.compose.runtime.h.b(viewModel.selectionState, v2, 0);
                    Modifier column = ComposeUtils.padding(
                            CameraContainer2.align(LayoutModifiersKt.fillWidth(companion, 1.0F), Alignment.Companion.getCenter()), 8.0F);
                    ColumnMeasurePolicy rememberLayoutPolicy2 = LayoutDefaults.rememberLayoutPolicy(
                            Arrangements.spacedBy(80.0F), Alignments.End, v2, 54);
                    int hashCode2 = Long.hashCode(v2.compoundKeyHash);
                    CompositionLocalMap localMap2 = v2.getCurrentCompositionLocalMap();
                    Modifier materialized2 = androidx.compose.ui.b.c(v2, column);
                    Function0 factory2 = ComposeUiNode.Companion.getConstructor();
                    v2.startReusableNode();
                    if (v2.getInserting()) {
                        v2.createNode(factory2);
                    } else {
                        v2.useNode();
                    }
                    ComposeHelpers.update(v2, ComposeUiNode.Companion.getSetMeasurePolicy(), rememberLayoutPolicy2);
                    ComposeHelpers.update(v2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap2);
                    Integer keyHash2 = hashCode2;
                    ComposeHelpers.update(v2, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash2);
                    ComposeHelpers.reuseNode(v2, androidx.compose.ui.node.d.g);
                    ComposeHelpers.update(v2, ComposeUiNode.Companion.getSetModifier(), materialized2);
                    // Each button takes weight 1, so the two split the column's free height.
                    Modifier modifierG3 = LayoutWeight.weight(1.0F, LayoutModifiersKt.fillWidth(companion, 1.0F), false);
                    boolean zBooleanValue3 = (Boolean) rememberCompose2.getValue();
                    boolean zH3 = v2.changedInstance(viewModel);
                    Object objX3 = v2.rememberedValue();
                    if (zH3 || objX3 == empty) {
                        FocusSliderAction focusSliderAction3 = new FocusSliderAction(12);
                        objX3 = focusSliderAction3;
                        focusSliderAction3.viewModel = viewModel;
                        VarHandle.storeStoreFence();
                        v2.updateRememberedValue(objX3);
                    }
                    FocusComponents.LensButton(modifierG3, zBooleanValue3, 2131231030, (Function0) objX3, v2, 6);
                    Modifier modifierG4 = LayoutWeight.weight(1.0F, LayoutModifiersKt.fillWidth(companion, 1.0F), false);
                    boolean zBooleanValue4 = !(Boolean) rememberCompose2.getValue();
                    boolean zH4 = v2.changedInstance(viewModel);
                    Object objX4 = v2.rememberedValue();
                    if (zH4 || objX4 == empty) {
                        FocusSliderAction focusSliderAction4 = new FocusSliderAction(13);
                        objX4 = focusSliderAction4;
                        focusSliderAction4.viewModel = viewModel;
                        VarHandle.storeStoreFence();
                        v2.updateRememberedValue(objX4);
                    }
                    FocusComponents.LensButton(modifierG4, zBooleanValue4, 2131231031, (Function0) objX4, v2, 6);
                    v2.endNode();
                } else {
                    v2.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                FocusSliderViewModel viewModel = this.viewModel;
                Composer $composer5 = (Composer) obj2;
                int $changed3 = (Integer) obj3;
                // There is no receiver in this branch, so only bit 0 and bit value 16 matter:
                // ($changed & 0x11) must differ from 16 to force execution. For example, 16 may
                // skip and 17 executes.
                boolean notSkipping3 = ($changed3 & 0x11) != 16;
                Composer v3 = (Composer) $composer5;
                if (v3.shouldExecute($changed3 & 1, notSkipping3)) {
                    Modifier fillSize = LayoutModifiersKt.fillSize(companion, 1.0F);
                    // Created once and kept for all later compositions, since the slot is checked
                    // only for the empty sentinel and has no key.
                    Object objX5 = v3.rememberedValue();
                    if (objX5 == empty) {
                        objX5 = new UnaryLambda(14);
                        v3.updateRememberedValue(objX5);
                    }
                    Modifier layered = ComposeUtils.graphicsLayer(fillSize, (UnaryFunction) objX5);
                    ColumnMeasurePolicy rememberLayoutPolicy3 = LayoutDefaults.rememberLayoutPolicy(Arrangements.Standard,
                            Alignments.End, v3, 54);
                    int hashCode3 = Long.hashCode(v3.compoundKeyHash);
                    CompositionLocalMap localMap3 = v3.getCurrentCompositionLocalMap();
                    Modifier materialized3 = androidx.compose.ui.b.c(v3, layered);
                    Function0 factory3 = ComposeUiNode.Companion.getConstructor();
                    v3.startReusableNode();
                    if (v3.getInserting()) {
                        v3.createNode(factory3);
                    } else {
                        v3.useNode();
                    }
                    ComposeHelpers.update(v3, ComposeUiNode.Companion.getSetMeasurePolicy(), rememberLayoutPolicy3);
                    ComposeHelpers.update(v3, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap3);
                    Integer keyHash3 = hashCode3;
                    ComposeHelpers.update(v3, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash3);
                    ComposeHelpers.reuseNode(v3, androidx.compose.ui.node.d.g);
                    ComposeHelpers.update(v3, ComposeUiNode.Companion.getSetModifier(), materialized3);
                    // The strip fills the width, takes weight 1 with fill false and has 8 of
                    // padding, so it occupies the column's free height.
                    FocusComponents.FocusStrip(viewModel,
                            ComposeUtils.padding(LayoutWeight.weight(1.0F,
                                    LayoutModifiersKt.fillWidth(companion, 1.0F).then(new SizeKt(true, 1.0F)),
                                    false), 8.0F),
                            false, v3, 0, 4);
                    v3.endNode();
                } else {
                    v3.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                FocusSliderViewModel viewModel = this.viewModel;
                Composer $composer6 = (Composer) obj2;
                // Every type not matched above, including negative values, shows the indicator
                // panel.
                FocusSliderPanels.FocusIndicatorPanel(viewModel, $composer6, 0);
                return unit;
            }
        }
    }
}
