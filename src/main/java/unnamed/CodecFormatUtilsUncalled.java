/*
 * Collects static helpers of three kinds. The first kind maps Codec and VideoCodecFormat to MIME
 * strings, recorder formats and bitrate factors. The second covers long arithmetic that checks for
 * overflow, rounding division, binary gcd and an elliptical-arc-to-cubic converter. The third is
 * Compose composables that record parameter changes in bit slots, run or skip their body, then
 * register a restart lambda holding their arguments. Every composable follows the same call order:
 * startRestartGroup, change detection, shouldExecute (or isSkipping) or skipToGroupEnd, then
 * endRestartGroup and updateScope. The checked helpers, gcd and divideRounded pass their
 * conditions to AppUtils2 rather than acting on them inline.
 */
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
    /**
     * Maps a Codec to a MIME type string. The switch is on the value EntityWhenMappings stores for
     * the codec's ordinal, so case numbers are table positions, not ordinals.
     */
    public static final String getMimeType(Codec codec) {
        // getClass on a null reference throws NullPointerException, so a null codec is rejected
        // before the table lookup.
        codec.getClass();
        switch (EntityWhenMappings.$SwitchMap$com$obrodex$android$utils$entity$Codec[codec.ordinal()]) {
            case 1:
                return "video/hevc";
            case 2:
                return "video/avc";
            case 3:
                return "video/av01";
            case 4:
                return "video/apv";
            // Reached only for a table value outside 1 to 4; ThrowHelpers.noWhenBranchMatched is
            // called and null is returned after it.
            default:
                ThrowHelpers.noWhenBranchMatched();
                return null;
        }
    }

    /**
     * Same lookup as getMimeType but yields the recorder's VideoCodecFormat. Cases line up with
     * the strings above: the codec mapped to 2 gives "video/avc" there and H264 here.
     */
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
                ThrowHelpers.noWhenBranchMatched();
                return null;
        }
    }

    /**
     * Reads the factor from a two-level table. The outer switch picks a row by the profile's
     * EntityWhenMappings position, and the inner one picks a column by the format's position.
     * Example: a profile mapped to 10 with a format mapped to 3 returns 1024; the same format with
     * a profile mapped to 1 returns 1.
     */
    public static int getBitrateFactor(VideoCodecFormat videoCodecFormat, ColorSpaceProfile colorSpaceProfile) {
        colorSpaceProfile.getClass();
        videoCodecFormat.getClass();
        // APV is rejected before any lookup when SdkVersions reports a version below Android 16; 0
        // is returned after ThrowHelpers.error.
        if (videoCodecFormat == VideoCodecFormat.APV && !SdkVersions.isAtLeastAndroid16()) {
            ThrowHelpers.error("APV isn't supported below A16");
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
                        ThrowHelpers.noWhenBranchMatched();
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
                        ThrowHelpers.noWhenBranchMatched();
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
                        ThrowHelpers.noWhenBranchMatched();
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
                        ThrowHelpers.noWhenBranchMatched();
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
                        ThrowHelpers.noWhenBranchMatched();
                        return 0;
                }
            default:
                ThrowHelpers.noWhenBranchMatched();
                return 0;
        }
    }

    /**
     * An image appears only when the first state and then the second state both read true. z
     * chooses between wrapping the image in a centred box around modifier2 or applying modifier2
     * to the image directly.
     */
    public static final void ToggleIcon(CameraState cameraState, CameraState cameraState2, androidx.compose.ui.Modifier modifier2, boolean z, Composer composer, int i, int i2) {
        cameraState.getClass();
        cameraState2.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(624177375);
        int i3;
        // Each parameter owns a three-bit slot in i3 (bits 1 to 3 for the first, 4 to 6 for the
        // second, and so on). When the caller left the slot at 0 the composer is asked and writes
        // 4 for changed or 2 for unchanged; otherwise the caller's bits are kept.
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
        // Bit 8 of i2 means z was not supplied. Its slot is then set to 3072 so it never counts as
        // a change, and z becomes false inside the body.
        int i4 = i2 & 8;
        if (i4 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= composerImpl.changed(z) ? 2048 : 1024;
        }
        // 1171 selects bit 0 plus the "unchanged" bit of each of the four slots. The composer may
        // skip only when the masked value equals 1170. Example: every slot holding 2 gives
        // 2|16|128|1024 = 1170, while a set bit 0 yields 1171 and forces execution.
        if (composerImpl.shouldExecute((i3 & 1171) != 1170, i3 & 1)) {
            if (i4 != 0) {
                z = false;
            }
            // Every startReplaceGroup must be matched by endReplaceGroup in each branch. The
            // distinct keys let the composer tell the hidden, empty, boxed and plain layouts
            // apart.
            if ((Boolean) androidx.compose.runtime.h.b(cameraState, composerImpl, i3 & 14).getValue()) {
                composerImpl.startReplaceGroup(1955026113);
                Number number;
                // A resource is chosen only when the second state is also true. A null number
                // still opens and closes a replace group of its own instead of emitting nothing.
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
                    if (z) {
                        composerImpl.startReplaceGroup(561402547);
                        // The boxed branch builds a layout node by hand. It starts a reusable
                        // node, creating it while inserting or reusing it otherwise, and sets
                        // measure policy, composition locals, key hash and modifier. It then emits
                        // the image as the node's child and closes with endNode.
                        androidx.compose.ui.Modifier defaultMinSize = LayoutModifiersKt.defaultMinSize(modifier2, 24.0f);
                        androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Constants.CENTER, false);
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
                        // Inside the box the image gets its own SheetDimensions.IconSize size,
                        // while modifier2 with its 24 minimum went to the box.
                        androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(intValue, composerImpl, 0), ComposeUiUtils.getStringResource(composerImpl, 2131886601), LayoutModifiersKt.size(androidx.compose.ui.Modifier.Companion, SheetDimensions.IconSize), null, null, 0.0f,
                                null, composerImpl, androidx.compose.ui.graphics.painter.a.$stable | 384, 120);
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(561849722);
                        // The unboxed branch passes modifier2 straight to the image and forwards
                        // that parameter's slot (i3 & 896) so the image can reuse the caller's
                        // comparison.
                        androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(intValue, composerImpl, 0), ComposeUiUtils.getStringResource(composerImpl, 2131886601), modifier2, null, null, 0.0f, null, composerImpl,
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
        // endRestartGroup returns a scope only when the group can be recomposed. The restart
        // lambda stores every argument, including the raw i and i2, so ToggleIcon can be invoked
        // again with them.
        ScopeUpdateScope t = composerImpl.endRestartGroup();
        if (t != null) {
            ToggleIconRestartLambda restartLambda = new ToggleIconRestartLambda(0);
            restartLambda.enabledState = cameraState;
            restartLambda.visibleState = cameraState2;
            restartLambda.modifier = modifier2;
            restartLambda.boxed = z;
            restartLambda.changed = i;
            restartLambda.defaults = i2;
            // The fence orders the field stores above before the lambda becomes reachable through
            // updateScope.
            VarHandle.storeStoreFence();
            t.updateScope(restartLambda);
        }
    }

    /**
     * Reads three States from the first three arguments and stores them, with direction, placement
     * and content, in a remembered content lambda. ContainerPlacementKt.drawDraggableContainer
     * then draws that lambda using z and modifier2.
     */
    public static final void DirectionalContainer(CameraState cameraState, CameraState cameraState2, CameraState cameraState3, Lambda1 function2, androidx.compose.ui.Modifier modifier2, boolean z, ContainerPlacement containerPlacement, Direction direction,
            Composer composer, int i) {
        cameraState.getClass();
        cameraState2.getClass();
        cameraState3.getClass();
        function2.getClass();
        direction.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1609860820);
        // Unlike ToggleIcon, the first four slots are queried whatever the caller put in i, and so
        // are z and the placement ordinal. Only the modifier slot honours a caller value, and the
        // direction slot is filled only from i.
        int i2 = (composerImpl.changedInstance(cameraState) ? 4 : 2) | i | (composerImpl.changedInstance(cameraState2) ? 32 : 16) | (composerImpl.changedInstance(cameraState3) ? 256 : 128)
                | (composerImpl.changedInstance(function2) ? 2048 : 1024);
        int i3 = ((i & 24576) == 0 ? i2 | (composerImpl.changed(modifier2) ? 16384 : 8192) : i2) | (composerImpl.changed(z) ? 131072 : 65536)
                | (composerImpl.changed(containerPlacement.ordinal()) ? 1048576 : 524288);
        // The mask picks bit 0 plus the "unchanged" bit of eight slots, direction's included. The
        // body is skipped only when the masked value equals 4793490.
        if (composerImpl.shouldExecute((4793491 & i3) != 4793490, i3 & 1)) {
            // The argument order differs from the field names: the third state feeds widthState,
            // the first feeds targetWidthState and the second feeds targetHeightState. Each call
            // receives its own slot's bits shifted down into bits 1 to 3.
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
            // The last argument repacks slots for the callee. The modifier slot moves from bits 13
            // to 15 down by 9, and z's slot from bits 16 to 18 down by 15. Fixed bits 196608 and
            // 384 are added.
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

    /**
     * Reads the current value of MotionLocals.LOCAL and turns it into a SavedSheetValue through
     * CameraComposeUtils.rememberSaveable. It then provides that saved value under the same local
     * while content runs.
     */
    public static final void ProvideMotionContext(androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-709502251);
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            Object[] objArr = new Object[1];
            CompositionLocal compositionLocal = MotionLocals.LOCAL;
            SheetValue2 sheetValue2 = (SheetValue2) composerImpl.consume(compositionLocal);
            objArr[0] = sheetValue2;
            SaveableHolder rememberSheetState = GraphicsUtils.rememberSheetState(composerImpl);
            CroppedEdge croppedEdge = new CroppedEdge(9);
            RestoreLambda restoreLambda = new RestoreLambda(10);
            restoreLambda.sheetValue = sheetValue2;
            restoreLambda.saveableHolder = rememberSheetState;
            VarHandle.storeStoreFence();
            // createProvider pairs a CroppedEdge built with 9 and the restore lambda, which holds
            // sheetValue2 and the remembered sheet state.
            CameraValueHelper createProvider = ComposeFactory.createProvider(croppedEdge, restoreLambda);
            // The initial-value lambda is rebuilt when either captured instance changes, or on
            // first composition when rememberedValue returns the empty sentinel. Otherwise the
            // remembered lambda is reused.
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
            // The provided value and a remembered content lambda holding both the caller's content
            // and the saved value go to ScopeContextHelper.animateStateChange.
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

    /**
     * Passes z as the first argument of androidx.compose.animation.a.f, together with a
     * fill-max-size outer modifier and enter and exit transitions, each built from a (300, 0)
     * spec. modifier2 reaches only the inner content lambda.
     */
    public static final void AnimatedVisibilityBlock(boolean z, androidx.compose.ui.Modifier modifier2, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int i, int i2) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1877975643);
        int i3 = i | (composerImpl.changed(z) ? 4 : 2);
        // Bit 2 of i2 marks modifier2 as omitted. Its slot is then set to 48, and
        // Modifier.Companion replaces it inside the body.
        int i4 = i2 & 2;
        int i5;
        androidx.compose.ui.Modifier modifier22;
        if (i4 != 0) {
            i5 = i3 | 48;
            modifier22 = modifier2;
        } else {
            modifier22 = modifier2;
            i5 = i3 | (composerImpl.changed(modifier2) ? 32 : 16);
        }
        // Mask 147 keeps bit 0 plus the unchanged bits of the z and modifier slots; 146 means both
        // are unchanged and nothing forces a run.
        if (composerImpl.shouldExecute((i5 & 147) != 146, i5 & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            if (i4 != 0) {
                modifier22 = companion;
            }
            androidx.compose.ui.Modifier fillMaxSize = SizeKt.fillMaxSize(companion, 1.0f);
            TweenSpec enterSpec = Objects2.createSpec(300, 0, null, 6);
            // The two offset lambdas are remembered with no keys, so each is created once at first
            // composition and reused afterwards. The two rememberedValue calls must keep their
            // order, because remembered slots are matched by position.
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
            // (i5 & 14) forwards z's slot; 196656 adds fixed bits for the remaining arguments.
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

    /**
     * Draws an overlay panel titled with String.valueOf(i). Its body is a remembered
     * ChipListContent built from i, function1 and list.
     */
    public static final void ValueLabel(androidx.compose.ui.Modifier modifier2, int i, List<String> list, Direction direction, Lambda1 function1, Composer composer, int i2) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1469666646);
        // Five slots are queried regardless of i, with direction compared by ordinal. Mask 9363
        // then allows a skip only when all five are unchanged (2+16+128+1024+8192 = 9362).
        int i3 = i2 | (composerImpl.changed(modifier2) ? 4 : 2) | (composerImpl.changed(i) ? 32 : 16) | (composerImpl.changedInstance(list) ? 256 : 128)
                | (composerImpl.changed(direction.ordinal()) ? 2048 : 1024) | (composerImpl.changedInstance(function1) ? 16384 : 8192);
        if (composerImpl.shouldExecute((i3 & 9363) != 9362, i3 & 1)) {
            // modifier2's slot passes as is, and direction's slot is shifted down by 3 (bits 10 to
            // 12 into bits 7 to 9). Fixed bits 805309440 are added.
            OverlayPanels.drawOverlayPanel(modifier2, String.valueOf(i), direction, true, 0L, null, false, false, false,
                    ComposeUtils.rememberLambda(-2055352411, new ChipListContent(i, function1, list), composerImpl), composerImpl, (i3 & 14) | 805309440 | ((i3 >> 3) & 896), 496);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope t = composerImpl.endRestartGroup();
        if (t != null) {
            // The trailing 0 is the only difference between this restart lambda and the one
            // UnlabeledValue builds with 1.
            t.updateScope(new LabelRestartLambda(modifier2, i, list, direction, function1, i2, 0));
        }
    }

    /**
     * This composable tests isSkipping directly instead of calling shouldExecute. When both slots
     * report unchanged and bit 0 is clear, (i2 & 19) equals 18 and the body is skipped.
     */
    public static final void BackHandlerBlock(boolean z, Lambda2 onBack, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1818896922);
        int i2 = i | (composerImpl.changed(z) ? 4 : 2) | (composerImpl.changedInstance(onBack) ? 32 : 16);
        if ((i2 & 19) == 18 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // i2 & 126 forwards both parameter slots (bits 1 to 6) along with z and onBack to
            // androidx.activity.compose.b.a.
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

    /**
     * Same layout as ValueLabel, except that the panel title is null, the fourth argument is false
     * and ChipListContent is built through its list-first constructor.
     */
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

    // From CodecFormatUtils, members no file in the build calls, as they were.
    // Saturating multiply: returns Long.MAX_VALUE or Long.MIN_VALUE instead of overflowing.
    public static long multiplyExact(long a, long b) {
        // The leading-zero counts of a, ~a, b and ~b sum to more than 65 only when the product
        // certainly fits in a long. Example: a = 3, b = 5 gives 62 + 0 + 61 + 0 = 123, so 15 is
        // returned directly.
        int numberOfLeadingZeros = Long.numberOfLeadingZeros(a) + Long.numberOfLeadingZeros(~a);
        int numberOfLeadingZeros2 = Long.numberOfLeadingZeros(b) + numberOfLeadingZeros;
        int numberOfLeadingZeros3 = Long.numberOfLeadingZeros(~b) + numberOfLeadingZeros2;
        if (numberOfLeadingZeros3 > 65) {
            return a * b;
        }
        // The saturation value follows the sign of the product. Differing signs set bit 63 of a ^
        // b, so Long.MIN_VALUE is used; equal signs keep Long.MAX_VALUE.
        long j = Long.MAX_VALUE;
        if (((a ^ b) >>> 63) != 0) {
            j = Long.MIN_VALUE;
        }
        boolean z = true;
        boolean z2 = b == Long.MIN_VALUE;
        // A negative a with b equal to Long.MIN_VALUE always overflows, as does any sum below 64;
        // both return the saturated value. At 64 or 65 the product is computed and kept only if
        // dividing it by a gives back b. Example: -1 times Long.MIN_VALUE returns Long.MAX_VALUE.
        if ((a >= 0) | (!z2)) {
            if (numberOfLeadingZeros3 < 64) {
                z = false;
            }
            if (z) {
                long j2 = a * b;
                if (a == 0 || j2 / a == b) {
                    return j2;
                }
            }
        }
        return j;
    }

    /**
     * A sum can overflow only when both operands share a sign and the result's sign differs. The
     * condition passed to AppUtils2.checkLongOverflow is false only in that case. Example:
     * Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE, and both terms of the OR are false.
     */
    public static long checkedAdd(long j, long j2) {
        long j3 = j + j2;
        AppUtils2.checkLongOverflow(((j ^ j2) < 0) | ((j ^ j3) >= 0), "checkedAdd", j, j2);
        return j3;
    }

    /**
     * Uses the same leading-zero screen as multiplyExact. Each overflow case is passed to
     * AppUtils2.checkLongOverflow as a false condition instead of producing a saturated value, and
     * the wrapped product is returned after the last check.
     */
    public static long checkedMultiply(long j, long j2) {
        int numberOfLeadingZeros = Long.numberOfLeadingZeros(j) + Long.numberOfLeadingZeros(~j);
        int numberOfLeadingZeros2 = Long.numberOfLeadingZeros(j2) + numberOfLeadingZeros;
        int numberOfLeadingZeros3 = Long.numberOfLeadingZeros(~j2) + numberOfLeadingZeros2;
        if (numberOfLeadingZeros3 > 65) {
            return j * j2;
        }
        AppUtils2.checkLongOverflow(numberOfLeadingZeros3 >= 64, "checkedMultiply", j, j2);
        AppUtils2.checkLongOverflow((j >= 0) | (j2 != Long.MIN_VALUE), "checkedMultiply", j, j2);
        long j3 = j * j2;
        AppUtils2.checkLongOverflow(j == 0 || j3 / j == j2, "checkedMultiply", j, j2);
        return j3;
    }

    /**
     * A difference can overflow only when the operands' signs differ. The condition is false
     * exactly when they differ and the result's sign also differs from j. Example: Long.MIN_VALUE
     * - 1 gives Long.MAX_VALUE, so both terms are false.
     */
    public static long checkedSubtract(long j, long j2) {
        long j3 = j - j2;
        AppUtils2.checkLongOverflow(((j2 ^ j) >= 0) | ((j ^ j3) >= 0), "checkedSubtract", j, j2);
        return j3;
    }

    public static final ViewModelProvider.Factory getViewModelFactory(ViewModelStoreOwner owner, Composer composer) {
        return createHiltViewModelFactory(owner, composer);
    }

    public static final androidx.compose.foundation.interaction.MutableInteractionSource createInteractionSource() {
        return androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
    }

    /**
     * Starts from Java's division, which truncates toward zero, and adjusts by one only when the
     * remainder is non-zero. A zero divisor makes the first division throw ArithmeticException.
     */
    public static long divideRounded(long j, long j2, RoundingMode roundingMode) {
        roundingMode.getClass();
        long j3 = j / j2;
        long remainder = j - (j2 * j3);
        if (remainder == 0) {
            return j3;
        }
        // i is the sign of the exact quotient. (j ^ j2) >> 63 is -1 when the signs differ and 0
        // otherwise, and OR with 1 gives -1 or +1. Every break below adds i to the truncated
        // quotient. Example: -7 / 2 truncates to -3 with remainder -1 and i = -1, so FLOOR returns
        // -4 and CEILING keeps -3.
        int i = (int) ((j ^ j2) >> 63) | 1;
        switch (roundingMode) {
            case UNNECESSARY:
                // Reached only with a non-zero remainder, so AppUtils2.checkRoundingNecessary
                // receives false; j3 is returned after it.
                AppUtils2.checkRoundingNecessary(remainder == 0);
                return j3;
            case DOWN:
                return j3;
            case FLOOR:
                if (i < 0) {
                    break;
                }
                return j3;
            case UP:
                break;
            case CEILING:
                if (i > 0) {
                    break;
                }
                return j3;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN: {
                long abs = Math.abs(remainder);
                // abs2 equals 2·|remainder| − |divisor|: zero on an exact half and positive past
                // half. Example: 7 / 2 with HALF_EVEN truncates to 3 with abs2 = 1 − (2 − 1) = 0;
                // since 3 is odd, 4 is returned. 5 / 2 gives 2, which is even and kept.
                long abs2 = abs - (Math.abs(j2) - abs);
                if (abs2 == 0) {
                    if (roundingMode != RoundingMode.HALF_UP && (roundingMode != RoundingMode.HALF_EVEN || (1 & j3) == 0)) {
                        return j3;
                    }
                    break;
                }
                if (abs2 > 0) {
                    break;
                }
                return j3;
            }
            default:
                throw new AssertionError();
        }
        return j3 + i;
    }

    // Approximates an elliptical arc with cubic Bézier segments.
    public static final void arcToCubics(PathWrapper pathWrapper, double d, double d2, double d3, double d4, double d5, double d6, double d7, boolean z, boolean z2) {
        // d and d2 are the start point, d3 and d4 the end point, d5 and d6 the x and y radii, and
        // d7 a rotation in degrees; z and z2 are the arc flags. Both endpoints are rotated by −d7
        // and divided by the radii, mapping the ellipse onto a unit circle.
        double radians = d7 / 180.0d * 3.141592653589793d;
        double cos = Math.cos(radians);
        double sin = Math.sin(radians);
        double d8 = ((d2 * sin) + (d * cos)) / d5;
        double d9 = ((d2 * cos) + ((-d) * sin)) / d6;
        double d10 = ((d4 * sin) + (d3 * cos)) / d5;
        double d11 = ((d4 * cos) + ((-d3) * sin)) / d6;
        double d12 = d8 - d10;
        double d13 = d9 - d11;
        double d14 = (d8 + d10) / 2.0d;
        double d15 = (d9 + d11) / 2.0d;
        // d16 is the squared distance between the mapped endpoints. Zero means they coincide, and
        // nothing is appended to the path.
        double d16 = (d13 * d13) + (d12 * d12);
        if (d16 == 0.0d) {
            return;
        }
        // A unit circle through both points exists only when their distance is at most 2, that is,
        // d16 ≤ 4. d17 is then non-negative, and sqrt(d17) times the chord gives the offset from
        // the midpoint to the centre.
        double d17 = (1.0d / d16) - 0.25d;
        if (d17 < 0.0d) {
            // Radii that are too small are scaled up and the computation is rerun. Dividing by
            // 1.99999 leaves the new mapped distance just under 2. Example: a mapped distance of 4
            // (d16 = 16) scales both radii by about 2.00001.
            double sqrt = (float) (Math.sqrt(d16) / 1.99999d);
            arcToCubics(pathWrapper, d, d2, d3, d4, d5 * sqrt, d6 * sqrt, d7, z, z2);
            return;
        }
        double sqrt2 = Math.sqrt(d17);
        double d18 = d12 * sqrt2;
        double d19 = sqrt2 * d13;
        // Equal flags put the centre on one side of the chord, and differing flags put it on the
        // other.
        if (z == z2) {
            d14 -= d19;
            d15 += d18;
        } else {
            d14 += d19;
            d15 -= d18;
        }
        // atan2 is the start angle on the unit circle and atan22 the sweep to the end angle. If
        // the sweep's sign disagrees with z2, a full turn is added or removed so the arc runs in
        // the direction z2 selects.
        double atan2 = Math.atan2(d9 - d15, d8 - d14);
        double atan22 = Math.atan2(d11 - d15, d10 - d14) - atan2;
        if (z2 != (atan22 >= 0.0d)) {
            if (atan22 > 0.0d) {
                atan22 -= 6.283185307179586d;
            } else {
                atan22 += 6.283185307179586d;
            }
        }
        // The centre is mapped back: it is scaled by the radii, then rotated by +d7 to give d22
        // and d23 in path coordinates.
        double d20 = d14 * d5;
        double d21 = d15 * d6;
        double d22 = (d20 * cos) - (d21 * sin);
        double d23 = (d21 * cos) + (d20 * sin);
        // The segment count is ceil(|sweep| / (π/4)), so no cubic spans more than 45 degrees; a
        // sweep of π gives 4 segments.
        int ceil = (int) Math.ceil(Math.abs((atan22 * 4.0d) / 3.141592653589793d));
        double cos2 = Math.cos(radians);
        double sin2 = Math.sin(radians);
        double cos3 = Math.cos(atan2);
        double sin3 = Math.sin(atan2);
        // d25 to d28 combine the radii and rotation so that (d30, d31) is the ellipse's derivative
        // at the current angle, which places the first control point.
        double d24 = -d5;
        double d25 = d24 * cos2;
        double d26 = d6 * sin2;
        double d27 = d24 * sin2;
        double d28 = d6 * cos2;
        double d29 = atan22 / ceil;
        double d30 = (d25 * sin3) - (d26 * cos3);
        int i = 0;
        double d31 = (cos3 * d28) + (sin3 * d27);
        while (i < ceil) {
            double d32 = atan2 + d29;
            double sin4 = Math.sin(d32);
            double cos4 = Math.cos(d32);
            double d33 = ((d5 * cos2) * cos4 + d22) - (d26 * sin4);
            double d34 = (d28 * sin4) + ((d5 * sin2) * cos4 + d23);
            double d35 = (d25 * sin4) - (d26 * cos4);
            double d36 = (cos4 * d28) + (sin4 * d27);
            double d37 = d32 - atan2;
            double tan = Math.tan(d37 / 2.0d);
            double sin5 = Math.sin(d37);
            // d38 = sin(Δ)·(√(4 + 3·tan²(Δ/2)) − 1)/3 scales the start and end derivatives into
            // control-point offsets for a cubic matching an arc of angle Δ.
            double d38 = ((Math.sqrt((tan * 3.0d * tan) + 4.0d) - 1.0d) * sin5) / 3.0d;
            pathWrapper.cubicTo((float) ((d30 * d38) + d), (float) ((d31 * d38) + d2), (float) (d33 - (d38 * d35)),
                    (float) (d34 - (d38 * d36)), (float) d33, (float) d34);
            // Each segment's end point, angle and derivative become the next segment's start, so
            // consecutive cubics join with matching tangents.
            d = d33;
            i++;
            atan2 = d32;
            d31 = d36;
            d30 = d35;
            d2 = d34;
        }
    }

    /**
     * Computes a binary gcd on inputs that are first passed to AppUtils2.checkNonNegative. A zero
     * operand returns the other one, so gcd(0, 0) is 0.
     */
    public static long gcd(long j, long j2) {
        AppUtils2.checkNonNegative("a", j);
        AppUtils2.checkNonNegative("b", j2);
        if (j == 0) {
            return j2;
        }
        if (j2 == 0) {
            return j;
        }
        // Common factors of two are set aside; the loop works on the odd parts, and the result is
        // shifted back by the smaller trailing-zero count.
        int numberOfTrailingZeros = Long.numberOfTrailingZeros(j);
        long j3 = j >> numberOfTrailingZeros;
        int numberOfTrailingZeros2 = Long.numberOfTrailingZeros(j2);
        long j4 = j2 >> numberOfTrailingZeros2;
        while (j3 != j4) {
            // j6 equals j5 when j5 is negative and 0 otherwise. So j4 becomes min(j3, j4) and j7
            // becomes |j3 − j4|, which is even and stripped of trailing zeros. Example: gcd(12,
            // 18) works on 3 and 9; one step gives j4 = 3 and j3 = 6 >> 1 = 3, and the result is 3
            // << 1 = 6.
            long j5 = j3 - j4;
            long j6 = (j5 >> 63) & j5;
            long j7 = (j5 - j6) - j6;
            j4 += j6;
            j3 = j7 >> Long.numberOfTrailingZeros(j7);
        }
        return j3 << Math.min(numberOfTrailingZeros, numberOfTrailingZeros2);
    }

    /**
     * Calls the static getEmojiConsistencySet of android.text.EmojiConsistency through reflection.
     * Any Throwable, such as a missing class or method, yields an empty set, as does a null
     * result.
     */
    public static Set getEmojiConsistencySet() {
        try {
            Object invoke = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", new Class[0]).invoke(null, new Object[0]);
            if (invoke == null) {
                return Collections.emptySet();
            }
            Set<int[]> set = (Set) invoke;
            // Each element is checked. A null element fails instanceof, and an element of another
            // type fails the loop variable's cast with ClassCastException, which is caught below.
            // Either way an empty set is returned.
            for (int[] iArr : set) {
                if (!(iArr instanceof int[])) {
                    return Collections.emptySet();
                }
            }
            return set;
        } catch (Throwable unused) {
            return Collections.emptySet();
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException arises and the original
        // throwable propagates unchanged. A caller that lets T be inferred as an unchecked type
        // needs no throws clause.
        throw (T) thrown;
    }
}
