/*
 * Renders one camera of the zoomed multi-camera view as an item-content lambda. Its fields are set
 * by the creator and copied to locals on each call. The camera is picked from cameras by index,
 * and its zoom, recording and streaming flows are collected from the view model. From these come
 * the border colour and a highlight flag. It then emits an outer full-size clipped box with a
 * background whose alpha comes from zoomLabelState. Inside is a box transformed by a graphics
 * layer, sized from the width and height states, and holding RemoteCameraItem. A remembered
 * GoToGridAction is handed to a launched effect keyed on the Boolean from cameraNameState.
 */
package com.obrodex.android.camera.ui.remote.multicam;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import com.obrodex.android.remote.control.hwcam.entity.LivestreamInfo;
import com.obrodex.android.utils.entity.CoreRecordingState;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Pair;

import unnamed.Alignments;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.foundation.layout.BoxMeasurePolicy;
import unnamed.Colors;
import unnamed.ColorPalette;
import unnamed.CommonUtils;
import kotlin.jvm.functions.Function4;
import unnamed.ComposeHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DeviceInfo;
import androidx.compose.ui.unit.Dp;
import unnamed.EmptyNodeHolder;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import unnamed.ItemScope;
import unnamed.LambdaDispatcher4;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.foundation.layout.BoxKt;
import unnamed.LayoutModifiersKt;
import androidx.compose.ui.Modifier;
import unnamed.ModifierExtensions;
import unnamed.ModifierFactory;
import unnamed.Mp3Tables;
import unnamed.MultiCaseLambda;
import androidx.compose.runtime.MutableState;
import unnamed.Objects2;
import unnamed.RemoteCameraState;
import unnamed.ShapeStyle;
import unnamed.SharedUtils;
import unnamed.StateValueSupplier;
import unnamed.UnaryFunction;
import kotlin.Unit;
import unnamed.ValueHolder;
import androidx.compose.runtime.State;
import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

// Item content lambda of RemoteCamerasZoomedView
public final class RemoteCamerasZoomedViewItem implements Function4 {
    public List cameras;
    public RemoteMultiCamViewModel viewModel;
    public float zoom;
    public long startTime;
    public boolean isStreaming;
    public LivestreamInfo livestreamInfo;
    public Animatable animationSpec;
    public Function2 onDrag;
    public Function2 onLiveClick;
    public Function0 onCameraClick;
    public Function0 onDismiss;
    public CoroutineScope scope;
    public ValueHolder transitionState;
    public LayoutCoordinates dragState;
    public MutableState isSelectedState;
    public State cameraNameState;
    public State zoomLabelState;

    public State panOffsetX;
    public State panOffsetY;
    public State width;
    public State height;

