/*
 * Lays out a horizontal footer inside a BoxWithConstraints scope. invoke first counts which status
 * items are showing, turns that count into required, compact and expanded heights from
 * SheetDimensions, and compares them with the scope's maxHeight to decide whether the items stack
 * or sit inline. These decisions drive the animated offsets of the upload and stream status items,
 * and a collapse progress value chooses between a stacked Box and inline children. Everything is
 * emitted into one row node: a touch-overlay box, the status items, and an audio meter bar or a
 * placeholder. Every input comes from the public fields, which must be set before invoke runs.
 */
package com.obrodex.android.camera.ui.component;

import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.obrodex.android.camera.ui.remote.multicam.RemoteMultiCameraViewKt;
import com.obrodex.android.ui.entity.Control;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Pair;

import unnamed.Alignments;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import unnamed.Colors;
import unnamed.CameraComposeUtils;
import unnamed.CameraPointerHandler;
import unnamed.CollapseLayerLambda;
import unnamed.ColorPalette;
import unnamed.CommonUtils;
import unnamed.ComposableContent2;
import kotlin.jvm.functions.Function3;
import unnamed.ComposeHelpers;
import unnamed.ComposeLambda2;
import unnamed.ComposeUtils;
import unnamed.ComposeUtils4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ControlState;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.DensityConversions;
import androidx.compose.ui.unit.Dp;
import unnamed.EmptyHolder;
import unnamed.EmptyNodeHolder;
import unnamed.FooterLayoutLambda;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import unnamed.GestureHandlerAdapter;
import unnamed.GraphicsUtils;
import unnamed.HistogramGraphics;
import unnamed.JsonFactory;
import unnamed.LambdaSwitch2;
import androidx.compose.foundation.layout.BoxKt;
import unnamed.MediaCodecUtils;
import androidx.compose.ui.Modifier;
import unnamed.Mp3Tables;
import androidx.compose.runtime.MutableState;
import unnamed.Objects2;
import unnamed.PairMemo;
import unnamed.PointerHandler;
import unnamed.PointerInputs;
import unnamed.PropertySetterLambda;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import unnamed.SavedStateFactory;
import unnamed.Shapes;
import unnamed.SheetDimensions;
import unnamed.SizeModifiers;
import unnamed.SlideOffsetLambda;
import unnamed.SourceHolder2;
import unnamed.SourceWrapper;
import unnamed.SpeedTestUtils;
import unnamed.TransitionInfo;
import unnamed.UnaryFunction;
import kotlin.Unit;
import unnamed.UploadInfoState;
import androidx.compose.runtime.State;
import unnamed.WindowSizeInfo;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;

/**
 * Acts as a composable body taking three arguments: the BoxWithConstraints scope, the Composer and
 * an int of change flags. Both exits return Unit.INSTANCE.
 */
