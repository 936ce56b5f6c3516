/*
 * Static helpers of several unrelated kinds sit together here: three composables that lay out a
 * camera preview from a CameraScreenViewModel, Vorbis header and comment parsing plus Xiph lacing
 * splitting, a least-squares polynomial fit, byte escaping, index precondition checks and small
 * conversion helpers. drawCameraRemote is the composable that chooses, from collected state,
 * between a pager indicator, drawCameraOverlay and drawCameraView. It passes its viewModel change
 * bits on so the chosen child can skip recomposition. readCommentHeader, which may call
 * checkVorbisHeader first, yields raw comment strings, and parseVorbisComments takes a list of
 * such KEY=value strings. fitPolynomial relies on dotProduct for every norm and projection, and
 * the index checkers share badIndexMessage for their messages.
 */
package unnamed;

import android.util.Base64;
import androidx.datastore.preferences.protobuf.ByteString;
import androidx.media3.common.ParserException;
import com.obrodex.android.camera.ui.CameraScreenViewModel;
import com.obrodex.android.camera.ui.remote.CameraPreviewRemoteOverlayKt;
import com.obrodex.android.camera.ui.remote.multicam.RemoteMultiCameraViewKt;
import com.obrodex.android.settings.ui.category.accessories.AccessoriesPanelViewModel;
import com.obrodex.android.utils.entity.DemandButtonParameter;
import com.obrodex.android.utils.entity.DemandDialParameter;
import com.obrodex.android.utils.entity.ZoomRockerDirection;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.collect.ImmutableList;
import java.lang.invoke.VarHandle;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;

/**
 * Members of ComposeUtil (R8-merged) that nothing calls: the camera screen parts drawCameraView/Remote/Overlay (the Kotlin camera screen draws these), Media3 Vorbis/Xiph parsing, okio, kotlin-reflect, GMS task and Compose velocity helpers, moved here as they were. Out of the build.
 */
final class ComposeUtilUncalled {

