/*
 * Composes one part of the camera screen's video layout as a Compose lambda. It first emits
 * optional side panels, whose width comes from the selected control. It then emits a full-size
 * column. The column's first child is a fixed-height box that stacks the camera controls at one
 * corner. Below the box comes either the expanded controls or an animated section. All inputs
 * arrive through public fields that are set before invoke runs, and each control reads its
 * visibility from the ControlState values held by the view model. Callbacks and graphics-layer
 * lambdas live in the composer's remembered slots, which are read in order, so the sequence of
 * rememberedValue calls and the replace groups around branches must stay fixed.
 */
package com.obrodex.android.camera.ui.layout;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import com.obrodex.android.camera.ui.CameraScreenViewModel;
import com.obrodex.android.camera.ui.component.CameraComposablesKt;
import com.obrodex.android.camera.ui.component.ContainerPlacement;
import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.camera.ui.component.HorizontalLensZoomSliderKt;
import com.obrodex.android.camera.ui.viewmodel.CameraViewModel;
import com.obrodex.android.ui.entity.Control;
import com.obrodex.android.ui.entity.EftOption;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;

import unnamed.ActionButtonKt;
import unnamed.ActiveComposer;
import unnamed.AdjustmentControlKt;
import unnamed.AlignmentBias;
import unnamed.AlignmentValues;
import unnamed.AnimatedValueLambda;
import unnamed.ArrangementLayout;
import unnamed.BaseModifier;
import unnamed.BinaryFunction;
import unnamed.BoundCallable;
import unnamed.BoxPolicies;
import unnamed.BoxScopeHolder;
import unnamed.ColumnMeasureRule;
import androidx.compose.foundation.layout.ColumnKt;
import unnamed.ColumnScopeHolder;
import kotlin.jvm.functions.Function3;
import unnamed.ComposableLambdas;
import androidx.compose.runtime.State;
import unnamed.ComposerBase;
import unnamed.CompositeKeyHelper;
import unnamed.ControlCompanion;
import unnamed.ControlState;
import unnamed.DensityConversions;
import unnamed.DpComparison;
import unnamed.EnterAnimation;
import unnamed.ExitAnimation;
import unnamed.FloatStateValue;
import unnamed.FloatValueState;
import unnamed.LayoutModifiersKt;
import unnamed.LensState;
import unnamed.LocalsMap;
import unnamed.MeasureRule;
import unnamed.ModifierFunction;
import unnamed.Mp3Tables;
import unnamed.NodeUpdater;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import unnamed.OffsetLayerLambda;
import unnamed.OptionListControlKt;
import unnamed.OverlayIndicatorKt;
import unnamed.PairedControlKt;
import unnamed.SecondaryActionButtonKt;
import unnamed.SelectionControlKt;
import unnamed.SheetDimensions;
import unnamed.StatusControlKt;
import unnamed.StealthContentLambda;
import androidx.compose.ui.Modifier;
import unnamed.UiNodeHolder;
import unnamed.UnaryFunction;
import unnamed.UnitHolder;
import unnamed.ValueControlsKt;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.ValueHolder;
import unnamed.ValueLambdaHolder;
import unnamed.ViewModelCallback;
import unnamed.WindowSizeInfo;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Implements Function3 so it can be called with a receiver, the composer and the changed bitmask.
 * All of its work happens in invoke, using only the values stored in its fields.
 */
public final class StealthVideoLayoutContent3 implements Function3 {
    /**
     * Boolean state. When it is true and the panels section is not hidden, a second, taller panel
     * is composed after the short one.
     */
    public State showOverlay;
    /**
     * Amount added to several sizes and offsets: the box height, the extra offset passed to the
     * expanded controls, and the three slot lambdas, which also use it as a remember key.
     */
    public float offset;
    /**
     * Only its active flag is read. That flag, together with the available height, picks between
     * the expanded controls and the animated section at the end.
     */
    public WindowSizeInfo animState;
    /**
     * Available height. It is compared with the sheet height plus twice the sheet padding to
     * decide whether the expanded controls are composed.
     */
    public float height;
    /**
     * Source of most flows, control states and callback targets in the box. Its instance identity
     * is the key for almost every remembered callback.
     */
    public CameraScreenViewModel viewModel;
    /**
     * When true, gives full-width slot modifiers and Attached placement. When false, gives a
     * 430-wide modifier aligned bottom-centre and Floating placement.
     */
    public boolean attached;
    /**
     * Supplies the modes list, mode value, mode options and mode config to the mode control, and
     * keys that control's second callback.
     */
    public CameraViewModel panelViewModel;
    /**
     * Inset stored in the top and middle slot lambdas. It is part of their remember keys.
     */
    public float insetStart;
    /**
     * Inset stored only in the bottom slot lambda, which most controls share.
     */
    public float insetEnd;
    /**
     * Read as a float and passed to the expanded controls, and only on that branch.
     */
    public FloatValueState scrollState;
    /**
     * Handed to the content holder of the animated section on the non-expanded branch.
     */
    public FloatValueState expandState;
    /**
     * When true, the panel lookup and the panels are skipped, but an empty replace group is still
     * opened in their place.
     */
    public boolean hidden;
    /**
     * Converts the panel width from the dp-style value computed below into pixels.
     */
    public DensityConversions density;
    /**
     * Captured by the graphics-layer lambdas of the panels, the box and the expanded controls.
     * Each of those lambdas is rebuilt when this state object changes.
     */
    public State panelState;
    public State isShortPanelVisible;
    public State isTallPanelVisible;
    /**
     * String state matched against Control entry names to size the panels. It is also passed to
     * the label effect.
     */
    public State controlName;
    public State eftOption;
    public State exposureValues;
    public State isFocusAvailable;