public final class HorizontalFooterContent implements Function3 {
    /**
     * Dereferenced at the start of invoke with no null check. Its storageState, mediaSlots,
     * activeSlot and meterExpanded flows are collected. Pointer handlers and slot actions capture
     * it and are rebuilt whenever changedInstance reports a different instance.
     */
    public com.obrodex.android.camera.ui.CameraScreenModel cameraState;
    public State isDragGestureEnabled;
    public Modifier baseModifier;
    /**
     * Subtracted from the scope's maxHeight to give the available height. It is also the base
     * target of the animated end padding. invoke works on a local copy, which the fit check can
     * reset to zero without touching this field.
     */
    public float offsetX;
    public Modifier extraModifier;
    public State isRecordingActive;
    public State isRemoteConnected;
    public MutableState audioMeterVisible;
    public MutableState isUploadActive;
    public MutableState isRemoteVisible;
    public MutableState isStorageVisible;
    public MutableState isStreamActive;
    public MutableState useHardwareStorage;
    /**
     * Holds a ControlState or null. When its control is Control.LUTS, the end padding target gains
     * 20. A null value adds nothing.
     */
    public MutableState selectedControl;
    public UnaryFunction audioMeterLayer;
    public MutableState isTouchOverlayVisible;
    /**
     * Not read by invoke itself; it is only captured by the stacked layout's callback lambda.
     */
    public State dragOffset;
    /**
     * Holds a TransitionInfo or null. While it is non-null, the transition panel takes the storage
     * item's place in both the stacked and inline layouts.
     */
    public MutableState transitionState;
    public MutableState uploadIndicatorStyle;
    /**
     * padEnd enables the end padding and the meter shift. active and interactive together enable
     * the overlay and the slot lists. isHighlighted combined with interactive selects the meter
     * colour.
     */
    public WindowSizeInfo footerFlags;
    /**
     * When true, both fit checks compare the available height with itself. Neither collapse flag
     * can then come from height, so only the row or item counts can set them.
     */
    public boolean isPanelOpen;
    public Function0 onStateChange;

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        com.obrodex.android.camera.ui.CameraScreenModel cameraState = this.cameraState;
        Flow storageFlow = cameraState.storageState;
        float offsetX = this.offsetX;
        boolean isPanelOpen = this.isPanelOpen;
        Modifier baseModifier = this.baseModifier;
        WindowSizeInfo footerFlags = this.footerFlags;
        boolean padEnd = footerFlags.padEnd;
        boolean interactive = footerFlags.interactive;
        boolean active = footerFlags.active;
        Function0 onStateChange = this.onStateChange;
        MutableState isStorageVisible = this.isStorageVisible;
        State isRecordingActive = this.isRecordingActive;
        State isRemoteConnected = this.isRemoteConnected;
        State audioMeterVisible = this.audioMeterVisible;
        State isUploadActive = this.isUploadActive;
        State isStreamActive = this.isStreamActive;
        State useHardwareStorage = this.useHardwareStorage;
        State selectedControl = this.selectedControl;
        Modifier extraModifier = this.extraModifier;
        UnaryFunction audioMeterLayer = this.audioMeterLayer;
        State isTouchOverlayVisible = this.isTouchOverlayVisible;
        State dragOffset = this.dragOffset;
        State transitionState = this.transitionState;
        State isRemoteVisible = this.isRemoteVisible;
        State uploadIndicatorStyle = this.uploadIndicatorStyle;
        State isDragGestureEnabled = this.isDragGestureEnabled;
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) scopeObject;
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) changedObject;
        // getClass throws a NullPointerException here if the scope argument is null, before any
        // composing starts.
        boxWithConstraintsScope.getClass();
        // The 2 and 4 bits of the flags record whether the scope argument changed. When neither
        // bit is set, the composer is asked, and the result is stored as 4 for changed or 2 for
        // unchanged.
        if ((intValue & 6) == 0) {
            intValue |= ((Composer) composer).changed(boxWithConstraintsScope) ? 4 : 2;
        }
        // Under mask 0x13, the value 18 means bit 16 is set, the scope is unchanged (2) and bit 1
        // is clear. Only that combination lets shouldExecute return false; the lowest bit is also
        // passed on separately as forceFlag.
        boolean shouldRun = (intValue & 0x13) != 18;
        int forceFlag = intValue & 1;
        Composer composerImpl = (Composer) composer;
        boolean execute = composerImpl.shouldExecute(shouldRun, forceFlag);
        Unit unit = Unit.INSTANCE;
        if (execute) {
            // rowCount counts stacked rows: one for storage, plus one shared by recording and
            // remote, so it ranges from 0 to 2. itemCount adds one always-present item and one
            // more if the audio meter is visible. For example, storage shown, recording on and
            // meter visible gives rowCount 2 and itemCount 4.
            int rowCount = FooterVisibility.showsStorage(isStorageVisible) ? 1 : 0;
            if (FooterVisibility.showsRecording(isRecordingActive) || FooterVisibility.showsRemote(isRemoteConnected)) {
                rowCount++;
            }
            int baseCount = rowCount + 1;
            int itemCount = ((Boolean) audioMeterVisible.getValue()).booleanValue() ? rowCount + 2 : baseCount;
            float edgePadding = SheetDimensions.edgePadding;
            float itemSize = SheetDimensions.itemSize;
            float itemSpacing = SheetDimensions.itemSpacing;
            // Heights needed to stack the footer items vertically
            float requiredHeight = (itemCount - 1) * itemSpacing + (itemCount * itemSize + edgePadding * 2.0F);
            // Uses the same formula fixed at three items. It is the fallback size checked when two
            // rows cannot fit at full height.
            float compactHeight = itemSpacing * 2.0F + (3.0F * itemSize + edgePadding * 2.0F);
            // An upload or stream running with no recording and no remote item adds one more item.
            // This affects only expandedHeight, because requiredHeight was already computed above.
            if (((Boolean) isUploadActive.getValue() || (Boolean) isStreamActive.getValue())
                    && !(Boolean) isRecordingActive.getValue() && !FooterVisibility.showsRemote(isRemoteConnected)) {
                itemCount++;
            }
            float expandedHeight = itemSpacing * (itemCount - 1) + (itemCount * itemSize + edgePadding * 2.0F);
            // With hardware storage showing, every height grows by the slot block's height minus
            // one itemSize. One, two or three slots pick the single, double or triple slot height;
            // any other count, including zero, adds nothing, and a non-positive difference is
            // ignored. collectAsState sits inside this replace group, so it exists only while the
            // branch runs.
            if ((Boolean) useHardwareStorage.getValue() && (Boolean) isStorageVisible.getValue()) {
                composerImpl.startReplaceGroup(1641505884);
                int size = ((List) SnapshotStateKt.collectAsState(cameraState.mediaSlots, null, composerImpl, 0, 1).getValue()).size();
                float extraHeight;
                float slotHeight;
                if (size != 1) {
                    if (size != 2) {
                        if (size != 3) {
                            extraHeight = 0.0F;
                        } else {
                            slotHeight = SheetDimensions.tripleSlotHeight;
                            extraHeight = slotHeight - itemSize;
                        }
                    } else {
                        slotHeight = SheetDimensions.doubleSlotHeight;
                        extraHeight = slotHeight - itemSize;
                    }
                } else {
                    slotHeight = SheetDimensions.singleSlotHeight;
                    extraHeight = slotHeight - itemSize;
                }
                if (Float.compare(extraHeight, 0.0F) > 0) {
                    compactHeight += extraHeight;
                    expandedHeight += extraHeight;
                    requiredHeight += extraHeight;
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1642157442);
                composerImpl.endReplaceGroup();
            }
            // Computed before offsetX may be reset, so the reset below changes only the end
            // padding target, not any fit check.
            float availableHeight = boxWithConstraintsScope.maxHeight() - offsetX;
            // offsetX drops to zero when the full layout does not fit and either there are fewer
            // than two rows or the compact layout does not fit either. With rowCount 2, required
            // 160 and compact 130, an available height of 140 keeps offsetX, while 120 clears it.
            if (Float.compare(availableHeight, requiredHeight) < 0
                    && (rowCount < 2 || Float.compare(availableHeight, compactHeight) < 0)) {
                offsetX = 0.0F;
            }
            boolean collapsed;
            // collapsed is true only when there are at least two rows and the available height is
            // below requiredHeight. With an open panel the height is compared with itself, so
            // collapsed stays false.
            if (Float.compare(availableHeight, isPanelOpen ? availableHeight : requiredHeight) >= 0 || rowCount <= 1) {
                collapsed = false;
            } else {
                collapsed = true;
            }
            // Runs the same test against expandedHeight and itemCount. expandedHeight is never
            // below requiredHeight, so this can be 1 while collapsed is false, for example when
            // the extra upload item alone pushes the layout past the available height.
            int shouldCollapse = Float.compare(availableHeight, isPanelOpen ? availableHeight : expandedHeight) >= 0
                    || itemCount <= 1 ? 0 : 1;
            // expandedState is remembered with an empty input array, so no key change resets it.
            // It is read through FooterVisibility.isExpanded and shared with the tag lambda and
            // the stacked layout callback.
            Object[] inputs = new Object[0];
            // The SavedStateFactory is itself kept in its own remembered slot, so
            // rememberArrayValue receives the same factory instance on every recomposition.
            Object stateFactory = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (stateFactory == empty) {
                stateFactory = new SavedStateFactory(13);
                composerImpl.updateRememberedValue(stateFactory);
            }
            MutableState expandedState = (MutableState) CameraComposeUtils.rememberArrayValue(inputs,
                    (Function0) stateFactory, composerImpl, 48);
            int showUploadStatus;
            // Upload status shows while recording, except when the footer is both collapsed and
            // expanded. The stream status below follows the same rule, using the remote check in
            // place of recording.
            if ((Boolean) isRecordingActive.getValue() && (!collapsed || !FooterVisibility.isExpanded(expandedState))) {
                showUploadStatus = 1;
            } else {
                showUploadStatus = 0;
            }
            int showStreamStatus;
            if (FooterVisibility.showsRemote(isRemoteConnected) && (!collapsed || !FooterVisibility.isExpanded(expandedState))) {
                showStreamStatus = 1;
            } else {
                showStreamStatus = 0;
            }
            float statusHeight = SheetDimensions.statusHeight;
            float statusOffset = statusHeight + edgePadding;
            float uploadTarget;
            // A shown status animates to offset 0. A hidden one animates to statusOffset, which is
            // the status height plus edge padding.
            if (showUploadStatus != 0) {
                uploadTarget = 0.0F;
            } else {
                uploadTarget = statusOffset;
            }
            State uploadOffset = androidx.compose.animation.core.b.a(uploadTarget, null,
                    "landscape-video-layout-upload-status-y-offset", null, composerImpl, 384, 10);
            float streamTarget;
            if (showStreamStatus != 0) {
                streamTarget = 0.0F;
            } else {
                streamTarget = statusOffset;
            }
            State streamOffset = androidx.compose.animation.core.b.a(streamTarget, null,
                    "landscape-video-layout-upload-status-y-offset", null, composerImpl, 384, 10);
            // A status counts as settled once its animated value equals its target exactly. The
            // inline layout uses these flags to keep gaps in place while an item is still moving
            // out.
            boolean uploadSettled = Float.compare(uploadTarget, ((androidx.compose.ui.unit.Dp) uploadOffset.getValue()).getValue()) == 0;
            boolean streamSettled = Float.compare(streamTarget, ((androidx.compose.ui.unit.Dp) streamOffset.getValue()).getValue()) == 0;
            // Takes the upload offset when upload shows, and otherwise the stream offset, even
            // when the stream is hidden. The three slide lambdas capture this value.
            float activeOffset = showUploadStatus != 0 ? ((androidx.compose.ui.unit.Dp) uploadOffset.getValue()).getValue()
                    : ((androidx.compose.ui.unit.Dp) streamOffset.getValue()).getValue();
            // Animates toward 1 when collapsing and toward -1 otherwise. collapseOffset is (1 -
            // |p|) * statusOffset: 0 at either end and the full statusOffset as p crosses 0. For
            // example, p = 0.5 gives half of statusOffset.
            State collapseProgress = AnimateAsStateKt.animateFloatAsState(shouldCollapse != 0 ? 1.0F : -1.0F, null,
                    "collapse-change-animated", null, composerImpl, 3072, 22);
            float collapseOffset = (1.0F - Math.abs(((Number) collapseProgress.getValue()).floatValue())) * statusOffset;
            // Each lambda below is rebuilt only when a value it captures reports changed, or when
            // its slot is still empty on first composition. storeStoreFence orders the field
            // writes before the object is stored into the remembered slot.
            boolean collapseOffsetChanged = composerImpl.changed(collapseOffset);
            Object collapseBlock = composerImpl.rememberedValue();
            if (collapseOffsetChanged || collapseBlock == empty) {
                CollapseLayerLambda collapseLambda = new CollapseLayerLambda(0);
                collapseBlock = collapseLambda;
                collapseLambda.offset = collapseOffset;
                collapseLambda.firstState = isRecordingActive;
                collapseLambda.secondState = isRemoteConnected;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(collapseBlock);
            }
            UnaryFunction collapseFunction = (UnaryFunction) collapseBlock;
            Modifier.Companion modifier = Modifier.Companion;
            // collapseModifier is applied to the items of both layouts, so they all share the same
            // collapse offset lambda.
            Modifier collapseModifier = GraphicsLayerModifierKt.graphicsLayer(modifier, collapseFunction);
            // The tag lambda maps a base modifier and a tag string to that item's modifier, using
            // collapsed and expandedState. It is rebuilt when either changes, so the storage,
            // upload, remote, stream and hw-storage modifiers stay in step.
            boolean tagChanged = composerImpl.changed(collapsed) | composerImpl.changed(expandedState);
            Object tagBlock = composerImpl.rememberedValue();
            if (tagChanged || tagBlock == empty) {
                ComposeLambda2 composeLambda2 = new ComposeLambda2(5);
                tagBlock = composeLambda2;
                composeLambda2.isCollapsed = collapsed;
                composeLambda2.expandedState = expandedState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(tagBlock);
            }
            Function2 tagModifier = (Function2) tagBlock;
            Modifier storageModifier = (Modifier) tagModifier.invoke(baseModifier, "storage");
            Modifier uploadBase = (Modifier) tagModifier.invoke(baseModifier, "upload");
            // The upload and stream modifiers each add a graphics layer whose lambda captures that
            // item's animated offset State. The lambda is rebuilt only when the State object
            // itself changes.
            boolean uploadOffsetChanged = composerImpl.changed(uploadOffset);
            Object uploadBlock = composerImpl.rememberedValue();
            if (uploadOffsetChanged || uploadBlock == empty) {
                PropertySetterLambda propertySetterLambda = new PropertySetterLambda(9);
                uploadBlock = propertySetterLambda;
                propertySetterLambda.state = uploadOffset;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(uploadBlock);
            }
            Modifier uploadModifier = GraphicsLayerModifierKt.graphicsLayer(uploadBase, (UnaryFunction) uploadBlock);
            Modifier remoteModifier = (Modifier) tagModifier.invoke(baseModifier, "remote");
            Modifier streamBase = (Modifier) tagModifier.invoke(baseModifier, "stream");
            boolean streamOffsetChanged = composerImpl.changed(streamOffset);
            Object streamBlock = composerImpl.rememberedValue();
            if (streamOffsetChanged || streamBlock == empty) {
                PropertySetterLambda propertySetterLambda2 = new PropertySetterLambda(10);
                streamBlock = propertySetterLambda2;
                propertySetterLambda2.state = streamOffset;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(streamBlock);
            }
            Modifier streamModifier = GraphicsLayerModifierKt.graphicsLayer(streamBase, (UnaryFunction) streamBlock);
            ControlState controlState = (ControlState) selectedControl.getValue();
            // The target is offsetX plus 20 when the selected control is LUTS, and offsetX
            // otherwise; a null ControlState counts as no control. If offsetX was reset above,
            // LUTS still gives a padding of 20.
            State endPadding = androidx.compose.animation.core.b.a(offsetX
                    + ((controlState != null ? controlState.control : null) == Control.LUTS ? 20.0F : 0.0F), null,
                    "footer-end-pad", null, composerImpl, 384, 10);
            // When the meter is expanded and padEnd is set, the shift target is twice the pixel
            // size of statusHeight plus 10, converted with the current LocalDensity. Otherwise the
            // target is 0.
            State meterExpandedState = SnapshotStateKt.collectAsState(cameraState.meterExpanded, null, composerImpl, 0, 1);
            float meterShiftPx = ((DensityConversions) composerImpl.consume(CompositionLocalsKt.getLocalDensity()))
                    .toPx(statusHeight + 10.0F);
            State meterShift = AnimateAsStateKt.animateFloatAsState(
                    ((Boolean) meterExpandedState.getValue()).booleanValue() && padEnd ? meterShiftPx * 2.0F : 0.0F,
                    null, null, null, composerImpl, 0, 30);
            // Only the end side receives a value: the animated endPadding when padEnd is set, and
            // 0 otherwise.
            Modifier paddedModifier = ComposeUtils.padding(modifier, 0.0F, 0.0F,
                    padEnd ? ((androidx.compose.ui.unit.Dp) endPadding.getValue()).getValue() : 0.0F, 0.0F, 11);
            // The row's layer lambda captures onStateChange, isPanelOpen, meterShift and
            // endPadding, so a change to any of them rebuilds it.
            boolean rowChanged = composerImpl.changed(onStateChange) | composerImpl.changed(meterShift)
                    | composerImpl.changed(isPanelOpen) | composerImpl.changed(endPadding);
            Object rowBlock = composerImpl.rememberedValue();
            if (rowChanged || rowBlock == empty) {
                FooterLayoutLambda rowLambda = new FooterLayoutLambda(2);
                rowBlock = rowLambda;
                rowLambda.callback = onStateChange;
                rowLambda.flag = isPanelOpen;
                rowLambda.firstState = meterShift;
                rowLambda.secondState = endPadding;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(rowBlock);
            }
            Modifier rowModifier = GraphicsLayerModifierKt.graphicsLayer(paddedModifier, (UnaryFunction) rowBlock);
            RowMeasurePolicy rowPolicy = PairMemo.rowPolicy(MediaCodecUtils.rowArrangement, Alignments.rowVertical,
                    composerImpl, 54);
            // The row node is built by hand. The code reads the key hash and the locals and
            // materializes the modifier. It then starts a node, creating it while inserting or
            // reusing it otherwise, and sets the measure policy, locals, key hash, update hook and
            // modifier in that order. The node stays open until the final endNode, so every later
            // emission becomes its child.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            EmptyNodeHolder.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.insertValue(composerImpl, setPolicy, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.insertValue(composerImpl, setLocals, rowLocals);
            Integer rowHash = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.insertValue(composerImpl, setKeyHash, rowHash);
            UnaryFunction applyUpdate = androidx.compose.ui.node.d.g;
            ComposeHelpers.setNodeUpdate(composerImpl, applyUpdate);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.insertValue(composerImpl, setModifier, rowMaterialized);
            // A child Box with the default alignment and baseModifier holds the touch overlay. It
            // is built the same way as the row and closed right after the overlay group.
            BiasAlignment boxAlignment = Alignments.defaultBox;
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int hashCode1 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, baseModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.insertValue(composerImpl, setPolicy, boxPolicy);
            ComposeHelpers.insertValue(composerImpl, setLocals, boxLocals);
            CommonUtils.updateKeyHash(hashCode1, composerImpl, setKeyHash, composerImpl, applyUpdate);
            ComposeHelpers.insertValue(composerImpl, setModifier, boxMaterialized);
            // The visible overlay gets two pointer inputs, both keyed on Unit. The first is a
            // camera-bound handler, rebuilt when the camera instance changes. The second is the
            // shared overlayBlocker, remembered once. The overlay is enabled only when the footer
            // is both active and interactive.
            if ((Boolean) isTouchOverlayVisible.getValue()) {
                composerImpl.startReplaceGroup(-798018384);
                boolean overlayEnabled = active && interactive;
                boolean cameraChanged = composerImpl.changedInstance(cameraState);
                Object overlayHandler = composerImpl.rememberedValue();
                if (cameraChanged || overlayHandler == empty) {
                    CameraPointerHandler cameraPointerHandler = new CameraPointerHandler(0);
                    overlayHandler = cameraPointerHandler;
                    cameraPointerHandler.camera = cameraState;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(overlayHandler);
                }
                Modifier overlayModifier = PointerInputs.pointerInput(baseModifier, unit,
                        (PointerInputEventHandler) overlayHandler);
                Object overlayBlocker = composerImpl.rememberedValue();
                if (overlayBlocker == empty) {
                    overlayBlocker = PointerHandler.overlayBlocker;
                    composerImpl.updateRememberedValue(overlayBlocker);
                }
                HistogramGraphics.overlay(PointerInputs.pointerInput(overlayModifier, unit,
                        (PointerInputEventHandler) overlayBlocker), null, overlayEnabled, 0.0F, 0.0F, composerImpl, 0, 26);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-797500808);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            // A GraphicsUtils.emitNodeLayout node with SizeModifiers.fill at 1.0 separates the
            // overlay box from the status items. The same call is used later wherever a gap is
            // kept between items.
            GraphicsUtils.emitNodeLayout(composerImpl, SizeModifiers.fill(modifier, 1.0F));
            // Positive collapse progress selects the stacked layout. Because the animation passes
            // through 0, the switch happens where collapseOffset peaks: going from -1 to 1, the
            // stack appears once p rises above 0.
            if (((Number) collapseProgress.getValue()).floatValue() > 0.0F) {
                composerImpl.startReplaceGroup(-1958869696);
                // The stack's layout callback captures collapsed, onStateChange, dragOffset and
                // expandedState. dragOffset is not a change key, so only the other three rebuild
                // it.
                boolean stackChanged = composerImpl.changed(collapsed) | composerImpl.changed(onStateChange)
                        | composerImpl.changed(expandedState);
                Object stackBlock = composerImpl.rememberedValue();
                if (stackChanged || stackBlock == empty) {
                    FooterLayoutLambda stackLambda = new FooterLayoutLambda(3);
                    stackBlock = stackLambda;
                    stackLambda.flag = collapsed;
                    stackLambda.callback = onStateChange;
                    stackLambda.firstState = dragOffset;
                    stackLambda.secondState = expandedState;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(stackBlock);
                }
                // With hardware storage, baseModifier is left out of the stack modifier; the slot
                // list then gets its own hw-storage tag. extraModifier is always applied last.
                Modifier stackModifier = ComposeUtils.withLayoutCallback(modifier, (UnaryFunction) stackBlock)
                        .then(((Boolean) useHardwareStorage.getValue()).booleanValue() ? collapseModifier
                                : baseModifier.then(collapseModifier))
                        .then(extraModifier);
                MeasurePolicy stackPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.stackBox, false);
                int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap stackLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier stackMaterialized = ComposedModifierKt.materializeModifier(composerImpl, stackModifier);
                // Every child emitted until the matching endNode is placed by this Box using
                // Alignments.stackBox.
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.insertValue(composerImpl, setPolicy, stackPolicy);
                ComposeHelpers.insertValue(composerImpl, setLocals, stackLocals);
                CommonUtils.updateKeyHash(hashCode2, composerImpl, setKeyHash, composerImpl, applyUpdate);
                ComposeHelpers.insertValue(composerImpl, setModifier, stackMaterialized);
                // A present TransitionInfo replaces the storage item. Its layer lambda captures
                // statusOffset and the active status offset.
                if ((TransitionInfo) transitionState.getValue() != null) {
                    composerImpl.startReplaceGroup(1752297084);
                    boolean activeOffsetChanged = composerImpl.changed(activeOffset);
                    Object slideBlock = composerImpl.rememberedValue();
                    if (activeOffsetChanged || slideBlock == empty) {
                        SlideOffsetLambda slideLambda = new SlideOffsetLambda(0);
                        slideBlock = slideLambda;
                        slideLambda.baseOffset = statusOffset;
                        slideLambda.currentOffset = activeOffset;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(slideBlock);
                    }
                    Modifier transitionModifier = GraphicsLayerModifierKt.graphicsLayer(storageModifier, (UnaryFunction) slideBlock);
                    Direction direction = Direction.BOTTOM_TO_TOP;
                    TransitionInfo transitionInfo = (TransitionInfo) transitionState.getValue();
                    // getClass throws a NullPointerException if this second read of
                    // transitionState yields null.
                    transitionInfo.getClass();
                    JsonFactory.transitionPanel(transitionModifier, direction, transitionInfo, composerImpl, 48);
                    composerImpl.endReplaceGroup();
                } else if ((Boolean) isStorageVisible.getValue()) {
                    composerImpl.startReplaceGroup(1753010053);
                    // Hardware storage shows the slot list built from mediaSlots and activeSlot,
                    // with two camera-bound actions remembered per camera instance. The list is
                    // enabled only when the footer is active and interactive.
                    if ((Boolean) useHardwareStorage.getValue()) {
                        composerImpl.startReplaceGroup(1753067589);
                        Modifier hwStorageBase = (Modifier) tagModifier.invoke(modifier, "hw-storage");
                        boolean activeOffsetChanged = composerImpl.changed(activeOffset);
                        Object slideBlock = composerImpl.rememberedValue();
                        if (activeOffsetChanged || slideBlock == empty) {
                            // SlideOffsetLambda variants 0, 1 and 2 serve the transition panel,
                            // the slot list and the indicator. Each receives the same base and
                            // current offsets, and each is rebuilt only when activeOffset changes.
                            SlideOffsetLambda slideLambda = new SlideOffsetLambda(1);
                            slideBlock = slideLambda;
                            slideLambda.baseOffset = statusOffset;
                            slideLambda.currentOffset = activeOffset;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(slideBlock);
                        }
                        Modifier hwStorageModifier = GraphicsLayerModifierKt.graphicsLayer(hwStorageBase, (UnaryFunction) slideBlock);
                        Flow mediaSlots = cameraState.mediaSlots;
                        Flow activeSlot = cameraState.activeSlot;
                        boolean cameraChanged = composerImpl.changedInstance(cameraState);
                        Object slotAction = composerImpl.rememberedValue();
                        if (cameraChanged || slotAction == empty) {
                            slotAction = new HorizontalFooterKt$HorizontalFooter$4$2$2$3$1(cameraState);
                            composerImpl.updateRememberedValue(slotAction);
                        }
                        FunctionReference onSlotAction = (FunctionReference) slotAction;
                        boolean cameraChanged2 = composerImpl.changedInstance(cameraState);
                        Object slotSecondaryAction = composerImpl.rememberedValue();
                        if (cameraChanged2 || slotSecondaryAction == empty) {
                            slotSecondaryAction = new HorizontalFooterKt$HorizontalFooter$4$2$2$4$1(cameraState);
                            composerImpl.updateRememberedValue(slotSecondaryAction);
                        }
                        FunctionReference onSlotSecondaryAction = (FunctionReference) slotSecondaryAction;
                        ComposeUtils4.MediaSlotList(hwStorageModifier, mediaSlots, activeSlot, 0.0F, active && interactive,
                                (Function0) onSlotAction, (Function0) onSlotSecondaryAction, composerImpl, 0, 8);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1754036680);
                        // The indicator receives the second element of the Pair emitted by
                        // storageFlow, cast to Boolean.
                        State storageStatus = SnapshotStateKt.collectAsState(storageFlow, null, composerImpl, 0, 1);
                        boolean activeOffsetChanged = composerImpl.changed(activeOffset);
                        Object slideBlock = composerImpl.rememberedValue();
                        if (activeOffsetChanged || slideBlock == empty) {
                            SlideOffsetLambda slideLambda = new SlideOffsetLambda(2);
                            slideBlock = slideLambda;
                            slideLambda.baseOffset = statusOffset;
                            slideLambda.currentOffset = activeOffset;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(slideBlock);
                        }
                        Modifier indicatorModifier = GraphicsLayerModifierKt.graphicsLayer(storageModifier, (UnaryFunction) slideBlock);
                        ComposeHelpers.StorageIndicatorPanel(null, (Boolean) ((Pair) storageStatus.getValue()).getSecond(),
                                false, 0.0F, 0.0F, indicatorModifier, composerImpl, 0, 29);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1754755229);
                    composerImpl.endReplaceGroup();
                }
                // Remote status is drawn with its tagged modifier whenever isRemoteVisible is
                // true, independent of the storage branch above.
                if ((Boolean) isRemoteVisible.getValue()) {
                    composerImpl.startReplaceGroup(1754811990);
                    RemoteMultiCameraViewKt.remoteStatus(remoteModifier, null, 0.0F, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1754910973);
                    composerImpl.endReplaceGroup();
                }
                // The stream header takes precedence over the upload item when both could show.
                // The upload item reads its UploadInfoState from uploadIndicatorStyle.
                if (showStreamStatus != 0) {
                    composerImpl.startReplaceGroup(1754963301);
                    CameraComposablesKt.HeaderPanel(streamModifier, Direction.BOTTOM_TO_TOP, false, null, composerImpl, 48, 12);
                    composerImpl.endReplaceGroup();
                } else if ((Boolean) isRecordingActive.getValue()) {
                    composerImpl.startReplaceGroup(1755220198);
                    SpeedTestUtils.directionalSpeedItem(uploadModifier, (UploadInfoState) uploadIndicatorStyle.getValue(),
                            Direction.BOTTOM_TO_TOP, composerImpl, 384);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1755488317);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                // Without collapse, the items go straight into the row, each carrying
                // collapseModifier. Gaps are placed between them only while something follows.
                composerImpl.startReplaceGroup(-1953992683);
                if ((TransitionInfo) transitionState.getValue() != null) {
                    composerImpl.startReplaceGroup(-1954126572);
                    Modifier transitionModifier = storageModifier.then(collapseModifier);
                    Direction direction = Direction.BOTTOM_TO_TOP;
                    TransitionInfo transitionInfo = (TransitionInfo) transitionState.getValue();
                    transitionInfo.getClass();
                    JsonFactory.transitionPanel(transitionModifier, direction, transitionInfo, composerImpl, 48);
                    // The gap after the transition panel is dropped only when the upload offset is
                    // settled and remote is neither visible nor connected.
                    if (uploadSettled && !(Boolean) isRemoteVisible.getValue() && !(Boolean) isRemoteConnected.getValue()) {
                        composerImpl.startReplaceGroup(-1953550530);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1953776365);
                        GraphicsUtils.emitNodeLayout(composerImpl, SizeModifiers.fill(modifier, 1.0F).then(collapseModifier));
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endReplaceGroup();
                } else if ((Boolean) isStorageVisible.getValue()) {
                    composerImpl.startReplaceGroup(-1953448199);
                    if ((Boolean) useHardwareStorage.getValue()) {
                        composerImpl.startReplaceGroup(-1953400676);
                        Flow mediaSlots = cameraState.mediaSlots;
                        Flow activeSlot = cameraState.activeSlot;
                        boolean cameraChanged = composerImpl.changedInstance(cameraState);
                        Object slotAction = composerImpl.rememberedValue();
                        if (cameraChanged || slotAction == empty) {
                            slotAction = new HorizontalFooterKt$HorizontalFooter$4$2$3$1(cameraState);
                            composerImpl.updateRememberedValue(slotAction);
                        }
                        FunctionReference onSlotAction = (FunctionReference) slotAction;
                        boolean cameraChanged2 = composerImpl.changedInstance(cameraState);
                        Object slotSecondaryAction = composerImpl.rememberedValue();
                        if (cameraChanged2 || slotSecondaryAction == empty) {
                            slotSecondaryAction = new HorizontalFooterKt$HorizontalFooter$4$2$4$1(cameraState);
                            composerImpl.updateRememberedValue(slotSecondaryAction);
                        }
                        FunctionReference onSlotSecondaryAction = (FunctionReference) slotSecondaryAction;
                        // Here the slot list uses collapseModifier alone, without the tagged
                        // storage modifier or a slide lambda.
                        ComposeUtils4.MediaSlotList(collapseModifier, mediaSlots, activeSlot, 0.0F, active && interactive,
                                (Function0) onSlotAction, (Function0) onSlotSecondaryAction, composerImpl, 0, 8);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1952896275);
                        State storageStatus = SnapshotStateKt.collectAsState(storageFlow, null, composerImpl, 0, 1);
                        Modifier indicatorModifier = storageModifier.then(collapseModifier).then(extraModifier);
                        ComposeHelpers.StorageIndicatorPanel(null, (Boolean) ((Pair) storageStatus.getValue()).getSecond(),
                                false, 0.0F, 0.0F, indicatorModifier, composerImpl, 0, 29);
                        composerImpl.endReplaceGroup();
                    }
                    // The gap after storage is dropped only when nothing follows: no recording,
                    // upload settled, and remote neither visible nor connected.
                    if (!(Boolean) isRecordingActive.getValue() && uploadSettled && !(Boolean) isRemoteVisible.getValue()
                            && !(Boolean) isRemoteConnected.getValue()) {
                        composerImpl.startReplaceGroup(-1952108162);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1952333997);
                        GraphicsUtils.emitNodeLayout(composerImpl, SizeModifiers.fill(modifier, 1.0F).then(collapseModifier));
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1952090306);
                    composerImpl.endReplaceGroup();
                }
                // Remote status is passed to androidx.compose.animation.a.e with isRemoteVisible
                // as its boolean. The two values built next each gain an extra part when storage
                // shows. The content lambda wraps remoteModifier, collapseModifier and
                // extraModifier.
                boolean booleanValue = (Boolean) isRemoteVisible.getValue();
                SourceHolder2 enterTransition = FooterVisibility.showsStorage(isStorageVisible)
                        ? androidx.compose.animation.h.a(11).plus(androidx.compose.animation.h.d(null, 3))
                        : androidx.compose.animation.h.d(null, 3);
                SourceWrapper exitTransition = FooterVisibility.showsStorage(isStorageVisible)
                        ? androidx.compose.animation.h.e(null, 3).plus(androidx.compose.animation.h.h(11))
                        : androidx.compose.animation.h.e(null, 3);
                ComposableLambda remoteContent = ComposeUtils.composableLambda(-533756896,
                        new ComposableContent2(remoteModifier, 5, collapseModifier, extraModifier), composerImpl);
                androidx.compose.animation.a.e(EmptyHolder.INSTANCE, booleanValue, null, enterTransition, exitTransition,
                        null, remoteContent, composerImpl, 1572870, 18);
                // A gap after remote is kept only if remote is visible and something follows it:
                // recording, an upload still moving, or remote connected.
                if ((Boolean) isRemoteVisible.getValue() && (FooterVisibility.showsRecording(isRecordingActive)
                        || !uploadSettled || FooterVisibility.showsRemote(isRemoteConnected))) {
                    composerImpl.startReplaceGroup(-1951335797);
                    GraphicsUtils.emitNodeLayout(composerImpl, SizeModifiers.fill(modifier, 1.0F).then(collapseModifier));
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1951133026);
                    composerImpl.endReplaceGroup();
                }
                // With remote showing and drag gestures enabled, one gesture-driven slot
                // alternates between the upload item and the stream header.
                if (FooterVisibility.showsRemote(isRemoteConnected) && (Boolean) isDragGestureEnabled.getValue()) {
                    composerImpl.startReplaceGroup(-1950969935);
                    // A local toggle that starts as true and is remembered once. Both gesture
                    // handlers capture it and are never rebuilt. true shows the upload item and
                    // false shows the stream header.
                    Object showUploadValue = composerImpl.rememberedValue();
                    if (showUploadValue == empty) {
                        showUploadValue = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                        composerImpl.updateRememberedValue(showUploadValue);
                    }
                    MutableState showUpload = (MutableState) showUploadValue;
                    boolean callbackChanged = composerImpl.changed(onStateChange);
                    Object dragBlock = composerImpl.rememberedValue();
                    if (callbackChanged || dragBlock == empty) {
                        // The layout callback captures onStateChange and the toggle, and is
                        // rebuilt only when onStateChange changes, since the toggle is always the
                        // same remembered object.
                        dragBlock = new LambdaSwitch2(26, onStateChange, showUpload);
                        composerImpl.updateRememberedValue(dragBlock);
                    }
                    Modifier dragModifier = ComposeUtils.withLayoutCallback(modifier, (UnaryFunction) dragBlock)
                            .then(baseModifier);
                    MeasurePolicy dragPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                    // This Box is built like the row and closed after the chosen item, so both
                    // pointer inputs apply to whichever item shows.
                    int hashCode2 = Long.hashCode(Mp3Tables.currentCompositeKeyHash(composerImpl));
                    CompositionLocalMap dragLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier dragMaterialized = ComposedModifierKt.materializeModifier(composerImpl, dragModifier);
                    Function0 dragNodeFactory = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(dragNodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeHelpers.insertValue(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), dragPolicy);
                    ComposeHelpers.insertValue(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), dragLocals);
                    Integer dragHash = hashCode2;
                    ComposeHelpers.insertValue(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), dragHash);
                    ComposeHelpers.setNodeUpdate(composerImpl, androidx.compose.ui.node.d.a());
                    ComposeHelpers.insertValue(composerImpl, ComposeUiNode.Companion.getSetModifier(), dragMaterialized);
                    Object dragHandler = composerImpl.rememberedValue();
                    if (dragHandler == empty) {
                        dragHandler = new GestureHandlerAdapter(showUpload, 0);
                        composerImpl.updateRememberedValue(dragHandler);
                    }
                    Modifier dragGestureModifier = PointerInputs.pointerInput(baseModifier, "drag-gesture",
                            (PointerInputEventHandler) dragHandler);
                    Object tapHandler = composerImpl.rememberedValue();
                    if (tapHandler == empty) {
                        tapHandler = new GestureHandlerAdapter(showUpload, 1);
                        composerImpl.updateRememberedValue(tapHandler);
                    }
                    Modifier gestureModifier = PointerInputs.pointerInput(dragGestureModifier, "tap-gesture",
                            (PointerInputEventHandler) tapHandler);
                    if ((Boolean) showUpload.getValue()) {
                        composerImpl.startReplaceGroup(-41248647);
                        SpeedTestUtils.directionalSpeedItem(gestureModifier, (UploadInfoState) uploadIndicatorStyle.getValue(),
                                Direction.BOTTOM_TO_TOP, composerImpl, 384);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-40949435);
                        CameraComposablesKt.HeaderPanel(gestureModifier, Direction.BOTTOM_TO_TOP, false, null, composerImpl, 432, 8);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                } else if (!FooterVisibility.showsRemote(isRemoteConnected) && streamSettled) {
                    if (!FooterVisibility.showsRecording(isRecordingActive) && uploadSettled) {
                        composerImpl.startReplaceGroup(-1947847522);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1948205014);
                        SpeedTestUtils.directionalSpeedItem(uploadModifier.then(collapseModifier).then(extraModifier),
                                (UploadInfoState) uploadIndicatorStyle.getValue(), Direction.BOTTOM_TO_TOP, composerImpl, 384);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    // The stream header appears in the remaining cases: remote shown without drag
                    // gestures, or a stream still moving.
                    composerImpl.startReplaceGroup(-1948580827);
                    CameraComposablesKt.HeaderPanel(streamModifier.then(collapseModifier).then(extraModifier),
                            Direction.BOTTOM_TO_TOP, false, null, composerImpl, 48, 12);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            }
            // A second fill gap separates the status items from the audio meter.
            GraphicsUtils.emitNodeLayout(composerImpl, SizeModifiers.fill(modifier, 1.0F));
            Boolean meterVisible = (Boolean) audioMeterVisible.getValue();
            meterVisible.getClass();
            // The effect object is rebuilt when audioMeterLayer or audioMeterVisible changes. It
            // is passed to Mp3Tables.launchedEffect with the visibility value read above as its
            // key.
            boolean meterChanged = composerImpl.changed(audioMeterLayer) | composerImpl.changed(audioMeterVisible);
            Object meterEffect = composerImpl.rememberedValue();
            if (meterChanged || meterEffect == empty) {
                meterEffect = new HorizontalFooterKt$HorizontalFooter$4$2$8$1(audioMeterLayer, audioMeterVisible, null);
                composerImpl.updateRememberedValue(meterEffect);
            }
            Mp3Tables.launchedEffect(composerImpl, (Function2) meterEffect, meterVisible);
            if ((Boolean) audioMeterVisible.getValue()) {
                composerImpl.startReplaceGroup(-1947489379);
                long meterColor;
                // The highlight colour applies only when the footer is highlighted and
                // interactive. Otherwise the base colour is used at 0.4 alpha.
                if (footerFlags.isHighlighted() && footerFlags.interactive) {
                    meterColor = ColorPalette.highlight;
                } else {
                    int colorStability = Colors.stability;
                    meterColor = Colors.withAlpha(Colors.baseColor, 0.4F);
                }
                // The meter shifts by statusOffset when even the smaller of requiredHeight and
                // compactHeight exceeds the available height. With required 200 and compact 160,
                // an available height of 150 shifts it and 170 does not.
                State meterOffset = androidx.compose.animation.core.b.a(
                        Float.compare(Math.min(requiredHeight, compactHeight), availableHeight) > 0 ? statusOffset : 0.0F,
                        null, "audio-meter-footer-offset", null, composerImpl, 384, 10);
                boolean meterOffsetChanged = composerImpl.changed(meterOffset);
                Object meterBlock = composerImpl.rememberedValue();
                if (meterOffsetChanged || meterBlock == empty) {
                    meterBlock = new PropertySetterLambda(meterOffset, 8);
                    composerImpl.updateRememberedValue(meterBlock);
                }
                // The meter modifier chain is applied in this order: graphics layer with the
                // offset lambda, a rounded clip of 5, then the background colour.
                Modifier meterModifier = Objects2.background(ClipKt.clip(
                        GraphicsLayerModifierKt.graphicsLayer(baseModifier, (UnaryFunction) meterBlock), Shapes.rounded(5.0F)),
                        meterColor);
                // As with the overlay, the camera-bound handler is rebuilt per camera instance,
                // and the blocker is remembered once; both are keyed on Unit.
                boolean cameraChanged = composerImpl.changedInstance(cameraState);
                Object meterHandler = composerImpl.rememberedValue();
                if (cameraChanged || meterHandler == empty) {
                    meterHandler = new CameraPointerHandler(cameraState);
                    composerImpl.updateRememberedValue(meterHandler);
                }
                Modifier meterPointerModifier = PointerInputs.pointerInput(meterModifier, unit,
                        (PointerInputEventHandler) meterHandler);
                Object meterBlocker = composerImpl.rememberedValue();
                if (meterBlocker == empty) {
                    meterBlocker = PointerHandler.meterBlocker;
                    composerImpl.updateRememberedValue(meterBlocker);
                }
                // extraModifier comes before the pointer chain, so it wraps the layered, clipped
                // and coloured meter.
                Objects2.meterBar(extraModifier.then(PointerInputs.pointerInput(meterPointerModifier, unit,
                        (PointerInputEventHandler) meterBlocker)), 0.0F, null, composerImpl, 0, 6);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1946188712);
                // Without the meter, a node with baseModifier still occupies the meter's place at
                // the end of the row.
                GraphicsUtils.emitNodeLayout(composerImpl, baseModifier);
                composerImpl.endReplaceGroup();
            }
            // Closes the row node opened before the overlay box. After this, every node started in
            // this body has been ended.
            composerImpl.endNode();
            return unit;
        }
        // Reached only when shouldExecute returns false; the composer then keeps the previous
        // content of this group.
        composerImpl.skipToGroupEnd();
        return unit;
    }
}
