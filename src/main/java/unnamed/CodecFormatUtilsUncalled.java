package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Path;

import com.obrodex.android.camera.ui.component.ContainerPlacement;
import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.recorder.entity.VideoCodecFormat;
import com.obrodex.android.utils.entity.Codec;
import com.obrodex.android.utils.entity.ColorSpaceProfile;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.SharedFlowKt;

// Members of CodecFormatUtils that nothing calls (codec helpers and R8 composables) and that need more than
// small mends. Kept out of the build.
abstract class CodecFormatUtilsUncalled {
    public static final String getMimeType(Codec codec) {
        codec.getClass();
        // Cases follow the Codec switch map, not raw ordinals. This mapping must stay in the same
        // order as toVideoCodecFormat.
        switch (EntityWhenMappings.$SwitchMap$com$obrodex$android$utils$entity$Codec[codec.ordinal()]) {
            case 1:
                return "video/hevc";
            case 2:
                return "video/avc";
            case 3:
                return "video/av01";
            case 4:
                return "video/apv";
            default:
                CoroutineErrors.unreachable();
                return null;
        }
    }

    public static final VideoCodecFormat toVideoCodecFormat(Codec codec) {
        codec.getClass();
        switch (EntityWhenMappings.$SwitchMap$com$obrodex$android$utils$entity$Codec[codec.ordinal()]) {
            case 1:
                return VideoCodecFormat.HEVC;
            case 2:
                return VideoCodecFormat.H264;
            case 3:
                return VideoCodecFormat.AV1;
            case 4:
                return VideoCodecFormat.APV;
            default:
                CoroutineErrors.unreachable();
                return null;
        }
    }

    public static int getBitrateFactor(VideoCodecFormat videoCodecFormat, ColorSpaceProfile colorSpaceProfile) {
        colorSpaceProfile.getClass();
        videoCodecFormat.getClass();
        // APV below Android 16 reports an error and yields 0. No table entry below is 0, so 0
        // comes only from error paths.
        if (videoCodecFormat == VideoCodecFormat.APV && !SdkVersions.isAtLeastAndroid16()) {
            CoroutineErrors.error("APV isn't supported below A16");
            return 0;
        }
        switch (EntityWhenMappings.$SwitchMap$com$obrodex$android$utils$entity$ColorSpaceProfile[colorSpaceProfile.ordinal()]) {
            case 1:
            case 2:
            case 3:
            case 4:
                switch (EntityWhenMappings.$SwitchMap$com$obrodex$android$recorder$entity$VideoCodecFormat[videoCodecFormat.ordinal()]) {
                    case 1:
                        return 8;
                    case 2:
                    case 3:
                        return 1;
                    case 4:
                        return -1;
                    default:
                        CoroutineErrors.unreachable();
                        return 0;
                }
            case 5:
            case 6:
            case 7:
                switch (EntityWhenMappings.$SwitchMap$com$obrodex$android$recorder$entity$VideoCodecFormat[videoCodecFormat.ordinal()]) {
                    case 1:
                        return 16;
                    case 2:
                    case 3:
                        return 2;
                    case 4:
                        return 1;
                    default:
                        CoroutineErrors.unreachable();
                        return 0;
                }
            case 8:
                switch (EntityWhenMappings.$SwitchMap$com$obrodex$android$recorder$entity$VideoCodecFormat[videoCodecFormat.ordinal()]) {
                    case 1:
                        return 16;
                    case 2:
                    case 3:
                    case 4:
                        return 4096;
                    default:
                        CoroutineErrors.unreachable();
                        return 0;
                }
            case 9:
                switch (EntityWhenMappings.$SwitchMap$com$obrodex$android$recorder$entity$VideoCodecFormat[videoCodecFormat.ordinal()]) {
                    case 1:
                        return 16;
                    case 2:
                    case 3:
                    case 4:
                        return 8192;
                    default:
                        CoroutineErrors.unreachable();
                        return 0;
                }
            case 10:
                switch (EntityWhenMappings.$SwitchMap$com$obrodex$android$recorder$entity$VideoCodecFormat[videoCodecFormat.ordinal()]) {
                    case 1:
                        return 512;
                    case 2:
                        return 256;
                    case 3:
                        return 1024;
                    case 4:
                        return -1;
                    default:
                        CoroutineErrors.unreachable();
                        return 0;
                }
            default:
                CoroutineErrors.unreachable();
                return 0;
        }
    }

