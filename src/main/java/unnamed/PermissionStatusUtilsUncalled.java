/*
 * Compose UI pieces of the camera app and a set of standalone helpers live here as static methods,
 * next to one instance method for database writes. The composables share one shape: they fold the
 * caller's change bits into per-parameter flags, skip their body when every parameter is known
 * unchanged, emit layout nodes or nested composables, and then give endRestartGroup's scope a
 * restarter holding their arguments so Compose can rerun them alone. showCameraControlPanel draws
 * through drawDraggableContainer, and drawDirectionalSlider places drawDirectionalPanel between
 * two animated containers, all reading ControlPanelViewModel flows. executeWrite needs a subclass
 * to supply getSqlQuery and bindStatement.
 */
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
     * Draws an overlay through a canvas over the modifier's area, but only while predicate returns
     * true; the offset and colour suppliers are read in the same run. Each parameter owns three
     * change bits: changedInstance or changed gives 4 (differs) or 2 (same), shifted by 0, 3, 6
     * and 9 for the four parameters in order.
     */
    public static final void showConditionalOverlay(Function0 predicate, Function0 offsetSupplier, Function0 colorSupplier, Modifier modifier, Composer composer, int changed) {
        // getClass() on each argument throws NullPointerException at once when an argument is
        // null, before any group is started.
        predicate.getClass();
        offsetSupplier.getClass();
        colorSupplier.getClass();
        modifier.getClass();
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1460172211);
        // Example: predicate and colour unchanged, offset and modifier changed gives 2 | 32 | 128
        // | 2048 = 2210, ORed with whatever bits the caller passed in changed.
        int flags = changed | (impl.changedInstance(predicate) ? 4 : 2) | (impl.changedInstance(offsetSupplier) ? 32 : 16) | (impl.changedInstance(colorSupplier) ? 256 : 128) | (impl.changed(modifier) ? 2048 : 1024);
        // Mask 0x493 keeps the force bit 0 and the low bit of each of the four slots; only 1170
        // (0x492), with every slot saying same and no force, lets shouldExecute skip the body.
        if (impl.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            if ((Boolean) predicate.invoke()) {
                // Each branch opens its own replace group with a fixed key, so the remembered
                // stroke width and drawer of the shown branch are kept apart from the empty hidden
                // branch in the slot table.
                impl.startReplaceGroup(-561352684);
                long color = ((ComposeColor) colorSupplier.invoke()).value;
                float offset = ((Number) offsetSupplier.invoke()).floatValue();
                DensityScope density = (DensityScope) impl.consume(CompositionLocalsKt.getLocalDensity());
                // The stroke width comes from the local density's toPx of 2.0F only when the slot
                // is still empty, and the stored value is reused on every later run.
                Object strokeValue = impl.rememberedValue();
                EmptyMarker empty = Composer.Companion.getEmpty();
                if (strokeValue == empty) {
                    strokeValue = density.toPx(2.0F);
                    impl.updateRememberedValue(strokeValue);
                }
                float strokeWidth = ((Number) strokeValue).floatValue();
                // The drawer is rebuilt only when the offset or the colour differs from the values
                // stored last time; the stroke width is fixed after the first fill, so it is not
                // checked.
                boolean invalid = impl.changed(offset) | impl.changed(color);
                Object drawer = impl.rememberedValue();
                if (invalid || drawer == empty) {
                    OverlayDrawer overlayDrawer = new OverlayDrawer();
                    drawer = overlayDrawer;
                    overlayDrawer.offset = offset;
                    overlayDrawer.color = color;
                    overlayDrawer.strokeWidth = strokeWidth;
                    // The fence orders the stores to the drawer's fields before the drawer is
                    // published through updateRememberedValue.
                    VarHandle.storeStoreFence();
                    impl.updateRememberedValue(drawer);
                }
                // flags >> 9 & 0xe moves the modifier's slot (bits 10 to 12) down to canvas's
                // first slot: a changed modifier, 2048, becomes 4.
                ComposeWidgets.canvas(modifier, (Function1) drawer, impl, flags >> 9 & 0xe);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-560767435);
                impl.endReplaceGroup();
            }
        } else {
            impl.skipToGroupEnd();
        }
        // A null scope means no restart is needed; otherwise the restarter keeps the four
        // arguments so this function can be rerun on its own.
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
     * Builds a resource font description where defaults is a bit set of omitted arguments. Bit 2
     * replaces weight with TextWeight.STANDARD and bit 4 gives style 0, any other case style 1:
     * defaults 6 gives STANDARD and style 0, defaults 0 keeps weight and gives style 1. The
     * variation settings list is built from an empty array, so it is empty.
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
     * Shows the tally icon only while viewModel.shown is true, choosing one drawable when
     * viewModel.active is true and another otherwise. With isVisible the image fills a box of
     * required size 24 centred on the caller's modifier; without it the image takes the caller's
     * modifier directly.
     */
    public static final void showTallyIcon(Modifier modifier, ControlPanelViewModel viewModel, boolean isVisible, Composer composer, int changed, int defaults) {
        // A null viewModel fails here with NullPointerException; modifier is not checked.
        viewModel.getClass();
        Composer impl = (Composer) composer;
        impl.startRestartGroup(2080042370);
        int flags;
        // A slot's bits are worked out only when the caller left them at zero (uncertain); bits
        // the caller already set are passed through as they are.
        if ((changed & 6) == 0) {
            flags = (impl.changed(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= impl.changedInstance(viewModel) ? 32 : 16;
        }
        int visibleDefault = defaults & 4;
        // An omitted isVisible marks its slot static (0x180) so it never causes a run by itself,
        // and it is set to false once the body runs.
        if (visibleDefault != 0) {
            flags |= 0x180;
        } else if ((changed & 0x180) == 0) {
            flags |= impl.changed(isVisible) ? 256 : 128;
        }
        // Mask 0x93 covers the force bit and the low bit of the first three slots; 146 (0x92)
        // means all three are unchanged.
        if (impl.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            if (visibleDefault != 0) {
                isVisible = false;
            }
            // Both flows are collected as Compose state, so a new value of shown or active
            // invalidates this scope and reruns it.
            State shownState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) viewModel.shown, null, impl, 0, 1);
            State activeState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) viewModel.active, null, impl, 0, 1);
            if ((Boolean) shownState.getValue()) {
                impl.startReplaceGroup(-1245592016);
                int inactiveIcon = 2131231096;
                if (isVisible) {
                    impl.startReplaceGroup(-1245571928);
                    Modifier modifier22 = SizeModifiers.requiredSize(modifier, 24.0F);
                    BoxMeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    // From startReusableNode to endNode one layout node is emitted: created while
                    // the composer is inserting, reused otherwise, then given its measure policy,
                    // composition locals, key hash and modifier through updateSlot.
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
                    // 0x1b0 marks the empty content description and the full-size icon modifier
                    // static (0x30 and 0x180), as both are constants here.
                    Images.image(Images.painterResource(((Boolean) activeState.getValue()).booleanValue() ? 2131231098 : inactiveIcon, impl, 0), "", iconModifier, null,
                            null, 0.0F, null, impl, androidx.compose.ui.graphics.painter.a.$stable | 0x1b0, 120);
                    impl.endNode();
                    impl.endReplaceGroup();
                } else {
                    impl.startReplaceGroup(-1245030327);
                    // flags << 6 & 0x380 moves the caller's modifier slot from the first slot to
                    // the third, where image takes its modifier; 0x30 marks the empty description
                    // static.
                    Images.image(Images.painterResource(((Boolean) activeState.getValue()).booleanValue() ? 2131231098 : inactiveIcon, impl, 0), "", modifier, null, null,
                            0.0F, null, impl, androidx.compose.ui.graphics.painter.a.$stable | 0x30 | flags << 6 & 0x380,
                            120);
                    impl.endReplaceGroup();
                }
                impl.endReplaceGroup();
            } else {
                // The hidden case still opens and closes a replace group of its own key, so both
                // outcomes occupy distinct groups.
                impl.startReplaceGroup(-1244807840);
                impl.endReplaceGroup();
            }
        } else {
            impl.skipToGroupEnd();
        }
        // The restarter keeps the original changed and defaults, so a restart fills in the same
        // default for isVisible again.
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
     * Draws the middle part of a directional slider inside an animated container. Five view model
     * flows are collected here and handed as state objects to a remembered composable lambda,
     * which reads their current values when it runs.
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
        // Mask 0x2493 covers the force bit and all five parameter slots; 9362 (0x2492) is the
        // all-unchanged pattern that permits a skip.
        if (impl.shouldExecute((flags2 & 0x2493) != 9362, flags2 & 1)) {
            State rangeState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) viewModel.range, null, impl, 0, 1);
            State modeState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) viewModel.mode, null, impl, 0, 1);
            State shownState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) viewModel.shown, null, impl, 0, 1);
            State levelState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) viewModel.level, null, impl, 0, 1);
            State activeState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) viewModel.active, null, impl, 0, 1);
            // flags2 & 0xe passes the slice's bits and flags2 & 0x380 the direction's bits into
            // the same slots of animatedContainer; 0x30000030 marks the null second argument and
            // the content lambda static, and 504 (bits 3 to 8) lets the six middle arguments take
            // their defaults.
            SurfaceKt.animatedContainer(slice, null, type, false, 0L, null, false, false, false,
                    ComposeUtils.rememberComposableLambda(421973657, new PanelContentLambda(viewModel, type, positionSupplier, colorSupplier, modeState, levelState, activeState, shownState, rangeState), impl), impl,
                    flags2 & 0xe | 0x30000030 | flags2 & 0x380, 504);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope current = impl.endRestartGroup();
        if (current != null) {
            // The restart block is stored straight in the scope's updateBlock field here, not
            // passed through updateScope as in the other composables.
            current.updateBlock = new DirectionalPanelRestarter(slice, viewModel, type, positionSupplier, colorSupplier, changed);
        }
    }

    /**
     * Lays out one full-width row with a divider drawn behind it: a leading animated container and
     * a trailing one, each weighted 0.8, with drawDirectionalPanel at weight 1 between them. Only
     * viewModel and type are compared here; the suppliers reach the panel with the bits the caller
     * passed.
     */
    public static final void drawDirectionalSlider(ControlPanelViewModel viewModel, Direction type, Function0 positionSupplier, Function0 colorSupplier, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(2054862426);
        int flags = changed | (impl.changedInstance(viewModel) ? 4 : 2) | (impl.changed(type.ordinal()) ? 32 : 16);
        int unchanged = 0;
        // Mask 0x493 tests four slots; the two supplier slots hold whatever the caller passed,
        // since they are not filled here.
        if (impl.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            State shownState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) viewModel.shown, null, impl, 0, 1);
            State activeState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) viewModel.active, null, impl, 0, 1);
            State modeState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) viewModel.mode, null, impl, 0, 1);
            State levelState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) viewModel.level, null, impl, 0, 1);
            // The stroke width is read from the local density on every run and captured by both
            // side lambdas.
            float strokeWidth = ((DensityScope) impl.consume(CompositionLocalsKt.getLocalDensity())).scaledPx(2.0F);
            Modifier.Companion baseModifier = Modifier.Companion;
            Modifier fillAxis = SizeKt.fillMaxWidth(baseModifier, 1.0F);
            // (flags & 0x70) == 32 means the direction slot reports a change, so the remembered
            // divider is rebuilt for the new direction; with 16 (same) the stored divider is kept.
            int directionChanged = (flags & 0x70) == 32 ? 1 : unchanged;
            Object divider = impl.rememberedValue();
            if (directionChanged != 0 || divider == Composer.Companion.getEmpty()) {
                divider = new DirectionalDivider(type);
                impl.updateRememberedValue(divider);
            }
            // The divider is drawn behind the full-width row, under all three children.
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
            // The two side lambdas get the same four states in different orders and differ in
            // their last argument, 0 for the leading side and 1 for the trailing side.
            androidx.compose.runtime.internal.ComposableLambda leadingContent = ComposeUtils.rememberComposableLambda(983461253, new SliderContentLambda(type, strokeWidth, viewModel, activeState, shownState, modeState, levelState, 0),
                    impl);
            // Shifting by 3 moves each slot one parameter up: viewModel's bits land in
            // drawDirectionalPanel's second slot, type's in its third and the suppliers' in its
            // fourth and fifth, matching its order; & 0xfff0 clears the force bit and the first
            // slot, so the new WeightModifier is compared.
            int shiftedFlags = flags << 3;
            // For the containers, & 0x380 keeps type's bits in the third slot where
            // animatedContainer takes its direction, and 0x30000036 marks its modifier, its null
            // second argument and its content lambda static.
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
     * Binary search over items sorted by ascending index: returns the position holding
     * layoutIndex, or else the position of the last item whose index is below it. Example with
     * indexes [2, 5, 9] and layoutIndex 6: mid 1 holds 5, low becomes 2, and since 9 exceeds 6 the
     * answer is 1. An empty list gives 0, a layoutIndex below every item also gives 0, and one
     * above every item gives the last position.
     */
    public static final int findInsertionIndex(int layoutIndex, VectorList items) {
        int high = items.size - 1;
        int low = 0;
        while (low < high) {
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
            // Looking at the next item ends the search as soon as layoutIndex falls between
            // content[mid] and content[mid + 1]; mid stays below high, so low stays within the
            // list for this read.
            if (layoutIndex < ((IndexedItem) content[low]).index) {
                return mid;
            }
        }
        return low;
    }

    /**
     * Lists the item indexes to lay out: first each pinned item that now lies outside the interval
     * range but within the item count, then every index of the range in ascending order. The range
     * runs from the smallest interval start to the largest interval end, cut to itemCount - 1.
     * Example: intervals 3..5 and 4..8 with 7 items give range 3..6; a pinned item at 1 is kept,
     * one at 4 is covered by the range, one at 10 is dropped, so the result is [1, 3, 4, 5, 6].
     */
    public static final List collectVisibleIndices(ItemProvider layoutInfo, PinnedItemList lineLayoutInfo, IntervalHolder layoutAccessor) {
        VectorList intervals = (VectorList) layoutAccessor.intervals;
        int intervalCount = intervals.size;
        int idx = 0;
        // With no intervals and no pinned items there is nothing to lay out, and the shared empty
        // list is returned.
        if (intervalCount == 0 && lineLayoutInfo.items.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList<>();
        IntStepRange range;
        if (((VectorList) layoutAccessor.intervals).size != 0) {
            Object emptyRange = IntSpan.EMPTY;
            int count = intervals.size;
            if (count == 0) {
                ThrowHelpers.noSuchElement("MutableVector is empty.");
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
            // A negative interval start fails through throwIllegalArgument.
            if (minIndex < 0) {
                PreconditionsKt2.throwIllegalArgument("negative minIndex");
            }
            int count2 = intervals.size;
            if (count2 == 0) {
                ThrowHelpers.noSuchElement("MutableVector is empty.");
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
            // When the item count has shrunk below an interval end the range stops at the last
            // existing item; with no items lastIndex is -1 and the range adds nothing.
            int lastIndex = Math.min(maxIndex, layoutInfo.itemCount() - 1);
            range = new IntSpan(minIndex, lastIndex, 1);
        } else {
            // Pinned items without intervals leave an empty range, so only pinned items within
            // bounds are listed.
            range = IntSpan.EMPTY;
        }
        // Pinned items outside the visible range are added first
        int pinnedCount = lineLayoutInfo.items.size();
        for (; idx < pinnedCount; idx++) {
            PinnedItem item = (PinnedItem) lineLayoutInfo.get(idx);
            // The pinned item is looked up from its key and stored index; a result below zero or
            // at or past itemCount is not added.
            int index = ItemLookup.findIndexByKey(layoutInfo, item.key, item.index);
            int first = range.first;
            if ((index > range.last || first > index) && index >= 0 && index < layoutInfo.itemCount()) {
                arrayList.add(Integer.valueOf(index));
            }
        }
        int current = range.first;
        int last = range.last;
        // An empty range (first above last) adds nothing; otherwise the loop returns right after
        // adding last, so it never steps past it.
        if (current <= last) {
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
     * Checks the first i entries of array and stops at the first null, building the message from
     * its index. An i above array.length with no earlier null makes the loop throw
     * ArrayIndexOutOfBoundsException.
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
     * Angle between two rotations in degrees, within 0..359 for inputs in that range: with
     * displayed the stale rotation is subtracted, otherwise added. Current 90 and stale 270 give
     * (90 - 270 + 360) % 360 = 180 when displayed and (90 + 270 + 360) % 360 = 0 otherwise; the +
     * 360 keeps the dividend non-negative so % cannot return a negative angle.
     */
    public static final int rotationDelta(int staleRotation, int currentRotation, boolean displayed) {
        return (currentRotation - staleRotation * (displayed ? 1 : -1) + 360) % 360;
    }

    /**
     * Nonzero only for an ellipsized line of a left-to-right paragraph (direction 1) that starts
     * left of 0; every other line gives 0.
     */
    public static final float getLeftEllipsisOffset(Layout layout, int line, Paint paint) {
        float lineLeft = layout.getLineLeft(line);
        ThreadLocal localState = LayoutCompat.LOCAL_STATE;
        if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0F) {
            int lineStart = layout.getLineStart(line);
            // ellipsisStart is where the first hidden character begins, measured from the line's
            // left edge, and ellipsisEnd adds the width of the ellipsis character.
            float ellipsisStart = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft;
            float ellipsisEnd = paint.measureText("\u2026") + ellipsisStart;
            Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
            float lineOffset;
            float inset;
            if ((paragraphAlignment == null ? -1
                    : AlignmentSwitchMap.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()]) == 1) {
                lineOffset = Math.abs(lineLeft);
                inset = (layout.getWidth() - ellipsisEnd) / 2.0F;
            } else {
                lineOffset = Math.abs(lineLeft);
                inset = layout.getWidth() - ellipsisEnd;
            }
            // The width left after ellipsisEnd, halved for the alignment the switch map turns into
            // 1, plus |lineLeft|. Example: lineLeft -20, hidden text at 80, ellipsis 10 wide,
            // width 200: ellipsisEnd 110, so 90 + 20 = 110, or 45 + 20 = 65 when halved.
            return inset + lineOffset;
        }
        return 0.0F;
    }

    /**
     * The right-to-left counterpart: nonzero only for an ellipsized line of a paragraph with
     * direction -1 whose right edge lies past the layout width.
     */
    public static final float getRightEllipsisOffset(Layout layout, int line, Paint paint) {
        ThreadLocal localState = LayoutCompat.LOCAL_STATE;
        if (layout.getEllipsisCount(line) > 0) {
            int paragraphDirection = layout.getParagraphDirection(line);
            int noAlignment = -1;
            if (paragraphDirection == -1 && layout.getWidth() < layout.getLineRight(line)) {
                int lineStart = layout.getLineStart(line);
                float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart);
                // Here ellipsisStart is measured back from the line's right edge to the first
                // hidden character.
                float ellipsisStart = layout.getLineRight(line) - primaryHorizontal;
                float ellipsisEnd = paint.measureText("\u2026") + ellipsisStart;
                Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
                float overflow;
                float inset;
                if ((paragraphAlignment != null
                        ? AlignmentSwitchMap.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()] : noAlignment) == 1) {
                    // overflow is negative, the amount the line reaches past the width. Example:
                    // width 200, lineRight 220, hidden text at 140, ellipsis 10 wide: ellipsisEnd
                    // 90, inset 110, result -20 - 110 = -130, or -20 - 55 = -75 when halved.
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
     * Gets the StateModel for owner from a ModelProvider built with the default factory and empty
     * extras.
     */
    public static StateModel obtainViewModel(ModelStore owner) {
        StateModelFactory factory = StateModelFactories.DEFAULT;
        EmptyModelExtras extras = EmptyModelExtras.INSTANCE;
        factory.getClass();
        extras.getClass();
        return (StateModel) new ModelProvider(owner, factory, extras).get(ClassReflection.FACTORY.kotlinClass(StateModel.class));
    }

    /**
     * Reads a table of seek points: one skipped byte, a 24-bit body length, then 18-byte points
     * made of a sample number, an offset and two skipped bytes. Example: a length of 54 leaves
     * room for 3 points; a length that is not a multiple of 18 leaves a remainder that the final
     * skip passes over.
     */
    public static SeekPoints readSampleTable(ByteReader reader) {
        reader.skip(1);
        int length = reader.readUnsignedInt24();
        // position is taken after the length is read, so it marks the byte just past the body.
        long position = (long) reader.position + length;
        // Each seek point takes 18 bytes
        int count = length / 18;
        long[] sampleNumbers = new long[count];
        long[] offsets = new long[count];
        for (int index = 0; index < count; index++) {
            long sampleNumber = reader.readLong();
            // A sample number of -1 ends the table: both arrays are cut to the points read so far,
            // so -1 in the second point leaves one entry. Nothing more of that point is read.
            if (sampleNumber == -1L) {
                sampleNumbers = Arrays.copyOf(sampleNumbers, index);
                offsets = Arrays.copyOf(offsets, index);
                break;
            }
            sampleNumbers[index] = sampleNumber;
            offsets[index] = reader.readLong();
            reader.skip(2);
        }
        // Whatever was read, the reader ends at the end of the body, including after an early
        // stop.
        reader.skip((int) (position - reader.position));
        return new SeekPoints(0, sampleNumbers, offsets);
    }

    /**
     * Turns a control's status into its list item. Lock wins over auto: a locked FPS control
     * becomes OFF_SPEED, another locked control LOCKED_DISPLAY or LOCKED depending on forDisplay,
     * an unlocked auto control AUTO_DISPLAY or AUTO, and a control that is neither gets a null
     * state.
     */
    public static final ControlItem buildControlItem(ControlStatus controlState, boolean forDisplay) {
        // A null controlState fails here with NullPointerException.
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
        // LENS to TINT get a label only, with null for both drawables; EFT to NDFILTER get a label
        // and two drawable ids. A control with no branch fails through noWhenBranchMatched.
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
                ThrowHelpers.noWhenBranchMatched();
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
     * Vertical staggered grid: defaults for the grid state, padding, fling and overscroll are
     * filled in, a lane measure built from the padding, cells and arrangement is remembered, and
     * all of it goes to the staggered grid composable with block as its content. Only config,
     * modifier and block are compared here; the constant ORed into flags fills the other slots.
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
        // A skip needs the main flags to match 306783378 (0x12492492) under mask 0x12492493, the
        // all-unchanged pattern with no force bit, and the block's separate flag word to say
        // unchanged (2).
        if (impl.shouldExecute((0x12492493 & flags) != 306783378 || (blockFlags & 3) != 2, flags & 1)) {
            impl.startDefaults();
            EmptyMarker empty = Composer.Companion.getEmpty();
            int flags2;
            // (changed & 1) with valid defaults keeps the values the caller passed and skips the
            // defaults group; otherwise all of the grid state, padding, fling, overscroll and
            // scroll flag are set to the values worked out here.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                flingBehavior2 = flingBehavior;
                flags2 = flags & 0x8e3ffc7f;
                gridState2 = gridState;
                contentPadding2 = contentPadding;
                overscrollEffect2 = overscrollEffect;
            } else {
                // rememberSaveable builds the grid state from the remembered factory when none is
                // stored and saves and restores it through the grid state's saver.
                Object[] inputs = new Object[0];
                StateSaver saver = androidx.compose.foundation.lazy.staggeredgrid.c.x;
                boolean invalid = impl.changed(0) | impl.changed(0);
                Object stateFactory = impl.rememberedValue();
                if (invalid || stateFactory == empty) {
                    stateFactory = new GridStateFactory(5);
                    VarHandle.storeStoreFence();
                    impl.updateRememberedValue(stateFactory);
                }
                gridState2 = (androidx.compose.foundation.lazy.staggeredgrid.c) Saveables.rememberSaveable(inputs, saver, (Function0) stateFactory, impl, 0);
                FixedPadding padding = new FixedPadding(0.0F, 0.0F, 0.0F, 0.0F);
                DecaySpec decay = DecaySpecs.rememberSplineDecay(impl);
                // The fling behaviour follows the spline decay: a different decay object rebuilds
                // it, otherwise the stored one is reused.
                boolean decayChanged = impl.changed(decay);
                Object fling = impl.rememberedValue();
                if (decayChanged || fling == empty) {
                    fling = new androidx.compose.foundation.gestures.c(decay);
                    impl.updateRememberedValue(fling);
                }
                flingBehavior2 = (androidx.compose.foundation.gestures.c) fling;
                // The zero padding and the scroll flag set to true complete the defaults.
                overscrollEffect2 = OverscrollEffects.remember(impl);
                contentPadding2 = padding;
                flags2 = flags & 0x8e3ffc7f;
                userScrollEnabled = true;
            }
            impl.endDefaults();
            Orientation orientation = Orientation.Vertical;
            float spacing = arrangement.spacing();
            int policyFlags = flags2 & 0xe | 0x1b0;
            // The lane measure is rebuilt when config's slot reports a change or, if uncertain,
            // when changed(config) says so. Slot 4 (differs): 4 ^ 6 = 2 is not above 4, but (4 &
            // 6) == 4 rebuilds; slot 2 (same): neither holds and the stored measure stays; slot 0
            // (uncertain): 0 ^ 6 = 6 is above 4, so changed(config) decides.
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
            // flags2 << 6 & 0x1c00 moves the modifier's bits from the second slot to the fourth,
            // where the grid takes its modifier; block's bits go into the grid's second flag word.
            androidx.compose.foundation.lazy.staggeredgrid.a.a(gridState2, orientation, (LaneMeasure) measure, modifier, contentPadding2, flingBehavior2, userScrollEnabled, overscrollEffect2, columnSpacing, spacing, block,
                    impl, flags2 << 6 & 0x1c00 | 0x30c36030, blockFlags << 3 & 0x70);
        } else {
            impl.skipToGroupEnd();
            gridState2 = gridState;
            contentPadding2 = contentPadding;
            flingBehavior2 = flingBehavior;
            overscrollEffect2 = overscrollEffect;
        }
        // The restarter stores the values actually used, defaults included, so a restart reuses
        // the same grid state, padding and fling.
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
     * Writes the entity's values into the prepared statement before it is stepped.
     */
    public abstract void bindStatement(SqlStatement statement, Object entity);
    /**
     * The SQL that executeWrite prepares for each entity.
     */
    public abstract String getSqlQuery();
    /**
     * Writes one entity by preparing the statement from getSqlQuery, letting bindStatement fill it
     * and stepping it once; the statement is closed on both the failing and the succeeding path.
     */
    public void executeWrite(SQLiteConnection connection, Object entity) {
        connection.getClass();
        // A null entity does nothing: no statement is prepared.
        if (entity == null) {
            return;
        }
        SqlStatement statement = connection.c(getSqlQuery());
        try {
            bindStatement(statement, entity);
            statement.step();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                ComposeUtils.closeFinally(statement, e);
            }
        }
        // On success the statement is closed with no throwable, then the connection's last
        // inserted row id is read.
        ComposeUtils.closeFinally(statement, null);
        AppUtils4.lastInsertedRowId(connection);
    }

    /**
     * Shows the camera control panel in a draggable container. When defaults are evaluated
     * focusedControl is replaced by the ControlPanelViewModel of the local ViewModelStoreOwner,
     * and a missing owner throws IllegalStateException. A disposable effect keyed on Unit is set
     * up with a callback holding the view model.
     */
    public static final void showCameraControlPanel(ControlPanelViewModel focusedControl, Modifier modifier, Function0 isVisible, ContainerPlacement placement, Direction type, Composer composer, int changed) {
        modifier.getClass();
        isVisible.getClass();
        type.getClass();
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-353021913);
        // changed | 2 marks the view model's slot unchanged, since it is looked up rather than
        // compared; placement is compared by its ordinal.
        int flags = changed | 2;
        int flags2 = ((changed & 0x30) == 0 ? flags | (impl.changed(modifier) ? 32 : 16) : flags) | (impl.changedInstance(isVisible) ? 256 : 128)
                | (impl.changed(placement.ordinal()) ? 2048 : 1024);
        if (impl.shouldExecute((flags2 & 0x2493) != 9362, flags2 & 1)) {
            impl.startDefaults();
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
            } else {
                ViewModelStoreOwner owner = LocalStoreOwner.current(impl);
                if (owner == null) {
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ModelFactory factory = ComposeNodes.defaultFactory(owner, impl);
                ModelExtras extras = owner instanceof HasDefaultExtras ? ((HasDefaultExtras) owner).getDefaultViewModelCreationExtras() : EmptyModelExtras.INSTANCE;
                focusedControl = (ControlPanelViewModel) ViewModels.get(ClassReflection.FACTORY.kotlinClass(ControlPanelViewModel.class),
                        owner, factory, extras, impl);
            }
            // Clearing the first slot keeps the view model's bits out of the flags passed on.
            int contentFlags = flags2 & ~0xe;
            impl.endDefaults();
            // isVisible is read once per run and decides the container's visibility.
            boolean visible = (Boolean) isVisible.invoke();
            PanelContent panelContent = new PanelContent(2);
            panelContent.direction = type;
            panelContent.placement = placement;
            panelContent.viewModel = focusedControl;
            VarHandle.storeStoreFence();
            // contentFlags & 0x70 passes the modifier's slot unchanged (second slot in both),
            // 0x180 marks the direction static, 0x30000 marks the remembered content lambda
            // static, and defaults 24 (bits 3 and 4) leaves dragOffset and enabled to the
            // container's defaults.
            drawDraggableContainer(visible, modifier, type, null, false, ComposeUtils.rememberComposableLambda(-1351804435, panelContent, impl), impl, contentFlags & 0x70 | 0x30180, 24);
            boolean viewModelChanged = impl.changedInstance(focusedControl);
            Object effect = impl.rememberedValue();
            // The callback is rebuilt for a different view model instance, while the effect's key
            // stays Unit.
            if (viewModelChanged || effect == Composer.Companion.getEmpty()) {
                DisposableCallback callback = new DisposableCallback(12);
                effect = callback;
                callback.target = focusedControl;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(effect);
            }
            Function1 effectBlock = (Function1) effect;
            ThemeKt.disposableEffect(Unit.INSTANCE, null, effectBlock, impl, 6);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            PanelRestarter composerParamHelper = new PanelRestarter(1);
            composerParamHelper.viewModel = focusedControl;
            composerParamHelper.modifier = modifier;
            composerParamHelper.visible = isVisible;
            composerParamHelper.placement = placement;
            composerParamHelper.direction = type;
            composerParamHelper.changed = changed;
            VarHandle.storeStoreFence();
            scope.updateScope(composerParamHelper);
        }
    }

    /**
     * Draws a rounded checkbox for one permission with onClick as its toggle action: a check mark
     * when GRANTED, a warning icon when DENIED_WITH_NEVER_ASK and nothing for any other status.
     */
    public static final void showPermissionStatus(State status, Function0 onClick, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1381474487);
        int flags = changed | (impl.changed(status) ? 4 : 2) | (impl.changedInstance(onClick) ? 32 : 16);
        // Mask 0x13 checks the force bit and both slots; 18 (0x12) means both unchanged.
        if (impl.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            boolean granted;
            // granted drives both the toggle value and, negated, the toggleable's second argument.
            if (status.getValue() == PermissionStatus.GRANTED) {
                granted = true;
            } else {
                granted = false;
            }
            Modifier.Companion baseModifier = Modifier.Companion;
            // The box is sized 24, clipped and bordered with rounded corners of 6 and a border of
            // 2 in CHECKBOX_BORDER, filled with CHECKBOX_BACKGROUND, padded by 4 and tagged
            // "CheckBox" for tests.
            Modifier checkboxModifier3 = ModifierDecorations.testTag(ComposeUtils.padding(ModifierDecorations.background(BorderModifiers.border(ComposeWidgets.clip(SizeModifiers.size(baseModifier, 24.0F), MeasureModifiers.roundedCorner(6.0F)), 2.0F, ColorPalette.CHECKBOX_BORDER, MeasureModifiers.roundedCorner(6.0F)), ColorPalette.CHECKBOX_BACKGROUND, ModifierDecorations.DEFAULT_SHAPE), 4.0F), "CheckBox");
            Modifier checkboxModifier = LayoutModifiersKt.toggleable(checkboxModifier3, granted, !granted, onClick);
            BoxMeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap computeScope = impl.getCurrentCompositionLocalMap();
            Modifier layoutModifier = androidx.compose.ui.b.c(impl, checkboxModifier);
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
            // The status is read again for the switch; each case opens its own replace group key.
            PermissionStatus value = (PermissionStatus) status.getValue();
            switch (value) {
                case GRANTED: {
                    impl.startReplaceGroup(-297777887);
                    VectorIcon checkIcon = ComposeExtras.filledCheck;
                    if (checkIcon == null) {
                        // Builds and caches the check mark vector on first use
                        VectorBuilder builder = new VectorBuilder("Filled.Check", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        EmptyList emptyPath = VectorDefaults.EMPTY_PATH;
                        SolidColor solidColor = new SolidColor(ComposeColor.DEFAULT);
                        // The path starts at (9, 16.17), runs to (4.83, 12), moves by (-1.42,
                        // 1.41), goes to (9, 19) and then (21, 7), moves by (-1.41, -1.41) and
                        // closes, tracing the tick inside the 24 by 24 viewport.
                        ArrayList arrayList = new ArrayList<>(32);
                        arrayList.add(new MoveTo(9.0F, 16.17F));
                        arrayList.add(new LineTo(4.83F, 12.0F));
                        arrayList.add(new RelativeLineTo(-1.42F, 1.41F));
                        arrayList.add(new LineTo(9.0F, 19.0F));
                        arrayList.add(new LineTo(21.0F, 7.0F));
                        arrayList.add(new RelativeLineTo(-1.41F, -1.41F));
                        arrayList.add(PathClose.INSTANCE);
                        VectorBuilder.addPath(builder, arrayList, solidColor);
                        checkIcon = builder.build();
                        ComposeExtras.filledCheck = checkIcon;
                    }
                    String description = StringResources.get(impl, 2131886534);
                    BoxAlignment alignment = Alignment.Companion.getCenter();
                    IconView.draw(checkIcon, description, BoxScope.INSTANCE.align(baseModifier, alignment), ColorPalette.CHECK_TINT, impl, 0, 0);
                    impl.endReplaceGroup();
                    break;
                }
                case DENIED_WITH_NEVER_ASK:
                    impl.startReplaceGroup(-297768049);
                    IconView.draw(WarningIcons.icon(), StringResources.get(impl, 2131886353), null, ColorPalette.DENIED_TINT, impl, 0, 4);
                    impl.endReplaceGroup();
                    break;
                // Other statuses, such as NOT_ASKED, leave the box empty.
                default:
                    impl.startReplaceGroup(-640687747);
                    impl.endReplaceGroup();
                    break;
            }
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            ComposeLambda3 composeLambda3 = new ComposeLambda3(11);
            composeLambda3.first = status;
            composeLambda3.second = onClick;
            VarHandle.storeStoreFence();
            scope.updateScope(composeLambda3);
        }
    }

    /**
     * An animated container sliding in from its edge: its offset animates toward -1 or +1 while
     * visible and toward 0 (compact windows) or a fifth of the opposite sign (otherwise) while
     * hidden, and the content is composed only while the offset lies beyond 0.01 on the visible
     * side. defaults bit 8 fills in a remembered dragOffset and bit 16 sets enabled to false.
     */
    public static final void drawDraggableContainer(boolean isVisible, Modifier modifier, Direction edge, Function0 dragOffset, boolean enabled, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed, int defaults) {
        // A null modifier or edge fails here with NullPointerException.
        modifier.getClass();
        edge.getClass();
        Composer impl = (Composer) composer;
        impl.startRestartGroup(17068298);
        int flags;
        if ((changed & 6) == 0) {
            flags = (impl.changed(isVisible) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= impl.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= impl.changed(edge.ordinal()) ? 256 : 128;
        }
        int offsetDefault = defaults & 8;
        Function0 dragOffset2;
        if (offsetDefault != 0) {
            // An omitted dragOffset marks its slot static; the real default is filled in once the
            // body runs.
            flags |= 0xc00;
            dragOffset2 = dragOffset;
        } else if ((changed & 0xc00) == 0) {
            dragOffset2 = dragOffset;
            flags |= impl.changedInstance(dragOffset) ? 2048 : 1024;
        } else {
            dragOffset2 = dragOffset;
        }
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            flags |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            flags |= impl.changed(enabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            flags |= impl.changedInstance(content) ? 131072 : 65536;
        }
        if (impl.shouldExecute((0x12493 & flags) != 74898, flags & 1)) {
            EmptyMarker empty = Composer.Companion.getEmpty();
            // The default dragOffset is created once when its slot is empty and reused on every
            // later run.
            if (offsetDefault != 0) {
                Object remembered = impl.rememberedValue();
                if (remembered == empty) {
                    remembered = new Factory(23);
                    impl.updateRememberedValue(remembered);
                }
                dragOffset2 = (Function0) remembered;
            }
            // An omitted enabled is false.
            if (enabledDefault != 0) {
                enabled = false;
            }
            // isCompact from the local window info decides how far a hidden container moves.
            boolean isCompact = ((WindowSizeInfo) impl.consume(LocalWindowInfoKt.getLocalWindowInfo())).isCompact;
            int[] directionMap = DirectionSwitchMap.$SwitchMap$com$obrodex$android$camera$ui$component$Direction;
            float targetOffset;
            // The switch map turns the direction into 1, 2 or 3: the first two slide toward -1,
            // the third toward +1, and any other value throws.
            switch (directionMap[edge.ordinal()]) {
                case 1:
                case 2:
                    targetOffset = -1.0F;
                    break;
                case 3:
                    targetOffset = 1.0F;
                    break;
                default:
                    ThrowHelpers.noWhenBranchMatched();
                    return;
            }
            // Hidden targets: 0 on compact windows; elsewhere the sign flips and shrinks, so +1
            // becomes -0.2, and the animation crosses the 0.01 threshold before it arrives.
            if (!isVisible) {
                if (isCompact) {
                    targetOffset = 0.0F;
                } else {
                    targetOffset = 0.2F * -targetOffset;
                }
            }
            // Reading the animated state during composition reruns this scope as the animation
            // advances.
            State animatedOffset = androidx.compose.animation.core.b.b(targetOffset, null, "draggable-animated-container-offset", null, impl, 3072, 22);
            // A drag value of 0 or above, or any edge other than RIGHT_TO_LEFT, falls back to the
            // animated value.
            float currentOffset = ((Number) dragOffset2.invoke()).floatValue();
            // A live drag only overrides the animation for right-to-left containers
            if (!(currentOffset < 0.0F) || edge != Direction.RIGHT_TO_LEFT) {
                currentOffset = ((Number) animatedOffset.getValue()).floatValue();
            }
            // The labelled blocks act as an if: break hidden jumps to the empty replace group, a
            // plain break leaves the switch and composes the content, and break shown then skips
            // the empty group.
            shown: {
                hidden: {
                    switch (directionMap[edge.ordinal()]) {
                        case 1:
                        case 2:
                            if (currentOffset < -0.01F) {
                                break;
                            }
                            break hidden;
                        case 3:
                            if (currentOffset > 0.01F) {
                                break;
                            }
                            break hidden;
                        default:
                            ThrowHelpers.noWhenBranchMatched();
                            return;
                    }
                    impl.startReplaceGroup(1676852987);
                    // The graphics layer block is rebuilt when enabled's slot reports a change
                    // (16384), the offset differs, or the edge's slot reports a change (256).
                    boolean invalid = (0xe000 & flags) == 16384 | impl.changed(currentOffset) | (flags & 0x380) == 256;
                    Object layerBlock = impl.rememberedValue();
                    if (invalid || layerBlock == empty) {
                        DragOffsetLayer layer = new DragOffsetLayer();
                        layerBlock = layer;
                        layer.enabled = enabled;
                        layer.offset = currentOffset;
                        layer.direction = edge;
                        VarHandle.storeStoreFence();
                        impl.updateRememberedValue(layerBlock);
                    }
                    Function1 layerFunction = (Function1) layerBlock;
                    Modifier layerModifier = GraphicsLayerModifierKt.graphicsLayer(Modifier.Companion, layerFunction);
                    // The pointer handler is the DEFAULT instance, stored once and reused.
                    Object pointerHandler = impl.rememberedValue();
                    if (pointerHandler == empty) {
                        pointerHandler = ModifierPointerHandler.DEFAULT;
                        impl.updateRememberedValue(pointerHandler);
                    }
                    // The caller's modifier comes first, followed by the pointer input over the
                    // graphics layer.
                    Modifier containerModifier = modifier.then(PointerHandlerModifier.pointerInput(layerModifier, null, (PointerInputEventHandler) pointerHandler));
                    BoxMeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int compositeKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                    CompositionLocalMap computeScope = impl.getCurrentCompositionLocalMap();
                    Modifier layoutModifier = androidx.compose.ui.b.c(impl, containerModifier);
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
                    // flags >> 12 & 0x70 moves content's slot (bits 16 to 18) into the second slot
                    // of the content call, and 6 marks BoxScope static; a changed content, 131072,
                    // becomes 32.
                    Integer contentFlags = flags >> 12 & 0x70 | 6;
                    content.invoke(BoxScope.INSTANCE, impl, contentFlags);
                    impl.endNode();
                    impl.endReplaceGroup();
                    break shown;
                }
                impl.startReplaceGroup(1677434392);
                impl.endReplaceGroup();
            }
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restarter gets dragOffset2, the remembered default when one was filled in, along
            // with the original changed and defaults.
            DescriptorHolder contentSlot = new DescriptorHolder(0);
            contentSlot.visible = isVisible;
            contentSlot.modifier = modifier;
            contentSlot.direction = edge;
            contentSlot.offset = dragOffset2;
            contentSlot.enabled = enabled;
            contentSlot.content = content;
            contentSlot.changed = changed;
            contentSlot.defaults = defaults;
            VarHandle.storeStoreFence();
            scope.updateScope(contentSlot);
        }
    }



    /**
     * Shows a live-stream tally badge while the stream is active and the tally state is known:
     * on-air colour and label for OnAir or OnAirAndPreview, preview colour and label for any other
     * known state. The badge is at least 90 wide and 20 tall, with the tally colour drawn behind
     * centred 13.5 sp text padded by 10 on each side.
     */
    public static final void showLiveStreamBadge(Modifier modifier, LiveStreamViewModel streamViewModel, Composer composer, int changed, int defaults) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(2015480199);
        int modifierDefault = defaults & 1;
        int flags;
        Modifier modifier2;
        if (modifierDefault != 0) {
            flags = changed | 6;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            flags = changed | (impl.changed(modifier) ? 4 : 2);
        }
        // 0x10 marks the view model's slot unchanged; it is looked up from the store owner rather
        // than compared.
        int flags2 = flags | 0x10;
        LiveStreamViewModel viewModel;
        if (impl.shouldExecute((flags2 & 0x13) != 18, flags2 & 1)) {
            impl.startDefaults();
            Modifier.Companion baseModifier = Modifier.Companion;
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                viewModel = streamViewModel;
            } else {
                // An omitted modifier becomes Modifier.Companion, and the view model comes from
                // the local ViewModelStoreOwner; a missing owner throws IllegalStateException.
                if (modifierDefault != 0) {
                    modifier2 = baseModifier;
                }
                ViewModelStoreOwner owner = LocalStoreOwner.current(impl);
                if (owner == null) {
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ModelFactory factory = ComposeNodes.defaultFactory(owner, impl);
                ModelExtras extras = owner instanceof HasDefaultExtras ? ((HasDefaultExtras) owner).getDefaultViewModelCreationExtras() : EmptyModelExtras.INSTANCE;
                viewModel = (LiveStreamViewModel) ViewModels.get(ClassReflection.FACTORY.kotlinClass(LiveStreamViewModel.class),
                        owner, factory, extras, impl);
            }
            impl.endDefaults();
            State liveStreamState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) viewModel.liveStreamState, null, impl, 0, 1);
            State tallyState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) viewModel.tallyState, null, impl, 0, 1);
            int onAir;
            // onAir is 1 for OnAir and OnAirAndPreview and 0 for every other tally state.
            if ((LiveStreamSessionTallyState) tallyState.getValue() != LiveStreamSessionTallyState.OnAir
                    && (LiveStreamSessionTallyState) tallyState.getValue() != LiveStreamSessionTallyState.OnAirAndPreview) {
                onAir = 0;
            } else {
                onAir = 1;
            }
            // Unknown tally hides the badge even while the stream is active.
            if (((LiveStreamState) liveStreamState.getValue()).isActive()
                    && (LiveStreamSessionTallyState) tallyState.getValue() != LiveStreamSessionTallyState.Unknown) {
                impl.startReplaceGroup(-471744013);
                long color;
                if (onAir != 0) {
                    color = ColorPalette.TALLY_ON_AIR;
                } else {
                    color = ColorPalette.TALLY_PREVIEW;
                }
                // widthIn sets only a minimum of 90, so longer labels widen the badge.
                Modifier modifier22 = SizeModifiers.height(SizeModifiers.widthIn(modifier2, 90.0F, 0.0F, 2), 20.0F);
                boolean colorChanged = impl.changed(color);
                Object background = impl.rememberedValue();
                // The background drawer is rebuilt only when the tally colour changes.
                if (colorChanged || background == Composer.Companion.getEmpty()) {
                    TallyBackground tallyBackground = new TallyBackground(1);
                    background = tallyBackground;
                    tallyBackground.color = color;
                    VarHandle.storeStoreFence();
                    impl.updateRememberedValue(background);
                }
                Modifier modifier222 = ComposeUtils.drawBehind(modifier22, (Function1) background);
                BoxMeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int compositeKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                CompositionLocalMap computeScope = impl.getCurrentCompositionLocalMap();
                Modifier layoutModifier = androidx.compose.ui.b.c(impl, modifier222);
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
                // The label follows onAir, like the colour.
                int label = onAir != 0 ? 2131886903 : 2131886965;
                long fontSize = TextUnitKt.getSp(13.5);
                TextWeight weight = TextWeight.EMPHASIS;
                ComposeWidgets.text(label, fontSize, ComposeUtils.paddingSymmetric(baseModifier, 10.0F, 0.0F, 2), weight, 0L, 0, 0, 0, 0, 0L, null, null, impl, 3504, 4080);
                impl.endNode();
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-471152037);
                impl.endReplaceGroup();
            }
        } else {
            impl.skipToGroupEnd();
            viewModel = streamViewModel;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            BadgeRestarter composerParamHelper = new BadgeRestarter(6);
            // The restarter keeps modifier2, which is Modifier.Companion for an omitted modifier,
            // and the defaults bits.
            composerParamHelper.modifier = modifier2;
            composerParamHelper.viewModel = viewModel;
            composerParamHelper.defaults = defaults;
            VarHandle.storeStoreFence();
            scope.updateScope(composerParamHelper);
        }
    }

    /**
     * Root of the permission screen: when defaults run, PermissionsViewModel comes from the local
     * ViewModelStoreOwner; its permission status is collected, a PermissionsEffect holding the
     * activity and the view model is set up, and a full-width surface in the theme's background
     * colour hosts content that gets both callbacks, canRequest, the status state, the view model
     * and the activity.
     */
    public static final void requestCameraPermission(Function0 onPermissionGranted, Function1 onCameraAccess, boolean canRequest, PermissionsViewModel viewModel, Composer composer, int changed) {
        onPermissionGranted.getClass();
        onCameraAccess.getClass();
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1840212541);
        // 0x400 marks the view model's slot unchanged, since it is looked up rather than compared.
        int flags = (impl.changedInstance(onPermissionGranted) ? 4 : 2) | changed | (impl.changedInstance(onCameraAccess) ? 32 : 16) | (impl.changed(canRequest) ? 256 : 128) | 0x400;
        if (impl.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            impl.startDefaults();
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
            } else {
                ViewModelStoreOwner owner = LocalStoreOwner.current(impl);
                if (owner == null) {
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ModelFactory factory = ComposeNodes.defaultFactory(owner, impl);
                ModelExtras extras = owner instanceof HasDefaultExtras ? ((HasDefaultExtras) owner).getDefaultViewModelCreationExtras() : EmptyModelExtras.INSTANCE;
                viewModel = (PermissionsViewModel) ViewModels.get(ClassReflection.FACTORY.kotlinClass(PermissionsViewModel.class),
                        owner, factory, extras, impl);
            }
            impl.endDefaults();
            State permissionStatus = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) viewModel.permissionStatus, null, impl, 0, 1);
            Activity activity = (Activity) impl.consume(LocalActivityHolder.LOCAL);
            // The effect object is rebuilt when the activity or the view model instance changes.
            boolean invalid = impl.changedInstance(activity) | impl.changedInstance(viewModel);
            Object effect = impl.rememberedValue();
            if (invalid || effect == Composer.Companion.getEmpty()) {
                PermissionsEffect permissionsEffect = new PermissionsEffect();
                effect = permissionsEffect;
                permissionsEffect.activity = activity;
                permissionsEffect.viewModel = viewModel;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(effect);
            }
            ThemeKt.effect(null, (Function1) effect, impl, 6);
            Modifier surfaceModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            long backgroundColor = ((ThemeColors) impl.consume(LocalThemeColors.LOCAL)).background;
            PermissionContent permissionContent = new PermissionContent(0);
            permissionContent.canRequest = canRequest;
            permissionContent.onCameraAccess = onCameraAccess;
            permissionContent.status = permissionStatus;
            permissionContent.viewModel = viewModel;
            permissionContent.activity = activity;
            permissionContent.onGranted = onPermissionGranted;
            VarHandle.storeStoreFence();
            // The content lambda is remembered under a fixed key and captures the values set on
            // permissionContent just before.
            ComposeHelpers.surface(surfaceModifier, null, backgroundColor, 0L, ComposeUtils.rememberComposableLambda(-420173561, permissionContent, impl), impl, 1572870);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            PermissionRestarter restarter = new PermissionRestarter();
            restarter.onGranted = onPermissionGranted;
            restarter.onCameraAccess = onCameraAccess;
            restarter.canRequest = canRequest;
            restarter.viewModel = viewModel;
            VarHandle.storeStoreFence();
            scope.updateScope(restarter);
        }
    }
    /**
     * Returns the View that NodeViews.requireView gives for the node's layout node; a node that is
     * not attached fails with IllegalStateException first.
     */
    public static final View requireBoundView(ModifierNodeRef nodeRef) {
        if (!((ModifierNodeBase) nodeRef).node.attached) {
            ArgumentChecks.throwIllegalState("Cannot get View because the Modifier node is not currently attached.");
        }
        return (View) NodeViews.requireView(ComposeNodes.requireLayoutNode(nodeRef));
    }
}