    /**
     * Emits a full-size box whose placement modifier is a remembered OverlayPlacer. Inside it sit
     * a centered 16:9 box holding the progress indicator and, as a sibling, the remote overlay
     * when the remote camera state is present and subordinate. In changed, bits 0x30 describe
     * viewModel. When the caller leaves them at zero, the method fills them itself: 32 if
     * changedInstance reports a new instance, 16 if it is the same.
     */
    public static final void drawCameraView(CameraScreenViewModel viewModel, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(924705879);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = changed | (composerImpl.changedInstance(viewModel) ? 32 : 16);
        } else {
            dirty = changed;
        }
        // The second argument is false only when bit 0 is clear and the viewModel bits equal 16
        // (same). For example, dirty 22 gives 22 & 0x11 = 16 and the body is skipped, while 38
        // gives 0 and the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
            // The window size comes from the ScreenDefaults.loadingSpec composition local, and its
            // width is converted to pixels with the current density, so the placer works in
            // pixels.
            WindowSizeInfo windowSizeInfo = (WindowSizeInfo) composerImpl.consume(ScreenDefaults.loadingSpec);
            Flow exposureFlow = viewModel.exposureFlow;
            Flow availabilityFlow = viewModel.availabilityFlow;
            ValueProvider2 exposureState = androidx.compose.runtime.h.b(exposureFlow, composerImpl, 0);
            ValueProvider2 remoteCameraState = androidx.compose.runtime.h.b(viewModel.remoteCameraStateFlow, composerImpl, 0);
            float widthPx = ((DensityImpl) composerImpl.consume(CompositionLocalsKt.getLocalDensity())).toPx2(windowSizeInfo.width);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillSize = LayoutModifiersKt.fillSize(modifierCompanion, 1.0F);
            // The placer is rebuilt when the viewModel instance or the pixel width changes, or
            // when nothing is remembered yet (the Empty sentinel). Otherwise the remembered
            // instance is reused, so a new width always reaches the modifier.
            boolean placerInvalid = composerImpl.changedInstance(viewModel) | composerImpl.changed(widthPx);
            Object placer = composerImpl.rememberedValue();
            ArrangementLayout empty = Composer.Companion.getEmpty();
            if (placerInvalid || placer == empty) {
                OverlayPlacer overlayPlacer = new OverlayPlacer();
                placer = overlayPlacer;
                overlayPlacer.viewModel = viewModel;
                overlayPlacer.widthPx = widthPx;
                // The fence orders the field writes before the object is stored in the slot table,
                // so a reader of the remembered value sees both fields set.
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(placer);
            }
            Modifier placedModifier = MediaCodecUtils.appendModifier(fillSize, (Function3) placer);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy outerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            // Every node here is built in the same order: measure policy, locals, key hash and
            // materialized modifier are gathered first. Then a reusable node is started, created
            // on first insertion or reused afterwards, and its slots are written. Each
            // startReusableNode must be matched by one endNode.
            int compositeHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier outerModifier = ComposedModifierKt.materializeModifier(composerImpl, placedModifier);
            ComposeUiNodes.COMPANION.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.updateSlot(composerImpl, setMeasurePolicy, outerPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.updateSlot(composerImpl, setLocalMap, localMap);
            Integer hashValue = compositeHash;
            Function2 setCompositeHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.updateSlot(composerImpl, setCompositeHash, hashValue);
            UnaryFunction nodeUpdate = androidx.compose.ui.node.d.g;
            ComposeHelpers.setNodeUpdate(composerImpl, nodeUpdate);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.updateSlot(composerImpl, setModifier, outerModifier);
            // The inner box is full width with a 1.7777 (about 16:9) aspect ratio and is aligned
            // to the center of the outer box; for example, a 1080 px wide window gives about 608
            // px of height.
            Modifier aspectModifier = AspectRatioKt.aspectRatio(1.7777F, LayoutModifiersKt.fillWidth(modifierCompanion, 1.0F), false);
            Alignment center = Alignment.Companion.getCenter();
            ModifierFactory boxScope = ModifierFactory.INSTANCE;
            Modifier centeredModifier = boxScope.align(aspectModifier, center);
            MeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int compositeHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerModifier = ComposedModifierKt.materializeModifier(composerImpl, centeredModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.updateSlot(composerImpl, setMeasurePolicy, innerPolicy);
            ComposeHelpers.updateSlot(composerImpl, setLocalMap, localMap2);
            CommonUtils.updateCompositeHash(compositeHash2, composerImpl, setCompositeHash, composerImpl, nodeUpdate);
            ComposeHelpers.updateSlot(composerImpl, setModifier, innerModifier);
            // The exposure value is cast to Number, so the collected state must hold a numeric
            // value. The indicator is centered within the inner 16:9 box.
            MutableStateFlowKt.drawProgressIndicator(viewModel.indicatorProgress, ((Number) exposureState.getValue()).floatValue(), boxScope.align(modifierCompanion, center), false, true, composerImpl, 24576, 8);
            // Closing the inner box here makes the overlay below a child of the outer full-size
            // box, not of the 16:9 box.
            composerImpl.endNode();
            RemoteCameraState remoteState = (RemoteCameraState) remoteCameraState.getValue();
            // Every branch, even an empty one, opens a replace group with its own key, so the
            // composer can tell which branch ran last time and drop the other branch's nodes when
            // it flips.
            if (remoteState == null) {
                composerImpl.startReplaceGroup(-988872021);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-988872020);
                if (remoteState.isSubordinate()) {
                    composerImpl.startReplaceGroup(-636218520);
                    // The producer is remembered per flow instance: a different availabilityFlow
                    // object rebuilds it, and the collected state starts at false until a value
                    // arrives.
                    boolean flowChanged = composerImpl.changed(availabilityFlow);
                    Object producer = composerImpl.rememberedValue();
                    if (flowChanged || producer == empty) {
                        FlowStateLambda flowState = new FlowStateLambda(1);
                        producer = flowState;
                        flowState.flow = availabilityFlow;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(producer);
                    }
                    MutableState availableState = SnapshotStateKt.collectAsState((StateProducer) producer, Boolean.FALSE, null, composerImpl, 48, 2);
                    JobBoundFlow remoteOverlayFlow = viewModel.remoteOverlayFlow;
                    // The overlay callback captures the current remote state and availability
                    // state, so it is rebuilt whenever either one changes before being handed to
                    // CameraPreviewRemoteOverlay.
                    boolean overlayChanged = composerImpl.changedInstance(remoteState) | composerImpl.changed(availableState);
                    Object overlayCallback = composerImpl.rememberedValue();
                    if (overlayChanged || overlayCallback == empty) {
                        RemoteOverlayLambda overlayLambda = new RemoteOverlayLambda(0);
                        overlayCallback = overlayLambda;
                        overlayLambda.remoteState = remoteState;
                        overlayLambda.availableState = availableState;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(overlayCallback);
                    }
                    CameraPreviewRemoteOverlayKt.CameraPreviewRemoteOverlay(remoteOverlayFlow, (Function0) overlayCallback, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-635844691);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            }
            // Closes the outer box opened before the inner one.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this group can be restarted on its own. It receives a lambda
        // holding viewModel and the original changed value, so it can call this composable again.
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            ComposeUpdateLambda updateLambda = new ComposeUpdateLambda(2);
            updateLambda.viewModel = viewModel;
            updateLambda.changed = changed;
            VarHandle.storeStoreFence();
            scopeUpdater.updateScope(updateLambda);
        }
    }

