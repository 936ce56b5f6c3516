/*
 * Builds the multi-camera remote screen in Compose. RemoteMultiCameraView resolves the shared
 * RemoteMultiCamViewModel, collects the camera list and screen state, and passes them with several
 * remembered states to a MultiCamContent lambda inside a surface. CameraGrid lays out rows of
 * GridItem cells. Each GridItem picks per-camera flows from the view model (battery, storage,
 * meters, livestream, status) depending on whether the camera is local, a hardware camera or a
 * remote device, then hands lazily read provider lambdas to GridItemContent, which draws the
 * bordered cell. RemoteCamerasZoomedView animates a pager out of a cell's start position and size,
 * while ZoomedCameraPage sizes one stream page and hosts RemoteStreamView or a local preview.
 * Every public function encodes per-argument change flags in bitmasks, skips its body when all
 * checked arguments compare unchanged, and registers a restart object that captures its arguments.
 */
package com.obrodex.android.camera.ui.remote.multicam;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.platform.CompositionLocalsKt;

import com.obrodex.android.blackmagiccam.ui.MainActivity;
import com.obrodex.android.camera.model.RemoteModel;
import com.obrodex.android.camera.model.remote.controller.hwcam.AudioMeteringModel;
import com.obrodex.android.camera.model.remote.controller.hwcam.RemoteHwControllerCameraModel;
import com.obrodex.android.camera.model.remote.controller.hwcam.RemoteHwControllerStorageModel;
import com.obrodex.android.remote.control.hwcam.entity.LivestreamInfo;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.ActivityLocals;
import unnamed.Alignments;
import unnamed.Arrangements;
import unnamed.BatterySources;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.BoxScope;
import unnamed.CameraGridRestart;
import unnamed.CameraListChangeLambda;
import unnamed.CameraLookupLambda;
import unnamed.CameraSelectLambda;
import unnamed.CameraSwitchOverlay;
import kotlin.collections.CollectionsKt;
import unnamed.ColorPalette;
import unnamed.Colors;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import unnamed.CommonUtils;
import unnamed.ComposeExtensions;
import unnamed.CodecFormatUtils;
import unnamed.ComposeFunctions;
import unnamed.ComposeHelpers;
import unnamed.ComposeUiNodeHolder;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import unnamed.CompositionLocalKey;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ContentScales;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.DefaultCreationExtrasOwner;
import androidx.compose.ui.unit.Density;
import unnamed.DeviceInfo;
import androidx.compose.material3.DividerKt;
import unnamed.Dp;
import androidx.compose.animation.core.Easing;
import unnamed.Easings;
import androidx.compose.runtime.EffectsKt;
import unnamed.EmptyActionLambda;
import unnamed.EmptyCallbackLambda;
import unnamed.EmptyMarker;
import unnamed.Errors;
import unnamed.FlowMapLambda;
import unnamed.FocusCheckLambda;
import unnamed.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.FunctionRef;
import unnamed.GridItemContentLambda;
import unnamed.GridItemContentRestart;
import unnamed.GridItemRestart;
import unnamed.GridPageInfoRestart;
import unnamed.HwBatteryModel;
import androidx.compose.foundation.ImageKt;
import unnamed.IntIteratorBase;
import unnamed.IntRangeIterator;
import unnamed.IntSizes;
import androidx.compose.foundation.interaction.InteractionSource;
import unnamed.LabelLambda;
import unnamed.LabelLayoutLambda;
import androidx.compose.ui.layout.LayoutKt;
import unnamed.LayoutRegistry;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.MeterSources;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.NodeHelpers;
import unnamed.NumberUtils;
import unnamed.OffsetKt;
import unnamed.PageCountLambda;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerStateKt;
import unnamed.PositionReportLambda;
import kotlin.jvm.internal.Reflection;
import unnamed.RemoteBatteryModel;
import unnamed.RemoteCameraState;
import unnamed.RemoteMeterModel;
import unnamed.RemoteMultiCameraViewRestart;
import unnamed.RemoteStorageModel;
import unnamed.RemoteStreamFactoryLambda;
import unnamed.RemoteStreamUpdateLambda;
import unnamed.RemoteStreamViewRestart;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import unnamed.RuntimeUtils;
import unnamed.ScaleLambda;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.Shape;
import unnamed.SharingStart;
import unnamed.SharingStarts;
import unnamed.SizeModifiers;
import unnamed.Sizes;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.foundation.layout.SpacerKt;
import unnamed.StateSetterLambda;
import androidx.compose.runtime.State;
import unnamed.StateValueSupplier;
import unnamed.StringUtils;
import androidx.compose.material3.SurfaceKt;
import unnamed.TextUnitValues;
import androidx.compose.animation.core.Transition;
import unnamed.TransitionAnimation;
import unnamed.TransitionSegment;
import androidx.compose.animation.core.TransitionState;
import unnamed.TransitionStateLambda;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.animation.core.TwoWayConverter;
import unnamed.UiActionLambda;
import unnamed.UiExtensions;
import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.VectorConverters;
import unnamed.ViewModelFactory;
import unnamed.ViewModelResolver;
import unnamed.ViewModelStoreLocal;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.WeightModifier;
import unnamed.WindowLocals;
import unnamed.WindowSizeInfo;
import unnamed.ZoomedCameraPageRestart;
import unnamed.ZoomedViewRestart;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Contains only static composable functions and one private helper, with no fields. Anything
 * shared between calls travels through the view model instance, remembered slots in the composer,
 * and the arguments and change flags each caller passes down.
 */
