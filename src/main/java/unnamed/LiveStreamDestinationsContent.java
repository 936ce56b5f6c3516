/*
 * Composable content for a live-stream destination list, invoked with a modifier-scope object, a
 * Composer and change flags. Each run reads the MutableState fields and the view model, emits one
 * scrollable column node whose graphics layer follows an animated integer, and fills it with
 * either a status text when the destination list is empty or a header row plus one row per
 * destination. switchId 0 renders RouterDestinationItem entries with ConnectionStatusRow; every
 * other id renders RouterInfo entries with OptionRow. All fields must be assigned before the first
 * invocation.
 */
package unnamed;

import androidx.compose.foundation.layout.IntrinsicSize;

import com.obrodex.android.remote.livestream.LiveStreamRouterDestination.State;
import com.obrodex.android.settings.ui.category.livestream.LiveStreamViewModel;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LiveStreamDestinationsContent implements Function3 {
    public ProgressHolder animationProgress;
    public MutableState isConnecting;
    /**
     * Receives both the header action and each row's click lambda; those remembered lambdas are
     * rebuilt whenever this instance changes.
     */
    public LiveStreamViewModel destinationCallback;
    public MutableState destinations;
    public MutableState isLive;
    public MutableState selectedDestination;
    public final int switchId;

    public LiveStreamDestinationsContent(int switchId) {
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.switchId) {
            case 0: {
                ProgressHolder progressHolder = this.animationProgress;
                MutableState isConnecting = this.isConnecting;
                LiveStreamViewModel liveStreamViewModel = this.destinationCallback;
                MutableState destinations = this.destinations;
                MutableState isLive = this.isLive;
                MutableState selectedDestination = this.selectedDestination;
                ModifierFunction modifierFunction = (ModifierFunction) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                modifierFunction.getClass();
                // Only bits 0 and 4 of the flags matter here: when the masked value is exactly 16,
                // as for 16 or 48, shouldRender is false, while 0, 1 or 17 give true.
                // shouldExecute receives this together with bit 0, and when it returns false the
                // whole body is replaced by skipToGroupEnd.
                boolean shouldRender = (intValue & 17) != 16;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(intValue & 1, shouldRender)) {
                    int roundToInt;
                    // Target for the animation: 60 while connecting. Otherwise a progress p in
                    // 0..1 maps to round(p * 60), so 0.5 gives 30; p above 1 adds 10 per unit
                    // beyond 1 on top of 60, so 1.5 gives 65; negative or NaN progress gives 0
                    // because both range tests fail.
                    if (((Boolean) isConnecting.getValue()).booleanValue()) {
                        roundToInt = 60;
                    } else {
                        float progress = progressHolder.getProgress();
                        if (0.0f <= progress && progress <= 1.0f) {
                            roundToInt = ComposeUtils.roundToIntFloat(progressHolder.getProgress() * 60.0f);
                        } else if (progressHolder.getProgress() > 1.0f) {
                            roundToInt = ComposeUtils.roundToIntFloat(((progressHolder.getProgress() - 1.0f) * 10.0f) + 60.0f);
                        } else {
                            roundToInt = 0;
                        }
                    }
                    // The rounded target goes to the animation helper with the composer, and the
                    // object it returns is what the remembered layer lambda below captures.
                    ValueProvider2 animatedValue = androidx.compose.animation.core.b.c(composerImpl, roundToInt);
                    ScrollOffsetConverter rememberScrollableState = ComposeUiHelpers.rememberScrollableState(composerImpl);
                    // The lambda is rebuilt only when the animated value object changes or the
                    // slot holds Composer.Companion.getEmpty(), which marks that nothing is remembered
                    // yet. Otherwise the stored lambda is reused.
                    boolean changed = composerImpl.changed(animatedValue);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // PropertySetterLambda(29) keeps the animated value in its state field and
                        // becomes the graphicsLayer block.
                        PropertySetterLambda propertySetterLambda = new PropertySetterLambda(29);
                        rememberedValue = propertySetterLambda;
                        propertySetterLambda.state = animatedValue;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    // Modifier chain in order: graphics layer, minimum intrinsic width, vertical
                    // scrolling tied to the remembered scroll state, then the divider modifier
                    // through composed.
                    Modifier composed = ComposeUiHelpers.applyVerticalScrollModifier(Mp3Tables.intrinsicWidth(GraphicsLayerModifierKt.graphicsLayer(Modifier.Companion, (Function1) rememberedValue), IntrinsicSize.Min), rememberScrollableState).composed(TextStyleFactory.dividerModifier);
                    // Children stack from the top and align to the start edge.
                    ColumnMeasurePolicy measurePolicy = SystemMode.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), AlignmentHelper.Start, composerImpl, 0);
                    // The key hash, the current locals and the materialized modifier are computed
                    // before the node is opened, and the updateSlot calls below write them into
                    // it.
                    int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, composed);
                    EmptyNodeHolder.EMPTY_NODE.getClass();
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    // A node is created only while the composer is inserting; on recomposition the
                    // existing node is reused, and the slot updates below apply in both cases. The
                    // node stays open until endGroup(true), so the text or rows emitted in between
                    // become its children.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer keyHash = compositeKeyHash;
                    ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                    ComposeHelpers.setNodeUpdate(composerImpl, androidx.compose.ui.node.d.g);
                    ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
                    // An empty list shows a single full-width text whose resource depends on
                    // isConnecting, at 14 sp with a 22 sp line height and padding of 20, 94, 20
                    // and 85.
                    if (((List) destinations.getValue()).isEmpty()) {
                        // The empty and non-empty bodies sit in replaceable groups with different
                        // keys, so switching between them replaces one group with the other.
                        composerImpl.startReplaceableGroup(-792455441);
                        int textRes = ((Boolean) isConnecting.getValue()).booleanValue() ? 2131886609 : 2131887287;
                        long fontSize = TextUnitKt.getSp(14);
                        long lineHeight = TextUnitKt.getSp(22);
                        long color = ColorPalette.Unspecified;
                        Mp3Tables.Text(textRes, fontSize, ComposeUtils.paddingEdges(LayoutModifiersKt.fillWidth(Modifier.Companion, 1.0f), 20.0f, 94.0f, 20.0f, 85.0f), null, color, 3, 0, 0, 0, lineHeight, null, null, composerImpl, 805306416, 3528);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceableGroup(-791915793);
                        boolean isLiveStreaming = ((Boolean) isLive.getValue()).booleanValue();
                        // noSelection is true when the selected-destination state holds null.
                        boolean noSelection = (RouterDestinationItem) selectedDestination.getValue() == null;
                        String stringResource = ComposeUiUtils.getStringResource(composerImpl, 2131886889);
                        // The header action is rebuilt only when the view model is a different
                        // instance or the slot is still empty; ViewModelAction(1) holds that view
                        // model.
                        boolean changedCallback = composerImpl.changedInstance(liveStreamViewModel);
                        Object rememberedAction = composerImpl.rememberedValue();
                        if (changedCallback || rememberedAction == Composer.Companion.getEmpty()) {
                            ViewModelAction viewModelAction = new ViewModelAction(1);
                            rememberedAction = viewModelAction;
                            viewModelAction.callback = liveStreamViewModel;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(rememberedAction);
                        }
                        AppHelpers.ConnectionStatusRow(isLiveStreaming, noSelection, stringResource, null, (Function0) rememberedAction, composerImpl, 3072);
                        // Every destination emits a spacer and a row, and every iteration reads
                        // the composer's next remembered slot, so the click lambdas are stored one
                        // per item in list order.
                        Iterator it = ((List) destinations.getValue()).iterator();
                        while (it.hasNext()) {
                            RouterDestinationItem destination = (RouterDestinationItem) it.next();
                            SettingsUiUtils.SpacerSection(0, 3, composerImpl, null);
                            boolean available;
                            // A row is available only while live and when its state is not
                            // Unavailable; when not live, every row is unavailable whatever its
                            // state.
                            if (((Boolean) isLive.getValue()).booleanValue() && destination.state != State.Unavailable) {
                                available = true;
                            } else {
                                available = false;
                            }
                            RouterDestinationItem selected = (RouterDestinationItem) selectedDestination.getValue();
                            boolean isSelected;
                            // Selection needs both routerName and name to equal the selected
                            // item's, and the row must be available; with no selection both
                            // comparisons are against null.
                            if (Intrinsics.areEqual(selected != null ? selected.routerName : null, destination.routerName)) {
                                RouterDestinationItem selectedAgain = (RouterDestinationItem) selectedDestination.getValue();
                                if (Intrinsics.areEqual(selectedAgain != null ? selectedAgain.name : null, destination.name) && available) {
                                    isSelected = true;
                                } else {
                                    isSelected = false;
                                }
                            } else {
                                isSelected = false;
                            }
                            String name = destination.name;
                            State state;
                            // A selected row shows the state carried by the selected item, which
                            // can differ from the list entry's own state.
                            if (isSelected) {
                                RouterDestinationItem current = (RouterDestinationItem) selectedDestination.getValue();
                                current.getClass();
                                state = current.state;
                            } else {
                                state = destination.state;
                            }
                            // The non-short-circuit | makes both change checks run on every pass,
                            // whatever the first one returns.
                            boolean changedItem = composerImpl.changedInstance(liveStreamViewModel) | composerImpl.changedInstance(destination);
                            Object rememberedItem = composerImpl.rememberedValue();
                            if (changedItem || rememberedItem == Composer.Companion.getEmpty()) {
                                // DispatchLambda2(12) binds the view model and this destination as
                                // the row's click action.
                                DispatchLambda2 dispatchLambda = new DispatchLambda2(12);
                                rememberedItem = dispatchLambda;
                                dispatchLambda.target = liveStreamViewModel;
                                dispatchLambda.argument = destination;
                                VarHandle.storeStoreFence();
                                composerImpl.updateRememberedValue(rememberedItem);
                            }
                            AppHelpers.ConnectionStatusRow(available, isSelected, name, state, (Function0) rememberedItem, composerImpl, 0);
                        }
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the node opened by startReusableNode once all of its children are
                    // emitted.
                    composerImpl.endGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same layout as case 0 but for RouterInfo entries: AnimatedLayerLambda(0) is the
            // layer block, ViewModelAction(3) is the header action, rows use OptionRow, and the
            // group keys and empty-state text resource differ.
            default: {
                ProgressHolder progressHolder = this.animationProgress;
                MutableState isConnecting = this.isConnecting;
                LiveStreamViewModel liveStreamViewModel = this.destinationCallback;
                MutableState destinations = this.destinations;
                MutableState isLive = this.isLive;
                MutableState selectedDestination = this.selectedDestination;
                ModifierFunction modifierFunction = (ModifierFunction) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                modifierFunction.getClass();
                boolean shouldRender = (intValue & 17) != 16;
                int skipFlag = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(skipFlag, shouldRender)) {
                    int roundToInt;
                    if (((Boolean) isConnecting.getValue()).booleanValue()) {
                        roundToInt = 60;
                    } else {
                        float progress = progressHolder.getProgress();
                        if (0.0f <= progress && progress <= 1.0f) {
                            roundToInt = ComposeUtils.roundToIntFloat(progressHolder.getProgress() * 60.0f);
                        } else if (progressHolder.getProgress() > 1.0f) {
                            roundToInt = ComposeUtils.roundToIntFloat(((progressHolder.getProgress() - 1.0f) * 10.0f) + 60.0f);
                        } else {
                            roundToInt = 0;
                        }
                    }
                    ValueProvider2 animatedValue = androidx.compose.animation.core.b.c(composerImpl, roundToInt);
                    ScrollOffsetConverter rememberScrollableState = ComposeUiHelpers.rememberScrollableState(composerImpl);
                    boolean changed = composerImpl.changed(animatedValue);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        AnimatedLayerLambda animatedLayerLambda = new AnimatedLayerLambda(0);
                        rememberedValue = animatedLayerLambda;
                        animatedLayerLambda.animatedValue = animatedValue;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Modifier composed = ComposeUiHelpers.applyVerticalScrollModifier(Mp3Tables.intrinsicWidth(GraphicsLayerModifierKt.graphicsLayer(Modifier.Companion, (Function1) rememberedValue), IntrinsicSize.Min), rememberScrollableState).composed(TextStyleFactory.dividerModifier);
                    ColumnMeasurePolicy measurePolicy = SystemMode.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), AlignmentHelper.Start, composerImpl, 0);
                    int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, composed);
                    EmptyNodeHolder.EMPTY_NODE.getClass();
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer keyHash = compositeKeyHash;
                    ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                    ComposeHelpers.setNodeUpdate(composerImpl, androidx.compose.ui.node.d.g);
                    ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
                    if (((List) destinations.getValue()).isEmpty()) {
                        composerImpl.startReplaceableGroup(624152925);
                        int textRes = ((Boolean) isConnecting.getValue()).booleanValue() ? 2131886609 : 2131887286;
                        long fontSize = TextUnitKt.getSp(14);
                        long lineHeight = TextUnitKt.getSp(22);
                        long color = ColorPalette.Unspecified;
                        Mp3Tables.Text(textRes, fontSize, ComposeUtils.paddingEdges(LayoutModifiersKt.fillWidth(Modifier.Companion, 1.0f), 20.0f, 94.0f, 20.0f, 85.0f), null, color, 3, 0, 0, 0, lineHeight, null, null, composerImpl, 805306416, 3528);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceableGroup(624668331);
                        boolean isLiveStreaming = ((Boolean) isLive.getValue()).booleanValue();
                        boolean noSelection = (RouterInfo) selectedDestination.getValue() == null;
                        String stringResource = ComposeUiUtils.getStringResource(composerImpl, 2131886889);
                        boolean changedCallback = composerImpl.changedInstance(liveStreamViewModel);
                        Object rememberedAction = composerImpl.rememberedValue();
                        if (changedCallback || rememberedAction == Composer.Companion.getEmpty()) {
                            ViewModelAction viewModelAction = new ViewModelAction(3);
                            rememberedAction = viewModelAction;
                            viewModelAction.callback = liveStreamViewModel;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(rememberedAction);
                        }
                        // The header row passes false as OptionRow's fourth argument, where item
                        // rows pass their connecting flag.
                        ReflectionHelpers.OptionRow(isLiveStreaming, noSelection, stringResource, false, (Function0) rememberedAction, composerImpl, 3072);
                        Iterator it = ((List) destinations.getValue()).iterator();
                        while (it.hasNext()) {
                            RouterInfo routerInfo = (RouterInfo) it.next();
                            SettingsUiUtils.SpacerSection(0, 3, composerImpl, null);
                            // Enabled and connecting come straight from each RouterInfo, and the
                            // selected flag comes from RouterInfo.equals against the current
                            // selection.
                            boolean enabled = routerInfo.enabled;
                            boolean equals = routerInfo.equals((RouterInfo) selectedDestination.getValue());
                            String name = routerInfo.name;
                            boolean connecting = routerInfo.connecting;
                            // changed compares routerInfo by equality, unlike case 0, which
                            // compares the destination by identity; an equal replacement item
                            // therefore keeps the remembered lambda holding the earlier instance.
                            boolean changedItem = composerImpl.changedInstance(liveStreamViewModel) | composerImpl.changed(routerInfo);
                            Object rememberedItem = composerImpl.rememberedValue();
                            if (changedItem || rememberedItem == Composer.Companion.getEmpty()) {
                                // DispatchLambda2(13) binds the view model and this RouterInfo as
                                // the row's click action.
                                DispatchLambda2 dispatchLambda = new DispatchLambda2(13);
                                rememberedItem = dispatchLambda;
                                dispatchLambda.target = liveStreamViewModel;
                                dispatchLambda.argument = routerInfo;
                                VarHandle.storeStoreFence();
                                composerImpl.updateRememberedValue(rememberedItem);
                            }
                            ReflectionHelpers.OptionRow(enabled, equals, name, connecting, (Function0) rememberedItem, composerImpl, 0);
                        }
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
