/*
 * Builds a footer column inside the receiver passed as the first argument, sizing and clipping it
 * from a width converted through the current density, then adds up to three panels. An upload
 * panel appears when showUpload is true and a stream panel when showStream is true. A storage
 * panel appears when storageStatus is non-null or, failing that, when showStorage is true. Each
 * panel gets a fixed size, a bottom padding, a tap modifier holding one of the three
 * FloatValueState callbacks, and a graphics layer reading an animated vertical offset plus the
 * shared contentAlpha. The booleans and State holders fixed at construction decide which panels
 * appear and where they sit.
 */
package com.obrodex.android.camera.ui.layout;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.IntrinsicSize;

import com.obrodex.android.camera.ui.CameraScreenViewModel;
import com.obrodex.android.camera.ui.component.CameraComposablesKt;
import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.ui.theme.WindowInfo;

import java.lang.invoke.VarHandle;

import kotlin.Pair;

import unnamed.AtomicHelper;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.State;
import unnamed.DensityConversions;
import unnamed.EmptyNodeHolder;
import unnamed.FloatValueSetter;
import unnamed.FloatValueState;
import unnamed.ModeAction;
import androidx.compose.ui.Modifier;
import unnamed.Mp3Tables;
import unnamed.ScreenDefaults;
import unnamed.SheetDimensions;
import unnamed.SizeModifiers;
import unnamed.SpeedTestUtils;
import unnamed.StorageLayerBlock;
import unnamed.StoragePanels;
import unnamed.StorageStatus;
import unnamed.StreamLayerBlock;
import unnamed.UiStateHolder;
import unnamed.UploadInfoState;
import unnamed.UploadLayerBlock;
import unnamed.es0;
import unnamed.fa2;
import unnamed.g05;
import unnamed.gk1;
import unnamed.j70;
import unnamed.kx;
import unnamed.m71;
import unnamed.mw0;
import unnamed.mz6;
import unnamed.p8;
import unnamed.ra4;
import unnamed.sw4;
import unnamed.ta2;
import unnamed.tt0;
import unnamed.tz4;
import unnamed.vc2;
import unnamed.vt0;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class StealthFooterContent implements Function3 {

    public final CameraScreenViewModel layoutState;

    /**
     * Handed to every panel's layer block and included in every change check that guards one.
     */
    public final State contentAlpha;

    public final boolean isStreaming;

    public final State showUpload;

    /**
     * Read in two places: it shifts the upload panel's offset, and when storageStatus is null it
     * decides whether the fallback storage panel is shown.
     */
    public final State showStorage;

    /**
     * When true, the upload offset becomes 0 or 140 and both storage variants animate toward −80.
     */
    public final boolean isCollapsed;

    public final State uploadStatus;

    /**
     * A non-null uploadStatus counts as an active upload only while this is false.
     */
    public final boolean uploadComplete;

    public final State showStream;

    public final State storageStatus;

    public final FloatValueState onUploadTap;

    public final FloatValueState onStreamTap;

    public final FloatValueState onStorageTap;

    /**
     * Arguments arrive in a different order from the fields; for example the third argument is
     * stored in isCollapsed and the sixth in layoutState.
     */
    public StealthFooterContent(State uploadStatus, boolean uploadComplete, boolean collapsed, State contentAlpha, boolean isStreaming, CameraScreenViewModel cameraScreenViewModel, State showUpload, State showStorage, FloatValueState onUploadTap, State showStream, FloatValueState onStreamTap, State storageStatus, FloatValueState onStorageTap) {
        this.uploadStatus = uploadStatus;
        this.uploadComplete = uploadComplete;
        this.isCollapsed = collapsed;
        this.contentAlpha = contentAlpha;
        this.isStreaming = isStreaming;
        this.layoutState = cameraScreenViewModel;
        this.showUpload = showUpload;
        this.showStorage = showStorage;
        this.onUploadTap = onUploadTap;
        this.showStream = showStream;
        this.onStreamTap = onStreamTap;
        this.storageStatus = storageStatus;
        this.onStorageTap = onStorageTap;
    }

    @Override
    // Composable invoked by the Compose runtime; the third argument is the $changed bitmask
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        j70 boxWithConstraintsScope = (j70) obj;
        mw0 composer = (mw0) obj2;
        int intValue = ((Integer) obj3).intValue();
        boxWithConstraintsScope.getClass();
        // When bits 1 and 2 of the mask are both clear, the mask is completed here by ORing in 4
        // or 2 depending on composerImpl.f for the receiver.
        if ((intValue & 6) == 0) {
            intValue |= ((vc2) composer).f(boxWithConstraintsScope) ? 4 : 2;
        }
        vc2 composerImpl = (vc2) composer;
        // The first argument is false only when intValue & 19 is exactly 18, for example 2 | 16
        // with bit 0 clear; a 4 set above gives 4 & 19 = 0, so the body runs.
        if (composerImpl.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            // The receiver's b() value is turned into a float through the LocalDensity's toPx2 and
            // becomes the scale of the layer block below.
            float maxWidth5 = ((DensityConversions) composerImpl.j(CompositionLocalsKt.getLocalDensity())).toPx2(boxWithConstraintsScope.b());
            IntrinsicSize intrinsicSize = IntrinsicSize.Max;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            ra4 i02 = Mp3Tables.intrinsicHeight(modifierCompanion, intrinsicSize);
            kx biasAlignment = p8.z;
            ra4 a10 = boxWithConstraintsScope.a.a(i02, biasAlignment);
            boolean h = composerImpl.c(maxWidth5);
            Object P5 = composerImpl.P();
            Object emptyMarker = Composer.Companion.getEmpty();
            // A new ModeAction is built only when the width check reports true or P yields
            // Composer's empty marker; otherwise the object from P is reused.
            if (h || P5 == emptyMarker) {
                ModeAction modeAction = new ModeAction(23);
                modeAction.scale = maxWidth5;
                P5 = modeAction;
                VarHandle.storeStoreFence();
                composerImpl.m0(P5);
            }
            // The graphics layer carrying the width is applied before clipping, so the clip uses
            // the layer's output.
            ra4 a11 = Mp3Tables.clipped(GraphicsLayerModifierKt.graphicsLayer(a10, (fa2) P5));
            vt0 a12 = tt0.a(AtomicHelper.columnArrangement, p8.E, composerImpl, 0);
            int i = Long.hashCode(composerImpl.T);
            sw4 jVarL5 = composerImpl.l();
            ra4 jc = ComposedModifierKt.materializeModifier(composerImpl, a11);
            EmptyNodeHolder.EMPTY_NODE.getClass();
            composerImpl.f0();
            // The node comes from ComposeUiNode's constructor when S is set and goes through p0
            // otherwise; the four g05.E calls then pair each ComposeUiNode setter with the column
            // policy, the locals from l, the hash of T and the materialized modifier.
            if (composerImpl.S) {
                composerImpl.k(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.p0();
            }
            g05.E(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), a12);
            g05.E(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), jVarL5);
            g05.E(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(i));
            g05.E(composerImpl, ComposeUiNode.Companion.getSetModifier(), jc);
            if (((Boolean) this.showUpload.getValue()).booleanValue()) {
                composerImpl.b0(2037755479);
                Object P6 = composerImpl.P();
                // The UploadInfoState holder is created only on the empty marker, with no change
                // check, so one holder persists for the life of this call site.
                if (P6 == emptyMarker) {
                    P6 = SnapshotStateKt.mutableStateOf(new UploadInfoState(), SnapshotStateKt.structuralEqualityPolicy());
                    composerImpl.m0(P6);
                }
                State composeState = (State) P6;
                State composeMutableState = this.uploadStatus;
                UploadInfoState value = (UploadInfoState) composeMutableState.getValue();
                boolean zF = composerImpl.f(composeMutableState);
                Object P7 = composerImpl.P();
                // The effect object, which gets both the incoming uploadStatus holder and the
                // local holder, is rebuilt only when the check on uploadStatus reports true or the
                // empty marker appears.
                if (zF || P7 == emptyMarker) {
                    P7 = new StealthVideoLayoutKt$Footer$1$2$1$1(composeMutableState, composeState, null);
                    composerImpl.m0(P7);
                }
                Mp3Tables.launchedEffect(composerImpl, (ta2) P7, value);
                // Vertical offset of the upload panel; the visible fraction is derived from it
                float f2 = (composeMutableState.getValue() != null && !this.uploadComplete) || !((Boolean) this.showStorage.getValue()).booleanValue() || this.isCollapsed ? ((composeMutableState.getValue() != null && !this.uploadComplete) ? 0.0f : 140.0f) : 62.0f;
                // 62 − f2 is passed to tz4.H with bounds 0 and 62 and the result is divided by 62:
                // f2 = 0 passes 62, f2 = 62 passes 0, f2 = 140 passes −78.
                float fH = tz4.H(62.0f - f2, 0.0f, 62.0f) / 62.0f;
                // The animation target is the negated offset, so the panel moves toward 0, −62 or
                // −140.
                State composeMutableStateB = androidx.compose.animation.core.b.a(-f2, null, "stealth-video-layout-upload-status-y-offset", null, composerImpl, 384, 10);
                float f3 = 10;
                // The padding of 10 is the fourth of four floats given to es0.O, the first three
                // being 0, before the panel width and button height are applied.
                ra4 modifierO = SizeModifiers.size(es0.O(modifierCompanion, 0.0f, 0.0f, 0.0f, f3, 7), SheetDimensions.PanelWidth, SheetDimensions.ButtonHeight);
                Object P8 = composerImpl.P();
                // This tap holder is built only on the empty marker, with no change check, and
                // keeps whatever onUploadTap held when it was created.
                if (P8 == emptyMarker) {
                    FloatValueSetter floatValueSetter = new FloatValueSetter(8);
                    floatValueSetter.target = this.onUploadTap;
                    P8 = floatValueSetter;
                    VarHandle.storeStoreFence();
                    composerImpl.m0(P8);
                }
                ra4 modifierN = m71.N(modifierO, (fa2) P8);
                // The non-short-circuit | makes all three checks run on every pass rather than
                // stopping at the first true one.
                boolean zChanged = composerImpl.f(composeMutableStateB) | composerImpl.f(this.contentAlpha) | composerImpl.c(fH);
                Object layerBlock = composerImpl.P();
                if (zChanged || layerBlock == emptyMarker) {
                    UploadLayerBlock uploadLayerBlock = new UploadLayerBlock(1);
                    layerBlock = uploadLayerBlock;
                    uploadLayerBlock.fraction = fH;
                    uploadLayerBlock.offset = composeMutableStateB;
                    uploadLayerBlock.alpha = this.contentAlpha;
                    VarHandle.storeStoreFence();
                    composerImpl.m0(layerBlock);
                }
                // The panel shows the local UploadInfoState holder, not uploadStatus itself; the
                // two are connected only through the effect object built above.
                SpeedTestUtils.UploadStatusItem(GraphicsLayerModifierKt.graphicsLayer(modifierN, (fa2) layerBlock), (UploadInfoState) composeState.getValue(), Direction.TOP_TO_BOTTOM, composerImpl, 384);
                composerImpl.p(false);
            } else {
                // Every branch here, even an empty one, calls b0 with its own constant and then
                // p(false), so both outcomes of each condition make the same pair of calls.
                composerImpl.b0(2039378608);
                composerImpl.p(false);
            }
            if (((Boolean) this.showStream.getValue()).booleanValue()) {
                composerImpl.b0(2039459022);
                // Streaming moves the panel to −80 and fades it: the alpha target is 1 only when
                // the offset target is 0, and 0 when it is −80.
                float f4 = this.isStreaming ? -80 : 0;
                State composeMutableStateB2 = androidx.compose.animation.core.b.a(f4, null, "stealth-video-layout-stream-status-y-offset", null, composerImpl, 384, 10);
                State composeMutableStateB3 = AnimateAsStateKt.animateFloatAsState(f4 == 0.0f ? 1.0f : 0.0f, null, "stealth-video-layout-stream-status-alpha", null, composerImpl, 3072, 22);
                float f5 = 10;
                ra4 modifierO2 = SizeModifiers.size(es0.O(modifierCompanion, 0.0f, 0.0f, 0.0f, f5, 7), SheetDimensions.PanelWidth, SheetDimensions.ButtonHeight);
                Object P9 = composerImpl.P();
                if (P9 == emptyMarker) {
                    FloatValueSetter floatValueSetter2 = new FloatValueSetter(9);
                    floatValueSetter2.target = this.onStreamTap;
                    P9 = floatValueSetter2;
                    VarHandle.storeStoreFence();
                    composerImpl.m0(P9);
                }
                ra4 modifierN2 = m71.N(modifierO2, (fa2) P9);
                // The fade state is a third check here, because the stream layer block also reads
                // it.
                boolean zChanged2 = composerImpl.f(composeMutableStateB2) | composerImpl.f(this.contentAlpha) | composerImpl.f(composeMutableStateB3);
                Object layerBlock2 = composerImpl.P();
                if (zChanged2 || layerBlock2 == emptyMarker) {
                    StreamLayerBlock streamLayerBlock = new StreamLayerBlock(2);
                    layerBlock2 = streamLayerBlock;
                    streamLayerBlock.offset = composeMutableStateB2;
                    streamLayerBlock.alpha = this.contentAlpha;
                    streamLayerBlock.fadeAlpha = composeMutableStateB3;
                    VarHandle.storeStoreFence();
                    composerImpl.m0(layerBlock2);
                }
                CameraComposablesKt.HeaderPanel(GraphicsLayerModifierKt.graphicsLayer(modifierN2, (fa2) layerBlock2), Direction.TOP_TO_BOTTOM, false, null, composerImpl, 48, 12);
                composerImpl.p(false);
            } else {
                composerImpl.b0(2040537264);
                composerImpl.p(false);
            }
            // A non-null storageStatus takes precedence: the showStorage fallback below is tried
            // only when this value is null.
            if (((StorageStatus) this.storageStatus.getValue()) != null) {
                composerImpl.b0(2040617895);
                int i8 = 1;
                State composeMutableStateB4 = androidx.compose.animation.core.b.a(this.isCollapsed ? -80 : 0, null, "stealth-video-layout-storage-status-y-offset", null, composerImpl, 384, 10);
                // Bottom padding is 20 when gk1.b ranks the window width above WindowInfo.Type.A's
                // minimum width, otherwise 5.
                if (gk1.b(((UiStateHolder) composerImpl.j(ScreenDefaults.loadingSpec)).widthDp, WindowInfo.Type.A.getMinWidth_D9Ej5fM()) <= 0) {
                    i8 = 0;
                }
                // For example, a window width that gk1.b ranks above the minimum gives i8 = 1 and
                // a padding of 20; an equal or smaller width gives i8 = 0 and a padding of 5.
                int i10 = i8 != 0 ? 20 : 5;
                float f6 = i10;
                ra4 modifierO3 = SizeModifiers.size(es0.O(modifierCompanion, 0.0f, 0.0f, 0.0f, f6, 7), SheetDimensions.PanelWidth, SheetDimensions.ButtonHeight);
                Object P10 = composerImpl.P();
                if (P10 == emptyMarker) {
                    FloatValueSetter floatValueSetter3 = new FloatValueSetter(10);
                    floatValueSetter3.target = this.onStorageTap;
                    P10 = floatValueSetter3;
                    VarHandle.storeStoreFence();
                    composerImpl.m0(P10);
                }
                ra4 modifierN3 = m71.N(modifierO3, (fa2) P10);
                boolean zChanged3 = composerImpl.f(composeMutableStateB4) | composerImpl.f(this.contentAlpha);
                Object layerBlock3 = composerImpl.P();
                if (zChanged3 || layerBlock3 == emptyMarker) {
                    StorageLayerBlock storageLayerBlock = new StorageLayerBlock(2);
                    layerBlock3 = storageLayerBlock;
                    storageLayerBlock.offset = composeMutableStateB4;
                    storageLayerBlock.alpha = this.contentAlpha;
                    VarHandle.storeStoreFence();
                    composerImpl.m0(layerBlock3);
                }
                ra4 modifierD3 = GraphicsLayerModifierKt.graphicsLayer(modifierN3, (fa2) layerBlock3);
                Direction direction = Direction.TOP_TO_BOTTOM;
                Object value2 = this.storageStatus.getValue();
                // storageStatus is read a second time here, and getClass throws a
                // NullPointerException if that second read is null, before InfoItem is reached.
                value2.getClass();
                StoragePanels.InfoItem(modifierD3, direction, (StorageStatus) value2, composerImpl, 48);
                composerImpl.p(false);
            } else if (((Boolean) this.showStorage.getValue()).booleanValue()) {
                composerImpl.b0(2041907867);
                State composeMutableStateB5 = androidx.compose.animation.core.b.a(this.isCollapsed ? -80 : 0, null, "stealth-video-layout-storage-status-y-offset", null, composerImpl, 384, 10);
                // The flow is collected with null as the initial value, and the Boolean second
                // component of its Pair is passed to g05.c below.
                State composeMutableStateB6 = SnapshotStateKt.collectAsState(this.layoutState.storageStatusFlow, null, composerImpl, 0, 1);
                // Same width rule as in the branch above, computed inline: 20 when gk1.b returns a
                // positive value, otherwise 5.
                int i12 = gk1.b(((UiStateHolder) composerImpl.j(ScreenDefaults.loadingSpec)).widthDp, WindowInfo.Type.A.getMinWidth_D9Ej5fM()) <= 0 ? 0 : 1;
                int i13 = i12 != 0 ? 20 : 5;
                float f7 = i13;
                ra4 modifierO4 = SizeModifiers.size(es0.O(modifierCompanion, 0.0f, 0.0f, 0.0f, f7, 7), SheetDimensions.PanelWidth, SheetDimensions.ButtonHeight);
                Object P11 = composerImpl.P();
                if (P11 == emptyMarker) {
                    FloatValueSetter floatValueSetter4 = new FloatValueSetter(11);
                    floatValueSetter4.target = this.onStorageTap;
                    P11 = floatValueSetter4;
                    VarHandle.storeStoreFence();
                    composerImpl.m0(P11);
                }
                ra4 modifierN4 = m71.N(modifierO4, (fa2) P11);
                boolean zChanged4 = composerImpl.f(composeMutableStateB5) | composerImpl.f(this.contentAlpha);
                Object layerBlock4 = composerImpl.P();
                if (zChanged4 || layerBlock4 == emptyMarker) {
                    // This StorageLayerBlock is built with 3 rather than the 2 used above, but it
                    // carries the same two fields, offset and alpha.
                    StorageLayerBlock storageLayerBlock2 = new StorageLayerBlock(3);
                    layerBlock4 = storageLayerBlock2;
                    storageLayerBlock2.offset = composeMutableStateB5;
                    storageLayerBlock2.alpha = this.contentAlpha;
                    VarHandle.storeStoreFence();
                    composerImpl.m0(layerBlock4);
                }
                ra4 modifierD4 = GraphicsLayerModifierKt.graphicsLayer(modifierN4, (fa2) layerBlock4);
                g05.c(null, (Boolean) ((Pair) composeMutableStateB6.getValue()).getSecond(), true, 0.0f, 0.0f, modifierD4, composerImpl, 384, 25);
                composerImpl.p(false);
            } else {
                composerImpl.b0(2043188880);
                composerImpl.p(false);
            }
            // Runs once after the three conditional sections, and only when the body was executed.
            composerImpl.p(true);
        } else {
            // When the first argument to shouldExecute is false, V is called and none of the
            // panels are built.
            composerImpl.V();
        }
        return mz6.a;
    }

}
