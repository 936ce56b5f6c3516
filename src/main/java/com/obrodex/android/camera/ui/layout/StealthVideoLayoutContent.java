/*
 * Builds the body of a constraints-aware box for the stealth video screen. It measures the space
 * the box allows and derives a 16:9 preview width and the vertical space left over. It then emits
 * an outer column holding a status bar, the preview, and a full-width box. That box carries a
 * back-tap gesture, optional side strips with animated panels, and a controls column with sliders
 * and an overlay. The six public fields must be set before invoke runs; invoke copies them into
 * locals once, then turns uiState flows into Compose State and remembers each callback so it is
 * rebuilt only when its key changes.
 */
package com.obrodex.android.camera.ui.layout;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.obrodex.android.camera.ui.CameraScreenViewModel;
import com.obrodex.android.camera.ui.component.CameraComposablesKt;
import com.obrodex.android.camera.ui.viewmodel.CameraViewModel;
import com.obrodex.android.camera.ui.viewmodel.LutViewModel;
import com.obrodex.android.utils.entity.ResolutionCategory;

import java.lang.invoke.VarHandle;

import unnamed.Alignments;
import unnamed.BatteryState;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.foundation.layout.BoxMeasurePolicy;
import unnamed.BoxPolicies;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import unnamed.CommonUtils;
import unnamed.ComposableContent;
import kotlin.jvm.functions.Function3;
import unnamed.ComposeHelpers;
import unnamed.ComposeLambda9;
import unnamed.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.DensityConversions;
import unnamed.Dimension;
import unnamed.EmptyNodeHolder;
import unnamed.FloatValueState;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import unnamed.GraphicsLayerBlock;
import unnamed.LayoutModifiersKt;
import androidx.compose.ui.Modifier;
import unnamed.ModifierFactory;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import unnamed.OverlayAction;
import unnamed.PointerInputHandler3;
import unnamed.PointerInputModifiers;
import unnamed.ResolutionData;
import unnamed.ScreenDefaults;
import unnamed.SheetDimensions;
import unnamed.StateAction;
import unnamed.StateCallback;
import unnamed.TextUnits;
import unnamed.UnaryFunction;
import kotlin.Unit;
import unnamed.VerticalArrangement;
import unnamed.WeightModifier;
import unnamed.WindowSizeInfo;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Compose content lambda called with the box scope, the composer and the change bitmask; it emits
 * UI nodes as a side effect and always returns Unit.
 */
public final class StealthVideoLayoutContent implements Function3 {