    public static final void ToggleIcon(CameraState cameraState, CameraState cameraState2, androidx.compose.ui.Modifier modifier2, boolean z, Composer composer, int i, int i2) {
        cameraState.getClass();
        cameraState2.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(624177375);
        int i3;
        if ((i & 6) == 0) {
            i3 = (composerImpl.changedInstance(cameraState) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composerImpl.changedInstance(cameraState2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composerImpl.changed(modifier2) ? 256 : 128;
        }
        // Bit 8 of i2 means z was not passed, and it then defaults to false.
        int i4 = i2 & 8;
        if (i4 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= composerImpl.changed(z) ? 2048 : 1024;
        }
        // Each parameter has a small slot in the changed mask. (i3 & 1171) != 1170 is false only
        // when every slot reports unchanged, and then the body is skipped.
        if (composerImpl.shouldExecute((i3 & 1171) != 1170, i3 & 1)) {
            if (i4 != 0) {
                z = false;
            }
            // Nothing is drawn unless the first state is true. The second state decides whether
            // the icon resource exists.
            if ((Boolean) androidx.compose.runtime.h.b(cameraState, composerImpl, i3 & 14).getValue()) {
                composerImpl.startReplaceGroup(1955026113);
                Number number;
                if ((Boolean) androidx.compose.runtime.h.b(cameraState2, composerImpl, (i3 >> 3) & 14).getValue()) {
                    number = 2131231085;
                } else {
                    number = null;
                }
                if (number == null) {
                    composerImpl.startReplaceGroup(1955183530);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1955183531);
                    int intValue = number.intValue();
                    // When boxed, the icon sits centered in a box with a 24 dp minimum size.
                    // Otherwise the modifier is applied directly to the painter.
                    if (z) {
                        composerImpl.startReplaceGroup(561402547);
                        androidx.compose.ui.Modifier defaultMinSize = LayoutModifiersKt.defaultMinSize(modifier2, 24.0f);
                        Density boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Constants.CENTER, false);
                        int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier c = ComposedModifierKt.materializeModifier(composerImpl, defaultMinSize);
                        ComposeNodeCompanion.INSTANCE.getClass();
                        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasurePolicy);
                        ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Integer integer = hashCode;
                        ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
                        ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetModifier(), c);
                        CameraUiUtils.DrawPainterWithLabel(CameraUiUtils.loadVectorResourcePainter(intValue, composerImpl, 0), ComposeUiUtils.getStringResource(composerImpl, 2131886601), LayoutModifiersKt.size(androidx.compose.ui.Modifier.Companion, SheetDimensions.IconSize), null, null, 0.0f,
                                null, composerImpl, androidx.compose.ui.graphics.painter.a.$stable | 384, 120);
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(561849722);
                        CameraUiUtils.DrawPainterWithLabel(CameraUiUtils.loadVectorResourcePainter(intValue, composerImpl, 0), ComposeUiUtils.getStringResource(composerImpl, 2131886601), modifier2, null, null, 0.0f, null, composerImpl,
                                (i3 & 896) | androidx.compose.ui.graphics.painter.a.$stable, 120);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1955796835);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope t = composerImpl.endRestartGroup();
        if (t != null) {
            // The restart lambda keeps the original changed and default masks, so a recomposition
            // re-applies the same defaults.
            ToggleIconRestartLambda restartLambda = new ToggleIconRestartLambda(0);
            restartLambda.enabledState = cameraState;
            restartLambda.visibleState = cameraState2;
            restartLambda.modifier = modifier2;
            restartLambda.boxed = z;
            restartLambda.changed = i;
            restartLambda.defaults = i2;
            // The fence orders the field writes before the lambda is published to the scope.
            VarHandle.storeStoreFence();
            t.updateScope(restartLambda);
        }
    }

    public static final void DirectionalContainer(CameraState cameraState, CameraState cameraState2, CameraState cameraState3, Lambda1 function2, androidx.compose.ui.Modifier modifier2, boolean z, ContainerPlacement containerPlacement, Direction direction,
            Composer composer, int i) {
        cameraState.getClass();
        cameraState2.getClass();
        cameraState3.getClass();
        function2.getClass();
        direction.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1609860820);
        int i2 = (composerImpl.changedInstance(cameraState) ? 4 : 2) | i | (composerImpl.changedInstance(cameraState2) ? 32 : 16) | (composerImpl.changedInstance(cameraState3) ? 256 : 128)
                | (composerImpl.changedInstance(function2) ? 2048 : 1024);
        int i3 = ((i & 24576) == 0 ? i2 | (composerImpl.changed(modifier2) ? 16384 : 8192) : i2) | (composerImpl.changed(z) ? 131072 : 65536)
                | (composerImpl.changed(containerPlacement.ordinal()) ? 1048576 : 524288);
        if (composerImpl.shouldExecute((4793491 & i3) != 4793490, i3 & 1)) {
            // The width state comes from the third state argument, and the target width and height
            // come from the first two.
            State widthState = androidx.compose.runtime.h.b(cameraState3, composerImpl, (i3 >> 6) & 14);
            State targetWidthState = androidx.compose.runtime.h.b(cameraState, composerImpl, i3 & 14);
            State targetHeightState = androidx.compose.runtime.h.b(cameraState2, composerImpl, (i3 >> 3) & 14);
            DirectionalContentLambda contentLambda = new DirectionalContentLambda();
            contentLambda.direction = direction;
            contentLambda.placement = containerPlacement;
            contentLambda.content = function2;
            contentLambda.widthState = widthState;
            contentLambda.targetHeightState = targetHeightState;
            contentLambda.targetWidthState = targetWidthState;
            VarHandle.storeStoreFence();
            ContainerPlacementKt.drawDraggableContainer(z, modifier2, direction, null, false, ComposeUtils.rememberLambda(-810080306, contentLambda, composerImpl), composerImpl,
                    ((i3 >> 9) & 112) | (((i3 >> 15) & 14) | 196608) | 384, 24);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope t = composerImpl.endRestartGroup();
        if (t != null) {
            DirectionalContainerRestartLambda restartLambda = new DirectionalContainerRestartLambda();
            restartLambda.targetWidth = cameraState;
            restartLambda.targetHeight = cameraState2;
            restartLambda.width = cameraState3;
            restartLambda.content = function2;
            restartLambda.modifier = modifier2;
            restartLambda.enabled = z;
            restartLambda.placement = containerPlacement;
            restartLambda.direction = direction;
            restartLambda.changed = i;
            VarHandle.storeStoreFence();
            t.updateScope(restartLambda);
        }
    }

    public static final void ProvideMotionContext(androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-709502251);
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            Object[] objArr = new Object[1];
            CompositionLocal compositionLocal = MotionLocals.LOCAL;
            // The value currently provided is read and then provided again in a saveable form.
            // Passing it as the saveable input resets the saved value when it changes.
            SheetValue2 sheetValue2 = (SheetValue2) composerImpl.consume(compositionLocal);
            objArr[0] = sheetValue2;
            SaveableHolder rememberSheetState = GraphicsUtils.rememberSheetState(composerImpl);
            CroppedEdge croppedEdge = new CroppedEdge(9);
            RestoreLambda restoreLambda = new RestoreLambda(10);
            restoreLambda.sheetValue = sheetValue2;
            restoreLambda.saveableHolder = rememberSheetState;
            VarHandle.storeStoreFence();
            CameraValueHelper createProvider = ComposeFactory.createProvider(croppedEdge, restoreLambda);
            // The initializer is rebuilt only when the consumed value or the holder instance
            // changes, or on first composition when the slot holds the EMPTY sentinel.
            boolean h = composerImpl.changedInstance(sheetValue2) | composerImpl.changedInstance(rememberSheetState);
            Object P = composerImpl.rememberedValue();
            if (h || P == Composer.Companion.getEmpty()) {
                InitialValueLambda initialValueLambda = new InitialValueLambda(7);
                P = initialValueLambda;
                initialValueLambda.sheetValue = sheetValue2;
                initialValueLambda.saveableHolder = rememberSheetState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(P);
            }
            SavedSheetValue savedSheetValue = (SavedSheetValue) CameraComposeUtils.rememberSaveable(objArr, createProvider, (Function0) P, composerImpl, 0);
            ProvidedValue providedValue = compositionLocal.provides(savedSheetValue);
            ProvidedContentLambda contentLambda = new ProvidedContentLambda(6);
            contentLambda.content = content;
            contentLambda.state = savedSheetValue;
            VarHandle.storeStoreFence();
            ScopeContextHelper.animateStateChange(providedValue, ComposeUtils.rememberLambda(-412824043, contentLambda, composerImpl), composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope t = composerImpl.endRestartGroup();
        if (t != null) {
            MotionRestartLambda restartLambda = new MotionRestartLambda(0);
            restartLambda.content = content;
            VarHandle.storeStoreFence();
            t.updateScope(restartLambda);
        }
    }

    public static final void AnimatedVisibilityBlock(boolean z, androidx.compose.ui.Modifier modifier2, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int i, int i2) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1877975643);
        int i3 = i | (composerImpl.changed(z) ? 4 : 2);
        int i4 = i2 & 2;
        int i5;
        androidx.compose.ui.Modifier modifier22;
        // Bit 2 of i2 means the modifier was defaulted. It then becomes the companion, and that
        // modifier goes to the content, while the animated wrapper always fills the size.
        if (i4 != 0) {
            i5 = i3 | 48;
            modifier22 = modifier2;
        } else {
            modifier22 = modifier2;
            i5 = i3 | (composerImpl.changed(modifier2) ? 32 : 16);
        }
        if (composerImpl.shouldExecute((i5 & 147) != 146, i5 & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            if (i4 != 0) {
                modifier22 = companion;
            }
            androidx.compose.ui.Modifier fillMaxSize = SizeKt.fillMaxSize(companion, 1.0f);
            // Enter and exit both use a 300 ms tween. Their offset lambdas are remembered once, on
            // first composition.
            TweenSpec enterSpec = Objects2.createSpec(300, 0, null, 6);
            Object P = composerImpl.rememberedValue();
            EmptySentinel empty = Composer.Companion.getEmpty();
            if (P == empty) {
                P = new OffsetLambda(3);
                composerImpl.updateRememberedValue(P);
            }
            EnterTransition enterTransition = androidx.compose.animation.h.m(enterSpec, (Lambda1) P);
            TweenSpec exitSpec = Objects2.createSpec(300, 0, null, 6);
            Object P2 = composerImpl.rememberedValue();
            if (P2 == empty) {
                P2 = new OffsetLambda(4);
                composerImpl.updateRememberedValue(P2);
            }
            ExitTransition exitTransition = androidx.compose.animation.h.q(exitSpec, (Lambda1) P2);
            VisibilityContentLambda contentLambda = new VisibilityContentLambda(1);
            contentLambda.modifier = modifier22;
            contentLambda.content = content;
            VarHandle.storeStoreFence();
            androidx.compose.animation.a.f(z, fillMaxSize, enterTransition, exitTransition, null, ComposeUtils.rememberLambda(657648077, contentLambda, composerImpl), composerImpl, (i5 & 14) | 196656, 16);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope t = composerImpl.endRestartGroup();
        if (t != null) {
            VisibilityRestartLambda restartLambda = new VisibilityRestartLambda();
            restartLambda.visible = z;
            restartLambda.modifier = modifier22;
            restartLambda.content = content;
            restartLambda.defaults = i2;
            VarHandle.storeStoreFence();
            t.updateScope(restartLambda);
        }
    }

    public static final void ValueLabel(androidx.compose.ui.Modifier modifier2, int i, List<String> list, Direction direction, Lambda1 function1, Composer composer, int i2) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1469666646);
        int i3 = i2 | (composerImpl.changed(modifier2) ? 4 : 2) | (composerImpl.changed(i) ? 32 : 16) | (composerImpl.changedInstance(list) ? 256 : 128)
                | (composerImpl.changed(direction.ordinal()) ? 2048 : 1024) | (composerImpl.changedInstance(function1) ? 16384 : 8192);
        if (composerImpl.shouldExecute((i3 & 9363) != 9362, i3 & 1)) {
            // ValueLabel shows i as the panel label. UnlabeledValue passes no label and false for
            // the flag. The last argument of the restart lambda (0 or 1) selects which of the two
            // is re-run.
            OverlayPanels.drawOverlayPanel(modifier2, String.valueOf(i), direction, true, 0L, null, false, false, false,
                    ComposeUtils.rememberLambda(-2055352411, new ChipListContent(i, function1, list), composerImpl), composerImpl, (i3 & 14) | 805309440 | ((i3 >> 3) & 896), 496);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope t = composerImpl.endRestartGroup();
        if (t != null) {
            t.updateScope(new LabelRestartLambda(modifier2, i, list, direction, function1, i2, 0));
        }
    }

