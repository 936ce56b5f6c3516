/*
 * Compose content lambda with two forms, chosen by kind. Kind 0, built by the first constructor,
 * shows a ControlOverlays.HorizontalPicker over items with index as its current index. Kind 1
 * emits a padded row of square, rounded chips, one per integer in items; each chip has its number
 * as a label and a background State whose input is 1.0F when that number equals index. In both
 * forms a selection or click reaches the content callback through wrapper objects. A wrapper is
 * rebuilt only when vc.f reports a change, or when the value read back from vc.P is Composer's
 * empty marker.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.obrodex.android.camera.ui.component.ControlOverlays;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function3;

public final class ChipListContent implements Function3 {
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke branches on it.
     */
    public final int kind;
    /**
     * In kind 0 it is passed as the picker's current index. In kind 1 it is compared with each
     * item's int value to choose the chip that gets 1.0F.
     */
    public final int index;
    public final UnaryFunction content;
    /**
     * In kind 1 every element must be a Number, because its intValue serves as both the chip's
     * value and its label text.
     */
    public final List items;

    public ChipListContent(int currentIndex, UnaryFunction content, List items) {
        kind = 0;
        this.index = currentIndex;
        this.content = content;
        this.items = items;
    }

    /**
     * Same fields as the first constructor, with the arguments in a different order, and kind set
     * to 1.
     */
    public ChipListContent(List items, int index, UnaryFunction content) {
        kind = 1;
        this.items = items;
        this.index = index;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        mz6 unit = mz6.a;
        ArrangementLayout empty = Composer.Companion.getEmpty();
        UnaryFunction content = this.content;
        int index = this.index;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        switch (kind) {
            case 0: {
                ModifierFunction scope = (ModifierFunction) scopeArg;
                mw0 composer = (mw0) composerArg;
                int changed = (Integer) changedArg;
                // Only when bits 2 and 4 (mask 6) are both zero is the scope's bit filled in here:
                // 4 when vc.f(scope) is true, 2 otherwise.
                if ((changed & 6) == 0) {
                    changed |= ((vc2) composer).f(scope) ? 4 : 2;
                }
                // shouldCompose is false only when changed & 0x13 equals 18. For example, changed
                // = 18 gives false, while 20 gives 16 after masking and so true. Bit 0 is passed
                // on separately as force.
                boolean shouldCompose = (changed & 0x13) != 18;
                int force = changed & 1;
                vc2 vc = (vc2) composer;
                if (vc.S(force, shouldCompose)) {
                    ra4 fill = LayoutModifiersKt.fillSize(modifierCompanion, 1.0F);
                    Object remembered = vc.P();
                    // A MultiFunction(0) is created and handed to vc.m0 only when the read-back
                    // value is the empty marker; otherwise the value vc.P returned is used as the
                    // LambdaElement argument.
                    if (remembered == empty) {
                        remembered = new MultiFunction(0);
                        vc.m0(remembered);
                    }
                    UnaryFunction properties = (UnaryFunction) remembered;
                    AtomicInteger counter = IdCounter.COUNTER;
                    ra4 modifier = fill.d(new LambdaElement(properties));
                    Integer currentIndex = index;
                    boolean contentChanged = vc.f(content);
                    Object onSelect = vc.P();
                    // The DispatchingFunction that wraps content is rebuilt when vc.f(content) is
                    // true or nothing was stored, so a changed content callback never sits behind
                    // an old wrapper.
                    if (contentChanged || onSelect == empty) {
                        DispatchingFunction function = new DispatchingFunction(12);
                        onSelect = function;
                        function.target = content;
                        // Keeps the write to target ordered before the wrapper is handed to vc.m0,
                        // so the wrapper is never visible with an unset target.
                        VarHandle.storeStoreFence();
                        vc.m0(onSelect);
                    }
                    // Only changed & 0xe is forwarded, which carries the scope bits computed above
                    // into the picker together with the fixed arguments.
                    ControlOverlays.HorizontalPicker(scope, modifier, null, currentIndex, (UnaryFunction) onSelect,
                            this.items, null, null, null, null, null, false, false, false, false, 0, null, 0, 0.0F,
                            0.0F, null, null, null, null, vc, changed & 0xe, 0, 8388578);
                } else {
                    vc.V();
                }
                return unit;
            }
            default: {
                ModifierFunction scope = (ModifierFunction) scopeArg;
                mw0 composer = (mw0) composerArg;
                int changed = (Integer) changedArg;
                // No scope bit is computed in this branch. shouldCompose is false only when
                // changed & 0x11 equals 16: changed = 16 gives false and 17 gives true.
                boolean shouldCompose = (changed & 0x11) != 16;
                int force = changed & 1;
                vc2 vc = (vc2) composer;
                if (vc.S(force, shouldCompose)) {
                    // The row fills the available size and is padded by 8.0F.
                    ra4 rowModifier = ComposeUtils.padding(LayoutModifiersKt.fillSize(modifierCompanion, 1.0F), 8.0F);
                    MeasurePolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.ROW_ARRANGEMENT,
                            Alignments.ROW_ALIGNMENT, vc, 54);
                    // The key hash, locals and materialized modifier are all read before vc.f0
                    // opens the row node; the final vc.p(true) matches that vc.f0.
                    int rowHash = Long.hashCode(vc.T);
                    LocalValues rowLocals = vc.l();
                    ra4 rowMaterialized = androidx.compose.ui.b.c(vc, rowModifier);
                    da2 rowFactory = ComposeUiNode.Companion.getConstructor();
                    vc.f0();
                    // The vc.S field chooses between vc.k(rowFactory) and vc.p0(). The updateSlot
                    // and initSlot calls after it run in both cases and apply the measure policy,
                    // locals, key hash and modifier to the node.
                    if (vc.S) {
                        vc.k(rowFactory);
                    } else {
                        vc.p0();
                    }
                    ComposeHelpers.updateSlot(vc, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                    ComposeHelpers.updateSlot(vc, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
                    Integer rowHashValue = rowHash;
                    ComposeHelpers.updateSlot(vc, ComposeUiNode.Companion.getSetCompositeKeyHash(), rowHashValue);
                    ComposeHelpers.initSlot(vc, androidx.compose.ui.node.d.g);
                    ComposeHelpers.updateSlot(vc, ComposeUiNode.Companion.getSetModifier(), rowMaterialized);
                    // Matched by vc.p(false) after the chip loop.
                    vc.b0(1807801620);
                    List values = this.items;
                    // A negative lastIndex emits no chips. Otherwise position runs from 0 to
                    // lastIndex inclusive, and the loop breaks after handling the last item
                    // instead of testing before each one.
                    int lastIndex = ComposeUtils.lastIndex(values);
                    if (lastIndex >= 0) {
                        int position = 0;
                        while (true) {
                            // A non-Number element throws ClassCastException here.
                            int value = ((Number) values.get(position)).intValue();
                            // The first argument is 1.0F only for the chip whose value equals
                            // index. For example, items [100, 200, 400] with index 200 give 0, 1,
                            // 0.
                            State background = androidx.compose.animation.core.b.b(
                                    index == value ? 1.0F : 0.0F, null, "iso-label-background", null, vc, 3072, 22);
                            // Each chip fills the row height with aspect ratio 1.0F, which makes
                            // it square, and is clipped to a rounded shape of Sizes.CORNER.
                            ra4 chip = ModifierOps.clipShape(
                                    RatioModifiers.aspect(1.0F, LayoutModifiersKt.fillHeight(modifierCompanion, 1.0F), false),
                                    ShapeFactory.rounded(Sizes.CORNER));
                            // The non-short-circuit | makes both vc.f(content) and vc.d(value) run
                            // every time. The SelectCallback holding content and this chip's value
                            // is rebuilt if either returns true or the read-back value is empty.
                            boolean selectChanged = vc.f(content) | vc.d(value);
                            Object onClick = vc.P();
                            if (selectChanged || onClick == empty) {
                                SelectCallback callback = new SelectCallback(0);
                                onClick = callback;
                                callback.listener = content;
                                callback.value = value;
                                VarHandle.storeStoreFence();
                                vc.m0(onClick);
                            }
                            ra4 clickable = ModifierOps.onClick(chip, false, null, (da2) onClick, 15);
                            // The draw block holds this chip's background State and is rebuilt
                            // only when vc.f(background) is true or the read-back value is the
                            // empty marker.
                            boolean backgroundChanged = vc.f(background);
                            Object drawBlock = vc.P();
                            if (backgroundChanged || drawBlock == empty) {
                                StateLambda block = new StateLambda(14);
                                drawBlock = block;
                                block.state = background;
                                VarHandle.storeStoreFence();
                                vc.m0(drawBlock);
                            }
                            ra4 drawn = ComposeUtils.drawWith(clickable, (UnaryFunction) drawBlock);
                            NodePolicy boxPolicy = BoxPolicies.measurePolicy(Alignment.Companion.getTopStart(), false);
                            int boxHash = Long.hashCode(vc.T);
                            LocalValues boxLocals = vc.l();
                            ra4 boxMaterialized = androidx.compose.ui.b.c(vc, drawn);
                            da2 boxFactory = ComposeUiNode.Companion.getConstructor();
                            // Each chip opens its own box node in the same way as the row, and
                            // vc.p(true) after the label closes it.
                            vc.f0();
                            if (vc.S) {
                                vc.k(boxFactory);
                            } else {
                                vc.p0();
                            }
                            ComposeHelpers.updateSlot(vc, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                            ComposeHelpers.updateSlot(vc, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), boxLocals);
                            Integer boxHashValue = boxHash;
                            ComposeHelpers.updateSlot(vc, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxHashValue);
                            ComposeHelpers.initSlot(vc, androidx.compose.ui.node.d.g);
                            ComposeHelpers.updateSlot(vc, ComposeUiNode.Companion.getSetModifier(), boxMaterialized);
                            // The label is the item's int value as text, drawn at
                            // TextUnits.fontSize(12) in Colors.BASE_COLOR.
                            String text = String.valueOf(value);
                            AlignmentValue alignment = Alignments.LABEL_ALIGNMENT;
                            TextLabels.label(text, BoxScopeHolder.INSTANCE.align(modifierCompanion, alignment),
                                    Colors.BASE_COLOR, null, TextUnits.fontSize(12), null, null, 0L, null, 0L,
                                    0, false, 0, 0, null, null, vc, 24960, 0, 262120);
                            vc.p(true);
                            if (position == lastIndex) {
                                break;
                            }
                            position++;
                        }
                    }
                    vc.p(false);
                    vc.p(true);
                } else {
                    vc.V();
                }
                return unit;
            }
        }
    }
}
