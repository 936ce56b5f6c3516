/*
 * Two dispatchers each switch on an integer kind, cast the untyped self, a, b and c arguments to
 * the types that branch expects, and return a result or the shared Kotlin Unit. The first invoke
 * applies a text-field selection request and draws an overlay panel for an ND filter view model.
 * The second covers a pointer callback, subordinate camera info for the remote model, a remembered
 * WindowInfo, a media sidebar, signaling responses, a measured bar layout, a selection modifier
 * and a LUT control bar. The composable branches follow the Compose protocol: test the changed
 * mask, skip the group when nothing changed, and cache lambdas in remembered slots that are
 * compared against the EMPTY sentinel.
 */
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
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import kotlin.Pair;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.ui.Modifier;

/*
 * Branches 0 (Compose's text-field selection lambda, built only by the TextFieldSemanticsNode copy)
 * and 5 (the ND filter overlay panel; nothing builds kind 5) of DispatchingLambda.invoke, moved
 * here as they were. This file is out of the build.
 */
final class DispatchingLambdaUncalled {
    /**
     * Branches with no value of their own return this, so callers get Kotlin's Unit rather than
     * null.
     */
    private static final Object unitObj = kotlin.Unit.INSTANCE;

    /**
     * The caller must pass argument types that match the kind, because a mismatch throws
     * ClassCastException at the first cast; a kind other than 0 or 5 returns null.
     */
    Object invoke(int kind, Object self, Object a, Object b, Object c) {
        switch (kind) {
            // Case 0 returns true only when the node is single-line, the request differs from the
            // current selection and both ends fall inside the text; every other path returns
            // false.
            case 0: {
                TextFieldSemanticsNode semanticsNode = (TextFieldSemanticsNode) self;
                int selStart = (Integer) a;
                int selEnd = (Integer) b;
                boolean isStart = (Boolean) c;
                boolean boolReturn = true;
                // When c is false, both offsets go through the node's offset mapping first, so
                // every comparison below uses mapped offsets; when c is true they are used as
                // given.
                if (!isStart) {
                    selStart = semanticsNode.offsetMapping.mapToOriginal(selStart);
                }
                if (!isStart) {
                    selEnd = semanticsNode.offsetMapping.mapToOriginal(selEnd);
                }
                // A multi-line node reports false and leaves the selection and its handles
                // untouched.
                if (semanticsNode.singleLine) {
                    long currentSel = semanticsNode.textLayoutResult.selection;
                    int selHigh = Utf8Helper.defaultValue;
                    // The current selection is packed into one long, with the start in the high 32
                    // bits and the end in the low 32; for example 0x0000000300000007 unpacks to
                    // start 3 and end 7.
                    int curStart = (int)(currentSel >> 32);
                    int curEnd = (int)(currentSel & 0xFFFFFFFFL);
                    // A request equal to the current selection fires no change and reports false.
                    if (selStart == curStart && selEnd == curEnd) {
                        boolReturn = false;
                    } else if (Math.min(selStart, selEnd) >= 0 && Math.max(selStart, selEnd) <= semanticsNode.textLayoutResult.annotatedText.text.length()) {
                        // Both ends now lie between 0 and the text length; with text "hello"
                        // (length 5), a request of 2..4 reaches here while 2..9 falls to the last
                        // else branch.
                        if (!isStart && selStart != selEnd) {
                            // A non-empty range with c false calls h(true) on the selection
                            // controller, while a collapsed range or c true calls u(false) and
                            // sets the handle state to None.
                            semanticsNode.selectionController.h(true);
                        } else {
                            androidx.compose.foundation.text.selection.f sc = semanticsNode.selectionController;
                            sc.u(false);
                            sc.r(HandleState.None);
                        }
                        // The annotated text is passed back unchanged with the new range packed by
                        // packTextRange, so only the selection moves through onValueChange.
                        semanticsNode.textDelegate.onValueChange.invoke(new PairHolder2(semanticsNode.textLayoutResult.annotatedText, CameraComposeUtils.packTextRange(selStart, selEnd), null));
                    } else {
                        // An out-of-range request still resets the handles but never calls
                        // onValueChange.
                        androidx.compose.foundation.text.selection.f sc = semanticsNode.selectionController;
                        sc.u(false);
                        sc.r(HandleState.None);
                        boolReturn = false;
                    }
                } else {
                    boolReturn = false;
                }
                return boolReturn;
            }
            // Case 5: (c & 17) != 16 marks a change; for example mask 16 gives false and mask 17
            // gives true. When shouldExecute declines, skipToGroupEnd keeps the previously
            // composed panel.
            case 5: {
                NdFilterViewModel viewModel = (NdFilterViewModel) self;
                ModifierFunction optLambda = (ModifierFunction) a;
                Composer comp = (Composer) b;
                int changedMask = (Integer) c;
                optLambda.getClass();
                boolean keyChanged = (changedMask & 17) != 16;
                int maskBit = changedMask & 1;
                Composer impl = (Composer) comp;
                if (impl.shouldExecute(maskBit, keyChanged)) {
                    float leftPad = 50.0f;
                    Modifier lockedPad = LayoutModifiersKt.paddingHorizontal(Modifier.Companion, leftPad);
                    Direction panAlign = Direction.RIGHT_TO_LEFT;
                    // The content lambda captures the view model, and the fence orders that field
                    // write before the lambda is handed to rememberLambda and can be read on
                    // another thread.
                    LayoutContentLambda contentLambda = new LayoutContentLambda(2);
                    contentLambda.target = viewModel;
                    VarHandle.storeStoreFence();
                    // The panel gets a horizontal padding of 50, the RIGHT_TO_LEFT direction and
                    // content remembered under a fixed key; the two trailing integers are masks
                    // passed to drawOverlayPanel as they stand.
                    ComposeUiHelpers.drawOverlayPanel(lockedPad, null, panAlign, false, 0L, null, false, false, false,
                            ComposeUtils.rememberLambda(1261601283, contentLambda, impl), impl, 805306800, 504);
                } else {
                    impl.skipToGroupEnd();
                }
                return unitObj;
            }
        }
        return null;
    }

