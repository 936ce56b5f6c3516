package unnamed;

import android.app.Activity;
import android.graphics.Paint;
import android.text.Layout;
import android.view.View;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import com.obrodex.android.blackmagiccam.ui.permissions.PermissionsEffect;
import com.obrodex.android.blackmagiccam.ui.permissions.PermissionsViewModel;
import com.obrodex.android.camera.ui.component.ContainerPlacement;
import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.camera.ui.entity.ControlSpecialState;
import com.obrodex.android.camera.ui.entity.LiveStreamState;
import com.obrodex.android.camera.ui.viewmodel.ControlPanelViewModel;
import com.obrodex.android.camera.ui.viewmodel.LiveStreamViewModel;
import com.obrodex.android.remote.livestream.LiveStreamSessionTallyState;
import com.obrodex.android.ui.entity.Control;
import com.obrodex.android.utils.entity.PermissionStatus;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.collections.EmptyList;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Members of PermissionStatusUtils that nothing calls, moved here unchanged; this file stays out of the build.
abstract class PermissionStatusUtilsUncalled {
    /**
     * Draws the canvas overlay only while predicate returns true. All three suppliers are invoked
     * during composition, so any state they read recomposes this scope.
     */
    public static final void showConditionalOverlay(Function0 predicate, Function0 offsetSupplier, Function0 colorSupplier, Modifier modifier, Composer composer, int changed) {
        predicate.getClass();
        offsetSupplier.getClass();
        colorSupplier.getClass();
        modifier.getClass();
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1460172211);
        int flags = changed | (impl.changedInstance(predicate) ? 4 : 2) | (impl.changedInstance(offsetSupplier) ? 32 : 16) | (impl.changedInstance(colorSupplier) ? 256 : 128) | (impl.changed(modifier) ? 2048 : 1024);
        if (impl.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            if ((Boolean) predicate.invoke()) {
                impl.startReplaceGroup(-561352684);
                long color = ((ComposeColor) colorSupplier.invoke()).value;
                float offset = ((Number) offsetSupplier.invoke()).floatValue();
                DensityScope density = (DensityScope) impl.consume(CompositionLocalsKt.getLocalDensity());
                Object strokeValue = impl.rememberedValue();
                EmptyMarker empty = Composer.Companion.getEmpty();
                if (strokeValue == empty) {
                    // The 2-dp stroke is converted to px only on first composition. Later density
                    // changes do not recompute it.
                    strokeValue = density.toPx(2.0F);
                    impl.updateRememberedValue(strokeValue);
                }
                float strokeWidth = ((Number) strokeValue).floatValue();
                boolean invalid = impl.changed(offset) | impl.changed(color);
                Object drawer = impl.rememberedValue();
                // The drawer is rebuilt when the offset or color changes, and the stroke width is
                // captured at that time.
                if (invalid || drawer == empty) {
                    OverlayDrawer overlayDrawer = new OverlayDrawer();
                    drawer = overlayDrawer;
                    overlayDrawer.offset = offset;
                    overlayDrawer.color = color;
                    overlayDrawer.strokeWidth = strokeWidth;
                    VarHandle.storeStoreFence();
                    impl.updateRememberedValue(drawer);
                }
                // Moves the modifier slot (bits 10..12) right 9 bits into slot 0 of the canvas
                // call.
                ComposeWidgets.canvas(modifier, (Function1) drawer, impl, flags >> 9 & 0xe);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-560767435);
                impl.endReplaceGroup();
            }
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            OverlayRestarter restarter = new OverlayRestarter(0);
            restarter.visible = predicate;
            restarter.offset = offsetSupplier;
            restarter.color = colorSupplier;
            restarter.modifier = modifier;
            VarHandle.storeStoreFence();
            scope.updateScope(restarter);
        }
    }

    /**
     * Bit 2 of defaults replaces weight with STANDARD. Bit 4 gives style 0, otherwise style is 1,
     * and the caller cannot pass a style. Bit 1 is never read, and the variation settings start as
     * an empty list.
     */
    public static ResourceFont newConfig(int resId, TextWeight weight, int defaults) {
        TextWeight weight2 = (defaults & 2) != 0 ? TextWeight.STANDARD : weight;
        int style = (defaults & 4) != 0 ? 0 : 1;
        FontSetting[] settings = new FontSetting[0];
        FontSettings variationSettings = new FontSettings();
        variationSettings.settings = ArraysKt.toList(settings);
        VarHandle.storeStoreFence();
        ResourceFont config = new ResourceFont();
        config.resId = resId;
        config.weight = weight2;
        config.style = style;
        config.settings = variationSettings;
        VarHandle.storeStoreFence();
        return config;
    }

    /**
     * Nothing is drawn while shown is false. isVisible (false when bit 4 of defaults is set)
     * chooses between a 24-dp box with a full-size icon and an image on the caller's modifier. The
     * active state picks one of the two drawables.
     */
    public static final void showTallyIcon(Modifier modifier, ControlPanelViewModel viewModel, boolean isVisible, Composer composer, int changed, int defaults) {
        viewModel.getClass();
        Composer impl = (Composer) composer;
        impl.startRestartGroup(2080042370);
        int flags;
        if ((changed & 6) == 0) {
            flags = (impl.changed(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= impl.changedInstance(viewModel) ? 32 : 16;
        }
        int visibleDefault = defaults & 4;
        if (visibleDefault != 0) {
            flags |= 0x180;
        } else if ((changed & 0x180) == 0) {
            flags |= impl.changed(isVisible) ? 256 : 128;
        }
        if (impl.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            if (visibleDefault != 0) {
                isVisible = false;
            }
            State shownState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) viewModel.shown, null, impl, 0, 1);
            State activeState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) viewModel.active, null, impl, 0, 1);
            if ((Boolean) shownState.getValue()) {
                impl.startReplaceGroup(-1245592016);
                int inactiveIcon = 2131231096;
                if (isVisible) {
                    impl.startReplaceGroup(-1245571928);
                    Modifier modifier22 = SizeModifiers.requiredSize(modifier, 24.0F);
                    BoxMeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int compositeKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                    CompositionLocalMap computeScope = impl.getCurrentCompositionLocalMap();
                    Modifier layoutModifier = androidx.compose.ui.b.c(impl, modifier22);
                    EmptyNodeHolder.EMPTY_NODE.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    ComposeHelpers.updateSlot(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposeHelpers.updateSlot(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), computeScope);
                    Integer compositeKeyHashBoxed = Integer.valueOf(compositeKeyHash);
                    ComposeHelpers.updateSlot(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKeyHashBoxed);
                    ComposeHelpers.setNodeUpdate(impl, androidx.compose.ui.node.d.g);
                    ComposeHelpers.updateSlot(impl, ComposeUiNode.Companion.getSetModifier(), layoutModifier);
                    Modifier iconModifier = SizeModifiers.withSize(Modifier.Companion, SizeSpecs.FULL);
                    Images.image(Images.painterResource(((Boolean) activeState.getValue()).booleanValue() ? 2131231098 : inactiveIcon, impl, 0), "", iconModifier, null,
                            null, 0.0F, null, impl, androidx.compose.ui.graphics.painter.a.$stable | 0x1b0, 120);
                    impl.endNode();
                    impl.endReplaceGroup();
                } else {
                    impl.startReplaceGroup(-1245030327);
                    // Moves the modifier slot 0 left 6 bits into slot 2 of the image call.
                    Images.image(Images.painterResource(((Boolean) activeState.getValue()).booleanValue() ? 2131231098 : inactiveIcon, impl, 0), "", modifier, null, null,
                            0.0F, null, impl, androidx.compose.ui.graphics.painter.a.$stable | 0x30 | flags << 6 & 0x380,
                            120);
                    impl.endReplaceGroup();
                }
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1244807840);
                impl.endReplaceGroup();
            }
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            TallyRestarter restarter = new TallyRestarter();
            restarter.modifier = modifier;
            restarter.viewModel = viewModel;
            restarter.visible = isVisible;
            restarter.changed = changed;
            restarter.defaults = defaults;
            VarHandle.storeStoreFence();
            scope.updateScope(restarter);
        }
    }

    /**
     * Collects range, mode, shown, level and active so that changes reach the panel lambda. The
     * slice and type slots are forwarded in place to animatedContainer.
     */
    public static final void drawDirectionalPanel(WeightModifier slice, ControlPanelViewModel viewModel, Direction type, Function0 positionSupplier, Function0 colorSupplier, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(331563272);
        int flags;
        if ((changed & 6) == 0) {
            flags = (impl.changed(slice) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= impl.changedInstance(viewModel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= impl.changed(type.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= impl.changedInstance(positionSupplier) ? 2048 : 1024;
        }
        int flags2 = (changed & 0x6000) == 0 ? flags | (impl.changedInstance(colorSupplier) ? 16384 : 8192) : flags;
        if (impl.shouldExecute((flags2 & 0x2493) != 9362, flags2 & 1)) {
            State rangeState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) viewModel.range, null, impl, 0, 1);
            State modeState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) viewModel.mode, null, impl, 0, 1);
            State shownState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) viewModel.shown, null, impl, 0, 1);
            State levelState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) viewModel.level, null, impl, 0, 1);
            State activeState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) viewModel.active, null, impl, 0, 1);
            SurfaceKt.animatedContainer(slice, null, type, false, 0L, null, false, false, false,
                    ComposeUtils.rememberComposableLambda(421973657, new PanelContentLambda(viewModel, type, positionSupplier, colorSupplier, modeState, levelState, activeState, shownState, rangeState), impl), impl,
                    flags2 & 0xe | 0x30000030 | flags2 & 0x380, 504);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope current = impl.endRestartGroup();
        if (current != null) {
            current.updateBlock = new DirectionalPanelRestarter(slice, viewModel, type, positionSupplier, colorSupplier, changed);
        }
    }

    /**
     * Lays out a row with 0.8-weight side containers and a 1.0-weight middle panel, so the middle
     * gets 1 / 2.6 of the width, about 38%.
     */
    public static final void drawDirectionalSlider(ControlPanelViewModel viewModel, Direction type, Function0 positionSupplier, Function0 colorSupplier, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(2054862426);
        int flags = changed | (impl.changedInstance(viewModel) ? 4 : 2) | (impl.changed(type.ordinal()) ? 32 : 16);
        int unchanged = 0;
        if (impl.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            State shownState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) viewModel.shown, null, impl, 0, 1);
            State activeState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) viewModel.active, null, impl, 0, 1);
            State modeState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) viewModel.mode, null, impl, 0, 1);
            State levelState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) viewModel.level, null, impl, 0, 1);
            float strokeWidth = ((DensityScope) impl.consume(CompositionLocalsKt.getLocalDensity())).scaledPx(2.0F);
            Modifier.Companion baseModifier = Modifier.Companion;
            Modifier fillAxis = SizeKt.fillMaxWidth(baseModifier, 1.0F);
            // The divider is rebuilt only when the type slot reads changed (32).
            int directionChanged = (flags & 0x70) == 32 ? 1 : unchanged;
            Object divider = impl.rememberedValue();
            if (directionChanged != 0 || divider == Composer.Companion.getEmpty()) {
                divider = new DirectionalDivider(type);
                impl.updateRememberedValue(divider);
            }
            Modifier rowModifier = ComposeUtils.drawBehind(fillAxis, (Function1) divider);
            MeasurePolicy measurePolicy = Rows.measurePolicy(LayoutModifiersKt.spacedBy(0.0F), Alignment.Companion.getCenterVertically(), impl, 54);
            int compositeKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap computeScope = impl.getCurrentCompositionLocalMap();
            Modifier layoutModifier = androidx.compose.ui.b.c(impl, rowModifier);
            EmptyNodeHolder.EMPTY_NODE.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeHelpers.updateSlot(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeHelpers.updateSlot(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), computeScope);
            Integer compositeKeyHashBoxed = Integer.valueOf(compositeKeyHash);
            ComposeHelpers.updateSlot(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKeyHashBoxed);
            ComposeHelpers.setNodeUpdate(impl, androidx.compose.ui.node.d.g);
            ComposeHelpers.updateSlot(impl, ComposeUiNode.Companion.getSetModifier(), layoutModifier);
            Modifier leadingModifier = ComposeExtras.weight(0.8F, SizeKt.fillMaxHeight(baseModifier, 1.0F), true);
            androidx.compose.runtime.internal.ComposableLambda leadingContent = ComposeUtils.rememberComposableLambda(983461253, new SliderContentLambda(type, strokeWidth, viewModel, activeState, shownState, modeState, levelState, 0),
                    impl);
            // Shifting by 3 moves the viewModel and type slots up one position to suit
            // drawDirectionalPanel, whose first parameter is the slice. Masking with 0xfff0 leaves
            // slot 0 at 0, so the new WeightModifier is always compared.
            int shiftedFlags = flags << 3;
            int containerFlags = shiftedFlags & 0x380 | 0x30000036;
            SurfaceKt.animatedContainer(leadingModifier, null, type, false, 0L, null, false, false, false, leadingContent, impl, containerFlags, 504);
            drawDirectionalPanel(new WeightModifier(true, 1.0F), viewModel, type, positionSupplier, colorSupplier, impl, shiftedFlags & 0xfff0);
            SurfaceKt.animatedContainer(ComposeExtras.weight(0.8F, SizeKt.fillMaxHeight(baseModifier, 1.0F), true), null, type, false, 0L, null, false, false, false,
                    ComposeUtils.rememberComposableLambda(-180397650, new SliderContentLambda(type, strokeWidth, viewModel, shownState, modeState, levelState, activeState, 1), impl), impl, containerFlags, 504);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope current = impl.endRestartGroup();
        if (current != null) {
            current.updateBlock = new SliderRestarter(viewModel, type, positionSupplier, colorSupplier, changed, 7);
        }
    }

    /**
     * Binary search over items, which must be sorted ascending by index. It returns the position
     * of an exact match, otherwise the position of the last item whose index is below layoutIndex,
     * clamped to 0. Example: with indices [2, 5, 9], layoutIndex 6 gives 1, 10 gives 2, and 1
     * gives 0 even though 2 > 1. An empty list also returns 0, so a caller must check size before
     * reading that slot.
     */
    public static final int findInsertionIndex(int layoutIndex, VectorList items) {
        int high = items.size - 1;
        int low = 0;
        while (low < high) {
            // The midpoint is written as an offset from low so that high + low is never formed and
            // cannot overflow int.
            int mid = (high - low) / 2 + low;
            Object[] content = items.content;
            int midIndex = ((IndexedItem) content[mid]).index;
            if (midIndex == layoutIndex) {
                return mid;
            }
            if (midIndex >= layoutIndex) {
                high = mid - 1;
                continue;
            }
            low = mid + 1;
            // After stepping right, a target that falls before the next item means mid is the
            // closest lower item, so the search stops here instead of narrowing further.
            if (layoutIndex < ((IndexedItem) content[low]).index) {
                return mid;
            }
        }
        return low;
    }

    /**
     * Returns the item indices to lay out. Pinned items outside the interval span come first. Then
     * comes every index from the smallest interval start to the largest interval end, capped at
     * itemCount - 1. The span also covers the gaps between intervals. Example: intervals 3..5 and
     * 8..10 with 9 items and one pinned item at 1 give [1, 3, 4, 5, 6, 7, 8]. With no intervals
     * and no pinned items the shared empty list is returned.
     */
    public static final List collectVisibleIndices(ItemProvider layoutInfo, PinnedItemList lineLayoutInfo, IntervalHolder layoutAccessor) {
        VectorList intervals = (VectorList) layoutAccessor.intervals;
        int intervalCount = intervals.size;
        int idx = 0;
        if (intervalCount == 0 && lineLayoutInfo.items.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList<>();
        IntStepRange range;
        if (((VectorList) layoutAccessor.intervals).size != 0) {
            Object emptyRange = IntSpan.EMPTY;
            int count = intervals.size;
            if (count == 0) {
                CoroutineErrors.noSuchElement("MutableVector is empty.");
                return null;
            }
            Object[] content = intervals.content;
            int minIndex = ((IndexInterval) content[0]).start;
            for (int i = 0; i < count; i++) {
                int start = ((IndexInterval) content[i]).start;
                if (start < minIndex) {
                    minIndex = start;
                }
            }
            // Interval starts must be non-negative. A negative start is rejected here rather than
            // producing a span below zero.
            if (minIndex < 0) {
                PreconditionsKt2.throwIllegalArgument("negative minIndex");
            }
            int count2 = intervals.size;
            if (count2 == 0) {
                CoroutineErrors.noSuchElement("MutableVector is empty.");
                return null;
            }
            Object[] content2 = intervals.content;
            int maxIndex = ((IndexInterval) content2[0]).end;
            for (int i = 0; i < count2; i++) {
                int end = ((IndexInterval) content2[i]).end;
                if (end > maxIndex) {
                    maxIndex = end;
                }
            }
            // Capping at itemCount - 1 keeps intervals from reaching past the current item count.
            // With zero items the end becomes -1, and the span is empty because minIndex is at
            // least 0.
            int lastIndex = Math.min(maxIndex, layoutInfo.itemCount() - 1);
            range = new IntSpan(minIndex, lastIndex, 1);
        } else {
            range = IntSpan.EMPTY;
        }
        // Pinned items outside the visible range are added first
        int pinnedCount = lineLayoutInfo.items.size();
        for (; idx < pinnedCount; idx++) {
            PinnedItem item = (PinnedItem) lineLayoutInfo.get(idx);
            int index = ItemLookup.findIndexByKey(layoutInfo, item.key, item.index);
            int first = range.first;
            // Pinned items inside the span are skipped here because the span loop below adds them,
            // so no index appears twice. A lookup result below 0, or at or past itemCount, is
            // dropped.
            if ((index > range.last || first > index) && index >= 0 && index < layoutInfo.itemCount()) {
                arrayList.add(Integer.valueOf(index));
            }
        }
        int current = range.first;
        int last = range.last;
        if (current <= last) {
            // The loop tests for the last index before incrementing, so a span ending at
            // Integer.MAX_VALUE ends cleanly instead of wrapping.
            while (true) {
                arrayList.add(Integer.valueOf(current));
                if (current == last) {
                    return arrayList;
                }
                current++;
            }
        }
        return arrayList;
    }

    /**
     * Checks only the first i entries, so i must not exceed array.length. The first null found
     * throws with its index in the message.
     */
    public static void checkArrayElementsNonNull(int i, Object[] array) {
        for (int index = 0; index < i; index++) {
            if (array[index] == null) {
                Preconditions.throwNullPointer(CommonUtils.concat(index, "at index "));
                break;
            }
        }
    }

    /**
     * When displayed is true the result is current - stale, otherwise current + stale, folded into
     * 0..359. Adding 360 keeps Java's % from going negative only while both inputs lie in 0..359.
     * Example: stale 270 and current 90 give 180 when displayed and 0 otherwise.
     */
    public static final int rotationDelta(int staleRotation, int currentRotation, boolean displayed) {
        return (currentRotation - staleRotation * (displayed ? 1 : -1) + 360) % 360;
    }

    /**
     * Returns the horizontal shift for a line that is left-to-right (direction 1), ellipsized and
     * starts left of 0; any other line gets 0. The shift is |lineLeft| plus the free width after
     * the ellipsis, and that free width is halved for the alignment mapped to 1. Example: width
     * 100, lineLeft -20 and the ellipsis at x 50 give a start of 70. With a 10-wide ellipsis the
     * end is 80, so the result is 40, or 30 when halved.
     */
    public static final float getLeftEllipsisOffset(Layout layout, int line, Paint paint) {
        float lineLeft = layout.getLineLeft(line);
        ThreadLocal localState = LayoutCompat.LOCAL_STATE;
        if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0F) {
            int lineStart = layout.getLineStart(line);
            float ellipsisStart = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft;
            float ellipsisEnd = paint.measureText("\u2026") + ellipsisStart;
            Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
            float lineOffset;
            float inset;
            // A null alignment takes the -1 path and is handled like the non-halved case.
            if ((paragraphAlignment == null ? -1
                    : AlignmentSwitchMap.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()]) == 1) {
                lineOffset = Math.abs(lineLeft);
                inset = (layout.getWidth() - ellipsisEnd) / 2.0F;
            } else {
                lineOffset = Math.abs(lineLeft);
                inset = layout.getWidth() - ellipsisEnd;
            }
            return inset + lineOffset;
        }
        return 0.0F;
    }

    /**
     * Only a right-to-left line (direction -1) that is ellipsized and whose right edge lies past
     * the layout width gets a shift, and that shift is negative. Example: width 100, lineRight 120
     * and the ellipsis at x 60 give a start of 60 and, with a 10-wide ellipsis, an end of 70. The
     * overflow is -20 and the inset 30, so the result is -50, or -35 with the halved inset of 15.
     */
    public static final float getRightEllipsisOffset(Layout layout, int line, Paint paint) {
        ThreadLocal localState = LayoutCompat.LOCAL_STATE;
        if (layout.getEllipsisCount(line) > 0) {
            int paragraphDirection = layout.getParagraphDirection(line);
            int noAlignment = -1;
            if (paragraphDirection == -1 && layout.getWidth() < layout.getLineRight(line)) {
                int lineStart = layout.getLineStart(line);
                float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart);
                float ellipsisStart = layout.getLineRight(line) - primaryHorizontal;
                float ellipsisEnd = paint.measureText("\u2026") + ellipsisStart;
                Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
                float overflow;
                float inset;
                if ((paragraphAlignment != null
                        ? AlignmentSwitchMap.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()] : noAlignment) == 1) {
                    overflow = layout.getWidth() - layout.getLineRight(line);
                    inset = (layout.getWidth() - ellipsisEnd) / 2.0F;
                } else {
                    overflow = layout.getWidth() - layout.getLineRight(line);
                    inset = layout.getWidth() - ellipsisEnd;
                }
                return overflow - inset;
            }
        }
        return 0.0F;
    }

    /**
     * Resolves StateModel from owner with the default factory and empty creation extras.
     */
    public static StateModel obtainViewModel(ModelStore owner) {
        StateModelFactory factory = StateModelFactories.DEFAULT;
        EmptyModelExtras extras = EmptyModelExtras.INSTANCE;
        factory.getClass();
        extras.getClass();
        return (StateModel) new ModelProvider(owner, factory, extras).get(ClassReflection.FACTORY.kotlinClass(StateModel.class));
    }

    /**
     * Reads one skipped byte, a 24-bit length, then length bytes of 18-byte entries. Each entry is
     * an 8-byte sample number, an 8-byte offset and 2 skipped bytes. The reader always ends
     * exactly after the block.
     */
    public static SeekPoints readSampleTable(ByteReader reader) {
        reader.skip(1);
        int length = reader.readUnsignedInt24();
        // The end is taken right after the length field. It is held as a long so that adding up to
        // 2^24 - 1 to the position cannot overflow.
        long position = (long) reader.position + length;
        // Each seek point takes 18 bytes
        int count = length / 18;
        long[] sampleNumbers = new long[count];
        long[] offsets = new long[count];
        for (int index = 0; index < count; index++) {
            long sampleNumber = reader.readLong();
            // A sample number of -1 ends the table. The arrays are cut to the entries read so far,
            // and the rest of the block, including the rest of this entry, is skipped below.
            if (sampleNumber == -1L) {
                sampleNumbers = Arrays.copyOf(sampleNumbers, index);
                offsets = Arrays.copyOf(offsets, index);
                break;
            }
            sampleNumbers[index] = sampleNumber;
            offsets[index] = reader.readLong();
            reader.skip(2);
        }
        // Skipping to the saved end covers both an early stop and a length that is not a multiple
        // of 18. Example: length 40 gives 2 entries, and the 4 bytes left over are skipped here.
        reader.skip((int) (position - reader.position));
        return new SeekPoints(0, sampleNumbers, offsets);
    }

    /**
     * Lock state wins over auto. A locked FPS gives OFF_SPEED whatever forDisplay is. Any other
     * locked control gives LOCKED or LOCKED_DISPLAY and auto is ignored. Otherwise auto gives AUTO
     * or AUTO_DISPLAY, and a control with neither gets a null state. A Control without a case
     * fails through noWhenBranchMatched.
     */
    public static final ControlItem buildControlItem(ControlStatus controlState, boolean forDisplay) {
        controlState.getClass();
        boolean locked = controlState.locked;
        Control control = controlState.control;
        Control fps = Control.FPS;
        ControlSpecialState state;
        if (control == fps && locked) {
            state = ControlSpecialState.OFF_SPEED;
        } else if (locked && forDisplay) {
            state = ControlSpecialState.LOCKED_DISPLAY;
        } else if (locked) {
            state = ControlSpecialState.LOCKED;
        } else {
            boolean auto = controlState.auto;
            if (auto && forDisplay) {
                state = ControlSpecialState.AUTO_DISPLAY;
            } else if (auto) {
                state = ControlSpecialState.AUTO;
            } else {
                state = null;
            }
        }
        switch (control) {
            case LENS:
                return new ControlItem(Control.LENS, 2131886594, null, null, state, 76);
            case FPS:
                return new ControlItem(fps, 2131886512, null, null, state, 108);
            case SHUTTER:
                return new ControlItem(Control.SHUTTER, 2131887091, null, null, state, 76);
            case IRIS:
                return new ControlItem(Control.IRIS, 2131886581, null, null, state, 108);
            case ISO:
                return new ControlItem(Control.ISO, 2131886583, null, null, state, 76);
            case TEMPERATURE:
                return new ControlItem(Control.TEMPERATURE, 2131887261, null, null, state, 76);
            case TINT:
                return new ControlItem(Control.TINT, 2131887194, null, null, state, 76);
            case EFT:
                return new ControlItem(Control.EFT, 2131886473, 2131230928, 2131230929, state, 32);
            case FOCUS:
                return new ControlItem(Control.FOCUS, 2131886505, 2131231021, 2131231028, state, 96);
            case EXPOSURE:
                return new ControlItem(Control.EXPOSURE, 2131886472, 2131231013, 2131231014, state, 96);
            case STABILIZATION:
                return new ControlItem(Control.STABILIZATION, 2131887111, 2131231334, 2131231335, state, 64);
            case ZOOM:
                return new ControlItem(Control.ZOOM, 2131887296, 2131231074, 2131231079, state, 64);
            case SLATE:
                return new ControlItem(Control.SLATE, 2131887102, 2131231325, 2131231326, state, 96);
            case LUTS:
                return new ControlItem(Control.LUTS, 2131886637, 2131231097, 2131231095, state, 64);
            case NDFILTER:
                return new ControlItem(Control.NDFILTER, 2131886863, 2131231237, 2131231238, state, 96);
            default:
                CoroutineErrors.noWhenBranchMatched();
                return null;
        }
    }


    public static final int DEFAULT_FLAG_A = 0;
    public static final int DEFAULT_FLAG_B = 0;
    public static final int DEFAULT_FLAG_C = 0;
    public static final int DEFAULT_FLAG_D = 0;
    public static final int DEFAULT_FLAG_E = 0;
    public static final int DEFAULT_FLAG_F = 0;
    public static final int DEFAULT_FLAG_G = 0;
    public static final int DEFAULT_FLAG_H = 0;
    public static final int DEFAULT_FLAG_I = 0;
    public static final int DEFAULT_FLAG_J = 0;
    /**
     * Vertical lazy staggered grid. Unless the defaults group is skipped, gridState (saveable),
     * contentPadding (zero), flingBehavior (spline decay), overscrollEffect and userScrollEnabled
     * (true) are all replaced. Values passed in take effect only on a restart whose defaults are
     * still valid.
     */
    public static final void showStaggeredControlGrid(GridCells config, Modifier modifier, androidx.compose.foundation.lazy.staggeredgrid.c gridState, PaddingSpec contentPadding, float columnSpacing, SpacedArrangement arrangement, FlingSpec flingBehavior, boolean userScrollEnabled, androidx.compose.foundation.c overscrollEffect, Function1 block, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-578931208);
        int flags = changed | (impl.changed(config) ? 4 : 2) | (impl.changed(modifier) ? 32 : 16) | 0x16406c80;
        int blockFlags;
        if (impl.changedInstance(block)) {
            blockFlags = 4;
        } else {
            blockFlags = 2;
        }
        FlingSpec flingBehavior2;
        PaddingSpec contentPadding2;
        androidx.compose.foundation.c overscrollEffect2;
        androidx.compose.foundation.lazy.staggeredgrid.c gridState2;
        // The body is skipped only when all ten slots of changed report unchanged and block does
        // too.
        if (impl.shouldExecute((0x12492493 & flags) != 306783378 || (blockFlags & 3) != 2, flags & 1)) {
            impl.startDefaults();
            EmptyMarker empty = Composer.Companion.getEmpty();
            int flags2;
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                flingBehavior2 = flingBehavior;
                flags2 = flags & 0x8e3ffc7f;
                gridState2 = gridState;
                contentPadding2 = contentPadding;
                overscrollEffect2 = overscrollEffect;
            } else {
                Object[] inputs = new Object[0];
                StateSaver saver = androidx.compose.foundation.lazy.staggeredgrid.c.x;
                // The keys are constant zeros, so the state factory is built once and then reused.
                boolean invalid = impl.changed(0) | impl.changed(0);
                Object stateFactory = impl.rememberedValue();
                if (invalid || stateFactory == empty) {
                    stateFactory = new GridStateFactory(5);
                    VarHandle.storeStoreFence();
                    impl.updateRememberedValue(stateFactory);
                }
                // With no inputs, the saved grid state is restored through the saver after
                // recreation and never reset by a key.
                gridState2 = (androidx.compose.foundation.lazy.staggeredgrid.c) Saveables.rememberSaveable(inputs, saver, (Function0) stateFactory, impl, 0);
                FixedPadding padding = new FixedPadding(0.0F, 0.0F, 0.0F, 0.0F);
                DecaySpec decay = DecaySpecs.rememberSplineDecay(impl);
                boolean decayChanged = impl.changed(decay);
                Object fling = impl.rememberedValue();
                // A new fling behavior is made only when the remembered decay spec instance
                // changes.
                if (decayChanged || fling == empty) {
                    fling = new androidx.compose.foundation.gestures.c(decay);
                    impl.updateRememberedValue(fling);
                }
                flingBehavior2 = (androidx.compose.foundation.gestures.c) fling;
                overscrollEffect2 = OverscrollEffects.remember(impl);
                contentPadding2 = padding;
                flags2 = flags & 0x8e3ffc7f;
                userScrollEnabled = true;
            }
            impl.endDefaults();
            Orientation orientation = Orientation.Vertical;
            float spacing = arrangement.spacing();
            int policyFlags = flags2 & 0xe | 0x1b0;
            // Only the cells slot decides whether the lane measure is rebuilt. Padding and
            // arrangement captured in the calculator are not keys, so a change to them alone keeps
            // the old measure.
            int policyInvalid = (policyFlags & 0xe ^ 6) > 4 && impl.changed(config) || (policyFlags & 6) == 4 ? 1 : 0;
            Object measure = impl.rememberedValue();
            if (policyInvalid != 0 || measure == empty) {
                LaneCalculator calculator = new LaneCalculator(0);
                calculator.padding = contentPadding2;
                calculator.cells = config;
                calculator.arrangement = arrangement;
                VarHandle.storeStoreFence();
                LaneMeasure laneMeasure = new LaneMeasure();
                measure = laneMeasure;
                laneMeasure.calculator = calculator;
                laneMeasure.constraints = ConstraintsKt.create(0, 0, 0, 0, 15);
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(measure);
            }
            androidx.compose.foundation.lazy.staggeredgrid.a.a(gridState2, orientation, (LaneMeasure) measure, modifier, contentPadding2, flingBehavior2, userScrollEnabled, overscrollEffect2, columnSpacing, spacing, block,
                    impl, flags2 << 6 & 0x1c00 | 0x30c36030, blockFlags << 3 & 0x70);
        } else {
            impl.skipToGroupEnd();
            gridState2 = gridState;
            contentPadding2 = contentPadding;
            flingBehavior2 = flingBehavior;
            overscrollEffect2 = overscrollEffect;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            GridRestarter scopeInstance = new GridRestarter();
            scopeInstance.cells = config;
            scopeInstance.modifier = modifier;
            scopeInstance.state = gridState2;
            scopeInstance.padding = contentPadding2;
            scopeInstance.spacing = columnSpacing;
            scopeInstance.arrangement = arrangement;
            scopeInstance.fling = flingBehavior2;
            scopeInstance.scrollEnabled = userScrollEnabled;
            scopeInstance.overscroll = overscrollEffect2;
            scopeInstance.content = block;
            VarHandle.storeStoreFence();
            scope.updateScope(scopeInstance);
        }
    }
    /**
     * Binds the entity's values into the statement prepared from getSqlQuery. executeWrite calls
     * it once per non-null entity.
     */
    public abstract void bindStatement(SqlStatement statement, Object entity);
    public abstract String getSqlQuery();
    /**
     * A null entity is a no-op and nothing is prepared. The statement is closed on both the
     * success and the failure path.
     */
    public void executeWrite(SQLiteConnection connection, Object entity) {
        connection.getClass();
        if (entity == null) {
            return;
        }
        SqlStatement statement = connection.c(getSqlQuery());
        try {
            bindStatement(statement, entity);
            statement.step();
        } catch (Throwable e) {
            // The original failure is rethrown to the caller after the statement is closed with
            // it.
            try {
                throw e;
            } finally {
                ComposeUtils.closeFinally(statement, e);
            }
        }
        // Reached only after a successful step, and the statement is closed before the last
        // inserted row id is read.
        ComposeUtils.closeFinally(statement, null);
        AppUtils4.lastInsertedRowId(connection);
    }
}
