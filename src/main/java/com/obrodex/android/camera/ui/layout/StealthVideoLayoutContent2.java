/*
 * Builds the stealth video controls inside a weighted row or column scope, choosing one of two
 * branches by a mode fixed at construction. Every callback, lambda and derived state is kept in
 * composer slots and rebuilt only when the values it captures change. The non-zero branch picks
 * tall or default controls from the layout state, draws them in a column, then creates a mode-0
 * instance carrying all of its fields and nests it in a controls box. The mode-0 branch draws a
 * control row plus a drag area whose gesture handler and size callback share the end-offset state,
 * and passes the full field set on to a buttons content object. Callers must fill the public
 * fields before invoke runs, since both branches read them without checks.
 */
package com.obrodex.android.camera.ui.layout;

import androidx.compose.runtime.State;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.obrodex.android.camera.ui.CameraScreenViewModel;
import com.obrodex.android.camera.ui.viewmodel.StealthViewModel;
import com.obrodex.android.ui.entity.Control;

import java.lang.invoke.VarHandle;

import unnamed.ButtonStateLambda;
import kotlin.jvm.functions.Function3;
import unnamed.ComposeSupport;
import androidx.compose.runtime.Composer;
import unnamed.ControlStateSupplier;
import unnamed.DerivedStateLambda;
import unnamed.EmptySlot;
import unnamed.FlowState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import unnamed.HolderLambda;
import androidx.compose.ui.Modifier;
import unnamed.ModifierCallbacks;
import androidx.compose.runtime.MutableState;
import unnamed.PointerGestureHandler;
import androidx.compose.ui.input.pointer.PointerInputModifier;
import unnamed.SelectionState;
import unnamed.SizeCallbacks;
import androidx.compose.foundation.layout.SizeKt;
import unnamed.SlotMarker;
import unnamed.StateLayerLambda;
import kotlin.Unit;
import unnamed.ViewModelLambda;
import unnamed.WeightModifier;
import unnamed.WrapAlignments;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;

/**
 * Composable content of the stealth video layout. Mode 0 draws the draggable
 * button area, any other mode draws the control column and nests mode 0.
 */
public final class StealthVideoLayoutContent2 implements Function3 {
    /**
     * Plain carriers filled by the creator before invoke; most are only forwarded, either to the
     * nested mode-0 instance or to the buttons content.
     */
    public MutableState dragStartOffset;
    public MutableState dragEndOffset;
    public boolean isStealthMode;
    public ControlStateSupplier dragState;
    public MutableState backButtonState;
    public MutableState focusButtonState;
    public MutableState zoomButtonState;
    public MutableState extraButtonState;
    public float dragThresholdX;
    public float dragThresholdY;
    public boolean isDragEnabled;
    public StealthViewModel stealthViewModel;
    public float rowOffset;
    public float buttonSpacing;
    public MutableState buttonRadius;
    public CameraScreenViewModel cameraScreen;
    public MutableState graphicsState;
    public ComposableLambda csBackdrop;
    public MutableState firstState;
    public MutableState secondState;
    public MutableState thirdState;
    public SelectionState selectionState;
    public MutableState fourthState;
    /**
     * Set once in the constructor, so a given instance always takes the same branch of invoke.
     */
    public final int mode;

    public StealthVideoLayoutContent2(int mode) {
        this.mode = mode;
    }