    // The kinds of DispatchingLambda that nothing builds (HdmiOutComposables builds 2), with the kind-4 constructor and the remember sentinel they used.
    DispatchingLambdaUncalled(int kind) {
    }

    /**
     * The factory and context are accepted but not stored; the body is empty.
     */
    public DispatchingLambdaUncalled(Factory capture, FactoryContext context) {
            }

    public Object invoke(int kind, Object self, Object a, Object b, Object c) {
        // Every remembered slot below is compared against this sentinel, and a match means the
        // slot was never filled, so the branch builds a value and stores it with
        // updateRememberedValue.
        ArrangementLayout sentinel = ComposerSentinels.EMPTY;

        switch (kind) {
            // Case 1 passes only b's position, wrapped by DimensionPair.wrap, to the callback,
            // then returns Unit.
            case 1: {
                UnaryFunction callback = (UnaryFunction) self;
                PointerInputChangeData notPrevPtr = (PointerInputChangeData) a;
                PointerInputChangeData prevPtr = (PointerInputChangeData) b;
                Offset dpVal = (Offset) c;
                callback.invoke(DimensionPair.wrap(prevPtr.position));
                return unitObj;
            }
            // Case 3 takes the host in a, the name in b and the model in c, as the log line labels
            // them; requireNonNulls is called on all three before anything else runs.
            case 3: {
                HwCamController redirectCtx = (HwCamController) self;
                String hwSubIp = (String) a;
                String hwSubName = (String) b;
                String hwSubModel = (String) c;
                CommonUtils.requireNonNulls(hwSubIp, hwSubName, hwSubModel);
                RemoteManager remCtrl = redirectCtx.remote;
                // With no remote manager or no event listener the call does nothing and returns
                // Unit.
                if (remCtrl != null) {
                    RemoteEventListener remActions = remCtrl.eventListener;
                    if (remActions != null) {
                        // The listener is cast to CameraModelCallback, so any other listener type
                        // throws here.
                        RemoteModel rm = ((CameraModelCallback) remActions).model;
                        rm.logger.log(TextBuilders.concat("remoteControl | RemoteModel hwSubordinateInfoObtained host=", hwSubIp, " name=", hwSubName,
                                " model=").append(hwSubModel).toString());
                        RemoteCameraStore store = rm.cameraStore;
                        UUID freshId = UUID.randomUUID();
                        freshId.getClass();
                        RemoteCameraState existing = store.lookup(freshId, hwSubIp);
                        // An existing entry that is local or has no connection ends the call
                        // before the registry or the camera list is changed.
                        if (existing != null && (existing.isLocal || existing.connection == null)) {
                            return unitObj;
                        }
                        rm.subordinateRegistry.register(hwSubIp, hwSubModel, hwSubName);
                        MutableStateFlow stateFlow = store.cameras;
                        // The loop rebuilds the list from the value it just read and ends only
                        // when stateFlow.k(currentVal, mappedList) returns true; otherwise it
                        // reads the value again and repeats the rebuild.
                        while (true) {
                            Object currentVal = stateFlow.getValue();
                            Iterable nextVal = (List) currentVal;
                            // The new list is sized from the old one, with 10 passed as the
                            // fallback to sizeOrDefault.
                            ArrayList mappedList = new ArrayList(ComposeUtils.sizeOrDefault(nextVal, 10));
                            for (RemoteCameraState camObj : (Iterable<RemoteCameraState>) nextVal) {
                                String devIp = camObj.info.ip;
                                // Only cameras whose info.ip equals the host get a copy with the
                                // new name and model; all others are added as they are, so the
                                // list keeps its length and order.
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
            // Case 4 returns a WindowInfo that is recreated only when WindowKey.DEFAULT reports a
            // change or the slot is empty; otherwise the same instance returns across
            // recompositions.
            case 4: {
                Factory factory = (Factory) self;
                Modifier modifier = (Modifier) a;
                Composer composer = (Composer) b;
                ((Integer) c).getClass();
                Composer impl = (Composer) composer;
                // The inner group is nested inside this outer group and each end call closes the
                // most recent start, so the starts and ends must stay paired in this order.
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
                // When bits 1 and 2 are both clear, the modifier's changed state is folded in: 4
                // when it changed and 2 when it did not.
                if ((flags & 6) == 0) {
                    int shift = !((Composer) composer).changed(modifier) ? 2 : 4;
                    flags |= shift;
                }
                // For example, flags 18 skip the check above (18 & 6 = 2), and 18 & 19 = 18 gives
                // changedAny false, so shouldExecute may skip the sidebar.
                boolean changedAny = (flags & 19) != 18;
                int maskBit = flags & 1;
                Composer impl = (Composer) composer;
                if (impl.shouldExecute(maskBit, changedAny)) {
                    // The callback is rebuilt when the track instance changes, so it never holds a
                    // stale track; flags & 0xe passes the modifier's change bits on to
                    // MediaSidebar.
                    boolean compositionLost = impl.changedInstance(trackData);
                    Object entryObj = impl.rememberedValue();
                    if (compositionLost || entryObj == sentinel) {
                        entryObj = new CapturedCallback(8);
                        ((CapturedCallback) entryObj).captured = trackData;
                        VarHandle.storeStoreFence();
                        impl.updateRememberedValue(entryObj);
                    }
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
                return SignalingClientConnection.handleResponse(conn, mode, exc, buf);
            }
            // Case 8 measures the bar with the given constraints and publishes its thickness
            // through a single-entry map keyed by androidx.compose.material3.o.f.
            case 8: {
                androidx.compose.material3.p barShape = (androidx.compose.material3.p) self;
                ScopedLauncher layoutScope = (ScopedLauncher) a;
                IndexedTimeline layoutMeasurable = (IndexedTimeline) b;
                PackedConstraints barConstraints = (PackedConstraints) c;
                Placeable barPlaceable = layoutMeasurable.lookupAt(barConstraints.value);
                int defaultThick = 2;
                float defFloat = Float.NaN;
                boolean shouldUseDefault = Dp.isEqual(defFloat, Float.NaN);
                int thickness;
                // When Dp.isEqual reports the value equal to NaN, the thickness is half the height
                // for a Vertical bar and half the width otherwise; integer division truncates, so
                // a height of 47 gives 23. Otherwise roundToPx converts the value.
                if (shouldUseDefault) {
                    if (barShape.m == Orientation.Vertical) {
                        thickness = barPlaceable.measuredHeight / defaultThick;
                    } else {
                        thickness = barPlaceable.measuredWidth / defaultThick;
                    }
                } else {
                    thickness = layoutScope.roundToPx(defFloat);
                }
                int mh = barPlaceable.measuredHeight;
                int mw = barPlaceable.measuredWidth;
                ActionWrapper thicknessKey = androidx.compose.material3.o.f;
                Integer thicknessVal = Integer.valueOf(thickness);
                Map thicknessPairs = kotlin.collections.a.G(new Pair<>(thicknessKey, thicknessVal));
                // The placement lambda captures the measured placeable, and the fence publishes
                // that write before launch receives the lambda.
                PlacementLambda placeLambda = new PlacementLambda(4);
                placeLambda.placeable = barPlaceable;
                VarHandle.storeStoreFence();
                return layoutScope.launch(mh, mw, thicknessPairs, placeLambda);
            }
            // Case 9 reads three remembered slots in a fixed order: the offset state (created once
            // at packed offset 0), the action over the controller and that state, and the callback
            // over density and that state. Slots are matched by position, so adding or reordering
            // a rememberedValue call would pair values with the wrong slots.
            case 9: {
                androidx.compose.foundation.text.selection.f selCtrl = (androidx.compose.foundation.text.selection.f) self;
                Modifier modifier = (Modifier) a;
                Composer composer = (Composer) b;
                ((Integer) c).getClass();
                Composer impl = (Composer) composer;
                impl.startReplaceGroup(1980580247);
                DensityConversions rootDensity = (DensityConversions) impl.consume(CompositionLocalsKt.getLocalDensity());
                Object offsetObj = impl.rememberedValue();
                if (offsetObj == sentinel) {
                    offsetObj = androidx.compose.runtime.h.f(OffsetUtils.fromPacked(0L));
                    impl.updateRememberedValue(offsetObj);
                }
                MutableState offsetState = (MutableState) offsetObj;
                // The action is rebuilt only when the selection controller instance changes, and
                // the callback below only when the density changes; both keep sharing the same
                // offset state.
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
                Modifier combined = androidx.compose.ui.b.a(modifier, elemParams);
                impl.endReplaceGroup();
                return combined;
            }
            // Any kind not listed above lands here and is treated as the LUT case, using the same
            // change test on (c & 17) as case 5.
            default: {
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
                    Modifier padded = LayoutModifiersKt.paddingHorizontal(Modifier.Companion, innerPad);
                    Density xDensity = LayoutHelper.measurePolicy(Alignments.defaultAlignment, false);
                    long knownSum = impl.compoundKeyHash;
                    int sumHash = Long.hashCode(knownSum);
                    CompositionLocalMap formerScope = impl.getCurrentCompositionLocalMap();
                    Modifier fullMod = androidx.compose.ui.b.c(impl, padded);
                    EmptyNodeHolder.EMPTY_NODE.getClass();
                    Function0 nodeCtor = ComposeUiNode.Companion.getConstructor();
                    // A layout node is reused or, when the composer is inserting, created with the
                    // ComposeUiNode constructor; its measure policy, composition locals, key hash
                    // and modifier are then written before endNode closes it.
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
                    // One boolean state, created once as false, is captured by both readers below,
                    // so the onEnter and onExit callbacks passed to ControlBar share that same
                    // state.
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