    /**
     * Supplies the bar, control and font sizes plus the isTall, isNarrow and isFoldedTall flags
     * used for layout; it is also a key of the remembered overlay action.
     */
    public WindowSizeInfo layoutConfig;
    /**
     * Source of every flow collected here and receiver of the pointer handlers and slider
     * callbacks; those objects are keyed on its identity, not on equality.
     */
    public CameraScreenViewModel uiState;
    /**
     * Handed to the preview screen, to a composable slot of the top bar, and to the overlay
     * content.
     */
    public CameraViewModel viewModel;
    /**
     * Only used as the receiver of the composable slot built for the top bar.
     */
    public LutViewModel cameraViewModel;
    /**
     * Key for the two graphics-layer blocks of the side panels, and passed on to the overlay
     * content as its selected-control state.
     */
    public MutableState stateHolder;
    /**
     * Not read here except to hand it to the overlay content as its row offset.
     */
    public FloatValueState dragOffsetState;

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        WindowSizeInfo layoutConfig = this.layoutConfig;
        CameraScreenViewModel uiState = this.uiState;
        CameraViewModel viewModel = this.viewModel;
        LutViewModel cameraViewModel = this.cameraViewModel;
        MutableState stateHolder = this.stateHolder;
        FloatValueState dragOffsetState = this.dragOffsetState;
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
        Composer composerParam = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // getClass throws NullPointerException on a null scope before any composer work starts.
        scope.getClass();
        // The scope's change state sits in bits 1–2 (mask 6); when both bits are clear, the
        // composer is asked and the code stores 4 if the scope changed, 2 if it did not.
        if ((changed & 6) == 0) {
            changed |= ((Composer) composerParam).changed(scope) ? 4 : 2;
        }
        // Masking with 0x13 keeps bit 0 (force), bit 1 (scope same) and bit 4; only a result of 18
        // allows skipping. Example: entry value 16 with an unchanged scope gives 16|2=18, and
        // 18&19=18, so hasChanges is false. A changed scope gives 16|4=20, and 20&19=16, so the
        // body runs.
        boolean hasChanges = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        Composer composer = (Composer) composerParam;
        // When the composer says no work is needed, the else branch skips to the group end and the
        // earlier output stays in place.
        if (composer.shouldExecute(hasChanges, forceFlag)) {
            float maxHeight = scope.getMaxHeight();
            // The window info read here comes from a composition local, not from the layoutConfig
            // field.
            WindowSizeInfo windowSizeInfo = (WindowSizeInfo) composer.consume(ScreenDefaults.loadingSpec);
            boolean isCompactWindow;
            // The window counts as compact when it is narrow or folded-tall. That choice sets the
            // horizontal drag threshold and the overlay's isDragEnabled flag.
            if (!windowSizeInfo.isNarrow && !windowSizeInfo.isFoldedTall) {
                isCompactWindow = false;
            } else {
                isCompactWindow = true;
            }
            DensityConversions density = (DensityConversions) composer.consume(CompositionLocalsKt.getLocalDensity());
            // A value of 50 is converted through the current density. The radius is twice that
            // spacing, and both values go to the overlay content.
            float buttonSpacing = density.toPx(50.0F);
            float buttonRadius = buttonSpacing * 2.0F;
            // Horizontal drag threshold is 0 in compact windows and 20 otherwise.
            float dragThresholdX = isCompactWindow ? 0.0F : 20.0F;
            // Slots are read by position. On first composition the slot is empty and a float state
            // starting at 0 is created. Later passes reuse the stored object. The order of
            // rememberedValue calls must therefore stay the same on every pass.
            Object rememberedStart = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            FloatValueState dragStartOffset = (FloatValueState) (rememberedStart == empty
                    ? CommonUtils.rememberFloatState(0.0F, composer) : rememberedStart);
            float controlHeight = SheetDimensions.getControlHeight(layoutConfig);
            Flow batteryFlow = uiState.batteryState;
            Flow firstControlFlow = uiState.firstControlState;
            State batteryState = SnapshotStateKt.collectAsState(batteryFlow, null, composer, 0, 1);
            // Top padding is the bar height plus 16 only while a battery value is present.
            // Example: bar 40 with battery gives 56; without battery it gives 40.
            float topBarPadding = SheetDimensions.getBarHeight(layoutConfig)
                    + ((BatteryState) batteryState.getValue() != null ? 16.0F : 0.0F);
            float barHeight = SheetDimensions.getBarHeight(layoutConfig);
            // Preview keeps a 16:9 ratio within the height left over by the bars and controls
            float previewWidth = Math.min(scope.getMaxWidth(),
                    (maxHeight - 100.0F - controlHeight - topBarPadding - barHeight - 50.0F) * 1.77777F);
            // Vertical space left after the preview height and the fixed bands. Example: maxHeight
            // 800, controlHeight 60, bar 40, battery present so padding 56. Available height is
            // 800-100-60-56-40-50=494, and 494×1.77777≈878.2. With maxWidth 400 the width caps at
            // 400, and this value is 800-225.0-306=269. When width is not the limit, the terms
            // cancel and the result is about 0.
            float dragThresholdY = maxHeight - previewWidth / 1.77777F - 100.0F - controlHeight - topBarPadding
                    - barHeight - 50.0F;
            State exposureButtonState = SnapshotStateKt.collectAsState(uiState.getAutoExposurePriorityFlow(), null, composer, 0, 1);
            State zoomButtonState = SnapshotStateKt.collectAsState(uiState.zoomButtonState, null, composer, 0, 1);
            // Emitted before the outer column, so it is composed ahead of all the layout below.
            ControlLayoutsKt.darkenPreview(uiState, composer, 0);
            Modifier.Companion modifier = Modifier.Companion;
            // Outer column fills the whole box, stacks from the top and centres its children
            // horizontally.
            Modifier columnModifier = LayoutModifiersKt.fillSize(modifier, 1.0F);
            VerticalArrangement arrangement = Arrangement.INSTANCE.getTop();
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement,
                    Alignment.Companion.getCenterHorizontally(), composer, 54);
            // Each layout node in this lambda is emitted in the same steps. The code captures the
            // key hash and local map, materializes the modifier, and opens a reusable node. The
            // node is created on first insertion and reused otherwise. Then the measure policy,
            // locals, key hash and modifier are set. The setter functions fetched here are reused
            // for every later node.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            EmptyNodeHolder.EMPTY_NODE.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.set(composer, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.set(composer, setKeyHash, keyHashValue);
            UnaryFunction applyKeyHash = androidx.compose.ui.node.d.g;
            // After the raw key hash is stored, this update lets the node react to the new hash.
            ComposeHelpers.update(composer, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.set(composer, setModifier, columnMaterialized);
            State statusEnabledState = SnapshotStateKt.collectAsState(uiState.statusEnabled, null, composer, 0, 1);
            State firstControlState = SnapshotStateKt.collectAsState(firstControlFlow, null, composer, 0, 1);
            long fontSize = SheetDimensions.getFontSize(layoutConfig);
            TextUnits.checkArithmetic(fontSize);
            // The upper bits of the packed size hold the unit type and are kept. The value is
            // divided by 1.5 to make the smaller label size, so 18 becomes 12.
            long labelFontSize = TextUnitKt.pack(fontSize & 0xff00000000L, Dimension.getValue(fontSize) / 1.5F);
            State resolutionState = SnapshotStateKt.collectAsState(uiState.resolution, null, composer, 0, 1);
            State warningState = SnapshotStateKt.collectAsState(uiState.warningActive, null, composer, 0, 1);
            State statusTextState = SnapshotStateKt.collectAsState(uiState.statusText, null, composer, 0, 1);
            Modifier topBarModifier = ComposeUtils.paddingHorizontalVerticalDefaults(modifier, 24.0F, 0.0F, 2);
            Flow recordingState = uiState.recordingState;
            BatteryState battery = (BatteryState) batteryState.getValue();
            boolean statusEnabled = (Boolean) statusEnabledState.getValue();
            ResolutionCategory category = ((ResolutionData) resolutionState.getValue()).category;
            // Throws NullPointerException if the resolution has no category, before its display
            // name is read.
            category.getClass();
            String displayName = category.getDisplayName();
            String label = ((ResolutionData) resolutionState.getValue()).label;
            boolean preferenceEnabled = uiState.preferences.isEnabled();
            String statusText = (String) statusTextState.getValue();
            boolean warningActive = (Boolean) warningState.getValue();
            // The click callback is rebuilt only when the State object for the first control
            // changes; otherwise the remembered instance is returned.
            boolean controlChanged = composer.changed(firstControlState);
            Object controlCallback = composer.rememberedValue();
            if (controlChanged || controlCallback == empty) {
                StateCallback callback = new StateCallback(23);
                controlCallback = callback;
                callback.state = firstControlState;
                // Orders the field write before the later store that publishes the callback into
                // the slot table, so a reader never sees it with an unset state.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(controlCallback);
            }
            Function0 onControlClick = (Function0) controlCallback;
            ComposableContent cameraContent = new ComposableContent(2);
            cameraContent.receiver = cameraViewModel;
            VarHandle.storeStoreFence();
            // The fixed integer key keeps the composable lambda's identity stable across
            // recompositions, so its content changes without replacing the lambda.
            ComposableLambda cameraLambda = ComposeUtils.rememberComposableLambda(736310056,
                    cameraContent, composer);
            ComposableContent viewModelContent = new ComposableContent(1);
            viewModelContent.receiver = viewModel;
            VarHandle.storeStoreFence();
            // The top bar receives the recording flow, battery value, status flag, resolution name
            // and label, and the reduced font. It also gets topBarPadding, the warning and status
            // text, and two composable slots built over the two view models.
            ControlLayoutsKt.labeledControl(recordingState, battery, onControlClick, statusEnabled, topBarModifier,
                    displayName, label, preferenceEnabled, labelFontSize, topBarPadding, null, warningActive, statusText,
                    cameraLambda, ComposeUtils.rememberComposableLambda(-1733021463, viewModelContent, composer),
                    composer, 24576);
            // The preview screen gets its modifier from previewWidth and is emitted inside the
            // outer column, directly after the top bar.
            ControlLayoutsKt.stealthVideoScreen(uiState, viewModel, LayoutModifiersKt.paddingHorizontal(modifier,
                    previewWidth), composer, 0);
            State firstSliderState = SnapshotStateKt.collectAsState(uiState.firstSliderEnabled, null, composer, 0, 1);
            State secondSliderState = SnapshotStateKt.collectAsState(uiState.secondSliderEnabled, null, composer, 0, 1);
            // The first control flow is collected a third time here; this State is the key of the
            // first slider action.
            State firstControlSliderState = SnapshotStateKt.collectAsState(firstControlFlow, null, composer, 0, 1);
            State secondControlState = SnapshotStateKt.collectAsState(uiState.secondControlState, null, composer, 0, 1);
            State thirdControlState = SnapshotStateKt.collectAsState(uiState.thirdControlState, null, composer, 0, 1);
            State primaryState = SnapshotStateKt.collectAsState(uiState.primaryState, null, composer, 0, 1);
            State secondaryState = SnapshotStateKt.collectAsState(uiState.secondaryState, null, composer, 0, 1);
            State tertiaryState = SnapshotStateKt.collectAsState(uiState.tertiaryState, null, composer, 0, 1);
            State fourthControlState = SnapshotStateKt.collectAsState(uiState.fourthControlState, null, composer, 0, 1);
            // The field names do not match the states assigned to them. stateHolder gets the
            // tertiary state, secondary gets the primary state, and tertiary gets the secondary
            // state.
            ComposeLambda9 overlayContent = new ComposeLambda9(3);
            overlayContent.primary = uiState;
            overlayContent.stateHolder = tertiaryState;
            overlayContent.secondary = primaryState;
            overlayContent.tertiary = secondaryState;
            VarHandle.storeStoreFence();
            ComposableLambda overlayLambda = ComposeUtils.rememberComposableLambda(-1198446924,
                    overlayContent, composer);
            Object rememberedEnd = composer.rememberedValue();
            // The end drag offset uses the same first-composition pattern as the start offset and
            // also starts at 0.
            FloatValueState dragEndOffset = (FloatValueState) (rememberedEnd == empty
                    ? CommonUtils.rememberFloatState(0.0F, composer) : rememberedEnd);
            State backButtonState = SnapshotStateKt.collectAsState(uiState.backButtonState, null, composer, 0, 1);
            State cancelState = SnapshotStateKt.collectAsState(uiState.cancelState, null, composer, 0, 1);
            State focusButtonState = SnapshotStateKt.collectAsState(uiState.focusButtonState, null, composer, 0, 1);
            boolean isStealthMode;
            // The side strips appear when layoutConfig reports a tall or folded-tall window. The
            // same flag is passed to the overlay content.
            if (!layoutConfig.isTall && !layoutConfig.isFoldedTall) {
                isStealthMode = false;
            } else {
                isStealthMode = true;
            }
            Modifier boxModifier = LayoutModifiersKt.fillWidth(modifier, 1.0F);
            // The tap handler is keyed on the identity of uiState, so a new uiState instance gets
            // a new handler bound to it.
            boolean screenChanged = composer.changedInstance(uiState);
            Object backTapHandler = composer.rememberedValue();
            if (screenChanged || backTapHandler == empty) {
                PointerInputHandler3 handler = new PointerInputHandler3(1);
                backTapHandler = handler;
                handler.uiState = uiState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(backTapHandler);
            }
            Modifier backTapModifier = PointerInputModifiers.pointerInput(boxModifier, "stealth_back_tap",
                    (PointerInputEventHandler) backTapHandler);
            // The box aligns children to the top start. The false flag keeps the box's minimum
            // constraints from being passed to them.
            BoxMeasurePolicy boxPolicy = BoxPolicies.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, backTapModifier);
            // This box stays open until the final endNodes call, so the side strips and the
            // controls column below become its children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, setMeasurePolicy, boxPolicy);
            ComposeHelpers.set(composer, setLocalMap, boxLocalMap);
            CommonUtils.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeHelpers.set(composer, setModifier, boxMaterialized);
            // Each branch wraps its work in a replace group with its own key. The empty else
            // groups keep the slot structure consistent when the flag flips between passes.
            if (isStealthMode) {
                composer.startReplaceGroup(-448055201);
                BiasAlignment startAlignment = Alignments.startAlignment;
                ModifierFactory boxScope = ModifierFactory.INSTANCE;
                Modifier startAligned = boxScope.align(modifier, startAlignment);
                // Each side strip is 12% of the preview width, so a 400-wide preview gives 48. The
                // strips take the full height of the box.
                float sideWidth = previewWidth * 0.12F;
                Modifier startArea = LayoutModifiersKt.fillHeight(LayoutModifiersKt.requiredWidth(startAligned,
                        sideWidth), 1.0F);
                boolean startChanged = composer.changedInstance(uiState);
                Object startDragHandler = composer.rememberedValue();
                if (startChanged || startDragHandler == empty) {
                    // The start and end strips use the same gesture key string but different
                    // handler variants, 2 and 3. Both variants are bound to uiState.
                    PointerInputHandler3 handler = new PointerInputHandler3(2);
                    startDragHandler = handler;
                    handler.uiState = uiState;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(startDragHandler);
                }
                Modifier startDragModifier = PointerInputModifiers.pointerInput(startArea, "stealth_three_button_drag",
                        (PointerInputEventHandler) startDragHandler);
                BoxMeasurePolicy startPolicy = BoxPolicies.rememberBoxMeasurePolicy(Alignments.startBoxAlignment,
                        false);
                int startKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap startLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier startMaterialized = ComposedModifierKt.materializeModifier(composer, startDragModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.set(composer, setMeasurePolicy, startPolicy);
                ComposeHelpers.set(composer, setLocalMap, startLocalMap);
                CommonUtils.setCompositeKeyHash(startKeyHash, composer, setKeyHash, composer, applyKeyHash);
                ComposeHelpers.set(composer, setModifier, startMaterialized);
                boolean startStateChanged = composer.changed(stateHolder);
                Object startLayer = composer.rememberedValue();
                // The layer block is rebuilt when the stateHolder object changes, so the start
                // panel's graphics layer always reads the current state.
                if (startStateChanged || startLayer == empty) {
                    GraphicsLayerBlock block = new GraphicsLayerBlock(7);
                    startLayer = block;
                    block.state = stateHolder;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(startLayer);
                }
                // The mask 14 marks the top, end and bottom edges as defaults, so only the 5 start
                // padding applies.
                Modifier startPanelModifier = ComposeUtils.paddingEdgesDefaults(
                        GraphicsLayerModifierKt.graphicsLayer(modifier, (UnaryFunction) startLayer), 5.0F, 0.0F, 0.0F, 0.0F,
                        14);
                boolean backChanged = composer.changed(backButtonState);
                Object backAction = composer.rememberedValue();
                // The back action is remembered against the back-button State and rebuilt only
                // when that object changes.
                if (backChanged || backAction == empty) {
                    StateAction action = new StateAction(0);
                    backAction = action;
                    action.state = backButtonState;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(backAction);
                }
                CameraComposablesKt.AnimatedButtonPanel(startPanelModifier, false, (Function0) backAction, 0.0F, true,
                        null, null, composer, 24576, 106);
                // Closes the start strip node opened above. The end strip that follows becomes a
                // sibling inside the back-tap box.
                composer.endNode();
                // The end strip and its focus panel are composed only while the cancel state is
                // true; otherwise an empty group takes their place.
                if ((Boolean) cancelState.getValue()) {
                    composer.startReplaceGroup(-446578702);
                    Modifier endArea = LayoutModifiersKt.fillHeight(LayoutModifiersKt.requiredWidth(
                            boxScope.align(modifier, Alignments.endAlignment), sideWidth), 1.0F);
                    boolean endChanged = composer.changedInstance(uiState);
                    Object endDragHandler = composer.rememberedValue();
                    if (endChanged || endDragHandler == empty) {
                        PointerInputHandler3 handler = new PointerInputHandler3(3);
                        endDragHandler = handler;
                        handler.uiState = uiState;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(endDragHandler);
                    }
                    Modifier endDragModifier = PointerInputModifiers.pointerInput(endArea, "stealth_three_button_drag",
                            (PointerInputEventHandler) endDragHandler);
                    BoxMeasurePolicy endPolicy = BoxPolicies.rememberBoxMeasurePolicy(Alignments.endBoxAlignment,
                            false);
                    int endKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap endLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier endMaterialized = ComposedModifierKt.materializeModifier(composer, endDragModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(composer, setMeasurePolicy, endPolicy);
                    ComposeHelpers.set(composer, setLocalMap, endLocalMap);
                    CommonUtils.setCompositeKeyHash(endKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    ComposeHelpers.set(composer, setModifier, endMaterialized);
                    boolean endStateChanged = composer.changed(stateHolder);
                    Object endLayer = composer.rememberedValue();
                    if (endStateChanged || endLayer == empty) {
                        GraphicsLayerBlock block = new GraphicsLayerBlock(8);
                        endLayer = block;
                        block.state = stateHolder;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(endLayer);
                    }
                    // Mask 11 leaves the top, bottom and start padding as defaults, so only the 5
                    // end padding applies, mirroring the start panel.
                    Modifier endPanelModifier = ComposeUtils.paddingEdgesDefaults(
                            GraphicsLayerModifierKt.graphicsLayer(modifier, (UnaryFunction) endLayer), 0.0F, 0.0F, 5.0F,
                            0.0F, 11);
                    boolean focusChanged = composer.changed(focusButtonState);
                    Object focusAction = composer.rememberedValue();
                    if (focusChanged || focusAction == empty) {
                        StateAction action = new StateAction(1);
                        focusAction = action;
                        action.state = focusButtonState;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(focusAction);
                    }
                    CameraComposablesKt.AnimatedPanel(endPanelModifier, false, (Function0) focusAction, 0.0F, true,
                            null, composer, 24576, 42);
                    // Closes the end strip node. The replace groups that follow close in reverse
                    // order of opening.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-445067049);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-445049193);
                composer.endReplaceGroup();
            }
            // The controls column spans the full width in narrow windows and 75% otherwise.
            Modifier controlsModifier = LayoutModifiersKt.fillWidth(modifier, layoutConfig.isNarrow ? 1.0F : 0.75F);
            ColumnMeasurePolicy controlsPolicy = ColumnKt.columnMeasurePolicy(arrangement,
                    Alignments.startHorizontally, composer, 0);
            int controlsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap controlsLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier controlsMaterialized = ComposedModifierKt.materializeModifier(composer, controlsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, setMeasurePolicy, controlsPolicy);
            ComposeHelpers.set(composer, setLocalMap, controlsLocalMap);
            CommonUtils.setCompositeKeyHash(controlsKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeHelpers.set(composer, setModifier, controlsMaterialized);
            // Sliders get at least the control height in size and fill the column's width.
            Modifier sliderModifier = LayoutModifiersKt.fillWidth(LayoutModifiersKt.minSize(modifier, controlHeight),
                    1.0F);
            Flow sliderRecordingState = uiState.recordingState;
            // Each of the four slider actions is keyed on its own State. The integer passed to
            // StateAction selects the variant, and the variants used are 2, 3, 5 and 7.
            boolean firstControlChanged = composer.changed(firstControlSliderState);
            Object firstAction = composer.rememberedValue();
            if (firstControlChanged || firstAction == empty) {
                StateAction action = new StateAction(2);
                firstAction = action;
                action.state = firstControlSliderState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(firstAction);
            }
            Function0 onFirstControl = (Function0) firstAction;
            boolean secondControlChanged = composer.changed(secondControlState);
            Object secondAction = composer.rememberedValue();
            if (secondControlChanged || secondAction == empty) {
                StateAction action = new StateAction(3);
                secondAction = action;
                action.state = secondControlState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(secondAction);
            }
            Function0 onSecondControl = (Function0) secondAction;
            boolean thirdControlChanged = composer.changed(thirdControlState);
            Object thirdAction = composer.rememberedValue();
            if (thirdControlChanged || thirdAction == empty) {
                StateAction action = new StateAction(5);
                thirdAction = action;
                action.state = thirdControlState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(thirdAction);
            }
            Function0 onThirdControl = (Function0) thirdAction;
            boolean fourthControlChanged = composer.changed(fourthControlState);
            Object fourthAction = composer.rememberedValue();
            if (fourthControlChanged || fourthAction == empty) {
                StateAction action = new StateAction(7);
                fourthAction = action;
                action.state = fourthControlState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(fourthAction);
            }
            Function0 onFourthControl = (Function0) fourthAction;
            // Reading these values during composition means a change in either enabled flag
            // recomposes this lambda.
            boolean firstSliderEnabled = (Boolean) firstSliderState.getValue();
            boolean secondSliderEnabled = (Boolean) secondSliderState.getValue();
            // The four callback objects are keyed on uiState identity and constructed with it.
            // Each is rebuilt when a different uiState instance arrives.
            boolean firstRefChanged = composer.changedInstance(uiState);
            Object firstReference = composer.rememberedValue();
            if (firstRefChanged || firstReference == empty) {
                firstReference = new StealthVideoLayoutKt$StealthVideoLayout$3$1$5$5$5$1(uiState);
                composer.updateRememberedValue(firstReference);
            }
            Function0 firstCallback = (Function0) firstReference;
            boolean secondRefChanged = composer.changedInstance(uiState);
            Object secondReference = composer.rememberedValue();
            if (secondRefChanged || secondReference == empty) {
                secondReference = new StealthVideoLayoutKt$StealthVideoLayout$3$1$5$5$6$1(uiState);
                composer.updateRememberedValue(secondReference);
            }
            Function0 secondCallback = (Function0) secondReference;
            boolean thirdRefChanged = composer.changedInstance(uiState);
            Object thirdReference = composer.rememberedValue();
            if (thirdRefChanged || thirdReference == empty) {
                thirdReference = new StealthVideoLayoutKt$StealthVideoLayout$3$1$5$5$7$1(uiState);
                composer.updateRememberedValue(thirdReference);
            }
            Function0 thirdCallback = (Function0) thirdReference;
            boolean fourthRefChanged = composer.changedInstance(uiState);
            Object fourthReference = composer.rememberedValue();
            if (fourthRefChanged || fourthReference == empty) {
                fourthReference = new StealthVideoLayoutKt$StealthVideoLayout$3$1$5$5$8$1(uiState);
                composer.updateRememberedValue(fourthReference);
            }
            // The four actions, the two enabled flags and the four uiState callbacks go in
            // together; the fourth callback is cast at the call site.
            ControlLayoutsKt.sliderLayout(sliderModifier, sliderRecordingState, onFirstControl, onSecondControl,
                    onThirdControl, onFourthControl, firstSliderEnabled, secondSliderEnabled, firstCallback,
                    secondCallback, thirdCallback, (Function0) fourthReference, composer, 0);
            // Weight 1 with fill set lets the overlay take the column space left below the
            // sliders.
            WeightModifier weight = new WeightModifier(true, 1.0F);
            // The non-short-circuit OR makes every changed call run on every pass, so each one
            // keeps its slot even when an earlier key already differs.
            boolean overlayChanged = composer.changed(primaryState) | composer.changed(secondaryState)
                    | composer.changed(tertiaryState) | composer.changed(layoutConfig);
            Object overlayActionValue = composer.rememberedValue();
            if (overlayChanged || overlayActionValue == empty) {
                OverlayAction action = new OverlayAction(2);
                overlayActionValue = action;
                action.layoutConfig = layoutConfig;
                action.primaryState = primaryState;
                action.secondaryState = secondaryState;
                action.tertiaryState = tertiaryState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(overlayActionValue);
            }
            Function0 overlayAction = (Function0) overlayActionValue;
            // The overlay content receives every value computed above. The density object goes in
            // as dragState, and isCompactWindow goes in as isDragEnabled.
            StealthVideoLayoutContent2 content = new StealthVideoLayoutContent2(1);
            content.cameraScreen = uiState;
            content.selectedControlState = stateHolder;
            content.contentLambda = overlayLambda;
            content.primaryState = primaryState;
            content.secondaryState = secondaryState;
            content.tertiaryState = tertiaryState;
            content.selectionState = layoutConfig;
            content.cancelState = cancelState;
            content.dragStartOffset = dragStartOffset;
            content.dragEndOffset = dragEndOffset;
            content.isStealthMode = isStealthMode;
            content.dragState = density;
            content.backButtonState = backButtonState;
            content.focusButtonState = focusButtonState;
            content.zoomButtonState = zoomButtonState;
            content.exposureButtonState = exposureButtonState;
            content.dragThresholdX = dragThresholdX;
            content.dragThresholdY = dragThresholdY;
            content.isDragEnabled = isCompactWindow;
            content.stealthViewModel = viewModel;
            content.buttonSpacing = buttonSpacing;
            content.buttonRadius = buttonRadius;
            content.rowOffset = dragOffsetState;
            VarHandle.storeStoreFence();
            // The overlay lambda is passed both directly and through the content object, together
            // with the remembered overlay action.
            ControlLayoutsKt.drawOverlayReversed(weight, overlayLambda, overlayAction,
                    ComposeUtils.rememberComposableLambda(-1901129193, content, composer), composer, 3120);
            // Closes the three nodes still open: the controls column, the back-tap box and the
            // outer column.
            CommonUtils.endNodes(composer, true, true, true);
        } else {
            // Reached when the composer decides nothing changed; the composer skips past this
            // group's content without emitting anything.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