    @Override
    public final Object invoke(Object cameraState, Object component2, Object cameraIndex, Object context) {
        List cameras = this.cameras;
        RemoteMultiCamViewModel viewModel = this.viewModel;
        float zoom = this.zoom;
        boolean isStreaming = this.isStreaming;
        LivestreamInfo livestreamInfo = this.livestreamInfo;
        CoroutineScope scope = this.scope;
        Function0 onCameraClick = this.onCameraClick;
        Animatable animationSpec = this.animationSpec;
        Function0 onDismiss = this.onDismiss;
        State cameraNameState = this.cameraNameState;
        State zoomLabelState = this.zoomLabelState;
        MutableState isSelectedState = this.isSelectedState;
        State panOffsetX = this.panOffsetX;
        State panOffsetY = this.panOffsetY;
        State width = this.width;
        State height = this.height;
        LayoutCoordinates dragState = this.dragState;
        Function2 onDrag = this.onDrag;
        long startTime = this.startTime;
        ValueHolder transitionState = this.transitionState;
        Function2 onLiveClick = this.onLiveClick;
        ItemScope itemScope = (ItemScope) cameraState;
        int index = (Integer) component2;
        Composer composer = (Composer) cameraIndex;
        ((Integer) context).getClass();
        itemScope.getClass();
        // The index must be within cameras; otherwise List.get throws IndexOutOfBoundsException.
        RemoteCameraState camera = (RemoteCameraState) cameras.get(index);
        // Zoom is looked up by device id and seeded with the zoom field.
        State cameraZoom = SnapshotStateKt.collectAsState(viewModel.zoomState(camera.deviceInfo.id, zoom), null, composer, 0, 1);
        DeviceInfo deviceInfo = camera.deviceInfo;
        State recordingState = SnapshotStateKt.collectAsState(viewModel.recordingState(deviceInfo.id), null, composer, 0, 1);
        // Streaming state is a Pair of Booleans. The first is passed straight to RemoteCameraItem,
        // and the second also feeds the highlight flag.
        Pair value = (Pair) SnapshotStateKt.collectAsState(viewModel.streamingState(deviceInfo.id), null, composer, 0, 1).getValue();
        boolean booleanValue = (Boolean) value.component1();
        boolean booleanValue1 = (Boolean) value.component2();
        Color statusColor = com.obrodex.android.camera.ui.layout.CameraBorderColors.borderColor(camera,
                ((CoreRecordingState) recordingState.getValue()).isRecording());
        long borderColor;
        // A null colour from CameraBorderColors falls back to unspecified, which leaves the border
        // without a set colour.
        if (statusColor != null) {
            borderColor = statusColor.value;
        } else {
            borderColor = Colors.unspecified;
        }
        boolean highlighted;
        // The item is highlighted when any of three conditions holds: isStreaming is set, the
        // second streaming flag is set, or the livestream reason is not Unknown. For example,
        // false, false and Unknown give no highlight, while a true second flag alone gives one.
        if (!isStreaming && !booleanValue1 && livestreamInfo.getLiveStreamingReason() == LivestreamInfo.Reason.Unknown) {
            highlighted = false;
        } else {
            highlighted = true;
        }
        Composer composerImpl = (Composer) composer;
        // The action is rebuilt when the scope, onCameraClick, the Animatable or onDismiss
        // changes. isSelectedState is not a key, so a new state instance alone does not rebuild
        // it.
        boolean changed1 = composerImpl.changedInstance(scope) | composerImpl.changed(onCameraClick) | composerImpl.changedInstance(animationSpec) | composerImpl.changed(onDismiss);
        Object goToGrid = composerImpl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (changed1 || goToGrid == empty) {
            GoToGridAction action = new GoToGridAction();
            goToGrid = action;
            action.scope = scope;
            // onCameraClick becomes the go-to-grid callback and onDismiss the completion callback.
            action.onGoToGrid = onCameraClick;
            action.globalAlpha = animationSpec;
            action.onComplete = onDismiss;
            action.isZoomed = isSelectedState;
            VarHandle.storeStoreFence();
            composerImpl.updateRememberedValue(goToGrid);
        }
        Function0 goToGridAction = (Function0) goToGrid;
        Boolean value1 = (Boolean) cameraNameState.getValue();
        // Unboxing here throws if the state holds null; the same Boolean is then used as the
        // effect key.
        value1.booleanValue();
        boolean changed2 = composerImpl.changed(cameraNameState) | composerImpl.changed(goToGridAction);
        Object effect = composerImpl.rememberedValue();
        if (changed2 || effect == empty) {
            effect = new RemoteMultiCameraViewKt$RemoteCamerasZoomedView$5$1$1(goToGridAction, cameraNameState, null);
            composerImpl.updateRememberedValue(effect);
        }
        Mp3Tables.launchedEffect(composerImpl, (Function2) effect, value1);
        Modifier.Companion companion = Modifier.Companion;
        Modifier clipped = Mp3Tables.clipped(LayoutModifiersKt.fillSize(companion, 1.0F));
        // The outer background is the BASE colour with its alpha taken from the float in
        // zoomLabelState.
        long background = Colors.withAlpha(Colors.BASE, ((Number) zoomLabelState.getValue()).floatValue());
        ShapeStyle rectangle = RectangleShapeKt.getRectangleShape();
        Modifier backgroundModifier = Objects2.background(clipped, background, rectangle);
        BiasAlignment alignment = Alignments.contentAlignment;
        // Both boxes use the same alignment, with propagateMinConstraints set to false.
        BoxMeasurePolicy outerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
        int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
        CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
        Modifier outerModifier = ComposedModifierKt.materializeModifier(composerImpl, backgroundModifier);
        EmptyNodeHolder.instance.getClass();
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        // This is the inlined Box node emission. A node is created while inserting and reused
        // otherwise. Then its measure policy, composition locals, composite key hash and modifier
        // are updated in that order. Each startReusableNode must be matched by an endNode at the
        // end.
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(factory);
        } else {
            composerImpl.useNode();
        }
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        ComposeHelpers.updateSlot(composerImpl, setMeasurePolicy, outerPolicy);
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        ComposeHelpers.updateSlot(composerImpl, setLocals, locals);
        Integer integer = hashCode;
        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        ComposeHelpers.updateSlot(composerImpl, setHash, integer);
        UnaryFunction applyHash = androidx.compose.ui.node.d.g;
        ComposeHelpers.applyFunction(composerImpl, applyHash);
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        ComposeHelpers.updateSlot(composerImpl, setModifier, outerModifier);
        // The graphics-layer lambda is rebuilt when the Animatable or either pan-offset state
        // changes.
        boolean changed3 = composerImpl.changedInstance(animationSpec) | composerImpl.changed(panOffsetX) | composerImpl.changed(panOffsetY);
        Object layer = composerImpl.rememberedValue();
        if (changed3 || layer == empty) {
            LambdaDispatcher4 dispatcher = new LambdaDispatcher4(27);
            layer = dispatcher;
            dispatcher.first = animationSpec;
            dispatcher.second = panOffsetX;
            dispatcher.third = panOffsetY;
            VarHandle.storeStoreFence();
            composerImpl.updateRememberedValue(layer);
        }
        // The chain applies, in order: the graphics layer, a size from the width and height Dp
        // states, a 3-unit border in the status colour, and a highlight background or an
        // unspecified one.
        Modifier itemModifier = Objects2.background(SharedUtils.border(LayoutModifiersKt.size(GraphicsLayerModifierKt.graphicsLayer(companion, (UnaryFunction) layer), ((Dp) width.getValue()).getValue(),
                ((Dp) height.getValue()).getValue()), 3.0F, borderColor, rectangle), highlighted ? ColorPalette.highlight : Colors.unspecified, rectangle);
        ModifierFactory boxScope = ModifierFactory.INSTANCE;
        // The inner box is aligned inside the outer box with the same alignment as its contents.
        Modifier alignedModifier = boxScope.align(itemModifier, alignment);
        BoxMeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
        int hashCode1 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
        CompositionLocalMap locals1 = composerImpl.getCurrentCompositionLocalMap();
        Modifier innerModifier = ComposedModifierKt.materializeModifier(composerImpl, alignedModifier);
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(factory);
        } else {
            composerImpl.useNode();
        }
        ComposeHelpers.updateSlot(composerImpl, setMeasurePolicy, innerPolicy);
        ComposeHelpers.updateSlot(composerImpl, setLocals, locals1);
        // Does the same composite-key-hash update and apply step as the outer node, combined in
        // one helper.
        CommonUtils.setCompositeKeyHash(hashCode1, composerImpl, setHash, composerImpl, applyHash);
        ComposeHelpers.updateSlot(composerImpl, setModifier, innerModifier);
        Modifier overlayModifier = boxScope.align(companion, Alignments.overlayAlignment);
        // The layout callback captures dragState and onDrag, and is rebuilt when either changes.
        boolean changed4 = composerImpl.changedInstance(dragState) | composerImpl.changed(onDrag);
        Object layoutCallback = composerImpl.rememberedValue();
        if (changed4 || layoutCallback == empty) {
            MultiCaseLambda callback = new MultiCaseLambda(1);
            layoutCallback = callback;
            callback.first = dragState;
            callback.second = onDrag;
            VarHandle.storeStoreFence();
            composerImpl.updateRememberedValue(layoutCallback);
        }
        Modifier positionedModifier = ModifierExtensions.onLayout(overlayModifier, (UnaryFunction) layoutCallback);
        Flow events = viewModel.events;
        boolean changedViewModel = composerImpl.changedInstance(viewModel);
        Object previous = composerImpl.rememberedValue();
        // Both function references are bound to the current view model and rebuilt when it
        // changes, so previous and next always target it.
        if (changedViewModel || previous == empty) {
            previous = new RemoteMultiCameraViewKt$RemoteCamerasZoomedView$5$2$2$2$1(viewModel);
            composerImpl.updateRememberedValue(previous);
        }
        FunctionReference onPrevious = (FunctionReference) previous;
        boolean changedViewModel1 = composerImpl.changedInstance(viewModel);
        Object next = composerImpl.rememberedValue();
        if (changedViewModel1 || next == empty) {
            next = new RemoteMultiCameraViewKt$RemoteCamerasZoomedView$5$2$2$3$1(viewModel);
            composerImpl.updateRememberedValue(next);
        }
        FunctionReference onNext = (FunctionReference) next;
        boolean changedZoom = composerImpl.changed(cameraZoom);
        Object zoomSupplier = composerImpl.rememberedValue();
        // The supplier reads cameraZoom when it is invoked, so RemoteCameraItem sees the latest
        // zoom without this lambda being recreated.
        if (changedZoom || zoomSupplier == empty) {
            StateValueSupplier supplier = new StateValueSupplier(28);
            zoomSupplier = supplier;
            supplier.state = cameraZoom;
            VarHandle.storeStoreFence();
            composerImpl.updateRememberedValue(zoomSupplier);
        }
        RemoteCameraItemKt.RemoteCameraItem(positionedModifier, camera, true, startTime, zoom, transitionState, booleanValue, highlighted, booleanValue1, livestreamInfo, (Function0) zoomSupplier, onLiveClick, events,
                (Function0) onPrevious, (Function0) onNext, composerImpl, 384, 0);
        // The first call closes the inner box node and the second closes the outer one, matching
        // the two startReusableNode calls.
        composerImpl.endNode(true);
        composerImpl.endNode(true);
        return Unit.INSTANCE;
    }
}