    /**
     * Top of the preview tree. When overlayEnabledFlow yields false it emits nothing. When the
     * derived pager flag is true it shows a full-size PagerIndicator. Otherwise a full-size box
     * holds drawCameraOverlay if the remote is available and the window is not landscape, and
     * drawCameraView in every other case. Here viewModel owns bits 0x6 of changed (4 for a new
     * instance, 2 for the same one).
     */
    public static final void drawCameraRemote(CameraScreenViewModel viewModel, Composer composer, int changed) {
        Flow multiCameraFlow = viewModel.multiCameraFlow;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-2141203966);
        // The caller's bits are OR-ed in after the instance check, so they can add to the local
        // result but not clear it. The skip test (dirty & 3) != 2 fails only for the same instance
        // with bit 0 clear.
        int dirty = (composerImpl.changedInstance(viewModel) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            MutableState remoteCameraState = androidx.compose.runtime.h.b(viewModel.remoteCameraStateFlow, composerImpl, 0);
            boolean flowChanged = composerImpl.changed(multiCameraFlow);
            Object producer = composerImpl.rememberedValue();
            ArrangementLayout empty = Composer.Companion.getEmpty();
            if (flowChanged || producer == empty) {
                FlowStateLambda flowState = new FlowStateLambda(2);
                producer = flowState;
                flowState.flow = multiCameraFlow;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(producer);
            }
            MutableState multiCameraState = SnapshotStateKt.collectAsState((StateProducer) producer, Boolean.FALSE, null, composerImpl, 48, 2);
            // The derived flag is remembered once, with no key, so the same derivedStateOf object
            // keeps following the two captured states. It recomputes from their values instead of
            // being rebuilt.
            Object derived = composerImpl.rememberedValue();
            if (derived == empty) {
                StateLambda stateLambda = new StateLambda(9);
                stateLambda.multiCameraState = multiCameraState;
                stateLambda.remoteState = remoteCameraState;
                VarHandle.storeStoreFence();
                derived = SnapshotStateKt.derivedStateOf(stateLambda);
                composerImpl.updateRememberedValue(derived);
            }
            ValueProvider2 showPagerIndicator = (ValueProvider2) derived;
            if ((Boolean) androidx.compose.runtime.h.b(viewModel.overlayEnabledFlow, composerImpl, 0).getValue()) {
                composerImpl.startReplaceGroup(247476207);
                boolean showPager = (Boolean) showPagerIndicator.getValue();
                Modifier.Companion modifierCompanion = Modifier.Companion;
                if (showPager) {
                    composerImpl.startReplaceGroup(-407657941);
                    Modifier fillSize = LayoutModifiersKt.fillSize(modifierCompanion, 1.0F);
                    // The page callback captures nothing and is remembered once, so PagerIndicator
                    // receives the same instance on every recomposition.
                    Object pageCallback = composerImpl.rememberedValue();
                    if (pageCallback == empty) {
                        pageCallback = new EmptyLambda(16);
                        composerImpl.updateRememberedValue(pageCallback);
                    }
                    RemoteMultiCameraViewKt.PagerIndicator(fillSize, (UnaryFunction) pageCallback, null, null, composerImpl, 54, 12);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(247666299);
                    ValueProvider2 remoteAvailableState = androidx.compose.runtime.h.b(viewModel.remoteAvailableFlow, composerImpl, 0);
                    boolean isLandscape = ((WindowSizeInfo) composerImpl.consume(ScreenDefaults.loadingSpec)).isLandscape;
                    Modifier fillSize = LayoutModifiersKt.fillSize(modifierCompanion, 1.0F);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int compositeHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, fillSize);
                    ComposeUiNodes.COMPANION.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                    ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer hashValue = compositeHash;
                    ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
                    ComposeHelpers.setNodeUpdate(composerImpl, androidx.compose.ui.node.d.g);
                    ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetModifier(), boxModifier);
                    // The overlay layout is used only in portrait with the remote available. For
                    // example, available with isLandscape true falls through to drawCameraView.
                    if ((Boolean) remoteAvailableState.getValue() && !isLandscape) {
                        composerImpl.startReplaceGroup(1540306330);
                        // dirty << 3 & 0x70 moves the viewModel bits from slot 0x6 into the
                        // callee's 0x30 slot, and 6 fills the callee's first slot. For example,
                        // dirty 4 (new instance) passes 32 | 6 = 38 and the callee runs, while
                        // dirty 2 passes 16 | 6 = 22 and the callee may skip.
                        drawCameraOverlay(viewModel, composerImpl, dirty << 3 & 0x70 | 6);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1540386713);
                        drawCameraView(viewModel, composerImpl, dirty << 3 & 0x70 | 6);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(248138336);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            // Only viewModel is set on this restart callback, whereas the two children also store
            // changed.
            CameraUiCallback callback = new CameraUiCallback(5);
            callback.viewModel = viewModel;
            VarHandle.storeStoreFence();
            scopeUpdater.updateScope(callback);
        }
    }

    /**
     * A single box with a 0.5625 (9:16) aspect ratio, centered in the caller's box scope. It holds
     * the progress indicator and, for a present and subordinate remote state, the remote overlay
     * in the same box. The box scope occupies bits 0x6 of changed and viewModel bits 0x30. Each is
     * checked here only when the caller left its bits at zero.
     */
    public static final void drawCameraOverlay(CameraScreenViewModel viewModel, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-683740704);
        ModifierFactory boxScope = ModifierFactory.INSTANCE;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(boxScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(viewModel) ? 32 : 16;
        }
        // The body is skipped only when both parameters are reported as the same: 16 for viewModel
        // plus 2 for the scope gives 18, with bit 0 clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Flow exposureFlow = viewModel.exposureFlow;
            Flow availabilityFlow = viewModel.availabilityFlow;
            ValueProvider2 exposureState = androidx.compose.runtime.h.b(exposureFlow, composerImpl, 0);
            ValueProvider2 remoteCameraState = androidx.compose.runtime.h.b(viewModel.remoteCameraStateFlow, composerImpl, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // With the height constraint matched first, the box takes the available height and
            // derives its width from it. For example, 1600 px of height gives 900 px of width.
            Modifier clipped = Modifiers.withInsets(AspectRatioKt.aspectRatio(0.5625F, modifierCompanion, true), Objects2.DEFAULT_COLOR);
            Alignment center = Alignment.Companion.getCenter();
            Modifier centeredModifier = boxScope.align(clipped, center);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, centeredModifier);
            ComposeUiNodes.COMPANION.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer hashValue = compositeHash;
            ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
            ComposeHelpers.setNodeUpdate(composerImpl, androidx.compose.ui.node.d.g);
            ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetModifier(), boxModifier);
            // Same indicator call as in drawCameraView except that the fifth argument is false.
            // Here the indicator shares its box with the overlay instead of sitting in a nested
            // box.
            MutableStateFlowKt.drawProgressIndicator(viewModel.indicatorProgress, ((Number) exposureState.getValue()).floatValue(), boxScope.align(modifierCompanion, center), false, false, composerImpl, 24576, 8);
            RemoteCameraState remoteState = (RemoteCameraState) remoteCameraState.getValue();
            if (remoteState == null) {
                composerImpl.startReplaceGroup(1540617142);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1540617143);
                if (remoteState.isSubordinate()) {
                    composerImpl.startReplaceGroup(-2050430853);
                    boolean flowChanged = composerImpl.changed(availabilityFlow);
                    Object producer = composerImpl.rememberedValue();
                    // The Empty sentinel is fetched only in this branch because the remembers
                    // below are its only users.
                    ArrangementLayout empty = Composer.Companion.getEmpty();
                    if (flowChanged || producer == empty) {
                        FlowStateLambda flowState = new FlowStateLambda(3);
                        producer = flowState;
                        flowState.flow = availabilityFlow;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(producer);
                    }
                    MutableState availableState = SnapshotStateKt.collectAsState((StateProducer) producer, Boolean.FALSE, null, composerImpl, 48, 2);
                    JobBoundFlow remoteOverlayFlow = viewModel.remoteOverlayFlow;
                    boolean overlayChanged = composerImpl.changedInstance(remoteState) | composerImpl.changed(availableState);
                    Object overlayCallback = composerImpl.rememberedValue();
                    if (overlayChanged || overlayCallback == empty) {
                        RemoteOverlayLambda overlayLambda = new RemoteOverlayLambda(1);
                        overlayCallback = overlayLambda;
                        overlayLambda.remoteState = remoteState;
                        overlayLambda.availableState = availableState;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(overlayCallback);
                    }
                    CameraPreviewRemoteOverlayKt.CameraPreviewRemoteOverlay(remoteOverlayFlow, (Function0) overlayCallback, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-2050057024);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            }
            // One endNode closes the single box. The overlay, when present, was emitted inside it.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            ComposeUpdateLambda updateLambda = new ComposeUpdateLambda(1);
            updateLambda.viewModel = viewModel;
            updateLambda.changed = changed;
            VarHandle.storeStoreFence();
            scopeUpdater.updateScope(updateLambda);
        }
    }

    /**
     * Accepts only values whose upper 32 bits are zero, that is 0 to 4294967295; negative values
     * fail because the arithmetic shift keeps the sign. Values above Integer.MAX_VALUE pass and
     * wrap on the cast, so 4294967295L returns -1: the int carries an unsigned 32-bit value.
     */
    public static int toIntSafely(long longValue) {
        com.google.common.base.Preconditions.checkArgument(longValue >> 32 == 0L, "out of range: %s", longValue);
        return (int) longValue;
    }

    /**
     * Maps each of the three Variance constants one to one onto TypeVariance. Any other value goes
     * to ThrowHelpers.noWhenBranchMatched, and null is returned only if that call comes back.
     */
    public static final TypeVariance toTypeVariance(Variance variance) {
        switch (variance) {
            case INVARIANT:
                return TypeVariance.INV;
            case IN_VARIANCE:
                return TypeVariance.IN;
            case OUT_VARIANCE:
                return TypeVariance.OUT;
            default:
                ThrowHelpers.noWhenBranchMatched();
                return null;
        }
    }

    /**
     * Builds a holder linking a type reference, a class descriptor, its type arguments and
     * typeMap. The list.getClass() call throws NullPointerException for a null list before any
     * work is done. Names are paired with arguments by position through CollectionsKt.zip, which
     * stops at the shorter side: 3 parameters and 2 arguments give 2 pairs, leaving the third name
     * unpaired.
     */
    public static SocketHolder createTypeSubstitution(SocketHolder simpleTypeRefMarker, ClassDescriptor2 classLookupTagMarker, List list) {
        list.getClass();
        Iterable parameters = classLookupTagMarker.typeConstructor.getParameters();
        ArrayList names = new ArrayList<>(ComposeUtils.collectionSizeOr(parameters, 10));
        for (TypeParameter parameter : (Iterable<TypeParameter>) parameters) {
            names.add(parameter.getName());
        }
        Map typeMap = kotlin.collections.a.M(CollectionsKt.zip(names, list));
        SocketHolder socketHolder = new SocketHolder(16, false);
        socketHolder.ownerType = simpleTypeRefMarker;
        socketHolder.descriptor = classLookupTagMarker;
        socketHolder.typeArguments = list;
        socketHolder.typeMap = typeMap;
        VarHandle.storeStoreFence();
        return socketHolder;
    }

    /**
     * Sums element-wise products over the length of fArr, so fArr2 must be at least as long; for
     * example, [1, 2] and [3, 4] give 3 + 8 = 11.
     */
    public static final float dotProduct(float[] fArr, float[] fArr2) {
        int length = fArr.length;
        float f = 0.0f;
        for (int i = 0; i < length; i++) {
            f += fArr[i] * fArr2[i];
        }
        return f;
    }

    // C-style escaping; non-printable bytes become three-digit octal escapes.

    public static String escapeBytes(ByteString bytes) {
        // The initial capacity is the byte count, the smallest possible output; escapes grow the
        // builder as needed. Quote (34), apostrophe (39) and backslash (92) get a backslash
        // prefix, and bytes 7 to 13 use their letter escapes.
        StringBuilder builder = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            byte byteAt = bytes.byteAt(i);
            if (byteAt != 34) {
                if (byteAt != 39) {
                    if (byteAt != 92) {
                        switch (byteAt) {
                            case 7:
                                {
                                    builder.append("\\a");
                                    break;
                                }
                            case 8:
                                {
                                    builder.append("\\b");
                                    break;
                                }
                            case 9:
                                {
                                    builder.append("\\t");
                                    break;
                                }
                            case 10:
                                {
                                    builder.append("\\n");
                                    break;
                                }
                            case 11:
                                {
                                    builder.append("\\v");
                                    break;
                                }
                            case 12:
                                {
                                    builder.append("\\f");
                                    break;
                                }
                            case 13:
                                {
                                    builder.append("\\r");
                                    break;
                                }
                            default:
                                {
                                    if (byteAt >= 32 && byteAt <= 126) {
                                        builder.append((char) byteAt);
                                        break;
                                    }
                                    builder.append('\\');
                                    // Bytes are signed, so values above 127 arrive negative, but
                                    // the masks keep only the low 8 bits' digits. For example,
                                    // (byte) 0xFF yields digits 3, 7, 7 for \377, and 127 yields
                                    // \177 because it lies outside 32..126.
                                    builder.append((char) ((byteAt >>> 6 & 3) + 48));
                                    builder.append((char) ((byteAt >>> 3 & 7) + 48));
                                    builder.append((char) ((byteAt & 7) + 48));
                                    break;
                                }
                        }
                    } else {
                        builder.append("\\\\");
                    }
                } else {
                    builder.append("\\'");
                }
            } else {
                builder.append("\\\"");
            }
        }
        return builder.toString();
    }

    /**
     * Turns KEY=value strings into metadata entries: pictures for METADATA_BLOCK_PICTURE and
     * key/value fields for everything else. Malformed entries are logged and skipped instead of
     * failing the whole list.
     */
    public static VorbisMetadata parseVorbisComments(List list) {
        ArrayList arrayList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String comment = (String) list.get(i);
            String deviceInfo = MediaUtil.DEVICE_INFO;
            // A limit of 2 splits only at the first '=', so ARTIST=A=B gives key ARTIST and value
            // A=B. A string with no '=' yields one part and is dropped.
            String[] strArrSplit = comment.split("=", 2);
            if (strArrSplit.length != 2) {
                ComposeFieldsKt.warn("VorbisUtil", "Failed to parse Vorbis comment: ".concat(comment));
            } else if (strArrSplit[0].equals("METADATA_BLOCK_PICTURE")) {
                try {
                    // Flag 0 is Base64.DEFAULT. Invalid base64 or a picture that fails to parse
                    // throws a RuntimeException, which is logged so that one bad picture does not
                    // lose the other comments.
                    byte[] pictureData = Base64.decode(strArrSplit[1], 0);
                    arrayList.add(AttachedPicture.parse(new ByteCursor(pictureData)));
                } catch (RuntimeException e) {
                    ComposeFieldsKt.error("VorbisUtil", "Failed to parse vorbis picture", e);
                }
            } else {
                String key = strArrSplit[0];
                String value = strArrSplit[1];
                VorbisField vorbisField = new VorbisField();
                vorbisField.key = Objects2.normalizeKey(key);
                vorbisField.value = value;
                VarHandle.storeStoreFence();
                arrayList.add(vorbisField);
            }
        }
        // An empty input, or one where every entry failed, returns null rather than an empty
        // metadata object.
        return arrayList.isEmpty() ? null : new VorbisMetadata(arrayList);
    }

    // Splits Xiph-laced data into the first packet and everything after the second packet.

    public static ImmutableList splitXiphLacing(byte[] bArr) {
        // The first byte is skipped. Each size that follows is a run of 255 bytes ended by one
        // byte below 255, all summed: FF 10 gives 255 + 16 = 271.
        ByteCursor byteCursor = new ByteCursor(bArr);
        byteCursor.skipBytes(1);
        int unsignedByte = 0;
        while (byteCursor.bytesLeft() > 0 && byteCursor.peekUnsignedByte() == 255) {
            unsignedByte += 255;
            byteCursor.skipBytes(1);
        }
        int unsignedByte2 = byteCursor.readUnsignedByte() + unsignedByte;
        int unsignedByte3 = 0;
        while (byteCursor.bytesLeft() > 0 && byteCursor.peekUnsignedByte() == 255) {
            unsignedByte3 += 255;
            byteCursor.skipBytes(1);
        }
        int unsignedByte4 = byteCursor.readUnsignedByte() + unsignedByte3;
        byte[] bArr2 = new byte[unsignedByte2];
        // The first packet starts right after the two size fields, and the remainder starts after
        // both packets. For example, sizes 30 and 200 with the cursor at 4 copy bytes 4 to 33 into
        // the first array and bytes from 234 to the end into the second. Sizes larger than the
        // data make arraycopy throw or the remaining length negative.
        int position = byteCursor.position;
        System.arraycopy(bArr, position, bArr2, 0, unsignedByte2);
        int i = position + unsignedByte2 + unsignedByte4;
        int remaining = bArr.length - i;
        byte[] bArr3 = new byte[remaining];
        System.arraycopy(bArr, i, bArr3, 0, remaining);
        return ImmutableList.of(bArr2, bArr3);
    }

    // Least-squares polynomial fit (degree at most 2) via Gram-Schmidt QR decomposition.

    public static final void fitPolynomial(float[] fArr, float[] fArr2, int i, float[] fArr3) {
        // fArr holds x values, fArr2 y values, i the point count, and fArr3 receives coefficients
        // from the constant term upward. fArr3 must hold at least degree + 1 entries.
        if (i == 0) {
            ArgumentChecks.failIllegalArgument("At least one point must be provided");
        }
        // The degree is the smaller of 2 and i - 1, so one point gives a constant, two give a
        // line, and three or more give a quadratic.
        int degree = 2;
        if (2 >= i) {
            degree = i - 1;
        }
        int i2 = degree + 1;
        float[][] fArr4 = new float[i2][];
        for (int i3 = 0; i3 < i2; i3++) {
            fArr4[i3] = new float[i];
        }
        // Row k of fArr4 holds x^k for every point, built by multiplying the previous row by x;
        // row 0 is all ones.
        for (int i4 = 0; i4 < i; i4++) {
            fArr4[0][i4] = 1.0f;
            for (int i5 = 1; i5 < i2; i5++) {
                float power = fArr4[i5 - 1][i4] * fArr[i4];
                fArr4[i5][i4] = power;
            }
        }
        float[][] fArr5 = new float[i2][];
        for (int i6 = 0; i6 < i2; i6++) {
            fArr5[i6] = new float[i];
        }
        float[][] fArr6 = new float[i2][];
        for (int i7 = 0; i7 < i2; i7++) {
            fArr6[i7] = new float[i2];
        }
        // Row k of fArr5 becomes the k-th orthonormal vector: the k-th power row with its
        // projection on each earlier vector removed. Each projection is taken from the row as
        // already reduced, not from the original.
        for (int i8 = 0; i8 < i2; i8++) {
            float[] fArr7 = fArr5[i8];
            float[] fArr8 = fArr4[i8];
            fArr8.getClass();
            fArr7.getClass();
            System.arraycopy(fArr8, 0, fArr7, 0, i);
            for (int i9 = 0; i9 < i8; i9++) {
                float[] fArr9 = fArr5[i9];
                float fDotProduct = dotProduct(fArr7, fArr9);
                for (int i10 = 0; i10 < i; i10++) {
                    fArr7[i10] -= fArr9[i10] * fDotProduct;
                }
            }
            float fDotProduct2 = (float) Math.sqrt(dotProduct(fArr7, fArr7));
            // A norm below 1e-6, such as when all x values are equal and the x row is parallel to
            // the ones row, is floored so the scale factor stays finite. The near-zero vector that
            // results makes its diagonal entry tiny.
            if (fDotProduct2 < 1.0E-6f) {
                fDotProduct2 = 1.0E-6f;
            }
            float f2 = 1.0f / fDotProduct2;
            for (int i11 = 0; i11 < i; i11++) {
                fArr7[i11] *= f2;
            }
            // fArr6 is the upper-triangular factor: entry (k, j) is q_k · x^j for j >= k, and zero
            // below the diagonal.
            float[] fArr10 = fArr6[i8];
            for (int i12 = 0; i12 < i2; i12++) {
                fArr10[i12] = i12 < i8 ? 0.0f : dotProduct(fArr7, fArr4[i12]);
            }
        }
        // Back substitution runs from the highest coefficient down. Coefficient k is q_k · y,
        // minus R[k][j] times each already solved coefficient j > k, divided by R[k][k]. For
        // points (0,1) and (1,3) this gives slope 2, then constant 1, so y = 1 + 2x.
        for (int i14 = degree; -1 < i14; i14--) {
            float f3 = dotProduct(fArr5[i14], fArr2);
            float[] fArr13 = fArr6[i14];
            int i16 = i14 + 1;
            if (i16 <= degree) {
                int i17 = degree;
                while (true) {
                    f3 -= fArr13[i17] * fArr3[i17];
                    if (i17 == i16) {
                        break;
                    }
                    i17--;
                }
            }
            fArr3[i14] = f3 / fArr13[i14];
        }
    }

    /**
     * z requests a check of the type-3 header before the body and throws on mismatch; z2 requires
     * the framing byte after the comments. The returned header holds the comment strings in stream
     * order.
     */
    public static VorbisCommentHeader readCommentHeader(ByteCursor byteCursor, boolean z, boolean z2) throws ParserException {
        if (z) {
            checkVorbisHeader(3, byteCursor, false);
        }
        // The vendor string is length-prefixed and read only to advance the cursor; its value is
        // discarded.
        byteCursor.readString((int) byteCursor.readUnsignedInt(), StandardCharsets.UTF_8);
        long unsignedInt = byteCursor.readUnsignedInt();
        // Each comment needs at least a 4-byte length field, so a count above a quarter of the
        // remaining bytes cannot fit; for example, 100 bytes left allow at most 25. The check also
        // keeps the int cast and the array size within what the data can hold.
        if (unsignedInt > byteCursor.bytesLeft() / 4) {
            throw ParserException.createForMalformedContainer("comment count exceeds header size: " + unsignedInt, null);
        }
        String[] strArr = new String[(int) unsignedInt];
        for (int i = 0; i < unsignedInt; i++) {
            strArr[i] = byteCursor.readString((int) byteCursor.readUnsignedInt(), StandardCharsets.UTF_8);
        }
        // With z2 set, one more byte is read after the comments, and its lowest bit must be 1.
        if (z2 && (byteCursor.readUnsignedByte() & 1) == 0) {
            throw ParserException.createForMalformedContainer("framing bit expected to be set", null);
        }
        VorbisCommentHeader vorbisCommentHeader = new VorbisCommentHeader(0);
        vorbisCommentHeader.comments = strArr;
        VarHandle.storeStoreFence();
        return vorbisCommentHeader;
    }

    /**
     * Completes the task with obj when status.c is at most zero. Otherwise it fails the task with
     * the exception that ComposeUiHelpers.toApiException builds from the status.
     */
    public static void setTaskResult(Status status, Object obj, TaskCompletionSource taskCompletionSource) {
        if (status.c <= 0) {
            taskCompletionSource.setResult(obj);
            return;
        }
        taskCompletionSource.setException(ComposeUiHelpers.toApiException(status));
    }

    /**
     * z selects the failure mode: return false instead of throwing ParserException. Seven bytes
     * are required: the header type byte and the six characters of 'vorbis' that the error message
     * names. Bytes are consumed while they are compared, so a failed check leaves the cursor just
     * after the first mismatching byte.
     */
    public static boolean checkVorbisHeader(int i, ByteCursor byteCursor, boolean z) throws ParserException {
        if (byteCursor.bytesLeft() < 7) {
            if (z) {
                return false;
            }
            throw ParserException.createForMalformedContainer("too short header: " + byteCursor.bytesLeft(), null);
        }
        if (byteCursor.readUnsignedByte() != i) {
            if (z) {
                return false;
            }
            throw ParserException.createForMalformedContainer("expected header type " + Integer.toHexString(i), null);
        }
        if (byteCursor.readUnsignedByte() == 118 && byteCursor.readUnsignedByte() == 111 && byteCursor.readUnsignedByte() == 114 && byteCursor.readUnsignedByte() == 98 && byteCursor.readUnsignedByte() == 105 && byteCursor.readUnsignedByte() == 115) {
            return true;
        }
        if (z) {
            return false;
        }
        throw ParserException.createForMalformedContainer("expected characters 'vorbis'", null);
    }

    /**
     * Valid indexes satisfy 0 <= i < i2. For example, checkIndex(5, 3) fails with the
     * less-than-size message, checkIndex(-1, 3) fails with the not-negative message, and a
     * negative size goes to ProtoPreconditions.throwInvalidSize.
     */
    public static void checkIndex(int i, int i2) {
        if (i >= 0 && i < i2) {
            return;
        }
        String strFormatMessage;
        if (i >= 0) {
            if (i2 < 0) {
                ProtoPreconditions.throwInvalidSize(String.valueOf(i2).length() + 15, i2);
                return;
            }
            strFormatMessage = SharedHelpers.formatMessage("%s (%s) must be less than size (%s)", "index", Integer.valueOf(i), Integer.valueOf(i2));
        } else {
            strFormatMessage = SharedHelpers.formatMessage("%s (%s) must not be negative", "index", Integer.valueOf(i));
        }
        throw new IndexOutOfBoundsException(strFormatMessage);
    }

    /**
     * Valid ranges satisfy 0 <= i <= i2 <= i3. The message reports the first problem found: start
     * outside 0..size, then end outside 0..size, then end below start. For example, (2, 1, 5)
     * reports that end index 1 must not be less than start index 2.
     */
    public static void checkFromToIndex(int i, int i2, int i3) {
        if (i < 0 || i2 < i || i2 > i3) {
            throw new IndexOutOfBoundsException((i >= 0 && i <= i3) ? (i2 >= 0 && i2 <= i3) ? SharedHelpers.formatMessage("end index (%s) must not be less than start index (%s)", Integer.valueOf(i2), Integer.valueOf(i)) : badIndexMessage(i2, i3, "end index") : badIndexMessage(i, i3, "start index"));
        }
    }

    /**
     * A negative index reports a not-negative message, and a non-negative size reports a
     * not-greater-than-size message. A negative size goes to ProtoPreconditions.throwInvalidSize,
     * and null is returned only if that call comes back.
     */
    public static String badIndexMessage(int i, int i2, String str) {
        if (i < 0) {
            return SharedHelpers.formatMessage("%s (%s) must not be negative", str, Integer.valueOf(i));
        }
        if (i2 >= 0) {
            return SharedHelpers.formatMessage("%s (%s) must not be greater than size (%s)", str, Integer.valueOf(i), Integer.valueOf(i2));
        }
        ProtoPreconditions.throwInvalidSize(String.valueOf(i2).length() + 15, i2);
        return null;
    }
}
