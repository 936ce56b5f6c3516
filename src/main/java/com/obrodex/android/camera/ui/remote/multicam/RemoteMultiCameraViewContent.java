/*
 * Renders the body of the multi-camera remote view inside a box-with-constraints scope. While
 * fullscreen or while a camera is focused, it shows the cameras either as a horizontal pager of
 * fixed-size pages or as one grid. Unless fullscreen without focus, it then draws the control
 * panel and a gesture strip along the bottom. The caller fills the public fields before the
 * composer calls invoke. Callbacks and effect blocks are cached in the composer's remembered slots
 * and rebuilt when the values they capture change. Because those slots are read in call order, the
 * order of the remember steps must stay fixed.
 */
package com.obrodex.android.camera.ui.remote.multicam;

import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.obrodex.android.remote.control.hwcam.entity.LivestreamInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.ControlActionCallback;
import unnamed.CameraFocusCallback;
import unnamed.Mp3Tables;
import unnamed.LambdaDispatcher2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import unnamed.ComposeUtils;
import androidx.compose.foundation.layout.SizeKt;
import unnamed.UnaryFunction;
import unnamed.PagerStateImpl;
import unnamed.ComposeHelpers;
import androidx.compose.ui.unit.Density;
import unnamed.DbQueryAction;
import unnamed.PathFactory;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.ui.geometry.Offset;
import unnamed.BottomAreaGestureHandler;
import androidx.compose.ui.BiasAlignment;
import unnamed.CameraTileCallback;
import unnamed.MutableStateFlowKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import unnamed.WindowSizeInfo;
import unnamed.RemoteCameraState;
import unnamed.Alignments;
import androidx.compose.ui.layout.LayoutCoordinates;
import unnamed.Objects2;
import unnamed.DefaultLayoutState;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.LayoutHelper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.PointerInputModifiers;
import kotlinx.coroutines.flow.Flow;
import unnamed.PageCountProvider;
import unnamed.ReflectionHelpers;
import unnamed.IndexChecks;
import unnamed.CameraPageContent;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.internal.Intrinsics;

/**
 * Called as a three-argument lambda with the BoxWithConstraintsScope, the active Composer and the
 * changed-bit mask, and returns Unit on every path.
 */
