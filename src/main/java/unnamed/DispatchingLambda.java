package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.HandleState;

import com.obrodex.android.camera.model.CameraModelCallback;
import com.obrodex.android.camera.model.RemoteModel;
import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.camera.ui.layout.LayoutContentLambda;
import com.obrodex.android.camera.ui.viewmodel.LutViewModel;
import com.obrodex.android.camera.ui.viewmodel.NdFilterViewModel;
import com.obrodex.android.remote.RemoteManager;
import com.obrodex.android.remote.control.hwcam.HwCamController;
import com.obrodex.android.remote.signaling.client.SignalingClientConnection;

import java.lang.invoke.VarHandle;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Pair;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

// Each case of invoke is a separate lambda body, selected by kind.
public final class DispatchingLambda implements Function3 {
    /**
     * Chooses which branch of invoke runs; it is fixed for the object's life.
     */
    public final int kind;

    /**
     * Captured receiver for the chosen branch. Each branch casts it to its own type, so a kind
     * paired with the wrong state fails with ClassCastException.
     */
    public Object state;

    public DispatchingLambda(int kind) {
        this.kind = kind;
    }

    /**
     * Always selects branch 4; the context argument is not kept.
     */
    public DispatchingLambda(Factory capture, FactoryContext context) {
        this.kind = 4;
        this.state = capture;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        int kind = this.kind;
        Modifier.Companion modAlias = Modifier.Companion;
        // Value ORed into branch 6's flags when the modifier has changed.
        int rememberSentinel = 4;
        // Identity marker for an empty remember slot. Each remembered value below is created when
        // rememberedValue returns this marker.
        ArrangementLayout sentinel = ComposerSentinels.EMPTY;
        boolean boolReturn = true;
        Unit unitObj = Unit.INSTANCE;
        boolean keyChanged = false;
        Object self = this.state;
        switch (kind) {
            case 1: {
                UnaryFunction callback = (UnaryFunction) self;
                PointerInputChangeData notPrevPtr = (PointerInputChangeData) a;
                PointerInputChangeData prevPtr = (PointerInputChangeData) b;
                Offset dpVal = (Offset) c;
                // Only the second pointer's position is forwarded; the first pointer and c are
                // ignored.
                callback.invoke(DimensionPair.wrap(prevPtr.position));
                return unitObj;
            }
            case 2: {
                ValueProvider2 widthProvider = (ValueProvider2) self;
                ScopedLauncher scopeObj = (ScopedLauncher) a;
                IndexedTimeline measurable = (IndexedTimeline) b;
                PackedConstraints constraints = (PackedConstraints) c;
                scopeObj.getClass();
                measurable.getClass();
                // The base is the constraints' max height. The target width is that times the
                // provider's ratio, e.g. ratio 1.5 and height 400 give 600.
                float maxWidth = PackedConstraints.maxHeight(constraints.value);
                int targetWidth = (int)(((Number) widthProvider.getValue()).floatValue() * maxWidth);
                Placeable p;
                // A target that fits the max width becomes a fixed width. Otherwise the height
                // becomes max width / ratio, e.g. width 500 gives 333.
                if (PackedConstraints.maxWidth(constraints.value) >= targetWidth) {
                    p = measurable.lookupAt(PackedConstraints.copy(targetWidth, constraints.value, targetWidth, 0, 0, 12));
                } else {
                    int h = (int)(PackedConstraints.maxWidth(constraints.value) / ((Number) widthProvider.getValue()).floatValue());
                    p = measurable.lookupAt(PackedConstraints.copy(0, constraints.value, 0, h, h, 3));
                }
                int ph = p.measuredHeight;
                int pw = p.measuredWidth;
                PlacementLambda layoutLambda = new PlacementLambda(2);
                layoutLambda.placeable = p;
                // The fence orders the placeable write before the lambda reference is handed on.
                VarHandle.storeStoreFence();
                return ScopedLauncher.launchWithDefaults(scopeObj, ph, pw, layoutLambda);
            }
            case 3: {
                // Handles hardware subordinate info (host, name, model); all three must be
                // non-null. Nothing happens if the remote manager or its listener is null, and the
                // listener must be a CameraModelCallback.
                HwCamController redirectCtx = (HwCamController) self;
                String hwSubIp = (String) a;
                String hwSubName = (String) b;
                String hwSubModel = (String) c;
                CommonUtils.requireNonNulls(hwSubIp, hwSubName, hwSubModel);
                RemoteManager remCtrl = redirectCtx.remote;
                if (remCtrl != null) {
                    RemoteEventListener remActions = remCtrl.eventListener;
                    if (remActions != null) {
                        RemoteModel rm = ((CameraModelCallback) remActions).model;
                        rm.logger.log(TextBuilders.concat("remoteControl | RemoteModel hwSubordinateInfoObtained host=", hwSubIp, " name=", hwSubName,
                                " model=").append(hwSubModel).toString());
                        RemoteCameraStore store = rm.cameraStore;
                        UUID freshId = UUID.randomUUID();
                        freshId.getClass();
                        // The lookup pairs a newly generated UUID with the host. An existing entry
                        // that is local or has no connection stops here, before registration.
                        RemoteCameraState existing = store.lookup(freshId, hwSubIp);
                        if (existing != null && (existing.isLocal || existing.connection == null)) {
                            return unitObj;
                        }
                        // Registration happens before the camera list is rewritten.
                        rm.subordinateRegistry.register(hwSubIp, hwSubModel, hwSubName);
                        MutableStateFlow stateFlow = store.cameras;
                        // Rebuilds the list from a fresh read until k accepts the swap from the
                        // value read. Only entries whose ip equals the host get the new name and
                        // model; order is kept.
                        while (true) {
                            Object currentVal = stateFlow.getValue();
                            Iterable nextVal = (List) currentVal;
                            ArrayList mappedList = new ArrayList(ComposeUtils.sizeOrDefault(nextVal, 10));
                            for (RemoteCameraState camObj : (Iterable<RemoteCameraState>) nextVal) {
                                String devIp = camObj.info.ip;
                                if (Intrinsics.areEqual(devIp, hwSubIp)) {
                                    DeviceInfo updatedInfo = DeviceInfo.copy(camObj.info, hwSubName, hwSubModel, null, 51);
                                    camObj = RemoteCameraState.copy(camObj, updatedInfo, false, false, null, null, null, false, false, null, null, false, 4094);
                                }
                                mappedList.add(camObj);
                            }
                            if (stateFlow.k(currentVal, mappedList)) {
                                return unitObj;
                            }
                        }
                    }
                }
                return unitObj;
            }
            case 4: {
                // Remembers one WindowInfo. A new one is made when WindowKey.DEFAULT compares as
                // changed or the slot is empty.
                Factory factory = (Factory) self;
                Modifier modifier = (Modifier) a;
                Composer composer = (Composer) b;
                ((Integer) c).getClass();
                Composer impl = (Composer) composer;
                // Both replace groups must be closed. The inner one closes before changed is read,
                // and the group keys fix slot identity.
                impl.startReplaceGroup(-353972293);
                factory.getClass();
                impl.startReplaceGroup(1257603829);
                WindowKey windowSub = WindowKey.DEFAULT;
                impl.endReplaceGroup();
                boolean changed = impl.changed(windowSub);
                Object fuObj = impl.rememberedValue();
                if (changed || fuObj == sentinel) {
                    fuObj = new WindowInfo();
                    impl.updateRememberedValue(fuObj);
                }
                WindowInfo wi = (WindowInfo) fuObj;
                impl.endReplaceGroup();
                return wi;
            }
            case 6: {
                Track trackData = (Track) self;
                Modifier modifier = (Modifier) a;
                Composer composer = (Composer) b;
                int flags = (Integer) c;
                modifier.getClass();
                // When bits 1–2 are unset, the modifier is checked: 4 if it changed, 2 if not.
                if ((flags & 6) == 0) {
                    int shift = !((Composer) composer).changed(modifier) ? 2 : rememberSentinel;
                    flags |= shift;
                }
                // Skippable only when bits 1 and 4 are set and bit 0 is clear, e.g. 18 gives
                // false, 20 gives true.
                boolean changedAny = (flags & 19) != 18;
                int maskBit = flags & 1;
                Composer impl = (Composer) composer;
                if (impl.shouldExecute(maskBit, changedAny)) {
                    // The callback is rebuilt whenever the Track instance changes, so it never
                    // holds an older track.
                    boolean compositionLost = impl.changedInstance(trackData);
                    Object entryObj = impl.rememberedValue();
                    if (compositionLost || entryObj == sentinel) {
                        entryObj = new CapturedCallback(8);
                        ((CapturedCallback) entryObj).captured = trackData;
                        VarHandle.storeStoreFence();
                        impl.updateRememberedValue(entryObj);
                    }
                    // Only the modifier's bits 1–3 are passed on.
                    int flagSlot = flags & 0xe;
                    Function0 commandEntry = (Function0) entryObj;
                    ComposeUtils4.MediaSidebar(modifier, null, commandEntry, impl, flagSlot);
                } else {
                    impl.skipToGroupEnd();
                }
                return unitObj;
            }
            case 7: {
                SignalingClientConnection conn = (SignalingClientConnection) self;
                String mode = (String) a;
                Exception exc = (Exception) b;
                ByteBuffer buf = (ByteBuffer) c;
                // Forwards mode, exception and buffer unchanged.
                return SignalingClientConnection.handleResponse(conn, mode, exc, buf);
            }
            case 8: {
                androidx.compose.material3.p barShape = (androidx.compose.material3.p) self;
                ScopedLauncher layoutScope = (ScopedLauncher) a;
                IndexedTimeline layoutMeasurable = (IndexedTimeline) b;
                PackedConstraints barConstraints = (PackedConstraints) c;
                // Measures with the incoming constraints unchanged.
                Placeable barPlaceable = layoutMeasurable.lookupAt(barConstraints.value);
                int defaultThick = 2;
                float defFloat = Float.NaN;
                // When defFloat compares equal to NaN, thickness is half the measured height for
                // Vertical and half the width otherwise, e.g. 48 gives 24; integer division
                // truncates 5 to 2.
                boolean shouldUseDefault = Dp.isEqual(defFloat, Float.NaN);
                int thickness;
                if (shouldUseDefault) {
                    if (barShape.m == Orientation.Vertical) {
                        thickness = barPlaceable.measuredHeight / defaultThick;
                    } else {
                        thickness = barPlaceable.measuredWidth / defaultThick;
                    }
                } else {
                    // Otherwise defFloat is rounded to pixels.
                    thickness = layoutScope.roundToPx(defFloat);
                }
                int mh = barPlaceable.measuredHeight;
                int mw = barPlaceable.measuredWidth;
                ActionWrapper thicknessKey = androidx.compose.material3.o.f;
                Integer thicknessVal = Integer.valueOf(thickness);
                // Single-entry map from o.f to the thickness, passed with the size to launch.
                Map thicknessPairs = kotlin.collections.a.G(new Pair<>(thicknessKey, thicknessVal));
                PlacementLambda placeLambda = new PlacementLambda(4);
                placeLambda.placeable = barPlaceable;
                VarHandle.storeStoreFence();
                return layoutScope.launch(mh, mw, thicknessPairs, placeLambda);
            }
            case 9: {
                // Returns the modifier extended with a selection element that holds two remembered
                // lambdas.
                androidx.compose.foundation.text.selection.f selCtrl = (androidx.compose.foundation.text.selection.f) self;
                Modifier modifier = (Modifier) a;
                Composer composer = (Composer) b;
                ((Integer) c).getClass();
                Composer impl = (Composer) composer;
                impl.startReplaceGroup(1980580247);
                DensityConversions rootDensity = (DensityConversions) impl.consume(CompositionLocalsKt.getLocalDensity());
                // The offset state is created once at packed 0 and shared by both lambdas below,
                // so they see the same value.
                Object offsetObj = impl.rememberedValue();
                if (offsetObj == sentinel) {
                    offsetObj = androidx.compose.runtime.h.f(OffsetUtils.wrap(0L));
                    impl.updateRememberedValue(offsetObj);
                }
                MutableState offsetState = (MutableState) offsetObj;
                // The first lambda is rebuilt when the controller instance changes, the second
                // when the density changes.
                boolean needCopy = impl.changedInstance(selCtrl);
                Object lambdaObj = impl.rememberedValue();
                if (needCopy || lambdaObj == sentinel) {
                    DispatchedAction action = new DispatchedAction(22);
                    action.receiver = selCtrl;
                    action.argument = offsetState;
                    VarHandle.storeStoreFence();
                    lambdaObj = action;
                    impl.updateRememberedValue(action);
                }
                Function0 canvasBody = (Function0) lambdaObj;
                boolean densityChanged = impl.changed(rootDensity);
                Object pipelineObj = impl.rememberedValue();
                if (densityChanged || pipelineObj == sentinel) {
                    CapturingCallback committer = new CapturingCallback(4);
                    committer.receiver = rootDensity;
                    committer.argument = offsetState;
                    VarHandle.storeStoreFence();
                    pipelineObj = committer;
                    impl.updateRememberedValue(committer);
                }
                UnaryFunction pipeline = (UnaryFunction) pipelineObj;
                NodeFactory nodeFactory = NodeFactories.DEFAULT;
                androidx.compose.foundation.text.selection.d elemParams = new androidx.compose.foundation.text.selection.d();
                elemParams.c = canvasBody;
                elemParams.f = pipeline;
                VarHandle.storeStoreFence();
                int modFlags = androidx.compose.ui.platform.q.a;
                // The replace group ends only after the modifier is built.
                Modifier combined = androidx.compose.ui.b.a(modifier, elemParams);
                impl.endReplaceGroup();
                return combined;
            }
            default: {
                // Draws the control bar inside a layout node padded 50 horizontally. It uses the
                // same skip rule as branch 5.
                LutViewModel lutModel = (LutViewModel) self;
                ModifierFunction lambdaWrapper = (ModifierFunction) a;
                Composer compostWrapper = (Composer) b;
                int curFlags = (Integer) c;
                lambdaWrapper.getClass();
                boolean keyValid = (curFlags & 17) != 16;
                int trackFlag = curFlags & 1;
                Composer impl = (Composer) compostWrapper;
                if (impl.shouldExecute(trackFlag, keyValid)) {
                    float innerPad = 50.0f;
                    Modifier padded = LayoutModifiersKt.paddingHorizontal(modAlias, innerPad);
                    Density xDensity = LayoutHelper.measurePolicy(Alignments.defaultAlignment, false);
                    long knownSum = impl.compoundKeyHash;
                    int sumHash = Long.hashCode(knownSum);
                    CompositionLocalMap formerScope = impl.getCurrentCompositionLocalMap();
                    Modifier fullMod = androidx.compose.ui.b.c(impl, padded);
                    EmptyNodeHolder.EMPTY_NODE.getClass();
                    Function0 nodeCtor = ComposeUiNode.Companion.getConstructor();
                    // Creates the node while inserting and reuses it otherwise. Node slots are set
                    // afterwards, and end(true) closes the node.
                    impl.startReusableNode();
                    boolean appliedChanges = impl.getInserting();
                    if (appliedChanges) {
                        impl.createNode(nodeCtor);
                    } else {
                        impl.useNode();
                    }
                    ComposeHelpers.updateSlot(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), xDensity);
                    ComposeHelpers.updateSlot(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), formerScope);
                    ComposeHelpers.updateSlot(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), sumHash);
                    ComposeHelpers.setNodeUpdate(impl, androidx.compose.ui.node.d.g);
                    ComposeHelpers.updateSlot(impl, ComposeUiNode.Companion.getSetModifier(), fullMod);
                    // Remember slots are read in sequence, so gate, tap and leave must keep this
                    // order. The flag starts false and both readers share it.
                    Object gate = impl.rememberedValue();
                    if (gate == sentinel) {
                        gate = androidx.compose.runtime.h.f(Boolean.FALSE);
                        impl.updateRememberedValue(gate);
                    }
                    MutableState flagState = (MutableState) gate;
                    Object tap = impl.rememberedValue();
                    if (tap == sentinel) {
                        StateValueReader reader = new StateValueReader(21);
                        reader.state = flagState;
                        VarHandle.storeStoreFence();
                        tap = reader;
                        impl.updateRememberedValue(reader);
                    }
                    Function0 onEnter = (Function0) tap;
                    Object leave = impl.rememberedValue();
                    if (leave == sentinel) {
                        StateValueReader reader = new StateValueReader(22);
                        reader.state = flagState;
                        VarHandle.storeStoreFence();
                        leave = reader;
                        impl.updateRememberedValue(reader);
                    }
                    Function0 onExit = (Function0) leave;
                    ComposeUtils6.ControlBar(lutModel, onEnter, onExit, impl, 432);
                    impl.endNode();
                } else {
                    impl.skipToGroupEnd();
                }
                return unitObj;
            }
        }
    }
}