    public static final void BackHandlerBlock(boolean z, Lambda2 onBack, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1818896922);
        int i2 = i | (composerImpl.changed(z) ? 4 : 2) | (composerImpl.changedInstance(onBack) ? 32 : 16);
        // Skips only when both parameters report unchanged and the composer is skipping.
        if ((i2 & 19) == 18 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            androidx.activity.compose.b.a(z, onBack, composerImpl, i2 & 126);
        }
        ScopeUpdateScope t = composerImpl.endRestartGroup();
        if (t != null) {
            BackHandlerRestartLambda restartLambda = new BackHandlerRestartLambda();
            restartLambda.enabled = z;
            restartLambda.onBack = onBack;
            VarHandle.storeStoreFence();
            t.updateScope(restartLambda);
        }
    }

    public static final void UnlabeledValue(androidx.compose.ui.Modifier modifier2, int i, List<String> list, Direction direction, Lambda1 function1, Composer composer, int i2) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1775721639);
        int i3 = i2 | (composerImpl.changed(modifier2) ? 4 : 2) | (composerImpl.changed(i) ? 32 : 16) | (composerImpl.changedInstance(list) ? 256 : 128)
                | (composerImpl.changed(direction.ordinal()) ? 2048 : 1024) | (composerImpl.changedInstance(function1) ? 16384 : 8192);
        if (composerImpl.shouldExecute((i3 & 9363) != 9362, i3 & 1)) {
            OverlayPanels.drawOverlayPanel(modifier2, null, direction, false, 0L, null, false, false, false,
                    ComposeUtils.rememberLambda(-116618248, new ChipListContent(list, i, function1), composerImpl), composerImpl, (i3 & 14) | 805306416 | ((i3 >> 3) & 896), 504);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope t = composerImpl.endRestartGroup();
        if (t != null) {
            t.updateScope(new LabelRestartLambda(modifier2, i, list, direction, function1, i2, 1));
        }
    }

}
