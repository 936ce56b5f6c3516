/*
 * Draws an accessories settings screen in Jetpack Compose, and also holds small helpers for
 * booleans, pointer velocity samples and durations. drawAccessoriesScreen resolves its view model,
 * turns its flows into Compose state, and lays out a column containing a pager, a row of page
 * indicator dots and one dropdown editor. The editor shown depends on the pager's current page.
 * updateTimeline feeds a pointer change and its historical positions into a pair of x and y sample
 * trackers, clearing them on release or after a pause. formatDuration renders milliseconds as a
 * clock string, and composableLambda forwards to ComposeUtils.rememberLambda.
 */
package unnamed;



import kotlin.jvm.internal.Reflection;
import com.obrodex.android.settings.ui.category.accessories.AccessoriesPanelViewModel;
import com.obrodex.android.utils.entity.DemandButtonParameter;
import com.obrodex.android.utils.entity.DemandDialParameter;
import com.obrodex.android.utils.entity.ZoomRockerDirection;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.EmptyList;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public abstract class ComposeUtil {

    /**
     * Composable body that resolves the view model, opens a column, and fills it with the pager
     * box, the indicator row, the page-dependent dropdown and a bottom spacer; when the composer
     * allows skipping it emits nothing and only re-registers its restart scope.
     */
    public static final void drawAccessoriesScreen(AccessoriesPanelViewModel viewModel, Composer composer, int changed) {
        // Passed as the last argument to every Objects2.withColor call below, for both the pager
        // box and the indicator dots.
        Color2 defaultColor = Objects2.DEFAULT_COLOR;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1685321869);
        // Because 2 is OR'd in, (dirty & 3) != 2 is true exactly when bit 0 of changed is set, so
        // that bit alone decides the second argument to shouldExecute.
        int dirty = changed | 2;
        AccessoriesPanelViewModel resolvedViewModel;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            composerImpl.startDefaults();
            // The caller's view model is kept only when bit 0 of changed is set and the defaults
            // are still valid; otherwise a fresh one is obtained from the current
            // ViewModelStoreOwner.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = ViewModelOwners.current(composerImpl);
                // Without an owner there is no store to create the view model in, so the method
                // reports the error and returns before drawing anything.
                if (owner == null) {
                    ThrowHelpers.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProviderFactory factory = ViewModelFactories.defaultFactory(owner, composerImpl);
                // Owners that supply their own default creation extras pass them on; every other
                // owner gets CreationExtrasDefaults.EMPTY.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtrasDefaults.EMPTY;
                resolvedViewModel = (AccessoriesPanelViewModel) Checks.createViewModel(Reflection.getOrCreateKotlinClass(AccessoriesPanelViewModel.class),
                        owner, factory, extras, composerImpl);
            }
            // Closes the defaults block opened by startDefaults; all content below uses
            // resolvedViewModel, whichever branch produced it.
            composerImpl.endDefaults();
            Flow enabledFlow = resolvedViewModel.lensStatusFlow;
            Flow firstButtonFlow = resolvedViewModel.firstButtonParameterFlow;
            // enabledState is read through unboxBoolean for each header text and is also captured
            // by the enabled providers of the dropdowns.
            MutableState enabledState = androidx.compose.runtime.h.b(enabledFlow, composerImpl, 0);
            MutableState zoomRockerState = androidx.compose.runtime.h.b(resolvedViewModel.zoomRockerDirectionFlow, composerImpl, 0);
            // On first composition rememberedValue returns Composer.Companion.getEmpty(); the
            // lambda is then created once and stored, so later recompositions get the same
            // instance back from the slot.
            Object pageCount = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (pageCount == empty) {
                pageCount = new ScrollStateLambda(7);
                composerImpl.updateRememberedValue(pageCount);
            }
            androidx.compose.foundation.pager.d pagerState = DefaultLayoutState.rememberScrollMeasurer(0, (Function0) pageCount, composerImpl, 384, 3);
            // currentPage on this holder decides which dot is highlighted and which dropdown
            // editor is drawn.
            PagerStateHolder pageHolder = pagerState.d;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Start of the outer column node: the modifier fills the whole size, and the measure
            // policy stacks children from the top with top-center alignment.
            Modifier fillSize = LayoutModifiersKt.fillSize(modifierCompanion, 1.0F);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), AlignmentDefaults.TOP_CENTER, composerImpl, 0);
            int compositeHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, fillSize);
            ComposeUiNodes.COMPANION.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Node emission pattern used three times here: a node is created only while the
            // composer is inserting, and an existing node is reused otherwise; then the measure
            // policy, composition locals, composite key hash and modifier are written to it in
            // that order.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.updateSlot(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.updateSlot(composerImpl, setLocalMap, localMap);
            Integer hashValue = compositeHash;
            Function2 setCompositeHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.updateSlot(composerImpl, setCompositeHash, hashValue);
            UnaryFunction nodeUpdate = androidx.compose.ui.node.d.g;
            ComposeHelpers.setNodeUpdate(composerImpl, nodeUpdate);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.updateSlot(composerImpl, setModifier, columnModifier);
            // Pager box modifier chain: 16 of padding, full width, a fixed height of 240, then
            // Modifiers.withInsets with 8 and a ColorPalette.TEXT color.
            Modifier pagerBox = Objects2.withColor(Modifiers.withInsets(LayoutModifiersKt.height(LayoutModifiersKt.fillWidth(ComposeUtils.padding(modifierCompanion, 16.0F), 1.0F), 240.0F), Spacing.dp(8.0F)), ColorPalette.TEXT, defaultColor);
            // Box children are aligned top-start; the false argument is passed unchanged to
            // maybeCachedBoxMeasurePolicy.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, pagerBox);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.updateSlot(composerImpl, setMeasurePolicy, boxPolicy);
            ComposeHelpers.updateSlot(composerImpl, setLocalMap, localMap2);
            CommonUtils.updateCompositeHash(compositeHash2, composerImpl, setCompositeHash, composerImpl, nodeUpdate);
            ComposeHelpers.updateSlot(composerImpl, setModifier, boxModifier);
            Modifier pagerModifier = LayoutModifiersKt.fillSize(modifierCompanion, 1.0F);
            // The page content lambda captures zoomRockerState. The store-store fence keeps the
            // field write ordered before the lambda is published to the remembered lambda and the
            // pager.
            PagerContentLambda pageContent = new PagerContentLambda(1);
            pageContent.state = zoomRockerState;
            VarHandle.storeStoreFence();
            PagerLayouts.PagerView(pagerState, pagerModifier, null, null, 0, null, null, false, null, null, null, null, ComposeUtils.rememberLambda(1630977686, pageContent, composerImpl), composerImpl, 48,
                    16380);
            // Indicator row: 20 high, full width, aligned center-start, with a bottom padding of
            // 8.
            Modifier indicatorRow = LayoutModifiersKt.fillWidth(LayoutModifiersKt.height(modifierCompanion, 20.0F), 1.0F);
            Alignment centerStart = AlignmentDefaults.CENTER_START;
            Modifier indicatorModifier = ComposeUtils.paddingEdgesDefaults(ModifierFactory.INSTANCE.align(indicatorRow, centerStart), 0.0F, 0.0F, 0.0F, 8.0F, 7);
            RowMeasurePolicy rowPolicy = PairMemo.rememberPair(MediaCodecUtils.ROW_ARRANGEMENT, AlignmentDefaults.BOTTOM_START, composerImpl, 6);
            int compositeHash3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, indicatorModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.updateSlot(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeHelpers.updateSlot(composerImpl, setLocalMap, localMap3);
            CommonUtils.updateCompositeHash(compositeHash3, composerImpl, setCompositeHash, composerImpl, nodeUpdate);
            ComposeHelpers.updateSlot(composerImpl, setModifier, rowModifier);
            composerImpl.startReplaceGroup(293341102);
            // One indicator dot per pager page; the current page is highlighted.
            for (int page = 0; page < 6; page++) {
                // Example: with current page 3, the fourth dot (page index 3) gets SELECTED_COLOR
                // and the other five get UNSELECTED_COLOR. Each dot is a fixed 6-sized spacer with
                // 2 of padding and Spacing.CIRCLE insets.
                long dotColor = pageHolder.currentPage.getIntValue() == page ? Colors.SELECTED_COLOR : Colors.UNSELECTED_COLOR;
                LayoutHelper.spacer(LayoutModifiersKt.requiredSize(Objects2.withColor(Modifiers.withInsets(ComposeUtils.padding(modifierCompanion, 2.0F), Spacing.CIRCLE), dotColor, defaultColor), 6.0F), composerImpl, 0);
            }
            CommonUtils.writeBooleans(composerImpl, false, true, true);
            // Page 0 shows the zoom rocker editor, page 1 the dial editor, and every other page a
            // button editor.
            int currentPage = pageHolder.currentPage.getIntValue();
            if (currentPage != 0) {
                if (currentPage != 1) {
                    composerImpl.startReplaceGroup(238844418);
                    int page = pageHolder.currentPage.getIntValue();
                    // Maps the page onto a button slot; for example page 3 gives buttonIndex 1,
                    // which selects secondButtonParameterFlow.
                    int buttonIndex = page - 2;
                    MutableState parameterState;
                    // Each flow is collected inside its own replace group, so moving between pages
                    // swaps the slot contents instead of reusing another flow's state. Any
                    // buttonIndex other than 1, 2 or 3 reads firstButtonFlow.
                    if (buttonIndex != 0) {
                        if (buttonIndex != 1) {
                            if (buttonIndex != 2) {
                                if (buttonIndex != 3) {
                                    composerImpl.startReplaceGroup(1531739309);
                                    parameterState = androidx.compose.runtime.h.b(firstButtonFlow, composerImpl, 0);
                                    composerImpl.endReplaceGroup();
                                } else {
                                    composerImpl.startReplaceGroup(1531736877);
                                    parameterState = androidx.compose.runtime.h.b(resolvedViewModel.fourthButtonParameterFlow, composerImpl, 0);
                                    composerImpl.endReplaceGroup();
                                }
                            } else {
                                composerImpl.startReplaceGroup(1531734541);
                                parameterState = androidx.compose.runtime.h.b(resolvedViewModel.thirdButtonParameterFlow, composerImpl, 0);
                                composerImpl.endReplaceGroup();
                            }
                        } else {
                            composerImpl.startReplaceGroup(1531732205);
                            parameterState = androidx.compose.runtime.h.b(resolvedViewModel.secondButtonParameterFlow, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.startReplaceGroup(1531729869);
                        parameterState = androidx.compose.runtime.h.b(firstButtonFlow, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    }
                    // The header string resource is formatted with page - 1, so page 2 is labelled
                    // with 1 and page 5 with 4. The text's enabled flag comes from enabledState.
                    TextComposables.drawText(ComposeUtils.paddingEdgesDefaults(modifierCompanion, 16.0F, 8.0F, 0.0F, 8.0F, 4), ComposeUiUtils.getStringFormatted(2131886248, new Object[]{page - 1}, composerImpl), unboxBoolean(enabledState), composerImpl,
                            6, 0);
                    Modifier dropdownModifier = TextStyleFactory.warningModifier;
                    EnumEntryList entries = DemandButtonParameter.getEntries();
                    ComposeTextLabel label = new ComposeTextLabel(18);
                    // The selected-value provider is rebuilt only when a different state object is
                    // passed here, for example after switching to another button's flow.
                    boolean parameterChanged = composerImpl.changed(parameterState);
                    Object selectedValue = composerImpl.rememberedValue();
                    if (parameterChanged || selectedValue == empty) {
                        ParamLambda paramLambda = new ParamLambda(18);
                        selectedValue = paramLambda;
                        paramLambda.state = parameterState;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(selectedValue);
                    }
                    Function2 selectedProvider = (Function2) selectedValue;
                    // The bitwise | makes both changed checks run on every pass, so the composer's
                    // slot reads stay aligned. A new callback is built whenever the view model
                    // instance or the button index changes, so a selection is never sent to a
                    // stale button slot.
                    boolean selectionChanged = composerImpl.changedInstance(resolvedViewModel) | composerImpl.changed(buttonIndex);
                    Object onSelect = composerImpl.rememberedValue();
                    if (selectionChanged || onSelect == empty) {
                        ItemLambda itemLambda = new ItemLambda(8);
                        onSelect = itemLambda;
                        itemLambda.viewModel = resolvedViewModel;
                        itemLambda.index = buttonIndex;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(onSelect);
                    }
                    Function2 selectCallback = (Function2) onSelect;
                    // The enabled provider is rebuilt only when enabledState changes identity;
                    // otherwise the remembered one is reused.
                    boolean enabledChanged = composerImpl.changed(enabledState);
                    Object enabledValue = composerImpl.rememberedValue();
                    if (enabledChanged || enabledValue == empty) {
                        ParamLambda paramLambda = new ParamLambda(19);
                        enabledValue = paramLambda;
                        paramLambda.state = enabledState;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(enabledValue);
                    }
                    // Same dropdown call in all three branches; only the entry list, the label and
                    // the three remembered functions differ.
                    JsonFactory.drawDropdown(dropdownModifier, entries, label, selectedProvider, selectCallback, (Function2) enabledValue, null, null, composerImpl, 6, 192);
                    composerImpl.endReplaceGroup();
                } else {
                    // Page 1: dial editor fed by dialParameterFlow and DemandDialParameter
                    // entries. Its select callback depends only on the view model, because there
                    // is just one dial.
                    composerImpl.startReplaceGroup(237946751);
                    MutableState dialState = androidx.compose.runtime.h.b(resolvedViewModel.dialParameterFlow, composerImpl, 0);
                    TextComposables.drawText(ComposeUtils.paddingEdgesDefaults(modifierCompanion, 16.0F, 8.0F, 0.0F, 8.0F, 4), ComposeUiUtils.getStringResource(composerImpl, 2131886360), unboxBoolean(enabledState), composerImpl, 6, 0);
                    Modifier dropdownModifier = TextStyleFactory.warningModifier;
                    EnumEntryList entries = DemandDialParameter.getEntries();
                    ComposeTextLabel label = new ComposeTextLabel(17);
                    boolean dialChanged = composerImpl.changed(dialState);
                    Object selectedValue = composerImpl.rememberedValue();
                    if (dialChanged || selectedValue == empty) {
                        ParamLambda paramLambda = new ParamLambda(16);
                        selectedValue = paramLambda;
                        paramLambda.state = dialState;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(selectedValue);
                    }
                    Function2 selectedProvider = (Function2) selectedValue;
                    boolean viewModelChanged = composerImpl.changedInstance(resolvedViewModel);
                    Object onSelect = composerImpl.rememberedValue();
                    if (viewModelChanged || onSelect == empty) {
                        AccessoriesActionLambda actionLambda = new AccessoriesActionLambda(11);
                        onSelect = actionLambda;
                        actionLambda.viewModel = resolvedViewModel;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(onSelect);
                    }
                    Function2 selectCallback = (Function2) onSelect;
                    boolean enabledChanged = composerImpl.changed(enabledState);
                    Object enabledValue = composerImpl.rememberedValue();
                    if (enabledChanged || enabledValue == empty) {
                        ParamLambda paramLambda = new ParamLambda(17);
                        enabledValue = paramLambda;
                        paramLambda.state = enabledState;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(enabledValue);
                    }
                    JsonFactory.drawDropdown(dropdownModifier, entries, label, selectedProvider, selectCallback, (Function2) enabledValue, null, null, composerImpl, 6, 192);
                    composerImpl.endReplaceGroup();
                }
            } else {
                // Page 0: zoom rocker editor. It reuses zoomRockerState, which the pager content
                // lambda also holds.
                composerImpl.startReplaceGroup(237139852);
                TextComposables.drawText(ComposeUtils.paddingEdgesDefaults(modifierCompanion, 16.0F, 8.0F, 0.0F, 8.0F, 4), ComposeUiUtils.getStringResource(composerImpl, 2131887297), unboxBoolean(enabledState), composerImpl, 6, 0);
                Modifier dropdownModifier = TextStyleFactory.warningModifier;
                EnumEntryList entries = ZoomRockerDirection.getEntries();
                ComposeTextLabel label = new ComposeTextLabel(19);
                boolean zoomChanged = composerImpl.changed(zoomRockerState);
                Object selectedValue = composerImpl.rememberedValue();
                if (zoomChanged || selectedValue == empty) {
                    ParamLambda paramLambda = new ParamLambda(20);
                    selectedValue = paramLambda;
                    paramLambda.state = zoomRockerState;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(selectedValue);
                }
                Function2 selectedProvider = (Function2) selectedValue;
                boolean viewModelChanged = composerImpl.changedInstance(resolvedViewModel);
                Object onSelect = composerImpl.rememberedValue();
                if (viewModelChanged || onSelect == empty) {
                    AccessoriesActionLambda actionLambda = new AccessoriesActionLambda(13);
                    onSelect = actionLambda;
                    actionLambda.viewModel = resolvedViewModel;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(onSelect);
                }
                Function2 selectCallback = (Function2) onSelect;
                boolean enabledChanged = composerImpl.changed(enabledState);
                Object enabledValue = composerImpl.rememberedValue();
                if (enabledChanged || enabledValue == empty) {
                    ParamLambda paramLambda = new ParamLambda(15);
                    enabledValue = paramLambda;
                    paramLambda.state = enabledState;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(enabledValue);
                }
                JsonFactory.drawDropdown(dropdownModifier, entries, label, selectedProvider, selectCallback, (Function2) enabledValue, null, null, composerImpl, 6, 192);
                composerImpl.endReplaceGroup();
            }
            // A 16-high spacer closes the column's content before its node is ended.
            GraphicsUtils.emitNodeLayout(composerImpl, LayoutModifiersKt.height(modifierCompanion, 16.0F));
            composerImpl.endNode();
        } else {
            // Skipped pass: nothing is emitted, and the view model passed in is kept for the
            // restart lambda below.
            composerImpl.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        // endRestartGroup returns a scope only when this composition read state that can
        // invalidate it. The restart lambda captures the resolved view model, so a recomposition
        // restart reuses it instead of resolving it again.
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            AccessoriesActionLambda actionLambda = new AccessoriesActionLambda(12);
            actionLambda.viewModel = resolvedViewModel;
            VarHandle.storeStoreFence();
            scopeUpdater.updateScope(actionLambda);
        }
    }

    /**
     * The cast-then-unbox throws a NullPointerException if the state holds null, and a
     * ClassCastException if it holds something other than a Boolean.
     */
    public static final boolean unboxBoolean(MutableState mutableState) {
        return (Boolean) mutableState.getValue();
    }

    /**
     * Same as updateTimeline with a zero offset.
     */
    public static final void resetState(VelocityTrackerHolder velocityTrackerHolder, PointerInputChangeData pointerInputChangeData) {
        updateTimeline(velocityTrackerHolder, pointerInputChangeData, 0L);
    }

    /**
     * Adds each historical position and then the current position to the tracker pair, each
     * shifted by offset through DimensionPair.scaleOffset. This keeps the samples in time order,
     * with the current uptime last.
     */
    public static final void updateTimeline(VelocityTrackerHolder velocityTracker, PointerInputChangeData change, long offset) {
        TrackerPair trackerPair = velocityTracker.trackers;
        trackerPair.getClass();
        TrackerSamples yTracker = trackerPair.yTracker;
        TrackerSamples xTracker = trackerPair.xTracker;
        // When this check is true, both sample arrays are cleared and their write indexes reset
        // before anything is added, so a new gesture never mixes with old samples.
        boolean reset = ComposeHelpers.isReleasedNotHeld(change);
        long uptime = change.uptimeMillis;
        if (reset) {
            ArrayUtils.fill(xTracker.samples, null);
            xTracker.index = 0;
            ArrayUtils.fill(yTracker.samples, null);
            yTracker.index = 0;
            trackerPair.previousUptime = 0L;
        }
        if (!ComposeHelpers.isHeldOnly(change)) {
            List historical = change.historical;
            // A null history counts as empty, so only the current position is added.
            if (historical == null) {
                historical = EmptyList.INSTANCE;
            }
            int size = historical.size();
            for (int i = 0; i < size; i++) {
                PositionSample positionSample = (PositionSample) historical.get(i);
                trackerPair.addSample(positionSample.time, DimensionPair.scaleOffset(positionSample.position, offset));
            }
            trackerPair.addSample(uptime, DimensionPair.scaleOffset(change.historicalOffset, offset));
        }
        // A long pause before release makes the collected samples stale.
        if (ComposeHelpers.isHeldOnly(change) && uptime - trackerPair.previousUptime > 40L) {
            ArrayUtils.fill(xTracker.samples, null);
            xTracker.index = 0;
            ArrayUtils.fill(yTracker.samples, null);
            yTracker.index = 0;
            trackerPair.previousUptime = 0L;
        }
        // Stored last so the next call measures its gap from this change, including after a reset
        // has set the field to 0.
        trackerPair.previousUptime = uptime;
    }

    /**
     * Hours are taken modulo 24, so whole days are dropped: 90,000,000 ms (25 h) prints "1:00:00".
     * For example, 3,725,000 ms gives 1 h, 2 min, 5 s and prints "1:02:05", while 125,000 ms has
     * no hours and prints "02:05". Formatting uses the default locale.
     */
    public static final String formatDuration(long j) {
        long j2 = (j / 3600000) % 24;
        long j3 = (j / 60000) % 60;
        long j4 = (j / 1000) % 60;
        return j2 > 0 ? String.format("%d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(j2), Long.valueOf(j3), Long.valueOf(j4)}, 3)) : String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(j3), Long.valueOf(j4)}, 2));
    }

    /**
     * Thin forwarder that passes the key, block and composer unchanged to
     * ComposeUtils.rememberLambda.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposeUtils.rememberLambda(key, block, composer);
    }
}