    @Override
    public final Object invoke(Object receiver, Object composer, Object changedBits) {
        // The fields are copied to locals once, so the rest of the body reads only these locals
        // and never the fields.
        boolean hidden = this.hidden;
        DensityConversions density = this.density;
        State panelState = this.panelState;
        State isShortPanelVisible = this.isShortPanelVisible;
        State isTallPanelVisible = this.isTallPanelVisible;
        State controlName = this.controlName;
        State eftOption = this.eftOption;
        State exposureValues = this.exposureValues;
        State isFocusAvailable = this.isFocusAvailable;
        State showOverlay = this.showOverlay;
        float offset = this.offset;
        // Only the active flag is kept from the window-size info. It decides the branch at the end
        // of the body.
        boolean isStealthMode = this.animState.active;
        float height = this.height;
        CameraScreenViewModel viewModel = this.viewModel;
        boolean attached = this.attached;
        CameraViewModel panelViewModel = this.panelViewModel;
        float insetStart = this.insetStart;
        float insetEnd = this.insetEnd;
        FloatValueState dragState = this.scrollState;
        FloatValueState expandState = this.expandState;
        // The receiver is cast and then only null-checked by getClass, which throws on null.
        // Nothing else in the body uses it.
        ModifierFunction modifierFunction = (ModifierFunction) receiver;
        ComposerBase composerBase = (ComposerBase) composer;
        int flags = (Integer) changedBits;
        modifierFunction.getClass();
        // skip is false only when the masked bits equal exactly 16: flags 0x10 give false, while
        // 0x00, 0x01 and 0x11 give true. shouldExecute combines this with bit 0. When it returns
        // false, the else branch at the bottom skips to the group end.
        boolean skip = (flags & 0x11) != 16;
        int changed = flags & 1;
        ActiveComposer composerImpl = (ActiveComposer) composerBase;
        if (composerImpl.shouldExecute(skip, changed)) {
                // Every modifier chain below starts from this same instance, so the chains differ
                // only in what they add.
                BaseModifier modifier = BaseModifier.INSTANCE;
                // Sentinel returned by rememberedValue for a slot that has never been written.
                // Each remember block below compares against it to decide whether to build its
                // value for the first time.
                Object empty = Composer.Companion.getEmpty();
                // Both branches open a replace group, so the slots that follow line up whether or
                // not the panels were composed on this pass.
                if (!hidden) {
                            composerImpl.startReplaceGroup(1735020183);
                                                    float expandedWidth = SheetDimensions.sheetWidth;
                                                    ControlCompanion companion = Control.Companion;
                                                    // The control name must not be null. The getClass
                                                    // call on it throws before the lookup starts.
                                                    String value = (String) controlName.getValue();
                                                    companion.getClass();
                                                    value.getClass();
                                                    // Linear search over the Control entries for the one
                                                    // whose name equals the string. If nothing matches,
                                                    // matchedObject ends as null. For example,
                                                    // "EXPOSURE" yields Control.EXPOSURE, while an
                                                    // unknown name yields null and a width of 0.
                                                    Iterator iterator = Control.getEntries().iterator();
                                                    Object matchedObject;
                                                    do {
                                                            if (!iterator.hasNext()) {
                                                                    matchedObject = null;
                                                                    break;
                                                            }
                                                            matchedObject = iterator.next();
                                                    } while (!Intrinsics.areEqual(((Control) matchedObject).name(), value));
                                                    Control control = (Control) matchedObject;
                                                    // Panel width depends on the selected control and whether it offers further options
                                                    float baseWidth;
                                                    if (control != null) {
                                                            float stepValue;
                                                            // STABILIZATION always takes the narrow step of 50.
                                                            // Every other control takes 50 only in the cases
                                                            // listed below and 100 otherwise.
                                                            switch (control) {
                                                                    case STABILIZATION:
                                                                            stepValue = 50.0F;
                                                                            break;
                                                                    default:
                                                                            // Narrow cases: EFT with no option, EXPOSURE with
                                                                            // fewer than two values, and FOCUS or FPS when
                                                                            // isFocusAvailable is false. For example, EXPOSURE
                                                                            // with three values fails every test here and takes
                                                                            // 100.
                                                                            if (control == Control.EFT && (EftOption) eftOption.getValue() == null
                                                                                    || control == Control.EXPOSURE && ((List) exposureValues.getValue()).size() < 2
                                                                                    || control == Control.FOCUS && !(Boolean) isFocusAvailable.getValue()
                                                                                    || control == Control.FPS && !(Boolean) isFocusAvailable.getValue()) {
                                                                                    stepValue = 50.0F;
                                                                                    break;
                                                                            }
                                                                            stepValue = 100.0F;
                                                                            break;
                                                            }
                                                            // Eight is added to either step, giving 58 or 108
                                                            // before conversion. With no matched control the
                                                            // width stays 0, so the panels are composed at zero
                                                            // width.
                                                            baseWidth = stepValue + 8.0F;
                                                    } else {
                                                            baseWidth = 0.0F;
                                                    }
                                                    // Converted through the captured density. The short
                                                    // panel and the tall panel both use this same pixel
                                                    // width.
                                                    float scaledWidth = density.toPx(baseWidth);
                                                    // Graphics-layer lambda over panelState. It is
                                                    // rebuilt only when the panelState object changes or
                                                    // the slot is empty. The store fence keeps the field
                                                    // write ordered before the slot update.
                                                    boolean changedPanel = composerImpl.changed(panelState);
                                                    Object panelLambda = composerImpl.rememberedValue();
                                                    if (changedPanel || panelLambda == empty) {
                                                            AnimatedValueLambda lambda = new AnimatedValueLambda(11);
                                                            panelLambda = lambda;
                                                            lambda.valueState = panelState;
                                                            VarHandle.storeStoreFence();
                                                            composerImpl.updateRememberedValue(panelLambda);
                                                    }
                                                    Modifier panelModifier = GraphicsLayerModifierKt.graphicsLayer(modifier, (UnaryFunction) panelLambda);
                                                    // Visibility supplier for the short panel, reading
                                                    // isShortPanelVisible. It is remembered and keyed on
                                                    // that state object in the same way.
                                                    boolean changedShort = composerImpl.changed(isShortPanelVisible);
                                                    Object shortLambda = composerImpl.rememberedValue();
                                                    if (changedShort || shortLambda == empty) {
                                                            ValueHolder holder = new ValueHolder(6);
                                                            shortLambda = holder;
                                                            holder.value = isShortPanelVisible;
                                                            VarHandle.storeStoreFence();
                                                            composerImpl.updateRememberedValue(shortLambda);
                                                    }
                                                    // The short panel is composed on every pass where
                                                    // the section is not hidden. It gets the layered
                                                    // modifier, the visibility supplier and the shared
                                                    // width.
                                                    CameraComposablesKt.AnimatedPanelWithState(panelModifier, false, (Function0) shortLambda, scaledWidth, true, null, null, composerImpl,
                                                            24576, 98);
                                                    // The tall panel exists only while showOverlay is
                                                    // true. Its own replace group keeps the slots of the
                                                    // two branches apart.
                                                    if ((Boolean) showOverlay.getValue()) {
                                                            composerImpl.startReplaceGroup(1737033168);
                                                            // Same pattern as the short panel, but with another
                                                            // lambda variant over panelState, and
                                                            // isTallPanelVisible as the visibility source.
                                                            boolean changedTall = composerImpl.changed(panelState);
                                                            Object tallLambda = composerImpl.rememberedValue();
                                                            if (changedTall || tallLambda == empty) {
                                                                    AnimatedValueLambda lambda = new AnimatedValueLambda(13);
                                                                    tallLambda = lambda;
                                                                    lambda.valueState = panelState;
                                                                    VarHandle.storeStoreFence();
                                                                    composerImpl.updateRememberedValue(tallLambda);
                                                            }
                                                            Modifier tallModifier = GraphicsLayerModifierKt.graphicsLayer(modifier, (UnaryFunction) tallLambda);
                                                            boolean changedTallVisible = composerImpl.changed(isTallPanelVisible);
                                                            Object tallVisibleLambda = composerImpl.rememberedValue();
                                                            if (changedTallVisible || tallVisibleLambda == empty) {
                                                                    ValueHolder holder = new ValueHolder(8);
                                                                    tallVisibleLambda = holder;
                                                                    holder.value = isTallPanelVisible;
                                                                    VarHandle.storeStoreFence();
                                                                    composerImpl.updateRememberedValue(tallVisibleLambda);
                                                            }
                                                            CameraComposablesKt.AnimatedPanel(tallModifier, false, (Function0) tallVisibleLambda, scaledWidth, true, null, composerImpl,
                                                                    24576, 34);
                                                            composerImpl.end(false);
                                                    } else {
                                                            // Empty group for the case without the tall panel,
                                                            // so the group structure has the same shape on
                                                            // either branch.
                                                            composerImpl.startReplaceGroup(1737542715);
                                                            composerImpl.end(false);
                                                    }
                                                    composerImpl.end(false);
                } else {
                            // Hidden case: an empty group takes the place of the panels. The
                            // control name is not read, so the null check above is not reached.
                            composerImpl.startReplaceGroup(1737576443);
                            composerImpl.end(false);
                }
                // Emit the column node holding the control panels
                Modifier fillModifier = SizeKt.fillMaxSize(modifier, 1.0F);
                // Column policy that places children from the top and aligns them to the start.
                // The box and then the bottom section become its children, in that order.
                ColumnMeasureRule measurePolicy = ColumnKt.columnMeasurePolicy(ArrangementLayout.TOP, AlignmentValues.START, composerImpl, 0);
                // The compound key hash, the current locals and the materialized modifier are
                // gathered before startNode. They are written into the node after it is created or
                // reused.
                int compositionHash = Long.hashCode(composerImpl.compoundKeyHash);
                LocalsMap compositionLocals = composerImpl.currentLocals();
                Modifier composedModifier = ComposedModifierKt.materializeModifier(composerImpl, fillModifier);
                UiNodeHolder.COMPANION.getClass();
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                // startNode opens the column. While inserting, a new node is built with the shared
                // constructor. Otherwise the existing node is reused, and NodeUpdater writes the
                // policy, locals, hash and modifier into it.
                composerImpl.startNode();
                if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                } else {
                        composerImpl.useNode();
                }
                BinaryFunction setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                NodeUpdater.set(composerImpl, setMeasurePolicy, measurePolicy);
                BinaryFunction setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                NodeUpdater.set(composerImpl, setLocals, compositionLocals);
                Integer hashBoxed = compositionHash;
                BinaryFunction setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                NodeUpdater.set(composerImpl, setHash, hashBoxed);
                UnaryFunction setCompositeKeyHash = androidx.compose.ui.node.d.g;
                NodeUpdater.init(composerImpl, setCompositeKeyHash);
                BinaryFunction setModifier = ComposeUiNode.Companion.getSetModifier();
                NodeUpdater.set(composerImpl, setModifier, composedModifier);
                // Remembered once, with no key: a Boolean snapshot state starting at true. It is
                // shared by the label effect and the box's graphics-layer lambda and keeps its
                // value across recompositions.
                Object stateObj = composerImpl.rememberedValue();
                if (stateObj == empty) {
                        stateObj = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                        composerImpl.updateRememberedValue(stateObj);
                }
                State visibleState = (State) stateObj;
                // The effect object is created once and captures visibleState. It is passed to
                // Mp3Tables.launchedEffect together with the current control name.
                String labelValue = (String) controlName.getValue();
                Object labelEffect = composerImpl.rememberedValue();
                if (labelEffect == empty) {
                        labelEffect = new StealthVideoLayoutKt$StealthVideoLayout$3$1$5$5$10$5$9$5$1$1(visibleState, null);
                        composerImpl.updateRememberedValue(labelEffect);
                }
                Mp3Tables.launchedEffect(composerImpl, (BinaryFunction) labelEffect, labelValue);
                // Box height is 100 plus the offset, so an offset of 24 gives 124. The same
                // paddedHeight is passed again to the expanded controls below.
                Modifier sizedModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                float paddedHeight = 100.0F + offset;
                Modifier heightModifier = LayoutModifiersKt.height(sizedModifier, paddedHeight);
                // Graphics-layer lambda that captures both visibleState and panelState. It is
                // keyed on panelState only, because visibleState stays the same remembered object
                // for the life of this slot.
                boolean changedOverlay = composerImpl.changed(panelState);
                Object overlayLambda = composerImpl.rememberedValue();
                if (changedOverlay || overlayLambda == empty) {
                        ValueLambdaHolder overlayHolder = new ValueLambdaHolder(27);
                        overlayLambda = overlayHolder;
                        overlayHolder.first = visibleState;
                        overlayHolder.second = panelState;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(overlayLambda);
                }
                Modifier overlayModifier = GraphicsLayerModifierKt.graphicsLayer(heightModifier, (UnaryFunction) overlayLambda);
                // Box policy with top-start alignment. The controls composed until the box closes
                // are its children and share that corner; each control's own visible flag decides
                // what it shows.
                MeasureRule rowPolicy = BoxPolicies.boxMeasurePolicy(AlignmentValues.TOP_START, false);
                int rowHash = Long.hashCode(composerImpl.compoundKeyHash);
                LocalsMap rowLocals = composerImpl.currentLocals();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, overlayModifier);
                // Second node, the box. It is created or reused like the column and uses the same
                // constructor and setter functions.
                composerImpl.startNode();
                if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                } else {
                        composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
                NodeUpdater.set(composerImpl, setLocals, rowLocals);
                // CompositeKeyHelper writes the box's key hash through the same setter pair that
                // the column used inline.
                CompositeKeyHelper.setCompositeKeyHash(rowHash, composerImpl, setHash, composerImpl, setCompositeKeyHash);
                NodeUpdater.set(composerImpl, setModifier, rowModifier);
                Modifier baseModifier;
                // Base modifier for the three slot modifiers below. Because it depends only on
                // attached, attached is part of each slot's key.
                if (attached) {
                        baseModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                } else {
                        // Floating layout: a fixed width of 430, aligned to the bottom centre of
                        // the box through the box scope's align.
                        Modifier widthModifier = LayoutModifiersKt.width(modifier, 430.0F);
                        AlignmentBias alignment = AlignmentValues.BOTTOM_CENTER;
                        baseModifier = BoxScopeHolder.INSTANCE.align(widthModifier, alignment);
                }
                // Each of these three modifiers is rebuilt when the attached flag, its inset or the
                // offset changes, so the base modifier, inset and offset in use stay current. This
                // slot holds the top modifier: 50 high, using insetStart.
                boolean changedTopKeys = composerImpl.changed(attached) | composerImpl.changed(insetStart) | composerImpl.changed(offset);
                Object offsetState = composerImpl.rememberedValue();
                if (changedTopKeys || offsetState == empty) {
                        Modifier sizeModifier = LayoutModifiersKt.height(baseModifier, 50.0F);
                        OffsetLayerLambda offsetLambda = new OffsetLayerLambda(0);
                        offsetLambda.inset = insetStart;
                        offsetLambda.offset = offset;
                        VarHandle.storeStoreFence();
                        offsetState = GraphicsLayerModifierKt.graphicsLayer(sizeModifier, offsetLambda);
                        composerImpl.updateRememberedValue(offsetState);
                }
                Modifier topModifier = (Modifier) offsetState;
                // Middle slot: 70 high. It also uses insetStart and is keyed on the same three
                // values as the top slot.
                boolean changedMidKeys = composerImpl.changed(attached) | composerImpl.changed(insetStart) | composerImpl.changed(offset);
                Object midState = composerImpl.rememberedValue();
                if (changedMidKeys || midState == empty) {
                        Modifier sizeModifier = LayoutModifiersKt.height(baseModifier, 70.0F);
                        OffsetLayerLambda midLambda = new OffsetLayerLambda(1);
                        midLambda.inset = insetStart;
                        midLambda.offset = offset;
                        VarHandle.storeStoreFence();
                        midState = GraphicsLayerModifierKt.graphicsLayer(sizeModifier, midLambda);
                        composerImpl.updateRememberedValue(midState);
                }
                Modifier midModifier = (Modifier) midState;
                // Bottom slot: 100 high and the only slot using insetEnd, so its key set has
                // insetEnd in place of insetStart. Most controls in the box take this modifier.
                boolean changedBottomKeys = composerImpl.changed(attached) | composerImpl.changed(insetEnd) | composerImpl.changed(offset);
                Object bottomState = composerImpl.rememberedValue();
                if (changedBottomKeys || bottomState == empty) {
                        Modifier sizeModifier = LayoutModifiersKt.height(baseModifier, 100.0F);
                        OffsetLayerLambda bottomLambda = new OffsetLayerLambda(2);
                        bottomLambda.inset = insetEnd;
                        bottomLambda.offset = offset;
                        VarHandle.storeStoreFence();
                        bottomState = GraphicsLayerModifierKt.graphicsLayer(sizeModifier, bottomLambda);
                        composerImpl.updateRememberedValue(bottomState);
                }
                Modifier bottomModifier = (Modifier) bottomState;
                // Placement follows the attached flag. Every control in the box receives it, along
                // with the fixed top-to-bottom direction.
                ContainerPlacement placement = attached ? ContainerPlacement.Attached : ContainerPlacement.Floating;
                // Collected as Compose state, so a new emission from any of these flows recomposes
                // this lambda.
                State lensState = SnapshotStateKt.collectAsState(viewModel.lensFlow, null, composerImpl, 0, 1);
                State cameraState = SnapshotStateKt.collectAsState(viewModel.cameraFlow, null, composerImpl, 0, 1);
                State listState = SnapshotStateKt.collectAsState(viewModel.zoomOptionsFlow, null, composerImpl, 0, 1);
                // The zoom slider shows when either the zoom control state or the lens control
                // state is visible.
                boolean zoomVisible = ((ControlState) viewModel.zoomControlState.getValue()).visible || ((ControlState) viewModel.lensControlState.getValue()).visible;
                Direction direction = Direction.TOP_TO_BOTTOM;
                List zoomList = (List) listState.getValue();
                LensState lensValue = (LensState) lensState.getValue();
                String cameraId;
                // The camera id falls back to an empty string when there is no lens state or the
                // state has no id, so the slider always receives a non-null string.
                if (lensValue == null || (cameraId = lensValue.cameraId) == null) {
                        cameraId = "";
                }
                // Each view-model callback below is rebuilt only when the viewModel instance
                // changes by identity, so the controls get the same callback objects across
                // recompositions.
                boolean changedViewModel = composerImpl.changedInstance(viewModel);
                Object zoomFlowLambda = composerImpl.rememberedValue();
                if (changedViewModel || zoomFlowLambda == empty) {
                        zoomFlowLambda = new StealthVideoLayoutKt$StealthVideoLayout$3$1$5$5$10$5$9$5$3$1$1(viewModel);
                        composerImpl.updateRememberedValue(zoomFlowLambda);
                }
                UnaryFunction zoomFlow = (UnaryFunction) (BoundCallable) zoomFlowLambda;
                boolean isStealth = viewModel.cameraSettings.isEnabled();
                // Camera-state supplier keyed on the collected cameraState object rather than on
                // the view model.
                boolean changedCamera = composerImpl.changed(cameraState);
                Object cameraLambda = composerImpl.rememberedValue();
                if (changedCamera || cameraLambda == empty) {
                        ValueHolder holder = new ValueHolder(9);
                        cameraLambda = holder;
                        holder.value = cameraState;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(cameraLambda);
                }
                Function0 cameraSelector = (Function0) cameraLambda;
                boolean changedFlow = composerImpl.changedInstance(viewModel);
                Object flowLambda = composerImpl.rememberedValue();
                if (changedFlow || flowLambda == empty) {
                        flowLambda = new StealthVideoLayoutKt$StealthVideoLayout$3$1$5$5$10$5$9$5$3$3$1(viewModel);
                        composerImpl.updateRememberedValue(flowLambda);
                }
                Function0 flowSelector = (Function0) (BoundCallable) flowLambda;
                boolean changedLabel = composerImpl.changedInstance(viewModel);
                Object labelLambda = composerImpl.rememberedValue();
                if (changedLabel || labelLambda == empty) {
                        ViewModelCallback gf = new ViewModelCallback(8);
                        labelLambda = gf;
                        gf.viewModel = viewModel;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(labelLambda);
                }
                // The slider takes the bottom slot modifier, the combined zoom/lens visibility,
                // the collected zoom list and the camera id, plus three remembered callbacks.
                HorizontalLensZoomSliderKt.HorizontalLensZoomSlider(bottomModifier, zoomVisible, placement, direction, zoomList, cameraId, zoomFlow, isStealth, cameraSelector,
                        flowSelector, null, (Function0) labelLambda, composerImpl, 3078);
                // The status panel reads its visibility straight from statusPanelState on each
                // composition.
                CameraComposablesKt.StatusPanel(null, bottomModifier, ((ControlState) viewModel.statusPanelState.getValue()).visible, placement,
                        direction, composerImpl, 24624);
                // Reads the options and the selected option directly from the view-model flows.
                // Only the change callback is remembered.
                StateFlow first = viewModel.selectionOptions;
                StateFlow second = viewModel.selectedOption;
                boolean changedSecond = composerImpl.changedInstance(viewModel);
                Object secondLambda = composerImpl.rememberedValue();
                if (changedSecond || secondLambda == empty) {
                        secondLambda = new StealthVideoLayoutKt$StealthVideoLayout$3$1$5$5$10$5$9$5$3$5$1(viewModel);
                        composerImpl.updateRememberedValue(secondLambda);
                }
                BoundCallable secondFlow = (BoundCallable) secondLambda;
                boolean visibleSecond = ((ControlState) viewModel.selectionControlState.getValue()).visible;
                SelectionControlKt.SelectionControl(first, second, viewModel.selectionConfig, (UnaryFunction) secondFlow, bottomModifier, visibleSecond, placement, direction, composerImpl, 12607488);
                // The adjustment control shares activeRange with the option list below. It gets
                // two callbacks: one that takes a value and one that takes none.
                StateFlow thirdFirst = viewModel.adjustmentOptions;
                StateFlow thirdSecond = viewModel.adjustmentValue;
                StateFlow thirdThird = viewModel.activeRange;
                boolean changedThird = composerImpl.changedInstance(viewModel);
                Object thirdLambda = composerImpl.rememberedValue();
                if (changedThird || thirdLambda == empty) {
                        thirdLambda = new StealthVideoLayoutKt$StealthVideoLayout$3$1$5$5$10$5$9$5$3$6$1(viewModel);
                        composerImpl.updateRememberedValue(thirdLambda);
                }
                BoundCallable thirdFlow = (BoundCallable) thirdLambda;
                boolean changedFourth = composerImpl.changedInstance(viewModel);
                Object fourthLambda = composerImpl.rememberedValue();
                if (changedFourth || fourthLambda == empty) {
                        fourthLambda = new StealthVideoLayoutKt$StealthVideoLayout$3$1$5$5$10$5$9$5$3$7$1(viewModel);
                        composerImpl.updateRememberedValue(fourthLambda);
                }
                BoundCallable fourthFlow = (BoundCallable) fourthLambda;
                boolean visibleThird = ((ControlState) viewModel.adjustmentControlState.getValue()).visible;
                AdjustmentControlKt.AdjustmentControl(thirdFirst, thirdSecond, viewModel.adjustmentConfig, thirdThird, (UnaryFunction) thirdFlow, (Function0) fourthFlow, bottomModifier, visibleThird, placement, direction, composerImpl, 806879232);
                // The two option lists are collected as state and passed as plain lists. The other
                // option flows are handed over unchanged. optionListFlow() is called again on each
                // composition.
                State dataA = SnapshotStateKt.collectAsState(viewModel.optionListFlow(), null, composerImpl, 0, 1);
                State dataB = SnapshotStateKt.collectAsState(viewModel.secondaryOptionListFlow, null, composerImpl, 0, 1);
                StateFlow fifthFlow = viewModel.optionValue;
                boolean changedFifth = composerImpl.changedInstance(viewModel);
                Object fifthLambda = composerImpl.rememberedValue();
                if (changedFifth || fifthLambda == empty) {
                        fifthLambda = new StealthVideoLayoutKt$StealthVideoLayout$3$1$5$5$10$5$9$5$3$8$1(viewModel);
                        composerImpl.updateRememberedValue(fifthLambda);
                }
                BoundCallable fifthFn = (BoundCallable) fifthLambda;
                // Unlike the controls around it, this one receives isAutoMode() in the position
                // where the others get a visible flag.
                boolean autoFlag = viewModel.isAutoMode();
                StateFlow sixthFlow = viewModel.optionMode;
                StateFlow seventhFlow = viewModel.activeRange;
                boolean changedSeventh = composerImpl.changedInstance(viewModel);
                Object seventhLambda = composerImpl.rememberedValue();
                if (changedSeventh || seventhLambda == empty) {
                        seventhLambda = new StealthVideoLayoutKt$StealthVideoLayout$3$1$5$5$10$5$9$5$3$9$1(viewModel);
                        composerImpl.updateRememberedValue(seventhLambda);
                }
                BoundCallable seventhFn = (BoundCallable) seventhLambda;
                StateFlow eighthFlow = viewModel.optionSelection;
                boolean changedEighth = composerImpl.changedInstance(viewModel);
                Object eighthLambda = composerImpl.rememberedValue();
                if (changedEighth || eighthLambda == empty) {
                        eighthLambda = new StealthVideoLayoutKt$StealthVideoLayout$3$1$5$5$10$5$9$5$3$10$1(viewModel);
                        composerImpl.updateRememberedValue(eighthLambda);
                }
                BoundCallable eighthFn = (BoundCallable) eighthLambda;
                List dataAList = (List) dataA.getValue();
                List dataBList = (List) dataB.getValue();
                OptionListControlKt.OptionListControl(fifthFlow, sixthFlow, seventhFlow, (UnaryFunction) fifthFn, (Function0) seventhFn, eighthFlow, (UnaryFunction) eighthFn, dataAList, dataBList, bottomModifier, autoFlag, placement, direction, composerImpl,
                        805306368);
                // Status control on the bottom slot, with its visibility read from
                // statusControlState.
                StatusControlKt.StatusControl(null, bottomModifier, ((ControlState) viewModel.statusControlState.getValue()).visible, placement, direction, composerImpl, 24624);
                // The paired control is the first here to take the top slot modifier instead of
                // the bottom one. It uses one remembered callback.
                StateFlow ninthFlow = viewModel.pairedFirstValue;
                StateFlow tenthFlow = viewModel.pairedSecondValue;
                boolean changedTenth = composerImpl.changedInstance(viewModel);
                Object tenthLambda = composerImpl.rememberedValue();
                if (changedTenth || tenthLambda == empty) {
                        tenthLambda = new StealthVideoLayoutKt$StealthVideoLayout$3$1$5$5$10$5$9$5$3$11$1(viewModel);
                        composerImpl.updateRememberedValue(tenthLambda);
                }
                PairedControlKt.PairedControl(ninthFlow, tenthFlow, (UnaryFunction) (BoundCallable) tenthLambda, topModifier, ((ControlState) viewModel.pairedControlState.getValue()).visible, placement, direction, composerImpl, 1575936);
                // Primary range control. Its minimum, maximum, step, unit and format flows are
                // shared with the secondary range control. Its value, limit and default flows are
                // its own.
                StateFlow eleventhA = viewModel.rangeMinimum;
                StateFlow eleventhB = viewModel.primaryRangeValue;
                StateFlow eleventhC = viewModel.rangeMaximum;
                StateFlow eleventhD = viewModel.rangeStep;
                boolean changedEleventh = composerImpl.changedInstance(viewModel);
                Object eleventhLambda = composerImpl.rememberedValue();
                if (changedEleventh || eleventhLambda == empty) {
                        eleventhLambda = new StealthVideoLayoutKt$StealthVideoLayout$3$1$5$5$10$5$9$5$3$12$1(viewModel);
                        composerImpl.updateRememberedValue(eleventhLambda);
                }
                BoundCallable eleventhFn = (BoundCallable) eleventhLambda;
                boolean changedTwelfth = composerImpl.changedInstance(viewModel);
                Object twelfthLambda = composerImpl.rememberedValue();
                if (changedTwelfth || twelfthLambda == empty) {
                        twelfthLambda = new StealthVideoLayoutKt$StealthVideoLayout$3$1$5$5$10$5$9$5$3$13$1(viewModel);
                        composerImpl.updateRememberedValue(twelfthLambda);
                }
                BoundCallable twelfthFn = (BoundCallable) twelfthLambda;
                StateFlow thirteenthFlow = viewModel.rangeUnit;
                boolean visibleFourteenth = ((ControlState) viewModel.primaryRangeControlState.getValue()).visible;
                StateFlow fourteenthA = viewModel.primaryRangeLimit;
                StateFlow fourteenthB = viewModel.primaryRangeDefault;
                boolean changedFourteenth = composerImpl.changedInstance(viewModel);
                Object fourteenthLambda = composerImpl.rememberedValue();
                if (changedFourteenth || fourteenthLambda == empty) {
                        fourteenthLambda = new StealthVideoLayoutKt$StealthVideoLayout$3$1$5$5$10$5$9$5$3$14$1(viewModel);
                        composerImpl.updateRememberedValue(fourteenthLambda);
                }
                BoundCallable fourteenthFn = (BoundCallable) fourteenthLambda;
                boolean changedFifteenth = composerImpl.changedInstance(viewModel);
                Object fifteenthLambda = composerImpl.rememberedValue();
                if (changedFifteenth || fifteenthLambda == empty) {
                        fifteenthLambda = new StealthVideoLayoutKt$StealthVideoLayout$3$1$5$5$10$5$9$5$3$15$1(viewModel);
                        composerImpl.updateRememberedValue(fifteenthLambda);
                }
                BoundCallable fifteenthFn = (BoundCallable) fifteenthLambda;
                StateFlow sixteenthFlow = viewModel.rangeFormat;
                ValueControlsKt.RangeControl(eleventhA, eleventhB, eleventhC, fourteenthA, thirteenthFlow, fourteenthB, eleventhD, (UnaryFunction) eleventhFn, (UnaryFunction) twelfthFn, bottomModifier, visibleFourteenth, placement, (Function0) fourteenthFn, (Function0) fifteenthFn, direction,
                        sixteenthFlow, composerImpl, 805306368, 0);
                // Secondary range control. It uses the same shared flows, its own value and limit,
                // and passes null in the place where the primary passes its default.
                StateFlow seventeenthA = viewModel.rangeMinimum;
                StateFlow seventeenthB = viewModel.secondaryRangeValue;
                StateFlow seventeenthC = viewModel.rangeMaximum;
                StateFlow seventeenthD = viewModel.rangeStep;
                boolean changedEighteenth = composerImpl.changedInstance(viewModel);
                Object eighteenthLambda = composerImpl.rememberedValue();
                if (changedEighteenth || eighteenthLambda == empty) {
                        eighteenthLambda = new StealthVideoLayoutKt$StealthVideoLayout$3$1$5$5$10$5$9$5$3$16$1(viewModel);
                        composerImpl.updateRememberedValue(eighteenthLambda);
                }
                BoundCallable eighteenthFn = (BoundCallable) eighteenthLambda;
                boolean changedNineteenth = composerImpl.changedInstance(viewModel);
                Object nineteenthLambda = composerImpl.rememberedValue();
                if (changedNineteenth || nineteenthLambda == empty) {
                        nineteenthLambda = new StealthVideoLayoutKt$StealthVideoLayout$3$1$5$5$10$5$9$5$3$17$1(viewModel);
                        composerImpl.updateRememberedValue(nineteenthLambda);
                }
                BoundCallable nineteenthFn = (BoundCallable) nineteenthLambda;
                StateFlow twentyFlow = viewModel.rangeUnit;
                boolean visibleTwenty = ((ControlState) viewModel.secondaryRangeControlState.getValue()).visible;
                StateFlow twentyOneFlow = viewModel.secondaryRangeLimit;
                boolean changedTwentyOne = composerImpl.changedInstance(viewModel);
                Object twentyOneLambda = composerImpl.rememberedValue();
                if (changedTwentyOne || twentyOneLambda == empty) {
                        twentyOneLambda = new StealthVideoLayoutKt$StealthVideoLayout$3$1$5$5$10$5$9$5$3$18$1(viewModel);
                        composerImpl.updateRememberedValue(twentyOneLambda);
                }
                BoundCallable twentyOneFn = (BoundCallable) twentyOneLambda;
                boolean changedTwentyTwo = composerImpl.changedInstance(viewModel);
                Object twentyTwoLambda = composerImpl.rememberedValue();
                if (changedTwentyTwo || twentyTwoLambda == empty) {
                        twentyTwoLambda = new StealthVideoLayoutKt$StealthVideoLayout$3$1$5$5$10$5$9$5$3$19$1(viewModel);
                        composerImpl.updateRememberedValue(twentyTwoLambda);
                }
                BoundCallable twentyTwoFn = (BoundCallable) twentyTwoLambda;
                StateFlow twentyThreeFlow = viewModel.rangeFormat;
                ValueControlsKt.RangeControl(seventeenthA, seventeenthB, seventeenthC, twentyOneFlow, twentyFlow, null, seventeenthD, (UnaryFunction) eighteenthFn, (UnaryFunction) nineteenthFn, bottomModifier, visibleTwenty, placement, (Function0) twentyOneFn, (Function0) twentyTwoFn,
                        direction, twentyThreeFlow, composerImpl, 805306368, 32);
                // The modes list, mode value, options and config come from panelViewModel, while
                // the selection flow and the first callback come from viewModel. The two mode
                // callbacks are therefore keyed on different instances.
                List modeList = (List) SnapshotStateKt.collectAsState(panelViewModel.modesFlow, null, composerImpl, 0, 1).getValue();
                StateFlow modeA = panelViewModel.modeValue;
                StateFlow modeB = panelViewModel.modeOptions;
                StateFlow modeC = viewModel.modeSelection;
                boolean changedModeC = composerImpl.changedInstance(viewModel);
                Object modeCLambda = composerImpl.rememberedValue();
                if (changedModeC || modeCLambda == empty) {
                        modeCLambda = new StealthVideoLayoutKt$StealthVideoLayout$3$1$5$5$10$5$9$5$3$20$1(viewModel);
                        composerImpl.updateRememberedValue(modeCLambda);
                }
                UnaryFunction modeCFn = (UnaryFunction) (BoundCallable) modeCLambda;
                boolean changedPanelVm = composerImpl.changedInstance(panelViewModel);
                Object panelVmLambda = composerImpl.rememberedValue();
                if (changedPanelVm || panelVmLambda == empty) {
                        panelVmLambda = new StealthVideoLayoutKt$StealthVideoLayout$3$1$5$5$10$5$9$5$3$21$1(panelViewModel);
                        composerImpl.updateRememberedValue(panelVmLambda);
                }
                ValueControlsKt.ModeControl(modeList, modeA, modeB, modeC, modeCFn, (UnaryFunction) (BoundCallable) panelVmLambda, panelViewModel.modeConfig, bottomModifier, ((ControlState) viewModel.modeControlState.getValue()).visible, placement,
                        direction, composerImpl, 12582912);
                // Callback for the action button on the top slot, bound to viewModel.
                boolean changedDismiss = composerImpl.changedInstance(viewModel);
                Object dismissState = composerImpl.rememberedValue();
                if (changedDismiss || dismissState == empty) {
                        ViewModelCallback gf = new ViewModelCallback(6);
                        dismissState = gf;
                        gf.viewModel = viewModel;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(dismissState);
                }
                ActionButtonKt.ActionButton(null, topModifier, (Function0) dismissState, placement, direction, composerImpl, 24624);
                // Callback for the secondary action button, which is the only control on the
                // middle slot modifier.
                boolean changedRetry = composerImpl.changedInstance(viewModel);
                Object retryState = composerImpl.rememberedValue();
                if (changedRetry || retryState == empty) {
                        ViewModelCallback gf = new ViewModelCallback(7);
                        retryState = gf;
                        gf.viewModel = viewModel;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(retryState);
                }
                SecondaryActionButtonKt.SecondaryActionButton(null, midModifier, (Function0) retryState, placement, direction, composerImpl, 24624);
                // The overlay flow is collected on every pass, before the branch, so its slot
                // position never depends on the value. The indicator is composed only while the
                // value is true.
                if ((Boolean) SnapshotStateKt.collectAsState(viewModel.overlayVisibleFlow, null, composerImpl, 0, 1).getValue()) {
                        composerImpl.startReplaceGroup(-397016899);
                        OverlayIndicatorKt.OverlayIndicator(null, topModifier, ((ControlState) viewModel.overlayControlState.getValue()).visible, placement, direction, composerImpl, 24624);
                        composerImpl.end(false);
                } else {
                        composerImpl.startReplaceGroup(-396530633);
                        composerImpl.end(false);
                }
                // Closes the box node. The section below becomes the column's next child.
                composerImpl.end(true);
                // Show the expanded controls only when the available height reaches the sheet size
                float doubledInset = SheetDimensions.padding * 2.0F;
                // Example: with a sheet height of 400 and padding of 16, the threshold is 432, and
                // any height of 432 or more passes the check.
                float thresholdY = SheetDimensions.sheetHeight + doubledInset;
                // Both stealth mode and enough height are required. Stealth mode with too little
                // height falls through to the animated section.
                if (isStealthMode && DpComparison.compare(height, thresholdY) >= 0) {
                        composerImpl.startReplaceGroup(1863388781);
                        // The expanded controls get 50 plus the offset, the box height and the
                        // drag state's current float. For example, an offset of 24 gives 74 and
                        // 124.
                        float extraOffset = 50.0F + offset;
                        float scrollValue = ((FloatStateValue) dragState).getFloatValue();
                        Modifier dragModifier = SizeKt.fillMaxSize(modifier, 1.0F);
                        // Graphics-layer lambda over panelState for the full-size expanded
                        // controls, remembered and keyed like the panel lambdas.
                        boolean changedDrag = composerImpl.changed(panelState);
                        Object dragLambda = composerImpl.rememberedValue();
                        if (changedDrag || dragLambda == empty) {
                                AnimatedValueLambda lambda = new AnimatedValueLambda(12);
                                dragLambda = lambda;
                                lambda.valueState = panelState;
                                VarHandle.storeStoreFence();
                                composerImpl.updateRememberedValue(dragLambda);
                        }
                        StealthControlsKt.StealthControls(viewModel, extraOffset, paddedHeight, scrollValue, GraphicsLayerModifierKt.graphicsLayer(dragModifier, (UnaryFunction) dragLambda), composerImpl, 0);
                        composerImpl.end(false);
                } else {
                        composerImpl.startReplaceGroup(1864174135);
                        // hideContent is true when stealth mode is off, or when neither the tall
                        // nor the short panel is visible. For example, stealth on with only the
                        // short panel visible gives false.
                        boolean hideContent = !isStealthMode || !(Boolean) isTallPanelVisible.getValue() && !(Boolean) isShortPanelVisible.getValue();
                        EnterAnimation enterTransition = androidx.compose.animation.h.d(null, 3);
                        ExitAnimation exitTransition = androidx.compose.animation.h.e(null, 3);
                        // The content holder is rebuilt on every pass with the current viewModel,
                        // offset, panelState and expandState. It is then handed to
                        // rememberComposableLambda under a fixed key.
                        StealthContentLambda contentLambda = new StealthContentLambda();
                        contentLambda.viewModel = viewModel;
                        contentLambda.offset = offset;
                        contentLambda.panelState = panelState;
                        contentLambda.expandState = expandState;
                        VarHandle.storeStoreFence();
                        ComposableLambda content = ComposableLambdas.rememberComposableLambda(-908306283, contentLambda, composerImpl);
                        // The hideContent flag, the enter and exit values and the composable
                        // content are passed together, inside the column scope.
                        androidx.compose.animation.a.d(ColumnScopeHolder.INSTANCE, hideContent, null, enterTransition, exitTransition, null, content, composerImpl, 1600518, 18);
                        composerImpl.end(false);
                }
                // Closes the column node that was opened before the box.
                composerImpl.end(true);
        } else {
                // Nothing changed and skipping is allowed, so the composer jumps past this group
                // and keeps what was composed last time.
                composerImpl.skipToGroupEnd();
        }
        // Returns Unit, as the Function3 contract requires an Object result.
        return UnitHolder.INSTANCE;
    }
}