public final class RemoteMultiCameraViewContent implements Function3 {
    public UnaryFunction onBottomAreaGesture;
    public MutableState isCameraFocused;
    public MutableState cameraTileState;
    public MutableState cameras;
    /**
     * layoutMode and displayMode are not interpreted here; they are forwarded unchanged to each
     * pager page and to the single-page grid.
     */
    public int layoutMode;
    public int displayMode;
    public MutableState layoutCoordinates;
    public State frameSize;
    public State frameOffset;
    public MutableState isStreaming;
    public MutableState livestreamInfo;
    public RemoteMultiCamViewModel viewModel;
    public MutableState isFullscreen;
    public boolean showOverlay;
    /**
     * Holds the selected camera id; the page scan, the select action, the pages, the grid and the
     * control panel all read this same state.
     */
    public MutableState selectedCameraId;
    /**
     * Threshold for paging: only when the camera list has more entries than this are cameras split
     * into pages; otherwise they all go into one grid.
     */
    public int camerasPerPage;
    public WindowSizeInfo windowSizeInfo;
    public Modifier modifier;
    public float paddingDp;
    public Function2 onControlAction;

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Fields are read once into locals. Everything below, including the objects built to
        // capture them, uses these copies for the rest of this call.
        RemoteMultiCamViewModel viewModel = this.viewModel;
        State isFullscreen = this.isFullscreen;
        boolean showOverlay = this.showOverlay;
        MutableState selectedCameraId = this.selectedCameraId;
        int camerasPerPage = this.camerasPerPage;
        WindowSizeInfo windowSizeInfo = this.windowSizeInfo;
        Modifier modifier = this.modifier;
        float paddingDp = this.paddingDp;
        Function2 onControlAction = this.onControlAction;
        UnaryFunction onBottomAreaGesture = this.onBottomAreaGesture;
        MutableState isCameraFocused = this.isCameraFocused;
        MutableState cameraTileState = this.cameraTileState;
        State cameras = this.cameras;
        int layoutMode = this.layoutMode;
        int displayMode = this.displayMode;
        MutableState layoutCoordinates = this.layoutCoordinates;
        State frameSize = this.frameSize;
        State frameOffset = this.frameOffset;
        State isStreaming = this.isStreaming;
        State livestreamInfo = this.livestreamInfo;
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int dirty = (Integer) changedArg;
        // Mask 6 holds the scope argument's bits. If the caller left them unset, the composer is
        // asked whether the scope changed, and 4 (changed) or 2 (unchanged) is recorded.
        if ((dirty & 6) == 0) {
            dirty |= ((Composer) composer).changed(scope) ? 4 : 2;
        }
        // Mask 0x13 covers bits 1, 2 and 16, and the body may skip only when exactly 2 and 16 of
        // these are set. For example, dirty 18 skips, while 20 (scope changed) or 19 (force bit)
        // runs.
        boolean shouldRun = (dirty & 0x13) != 18;
        int forceFlag = dirty & 1;
        Composer composerImpl = (Composer) composer;
        // The force bit is passed along, so a forced pass runs the body even when nothing changed;
        // otherwise skipToGroupEnd at the bottom keeps the earlier output.
        boolean execute = composerImpl.shouldExecute(shouldRun, forceFlag);
        Unit unit = Unit.INSTANCE;
        if (execute) {
            // Packs the available maximum width and height into one long, which only the control
            // panel uses.
            long size = IndexChecks.dpSize(scope.getMaxWidth(), scope.getMaxHeight());
            boolean fullscreen = (Boolean) isFullscreen.getValue();
            // Sentinel that rememberedValue returns for a slot never written. Each cached object
            // below is built when it sees this value or when one of its inputs changed.
            Object empty = Composer.Companion.getEmpty();
            State selectedState;
            // Camera content is composed only while fullscreen or focused. Otherwise an empty
            // replace group keeps the slot layout consistent, and only the control panel further
            // down is drawn.
            if (!fullscreen && !(Boolean) isCameraFocused.getValue()) {
                composerImpl.startReplaceGroup(-737218631);
                composerImpl.endReplaceGroup();
                selectedState = selectedCameraId;
            } else {
                composerImpl.startReplaceGroup(-740114124);
                // Subscribes to the view model's expanded flow and passes its current value as the
                // key of the effect below.
                State expandedState = SnapshotStateKt.collectAsState(viewModel.expandedFlow, null, composerImpl, 0, 1);
                Boolean expanded = (Boolean) expandedState.getValue();
                boolean expandedChanged = composerImpl.changed(expandedState) | composerImpl.changed(isFullscreen);
                Object expandedEffect = composerImpl.rememberedValue();
                if (expandedChanged || expandedEffect == empty) {
                    // The effect block captures the expanded, fullscreen and focus states. It is
                    // rebuilt when the expanded state or the fullscreen state reports a change.
                    expandedEffect = new RemoteMultiCameraViewKt$RemoteMultiCameraView$5$1$1(expandedState, isFullscreen, isCameraFocused, null);
                    composerImpl.updateRememberedValue(expandedEffect);
                }
                Mp3Tables.launchedEffect(composerImpl, (Function2) expandedEffect, expanded);
                // The select action captures viewModel, showOverlay (as its enabled flag) and
                // selectedCameraId, so a change to any of the three replaces it. Both the pager
                // pages and the single grid receive it.
                boolean selectChanged = composerImpl.changedInstance(viewModel) | composerImpl.changed(showOverlay)
                        | composerImpl.changed(selectedCameraId);
                Object selectCallback = composerImpl.rememberedValue();
                if (selectChanged || selectCallback == empty) {
                    DbQueryAction selectAction = new DbQueryAction(3);
                    selectCallback = selectAction;
                    selectAction.viewModel = viewModel;
                    selectAction.enabled = showOverlay;
                    selectAction.selectedCameraId = selectedCameraId;
                    composerImpl.updateRememberedValue(selectCallback);
                }
                UnaryFunction onCameraSelected = (UnaryFunction) selectCallback;
                // This slot is checked only against the empty sentinel, so the callback is built
                // on this group's first composition and keeps the cameraTileState captured then.
                Object tileCallback = composerImpl.rememberedValue();
                if (tileCallback == empty) {
                    CameraTileCallback tileAction = new CameraTileCallback(1);
                    tileCallback = tileAction;
                    tileAction.state = cameraTileState;
                    composerImpl.updateRememberedValue(tileCallback);
                }
                Function3 onCameraTile = (Function3) tileCallback;
                // More cameras than fit one page selects the pager. For example, camerasPerPage 4
                // with 10 cameras gives chunks of 4, 4 and 2.
                if (camerasPerPage < ((List) cameras.getValue()).size()) {
                    composerImpl.startReplaceGroup(-739359088);
                    ArrayList pages = CollectionsKt.chunked(camerasPerPage, (List) cameras.getValue());
                    Iterator pageIterator = pages.iterator();
                    // Index of the page holding the selected camera, or -1 when none does.
                    int selectedPage = 0;
                    // Linear scan over the pages. A page holding the selected id ends the loop
                    // with selectedPage at its index. An empty page, or one without a match, falls
                    // through to selectedPage++. For example, if the sixth of 10 cameras is
                    // selected with 4 per page, page 0 fails and page 1 matches, giving 1.
                    while (true) {
                        if (!pageIterator.hasNext()) {
                            selectedPage = -1;
                            break;
                        }
                        List page = (List) pageIterator.next();
                        pageCheck: {
                            if (page == null || !page.isEmpty()) {
                                Iterator cameraIterator = page.iterator();
                                UUID cameraId;
                                Object selectedId;
                                do {
                                    if (!cameraIterator.hasNext()) {
                                        break pageCheck;
                                    }
                                    cameraId = ((RemoteCameraState) cameraIterator.next()).camera.id;
                                    // The selected id is re-read for every camera and compared
                                    // with areEqual, which also treats two nulls as equal.
                                    selectedId = selectedCameraId.getValue();
                                } while (!Intrinsics.areEqual(cameraId, (UUID) selectedId));
                                // This unlabeled break leaves the enclosing while loop, not just
                                // pageCheck, so the matching page's index is kept without the
                                // increment.
                                break;
                            }
                        }
                        selectedPage++;
                    }
                    // This effect captures viewModel and windowSizeInfo and is launched with Unit
                    // as its key.
                    boolean windowChanged = composerImpl.changedInstance(viewModel) | composerImpl.changed(windowSizeInfo);
                    Object windowEffect = composerImpl.rememberedValue();
                    if (windowChanged || windowEffect == empty) {
                        windowEffect = new RemoteMultiCameraViewKt$RemoteMultiCameraView$5$2$1(viewModel, windowSizeInfo, null);
                        composerImpl.updateRememberedValue(windowEffect);
                    }
                    Mp3Tables.launchedEffect(composerImpl, (Function2) windowEffect, unit);
                    // The page-count provider holds the chunk list, and a new list instance
                    // replaces it, so the pager's count follows the current pages.
                    boolean pagesChanged = composerImpl.changedInstance(pages);
                    Object pageCount = composerImpl.rememberedValue();
                    if (pagesChanged || pageCount == empty) {
                        PageCountProvider countProvider = new PageCountProvider(0);
                        pageCount = countProvider;
                        countProvider.pages = pages;
                        composerImpl.updateRememberedValue(pageCount);
                    }
                    // selectedPage is passed as the pager's starting page, and the provider
                    // supplies the page count.
                    PagerStateImpl pagerState = DefaultLayoutState.rememberPagerState(selectedPage, (Function0) pageCount, composerImpl, 0, 2);
                    boolean pagerChanged = composerImpl.changed(pagerState) | composerImpl.changedInstance(viewModel);
                    Object pagerEffect = composerImpl.rememberedValue();
                    if (pagerChanged || pagerEffect == empty) {
                        // This effect is keyed on the pager state. It captures the pager and the
                        // view model and is rebuilt when either changes.
                        pagerEffect = new RemoteMultiCameraViewKt$RemoteMultiCameraView$5$3$1(pagerState, viewModel, null);
                        composerImpl.updateRememberedValue(pagerEffect);
                    }
                    Mp3Tables.launchedEffect(composerImpl, (Function2) pagerEffect, pagerState);
                    // The view model's pagerScrollEnabled flow is read as state, so a new value
                    // recomposes this group with swiping turned on or off.
                    State scrollEnabledState = SnapshotStateKt.collectAsState(viewModel.pagerScrollEnabled, null, composerImpl, 0, 1);
                    Modifier pagerModifier = MutableStateFlowKt.withPadding(paddingDp, modifier, false);
                    boolean scrollEnabled = (Boolean) scrollEnabledState.getValue();
                    // Each page composable receives the whole chunk list, padding, layout
                    // settings, both callbacks, the focus and selection state and the shared
                    // layout coordinates. It is wrapped by rememberComposableLambda under a fixed
                    // key.
                    CameraPageContent pageContent = new CameraPageContent();
                    pageContent.pages = pages;
                    pageContent.padding = paddingDp;
                    pageContent.layoutMode = layoutMode;
                    pageContent.displayMode = displayMode;
                    pageContent.tileCallback = onCameraTile;
                    pageContent.selectCallback = onCameraSelected;
                    pageContent.focusState = isCameraFocused;
                    pageContent.selectedCameraId = selectedCameraId;
                    pageContent.layoutCoordinates = layoutCoordinates;
                    ReflectionHelpers.horizontalPager(pagerState, pagerModifier, null, null, 0, null, null, scrollEnabled, null, null, null, null,
                            ComposeUtils.rememberComposableLambda(-139767630, pageContent, composerImpl), composerImpl, 0, 16124);
                    composerImpl.endReplaceGroup();
                    selectedState = selectedCameraId;
                } else {
                    // All cameras fit on one page, so a single box holds one grid.
                    composerImpl.startReplaceGroup(-737878187);
                    boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                    Object singlePageEffect = composerImpl.rememberedValue();
                    if (viewModelChanged || singlePageEffect == empty) {
                        // This effect captures only the view model and is launched with Unit as
                        // its key.
                        singlePageEffect = new RemoteMultiCameraViewKt$RemoteMultiCameraView$5$5$1(viewModel, null);
                        composerImpl.updateRememberedValue(singlePageEffect);
                    }
                    Mp3Tables.launchedEffect(composerImpl, (Function2) singlePageEffect, unit);
                    Modifier boxModifier = MutableStateFlowKt.withPadding(paddingDp, modifier, false);
                    Density measurePolicy = LayoutHelper.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    // The steps from here to endNode build the layout node directly. The node is
                    // created while inserting or reused otherwise, then its measure policy,
                    // composition locals, composite key hash and modifier are set.
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    selectedState = selectedCameraId;
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer keyHashValue = keyHash;
                    ComposeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
                    ComposeHelpers.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
                    // The grid receives the selected id only while focus is on. Otherwise it gets
                    // null, even when a camera is selected.
                    RemoteMultiCameraComponents.cameraGrid(paddingDp, (List) cameras.getValue(),
                            ((Boolean) isCameraFocused.getValue()).booleanValue() ? (UUID) selectedState.getValue() : null, layoutMode, displayMode,
                            (LayoutCoordinates) layoutCoordinates.getValue(), onCameraTile, onCameraSelected, composerImpl, 1572864);
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            }
            // Fullscreen without a focused camera shows only the content above. The control panel
            // and gesture strip are left out, and the call returns early.
            if ((Boolean) isFullscreen.getValue() && !(Boolean) isCameraFocused.getValue()) {
                composerImpl.startReplaceGroup(-734830887);
                composerImpl.endReplaceGroup();
                return unit;
            }
            composerImpl.startReplaceGroup(-737066173);
            // The fullscreen effect is keyed on the current fullscreen flag and captures the view
            // model and the fullscreen state.
            Boolean fullscreenKey = (Boolean) isFullscreen.getValue();
            boolean fullscreenChanged = composerImpl.changed(isFullscreen) | composerImpl.changedInstance(viewModel);
            Object fullscreenEffect = composerImpl.rememberedValue();
            if (fullscreenChanged || fullscreenEffect == empty) {
                fullscreenEffect = new RemoteMultiCameraViewKt$RemoteMultiCameraView$5$7$1(viewModel, isFullscreen, null);
                composerImpl.updateRememberedValue(fullscreenEffect);
            }
            Mp3Tables.launchedEffect(composerImpl, (Function2) fullscreenEffect, fullscreenKey);
            // Inputs for the control panel are read from state here. selectedState is
            // selectedCameraId, since every branch above assigns it.
            List cameraList = (List) cameras.getValue();
            MutableStateFlow cameraStates = viewModel.cameraStates;
            UUID selectedId = (UUID) selectedState.getValue();
            // Frame size and frame offset are read as packed longs from their Offset values.
            long packedSize = ((Offset) frameSize.getValue()).packedSize;
            long packedOffset = ((Offset) frameOffset.getValue()).packedOffset;
            LayoutCoordinates coordinates = (LayoutCoordinates) layoutCoordinates.getValue();
            Flow expandedFlow = viewModel.expandedFlow;
            boolean streaming = (Boolean) isStreaming.getValue();
            LivestreamInfo info = (LivestreamInfo) livestreamInfo.getValue();
            // This step and the dispatcher and focus remembers below are rebuilt only when the
            // view model instance changes. The three focus callbacks differ only in mode 0, 1 or
            // 2, and each captures the view model and the focus state.
            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
            Object viewModelCallback = composerImpl.rememberedValue();
            if (viewModelChanged || viewModelCallback == empty) {
                viewModelCallback = new RemoteMultiCameraViewKt$RemoteMultiCameraView$5$8$1(viewModel);
                composerImpl.updateRememberedValue(viewModelCallback);
            }
            Function2 onViewModelAction = (Function2) viewModelCallback;
            boolean dispatcherChanged = composerImpl.changedInstance(viewModel);
            Object dispatcher = composerImpl.rememberedValue();
            if (dispatcherChanged || dispatcher == empty) {
                LambdaDispatcher2 viewModelDispatcher = new LambdaDispatcher2(26);
                dispatcher = viewModelDispatcher;
                viewModelDispatcher.target = viewModel;
                composerImpl.updateRememberedValue(dispatcher);
            }
            UnaryFunction onDispatch = (UnaryFunction) dispatcher;
            // Wraps the caller's onControlAction and is replaced only when that function changes.
            boolean actionChanged = composerImpl.changed(onControlAction);
            Object actionCallback = composerImpl.rememberedValue();
            if (actionChanged || actionCallback == empty) {
                ControlActionCallback controlAction = new ControlActionCallback(0);
                actionCallback = controlAction;
                controlAction.action = onControlAction;
                composerImpl.updateRememberedValue(actionCallback);
            }
            Function2 onAction = (Function2) actionCallback;
            boolean firstFocusChanged = composerImpl.changedInstance(viewModel);
            Object firstFocusCallback = composerImpl.rememberedValue();
            if (firstFocusChanged || firstFocusCallback == empty) {
                CameraFocusCallback focusCallback = new CameraFocusCallback(0);
                firstFocusCallback = focusCallback;
                focusCallback.viewModel = viewModel;
                focusCallback.focusState = isCameraFocused;
                composerImpl.updateRememberedValue(firstFocusCallback);
            }
            Function0 onFirstFocus = (Function0) firstFocusCallback;
            boolean secondFocusChanged = composerImpl.changedInstance(viewModel);
            Object secondFocusCallback = composerImpl.rememberedValue();
            if (secondFocusChanged || secondFocusCallback == empty) {
                CameraFocusCallback focusCallback = new CameraFocusCallback(1);
                secondFocusCallback = focusCallback;
                focusCallback.viewModel = viewModel;
                focusCallback.focusState = isCameraFocused;
                composerImpl.updateRememberedValue(secondFocusCallback);
            }
            Function0 onSecondFocus = (Function0) secondFocusCallback;
            boolean thirdFocusChanged = composerImpl.changedInstance(viewModel);
            Object thirdFocusCallback = composerImpl.rememberedValue();
            if (thirdFocusChanged || thirdFocusCallback == empty) {
                CameraFocusCallback focusCallback = new CameraFocusCallback(2);
                thirdFocusCallback = focusCallback;
                focusCallback.viewModel = viewModel;
                focusCallback.focusState = isCameraFocused;
                composerImpl.updateRememberedValue(thirdFocusCallback);
            }
            // The remembered callbacks are passed in a fixed order: the view-model action, the
            // dispatcher, the control action, then the focus callbacks with modes 0, 1 and 2.
            RemoteMultiCameraComponents.controlPanel(paddingDp, null, cameraList, cameraStates, selectedId, packedSize, packedOffset, coordinates, size,
                    expandedFlow, streaming, info, onViewModelAction, onDispatch, onAction, onFirstFocus, onSecondFocus,
                    (Function0) thirdFocusCallback, composerImpl, 0);
            // Bottom quarter strip that receives gestures.
            Modifier gestureArea = SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.25F);
            BiasAlignment bottomCenter = Alignments.bottomCenter;
            // The strip is aligned to the bottom centre of the enclosing box. Because it is
            // composed after the control panel, it lies above it in drawing order.
            Modifier alignedArea = scope.boxScope.align(gestureArea, bottomCenter);
            // The pointer handler wraps onBottomAreaGesture and is replaced only when that
            // callback changes; pointerInput itself is keyed on Unit.
            boolean gestureChanged = composerImpl.changed(onBottomAreaGesture);
            Object gestureHandler = composerImpl.rememberedValue();
            if (gestureChanged || gestureHandler == empty) {
                BottomAreaGestureHandler areaHandler = new BottomAreaGestureHandler(0);
                gestureHandler = areaHandler;
                areaHandler.handler = onBottomAreaGesture;
                composerImpl.updateRememberedValue(gestureHandler);
            }
            // The transparent rectangular background draws nothing visible, so the strip only
            // takes part in pointer handling.
            LayoutHelper.box(Objects2.background(PointerInputModifiers.pointerInput(alignedArea, unit, (PointerInputEventHandler) gestureHandler),
                    PathFactory.transparent, RectangleShapeKt.getRectangleShape()), composerImpl, 0);
            // Closes the group opened for the control panel.
            composerImpl.endReplaceGroup();
            return unit;
        }
        // Nothing relevant changed, so the composer reuses the previous output of this whole
        // group.
        composerImpl.skipToGroupEnd();
        return unit;
    }
}