public abstract class RemoteMultiCameraViewKt {
    /**
     * Draws a 22 by 14 battery icon with the battery value written over it. level must not be
     * null, because any value that yields no percentage falls back to level.toString() for the
     * label. Integer, Float and String are understood; any other type is shown as its text and is
     * never treated as low.
     */
    public static final void BatteryIndicator(Object level, Modifier modifier, Composer composerIn, int changed) {
        Composer composer = (Composer) composerIn;
        composer.startRestartGroup(-451940313);
        int dirty = changed | (composer.changedInstance(level) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        // Each argument owns a 3-bit slot starting at bit 1. The 'same' result sets the slot's low
        // bit, and 'different' sets the next bit up. Here level uses bits 1-3 (2 same, 4
        // different) and modifier uses bits 4-6 (16 same, 32 different). If both compare the same
        // and bit 0 is clear, the mask 0x13 yields 2|16 = 18, and the body is skipped.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier sized = SizeModifiers.size(modifier, 22.0F, 14.0F);
            // The box centers its children, so both the icon and the label sit in the middle of
            // the 22 by 14 area.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, sized);
            ComposeUiNodeHolder.companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // createNode runs only the first time this position is inserted, and later
            // compositions reuse the node through useNode. The four setters below must run before
            // any child is emitted so the node has its measure policy, locals, key hash and
            // modifier.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHashBoxed = keyHash;
            ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashBoxed);
            ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The level may arrive as a number or as a text such as "85%"
            Integer percent;
            if (level instanceof Integer) {
                percent = (Integer) level;
            } else if (level instanceof Float) {
                // A Float is truncated toward zero, so 19.9 becomes 19 and counts as low, while
                // 85.6 shows as 85.
                percent = (int) ((Number) level).floatValue();
            } else if (level instanceof String) {
                // Every '%' is removed before parsing, so "85%" gives 85. Text that still does not
                // parse, such as "n/a", leaves percent null, which gives no low warning and shows
                // the raw text.
                percent = StringUtils.toIntOrNull(StringUtils.replace((String) level, "%", false, ""));
            } else {
                percent = null;
            }
            // Below 20 percent the low-battery icon and colour are used
            int isLow;
            // The integer is compared as a float against 20, so 19 is low and 20 is not. A
            // negative value such as -5 is also low.
            if (percent != null && percent.intValue() < 20.0F) {
                isLow = 1;
            } else {
                isLow = 0;
            }
            // One of two drawable resources is picked by isLow. The image fills the box and keeps
            // its proportions through ContentScales.fit.
            Painter painter = PainterResources_androidKt.painterResource(isLow != 0 ? 2131230870 : 2131230869,
                    composer, 0);
            Modifier.Companion companion = Modifier.Companion;
            Modifier fill = SizeKt.fillMaxSize(companion, 1.0F);
            int imageFlags = 0 | 0x61b0;
            ImageKt.image(painter, "", fill, null, ContentScales.fit, 0.0F, null, composer, imageFlags, 104);
            String label;
            // A parsed percent is rendered again as plain digits, so "085%" shows as 85. Only when
            // parsing failed does level's own text appear.
            if (percent == null || (label = String.valueOf(percent.intValue())) == null) {
                label = level.toString();
            }
            // Labels of up to three characters, such as "100" or "n/a", use 8 sp. Anything longer
            // shrinks to 6 sp so it still fits the 22-wide box.
            long fontSize = NumberUtils.sp(label.length() <= 3 ? 8 : 6);
            FontWeight weight = FontWeight.semiBold;
            // The label colour follows the same low flag as the icon, so a 15 percent battery gets
            // the low icon and red text together.
            long color = isLow != 0 ? Colors.red : Colors.black;
            // The label is shifted one unit left inside the centered box, and its font size,
            // weight and colour come from the values chosen above.
            ComposeFunctions.text(label, fontSize, OffsetKt.offset(companion, -1.0F, 0.0F, 2), weight, color, 0, 0, 0, 0, 0L,
                    null, null, composer, 3456, 0, 4064);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, the restart object captures level and modifier so the runtime
        // can run this function again on its own. The store-store fence orders those field writes
        // before the object is handed to the scope.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            UiActionLambda restart = new UiActionLambda(9);
            restart.value = level;
            restart.modifier = modifier;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Renders one camera page of the zoomed view. It sizes a box from the stream's aspect ratio
     * and the available maxSize, fills it with a local preview, an unavailable message, the remote
     * stream view or nothing, and can add previous/next switch controls on top. Bits 0x1000,
     * 0x2000 and 0x4000 of defaults mark overlayVisible, onPrevious and onNext as omitted. An
     * omitted overlayVisible becomes null, and an omitted callback becomes a remembered
     * EmptyActionLambda.
     */
    public static final void ZoomedCameraPage(Modifier modifier, RemoteCameraState camera, boolean isSelected, long maxSize,
            float containerAspectRatio, StateFlow previewFlow, boolean showStream, boolean showUnavailable, boolean isBusy,
            LivestreamInfo info, Function0 aspectRatioProvider, Function2 onTap, StateFlow overlayVisible,
            Function0 onPrevious, Function0 onNext, Composer composerIn, int changed, int defaults) {
        Alignment center = Alignment.Companion.getCenter();
        Composer composer = (Composer) composerIn;
        composer.startRestartGroup(1533069660);
        // Slots in dirty follow the parameter order: modifier at bits 1-3, camera 4-6, isSelected
        // 7-9, maxSize 10-12, containerAspectRatio 13-15, previewFlow 16-18, showStream 19-21,
        // showUnavailable 22-24, isBusy 25-27 and info 28-30. isSelected is never compared here,
        // so its slot holds only what the caller put into changed.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changedInstance(camera) ? 32 : 16);
        boolean sizeChanged = composer.changed(maxSize);
        int bit1024 = 1024;
        int dirty1 = dirty | (sizeChanged ? 2048 : 1024);
        boolean ratioChanged = composer.changed(containerAspectRatio);
        int bit8192 = 8192;
        int dirty2 = dirty1 | (ratioChanged ? 16384 : 8192) | (composer.changedInstance(previewFlow) ? 131072 : 65536)
                | (composer.changed(showStream) ? 1048576 : 524288)
                | (composer.changed(showUnavailable) ? 8388608 : 4194304)
                | (composer.changed(isBusy) ? 67108864 : 33554432)
                | (composer.changedInstance(info) ? 536870912 : 268435456);
        // The five parameters after info continue in a second mask from bit 1: aspectRatioProvider
        // 1-3, onTap 4-6, overlayVisible 7-9, onPrevious 10-12 and onNext 13-15. None of them
        // takes slot values from changed.
        int dirtyB = (composer.changedInstance(aspectRatioProvider) ? 4 : 2) | (!composer.changedInstance(onTap) ? 16 : 32);
        int overlayDefault = defaults & 0x1000;
        int dirtyB1;
        if (overlayDefault != 0) {
            // An omitted parameter gets 0x180, both lower bits of its slot, which the skip test
            // below reads as unchanged. An omitted value therefore never forces the body to run on
            // its own.
            dirtyB1 = dirtyB | 0x180;
        } else {
            dirtyB1 = dirtyB | (composer.changedInstance(overlayVisible) ? 256 : 128);
        }
        int previousDefault = defaults & 0x2000;
        int dirtyB2;
        if (previousDefault != 0) {
            dirtyB2 = dirtyB1 | 0xc00;
        } else {
            dirtyB2 = dirtyB1 | (composer.changedInstance(onPrevious) ? 2048 : bit1024);
        }
        int nextDefault = defaults & 0x4000;
        int dirtyB3;
        if (nextDefault != 0) {
            dirtyB3 = dirtyB2 | 0x6000;
        } else {
            dirtyB3 = dirtyB2 | (composer.changedInstance(onNext) ? 16384 : bit8192);
        }
        Function0 next;
        Function0 previous;
        StateFlow overlay;
        // The body is skipped only when every slot's 'same' bit is set and bit 0 is clear:
        // 306783378 is 0x12492492, which is the mask 0x12492493 without bit 0. Nothing here sets
        // isSelected's bit 7, so this page skips only when the caller marks isSelected unchanged
        // in changed.
        if (composer.shouldExecute((dirty2 & 0x12492493) != 306783378 || (dirtyB3 & 0x2493) != 9362, dirty2 & 1)) {
            if (overlayDefault != 0) {
                overlay = null;
            } else {
                overlay = overlayVisible;
            }
            EmptyMarker empty = ComposerKt.EMPTY;
            if (previousDefault != 0) {
                // The omitted callbacks are remembered, so repeated calls reuse one instance per
                // slot. The previous and next remembers occupy consecutive slots, so their order
                // and the conditions that guard them must stay as they are.
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new EmptyActionLambda(15);
                    composer.updateRememberedValue(remembered);
                }
                previous = (Function0) remembered;
            } else {
                previous = onPrevious;
            }
            if (nextDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new EmptyActionLambda(15);
                    composer.updateRememberedValue(remembered);
                }
                next = (Function0) remembered;
            } else {
                next = onNext;
            }
            // The provider is invoked every time the body runs, so the current stream ratio is
            // used even when nothing else about the page has changed.
            float targetRatio = ((Number) aspectRatioProvider.invoke()).floatValue();
            // The non-short-circuit | makes all three comparisons run every time. Each changed
            // call consumes its own slot, and a || that stopped early would leave later slots out
            // of step.
            boolean targetRatioChanged = composer.changed(targetRatio) | composer.changed(maxSize)
                    | composer.changed(containerAspectRatio);
            Object sizeModifier = composer.rememberedValue();
            Modifier.Companion companion = Modifier.Companion;
            // The size modifier is keyed on targetRatio, maxSize and containerAspectRatio, and is
            // rebuilt when any of them changes or the slot is fresh.
            if (targetRatioChanged || sizeModifier == empty) {
                // Fit the stream into the available size depending on container and stream aspect ratios
                if (containerAspectRatio > 1.0F && targetRatio > 1.7777F) {
                    // Landscape container with a stream wider than 16:9: full width, with height =
                    // width / ratio. A 2.0 stream in space 800 wide gets 800 by 400.
                    sizeModifier = SizeModifiers.height(SizeModifiers.width(companion, Sizes.width(maxSize)),
                            Sizes.width(maxSize) / targetRatio);
                } else if (containerAspectRatio > 1.0F && targetRatio <= 1.7777F) {
                    // Landscape container with a stream of 16:9 or narrower: full height, with
                    // width = height * ratio. A 1.5 stream in space 450 high gets 675 by 450.
                    sizeModifier = SizeModifiers.width(SizeModifiers.height(companion, Sizes.height(maxSize)),
                            Sizes.height(maxSize) * targetRatio);
                } else if (containerAspectRatio < 1.0F && targetRatio <= 1.7777F) {
                    // Portrait container with a ratio up to 1.7777: full width, with height =
                    // width * ratio. A ratio of 1.7777 at width 360 gives about 640 high.
                    sizeModifier = SizeModifiers.height(SizeModifiers.width(companion, Sizes.width(maxSize)),
                            Sizes.width(maxSize) * targetRatio);
                } else {
                    // Everything else lands here: a portrait container with a ratio above 1.7777,
                    // and any containerAspectRatio of exactly 1.0, which matches neither strict
                    // comparison. This branch uses full height with width = height / ratio.
                    sizeModifier = SizeModifiers.width(SizeModifiers.height(companion, Sizes.height(maxSize)),
                            Sizes.height(maxSize) / targetRatio);
                }
                composer.updateRememberedValue(sizeModifier);
            }
            // The remembered size comes first in the chain, so the caller's modifier acts inside
            // the fixed width and height rather than replacing them.
            Modifier sized = ((Modifier) sizeModifier).then(modifier);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, sized);
            ComposeUiNodeHolder.companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHashBoxed = keyHash;
            ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashBoxed);
            ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Orientation comes from the window information and decides whether ratios are handed
            // to the preview and the stream view as they are or inverted.
            boolean isLandscape = ((WindowSizeInfo) composer.consume(WindowLocals.localWindowInfo)).isLandscape;
            boolean isLocal = camera.isLocal();
            BoxScope boxScope = BoxScope.INSTANCE;
            // A local camera always shows the on-device preview, whatever showUnavailable and
            // showStream say.
            if (isLocal) {
                composer.startReplaceGroup(-1239470251);
                // In portrait the ratio is inverted, so 1.7777 becomes about 0.5625; in landscape
                // it is passed unchanged.
                float previewRatio = isLandscape ? targetRatio : 1.0F / targetRatio;
                // dirty2 >> 15 & 0xe moves previewFlow's slot from bits 16-18 into bits 1-3, the
                // first slot of localPreview; 'different' (131072) becomes 4. 0xc00 fills bits 10
                // and 11 of the fourth slot, which the callee reads as unchanged.
                ComposeExtensions.localPreview(previewFlow, previewRatio, boxScope.align(companion, center), isSelected,
                        isLandscape, composer, dirty2 >> 15 & 0xe | 0xc00, 0);
                composer.endReplaceGroup();
            } else if (showUnavailable) {
                composer.startReplaceGroup(-1239032221);
                int messageRes;
                // isBusy comes before any livestream reason. When isBusy is false, info must not
                // be null on this path, because its reason is read.
                if (isBusy) {
                    messageRes = 2131887253;
                } else if (info.getLiveStreamingReason() != LivestreamInfo.Reason.Unknown) {
                    LivestreamInfo.Reason reason = info.getLiveStreamingReason();
                    // Each known reason selects its own string resource. Unknown is filtered out
                    // by the condition above, so in practice it reaches the final else, which uses
                    // the same resource as the Unknown case.
                    switch (reason) {
                        case InPlayback:
                            messageRes = 2131886258;
                            break;
                        case NotSupported:
                            messageRes = 2131887251;
                            break;
                        case UnsupportedFormat:
                            messageRes = 2131887254;
                            break;
                        case PendingFormatTransition:
                            messageRes = 2131887252;
                            break;
                        case Unknown:
                            messageRes = 2131887250;
                            break;
                        default:
                            // Reached only for a reason constant outside the five listed, after
                            // which the function returns immediately.
                            Errors.noWhenBranchMatched();
                            return;
                    }
                } else {
                    messageRes = 2131887250;
                }
                // The message is 16 sp, centered in the box with 8 of padding. Its text comes from
                // the resource chosen above.
                ComposeFunctions.textRes(messageRes, NumberUtils.sp(16),
                        UiExtensions.padding(boxScope.align(companion, center), 8.0F), null, 0L, 3, 0, 0, 0, 0L, null, null,
                        composer, 48, 4056);
                composer.endReplaceGroup();
            } else if (showStream) {
                composer.startReplaceGroup(-1238685920);
                // The stream view gets the inverse ratio in portrait. The onTap slot moves from
                // bits 4-6 to 13-15 (32 << 9 = 16384). The isSelected slot is left empty, so
                // RemoteStreamView compares it and rebuilds its factory and update lambdas for a
                // new isSelected.
                RemoteStreamView(boxScope.align(companion, center), camera.info.identifier,
                        !isLandscape ? 1.0F / targetRatio : targetRatio, isSelected, onTap, composer,
                        dirtyB3 << 9 & 0xe000);
                composer.endReplaceGroup();
            } else {
                // An empty group still takes its place in the slot table, so the overlay groups
                // after it keep stable positions when the branch taken here changes between
                // compositions.
                composer.startReplaceGroup(-1238409152);
                composer.endReplaceGroup();
            }
            // overlay is null only when the caller omitted overlayVisible; then no flow is
            // collected and no switch controls are drawn.
            if (overlay == null) {
                composer.startReplaceGroup(-1238371364);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1238371363);
                // dirtyB3 >> 6 brings overlayVisible's slot (bits 7-9) down to bits 1-3 for
                // collectAsState. The same shift moves onPrevious from 10-12 to 4-6 and onNext
                // from 13-15 to 7-9, which the masks 0x70 and 0x380 forward as the overlay's
                // second and third slots.
                int overlayDirty = dirtyB3 >> 6;
                // The flow's own current value is the starting state. The switch controls appear
                // only while it holds true and cover the whole page box.
                if ((Boolean) SnapshotStateKt.collectAsState(overlay, null, composer, overlayDirty & 0xe, 1).getValue()) {
                    composer.startReplaceGroup(385218899);
                    CameraSwitchOverlay.overlay(SizeKt.fillMaxSize(companion, 1.0F), previous, next, composer,
                            overlayDirty & 0x380 | (overlayDirty & 0x70 | 6));
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(385452422);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            // Closes the page box opened above, after all of its children have been emitted.
            composer.endNode();
        } else {
            // When the body is skipped, the effective values are taken from the arguments, so the
            // restart below stores exactly what the caller passed.
            composer.skipToGroupEnd();
            overlay = overlayVisible;
            previous = onPrevious;
            next = onNext;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart keeps the resolved values together with the original defaults mask. On a
            // rerun the omitted bits still apply, and the stored values are replaced again in the
            // same way.
            ZoomedCameraPageRestart restart = new ZoomedCameraPageRestart();
            restart.modifier = modifier;
            restart.camera = camera;
            restart.isSelected = isSelected;
            restart.maxSize = maxSize;
            restart.containerAspectRatio = containerAspectRatio;
            restart.previewFlow = previewFlow;
            restart.showStream = showStream;
            restart.showUnavailable = showUnavailable;
            restart.isBusy = isBusy;
            restart.info = info;
            restart.aspectRatioProvider = aspectRatioProvider;
            restart.onTap = onTap;
            restart.overlayVisible = overlay;
            restart.onPrevious = previous;
            restart.onNext = next;
            restart.defaults = defaults;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Renders one grid cell. A null camera produces only an empty box carrying the given modifier,
     * which keeps the grid's shape. For a real camera it chooses per-camera data sources from the
     * view model, wraps each collected State in a remembered provider lambda, and passes them to
     * GridItemContent inside a clickable box that reports its placement through registry and
     * onPositioned. viewModel is resolved from the current ViewModelStoreOwner unless bit 0 of
     * changed says the caller already resolved its defaults.
     */
    public static final void GridItem(RemoteCameraState camera, boolean isSelected, RemoteMultiCamViewModel viewModel,
            WeightModifier modifier, float aspectRatio, LayoutRegistry registry, Function3 onPositioned, Function1 onSelect,
            Composer composerIn, int changed) {
        Composer composer = (Composer) composerIn;
        composer.startRestartGroup(-387273976);
        // viewModel's slot (bits 7-9) is fixed at 0x80, 'same', because it is resolved below
        // instead of compared. aspectRatio is compared only when the caller left bits 13-14 of
        // changed clear. onPositioned (bits 19-21) is never compared.
        int dirty = (composer.changedInstance(camera) ? 4 : 2) | changed | (composer.changed(isSelected) ? 32 : 16)
                | 0x80 | (composer.changed(modifier) ? 2048 : 1024);
        int dirty1 = ((changed & 0x6000) == 0 ? dirty | (composer.changed(aspectRatio) ? 16384 : 8192) : dirty)
                | (composer.changedInstance(registry) ? 131072 : 65536)
                | (composer.changedInstance(onSelect) ? 8388608 : 4194304);
        RemoteMultiCamViewModel resolvedViewModel;
        // Skipping needs every 'same' bit selected by 0x492493. onPositioned's bit 19 comes only
        // from changed, so cells skip only when the caller marks it, as CameraGrid does with
        // 0x180000.
        if (composer.shouldExecute((0x492493 & dirty1) != 4793490, dirty1 & 1)) {
            composer.startDefaults();
            int dirty2;
            // Bit 0 of changed together with valid defaults means the passed viewModel is used as
            // is. In both paths viewModel's slot is then cleared with ~0x380, so later shifts of
            // dirty2 do not carry it.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty2 = dirty1 & ~0x380;
                resolvedViewModel = viewModel;
            } else {
                // The view model is looked up by its class in the owner's store, using the owner's
                // default creation extras when it offers them and empty extras otherwise.
                ViewModelStoreOwner owner = ViewModelStoreLocal.current(composer);
                if (owner == null) {
                    // Without a ViewModelStoreOwner in scope the view model cannot be found, so
                    // Errors.illegalState is called and the function returns without emitting
                    // anything.
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = CodecFormatUtils.viewModelFactory(owner, composer);
                CreationExtras extras = owner instanceof DefaultCreationExtrasOwner
                        ? ((DefaultCreationExtrasOwner) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                resolvedViewModel = (RemoteMultiCamViewModel) ViewModelResolver.get(
                        Reflection.factory.getOrCreateKotlinClass(RemoteMultiCamViewModel.class), owner, factory, extras,
                        composer);
                dirty2 = dirty1 & ~0x380;
            }
            composer.endDefaults();
            Unit content;
            if (camera == null) {
                composer.startReplaceGroup(-996451922);
                composer.endReplaceGroup();
                content = null;
            } else {
                DeviceInfo info = camera.info;
                composer.startReplaceGroup(-996451921);
                // Both ids are the same camera identifier. The getClass calls further down act as
                // null checks and throw NullPointerException for a missing identifier.
                UUID batteryCameraId = info.identifier;
                UUID cameraId = info.identifier;
                BatterySources batterySources = resolvedViewModel.batterySources;
                RemoteModel remoteModel = resolvedViewModel.remoteModel;
                // Battery flows fall back to 100 when there is no flow for this camera, and 100 is
                // also the initial value before a mapped hardware flow emits.
                Integer fullBattery = 100;
                batteryCameraId.getClass();
                boolean isLocalCamera = remoteModel.isLocalCamera(batteryCameraId);
                SharingStart started = SharingStarts.eagerly;
                // Battery level comes from the local device, a hardware camera or a remote device
                StateFlow batteryFlow;
                if (isLocalCamera) {
                    batteryFlow = batterySources.local.batteryLevel;
                } else if (remoteModel.isHwCamera(batteryCameraId)) {
                    // Hardware battery levels live in a per-camera map. A present entry is mapped
                    // and turned into a StateFlow by rememberStateIn, started eagerly in the view
                    // model's scope.
                    MutableStateFlow source = (MutableStateFlow) ((HwBatteryModel) batterySources.hwProvider.get()).batteryLevels
                            .get(batteryCameraId);
                    if (source != null) {
                        FlowMapLambda mapper = new FlowMapLambda(2);
                        mapper.source = source;
                        VarHandle.storeStoreFence();
                        batteryFlow = rememberStateIn(composer, source, mapper, resolvedViewModel, started, fullBattery);
                    } else {
                        batteryFlow = ComposeExtensions.mutableStateFlowOf(fullBattery);
                    }
                } else {
                    // Remote battery flows are used directly, without mapping; a missing entry
                    // again gives a fixed flow of 100.
                    MutableStateFlow source = (MutableStateFlow) ((RemoteBatteryModel) batterySources.remoteProvider.get()).batteryLevels
                            .get(batteryCameraId);
                    batteryFlow = source != null ? source : ComposeExtensions.mutableStateFlowOf(fullBattery);
                }
                State batteryState = SnapshotStateKt.collectAsState(batteryFlow, null, composer, 0, 1);
                cameraId.getClass();
                StateFlow storageFlow;
                // Storage follows the same local, hardware, remote split. A missing hardware or
                // remote entry falls back to a flow of the empty string instead of a number.
                if (remoteModel.isLocalCamera(cameraId)) {
                    storageFlow = resolvedViewModel.localCamera.remainingStorage;
                } else if (remoteModel.isHwCamera(cameraId)) {
                    storageFlow = (MutableStateFlow) ((RemoteHwControllerStorageModel) resolvedViewModel.hwStorageProvider.get()).remainingStorage
                            .get(cameraId);
                    if (storageFlow == null) {
                        storageFlow = ComposeExtensions.mutableStateFlowOf("");
                    }
                } else {
                    storageFlow = (MutableStateFlow) ((RemoteStorageModel) resolvedViewModel.remoteStorageProvider.get()).remainingStorage
                            .get(cameraId);
                    if (storageFlow == null) {
                        storageFlow = ComposeExtensions.mutableStateFlowOf("");
                    }
                }
                State storageState = SnapshotStateKt.collectAsState(storageFlow, null, composer, 0, 1);
                MeterSources meterSources = resolvedViewModel.meterSources;
                cameraId.getClass();
                StateFlow meterFlow;
                // The local meter is started each time this branch runs, which is every
                // composition of a local-camera cell. Hardware and remote meters are instead
                // looked up per camera id.
                if (remoteModel.isLocalCamera(cameraId)) {
                    meterSources.local.start();
                    meterFlow = meterSources.local.levels;
                } else {
                    meterFlow = remoteModel.isHwCamera(cameraId)
                            ? ((AudioMeteringModel) meterSources.hwProvider.get()).levelsFor(cameraId)
                            : ((RemoteMeterModel) meterSources.remoteProvider.get()).levelsFor(cameraId);
                }
                State focusedIdState = SnapshotStateKt.collectAsState(resolvedViewModel.focusedCameraId, null, composer, 0, 1);
                State overlayState = SnapshotStateKt.collectAsState(resolvedViewModel.overlayVisible, null, composer, 0, 1);
                State liveViewState = SnapshotStateKt.collectAsState(resolvedViewModel.liveViewEnabled, null, composer, 0, 1);
                cameraId.getClass();
                StateFlow livestreamFlow;
                // Only hardware cameras have livestream information, passed through
                // rememberStateIn with a LivestreamInfo built from null as its initial value.
                // Every other camera, and a hardware camera without an entry, gets a fixed flow of
                // that same kind of value.
                if (remoteModel.isHwCamera(cameraId)) {
                    MutableStateFlow source = (MutableStateFlow) ((RemoteHwControllerCameraModel) resolvedViewModel.livestreamSources.hwProvider
                            .get()).livestreamInfo.get(cameraId);
                    if (source != null) {
                        FlowMapLambda mapper = new FlowMapLambda(4);
                        mapper.source = source;
                        VarHandle.storeStoreFence();
                        livestreamFlow = rememberStateIn(composer, source, mapper, resolvedViewModel, started,
                                new LivestreamInfo(null));
                    } else {
                        livestreamFlow = ComposeExtensions.mutableStateFlowOf(new LivestreamInfo(null));
                    }
                } else {
                    livestreamFlow = ComposeExtensions.mutableStateFlowOf(new LivestreamInfo(null));
                }
                State livestreamState = SnapshotStateKt.collectAsState(livestreamFlow, null, composer, 0, 1);
                State streamStatusState = SnapshotStateKt.collectAsState(resolvedViewModel.streamStatusFor(cameraId), null, composer, 0, 1);
                // index is this camera's position in the view model's camera list. List.indexOf
                // compares with equals and gives -1 when the list does not contain it.
                int index = ((List) SnapshotStateKt.collectAsState(resolvedViewModel.cameras, null, composer, 0, 1).getValue())
                        .indexOf(camera);
                State aspectRatioState = SnapshotStateKt.collectAsState(resolvedViewModel.aspectRatioStateFor(cameraId, aspectRatio), null, composer, 0, 1);
                State activeState = SnapshotStateKt.collectAsState(resolvedViewModel.activeStateFor(cameraId), null, composer, 0, 1);
                // Shifting by 9 moves GridItem's aspectRatio slot (bits 13-15) to bits 4-6, where
                // GridItemContent expects its aspectRatio.
                int shiftedDirty = dirty2 >> 9;
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                ComposeUiNodeHolder.companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Integer keyHashBoxed = keyHash;
                ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashBoxed);
                ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                Modifier.Companion companion = Modifier.Companion;
                Modifier fill = SizeKt.fillMaxSize(companion, 1.0F);
                // The interaction source is remembered without keys, so one instance serves this
                // cell position for as long as it stays in the composition.
                Object remembered = composer.rememberedValue();
                EmptyMarker empty = ComposerKt.EMPTY;
                if (remembered == empty) {
                    remembered = CodecFormatUtils.interactionSource();
                    composer.updateRememberedValue(remembered);
                }
                InteractionSource interactionSource = (InteractionSource) remembered;
                // (dirty2 & 0x1c00000) == 8388608 is true when onSelect's slot reads 'different',
                // 2 shifted left by 22. Together with a new camera instance this rebuilds the
                // select lambda, so a tap reports the current camera to the current callback.
                boolean selectChanged = (dirty2 & 0x1c00000) == 8388608 | composer.changedInstance(camera);
                Object selectAction = composer.rememberedValue();
                if (selectChanged || selectAction == empty) {
                    CameraSelectLambda select = new CameraSelectLambda(2);
                    selectAction = select;
                    select.callback = onSelect;
                    select.camera = camera;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(selectAction);
                }
                Modifier clickable = ComposeFunctions.clickable(fill, interactionSource, null, false, null,
                        (Function0) selectAction, 28);
                // The placement lambda is keyed on registry and camera only. A different
                // onPositioned with the same registry and camera keeps the lambda built earlier.
                boolean positionChanged = composer.changedInstance(registry) | composer.changedInstance(camera);
                Object positionAction = composer.rememberedValue();
                if (positionChanged || positionAction == empty) {
                    PositionReportLambda report = new PositionReportLambda(26);
                    positionAction = report;
                    report.registry = registry;
                    report.callback = onPositioned;
                    report.camera = camera;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(positionAction);
                }
                // The placement callback is attached after clickable, to the same full-size
                // modifier that GridItemContent receives as its modifier.
                Modifier positioned = ComposeExtensions.onPlaced(clickable, (Function1) positionAction);
                MutableStateFlow layoutState = resolvedViewModel.layoutState;
                boolean viewModelChanged = composer.changedInstance(resolvedViewModel);
                Object actionRemembered = composer.rememberedValue();
                // The action reference is built from the view model and rebuilt only for a new
                // view model instance; GridItemContent receives it as onAction.
                if (viewModelChanged || actionRemembered == empty) {
                    actionRemembered = new RemoteMultiCameraViewKt$GridItem$1$1$4$1(resolvedViewModel);
                    composer.updateRememberedValue(actionRemembered);
                }
                FunctionRef actionRef = (FunctionRef) actionRemembered;
                Integer indexBoxed = index;
                // Each supplier wraps one State and is rebuilt only when that State object
                // changes. GridItemContent therefore receives stable lambdas and reads the current
                // value each time it invokes them.
                boolean batteryChanged = composer.changed(batteryState);
                Object batteryRemembered = composer.rememberedValue();
                if (batteryChanged || batteryRemembered == empty) {
                    StateValueSupplier supplier = new StateValueSupplier(21);
                    batteryRemembered = supplier;
                    supplier.state = batteryState;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(batteryRemembered);
                }
                Function0 batteryProvider = (Function0) batteryRemembered;
                boolean storageChanged = composer.changed(storageState);
                Object storageRemembered = composer.rememberedValue();
                if (storageChanged || storageRemembered == empty) {
                    StateValueSupplier supplier = new StateValueSupplier(22);
                    storageRemembered = supplier;
                    supplier.state = storageState;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(storageRemembered);
                }
                Function0 storageProvider = (Function0) storageRemembered;
                boolean aspectRatioChanged = composer.changed(aspectRatioState);
                Object aspectRatioRemembered = composer.rememberedValue();
                if (aspectRatioChanged || aspectRatioRemembered == empty) {
                    StateValueSupplier supplier = new StateValueSupplier(23);
                    aspectRatioRemembered = supplier;
                    supplier.state = aspectRatioState;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(aspectRatioRemembered);
                }
                Function0 aspectRatioProvider = (Function0) aspectRatioRemembered;
                // The focus check receives both the focused-id state and the camera, so it is
                // rebuilt when either of them changes.
                boolean focusChanged = composer.changed(focusedIdState) | composer.changedInstance(camera);
                Object focusRemembered = composer.rememberedValue();
                if (focusChanged || focusRemembered == empty) {
                    FocusCheckLambda focusCheck = new FocusCheckLambda(7);
                    focusRemembered = focusCheck;
                    focusCheck.camera = camera;
                    focusCheck.focusedId = focusedIdState;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(focusRemembered);
                }
                Function0 focusProvider = (Function0) focusRemembered;
                boolean activeChanged = composer.changed(activeState);
                Object activeRemembered = composer.rememberedValue();
                if (activeChanged || activeRemembered == empty) {
                    StateValueSupplier supplier = new StateValueSupplier(24);
                    activeRemembered = supplier;
                    supplier.state = activeState;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(activeRemembered);
                }
                Function0 activeProvider = (Function0) activeRemembered;
                boolean overlayChanged = composer.changed(overlayState);
                Object overlayRemembered = composer.rememberedValue();
                if (overlayChanged || overlayRemembered == empty) {
                    StateValueSupplier supplier = new StateValueSupplier(25);
                    overlayRemembered = supplier;
                    supplier.state = overlayState;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(overlayRemembered);
                }
                Function0 overlayProvider = (Function0) overlayRemembered;
                boolean liveViewChanged = composer.changed(liveViewState);
                Object liveViewRemembered = composer.rememberedValue();
                if (liveViewChanged || liveViewRemembered == empty) {
                    StateValueSupplier supplier = new StateValueSupplier(26);
                    liveViewRemembered = supplier;
                    supplier.state = liveViewState;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(liveViewRemembered);
                }
                Function0 liveViewProvider = (Function0) liveViewRemembered;
                boolean livestreamChanged = composer.changed(livestreamState);
                Object livestreamRemembered = composer.rememberedValue();
                if (livestreamChanged || livestreamRemembered == empty) {
                    StateValueSupplier supplier = new StateValueSupplier(27);
                    livestreamRemembered = supplier;
                    supplier.state = livestreamState;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(livestreamRemembered);
                }
                Function0 livestreamProvider = (Function0) livestreamRemembered;
                boolean streamStatusChanged = composer.changed(streamStatusState);
                Object streamStatusRemembered = composer.rememberedValue();
                if (streamStatusChanged || streamStatusRemembered == empty) {
                    StateValueSupplier supplier = new StateValueSupplier(20);
                    streamStatusRemembered = supplier;
                    supplier.state = streamStatusState;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(streamStatusRemembered);
                }
                // Only two slots are forwarded: shiftedDirty & 0x70 carries aspectRatio, and
                // dirty2 << 12 & 0x70000 moves isSelected from bits 4-6 to 16-18. All other slots
                // are zero, so GridItemContent compares those arguments itself.
                GridItemContent(positioned, aspectRatio, camera, layoutState, indexBoxed, isSelected, batteryProvider,
                        storageProvider, meterFlow, aspectRatioProvider, focusProvider, activeProvider, overlayProvider,
                        liveViewProvider, livestreamProvider, (Function0) streamStatusRemembered, (Function2) actionRef,
                        composer, shiftedDirty & 0x70 | dirty2 << 12 & 0x70000);
                // Arrows for switching cameras are only drawn over the focused camera
                if ((Boolean) SnapshotStateKt.collectAsState(resolvedViewModel.showSwitchArrows, null, composer, 0, 1).getValue()
                        && CommonUtils.areEqual((UUID) focusedIdState.getValue(), cameraId)) {
                    composer.startReplaceGroup(-1074072668);
                    Modifier overlayModifier = SizeKt.fillMaxSize(companion, 1.0F);
                    // The previous and next references are keyed on the view model instance. They
                    // sit in their own group, so their slots disappear cleanly when the arrows are
                    // hidden.
                    boolean previousChanged = composer.changedInstance(resolvedViewModel);
                    Object previousRemembered = composer.rememberedValue();
                    if (previousChanged || previousRemembered == empty) {
                        previousRemembered = new RemoteMultiCameraViewKt$GridItem$1$1$14$1(resolvedViewModel);
                        composer.updateRememberedValue(previousRemembered);
                    }
                    Function0 previousAction = (Function0) (FunctionRef) previousRemembered;
                    boolean nextChanged = composer.changedInstance(resolvedViewModel);
                    Object nextRemembered = composer.rememberedValue();
                    if (nextChanged || nextRemembered == empty) {
                        nextRemembered = new RemoteMultiCameraViewKt$GridItem$1$1$15$1(resolvedViewModel);
                        composer.updateRememberedValue(nextRemembered);
                    }
                    // The switch overlay fills the whole cell box and receives the two references
                    // built just above.
                    CameraSwitchOverlay.overlay(overlayModifier, previousAction, (Function0) (FunctionRef) nextRemembered,
                            composer, 6);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1073818003);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endReplaceGroup();
                // content is set only on the camera path; the check below uses it to choose
                // between the empty box and an empty group.
                content = Unit.INSTANCE;
            }
            if (content == null) {
                composer.startReplaceGroup(1491973749);
                // dirty2 >> 9 & 0xe moves modifier's slot from bits 10-12 to bits 1-3 for
                // emptyBox.
                LayoutKt.emptyBox(modifier, composer, dirty2 >> 9 & 0xe);
            } else {
                composer.startReplaceGroup(1491876812);
            }
            // Both branches close with this one call: the camera path opens an empty group, and
            // the empty-cell path opens a group holding the empty box.
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart stores the resolved view model together with the caller's original
            // changed flags, so a rerun receives the instance already found.
            GridItemRestart restart = new GridItemRestart();
            restart.camera = camera;
            restart.isSelected = isSelected;
            restart.viewModel = resolvedViewModel;
            restart.modifier = modifier;
            restart.aspectRatio = aspectRatio;
            restart.registry = registry;
            restart.onPositioned = onPositioned;
            restart.onSelect = onSelect;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Hosts the platform view that shows a remote camera's stream. A factory lambda creates the
     * view and an update lambda refreshes it; both get the activity, camera id, isSelected and
     * onTap. A remembered state, null at first, is given to the factory and to a disposable effect
     * keyed on it. The activity local must hold a MainActivity, because it is cast to that type.
     */
    public static final void RemoteStreamView(Modifier modifier, UUID cameraId, float aspectRatio, boolean isSelected,
            Function2 onTap, Composer composerIn, int changed) {
        Composer composer = (Composer) composerIn;
        composer.startRestartGroup(-168473079);
        int dirty;
        // Each argument is compared only when the caller left its slot empty. ZoomedCameraPage
        // fills the onTap slot, so its state comes from there.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(cameraId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(aspectRatio) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(isSelected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onTap) ? 16384 : 8192;
        }
        // 0x2493 selects bit 0 and the 'same' bit of all five slots: modifier, cameraId,
        // aspectRatio, isSelected and onTap. 9362 (0x2492) means all five are unchanged.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Object context = composer.consume(ActivityLocals.localActivity);
            // getClass throws NullPointerException when no activity is provided. The cast after it
            // throws ClassCastException for any other activity type.
            context.getClass();
            MainActivity activity = (MainActivity) context;
            boolean isLandscape = ((WindowSizeInfo) composer.consume(WindowLocals.localWindowInfo)).isLandscape;
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerKt.EMPTY;
            // The view state is remembered without keys, so the same state object lives as long as
            // this view stays at this position.
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState viewState = (MutableState) remembered;
            Modifier.Companion companion = Modifier.Companion;
            // Fill the width when the stream is wider than the screen orientation allows, otherwise fill the height
            Modifier viewModifier = (isLandscape && aspectRatio >= 1.7777F || !isLandscape && aspectRatio > 0.5625F
                    ? ComposeExtensions.aspectRatio(aspectRatio, SizeKt.fillMaxWidth(companion, 1.0F), false)
                    : ComposeExtensions.aspectRatio(aspectRatio, SizeKt.fillMaxHeight(companion, 1.0F), true))
                    .then(modifier);
            boolean instancesChanged = composer.changedInstance(activity) | composer.changedInstance(cameraId);
            // selectedFlags == 2048 means isSelected's slot (bits 10-12) reads 'different', and
            // tapFlags == 16384 means onTap's slot (bits 13-15) reads 'different'. A slot value
            // forwarded by the caller counts the same way as one computed here.
            int selectedFlags = dirty & 0x1c00;
            int tapFlags = dirty & 0xe000;
            // The activity and camera id are compared by instance with non-short-circuit |, so
            // every key comparison consumes its slot each time.
            boolean factoryInvalid = instancesChanged | selectedFlags == 2048 | tapFlags == 16384;
            Object factory = composer.rememberedValue();
            if (factoryInvalid || factory == empty) {
                RemoteStreamFactoryLambda createView = new RemoteStreamFactoryLambda(1);
                factory = createView;
                createView.viewState = viewState;
                createView.activity = activity;
                createView.cameraId = cameraId;
                createView.isSelected = isSelected;
                createView.onTap = onTap;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(factory);
            }
            Function1 factoryFunction = (Function1) factory;
            // The update lambda uses the same keys as the factory, so both are rebuilt together
            // and always capture the same activity, id, selection and tap callback.
            boolean updateInvalid = tapFlags == 16384
                    | (composer.changedInstance(activity) | composer.changedInstance(cameraId) | selectedFlags == 2048);
            Object update = composer.rememberedValue();
            if (updateInvalid || update == empty) {
                RemoteStreamUpdateLambda updateView = new RemoteStreamUpdateLambda(4);
                update = updateView;
                updateView.activity = activity;
                updateView.cameraId = cameraId;
                updateView.isSelected = isSelected;
                updateView.onTap = onTap;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(update);
            }
            // The interop view receives the factory, the sized modifier with the caller's modifier
            // appended, and the update lambda.
            androidx.compose.ui.viewinterop.d.a(factoryFunction, viewModifier, (Function1) update, composer, 0, 0);
            // Both the disposer and viewState are remembered without keys, so the effect's key
            // stays the same object for as long as this view stays at this position.
            Object disposer = composer.rememberedValue();
            if (disposer == empty) {
                StateSetterLambda dispose = new StateSetterLambda(1);
                disposer = dispose;
                dispose.state = viewState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(disposer);
            }
            ComposeFunctions.disposableEffect(viewState, (Function1) disposer, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart stores all five arguments along with the caller's changed, so a rerun
            // sees the same forwarded slot values.
            RemoteStreamViewRestart restart = new RemoteStreamViewRestart(0);
            restart.modifier = modifier;
            restart.cameraId = cameraId;
            restart.aspectRatio = aspectRatio;
            restart.isSelected = isSelected;
            restart.onTap = onTap;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Draws one camera cell's surface. Border and background come from the active, focused and
     * streaming state, followed by a composable content lambda that carries every value and
     * provider. The provider lambdas are invoked in this body, so the State reads behind them
     * happen while this function composes.
     */
    public static final void GridItemContent(Modifier modifier, float aspectRatio, RemoteCameraState camera,
            StateFlow layoutState, Integer index, boolean isSelected, Function0 batteryProvider, Function0 storageProvider,
            StateFlow meterFlow, Function0 aspectRatioProvider, Function0 focusProvider, Function0 activeProvider,
            Function0 overlayProvider, Function0 liveViewProvider, Function0 livestreamProvider,
            Function0 streamStatusProvider, Function2 onAction, Composer composerIn, int changed) {
        Composer composer = (Composer) composerIn;
        composer.startRestartGroup(-883705795);
        int bit4 = 4;
        int dirty;
        // Each of the first ten arguments is compared only when its slot in changed is empty, so
        // values forwarded by GridItem for aspectRatio and isSelected are taken as given. The
        // seven in the second mask are always compared.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int bit16 = 16;
        int dirty1 = (changed & 0x30) == 0 ? dirty | (composer.changed(aspectRatio) ? 32 : 16) : dirty;
        int bit128 = 128;
        int dirty2 = (changed & 0x180) == 0 ? dirty1 | (composer.changedInstance(camera) ? 256 : 128) : dirty1;
        int bit1024 = 1024;
        int dirty3 = (changed & 0xc00) == 0 ? dirty2 | (composer.changedInstance(layoutState) ? 2048 : 1024) : dirty2;
        int bit8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty3 |= composer.changed(index) ? 16384 : 8192;
        }
        int bit65536 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty3 |= composer.changed(isSelected) ? 131072 : 65536;
        }
        int bit524288 = 524288;
        if ((changed & 0x180000) == 0) {
            dirty3 |= composer.changedInstance(batteryProvider) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty3 |= composer.changedInstance(storageProvider) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty3 |= composer.changedInstance(meterFlow) ? 67108864 : 33554432;
        }
        int dirty4 = (changed & 0x30000000) == 0
                ? dirty3 | (composer.changedInstance(aspectRatioProvider) ? 536870912 : 268435456)
                : dirty3;
        int dirtyB = (!composer.changedInstance(focusProvider) ? 2 : bit4)
                | (composer.changedInstance(activeProvider) ? 32 : bit16)
                | (composer.changedInstance(overlayProvider) ? 256 : bit128)
                | (composer.changedInstance(liveViewProvider) ? 2048 : bit1024)
                | (composer.changedInstance(livestreamProvider) ? 16384 : bit8192)
                | (composer.changedInstance(streamStatusProvider) ? 131072 : bit65536)
                | (composer.changedInstance(onAction) ? 1048576 : bit524288);
        int hasBackground = 1;
        // Skipping needs every 'same' bit in both masks: 0x12492492 for the ten slots in dirty4
        // and 0x92492 for the seven in dirtyB.
        if (composer.shouldExecute((dirty4 & 0x12492493) != 306783378 || (dirtyB & 0x92493) != 599186, dirty4 & 1)) {
            boolean isActive = (Boolean) activeProvider.invoke();
            boolean isFocused = (Boolean) focusProvider.invoke();
            boolean liveViewEnabled = (Boolean) liveViewProvider.invoke();
            LivestreamInfo info = (LivestreamInfo) livestreamProvider.invoke();
            // streamStatusProvider must return a Pair of two Booleans. The first goes only to the
            // content; the second also feeds the background rule below.
            Pair streamStatus = (Pair) streamStatusProvider.invoke();
            boolean streamStatusFirst = (Boolean) streamStatus.component1();
            boolean streamStatusSecond = (Boolean) streamStatus.component2();
            // The alpha animates toward 1 while the overlay flag is true and toward 0 otherwise,
            // labelled "Alpha", and is handed to the content as a State.
            State alpha = AnimateAsStateKt.animateFloatAsState(
                    ((Boolean) overlayProvider.invoke()).booleanValue() ? 1.0F : 0.0F, null, "Alpha", null, composer, 3072,
                    22);
            // The background is removed only when all three hold: live view off, second stream
            // flag false and reason Unknown. Live view off with reason NotSupported still keeps
            // activeBackground.
            if (!liveViewEnabled && !streamStatusSecond
                    && info.getLiveStreamingReason() == LivestreamInfo.Reason.Unknown) {
                hasBackground = 0;
            }
            composer.startReplaceGroup(1162294218);
            long borderColor;
            // An active cell always gets activeBorder at width 3. Otherwise a focused cell is
            // highlighted only when the window is expanded, and every other case uses idleBorder
            // at width 2.
            if (isActive) {
                borderColor = ColorPalette.activeBorder;
            } else {
                boolean highlight;
                if (isFocused) {
                    // The window local is read inside its own group, so focused and unfocused
                    // cells differ in slot layout only inside these two groups.
                    composer.startReplaceGroup(1162296837);
                    highlight = ((WindowSizeInfo) composer.consume(WindowLocals.localWindowInfo)).isExpanded;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1671464816);
                    composer.endReplaceGroup();
                    highlight = false;
                }
                borderColor = highlight ? ColorPalette.focusedBorder : ColorPalette.idleBorder;
            }
            composer.endReplaceGroup();
            // The cell takes its shape from aspectRatio applied to the incoming modifier, and both
            // border and background use the rectangle shape.
            Modifier ratioModifier = ComposeExtensions.aspectRatio(aspectRatio, modifier, false);
            float borderWidth = isActive ? 3.0F : 2.0F;
            Shape shape = CommonUtils.rectangleShape;
            Modifier surfaceModifier = CommonUtils.background(BorderKt.border(ratioModifier, borderWidth, borderColor, shape),
                    hasBackground != 0 ? ColorPalette.activeBackground : Colors.transparent, shape);
            // A new content object is filled on every run of the body, and its fields are written
            // before the fence, so the object is complete when handed to the composable lambda.
            GridItemContentLambda content = new GridItemContentLambda();
            content.isSelected = isSelected;
            content.camera = camera;
            content.aspectRatio = aspectRatio;
            content.layoutState = layoutState;
            content.streamStatusFirst = streamStatusFirst;
            content.liveViewEnabled = liveViewEnabled;
            content.streamStatusSecond = streamStatusSecond;
            content.info = info;
            content.aspectRatioProvider = aspectRatioProvider;
            content.onAction = onAction;
            content.alpha = alpha;
            content.batteryProvider = batteryProvider;
            content.storageProvider = storageProvider;
            content.index = index;
            content.isFocused = isFocused;
            content.meterFlow = meterFlow;
            VarHandle.storeStoreFence();
            // The surface gets the bordered modifier, and the content lambda with its fixed key
            // 1942056359 is its body.
            SurfaceKt.surface(surfaceModifier, null, UiExtensions.composableLambda(1942056359, content, composer), composer,
                    3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart stores all seventeen arguments along with the caller's changed flags.
            GridItemContentRestart restart = new GridItemContentRestart();
            restart.modifier = modifier;
            restart.aspectRatio = aspectRatio;
            restart.camera = camera;
            restart.layoutState = layoutState;
            restart.index = index;
            restart.isSelected = isSelected;
            restart.batteryProvider = batteryProvider;
            restart.storageProvider = storageProvider;
            restart.meterFlow = meterFlow;
            restart.aspectRatioProvider = aspectRatioProvider;
            restart.focusProvider = focusProvider;
            restart.activeProvider = activeProvider;
            restart.overlayProvider = overlayProvider;
            restart.liveViewProvider = liveViewProvider;
            restart.livestreamProvider = livestreamProvider;
            restart.streamStatusProvider = streamStatusProvider;
            restart.onAction = onAction;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Lays out rows × columns GridItem cells on a black full-size box, and gives each row and each
     * cell weight 1 so they share space equally. The cell in row r and column c shows cameras[r *
     * columns + c]. With rows 2, columns 3 and four cameras, positions 4 and 5 receive null and
     * stay empty.
     */
    public static final void CameraGrid(float aspectRatio, List cameras, UUID selectedId, int rows, int columns,
            LayoutRegistry registry, Function3 onPositioned, Function1 onSelect, Composer composerIn, int changed) {
        Composer composer = (Composer) composerIn;
        composer.startRestartGroup(-621851856);
        int dirty = changed | (composer.changed(aspectRatio) ? 4 : 2) | (composer.changedInstance(cameras) ? 32 : 16)
                | (composer.changedInstance(selectedId) ? 256 : 128) | (composer.changed(rows) ? 2048 : 1024)
                | (composer.changed(columns) ? 16384 : 8192) | (composer.changedInstance(registry) ? 131072 : 65536)
                | (composer.changedInstance(onSelect) ? 8388608 : 4194304);
        // 0x492493 checks the 'same' bit of every slot except onPositioned's (bits 19-21), which
        // this function never compares; 4793490 means all of them are unchanged.
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            boolean isLandscape = ((WindowSizeInfo) composer.consume(WindowLocals.localWindowInfo)).isLandscape;
            Modifier.Companion companion = Modifier.Companion;
            Modifier background = CommonUtils.background(SizeKt.fillMaxSize(companion, 1.0F), Colors.black,
                    CommonUtils.rectangleShape);
            // In landscape the grid hangs from the top center; in portrait it is centered in the
            // black box.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(isLandscape ? Alignments.topCenter : Alignment.Companion.getCenter(),
                    false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, background);
            ComposeUiNodeHolder.companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.set(composer, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.set(composer, setLocalMap, localMap);
            Integer keyHashBoxed = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.set(composer, setKeyHash, keyHashBoxed);
            // The init callback and the setters captured here are reused when the column's key
            // hash is set below, so box and column nodes are configured by the same functions.
            Function1 initNode = androidx.compose.ui.node.d.g;
            ComposeHelpers.init(composer, initNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.set(composer, setModifier, materialized);
            // The column's height uses IntrinsicSize.Max, and it stacks rows from the top, aligned
            // to the start.
            Modifier columnModifier = ComposeFunctions.height(companion, IntrinsicSize.Max);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, setMeasurePolicy, columnPolicy);
            ComposeHelpers.set(composer, setLocalMap, columnLocalMap);
            NodeHelpers.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, initNode);
            ComposeHelpers.set(composer, setModifier, columnMaterialized);
            composer.startReplaceGroup(1537149540);
            // The range 0 until rows gives 0..rows-1, so zero rows or zero columns produce no
            // cells at all.
            Iterator rowIterator = NumberUtils.until(0, rows).iterator();
            while (((IntRangeIterator) rowIterator).hasNext) {
                int row = ((IntIteratorBase) rowIterator).nextInt();
                // A new weight modifier with fill true and weight 1 is built for each row, so
                // every row takes an equal share of the column's height.
                WeightModifier rowWeight = new WeightModifier(true, 1.0F);
                RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(),
                        composer, 0);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowWeight);
                ComposeUiNodeHolder.companion.getClass();
                Function0 rowNodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowNodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocalMap);
                Integer rowKeyHashBoxed = rowKeyHash;
                ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), rowKeyHashBoxed);
                ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetModifier(), rowMaterialized);
                composer.startReplaceGroup(-1409232201);
                Iterator columnIterator = NumberUtils.until(0, columns).iterator();
                while (((IntRangeIterator) columnIterator).hasNext) {
                    // getOrNull returns null for an index past the end, so a short list leaves its
                    // trailing cells empty instead of throwing.
                    RemoteCameraState camera = (RemoteCameraState) CollectionsKt.getOrNull(
                            row * columns + ((IntIteratorBase) columnIterator).nextInt(), cameras);
                    // A cell counts as selected when its id equals selectedId. An empty cell
                    // compares null, so it counts as selected only if selectedId is null. Flags:
                    // dirty << 12 & 0xe000 moves aspectRatio from bits 1-3 to 13-15, registry and
                    // onSelect keep bits 16-18 and 22-24, and 0x180000 marks onPositioned
                    // unchanged.
                    GridItem(camera, CommonUtils.areEqual(selectedId, camera != null ? camera.info.identifier : null), null,
                            new WeightModifier(true, 1.0F), aspectRatio, registry, onPositioned, onSelect, composer,
                            dirty << 12 & 0xe000 | 0x70000 & dirty | 0x180000 | 0x1c00000 & dirty);
                }
                composer.endReplaceGroup();
                // Closes this row's node after all of its cells, so each iteration of the outer
                // loop leaves one complete row.
                composer.endNode();
            }
            NodeHelpers.endNodes(composer, false, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart stores every argument, so a rerun rebuilds the whole grid from the same
            // list, selection and grid size.
            CameraGridRestart restart = new CameraGridRestart();
            restart.aspectRatio = aspectRatio;
            restart.cameras = cameras;
            restart.selectedId = selectedId;
            restart.rows = rows;
            restart.columns = columns;
            restart.registry = registry;
            restart.onPositioned = onPositioned;
            restart.onSelect = onSelect;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Shows the camera pager that grows out of a grid cell. startOffset and startSize describe
     * where the cell was. One Boolean transition drives x, y, width, height and a 0-to-0.8 scrim
     * alpha from those start values to offset 0 and the full maxSize over 300 ms. The pager starts
     * at the selected camera, and three launched effects keyed on the current page, selectedId and
     * the camera list receive the pager state and callbacks. Each page is composed from one
     * RemoteCamerasZoomedViewItem.
     */
    public static final void RemoteCamerasZoomedView(float aspectRatio, RemoteMultiCamViewModel viewModel, List cameras,
            StateFlow overlayFlow, UUID selectedId, long startOffset, long startSize, LayoutRegistry registry, long maxSize,
            StateFlow previewFlow, boolean isBusy, LivestreamInfo info, Function2 onTap, Function1 onSelectCamera,
            Function2 onPageAction, Function0 onClose, Function0 onPrevious, Function0 onNext, Composer composerIn,
            int changed) {
        Composer composer = (Composer) composerIn;
        composer.startRestartGroup(-1049286016);
        // viewModel's slot is fixed at 0x10, 'same', because it is resolved below; once defaults
        // are handled it is cleared with ~0x70.
        int dirty = changed | (composer.changed(aspectRatio) ? 4 : 2) | 0x10
                | (composer.changedInstance(cameras) ? 256 : 128);
        int dirty1 = dirty | (composer.changedInstance(overlayFlow) ? 2048 : 1024);
        int dirty2 = dirty1 | (composer.changedInstance(selectedId) ? 16384 : 8192);
        int dirty3 = dirty2 | (composer.changed(startOffset) ? 131072 : 65536);
        int dirty4 = dirty3 | (composer.changed(startSize) ? 1048576 : 524288);
        int dirty5 = dirty4 | (composer.changedInstance(registry) ? 8388608 : 4194304)
                | (composer.changed(maxSize) ? 67108864 : 33554432)
                | (composer.changedInstance(previewFlow) ? 536870912 : 268435456);
        int dirtyB = (composer.changed(isBusy) ? 4 : 2) | (composer.changedInstance(info) ? 32 : 16)
                | (composer.changedInstance(onTap) ? 256 : 128) | (composer.changedInstance(onSelectCamera) ? 2048 : 1024)
                | (composer.changedInstance(onPageAction) ? 16384 : 8192)
                | (composer.changedInstance(onClose) ? 131072 : 65536)
                | (composer.changedInstance(onPrevious) ? 1048576 : 524288)
                | (composer.changedInstance(onNext) ? 8388608 : 4194304);
        // Skipping needs the 'same' bit of all ten slots in dirty5 and of the eight callback and
        // value slots in dirtyB.
        if (composer.shouldExecute((dirty5 & 0x12492493) != 306783378 || (0x492493 & dirtyB) != 4793490, dirty5 & 1)) {
            composer.startDefaults();
            int dirty6;
            RemoteMultiCamViewModel resolvedViewModel;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty6 = dirty5 & ~0x70;
                resolvedViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = ViewModelStoreLocal.current(composer);
                if (owner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = CodecFormatUtils.viewModelFactory(owner, composer);
                CreationExtras extras = owner instanceof DefaultCreationExtrasOwner
                        ? ((DefaultCreationExtrasOwner) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                resolvedViewModel = (RemoteMultiCamViewModel) ViewModelResolver.get(
                        Reflection.factory.getOrCreateKotlinClass(RemoteMultiCamViewModel.class), owner, factory, extras,
                        composer);
                dirty6 = dirty5 & ~0x70;
            }
            composer.endDefaults();
            // dirty6 >> 27 & 0xe moves previewFlow's slot from bits 28-30 to bits 1-3,
            // collectAsState's first slot.
            State previewState = SnapshotStateKt.collectAsState(previewFlow, null, composer, dirty6 >> 27 & 0xe, 1);
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            Object scopeRemembered = composer.rememberedValue();
            EmptyMarker empty = ComposerKt.EMPTY;
            if (scopeRemembered == empty) {
                // The coroutine scope is remembered once for this position. The zoom effect and
                // every page share it.
                scopeRemembered = ComposeFunctions.coroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeRemembered);
            }
            CoroutineScope scope = (CoroutineScope) scopeRemembered;
            // startSize packs the width in its upper 32 bits and the height in its lower 32 bits
            // as whole pixels. 0x00000140000000B4 is 320 by 180 px, and density turns each side
            // into dp.
            float startWidthDp = density.toDp((int) (startSize >> 32));
            float startHeightDp = density.toDp((int) (startSize & 0xffffffffL));
            Object expandedRemembered = composer.rememberedValue();
            if (expandedRemembered == empty) {
                // Without a start size there is nothing to animate from, so the view starts expanded
                expandedRemembered = SnapshotStateKt.mutableStateOf(IntSizes.areEqual(startSize, 0L), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(expandedRemembered);
            }
            MutableState expandedState = (MutableState) expandedRemembered;
            Boolean expanded = (Boolean) expandedState.getValue();
            expanded.booleanValue();
            // The transition targets expandedState's value, so flipping that one state starts all
            // five animations below together.
            Transition transition = androidx.compose.animation.core.f.m(expanded, "Zoom transition", composer, 48);
            TransitionState transitionState = transition.state;
            Easing easing = Easings.standard;
            TweenSpec offsetSpec = CommonUtils.tween(300, 0, easing, 2);
            TweenSpec sizeSpec = CommonUtils.tween(300, 0, easing, 2);
            TwoWayConverter floatConverter = VectorConverters.floatConverter;
            Object currentX;
            // Outside seeking, the current state is remembered per transition and read with
            // observation switched off, so this read does not subscribe the composition to the
            // transition's current state. The same block repeats for each of the five animated
            // values.
            if (!transition.isSeeking()) {
                composer.startReplaceGroup(1666573488);
                boolean transitionChanged = composer.changed(transition);
                currentX = composer.rememberedValue();
                if (transitionChanged || currentX == empty) {
                    Snapshot snapshot = RuntimeUtils.currentSnapshot();
                    Function1 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.getReadObserver();
                    } else {
                        readObserver = null;
                    }
                    Snapshot previous = RuntimeUtils.makeCurrentNonObservable(snapshot);
                    try {
                        currentX = transitionState.currentState();
                    } finally {
                        RuntimeUtils.restoreNonObservable(snapshot, previous, readObserver);
                    }
                    composer.updateRememberedValue(currentX);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1666827533);
                composer.endReplaceGroup();
                currentX = transitionState.currentState();
            }
            boolean expandedX = (Boolean) currentX;
            composer.startReplaceGroup(-740280562);
            float initialX;
            if (expandedX) {
                initialX = 0.0F;
            } else {
                // startOffset packs two floats as raw IEEE bits, x in the upper 32 bits and y in
                // the lower. The collapsed state starts from them, while the expanded state uses
                // 0.
                initialX = Float.intBitsToFloat((int) (startOffset >> 32));
            }
            composer.endReplaceGroup();
            Float initialXBoxed = initialX;
            boolean targetXChanged = composer.changed(transition);
            Object targetXRemembered = composer.rememberedValue();
            if (targetXChanged || targetXRemembered == empty) {
                TransitionStateLambda targetLambda = new TransitionStateLambda(8);
                targetLambda.transition = transition;
                VarHandle.storeStoreFence();
                // The target is a derived state over the transition, so it changes only when the
                // transition's target flips. The matching segment state below is read only to be
                // checked against null.
                targetXRemembered = SnapshotStateKt.derivedStateOf(targetLambda);
                composer.updateRememberedValue(targetXRemembered);
            }
            boolean targetExpandedX = (Boolean) ((State) targetXRemembered).getValue();
            composer.startReplaceGroup(-740280562);
            float targetX = targetExpandedX ? 0.0F : Float.intBitsToFloat((int) (startOffset >> 32));
            composer.endReplaceGroup();
            Float targetXBoxed = targetX;
            boolean segmentXChanged = composer.changed(transition);
            Object segmentXRemembered = composer.rememberedValue();
            if (segmentXChanged || segmentXRemembered == empty) {
                TransitionStateLambda segmentLambda = new TransitionStateLambda(9);
                segmentLambda.transition = transition;
                VarHandle.storeStoreFence();
                segmentXRemembered = SnapshotStateKt.derivedStateOf(segmentLambda);
                composer.updateRememberedValue(segmentXRemembered);
            }
            ((TransitionSegment) ((State) segmentXRemembered).getValue()).getClass();
            composer.startReplaceGroup(1996861075);
            composer.endReplaceGroup();
            // x uses offsetSpec, a 300 ms tween with standard easing, and the float converter. An
            // offset of (12.5, 40.0) animates x from 12.5 to 0 when expanding.
            TransitionAnimation offsetX = androidx.compose.animation.core.f.h(transition, initialXBoxed, targetXBoxed,
                    offsetSpec, floatConverter, composer, 196608);
            Object currentY;
            if (!transition.isSeeking()) {
                composer.startReplaceGroup(1666573488);
                boolean transitionChanged = composer.changed(transition);
                currentY = composer.rememberedValue();
                if (transitionChanged || currentY == empty) {
                    Snapshot snapshot = RuntimeUtils.currentSnapshot();
                    Function1 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.getReadObserver();
                    } else {
                        readObserver = null;
                    }
                    Snapshot previous = RuntimeUtils.makeCurrentNonObservable(snapshot);
                    try {
                        currentY = transitionState.currentState();
                    } finally {
                        RuntimeUtils.restoreNonObservable(snapshot, previous, readObserver);
                    }
                    composer.updateRememberedValue(currentY);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1666827533);
                composer.endReplaceGroup();
                currentY = transitionState.currentState();
            }
            boolean expandedY = (Boolean) currentY;
            composer.startReplaceGroup(1812462893);
            // y reads the lower 32 bits, so with the offset (12.5, 40.0) it moves from 40.0 to 0
            // while expanding and back while collapsing.
            float initialY = expandedY ? 0.0F : Float.intBitsToFloat((int) (startOffset & 0xffffffffL));
            composer.endReplaceGroup();
            Float initialYBoxed = initialY;
            boolean targetYChanged = composer.changed(transition);
            Object targetYRemembered = composer.rememberedValue();
            if (targetYChanged || targetYRemembered == empty) {
                TransitionStateLambda targetLambda = new TransitionStateLambda(10);
                targetLambda.transition = transition;
                VarHandle.storeStoreFence();
                targetYRemembered = SnapshotStateKt.derivedStateOf(targetLambda);
                composer.updateRememberedValue(targetYRemembered);
            }
            boolean targetExpandedY = (Boolean) ((State) targetYRemembered).getValue();
            composer.startReplaceGroup(1812462893);
            float targetY = targetExpandedY ? 0.0F : Float.intBitsToFloat((int) (startOffset & 0xffffffffL));
            composer.endReplaceGroup();
            Float targetYBoxed = targetY;
            boolean segmentYChanged = composer.changed(transition);
            Object segmentYRemembered = composer.rememberedValue();
            if (segmentYChanged || segmentYRemembered == empty) {
                TransitionStateLambda segmentLambda = new TransitionStateLambda(11);
                segmentLambda.transition = transition;
                VarHandle.storeStoreFence();
                segmentYRemembered = SnapshotStateKt.derivedStateOf(segmentLambda);
                composer.updateRememberedValue(segmentYRemembered);
            }
            ((TransitionSegment) ((State) segmentYRemembered).getValue()).getClass();
            composer.startReplaceGroup(254637234);
            composer.endReplaceGroup();
            TransitionAnimation offsetY = androidx.compose.animation.core.f.h(transition, initialYBoxed, targetYBoxed,
                    offsetSpec, floatConverter, composer, 196608);
            // Width and height animate in dp through dpConverter and sizeSpec, a second 300 ms
            // tween with the same easing as the offsets.
            TwoWayConverter dpConverter = VectorConverters.dpConverter;
            Object currentWidth;
            if (!transition.isSeeking()) {
                composer.startReplaceGroup(1666573488);
                boolean transitionChanged = composer.changed(transition);
                currentWidth = composer.rememberedValue();
                if (transitionChanged || currentWidth == empty) {
                    Snapshot snapshot = RuntimeUtils.currentSnapshot();
                    Function1 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.getReadObserver();
                    } else {
                        readObserver = null;
                    }
                    Snapshot previous = RuntimeUtils.makeCurrentNonObservable(snapshot);
                    try {
                        currentWidth = transitionState.currentState();
                    } finally {
                        RuntimeUtils.restoreNonObservable(snapshot, previous, readObserver);
                    }
                    composer.updateRememberedValue(currentWidth);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1666827533);
                composer.endReplaceGroup();
                currentWidth = transitionState.currentState();
            }
            boolean expandedWidth = (Boolean) currentWidth;
            composer.startReplaceGroup(-2037387474);
            // Width moves between the cell's start width in dp and the full width in maxSize. A
            // 320 px cell at density 2 starts at 160 dp.
            float initialWidth = expandedWidth ? Sizes.width(maxSize) : startWidthDp;
            composer.endReplaceGroup();
            androidx.compose.ui.unit.Dp initialWidthDp = Dp.of(initialWidth);
            boolean targetWidthChanged = composer.changed(transition);
            Object targetWidthRemembered = composer.rememberedValue();
            if (targetWidthChanged || targetWidthRemembered == empty) {
                TransitionStateLambda targetLambda = new TransitionStateLambda(4);
                targetLambda.transition = transition;
                VarHandle.storeStoreFence();
                targetWidthRemembered = SnapshotStateKt.derivedStateOf(targetLambda);
                composer.updateRememberedValue(targetWidthRemembered);
            }
            boolean targetExpandedWidth = (Boolean) ((State) targetWidthRemembered).getValue();
            composer.startReplaceGroup(-2037387474);
            float targetWidth = targetExpandedWidth ? Sizes.width(maxSize) : startWidthDp;
            composer.endReplaceGroup();
            androidx.compose.ui.unit.Dp targetWidthDp = Dp.of(targetWidth);
            boolean segmentWidthChanged = composer.changed(transition);
            Object segmentWidthRemembered = composer.rememberedValue();
            if (segmentWidthChanged || segmentWidthRemembered == empty) {
                TransitionStateLambda segmentLambda = new TransitionStateLambda(5);
                segmentLambda.transition = transition;
                VarHandle.storeStoreFence();
                segmentWidthRemembered = SnapshotStateKt.derivedStateOf(segmentLambda);
                composer.updateRememberedValue(segmentWidthRemembered);
            }
            ((TransitionSegment) ((State) segmentWidthRemembered).getValue()).getClass();
            composer.startReplaceGroup(1549867233);
            composer.endReplaceGroup();
            TransitionAnimation widthAnimation = androidx.compose.animation.core.f.h(transition, initialWidthDp,
                    targetWidthDp, sizeSpec, dpConverter, composer, 196608);
            Object currentHeight;
            if (!transition.isSeeking()) {
                composer.startReplaceGroup(1666573488);
                boolean transitionChanged = composer.changed(transition);
                currentHeight = composer.rememberedValue();
                if (transitionChanged || currentHeight == empty) {
                    Snapshot snapshot = RuntimeUtils.currentSnapshot();
                    Function1 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.getReadObserver();
                    } else {
                        readObserver = null;
                    }
                    Snapshot previous = RuntimeUtils.makeCurrentNonObservable(snapshot);
                    try {
                        currentHeight = transitionState.currentState();
                    } finally {
                        RuntimeUtils.restoreNonObservable(snapshot, previous, readObserver);
                    }
                    composer.updateRememberedValue(currentHeight);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1666827533);
                composer.endReplaceGroup();
                currentHeight = transitionState.currentState();
            }
            boolean expandedHeight = (Boolean) currentHeight;
            composer.startReplaceGroup(-929656957);
            // Height follows the same rule between the cell's start height and maxSize's height,
            // so both sides reach full size together after 300 ms.
            float initialHeight = expandedHeight ? Sizes.height(maxSize) : startHeightDp;
            composer.endReplaceGroup();
            androidx.compose.ui.unit.Dp initialHeightDp = Dp.of(initialHeight);
            boolean targetHeightChanged = composer.changed(transition);
            Object targetHeightRemembered = composer.rememberedValue();
            if (targetHeightChanged || targetHeightRemembered == empty) {
                TransitionStateLambda targetLambda = new TransitionStateLambda(6);
                targetLambda.transition = transition;
                VarHandle.storeStoreFence();
                targetHeightRemembered = SnapshotStateKt.derivedStateOf(targetLambda);
                composer.updateRememberedValue(targetHeightRemembered);
            }
            boolean targetExpandedHeight = (Boolean) ((State) targetHeightRemembered).getValue();
            composer.startReplaceGroup(-929656957);
            float targetHeight = targetExpandedHeight ? Sizes.height(maxSize) : startHeightDp;
            composer.endReplaceGroup();
            androidx.compose.ui.unit.Dp targetHeightDp = Dp.of(targetHeight);
            boolean segmentHeightChanged = composer.changed(transition);
            Object segmentHeightRemembered = composer.rememberedValue();
            if (segmentHeightChanged || segmentHeightRemembered == empty) {
                TransitionStateLambda segmentLambda = new TransitionStateLambda(7);
                segmentLambda.transition = transition;
                VarHandle.storeStoreFence();
                segmentHeightRemembered = SnapshotStateKt.derivedStateOf(segmentLambda);
                composer.updateRememberedValue(segmentHeightRemembered);
            }
            ((TransitionSegment) ((State) segmentHeightRemembered).getValue()).getClass();
            composer.startReplaceGroup(-1393910736);
            composer.endReplaceGroup();
            TransitionAnimation heightAnimation = androidx.compose.animation.core.f.h(transition, initialHeightDp,
                    targetHeightDp, sizeSpec, dpConverter, composer, 196608);
            Object currentAlpha;
            if (!transition.isSeeking()) {
                composer.startReplaceGroup(1666573488);
                boolean transitionChanged = composer.changed(transition);
                currentAlpha = composer.rememberedValue();
                if (transitionChanged || currentAlpha == empty) {
                    Snapshot snapshot = RuntimeUtils.currentSnapshot();
                    Function1 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.getReadObserver();
                    } else {
                        readObserver = null;
                    }
                    Snapshot previous = RuntimeUtils.makeCurrentNonObservable(snapshot);
                    try {
                        currentAlpha = transitionState.currentState();
                    } finally {
                        RuntimeUtils.restoreNonObservable(snapshot, previous, readObserver);
                    }
                    composer.updateRememberedValue(currentAlpha);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1666827533);
                composer.endReplaceGroup();
                currentAlpha = transitionState.currentState();
            }
            boolean expandedAlpha = (Boolean) currentAlpha;
            composer.startReplaceGroup(-1399376973);
            float scrimAlpha = 0.8F;
            // The scrim fades from 0 when collapsed to 0.8 when expanded, with the same 300 ms
            // timing as the offsets.
            float initialAlpha = expandedAlpha ? 0.8F : 0.0F;
            composer.endReplaceGroup();
            Float initialAlphaBoxed = initialAlpha;
            boolean targetAlphaChanged = composer.changed(transition);
            Object targetAlphaRemembered = composer.rememberedValue();
            if (targetAlphaChanged || targetAlphaRemembered == empty) {
                TransitionStateLambda targetLambda = new TransitionStateLambda(12);
                targetLambda.transition = transition;
                VarHandle.storeStoreFence();
                targetAlphaRemembered = SnapshotStateKt.derivedStateOf(targetLambda);
                composer.updateRememberedValue(targetAlphaRemembered);
            }
            boolean targetExpandedAlpha = (Boolean) ((State) targetAlphaRemembered).getValue();
            composer.startReplaceGroup(-1399376973);
            float targetAlpha = !targetExpandedAlpha ? 0.0F : scrimAlpha;
            composer.endReplaceGroup();
            Float targetAlphaBoxed = targetAlpha;
            boolean segmentAlphaChanged = composer.changed(transition);
            Object segmentAlphaRemembered = composer.rememberedValue();
            if (segmentAlphaChanged || segmentAlphaRemembered == empty) {
                TransitionStateLambda segmentLambda = new TransitionStateLambda(13);
                segmentLambda.transition = transition;
                VarHandle.storeStoreFence();
                segmentAlphaRemembered = SnapshotStateKt.derivedStateOf(segmentLambda);
                composer.updateRememberedValue(segmentAlphaRemembered);
            }
            ((TransitionSegment) ((State) segmentAlphaRemembered).getValue()).getClass();
            composer.startReplaceGroup(556020600);
            composer.endReplaceGroup();
            TransitionAnimation alphaAnimation = androidx.compose.animation.core.f.h(transition, initialAlphaBoxed,
                    targetAlphaBoxed, offsetSpec, floatConverter, composer, 196608);
            // scaleAnimatable starts at 0, is remembered without keys, and is shared by the zoom
            // effect and every page.
            Object animatableRemembered = composer.rememberedValue();
            if (animatableRemembered == empty) {
                animatableRemembered = ComposeFunctions.animatable(0.0F);
                composer.updateRememberedValue(animatableRemembered);
            }
            Animatable scaleAnimatable = (Animatable) animatableRemembered;
            // (0x70000 & dirtyB) == 131072 is true when onClose's slot (bits 16-18) reads
            // 'different'. The effect object is rebuilt for a new scope, animatable or onClose,
            // and receives 300 as a duration, onClose and expandedState. It is launched with
            // Unit.INSTANCE as its key.
            boolean effectChanged = composer.changedInstance(scope) | composer.changedInstance(scaleAnimatable)
                    | (0x70000 & dirtyB) == 131072;
            Object zoomEffect = composer.rememberedValue();
            Animatable effectAnimatable;
            if (!effectChanged && zoomEffect != empty) {
                effectAnimatable = scaleAnimatable;
            } else {
                CoroutineScope effectScope;
                zoomEffect = new RemoteMultiCameraViewKt$RemoteCamerasZoomedView$1$1(effectScope = scope,
                        effectAnimatable = scaleAnimatable, 300L, onClose, expandedState, null);
                scope = effectScope;
                composer.updateRememberedValue(zoomEffect);
            }
            ComposeFunctions.launchedEffect(composer, (Function2) zoomEffect, Unit.INSTANCE);
            // selectedIndex is found by comparing each camera's info.id() with selectedId, and is
            // -1 when nothing matches. With cameras A, B, C and selectedId of B it is 1.
            Iterator iterator = cameras.iterator();
            int selectedIndex = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    selectedIndex = -1;
                    break;
                }
                if (CommonUtils.areEqual(((RemoteCameraState) iterator.next()).info.id(), selectedId)) {
                    break;
                }
                selectedIndex++;
            }
            // The page-count lambda is given the cameras list and is rebuilt whenever a different
            // list instance arrives.
            boolean camerasChanged = composer.changedInstance(cameras);
            Object pageCount = composer.rememberedValue();
            if (camerasChanged || pageCount == empty) {
                PageCountLambda countLambda = new PageCountLambda(2);
                pageCount = countLambda;
                countLambda.cameras = cameras;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(pageCount);
            }
            // The pager's initial page is selectedIndex.
            androidx.compose.foundation.pager.d pagerState = PagerStateKt.rememberPagerState(selectedIndex,
                    (Function0) pageCount, composer, 0, 2);
            // The current page is read here and passed as the key of the page effect below.
            Integer currentPage = pagerState.d.b.h();
            boolean pageChanged = composer.changed(pagerState) | composer.changedInstance(cameras);
            // selectFlags == 2048 means onSelectCamera's slot (bits 10-12 of dirtyB) reads
            // 'different'. The page and selection effects are also rebuilt then, so they capture
            // the current callback.
            int selectFlags = dirtyB & 0x1c00;
            boolean pageEffectChanged = pageChanged | selectFlags == 2048;
            Object pageEffect = composer.rememberedValue();
            if (pageEffectChanged || pageEffect == empty) {
                pageEffect = new RemoteMultiCameraViewKt$RemoteCamerasZoomedView$2$1(pagerState, cameras, onSelectCamera,
                        null);
                composer.updateRememberedValue(pageEffect);
            }
            ComposeFunctions.launchedEffect(composer, (Function2) pageEffect, currentPage);
            boolean selectionChanged = selectFlags == 2048
                    | (composer.changedInstance(cameras) | composer.changedInstance(selectedId) | composer.changed(pagerState));
            Object selectionEffect = composer.rememberedValue();
            androidx.compose.foundation.pager.d effectPagerState;
            if (!selectionChanged && selectionEffect != empty) {
                effectPagerState = pagerState;
            } else {
                RemoteMultiCameraViewKt$RemoteCamerasZoomedView$3$1 created = new RemoteMultiCameraViewKt$RemoteCamerasZoomedView$3$1(
                        cameras, effectPagerState = pagerState, onSelectCamera, selectedId, null);
                composer.updateRememberedValue(created);
                selectionEffect = created;
            }
            // The selection effect is keyed on selectedId; the list effect below is keyed on the
            // cameras list. The three effects therefore differ only by key and by what they
            // receive.
            ComposeFunctions.launchedEffect(composer, (Function2) selectionEffect, selectedId);
            boolean listChanged = composer.changedInstance(cameras) | composer.changedInstance(selectedId)
                    | composer.changed(effectPagerState);
            Object listEffect = composer.rememberedValue();
            if (listChanged || listEffect == empty) {
                listEffect = new RemoteMultiCameraViewKt$RemoteCamerasZoomedView$4$1(cameras, effectPagerState, selectedId,
                        null);
                composer.updateRememberedValue(listEffect);
            }
            ComposeFunctions.launchedEffect(composer, (Function2) listEffect, cameras);
            State swipeState = SnapshotStateKt.collectAsState(resolvedViewModel.pagerSwipeEnabled, null, composer, 0, 1);
            Modifier pagerModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // Swiping is allowed only when the view model's pagerSwipeEnabled holds true and there
            // are at least two cameras.
            boolean swipeEnabled = (Boolean) swipeState.getValue() && cameras.size() > 1;
            // One object carries the animated values, states and callbacks for every page; its
            // fields are written before the fence and the pager composes it for each page index.
            RemoteCamerasZoomedViewItem page = new RemoteCamerasZoomedViewItem();
            page.cameras = cameras;
            page.viewModel = resolvedViewModel;
            page.aspectRatio = aspectRatio;
            page.isBusy = isBusy;
            page.info = info;
            page.scope = scope;
            page.onPrevious = onPrevious;
            page.scaleAnimatable = effectAnimatable;
            page.onNext = onNext;
            page.previewState = previewState;
            page.scrimAlpha = alphaAnimation;
            page.expandedState = expandedState;
            page.offsetX = offsetX;
            page.offsetY = offsetY;
            page.width = widthAnimation;
            page.height = heightAnimation;
            page.registry = registry;
            page.onPageAction = onPageAction;
            page.maxSize = maxSize;
            // viewModel is replaced with the resolved instance here, so the restart after the
            // pager captures the view model actually used.
            viewModel = resolvedViewModel;
            page.overlayFlow = overlayFlow;
            page.onTap = onTap;
            VarHandle.storeStoreFence();
            PagerKt.horizontalPager(effectPagerState, pagerModifier, null, null, 0, null, null, swipeEnabled, null, null,
                    null, null, UiExtensions.composableLambda(-388815137, page, composer), composer, 196656, 16092);
        } else {
            composer.skipToGroupEnd();
        }
        RemoteMultiCamViewModel restartViewModel = viewModel;
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart stores every argument, including the resolved view model, so a rerun
            // starts from the same cell position and size.
            ZoomedViewRestart restart = new ZoomedViewRestart();
            restart.aspectRatio = aspectRatio;
            restart.viewModel = restartViewModel;
            restart.cameras = cameras;
            restart.overlayFlow = overlayFlow;
            restart.selectedId = selectedId;
            restart.startOffset = startOffset;
            restart.startSize = startSize;
            restart.registry = registry;
            restart.maxSize = maxSize;
            restart.previewFlow = previewFlow;
            restart.isBusy = isBusy;
            restart.info = info;
            restart.onTap = onTap;
            restart.onSelectCamera = onSelectCamera;
            restart.onPageAction = onPageAction;
            restart.onClose = onClose;
            restart.onPrevious = onPrevious;
            restart.onNext = onNext;
            VarHandle.storeStoreFence();
            restartScope.updateScope(restart);
        }
    }

    /**
     * Shows which cameras of the list the current page covers, the camera count and the page
     * number, all scaled by scale. Nothing is drawn when one page holds every camera. On the
     * defaults path the view model is resolved from the store owner and scale is set to 1.
     */
    public static final void GridPageInfo(Modifier modifier, RemoteMultiCamViewModel viewModel, float scale,
            Composer composerIn, int changed) {
        Composer composer = (Composer) composerIn;
        composer.startRestartGroup(-136819377);
        // 0x190 sets bit 4 (viewModel 'same') and bits 7-8 (scale unchanged). With the mask 0x93,
        // only modifier's comparison and bit 0 decide whether the body is skipped.
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(modifier) ? 4 : 2) : changed) | 0x190;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composer.startDefaults();
            RemoteMultiCamViewModel resolvedViewModel;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = ViewModelStoreLocal.current(composer);
                if (owner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = CodecFormatUtils.viewModelFactory(owner, composer);
                CreationExtras extras = owner instanceof DefaultCreationExtrasOwner
                        ? ((DefaultCreationExtrasOwner) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                resolvedViewModel = (RemoteMultiCamViewModel) ViewModelResolver.get(
                        Reflection.factory.getOrCreateKotlinClass(RemoteMultiCamViewModel.class), owner, factory, extras,
                        composer);
                scale = 1.0F;
            }
            composer.endDefaults();
            WindowSizeInfo windowInfo = (WindowSizeInfo) composer.consume(WindowLocals.localWindowInfo);
            State camerasState = SnapshotStateKt.collectAsState(resolvedViewModel.cameras, null, composer, 0, 1);
            // gridSizeFor returns columns first and rows second, and pageSize is their product, so
            // 2 columns by 2 rows give 4 cameras per page.
            Pair gridSize = resolvedViewModel.gridSizeFor(((List) camerasState.getValue()).size(), windowInfo);
            int gridColumns = ((Number) gridSize.component1()).intValue();
            int pageSize = ((Number) gridSize.component2()).intValue() * gridColumns;
            // The page information is only shown when the cameras do not fit on one page
            if (pageSize < ((List) camerasState.getValue()).size()) {
                composer.startReplaceGroup(-61625721);
                // The list is split into pages of pageSize. pageSize must be positive here,
                // because Kotlin's chunked rejects a size of zero.
                ArrayList pages = CollectionsKt.chunked(pageSize, (List) camerasState.getValue());
                State pageState = SnapshotStateKt.collectAsState(resolvedViewModel.currentPage, null, composer, 0, 1);
                // With 7 cameras, pageSize 4 and currentPage 1, first is 5 and last is min(8, 7) =
                // 7. pages then holds 2 entries.
                int first = ((Number) pageState.getValue()).intValue() * pageSize + 1;
                int last = Math.min(((Number) pageState.getValue()).intValue() * pageSize + pageSize,
                        ((List) camerasState.getValue()).size());
                // The layout lambda is remembered without keys, so it keeps the scale of the first
                // composition at this position.
                Object remembered = composer.rememberedValue();
                if (remembered == ComposerKt.EMPTY) {
                    ScaleLambda scaleLambda = new ScaleLambda(15);
                    remembered = scaleLambda;
                    scaleLambda.scale = scale;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(remembered);
                }
                Modifier layout = UiExtensions.layout(modifier, (Function1) remembered);
                // Paddings grow with scale: at scale 2 the horizontal padding is 20 on three sides
                // and the second argument is 22.
                float horizontalPadding = 10.0F * scale;
                Modifier padded = UiExtensions.paddingSides(layout, horizontalPadding, 11.0F * scale, horizontalPadding,
                        horizontalPadding);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                ComposeUiNodeHolder.companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                ComposeHelpers.set(composer, setMeasurePolicy, boxPolicy);
                Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposeHelpers.set(composer, setLocalMap, localMap);
                Integer keyHashBoxed = keyHash;
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                ComposeHelpers.set(composer, setKeyHash, keyHashBoxed);
                Function1 initNode = androidx.compose.ui.node.d.g;
                ComposeHelpers.init(composer, initNode);
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                ComposeHelpers.set(composer, setModifier, materialized);
                // The column spaces its children by 4 times scale, so title, divider and row keep
                // proportional gaps.
                ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(4.0F * scale),
                        Alignment.Companion.getStart(), composer, 0);
                int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                viewModel = resolvedViewModel;
                Modifier.Companion companion = Modifier.Companion;
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.set(composer, setMeasurePolicy, columnPolicy);
                ComposeHelpers.set(composer, setLocalMap, columnLocalMap);
                NodeHelpers.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, initNode);
                ComposeHelpers.set(composer, setModifier, columnMaterialized);
                String range;
                // A page that holds one camera shows only its number. With 5 cameras, pageSize 4
                // and page 1, first and last are both 5.
                if (first != last) {
                    composer.startReplaceGroup(-856679040);
                    range = StringResources_androidKt.stringResource(2131886122, new Object[]{String.valueOf(first), String.valueOf(last)}, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-856672126);
                    composer.endReplaceGroup();
                    range = String.valueOf(last);
                }
                String title = StringResources_androidKt.stringResource(2131886266, new Object[]{range}, composer, 0);
                long titleSize = NumberUtils.sp(12);
                NumberUtils.checkArithmetic(titleSize);
                // The packed sp value keeps its unit bits (mask 0xff00000000) while its number is
                // multiplied by scale, so 12 sp at scale 1.5 becomes 18 sp.
                long scaledTitleSize = NumberUtils.pack(titleSize & 0xff00000000L, TextUnitValues.value(titleSize) * scale);
                FontWeight bold = FontWeight.bold;
                ComposeFunctions.text(title, scaledTitleSize, null, bold, 0L, 0, 0, 0, 0, 0L, null, null, composer, 3072, 0,
                        4084);
                // The divider is 1 thick, in the divider palette colour at 75 percent alpha.
                DividerKt.divider(null, 1.0F, Colors.withAlpha(ColorPalette.divider, 0.75F), composer, 48, 1);
                // The info row fills the width and is padded by 2.5 times scale on one side.
                Modifier rowModifier = UiExtensions.paddingDefaults(SizeKt.fillMaxWidth(companion, 1.0F), 0.0F,
                        2.5F * scale, 0.0F, 0.0F, 13);
                RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(),
                        composer, 0);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.set(composer, setMeasurePolicy, rowPolicy);
                ComposeHelpers.set(composer, setLocalMap, rowLocalMap);
                NodeHelpers.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, initNode);
                ComposeHelpers.set(composer, setModifier, rowMaterialized);
                String countText = StringResources_androidKt.stringResource(2131887205, new Object[]{String.valueOf(((List) camerasState.getValue()).size())}, composer, 0);
                long countSize = NumberUtils.sp(8);
                NumberUtils.checkArithmetic(countSize);
                long scaledCountSize = NumberUtils.pack(countSize & 0xff00000000L, TextUnitValues.value(countSize) * scale);
                Object[] pageArgs = new Object[1];
                ComposeFunctions.text(countText, scaledCountSize, null, bold, 0L, 0, 0, 0, 0, 0L, null, null, composer,
                        3072, 0, 4084);
                // A weighted spacer between the count text and the page text pushes the page text
                // to the far end of the row.
                SpacerKt.spacer(composer, new WeightModifier(true, 1.0F));
                // The page number shown is one-based: currentPage 0 appears as 1, beside the total
                // number of chunks.
                pageArgs[0] = StringResources_androidKt.stringResource(2131886124, new Object[]{String.valueOf(((Number) pageState.getValue()).intValue() + 1),
                        String.valueOf(pages.size())}, composer, 0);
                String pageText = StringResources_androidKt.stringResource(2131886856, pageArgs, composer, 0);
                long pageTextSize = NumberUtils.sp(8);
                NumberUtils.checkArithmetic(pageTextSize);
                ComposeFunctions.text(pageText,
                        NumberUtils.pack(pageTextSize & 0xff00000000L, TextUnitValues.value(pageTextSize) * scale), null,
                        bold, 0L, 6, 0, 0, 0, 0L, null, null, composer, 3072, 0, 4052);
                // The three endNode calls close the row, the column and the box, in the reverse
                // order of opening.
                composer.endNode();
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                viewModel = resolvedViewModel;
                composer.startReplaceGroup(-59461549);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // viewModel was replaced with the resolved instance on both executed paths, so the restart
        // captures the one actually used.
        RemoteMultiCamViewModel restartViewModel = viewModel;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            GridPageInfoRestart restart = new GridPageInfoRestart(1);
            restart.modifier = modifier;
            restart.viewModel = restartViewModel;
            restart.scale = scale;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Entry point of the multi-camera screen. It resolves the view model and collects the camera
     * list; when the list is not empty it also collects the live-view, controls, focus and zoom
     * states and derives the grid size. Everything goes, with several remembered states, to the
     * MultiCamContent lambda inside a full-size surface whose placement is recorded. An empty
     * camera list ends the function early with nothing drawn.
     */
    public static final void RemoteMultiCameraView(Modifier modifier, Function1 onOpenCamera, Function2 onEvent,
            RemoteMultiCamViewModel viewModel, Composer composerIn, int changed, int defaults) {
        // getClass throws NullPointerException for a null modifier or onOpenCamera before any
        // composition work starts.
        modifier.getClass();
        onOpenCamera.getClass();
        Composer composer = (Composer) composerIn;
        composer.startRestartGroup(735306399);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = (composer.changedInstance(onOpenCamera) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        int eventDefault = defaults & 4;
        int dirty1;
        Function2 event;
        if (eventDefault != 0) {
            dirty1 = dirty | 0x180;
            event = onEvent;
        } else {
            event = onEvent;
            dirty1 = dirty | (composer.changedInstance(onEvent) ? 256 : 128);
        }
        // viewModel's slot is fixed at 0x400, 'same', since it is resolved below. This code never
        // sets modifier's bit 1, so the body skips only when the caller marks modifier unchanged
        // in changed.
        int dirty2 = dirty1 | 0x400;
        RemoteMultiCamViewModel resolvedViewModel;
        if (composer.shouldExecute((dirty2 & 0x493) != 1170, dirty2 & 1)) {
            composer.startDefaults();
            EmptyMarker empty = ComposerKt.EMPTY;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedViewModel = viewModel;
            } else {
                // An omitted onEvent is replaced by a remembered EmptyCallbackLambda before the
                // view model is looked up. That remember always precedes the view-model lookup in
                // slot order.
                if (eventDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new EmptyCallbackLambda(3);
                        composer.updateRememberedValue(remembered);
                    }
                    event = (Function2) remembered;
                }
                ViewModelStoreOwner owner = ViewModelStoreLocal.current(composer);
                if (owner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = CodecFormatUtils.viewModelFactory(owner, composer);
                CreationExtras extras = owner instanceof DefaultCreationExtrasOwner
                        ? ((DefaultCreationExtrasOwner) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                resolvedViewModel = (RemoteMultiCamViewModel) ViewModelResolver.get(
                        Reflection.factory.getOrCreateKotlinClass(RemoteMultiCamViewModel.class), owner, factory, extras,
                        composer);
            }
            composer.endDefaults();
            CompositionLocalKey windowLocal = WindowLocals.localWindowInfo;
            WindowSizeInfo windowInfo = (WindowSizeInfo) composer.consume(windowLocal);
            boolean isExpanded = windowInfo.isExpanded;
            State camerasState = SnapshotStateKt.collectAsState(resolvedViewModel.cameras, null, composer, 0, 1);
            // With no cameras the restart group is closed right here and a restart is registered.
            // The camera-list state was read in this scope, so a later list change can run this
            // function again.
            if (((List) camerasState.getValue()).isEmpty()) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    RemoteMultiCameraViewRestart restart = new RemoteMultiCameraViewRestart(0);
                    restart.modifier = modifier;
                    restart.onOpenCamera = onOpenCamera;
                    restart.onEvent = event;
                    restart.viewModel = resolvedViewModel;
                    restart.changed = changed;
                    restart.defaults = defaults;
                    VarHandle.storeStoreFence();
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            State liveViewState = SnapshotStateKt.collectAsState(resolvedViewModel.liveViewEnabled, null, composer, 0, 1);
            State controlsState = SnapshotStateKt.collectAsState(resolvedViewModel.controlsState, null, composer, 0, 1);
            State focusedIdState = SnapshotStateKt.collectAsState(resolvedViewModel.focusedCameraId, null, composer, 0, 1);
            // The grid size depends on both the camera count and the window. gridRows *
            // gridColumns is the number of cells on one page, as in GridPageInfo.
            Pair gridSize = resolvedViewModel.gridSizeFor(((List) camerasState.getValue()).size(), windowInfo);
            int gridColumns = ((Number) gridSize.component1()).intValue();
            int gridRows = ((Number) gridSize.component2()).intValue();
            int pageSize = gridRows * gridColumns;
            State zoomState = SnapshotStateKt.collectAsState(resolvedViewModel.zoomState, null, composer, 0, 1);
            // These three states are remembered without keys and live as long as this screen:
            // whether zoom is active, the surface's coordinates, and the list of reported cell
            // positions. They start as false, null and an empty list.
            Object zoomActiveRemembered = composer.rememberedValue();
            if (zoomActiveRemembered == empty) {
                zoomActiveRemembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(zoomActiveRemembered);
            }
            MutableState zoomActiveState = (MutableState) zoomActiveRemembered;
            Object coordinatesRemembered = composer.rememberedValue();
            if (coordinatesRemembered == empty) {
                coordinatesRemembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(coordinatesRemembered);
            }
            MutableState coordinatesState = (MutableState) coordinatesRemembered;
            Object positionsRemembered = composer.rememberedValue();
            if (positionsRemembered == empty) {
                positionsRemembered = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(positionsRemembered);
            }
            MutableState positionsState = (MutableState) positionsRemembered;
            Object focusedPositionRemembered = composer.rememberedValue();
            // focusedPosition and focusedSize are derived states built once from the focused-id
            // state and the positions list, and each is recomputed when either input changes.
            if (focusedPositionRemembered == empty) {
                CameraLookupLambda lookup = new CameraLookupLambda(7);
                lookup.focusedIdState = focusedIdState;
                lookup.positions = positionsState;
                VarHandle.storeStoreFence();
                focusedPositionRemembered = SnapshotStateKt.derivedStateOf(lookup);
                composer.updateRememberedValue(focusedPositionRemembered);
            }
            State focusedPosition = (State) focusedPositionRemembered;
            Object focusedSizeRemembered = composer.rememberedValue();
            if (focusedSizeRemembered == empty) {
                CameraLookupLambda lookup = new CameraLookupLambda(8);
                lookup.focusedIdState = focusedIdState;
                lookup.positions = positionsState;
                VarHandle.storeStoreFence();
                focusedSizeRemembered = SnapshotStateKt.derivedStateOf(lookup);
                composer.updateRememberedValue(focusedSizeRemembered);
            }
            State focusedSize = (State) focusedSizeRemembered;
            // Cells are 16:9 (1.7777) in landscape and 9:16 (0.5625) in portrait.
            float cellAspectRatio = ((WindowSizeInfo) composer.consume(windowLocal)).isLandscape ? 1.7777F : 0.5625F;
            Object camerasKeyRemembered = composer.rememberedValue();
            if (camerasKeyRemembered == empty) {
                StateValueSupplier supplier = new StateValueSupplier(29);
                supplier.state = camerasState;
                VarHandle.storeStoreFence();
                camerasKeyRemembered = SnapshotStateKt.derivedStateOf(supplier);
                composer.updateRememberedValue(camerasKeyRemembered);
            }
            State camerasKeyState = (State) camerasKeyRemembered;
            // The derived value from the camera-list state is cast to MutableState and observed
            // below.
            MutableState camerasKey = (MutableState) camerasKeyState.getValue();
            boolean viewModelChanged = composer.changedInstance(resolvedViewModel);
            Object listChange = composer.rememberedValue();
            // The change callback receives the view model and the derived key state, and is
            // rebuilt only for a new view model instance.
            if (viewModelChanged || listChange == empty) {
                CameraListChangeLambda changeLambda = new CameraListChangeLambda(2);
                listChange = changeLambda;
                changeLambda.viewModel = resolvedViewModel;
                changeLambda.camerasKeyState = camerasKeyState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(listChange);
            }
            EffectsKt.observeChanges(camerasKey, null, (Function1) listChange, composer, 0);
            Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Object placedRemembered = composer.rememberedValue();
            // The placement callback is remembered once and given coordinatesState, so every
            // placement of the surface goes to the same state object.
            if (placedRemembered == empty) {
                StateSetterLambda setter = new StateSetterLambda(2);
                placedRemembered = setter;
                setter.state = coordinatesState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(placedRemembered);
            }
            Modifier placed = ComposeExtensions.onPlaced(fill, (Function1) placedRemembered);
            // The content object is filled anew on every run with the latest states and grid
            // values, and its fields are written before the fence.
            MultiCamContent content = new MultiCamContent();
            content.viewModel = resolvedViewModel;
            content.zoomState = zoomState;
            content.isExpanded = isExpanded;
            content.focusedIdState = focusedIdState;
            content.pageSize = pageSize;
            content.windowInfo = windowInfo;
            content.modifier = modifier;
            content.cellAspectRatio = cellAspectRatio;
            content.onEvent = event;
            content.onOpenCamera = onOpenCamera;
            content.zoomActiveState = zoomActiveState;
            content.positionsState = positionsState;
            content.camerasState = camerasState;
            content.gridRows = gridRows;
            content.gridColumns = gridColumns;
            content.coordinatesState = coordinatesState;
            content.focusedPosition = focusedPosition;
            content.focusedSize = focusedSize;
            content.liveViewState = liveViewState;
            content.controlsState = controlsState;
            VarHandle.storeStoreFence();
            // The surface uses the full-size placed modifier. The caller's own modifier is not
            // applied here; it goes into the content object instead.
            SurfaceKt.surface(placed, null, UiExtensions.composableLambda(-903682167, content, composer), composer, 3078, 6);
        } else {
            composer.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // This restart is the normal path's counterpart of the one on the empty-list path,
            // storing the resolved callback and view model in the same way.
            RemoteMultiCameraViewRestart restart = new RemoteMultiCameraViewRestart(1);
            restart.modifier = modifier;
            restart.onOpenCamera = onOpenCamera;
            restart.onEvent = event;
            restart.viewModel = resolvedViewModel;
            restart.changed = changed;
            restart.defaults = defaults;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Draws a label 15 high, centered, with 10 sp medium text padded 4 horizontally. The
     * parameters are ordered changed, composer, modifier, text, but the slots still put text first
     * (bits 1-3) and modifier second (bits 4-6).
     */
    public static final void CameraLabel(int changed, Composer composerIn, Modifier modifier, String text) {
        Composer composer = (Composer) composerIn;
        composer.startRestartGroup(-257837962);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        // As in BatteryIndicator, 18 under mask 0x13 means text and modifier both compare
        // unchanged.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier sized = SizeModifiers.height(modifier, 15.0F);
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerKt.EMPTY) {
                // The layout lambda is remembered without keys and reused for every text shown at
                // this position.
                remembered = new LabelLayoutLambda(24);
                composer.updateRememberedValue(remembered);
            }
            Modifier layout = UiExtensions.layout(sized, (Function1) remembered);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, layout);
            ComposeUiNodeHolder.companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHashBoxed = keyHash;
            ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashBoxed);
            ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            long fontSize = NumberUtils.sp(10);
            FontWeight weight = FontWeight.medium;
            // dirty & 0xe forwards text's slot as the first slot of the text call, and 0xdb0 fills
            // the callee's fixed slots.
            ComposeFunctions.text(text, fontSize, UiExtensions.paddingSymmetric(Modifier.Companion, 4.0F, 0.0F, 2),
                    weight, 0L, 0, 0, 0, 0, 0L, null, null, composer, dirty & 0xe | 0xdb0, 0, 4080);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart captures text and modifier only; changed is not kept, so a rerun
            // compares both arguments again.
            LabelLambda restart = new LabelLambda(1);
            restart.text = text;
            restart.modifier = modifier;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Remembers a StateFlow made with stateIn from mapper, in the view model's scope, keyed on the
     * source and view model instances. mapper is not a key, so while both keys stay the same the
     * first flow keeps being returned. The group gives each use its own group, so GridItem's
     * battery and livestream calls do not share slots.
     */
    private static StateFlow rememberStateIn(Composer composer, MutableStateFlow source, FlowMapLambda mapper,
            RemoteMultiCamViewModel viewModel, SharingStart started, Object initial) {
        composer.startReplaceGroup(1419337543);
        // The non-short-circuit | makes both key comparisons run, so each consumes its slot every
        // time.
        boolean keysChanged = composer.changedInstance(source) | composer.changedInstance(viewModel);
        Object remembered = composer.rememberedValue();
        if (keysChanged || remembered == ComposerKt.EMPTY) {
            // stateIn uses the caller's start policy and initial value, so the returned flow has a
            // value, such as 100 for battery, before the mapped source emits.
            remembered = FlowKt.stateIn(mapper, ComposeFunctions.viewModelScope(viewModel), started, initial);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceGroup();
        return (StateFlow) remembered;
    }
}