    /**
     * The arguments are the weight scope, the composer and the change bitmask, in that order; both
     * branches return Unit.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        SlotMarker empty = EmptySlot.VALUE;
        // 0 takes the draggable-row branch; every other value falls to default, which itself
        // builds a mode-0 instance, so nesting stops after one level.
        switch (mode) {
            case 0:
                {
                    CameraScreenViewModel cameraScreen = this.cameraScreen;
                    SelectionState selectionState = this.selectionState;
                    MutableState graphicsState = this.graphicsState;
                    MutableState firstState = this.firstState;
                    ComposableLambda csBackdrop = this.csBackdrop;
                    MutableState secondState = this.secondState;
                    MutableState thirdState = this.thirdState;
                    MutableState fourthState = this.fourthState;
                    MutableState dragStartOffset = this.dragStartOffset;
                    MutableState dragEndOffset = this.dragEndOffset;
                    boolean isStealthMode = this.isStealthMode;
                    ControlStateSupplier dragState = this.dragState;
                    MutableState backButtonState = this.backButtonState;
                    MutableState focusButtonState = this.focusButtonState;
                    MutableState zoomButtonState = this.zoomButtonState;
                    MutableState extraButtonState = this.extraButtonState;
                    float dragThresholdX = this.dragThresholdX;
                    float dragThresholdY = this.dragThresholdY;
                    boolean isDragEnabled = this.isDragEnabled;
                    StealthViewModel stealthViewModel = this.stealthViewModel;
                    float rowOffset = this.rowOffset;
                    float buttonSpacing = this.buttonSpacing;
                    MutableState buttonRadius = this.buttonRadius;
                    WeightModifier scope = (WeightModifier) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    // When neither bit 2 nor bit 4 is set, the scope's change state is unknown, so
                    // the composer is asked and the result is ORed in: 4 when it changed, 2 when
                    // it did not.
                    if ((changed & 6) == 0) {
                        changed |= ((Composer) composer).changed(scope) ? 4 : 2;
                    }
                    // Mask 0x13 keeps bits 1, 2 and 16. For example, a caller value of 16 with an
                    // unchanged scope becomes 18, 18 & 0x13 is 18 and shouldCompose is false; with
                    // a changed scope it becomes 20, 20 & 0x13 is 16 and shouldCompose is true.
                    boolean shouldCompose = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    // When the body does not run, the composer skips to the group end instead so
                    // the composer's group structure stays balanced.
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        // In this branch the control set comes straight from the view model,
                        // unlike the default branch, which chooses by layout height.
                        Control[] controls = cameraScreen.getControlsForMode();
                        boolean active = selectionState.active;
                        boolean graphicsChanged = composerImpl.changed(graphicsState);
                        // Remembered lambdas are rebuilt only when a captured value changed
                        Object layerBlock = composerImpl.rememberedValue();
                        if (graphicsChanged || layerBlock == empty) {
                            StateLayerLambda layerLambda = new StateLayerLambda(10);
                            layerBlock = layerLambda;
                            layerLambda.state = graphicsState;
                            // Orders the write of the captured state before the lambda is
                            // published into the slot, so a reader of the slot never sees the
                            // field unset.
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(layerBlock);
                        }
                        Modifier layerModifier = GraphicsLayerModifierKt.graphicsLayer(modifierCompanion, (Function1) layerBlock);
                        // Created only on the first run and then reused as is, so it keeps the
                        // dragStartOffset holder it first captured even if a different one is
                        // passed later.
                        Object startCallback = composerImpl.rememberedValue();
                        if (startCallback == empty) {
                            HolderLambda holderLambda = new HolderLambda(4);
                            startCallback = holderLambda;
                            holderLambda.holder = dragStartOffset;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(startCallback);
                        }
                        // The graphics layer is applied first, then the start callback, then
                        // wrap-content sizing with the default alignment; this modifier is used
                        // only by the control row.
                        Modifier rowModifier = SizeKt.wrapContentSize(ModifierCallbacks.withCallback(layerModifier, (Function1) startCallback), WrapAlignments.DEFAULT);
                        // Each of the three view-model checks is a separate call because each
                        // reads and records its own slot; merging them would shift the slots of
                        // every later step.
                        boolean firstChanged = composerImpl.changedInstance(cameraScreen);
                        Object firstReference = composerImpl.rememberedValue();
                        if (firstChanged || firstReference == empty) {
                            firstReference = new StealthVideoLayoutKt$StealthVideoLayout$3$1$5$5$10$5$3$1(cameraScreen);
                            composerImpl.updateRememberedValue(firstReference);
                        }
                        FunctionReference firstAction = (FunctionReference) firstReference;
                        boolean secondChanged = composerImpl.changedInstance(cameraScreen);
                        Object secondReference = composerImpl.rememberedValue();
                        if (secondChanged || secondReference == empty) {
                            secondReference = new StealthVideoLayoutKt$StealthVideoLayout$3$1$5$5$10$5$4$1(cameraScreen);
                            composerImpl.updateRememberedValue(secondReference);
                        }
                        FunctionReference secondAction = (FunctionReference) secondReference;
                        boolean selectChanged = composerImpl.changedInstance(cameraScreen);
                        Object selectCallback = composerImpl.rememberedValue();
                        if (selectChanged || selectCallback == empty) {
                            ViewModelLambda viewModelLambda = new ViewModelLambda(4);
                            selectCallback = viewModelLambda;
                            viewModelLambda.viewModel = cameraScreen;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(selectCallback);
                        }
                        // The row gets the select lambda, the active flag from the selection state
                        // and the two remembered references as its per-control actions.
                        ControlLayoutsKt.ControlRow(controls, (Function0) selectCallback, active, (Function1) firstAction, (Function1) secondAction, rowModifier, composerImpl, 0);
                        // The derived state reads the view model only through the lambda captured
                        // on the first run; it is never rebuilt when cameraScreen changes.
                        Object controlsSlot = composerImpl.rememberedValue();
                        if (controlsSlot == empty) {
                            ViewModelLambda viewModelLambda = new ViewModelLambda(5);
                            viewModelLambda.viewModel = cameraScreen;
                            VarHandle.storeStoreFence();
                            controlsSlot = SnapshotStateKt.derivedStateOf(viewModelLambda);
                            composerImpl.updateRememberedValue(controlsSlot);
                        }
                        MutableState controlsState = (MutableState) controlsSlot;
                        // Subscribes to the view model's control flow with a null initial value,
                        // so readers must cope with null until the flow first emits.
                        State flowState = SnapshotStateKt.collectAsState(cameraScreen.controlFlow, null, composerImpl, 0, 1);
                        // Combines the view model with the collected flow state; because
                        // derivedStateOf tracks the states read inside, it recomputes when the
                        // flow value changes even though the slot itself is written once.
                        Object derivedSlot = composerImpl.rememberedValue();
                        if (derivedSlot == empty) {
                            DerivedStateLambda derivedLambda = new DerivedStateLambda(0);
                            derivedLambda.viewModel = cameraScreen;
                            derivedLambda.flowState = flowState;
                            VarHandle.storeStoreFence();
                            derivedSlot = SnapshotStateKt.derivedStateOf(derivedLambda);
                            composerImpl.updateRememberedValue(derivedSlot);
                        }
                        MutableState derivedState = (MutableState) derivedSlot;
                        // Weight 1.0 makes the drag area take the space left in the parent scope
                        // after the row.
                        Modifier weighted = WeightModifier.withWeight(scope, modifierCompanion, 1.0F);
                        Object endCallback = composerImpl.rememberedValue();
                        if (endCallback == empty) {
                            HolderLambda holderLambda = new HolderLambda(5);
                            endCallback = holderLambda;
                            holderLambda.holder = dragEndOffset;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(endCallback);
                        }
                        // The end callback writes into the same dragEndOffset holder that the
                        // gesture handler below reads, which is how the measured area reaches the
                        // drag logic.
                        Modifier sizedModifier = SizeCallbacks.withCallback(weighted, (Function1) endCallback);
                        // The non-short-circuit | makes both change checks run on every pass; with
                        // || a true first result would skip the second call and leave its slot
                        // unread.
                        boolean handlerChanged = composerImpl.changedInstance(cameraScreen) | composerImpl.changed(firstState);
                        Object handlerSlot = composerImpl.rememberedValue();
                        if (handlerChanged || handlerSlot == empty) {
                            PointerGestureHandler gestureHandler = new PointerGestureHandler();
                            handlerSlot = gestureHandler;
                            gestureHandler.viewModel = cameraScreen;
                            gestureHandler.offsetHolder = dragEndOffset;
                            // The handler captures dragEndOffset but does not list it in
                            // handlerChanged, so a new holder instance alone does not rebuild the
                            // handler.
                            gestureHandler.state = firstState;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(handlerSlot);
                        }
                        // The fixed string key never changes; the handler object passed alongside
                        // it is the part rebuilt when the view model or firstState changes.
                        Modifier dragModifier = PointerInputModifier.pointerInput(sizedModifier, "stealth_three_button_drag", (PointerInputEventHandler) handlerSlot);
                        // Four states feed this lambda here, against the default branch's
                        // firstState, secondState, thirdState and selection, because the nested
                        // instance receives its states shifted.
                        boolean buttonsChanged = composerImpl.changed(secondState) | composerImpl.changed(thirdState) | composerImpl.changed(fourthState) | composerImpl.changed(selectionState);
                        Object buttonsSlot = composerImpl.rememberedValue();
                        if (buttonsChanged || buttonsSlot == empty) {
                            ButtonStateLambda buttonLambda = new ButtonStateLambda(1);
                            buttonsSlot = buttonLambda;
                            buttonLambda.selection = selectionState;
                            buttonLambda.firstState = secondState;
                            buttonLambda.secondState = thirdState;
                            buttonLambda.thirdState = fourthState;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(buttonsSlot);
                        }
                        Function0 buttonsAction = (Function0) buttonsSlot;
                        // A new content object is made on every executing pass and not remembered;
                        // its fields are written before the fence so the composable lambda sees
                        // them all.
                        StealthButtonsContent content = new StealthButtonsContent();
                        content.isStealthMode = isStealthMode;
                        content.dragState = dragState;
                        content.graphicsState = graphicsState;
                        content.backButtonState = backButtonState;
                        content.focusButtonState = focusButtonState;
                        content.controlsState = controlsState;
                        content.zoomButtonState = zoomButtonState;
                        content.extraButtonState = extraButtonState;
                        content.derivedState = derivedState;
                        content.firstState = firstState;
                        content.dragThresholdX = dragThresholdX;
                        content.selectionState = selectionState;
                        content.dragThresholdY = dragThresholdY;
                        content.cameraScreen = cameraScreen;
                        content.isDragEnabled = isDragEnabled;
                        content.stealthViewModel = stealthViewModel;
                        content.rowOffset = rowOffset;
                        content.buttonSpacing = buttonSpacing;
                        content.dragStartOffset = dragStartOffset;
                        content.buttonRadius = buttonRadius;
                        VarHandle.storeStoreFence();
                        // The drag modifier, backdrop and buttons action go to the box, and the
                        // content is wrapped as a composable lambda under a fixed key so its group
                        // identity stays stable across passes.
                        ControlLayoutsKt.DraggableButtonBox(dragModifier, csBackdrop, buttonsAction, ComposeSupport.composableLambda(2049290055, content, composerImpl), composerImpl, 3120);
                    } else {
                        // Skipping still advances past every slot the body would have read, so the
                        // next pass finds them where it expects.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Reads the same fields as mode 0, but uses most of them only to populate the
                    // nested instance.
                    CameraScreenViewModel cameraScreen = this.cameraScreen;
                    MutableState graphicsState = this.graphicsState;
                    ComposableLambda csBackdrop = this.csBackdrop;
                    MutableState firstState = this.firstState;
                    MutableState secondState = this.secondState;
                    MutableState thirdState = this.thirdState;
                    SelectionState selectionState = this.selectionState;
                    MutableState fourthState = this.fourthState;
                    MutableState dragStartOffset = this.dragStartOffset;
                    MutableState dragEndOffset = this.dragEndOffset;
                    boolean isStealthMode = this.isStealthMode;
                    ControlStateSupplier dragState = this.dragState;
                    MutableState backButtonState = this.backButtonState;
                    MutableState focusButtonState = this.focusButtonState;
                    MutableState zoomButtonState = this.zoomButtonState;
                    MutableState extraButtonState = this.extraButtonState;
                    float dragThresholdX = this.dragThresholdX;
                    float dragThresholdY = this.dragThresholdY;
                    boolean isDragEnabled = this.isDragEnabled;
                    StealthViewModel stealthViewModel = this.stealthViewModel;
                    float rowOffset = this.rowOffset;
                    float buttonSpacing = this.buttonSpacing;
                    MutableState buttonRadius = this.buttonRadius;
                    WeightModifier scope = (WeightModifier) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    if ((changed & 6) == 0) {
                        changed |= ((Composer) composer).changed(scope) ? 4 : 2;
                    }
                    boolean shouldCompose = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        Control[] controlsForTallMode;
                        // The layout state decides the set: tall layouts get tallControls, all
                        // others defaultControls; both are lazily held and read with getValue.
                        if (cameraScreen.layoutState.isTall()) {
                            controlsForTallMode = (Control[]) Control.tallControls.getValue();
                        } else {
                            controlsForTallMode = (Control[]) Control.defaultControls.getValue();
                        }
                        // Same slot pattern as mode 0, but with a different lambda variant, so
                        // this select action need not match the row's.
                        boolean selectChanged = composerImpl.changedInstance(cameraScreen);
                        Object selectCallback = composerImpl.rememberedValue();
                        if (selectChanged || selectCallback == empty) {
                            ViewModelLambda viewModelLambda = new ViewModelLambda(3);
                            selectCallback = viewModelLambda;
                            viewModelLambda.viewModel = cameraScreen;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(selectCallback);
                        }
                        Function0 selectAction = (Function0) selectCallback;
                        boolean referenceChanged = composerImpl.changedInstance(cameraScreen);
                        Object reference = composerImpl.rememberedValue();
                        if (referenceChanged || reference == empty) {
                            reference = new StealthVideoLayoutKt$StealthVideoLayout$3$1$5$5$10$2$1(cameraScreen);
                            composerImpl.updateRememberedValue(reference);
                        }
                        Function1 controlAction = (Function1) (FunctionReference) reference;
                        // Full width with padding, then the graphics layer below, forms the
                        // column's modifier.
                        Modifier paddedModifier = ComposeSupport.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 10.0F, 0.0F, 10.0F, 0.0F, 10);
                        boolean graphicsChanged = composerImpl.changed(graphicsState);
                        Object layerBlock = composerImpl.rememberedValue();
                        if (graphicsChanged || layerBlock == empty) {
                            StateLayerLambda layerLambda = new StateLayerLambda(9);
                            layerBlock = layerLambda;
                            layerLambda.state = graphicsState;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(layerBlock);
                        }
                        // The column takes the chosen controls, the remembered select action and
                        // the per-control reference, drawn through the layer built from
                        // graphicsState.
                        ControlLayoutsKt.ControlColumn(controlsForTallMode, selectAction, controlAction, GraphicsLayerModifierKt.graphicsLayer(paddedModifier, (Function1) layerBlock), composerImpl, 0);
                        // The weighted modifier goes to the controls box, not to the column, so
                        // the box with its nested content fills the remaining space.
                        Modifier weighted = WeightModifier.withWeight(scope, modifierCompanion, 1.0F);
                        // All four checks use | so each records its slot on every pass, for the
                        // same reason as in mode 0.
                        boolean buttonsChanged = composerImpl.changed(firstState) | composerImpl.changed(secondState) | composerImpl.changed(thirdState) | composerImpl.changed(selectionState);
                        Object buttonsSlot = composerImpl.rememberedValue();
                        if (buttonsChanged || buttonsSlot == empty) {
                            ButtonStateLambda buttonLambda = new ButtonStateLambda(0);
                            buttonsSlot = buttonLambda;
                            buttonLambda.selection = selectionState;
                            buttonLambda.firstState = firstState;
                            buttonLambda.secondState = secondState;
                            buttonLambda.thirdState = thirdState;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(buttonsSlot);
                        }
                        Function0 buttonsAction = (Function0) buttonsSlot;
                        // The nested content receives the button states shifted by one position
                        StealthVideoLayoutContent2 stealthVideoLayoutContent = new StealthVideoLayoutContent2(0);
                        stealthVideoLayoutContent.cameraScreen = cameraScreen;
                        stealthVideoLayoutContent.selectionState = selectionState;
                        stealthVideoLayoutContent.graphicsState = graphicsState;
                        // Mapping: nested firstState is this fourthState, and nested second, third
                        // and fourth are this first, second and third. So the nested gesture
                        // handler is keyed on fourthState, while the nested buttons lambda sees
                        // the same three states as the one built above.
                        stealthVideoLayoutContent.firstState = fourthState;
                        stealthVideoLayoutContent.csBackdrop = csBackdrop;
                        stealthVideoLayoutContent.secondState = firstState;
                        stealthVideoLayoutContent.thirdState = secondState;
                        stealthVideoLayoutContent.fourthState = thirdState;
                        stealthVideoLayoutContent.dragStartOffset = dragStartOffset;
                        stealthVideoLayoutContent.dragEndOffset = dragEndOffset;
                        stealthVideoLayoutContent.isStealthMode = isStealthMode;
                        stealthVideoLayoutContent.dragState = dragState;
                        stealthVideoLayoutContent.backButtonState = backButtonState;
                        stealthVideoLayoutContent.focusButtonState = focusButtonState;
                        stealthVideoLayoutContent.zoomButtonState = zoomButtonState;
                        stealthVideoLayoutContent.extraButtonState = extraButtonState;
                        stealthVideoLayoutContent.dragThresholdX = dragThresholdX;
                        stealthVideoLayoutContent.dragThresholdY = dragThresholdY;
                        stealthVideoLayoutContent.isDragEnabled = isDragEnabled;
                        stealthVideoLayoutContent.stealthViewModel = stealthViewModel;
                        stealthVideoLayoutContent.rowOffset = rowOffset;
                        stealthVideoLayoutContent.buttonSpacing = buttonSpacing;
                        stealthVideoLayoutContent.buttonRadius = buttonRadius;
                        VarHandle.storeStoreFence();
                        // The nested mode-0 instance is wrapped as a composable lambda under its
                        // own fixed key and drawn inside the controls box with the same backdrop.
                        ControlLayoutsKt.ControlsBox(weighted, csBackdrop, buttonsAction, ComposeSupport.composableLambda(959809025, stealthVideoLayoutContent, composerImpl), composerImpl, 3120);
                    } else {
                        // Keeps the group balanced when recomposition is skipped, as in mode 0.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
