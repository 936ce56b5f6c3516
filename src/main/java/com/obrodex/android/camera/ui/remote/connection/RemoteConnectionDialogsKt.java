package com.obrodex.android.camera.ui.remote.connection;

import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.CompositionLocalsKt;

import com.obrodex.android.remote.RemoteCamera;
import com.obrodex.android.remote.RemoteCamera;
import com.obrodex.android.remote.RemoteCamera;
import com.obrodex.android.remote.RemoteCamera;
import com.obrodex.android.remote.RemoteCamera;
import com.obrodex.android.remote.RemoteCamera;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.UiActionLambda;
import unnamed.CreationExtrasDefaults;
import unnamed.CameraSettingsInvoker;
import unnamed.MeasureLayout;
import unnamed.CapturedLambda;
import unnamed.ConnectionStartAction;
import unnamed.Mp3Tables;
import unnamed.ModifierHelpers;
import unnamed.LambdaDispatcher2;
import unnamed.ToggleState;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.ScopeUpdateLambda;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import unnamed.IconLabelLambda;
import unnamed.IntRangeIterator;
import androidx.compose.runtime.State;
import unnamed.DispatchedAction;
import unnamed.MediaUtils2;
import unnamed.DerivedStateLambda;
import unnamed.CodecUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.IconImage;
import unnamed.ComposeUtils;
import unnamed.ClassLoaderHolder;
import unnamed.LayoutModifiersKt;
import unnamed.UnaryFunction;
import unnamed.ValueHolder;
import unnamed.TextStyle2;
import unnamed.DialogContentLambda;
import unnamed.Dimension;
import unnamed.ComposeHelpers;
import unnamed.TextUtils2;
import unnamed.ModifierFactory;
import unnamed.CommonUtils;
import unnamed.ConnectionDialogLambda;
import unnamed.Dp;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.WindowProperties;
import unnamed.EmptyNodeHolder;
import unnamed.SpacingSpec;
import unnamed.Colors;
import unnamed.VerticalAlign;
import unnamed.Checks;
import unnamed.TypeFactory;
import unnamed.DpSize;
import unnamed.HorizontalAlign;
import androidx.compose.ui.geometry.Offset;
import unnamed.SheetDimensions;
import unnamed.FlowLayoutHelper;
import unnamed.MediaCodecUtils;
import unnamed.ReferenceAdapter;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import unnamed.ScreenDefaults;
import unnamed.ColorMenuRenderer;
import androidx.compose.ui.BiasAlignment;
import unnamed.DirectionWeightModifier;
import unnamed.GraphicsUtils;
import kotlin.text.StringsKt;
import unnamed.GraphicsLayerLambda;
import unnamed.LambdaDispatcher4;
import unnamed.CornerShapes;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import unnamed.ComposableLambda4;
import unnamed.DeviceInfo;
import unnamed.RemoteOperationState;
import androidx.compose.ui.Modifier;
import unnamed.WindowSizeInfo;
import unnamed.RemoteCameraState;
import unnamed.ComposableLambdaAdapter;
import unnamed.AppUtils;
import unnamed.ExtensionDispatcher;
import unnamed.AlignmentConstants;
import unnamed.DerivedLambda;
import unnamed.ColorPalette;
import unnamed.ComposableCallWrapper;
import unnamed.ThemeCacheHolder;
import unnamed.MinSizeGridStrategy;
import unnamed.ComposeUiHelpers;
import unnamed.FontWeight;
import unnamed.CameraUiUtils;
import unnamed.StatefulLambda;
import unnamed.ComposeScopeHolder;
import unnamed.ComposeUiUtils;
import unnamed.Objects2;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.SharedUtils;
import androidx.compose.foundation.layout.BoxKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.LazyGridStateHolder;
import unnamed.LayoutPolicies;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.DensityConversions;
import unnamed.RemoteConnectionStateLambda;
import unnamed.DimensionPair;
import unnamed.ConnectionStateHandler;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import unnamed.IntIteratorBase;
import unnamed.AppUtils3;
import unnamed.SettingsLambda;
import unnamed.Util;
import unnamed.ComposeRecomposeAction;
import kotlinx.coroutines.flow.Flow;
import unnamed.RemoteConnectionLambda;
import unnamed.LocalStoreOwners;
import unnamed.ContentSlots;
import unnamed.IndexChecks;
import unnamed.CodecFormatUtils;
import unnamed.ViewModelFactory;
import unnamed.PairMemo;
import unnamed.LambdaAdapter;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Holds only static members: the sample list and the composable functions. Most composables end
 * with a Composer and a changed word. ActionButton and StatusBadge take changed and composer
 * earlier in their parameter lists, and ConnectionInfoPanel adds a second changed word and a
 * default mask, so callers must follow each signature exactly as written.
 */
public abstract class RemoteConnectionDialogsKt {
    // Sample cameras in a mix of roles, modes and states.
    public static final List sampleCameras;

    static {
        UUID.fromString("00000000-0000-0000-0000-000000000001").getClass();
        ComposeUtils.mapOf(new Pair<>(RemoteCamera.RemoteCameraType.BmdCamApp, null));
        RemoteCamera.Role controllerRole = RemoteCamera.Role.Controller;
        RemoteCamera.ControlMode fullControl = RemoteCamera.ControlMode.FullControl;
        RemoteCamera.State connected = RemoteCamera.State.Connected;
        RemoteCamera.ModeState usable = RemoteCamera.ModeState.Usable;
        // Calling getClass on each enum constant makes class initialization fail with
        // NullPointerException if any of them were null, before they are placed into the sample
        // states.
        controllerRole.getClass();
        fullControl.getClass();
        connected.getClass();
        usable.getClass();
        RemoteCamera.Role subordinate;
        // Camera A gets the Subordinate role, and the same constant is stored into the local
        // subordinate inside this argument list so the next four entries reuse it. Each DeviceInfo
        // pairs a fixed UUID with a short key, a display name and a model name; requireNonNull
        // rejects a null UUID before the constructor sees it.
        RemoteCameraState cameraA = new RemoteCameraState(new DeviceInfo(Objects.requireNonNull(UUID.fromString("00000000-0000-0000-0000-000000000002")),
                "cam_a", "Camera A", "URSA Mini Pro 12K", null, 48), true, subordinate = RemoteCamera.Role.Subordinate, fullControl,
                connected, null, false, true, null, false, 3780);
        DeviceInfo cameraBInfo = new DeviceInfo(Objects.requireNonNull(UUID.fromString("00000000-0000-0000-0000-000000000003")), "cam_b",
                "Camera B", "Pocket 6K G2", null, 48);
        // The five entries differ only where their constructor arguments differ: B matches A
        // except its final integer, C uses MonitorOnly, D is Available with false as its second
        // argument and a Hardware type map with 32 as its last DeviceInfo value, and E is
        // Connecting with REACHABLE reachability. listOf fixes the order A to E.
        sampleCameras = ComposeUtils.listOf(new RemoteCameraState[]{cameraA,
                new RemoteCameraState(cameraBInfo, true, subordinate, fullControl, connected, null, false, true, null, false, 3776),
                new RemoteCameraState(new DeviceInfo(Objects.requireNonNull(UUID.fromString("00000000-0000-0000-0000-000000000004")),
                "cam_c", "Camera C", "Pocket 4K", null, 48), true, subordinate, RemoteCamera.ControlMode.MonitorOnly, connected,
                null, false, true, null, false, 3780),
                new RemoteCameraState(new DeviceInfo(Objects.requireNonNull(UUID.fromString("00000000-0000-0000-0000-000000000005")),
                "cam_d", "Camera D", "URSA Broadcast G2",
                ComposeUtils.mapOf(new Pair<>(RemoteCamera.RemoteCameraType.Hardware, null)), 32), false, subordinate, fullControl,
                RemoteCamera.State.Available, null, false, true, null, false, 3780),
                new RemoteCameraState(new DeviceInfo(Objects.requireNonNull(UUID.fromString("00000000-0000-0000-0000-000000000006")),
                "cam_e", "Camera E", "Pocket 6K Pro", null, 48), true, subordinate, fullControl, RemoteCamera.State.Connecting, null,
                false, true, RemoteCamera.ReachabilityState.REACHABLE, false, 2756)});
    }

    /**
     * Renders a two-line column, spaced 2dp and start-aligned: the display name in 13sp semibold,
     * then a status line in 11sp white at 60% alpha. The second line is chosen in priority order:
     * for a camera that is not the app camera, one of two strings picked by isController; for an
     * app camera held by another controller, a formatted string naming that holder; for an
     * incompatible app camera, a fixed string; otherwise the model name, falling back to
     * fallbackName when the model is empty.
     */
    public static final void CameraItemTitle(RemoteCameraState camera, RemoteCameraState controller, Modifier modifier,
            Composer composer, int changed) {
        Composer impl = (Composer) composer;
        // Opens the restart group that endRestartGroup closes at the end; every branch in between
        // must leave the group and node stacks balanced, or the composer's stored slots no longer
        // line up on the next pass.
        impl.startRestartGroup(-1109654572);
        int dirty;
        // Each parameter owns a three-bit slot in the changed word: camera bits 1–3, controller
        // bits 4–6, modifier bits 7–9. A slot the caller already filled is trusted; only an empty
        // slot is compared here, writing the 'different' value (4, 32, 256) or the 'same' value
        // (2, 16, 128). For example, a new camera instance with an empty slot puts 4 in bits 1–3.
        if ((changed & 6) == 0) {
            dirty = (impl.changedInstance(camera) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(controller) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(modifier) ? 256 : 128;
        }
        // 0x93 selects bit 0 plus the 'same' bit of each slot, and 146 is 2 + 16 + 128. So the
        // first argument is false only when all three inputs were reported the same and bit 0 is
        // clear; then skipToGroupEnd keeps the previous output instead of running the body.
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ColumnMeasurePolicy columnPolicy = LayoutPolicies.columnMeasurePolicy(MediaCodecUtils.spacedBy(2.0F),
                    Alignment.Companion.getStart(), impl, 6);
            // The node setup that follows repeats for every layout node in this file: read the key
            // hash and current locals, materialize the modifier, then create a node while
            // inserting or reuse the existing one, and finally write measure policy, locals, key
            // hash and modifier onto it. Each setter writes one property of the created or reused
            // node, so all four must run on every executed pass.
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, modifier);
            EmptyNodeHolder.EMPTY_NODE.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeHelpers.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeHelpers.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHashValue = keyHash;
            ComposeHelpers.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            ComposeHelpers.set(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
            DeviceInfo info = camera.info;
            DeviceInfo controllingInfo = camera.controlledBy;
            Mp3Tables.text(info.displayName, TextUnitKt.getSp(13), null, FontWeight.semiBold, 0L, 0, 1, 0, 0, 0L, null, null, impl,
                    1575984, 0, 4020);
            String text;
            // Non-app cameras never reach the controller comparison; their line is one of two
            // string resources chosen by isController.
            if (!camera.isAppCamera) {
                impl.startReplaceGroup(2037676272);
                text = StringResources_androidKt.stringResource(camera.isController() ? 2131887219 : 2131886265, impl, 0);
                impl.endReplaceGroup();
            } else {
                // controllerId is null when no controller state is given. controlledByOther is
                // true only if the camera records a controlling device whose UUID differs from
                // that id: a recorded holder with controller null counts as other, while a camera
                // with no recorded holder never does.
                UUID controllerId = controller != null ? controller.info.id : null;
                boolean controlledByOther = controllingInfo != null
                        ? !Intrinsics.areEqual(controllingInfo.getUuid(), controllerId) : false;
                // Starts empty so that a null holder name or a null fallbackName still leaves a
                // non-null string for the text call.
                text = "";
                if (controlledByOther) {
                    impl.startReplaceGroup(2037682588);
                    if (controllingInfo != null) {
                        String controllingName = controllingInfo.displayName;
                        if (controllingName != null) {
                            text = controllingName;
                        }
                    }
                    // The holder's display name, or an empty string when it is missing, is the
                    // only format argument. The replace group around this branch has its own key,
                    // so switching branches replaces the string lookup instead of reusing slots
                    // from another branch.
                    text = ComposeUiUtils.formatStringResource(2131886328, new Object[]{text}, impl);
                    impl.endReplaceGroup();
                } else if (!camera.compatible) {
                    // Incompatible app cameras show a fixed resource; stringResourceInGroup
                    // receives the group key and the resource id together, so this branch keeps
                    // its own group like the others.
                    text = TextUtils2.stringResourceInGroup(impl, 2037686685, 2131887012, impl, false);
                } else {
                    // Opened and closed empty so the model branch still occupies a distinct group,
                    // keeping group keys consistent when a camera moves between branches.
                    impl.startReplaceGroup(2037689674);
                    impl.endReplaceGroup();
                    String model = info.model;
                    // An empty model string falls back to fallbackName, and a null fallback leaves
                    // the empty default. model itself is dereferenced by length, so a null model
                    // would throw NullPointerException here.
                    if (model.length() == 0) {
                        model = info.fallbackName;
                        if (model != null) {
                            text = model;
                        }
                    } else {
                        text = model;
                    }
                }
            }
            Mp3Tables.text(text, TextUnitKt.getSp(11), null, null, Colors.withAlpha(Colors.white, 0.6F), 0, 1, 0,
                    2, 0L, null, null, impl, 102260784, 0, 3756);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body can trigger a later recomposition.
        // Otherwise a restart object keeps the three arguments plus the caller's original changed
        // word, not the computed dirty one, so a restart compares inputs afresh.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            ComposableCallWrapper restart = new ComposableCallWrapper(17);
            restart.camera = camera;
            restart.controller = controller;
            restart.modifier = modifier;
            restart.changed = changed;
            // The fence orders the field writes before the object is handed to updateScope, so a
            // reader of the scope sees the restart object with every field already set.
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Draws one camera card: an outer box with bottom padding, fixed height, rounded background
     * and a 2dp border that is accent only when isRemoteOverride. Inside, a row holds the status
     * icon, a weighted clickable row that calls onCardClick, and, when showAction is true, a 32dp
     * action icon that calls onActionClick. The clickable row contains the title, a spinner while
     * connecting or searching, and at most one notice or drive icon for a connected camera.
     */
    public static final void CameraCard(RemoteCameraState camera, RemoteCameraState controller, boolean isSelected,
            boolean isRemoteOverride, boolean showAction, UnaryFunction leadingIconContent, Function0 onCardClick,
            Function0 onActionClick, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1605950427);
        // All eight parameters are compared here; only showAction also honours a caller-filled
        // slot. Slots run in threes from bit 1: camera, controller, isSelected, isRemoteOverride,
        // showAction, leadingIconContent, onCardClick and onActionClick, the last ending at bit
        // 24.
        int dirty0 = (impl.changedInstance(camera) ? 4 : 2) | changed | (impl.changedInstance(controller) ? 32 : 16)
                | (impl.changed(isSelected) ? 256 : 128) | (impl.changed(isRemoteOverride) ? 2048 : 1024);
        int dirty = ((changed & 0x6000) == 0 ? dirty0 | (impl.changed(showAction) ? 16384 : 8192) : dirty0)
                | (impl.changedInstance(leadingIconContent) ? 131072 : 65536)
                | (impl.changedInstance(onCardClick) ? 1048576 : 524288)
                | (impl.changedInstance(onActionClick) ? 8388608 : 4194304);
        // 0x492493 picks bit 0 plus the 'same' bit of each of the eight slots, and 4793490 is that
        // mask without bit 0, so the body is skipped only when every input was reported the same.
        if (impl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            float bottomPadding = SheetDimensions.cardBottomPadding;
            Modifier.Companion companion = Modifier.Companion;
            // Modifier order matters: bottom padding comes before height, so the card's drawn area
            // is cardHeight tall and the padding sits outside it, uncovered by background and
            // border. alpha is last in the chain, so it applies to the card's content rather than
            // to the background and border added before it, dimming an unselected card's content
            // to 80%.
            Modifier cardModifier = ComposeUiHelpers.alpha(SharedUtils.border(Objects2.background(LayoutModifiersKt.height(
                    ComposeUtils.padding(companion, 0.0F, 0.0F, 0.0F, bottomPadding, 7), SheetDimensions.cardHeight),
                    ColorPalette.cardBackground, CornerShapes.roundedCorner(8.0F)), 2.0F,
                    isRemoteOverride ? ColorPalette.accent : Colors.transparent, CornerShapes.roundedCorner(8.0F)),
                    isSelected ? 1.0F : 0.8F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, cardModifier);
            EmptyNodeHolder.EMPTY_NODE.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.set(impl, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.set(impl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.set(impl, setKeyHash, keyHashValue);
            UnaryFunction initCallback = androidx.compose.ui.node.d.g;
            ComposeHelpers.applyDeferred(impl, initCallback);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.set(impl, setModifier, materialized);
            Modifier rowModifier = ComposeUtils.padding(SizeKt.fillMaxSize(companion, 1.0F), 10.0F, 0.0F, 7.0F, 0.0F,
                    10);
            SpacingSpec rowSpacing = MediaCodecUtils.spacedBy(10.0F);
            HorizontalAlign centerVertically = Alignment.Companion.getCenterVertically();
            MeasureLayout rowPolicy = PairMemo.rowMeasurePolicy(rowSpacing, centerVertically, impl, 54);
            int rowKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeHelpers.set(impl, setMeasurePolicy, rowPolicy);
            ComposeHelpers.set(impl, setLocalMap, rowLocalMap);
            CommonUtils.setCompositeKeyHash(rowKeyHash, impl, setKeyHash, impl, initCallback);
            ComposeHelpers.set(impl, setModifier, rowMaterialized);
            // Keeps the camera and controller slots (bits 1–6) because CameraItemTitle takes them
            // as its first two parameters too; its modifier slot stays zero, so it compares the
            // freshly built alpha modifier itself.
            int titleChanged = dirty & 0x7e;
            // The callee's slots are camera, controller, showStatus and leadingIconContent. dirty
            // & 0x3fe passes the first three slots as they are, with isSelected feeding
            // showStatus, and dirty >> 6 & 0x1c00 moves leadingIconContent from bits 16–18 down to
            // bits 10–12.
            CameraStatusIcon(camera, controller, isSelected, leadingIconContent, impl, dirty & 0x3fe | dirty >> 6 & 0x1c00);
            Modifier weighted = ModifierHelpers.weight(companion, 1.0F);
            // Remembered values are read in a fixed order: each rememberedValue call returns the
            // next stored slot, and the empty sentinel marks a first composition. The interaction
            // source has no key, so it is created once and reused on every later pass.
            Object interactionValue = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (interactionValue == empty) {
                interactionValue = CodecFormatUtils.newInteractionSource();
                impl.updateRememberedValue(interactionValue);
            }
            TextStyle2 interactionSource = (TextStyle2) interactionValue;
            // 0x380000 isolates onCardClick's slot (bits 19–21), and 1048576 is its 'different'
            // value, so the click wrapper is rebuilt only when a new callback is reported or on
            // first composition; otherwise the stored wrapper is reused.
            int cardClickChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
            Object cardClickValue = impl.rememberedValue();
            if (cardClickChanged != 0 || cardClickValue == empty) {
                CapturedLambda cardClick = new CapturedLambda(8);
                cardClickValue = cardClick;
                cardClick.callback = onCardClick;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(cardClickValue);
            }
            // The weighted wrapper takes the width left over by the status icon and the action
            // icon, and receives the remembered interaction source and click wrapper, so the same
            // objects are used across recompositions.
            Modifier clickableModifier = Mp3Tables.clickableWithIndication(weighted, interactionSource, null, isSelected, null,
                    (Function0) cardClickValue, 24);
            MeasureLayout clickableRowPolicy = PairMemo.rowMeasurePolicy(MediaCodecUtils.spacedBy(10.0F), centerVertically, impl, 54);
            int clickableKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap clickableLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier clickableMaterialized = ComposedModifierKt.materializeModifier(impl, clickableModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeHelpers.set(impl, setMeasurePolicy, clickableRowPolicy);
            ComposeHelpers.set(impl, setLocalMap, clickableLocalMap);
            CommonUtils.setCompositeKeyHash(clickableKeyHash, impl, setKeyHash, impl, initCallback);
            ComposeHelpers.set(impl, setModifier, clickableMaterialized);
            Modifier innerModifier = ModifierHelpers.weight(companion, 1.0F);
            // A second weighted row inside the clickable one packs title, spacer and spinner from
            // the start edge, with no fixed gap between them.
            MeasureLayout innerRowPolicy = PairMemo.rowMeasurePolicy(MediaCodecUtils.start, centerVertically, impl, 48);
            int innerKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap innerLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(impl, innerModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeHelpers.set(impl, setMeasurePolicy, innerRowPolicy);
            ComposeHelpers.set(impl, setLocalMap, innerLocalMap);
            CommonUtils.setCompositeKeyHash(innerKeyHash, impl, setKeyHash, impl, initCallback);
            ComposeHelpers.set(impl, setModifier, innerMaterialized);
            boolean isAppCamera = camera.isAppCamera;
            DeviceInfo info = camera.info;
            RemoteCamera.State state = camera.state;
            float titleAlpha;
            // The title is fully opaque only for an app camera with no recorded holder or a holder
            // whose UUID equals the controller's id; every other case dims it to 0.6. For example,
            // an app camera held by another device while controller is null gets 0.6, since the
            // holder's UUID is compared against null.
            if (isAppCamera) {
                UUID controllerId = controller != null ? controller.info.id : null;
                DeviceInfo controllingInfo = camera.controlledBy;
                if (controllingInfo != null ? Intrinsics.areEqual(controllingInfo.getUuid(), controllerId) : true) {
                    titleAlpha = 1.0F;
                } else {
                    titleAlpha = 0.6F;
                }
            } else {
                titleAlpha = 0.6F;
            }
            CameraItemTitle(camera, controller, ComposeUiHelpers.alpha(companion, titleAlpha), impl, titleChanged);
            // A weight-1 spacer after the title pushes the spinner to the row's end.
            GraphicsUtils.spacer(impl, ModifierHelpers.weight(companion, 1.0F));
            // The spinner appears when the camera is Connecting or its reachability is SEARCHING.
            // Each case has its own group key, so the spinner's slots are dropped when it goes
            // away. It is forced to exactly 24dp with 14dp of padding.
            if (state != RemoteCamera.State.Connecting && camera.reachability != RemoteCamera.ReachabilityState.SEARCHING) {
                impl.startReplaceGroup(2108596367);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(2108297496);
                MediaUtils2.circularProgress(LayoutModifiersKt.requiredSize(ComposeUtils.padding(companion, 14.0F, 0.0F, 0.0F, 0.0F, 14),
                        24.0F), 3.6F, impl, 54, 0);
                impl.endReplaceGroup();
            }
            // Closes the inner title row; the notices below are children of the clickable row.
            impl.endNode();
            // A connected camera shows at most one extra item, tested in order: monitor-only
            // notice, playback notice, then drive icon. The first two are skipped when the
            // camera's id equals the controller's id, so a camera that is itself the controller
            // falls through to the drive icon check even in MonitorOnly mode.
            if (state == RemoteCamera.State.Connected) {
                impl.startReplaceGroup(718667446);
                if (!Intrinsics.areEqual(info.id, controller != null ? controller.info.id : null)
                        && camera.controlMode == RemoteCamera.ControlMode.MonitorOnly) {
                    impl.startReplaceGroup(718784037);
                    MonitorOnlyNotice(impl, 0);
                    impl.endReplaceGroup();
                } else if (!Intrinsics.areEqual(info.id, controller != null ? controller.info.id : null)
                        && camera.modeState == RemoteCamera.ModeState.InPlayback) {
                    impl.startReplaceGroup(718964550);
                    PlaybackNotice(impl, 0);
                    impl.endReplaceGroup();
                } else if (camera.driveIconVisible) {
                    impl.startReplaceGroup(719061859);
                    androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(2131230882, impl, 0), "", null, null, null, 0.0F, null, impl,
                            0 | 0x30, 124);
                    impl.endReplaceGroup();
                } else {
                    impl.startReplaceGroup(719192555);
                    impl.endReplaceGroup();
                }
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(719210411);
                impl.endReplaceGroup();
            }
            // Closes the clickable row; the action icon below is its sibling in the card's outer
            // row.
            impl.endNode();
            if (showAction) {
                impl.startReplaceGroup(1618622640);
                Painter actionIcon = PainterResources_androidKt.painterResource(2131230880, impl, 0);
                Modifier actionModifier = LayoutModifiersKt.width(companion, 32.0F);
                // onActionClick's slot is bits 22–24 and 8388608 its 'different' value. The
                // wrapper is remembered inside the showAction group, so hiding the action discards
                // it and showing it again creates a new one.
                int actionClickChanged = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
                Object actionClickValue = impl.rememberedValue();
                if (actionClickChanged != 0 || actionClickValue == empty) {
                    CapturedLambda actionClick = new CapturedLambda(9);
                    actionClickValue = actionClick;
                    actionClick.callback = onActionClick;
                    VarHandle.storeStoreFence();
                    impl.updateRememberedValue(actionClickValue);
                }
                androidx.compose.foundation.ImageKt.Image(actionIcon, "", Mp3Tables.clickable(actionModifier, false, null, (Function0) actionClickValue, 15),
                        null, null, 0.0F, null, impl, 0 | 0x30, 120);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1618921511);
                impl.endReplaceGroup();
            }
            // These two calls close the outer row and then the card box, matching the four nodes
            // opened above.
            impl.endNode();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart object carries every argument and the caller's changed word so a restart
            // rebuilds the card from the same inputs.
            ConnectionStartAction restart = new ConnectionStartAction();
            restart.camera = camera;
            restart.controller = controller;
            restart.isSelected = isSelected;
            restart.isRemoteOverride = isRemoteOverride;
            restart.showAction = showAction;
            restart.leadingIconContent = leadingIconContent;
            restart.onCardClick = onCardClick;
            restart.onActionClick = onActionClick;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Chooses the leading element of a card. A camera that is not both the app camera and
     * compatible, or whose reachability is set to anything but REACHABLE, shows LoadingIndicator.
     * Otherwise, a camera held by another controller shows a fixed image at 40% alpha, and any
     * other camera gets a 32dp connect toggle whose second argument is true unless the state is
     * Available and whose fourth argument is false when showStatus is false or the camera is
     * Connecting.
     */
    public static final void CameraStatusIcon(RemoteCameraState camera, RemoteCameraState controller, boolean showStatus,
            UnaryFunction leadingIconContent, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(364298206);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changedInstance(camera) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(controller) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(showStatus) ? 256 : 128;
        }
        // Four slots here: camera, controller, showStatus and leadingIconContent, ending at bit
        // 12. The skip test below masks bit 0 and each slot's 'same' bit with 0x493 and compares
        // against 1170.
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changedInstance(leadingIconContent) ? 2048 : 1024;
        }
        // Always true; it supplies the toggle's fourth argument when neither showStatus being
        // false nor the Connecting state applies.
        boolean toggleOn = true;
        if (impl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (camera.isAppCamera && camera.compatible) {
                RemoteCamera.ReachabilityState reachability = camera.reachability;
                // A null reachability is treated like REACHABLE, so cameras without a reachability
                // value still get the toggle or the held-by-other image.
                if (reachability == null || reachability == RemoteCamera.ReachabilityState.REACHABLE) {
                    UUID controllerId = controller != null ? controller.info.id : null;
                    DeviceInfo controllingInfo = camera.controlledBy;
                    // Same rule as in CameraItemTitle: true only when a recorded holder's UUID
                    // differs from the controller's id, which is null when controller is null.
                    boolean controlledByOther = controllingInfo != null
                            ? !Intrinsics.areEqual(controllingInfo.getUuid(), controllerId) : false;
                    Modifier.Companion companion = Modifier.Companion;
                    if (controlledByOther) {
                        impl.startReplaceGroup(-574088070);
                        androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(2131231290, impl, 0), "",
                                ComposeUiHelpers.alpha(companion, 0.4F), null, null, 0.0F, null, impl,
                                0 | 0x1b0, 120);
                        impl.endReplaceGroup();
                    } else {
                        impl.startReplaceGroup(-573941223);
                        Modifier toggleModifier = LayoutModifiersKt.size(companion, 32.0F);
                        RemoteCamera.State state = camera.state;
                        // dirty >> 3 & 0x380 moves leadingIconContent from bits 10–12 to bits 7–9,
                        // the callee's third slot. In this file's own composables a non-zero slot
                        // is never compared, and 6 sets both low bits of a slot; here it fills the
                        // first slot, which holds the size modifier.
                        CodecUtilsKt.connectToggle(toggleModifier, state != RemoteCamera.State.Available, leadingIconContent,
                                !showStatus || state == RemoteCamera.State.Connecting ? false : toggleOn, impl,
                                dirty >> 3 & 0x380 | 6);
                        impl.endReplaceGroup();
                    }
                } else {
                    impl.startReplaceGroup(-574177815);
                    LoadingIndicator(impl, 0);
                    impl.endReplaceGroup();
                }
            } else {
                // Both loading branches open a group with the same key, so a camera moving between
                // these two cases keeps the same composed indicator.
                impl.startReplaceGroup(-574177815);
                LoadingIndicator(impl, 0);
                impl.endReplaceGroup();
            }
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            ComposableLambdaAdapter restart = new ComposableLambdaAdapter(6);
            restart.camera = camera;
            restart.controller = controller;
            restart.showStatus = showStatus;
            restart.leadingIconContent = leadingIconContent;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Draws a box of actionButtonHeight on the caller's modifier with a clickable icon that runs
     * onClick. changed and composer come first in the parameter list; slot 1 is modifier and slot
     * 2 is onClick, so the test against 0x13 and 18 skips only when both read 'same' and bit 0 is
     * clear.
     */
    public static final void ActionButton(int changed, Composer composer, Function0 onClick, Modifier modifier) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1913256283);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(onClick) ? 32 : 16;
        }
        if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier boxModifier = LayoutModifiersKt.height(modifier, SheetDimensions.actionButtonHeight);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, boxModifier);
            EmptyNodeHolder.EMPTY_NODE.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeHelpers.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeHelpers.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHashValue = keyHash;
            ComposeHelpers.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            ComposeHelpers.set(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
            Painter icon = PainterResources_androidKt.painterResource(2131230889, impl, 0);
            // The click wrapper is rebuilt only when onClick's slot (bits 4–6) holds the
            // 'different' value 32, or on first composition.
            int clickChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object clickValue = impl.rememberedValue();
            if (clickChanged != 0 || clickValue == Composer.Companion.getEmpty()) {
                CapturedLambda click = new CapturedLambda(7);
                clickValue = click;
                click.callback = onClick;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(clickValue);
            }
            Function0 clickAction = (Function0) clickValue;
            // The clickable sits on a bare Modifier.Companion attached to the image, so the click
            // area is the icon's own size rather than the whole box.
            androidx.compose.foundation.ImageKt.Image(icon, "", Mp3Tables.clickable(Modifier.Companion, false, null, clickAction, 15), null, null,
                    0.0F, null, impl, 0 | 0x30, 120);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            ComposeRecomposeAction restart = new ComposeRecomposeAction(1);
            restart.modifier = modifier;
            restart.onClick = onClick;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Shows the selected camera inside a 250dp wide, rounded, semi-transparent panel: a title, a
     * bordered card with an icon and the camera's name and model, and a text button. The selected
     * DeviceInfo comes from collecting selectedCamera, and a null value or null field shows as an
     * empty string. The button's action captures both onCancel and onOk.
     */
    public static final void EmptyState(Modifier modifier, ValueHolder selectedCamera, Function0 onCancel, Function0 onOk,
            Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-238581670);
        int dirty = changed | (impl.changed(modifier) ? 4 : 2) | (impl.changedInstance(selectedCamera) ? 32 : 16)
                | (impl.changedInstance(onCancel) ? 256 : 128) | (impl.changedInstance(onOk) ? 2048 : 1024);
        if (impl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier panel = Objects2.background(LayoutModifiersKt.width(modifier, 250.0F),
                    Colors.withAlpha(ColorPalette.panelBackground, 0.75F), CornerShapes.roundedCorner(10.0F));
            WeakHashMap insetsCache = ThemeCacheHolder.cache;
            // The insets from safeDrawing are applied before the 20dp padding, so the padding is
            // added inside the inset area.
            Modifier panelModifier = ComposeUtils.paddingAll(MediaCodecUtils.windowInsetsPadding(panel,
                    AppUtils.current(impl).safeDrawing), 20.0F);
            ColumnMeasurePolicy columnPolicy = LayoutPolicies.columnMeasurePolicy(MediaCodecUtils.spacedBy(15.0F),
                    Alignment.Companion.getCenterHorizontally(), impl, 54);
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, panelModifier);
            EmptyNodeHolder.EMPTY_NODE.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.set(impl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.set(impl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.set(impl, setKeyHash, keyHashValue);
            UnaryFunction initCallback = androidx.compose.ui.node.d.g;
            ComposeHelpers.applyDeferred(impl, initCallback);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.set(impl, setModifier, materialized);
            long titleSize = TextUnitKt.getSp(16);
            FontWeight semiBold = FontWeight.semiBold;
            Mp3Tables.textRes(2131886327, titleSize, null, semiBold, 0L, 0, 0, 0, 0, 0L, null, null, impl, 3120, 4084);
            // dirty >> 3 & 0xe moves selectedCamera's slot (bits 4–6) into the first slot of
            // collectAsState, passing on the caller's report for that flow.
            State selectedValue = SnapshotStateKt.collectAsState(selectedCamera, null, impl, dirty >> 3 & 0xe, 1);
            Modifier.Companion companion = Modifier.Companion;
            // The card fills the panel's width, is at least 44dp tall and always shows the accent
            // border, whereas CameraCard's border depends on isRemoteOverride.
            Modifier cardModifier = SharedUtils.border(Objects2.background(LayoutModifiersKt.heightIn(
                    SizeKt.fillMaxWidth(companion, 1.0F), 44.0F), ColorPalette.cardBackground,
                    CornerShapes.roundedCorner(8.0F)), 2.0F, ColorPalette.accent, CornerShapes.roundedCorner(8.0F));
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int cardKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap cardLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ComposedModifierKt.materializeModifier(impl, cardModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeHelpers.set(impl, setMeasurePolicy, boxPolicy);
            ComposeHelpers.set(impl, setLocalMap, cardLocalMap);
            CommonUtils.setCompositeKeyHash(cardKeyHash, impl, setKeyHash, impl, initCallback);
            ComposeHelpers.set(impl, setModifier, cardMaterialized);
            Modifier rowModifier = SizeKt.fillMaxSize(companion, 1.0F);
            HorizontalAlign centerVertically = Alignment.Companion.getCenterVertically();
            MeasureLayout rowPolicy = PairMemo.rowMeasurePolicy(MediaCodecUtils.spacedBy(5.0F), centerVertically, impl, 54);
            int rowKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeHelpers.set(impl, setMeasurePolicy, rowPolicy);
            ComposeHelpers.set(impl, setLocalMap, rowLocalMap);
            CommonUtils.setCompositeKeyHash(rowKeyHash, impl, setKeyHash, impl, initCallback);
            ComposeHelpers.set(impl, setModifier, rowMaterialized);
            Painter cameraIcon = PainterResources_androidKt.painterResource(2131231291, impl, 0);
            int imageChanged = 0 | 0x30;
            int unchanged = 0;
            androidx.compose.foundation.ImageKt.Image(cameraIcon, "", null, null, null, 0.0F, null, impl, imageChanged, 124);
            ColumnMeasurePolicy textColumnPolicy = LayoutPolicies.columnMeasurePolicy(MediaCodecUtils.spacedBy(2.0F),
                    Alignment.Companion.getStart(), impl, 6);
            int textKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap textLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier textMaterialized = ComposedModifierKt.materializeModifier(impl, companion);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeHelpers.set(impl, setMeasurePolicy, textColumnPolicy);
            ComposeHelpers.set(impl, setLocalMap, textLocalMap);
            CommonUtils.setCompositeKeyHash(textKeyHash, impl, setKeyHash, impl, initCallback);
            ComposeHelpers.set(impl, setModifier, textMaterialized);
            // Reading selectedValue here makes this function recompose on each emission and
            // refresh both lines. A null DeviceInfo or a null displayName gives an empty name.
            DeviceInfo selectedInfo = (DeviceInfo) selectedValue.getValue();
            String name;
            if (selectedInfo == null || (name = selectedInfo.displayName) == null) {
                name = "";
            }
            Mp3Tables.text(name, TextUnitKt.getSp(13), null, semiBold, 0L, 0, 1, 0, 0, 0L, null, null, impl, 1575984, 0, 4020);
            DeviceInfo selectedInfo1 = (DeviceInfo) selectedValue.getValue();
            String model;
            // The model line follows the same null rule as the name.
            if (selectedInfo1 == null || (model = selectedInfo1.model) == null) {
                model = "";
            }
            Mp3Tables.text(model, TextUnitKt.getSp(11), null, null, Colors.withAlpha(Colors.white, 0.6F), 0, 1, 0,
                    0, 0L, null, null, impl, 1597488, 0, 4012);
            // The three flags line up with the three nodes opened after the panel: card box, row
            // and text column. The button that follows is laid out in the panel column, which the
            // final endNode closes.
            CommonUtils.endNodes(impl, true, true, true);
            Modifier buttonModifier = ComposeUtils.padding(LayoutModifiersKt.width(companion, 160.0F), 0.0F, 10.0F, 0.0F, 0.0F, 13);
            // onCancel sits in bits 7–9 and onOk in bits 10–12; a 'different' value in either (256
            // or 2048) rebuilds the button action around the new callbacks.
            int buttonChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : unchanged);
            Object buttonValue = impl.rememberedValue();
            if (buttonChanged != 0 || buttonValue == Composer.Companion.getEmpty()) {
                DispatchedAction buttonAction = new DispatchedAction(4);
                buttonValue = buttonAction;
                buttonAction.callback = onCancel;
                buttonAction.target = onOk;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(buttonValue);
            }
            // The button is 160dp wide, with padding separating it from the card above.
            ComposeUtils.textButton(buttonModifier, 2131886364, (Function0) buttonValue, false, 0, 0, 0.0F, null, impl, 6, 248);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart object stores the four inputs but no changed word.
            ColorMenuRenderer restart = new ColorMenuRenderer(9);
            restart.modifier = modifier;
            restart.selectedCamera = selectedCamera;
            restart.onCancel = onCancel;
            restart.onOk = onOk;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Entry point for the controller view: resolves the ViewModel, collects twelve of its flows,
     * remembers callbacks bound to that model and forwards everything to ControllerCamerasContent
     * with changed 0, so the content compares every input itself. The viewModel slot is ORed with
     * 2, the 'same' value, up front; only onConnect is compared.
     */
    public static final void ControllerCameras(RemoteConnectionViewModel viewModel, UnaryFunction onConnect, Composer composer,
            int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1745336255);
        int dirty = changed | 2 | (impl.changedInstance(onConnect) ? 32 : 16);
        RemoteConnectionViewModel model;
        if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Between startDefaults and endDefaults the default for viewModel is resolved. When
            // bit 0 of changed is set and the composer reports the defaults still valid, the group
            // is skipped and the passed viewModel is used; otherwise the owner lookup below runs.
            impl.startDefaults();
            int resolvedDirty;
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                // resolvedDirty clears the viewModel slot, so later tests see only onConnect's
                // slot.
                resolvedDirty = dirty & ~0xe;
                model = viewModel;
            } else {
                ViewModelStoreOwner owner = LocalStoreOwners.current(impl);
                // Without a store owner nothing below runs, and ThrowHelpers.illegalState
                // receives the missing-owner message.
                if (owner == null) {
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The factory and creation extras come from the owner: an owner implementing
                // HasDefaultViewModelProviderFactory supplies its own extras, and any other owner
                // gets the empty extras. Checks.viewModel receives the Kotlin class, owner,
                // factory and extras and its result is cast to RemoteConnectionViewModel.
                ViewModelFactory factory = CodecFormatUtils.defaultViewModelFactory(owner, impl);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtrasDefaults.EMPTY;
                model = (RemoteConnectionViewModel) Checks.viewModel(TypeFactory.INSTANCE.kotlinClass(RemoteConnectionViewModel.class),
                        owner, factory, extras, impl);
                resolvedDirty = dirty & ~0xe;
            }
            impl.endDefaults();
            // Each collectAsState reads the current value and makes this function recompose when
            // its flow emits. The twelve calls must keep this order, because each one uses
            // remembered slots in sequence.
            State controllerState = SnapshotStateKt.collectAsState(model.controllerCamera, null, impl, 0, 1);
            State camerasState = SnapshotStateKt.collectAsState(model.cameras, null, impl, 0, 1);
            State selectedState = SnapshotStateKt.collectAsState(model.selectedIds, null, impl, 0, 1);
            State firstEnabledState = SnapshotStateKt.collectAsState(model.firstEnabled, null, impl, 0, 1);
            State firstActiveState = SnapshotStateKt.collectAsState(model.firstActive, null, impl, 0, 1);
            State secondEnabledState = SnapshotStateKt.collectAsState(model.secondEnabled, null, impl, 0, 1);
            State secondActiveState = SnapshotStateKt.collectAsState(model.secondActive, null, impl, 0, 1);
            State thirdEnabledState = SnapshotStateKt.collectAsState(model.thirdEnabled, null, impl, 0, 1);
            State thirdActiveState = SnapshotStateKt.collectAsState(model.thirdActive, null, impl, 0, 1);
            State fourthEnabledState = SnapshotStateKt.collectAsState(model.fourthEnabled, null, impl, 0, 1);
            State fourthActiveState = SnapshotStateKt.collectAsState(model.fourthActive, null, impl, 0, 1);
            State cameraNameState = SnapshotStateKt.collectAsState(model.cameraName, null, impl, 0, 1);
            // A coroutine scope is remembered once with no key, so the connect callback built
            // later receives the same scope on every pass.
            Object scopeValue = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scopeValue == empty) {
                scopeValue = EffectsKt.rememberCoroutineScope(EmptyCoroutineContext.INSTANCE, impl);
                impl.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            List cameras = (List) camerasState.getValue();
            RemoteCameraState controller = (RemoteCameraState) controllerState.getValue();
            Set selectedIds = (Set) selectedState.getValue();
            // The Boolean values are unboxed straight from the State; a flow holding null would
            // throw NullPointerException here.
            boolean firstEnabled = (Boolean) firstEnabledState.getValue();
            boolean firstActive = (Boolean) firstActiveState.getValue();
            // Each bound callback is keyed only on the model instance: changedInstance compares it
            // with the value stored for this call site, and the reference wrapper is rebuilt only
            // when a different ViewModel arrives. Every changedInstance call uses its own slot, so
            // the five calls cannot be merged into one check.
            boolean modelChanged1 = impl.changedInstance(model);
            Object firstClickValue = impl.rememberedValue();
            if (modelChanged1 || firstClickValue == empty) {
                firstClickValue = new RemoteConnectionDialogsKt$ControllerCameras$1$1(model);
                impl.updateRememberedValue(firstClickValue);
            }
            Function0 onFirstClick = (Function0) (ReferenceAdapter) firstClickValue;
            boolean secondEnabled = (Boolean) secondEnabledState.getValue();
            boolean secondActive = (Boolean) secondActiveState.getValue();
            boolean modelChanged2 = impl.changedInstance(model);
            Object secondClickValue = impl.rememberedValue();
            if (modelChanged2 || secondClickValue == empty) {
                secondClickValue = new RemoteConnectionDialogsKt$ControllerCameras$2$1(model);
                impl.updateRememberedValue(secondClickValue);
            }
            Function0 onSecondClick = (Function0) (ReferenceAdapter) secondClickValue;
            boolean thirdEnabled = (Boolean) thirdEnabledState.getValue();
            boolean thirdActive = (Boolean) thirdActiveState.getValue();
            boolean modelChanged3 = impl.changedInstance(model);
            Object thirdClickValue = impl.rememberedValue();
            if (modelChanged3 || thirdClickValue == empty) {
                thirdClickValue = new RemoteConnectionDialogsKt$ControllerCameras$3$1(model);
                impl.updateRememberedValue(thirdClickValue);
            }
            Function0 onThirdClick = (Function0) (ReferenceAdapter) thirdClickValue;
            boolean fourthEnabled = (Boolean) fourthEnabledState.getValue();
            boolean fourthActive = (Boolean) fourthActiveState.getValue();
            boolean modelChanged4 = impl.changedInstance(model);
            Object fourthClickValue = impl.rememberedValue();
            if (modelChanged4 || fourthClickValue == empty) {
                fourthClickValue = new RemoteConnectionDialogsKt$ControllerCameras$4$1(model);
                impl.updateRememberedValue(fourthClickValue);
            }
            Function0 onFourthClick = (Function0) (ReferenceAdapter) fourthClickValue;
            // fifthEnabled is true when cameraName is empty or whitespace only; for example "  "
            // gives true and "Cam" gives false. It reaches the content as showSettings.
            boolean fifthEnabled = StringsKt.isBlank((String) cameraNameState.getValue());
            boolean modelChanged5 = impl.changedInstance(model);
            Object fifthClickValue = impl.rememberedValue();
            if (modelChanged5 || fifthClickValue == empty) {
                fifthClickValue = new RemoteConnectionDialogsKt$ControllerCameras$5$1(model);
                impl.updateRememberedValue(fifthClickValue);
            }
            Function0 onFifthClick = (Function0) (ReferenceAdapter) fifthClickValue;
            // Created once with no key; the same object goes to the content on every pass.
            Object titleContentValue = impl.rememberedValue();
            if (titleContentValue == empty) {
                titleContentValue = new ExtensionDispatcher(18);
                impl.updateRememberedValue(titleContentValue);
            }
            UnaryFunction popupTitleContent = (UnaryFunction) titleContentValue;
            // The connect callback captures the coroutine scope, the model and onConnect, and is
            // rebuilt when any of them changes. The | operators evaluate all three comparisons; ||
            // would skip later calls and leave the remembered slots out of line.
            boolean connectChanged = impl.changedInstance(coroutineScope) | impl.changedInstance(model) | (resolvedDirty & 0x70) == 32;
            Object connectValue = impl.rememberedValue();
            if (connectChanged || connectValue == empty) {
                ControllerCamerasConnectCallback connectCallback = new ControllerCamerasConnectCallback();
                connectValue = connectCallback;
                connectCallback.scope = coroutineScope;
                connectCallback.viewModel = model;
                connectCallback.onConnect = onConnect;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(connectValue);
            }
            Function2 connectionStatusIconContent = (Function2) connectValue;
            boolean modelChanged8 = impl.changedInstance(model);
            Object connectingValue = impl.rememberedValue();
            if (modelChanged8 || connectingValue == empty) {
                connectingValue = new RemoteConnectionDialogsKt$ControllerCameras$8$1(model);
                impl.updateRememberedValue(connectingValue);
            }
            UnaryFunction connecting = (UnaryFunction) (ReferenceAdapter) connectingValue;
            boolean modelChanged9 = impl.changedInstance(model);
            Object stateIconValue = impl.rememberedValue();
            if (modelChanged9 || stateIconValue == empty) {
                stateIconValue = new RemoteConnectionDialogsKt$ControllerCameras$9$1(model);
                impl.updateRememberedValue(stateIconValue);
            }
            // Positional mapping matters: the first to fourth enabled and active pairs, each
            // followed by its bound callback, fill the content's parameters from selectionEnabled
            // to onStopMatch in triples, then fifthEnabled and its callback fill showSettings and
            // onSettingsDismiss.
            ControllerCamerasContent(cameras, controller, selectedIds, firstEnabled, firstActive, onFirstClick, secondEnabled,
                    secondActive, onSecondClick, thirdEnabled, thirdActive, onThirdClick, fourthEnabled, fourthActive,
                    onFourthClick, fifthEnabled, onFifthClick, popupTitleContent, connectionStatusIconContent, connecting,
                    (UnaryFunction) (ReferenceAdapter) stateIconValue, impl, 0);
        } else {
            impl.skipToGroupEnd();
            model = viewModel;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart object keeps the resolved model rather than the original argument, so a
            // restart reuses the instance found during the defaults step.
            UiActionLambda restart = new UiActionLambda(7);
            restart.viewModel = model;
            restart.onConnect = onConnect;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Lays out a full-size column holding a vertical grid of cameras and then ConnectionInfoPanel
     * with the toggle states and callbacks. The grid gets 20dp side padding, a scrollbar tied to
     * the grid state, 4dp spacing and cells of at least gridCellMinSize. Its item content is a
     * SettingsLambda capturing the camera list, controller, selection and the four content
     * lambdas.
     */
    public static final void ControllerCamerasContent(List cameras, RemoteCameraState controllerCamera, Set selectedIds,
            boolean selectionEnabled, boolean isConnected, Function0 onToggleSelection, boolean isGroupRunning,
            boolean isMatchRunning, Function0 onStopGroup, boolean enabled, boolean linkEnabled, Function0 onLinkCameras,
            boolean linkInProgress, boolean isMatchRunning2, Function0 onStopMatch, boolean showSettings,
            Function0 onSettingsDismiss, UnaryFunction popupTitleContent, Function2 connectionStatusIconContent,
            UnaryFunction connecting, UnaryFunction cameraStateIconContent, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-706762401);
        // Three words cover twenty-one parameters: dirty holds cameras through enabled, dirty1
        // holds linkEnabled through connecting, and dirty2 holds only cameraStateIconContent.
        // Every parameter is compared regardless of the caller's changed word, which is merged
        // into dirty only.
        int dirtyA = changed | (impl.changedInstance(cameras) ? 4 : 2) | (impl.changedInstance(controllerCamera) ? 32 : 16);
        int dirtyB = dirtyA | (impl.changedInstance(selectedIds) ? 256 : 128);
        int dirtyC = dirtyB | (impl.changed(selectionEnabled) ? 2048 : 1024);
        int dirtyD = dirtyC | (impl.changed(isConnected) ? 16384 : 8192);
        int dirtyE = dirtyD | (impl.changedInstance(onToggleSelection) ? 131072 : 65536);
        int dirtyF = dirtyE | (impl.changed(isGroupRunning) ? 1048576 : 524288)
                | (impl.changed(isMatchRunning) ? 8388608 : 4194304) | (impl.changedInstance(onStopGroup) ? 67108864 : 33554432);
        int dirty = dirtyF | (impl.changed(enabled) ? 536870912 : 268435456);
        // 0xc00000 sets bits 22–23, the slot of popupTitleContent, which is never compared; its
        // 'same' bit makes it count as unchanged in the skip test.
        int dirty1 = 0xc00000 | (impl.changed(linkEnabled) ? 4 : 2) | (impl.changedInstance(onLinkCameras) ? 32 : 16)
                | (impl.changed(linkInProgress) ? 256 : 128) | (impl.changed(isMatchRunning2) ? 2048 : 1024)
                | (impl.changedInstance(onStopMatch) ? 16384 : 8192) | (impl.changed(showSettings) ? 131072 : 65536)
                | (impl.changedInstance(onSettingsDismiss) ? 1048576 : 524288)
                | (impl.changedInstance(connectionStatusIconContent) ? 67108864 : 33554432)
                | (impl.changedInstance(connecting) ? 536870912 : 268435456);
        int dirty2;
        if (impl.changedInstance(cameraStateIconContent)) {
            dirty2 = 4;
        } else {
            dirty2 = 2;
        }
        boolean unchanged = false;
        // The body is skipped only when all three words read 'same': 306783378 is 0x12492492, the
        // 'same' bit of all ten slots, and dirty2 & 3 must equal 2.
        if (impl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 3) != 2, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = SizeKt.fillMaxSize(companion, 1.0F);
            VerticalAlign centerHorizontally = Alignment.Companion.getCenterHorizontally();
            ColumnMeasurePolicy columnPolicy = LayoutPolicies.columnMeasurePolicy(MediaCodecUtils.top, centerHorizontally, impl, 48);
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, columnModifier);
            EmptyNodeHolder.EMPTY_NODE.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeHelpers.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeHelpers.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHashValue = keyHash;
            ComposeHelpers.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            ComposeHelpers.set(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
            androidx.compose.foundation.lazy.grid.b gridState = LazyGridStateHolder.rememberGridState(impl);
            Modifier gridModifier = FlowLayoutHelper.scrollbar(SizeKt.fillMaxSize(ComposeUtils.padding(companion, 20.0F,
                    0.0F, 20.0F, 0.0F, 10).then(new ComposeScopeHolder(true, 1.0F)), 1.0F), gridState, 3.0F,
                    Colors.of(ColorPalette.accent), Colors.of(ColorPalette.scrollbarThumb), 9.0F, 20.0F, 2);
            MinSizeGridStrategy cells = new MinSizeGridStrategy(SheetDimensions.gridCellMinSize);
            SpacingSpec spacing = MediaCodecUtils.spacedBy(4.0F);
            // The item content is rebuilt when the controller, list or selection instance changes,
            // or when connectionStatusIconContent, connecting or cameraStateIconContent was
            // reported different (bits 26 and 29 of dirty1, bit 2 of dirty2). Non-short-circuit |
            // keeps every changedInstance call running so the slot sequence stays fixed.
            boolean gridChanged = impl.changedInstance(controllerCamera) | impl.changedInstance(cameras)
                    | impl.changedInstance(selectedIds) | (dirty1 & 0xe000000) == 67108864 | (dirty1 & 0x70000000) == 536870912
                    | ((dirty2 & 0xe) == 4 ? true : unchanged);
            Object gridContentValue = impl.rememberedValue();
            if (gridChanged || gridContentValue == Composer.Companion.getEmpty()) {
                SettingsLambda gridContent = new SettingsLambda();
                gridContentValue = gridContent;
                gridContent.controllerCamera = controllerCamera;
                gridContent.cameras = cameras;
                gridContent.selectedIds = selectedIds;
                gridContent.popupTitleContent = popupTitleContent;
                gridContent.connectionStatusIconContent = connectionStatusIconContent;
                gridContent.connecting = connecting;
                gridContent.cameraStateIconContent = cameraStateIconContent;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(gridContentValue);
            }
            AppUtils3.verticalGrid(cells, gridModifier, gridState, null, null, spacing, null, false, null,
                    (UnaryFunction) gridContentValue, impl, 1572864, 952);
            // The panel's slots are modifier, isCompatibleFlag, then the fourteen values, so each
            // argument moves one slot down: dirty >> 3 takes selectionEnabled from bits 10–12 to
            // 7–9 and enabled to 25–27; dirty1 << 27 places linkEnabled at 28–30; dirty1 >> 3
            // fills the panel's second word from onLinkCameras to onSettingsDismiss. The default
            // mask 3 leaves modifier and isCompatibleFlag to the panel.
            ConnectionInfoPanel(null, false, selectionEnabled, isConnected, onToggleSelection, isGroupRunning, isMatchRunning,
                    onStopGroup, enabled, linkEnabled, onLinkCameras, linkInProgress, isMatchRunning2, onStopMatch, showSettings,
                    onSettingsDismiss, impl, dirty >> 3 & 0xfffff80 | dirty1 << 27 & 0x70000000, dirty1 >> 3 & 0x7fffe, 3);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            ConnectionStateHandler restart = new ConnectionStateHandler();
            restart.cameras = cameras;
            restart.controllerCamera = controllerCamera;
            restart.selectedIds = selectedIds;
            restart.selectionEnabled = selectionEnabled;
            restart.isConnected = isConnected;
            restart.onToggleSelection = onToggleSelection;
            restart.isGroupRunning = isGroupRunning;
            restart.isMatchRunning = isMatchRunning;
            restart.onStopGroup = onStopGroup;
            restart.enabled = enabled;
            restart.linkEnabled = linkEnabled;
            restart.onLinkCameras = onLinkCameras;
            restart.linkInProgress = linkInProgress;
            restart.isMatchRunning2 = isMatchRunning2;
            restart.onStopMatch = onStopMatch;
            restart.showSettings = showSettings;
            restart.onSettingsDismiss = onSettingsDismiss;
            restart.popupTitleContent = popupTitleContent;
            restart.connectionStatusIconContent = connectionStatusIconContent;
            restart.connecting = connecting;
            restart.cameraStateIconContent = cameraStateIconContent;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Frames a section: a column with a translucent background and window-inset padding, a header
     * box with an optional title and a close ActionButton, then the caller's content. Its size and
     * placement come from window info (tablet, landscape), the expanded value and a pixel size
     * collected from titleState. ModifierFactory.INSTANCE serves as the box scope for align calls
     * and is compared like a first parameter.
     */
    public static final void ExpandableSection(ValueHolder expanded, boolean enabled, ValueHolder titleState, Function0 onClose,
            Integer titleRes, ComposableLambda content, Composer composer, int changed) {
        Alignment center = Alignment.Companion.getCenter();
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-2080410939);
        ModifierFactory boxScope = ModifierFactory.INSTANCE;
        // Slots: box scope bits 1–3, expanded 4–6, enabled 7–9, titleState 10–12, onClose 13–15,
        // titleRes 16–18. content has no slot and is never compared; 0x92493 against 599186 tests
        // bit 0 and the six 'same' bits.
        int dirty = changed | (impl.changed(boxScope) ? 4 : 2) | (impl.changedInstance(expanded) ? 32 : 16)
                | (impl.changed(enabled) ? 256 : 128) | (impl.changedInstance(titleState) ? 2048 : 1024)
                | (impl.changedInstance(onClose) ? 16384 : 8192) | (impl.changed(titleRes) ? 131072 : 65536);
        if (impl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // Window and screen info are read with consume, which ties this function to those
            // composition locals, so a change in either re-runs it.
            WindowSizeInfo windowInfo = (WindowSizeInfo) impl.consume(ScreenDefaults.LocalWindowInfo);
            float bottomPadding = ((ToggleState) impl.consume(ScreenDefaults.LocalScreenInfo)).bottomPadding;
            float topPadding = SheetDimensions.topPadding(windowInfo);
            boolean tablet = windowInfo.tablet;
            boolean landscape = windowInfo.landscape;
            // dirty >> 3 & 0xe and dirty >> 9 & 0xe pass the slots of expanded and titleState into
            // the first slot of each collectAsState call; shifted is reused for ActionButton
            // below.
            State expandedValue = SnapshotStateKt.collectAsState(expanded, null, impl, dirty >> 3 & 0xe, 1);
            DensityConversions density = (DensityConversions) impl.consume(CompositionLocalsKt.getLocalDensity());
            int shifted = dirty >> 9;
            State sizeValue = SnapshotStateKt.collectAsState(titleState, null, impl, shifted & 0xe, 1);
            // The packed value's upper and lower 32 bits are each cast to int and converted by the
            // current density into a dp width and height, then packed as a DpSize.
            long panelSize = IndexChecks.packDpSize(density.toDp((int) (((Offset) sizeValue.getValue()).getPackedValue() >> 32)),
                    density.toDp((int) (((Offset) sizeValue.getValue()).getPackedValue() & 0xffffffffL)));
            // tallEnough is 1 when that height is at least panelMinHeight and 0 otherwise.
            int tallEnough = Float.compare(DpSize.height(panelSize), SheetDimensions.panelMinHeight) >= 0 ? 1 : 0;
            boolean isExpanded = (Boolean) expandedValue.getValue();
            long packedSize = ((Offset) sizeValue.getValue()).getPackedValue();
            // The layout modifier is remembered and recomputed only when tablet, landscape, the
            // expanded value or the packed size changes; all four changed calls always run because
            // | does not short-circuit.
            boolean layoutChanged = impl.changed(tablet) | impl.changed(landscape);
            boolean expandedChanged = impl.changed(isExpanded) | layoutChanged;
            boolean anyChanged = impl.changed(packedSize) | expandedChanged;
            Object layoutValue = impl.rememberedValue();
            Modifier.Companion companion = Modifier.Companion;
            float smallPadding = 5.0F;
            Object empty = Composer.Companion.getEmpty();
            if (anyChanged || layoutValue == empty) {
                // Tablets get a fixed, centered, rounded panel: width twice gridCellMinSize plus
                // 100dp, height five rows of cardHeight plus 5dp each plus 120dp. For instance,
                // with a cardHeight of 60dp the height is 65 × 5 + 120 = 445dp.
                if (tablet) {
                    layoutValue = boxScope.align(ClipKt.clip(LayoutModifiersKt.widthAndHeight(companion,
                            SheetDimensions.gridCellMinSize * 2.0F + 100.0F, (5.0F + SheetDimensions.cardHeight) * 5.0F + 120.0F),
                            CornerShapes.roundedCorner(10.0F)), center);
                } else if (!landscape && !(Boolean) expandedValue.getValue() || tallEnough == 0) {
                    // Reached on a phone when either it is portrait and not expanded, or the
                    // measured height is below panelMinHeight in any orientation, since && binds
                    // tighter than ||. The section then fills the screen from the top, padded by
                    // bottomPadding, plus topPadding when expanded.
                    layoutValue = boxScope.align(SizeKt.fillMaxSize(ComposeUtils.padding(companion, 0.0F, 0.0F, 0.0F,
                            ((Boolean) expandedValue.getValue()).booleanValue() ? topPadding + bottomPadding : bottomPadding, 7),
                            1.0F), AlignmentConstants.topCenter);
                } else {
                    DirectionWeightModifier fillWidth = LayoutModifiersKt.fillMaxWidthModifier;
                    // Otherwise (a phone that is landscape or expanded, and tall enough) the
                    // section is sized exactly to the collected size and centered.
                    layoutValue = boxScope.align(LayoutModifiersKt.widthAndHeight(companion, DpSize.width(panelSize),
                            DpSize.height(panelSize)), center);
                }
                impl.updateRememberedValue(layoutValue);
            }
            Modifier layoutModifier = (Modifier) layoutValue;
            State alphaState = androidx.compose.animation.core.b.b(enabled ? 0.0F : 1.0F, null, null, null, impl, 0, 30);
            boolean alphaChanged = impl.changed(alphaState);
            Object layerValue = impl.rememberedValue();
            // The graphics-layer block captures alphaState and is rebuilt only when that State
            // object itself is replaced.
            if (alphaChanged || layerValue == empty) {
                GraphicsLayerLambda layer = new GraphicsLayerLambda(4);
                layerValue = layer;
                layer.alphaState = alphaState;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(layerValue);
            }
            // The graphics layer comes before the background in the chain, so the layer's settings
            // also cover the panel background drawn at 75% alpha.
            Modifier panelModifier = Objects2.background(GraphicsLayerModifierKt.graphicsLayer(layoutModifier, (UnaryFunction) layerValue),
                    Colors.withAlpha(ColorPalette.panelBackground, 0.75F), RectangleShapeKt.getRectangleShape());
            WeakHashMap insetsCache = ThemeCacheHolder.cache;
            Modifier insetModifier = MediaCodecUtils.windowInsetsPadding(panelModifier, AppUtils.current(impl).safeDrawing);
            ColumnMeasurePolicy columnPolicy = LayoutPolicies.columnMeasurePolicy(MediaCodecUtils.top, Alignment.Companion.getStart(), impl, 0);
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, insetModifier);
            EmptyNodeHolder.EMPTY_NODE.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.set(impl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.set(impl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.set(impl, setKeyHash, keyHashValue);
            UnaryFunction initCallback = androidx.compose.ui.node.d.g;
            ComposeHelpers.applyDeferred(impl, initCallback);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.set(impl, setModifier, materialized);
            // Vertical header padding depends on orientation: 7dp and 5dp in landscape, 10dp and
            // 24dp otherwise.
            Modifier headerModifier = ComposeUtils.padding(SizeKt.fillMaxWidth(companion, 1.0F), 0.0F,
                    landscape ? 7.0F : 10.0F, 0.0F, !landscape ? 24.0F : smallPadding, 5);
            MeasurePolicy headerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int headerKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap headerLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(impl, headerModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeHelpers.set(impl, setMeasurePolicy, headerPolicy);
            ComposeHelpers.set(impl, setLocalMap, headerLocalMap);
            CommonUtils.setCompositeKeyHash(headerKeyHash, impl, setKeyHash, impl, initCallback);
            ComposeHelpers.set(impl, setModifier, headerMaterialized);
            // The title is drawn only for a non-null resource id; the null case keeps its own
            // empty group, so toggling titleRes swaps groups rather than reusing slots.
            if (titleRes == null) {
                impl.startReplaceGroup(2092567273);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(2092567274);
                int titleId = titleRes.intValue();
                long titleSize = TextUnitKt.getSp(13);
                FontWeight medium = FontWeight.medium;
                Mp3Tables.textRes(titleId, titleSize, boxScope.align(companion, center), medium, 0L, 0, 0, 0, 0, 0L, null, null,
                        impl, 3120, 4080);
                impl.endReplaceGroup();
            }
            // shifted & 0x70 is dirty >> 9, which moves onClose from bits 13–15 to bits 4–6,
            // ActionButton's onClick slot. The modifier slot stays zero, so ActionButton compares
            // the new aligned modifier itself. The button is aligned to the header's end, centered
            // vertically, with 4dp padding.
            ActionButton(shifted & 0x70, impl, onClose, boxScope.align(ComposeUtils.padding(companion, 0.0F, 0.0F, 4.0F, 0.0F, 11),
                    AlignmentConstants.centerEnd));
            // Closes the header box; content is then composed as the next child of the column,
            // below the header.
            impl.endNode();
            Integer contentChanged = 54;
            // content receives ContentSlots.INSTANCE as its scope argument and a fixed changed
            // value of 54.
            content.invoke(ContentSlots.INSTANCE, impl, contentChanged);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart object records the six inputs; no changed word is stored.
            StatefulLambda restart = new StatefulLambda(4);
            restart.expanded = expanded;
            restart.enabled = enabled;
            restart.titleState = titleState;
            restart.onClose = onClose;
            restart.titleRes = titleRes;
            restart.content = content;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Shows a notice pill by delegating to IconLabel with a fixed icon and text resource. With no
     * parameters, its skip test turns only on changed, and its restart object takes no arguments;
     * ScopeUpdateLambda gets 0 here, 1 in MonitorOnlyNotice and 2 in LoadingIndicator.
     */
    public static final void PlaybackNotice(Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1088004291);
        if (impl.shouldExecute(changed != 0, changed & 1)) {
            IconLabel(2131231311, 2131886572, impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            ScopeUpdateLambda restart = new ScopeUpdateLambda(0);
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Draws a pill 18dp high with a white background at 8% alpha, 11dp rounded corners and 7dp
     * horizontal padding, holding an icon tinted iconTint and 11sp text, spaced 6dp and centered
     * vertically. icon and text are resource ids in slots 1–3 and 4–6; the icon slot goes to
     * painterResource as is and the text slot is shifted down by three into the text call's first
     * slot.
     */
    public static final void IconLabel(int icon, int text, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(112047582);
        int dirty = changed | (impl.changed(icon) ? 4 : 2) | (impl.changed(text) ? 32 : 16);
        if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier pillModifier = ComposeUtils.paddingSymmetric(Objects2.background(LayoutModifiersKt.height(
                    Modifier.Companion, 18.0F), Colors.withAlpha(Colors.white, 0.08F),
                    CornerShapes.roundedCorner(11.0F)), 7.0F, 0.0F, 2);
            MeasureLayout rowPolicy = PairMemo.rowMeasurePolicy(MediaCodecUtils.spacedBy(6.0F), Alignment.Companion.getCenterVertically(),
                    impl, 54);
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, pillModifier);
            EmptyNodeHolder.EMPTY_NODE.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeHelpers.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeHelpers.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHashValue = keyHash;
            ComposeHelpers.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            ComposeHelpers.set(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
            IconImage.icon(PainterResources_androidKt.painterResource(icon, impl, dirty & 0xe), "", null, ColorPalette.iconTint, impl,
                    0 | 0x30, 4);
            Mp3Tables.textRes(text, TextUnitKt.getSp(11), null, null, 0L, 0, 1, 0, 0, 0L, null, null, impl,
                    dirty >> 3 & 0xe | 0x180030, 4028);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            IconLabelLambda restart = new IconLabelLambda();
            restart.icon = icon;
            restart.text = text;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Same shape as PlaybackNotice, with its own icon and text resources and restart index 1.
     */
    public static final void MonitorOnlyNotice(Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1867999897);
        if (impl.shouldExecute(changed != 0, changed & 1)) {
            IconLabel(2131231186, 2131886778, impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            ScopeUpdateLambda restart = new ScopeUpdateLambda(1);
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Entry point for the empty camera list: resolves the ViewModel as ControllerCameras does,
     * collects nine flows (four enabled and active pairs plus the camera name), binds five
     * callbacks to the model and forwards them to NoCamerasContent. The 0x10 ORed into dirty is
     * always set, so the test against 0x13 and 18 turns only on bits 0 and 1 of the caller's word.
     */
    public static final void NoCameras(RemoteConnectionViewModel viewModel, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1276976938);
        int dirty = changed | 0x10;
        RemoteConnectionViewModel model;
        if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            impl.startDefaults();
            // A set bit 0 with valid defaults keeps the passed viewModel; otherwise the owner
            // lookup runs and Intrinsics.throwIllegalState is called when no owner is present.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                model = viewModel;
            } else {
                ViewModelStoreOwner owner = LocalStoreOwners.current(impl);
                if (owner == null) {
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = CodecFormatUtils.defaultViewModelFactory(owner, impl);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtrasDefaults.EMPTY;
                model = (RemoteConnectionViewModel) Checks.viewModel(TypeFactory.INSTANCE.kotlinClass(RemoteConnectionViewModel.class),
                        owner, factory, extras, impl);
            }
            impl.endDefaults();
            State firstEnabledState = SnapshotStateKt.collectAsState(model.firstEnabled, null, impl, 0, 1);
            State firstActiveState = SnapshotStateKt.collectAsState(model.firstActive, null, impl, 0, 1);
            State secondEnabledState = SnapshotStateKt.collectAsState(model.secondEnabled, null, impl, 0, 1);
            State secondActiveState = SnapshotStateKt.collectAsState(model.secondActive, null, impl, 0, 1);
            State thirdEnabledState = SnapshotStateKt.collectAsState(model.thirdEnabled, null, impl, 0, 1);
            State thirdActiveState = SnapshotStateKt.collectAsState(model.thirdActive, null, impl, 0, 1);
            State fourthEnabledState = SnapshotStateKt.collectAsState(model.fourthEnabled, null, impl, 0, 1);
            State fourthActiveState = SnapshotStateKt.collectAsState(model.fourthActive, null, impl, 0, 1);
            State cameraNameState = SnapshotStateKt.collectAsState(model.cameraName, null, impl, 0, 1);
            // Unboxing follows the same order as the collect calls; a null Boolean in any of these
            // flows would throw NullPointerException.
            boolean isRefreshing = (Boolean) firstEnabledState.getValue();
            boolean isIdle = (Boolean) firstActiveState.getValue();
            // Each bound callback is rebuilt only when the model instance changes; the five
            // remember blocks must keep this order since each reads the next stored slot.
            boolean modelChanged1 = impl.changedInstance(model);
            Object cancelValue = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (modelChanged1 || cancelValue == empty) {
                cancelValue = new RemoteConnectionDialogsKt$NoCameras$1$1(model);
                impl.updateRememberedValue(cancelValue);
            }
            Function0 onCancel = (Function0) (ReferenceAdapter) cancelValue;
            boolean isTethering = (Boolean) secondEnabledState.getValue();
            boolean isAnyMonitorOnly = (Boolean) secondActiveState.getValue();
            boolean modelChanged2 = impl.changedInstance(model);
            Object stopValue = impl.rememberedValue();
            if (modelChanged2 || stopValue == empty) {
                stopValue = new RemoteConnectionDialogsKt$NoCameras$2$1(model);
                impl.updateRememberedValue(stopValue);
            }
            Function0 onStop = (Function0) (ReferenceAdapter) stopValue;
            boolean isMatch = (Boolean) thirdEnabledState.getValue();
            boolean isMatchRunning = (Boolean) thirdActiveState.getValue();
            boolean modelChanged3 = impl.changedInstance(model);
            Object stopMatchValue = impl.rememberedValue();
            if (modelChanged3 || stopMatchValue == empty) {
                stopMatchValue = new RemoteConnectionDialogsKt$NoCameras$3$1(model);
                impl.updateRememberedValue(stopMatchValue);
            }
            Function0 onStopMatch = (Function0) (ReferenceAdapter) stopMatchValue;
            boolean isSubMatchRunning = (Boolean) fourthEnabledState.getValue();
            boolean isSubMatchRunning2 = (Boolean) fourthActiveState.getValue();
            boolean modelChanged4 = impl.changedInstance(model);
            Object stopSubMatchValue = impl.rememberedValue();
            if (modelChanged4 || stopSubMatchValue == empty) {
                stopSubMatchValue = new RemoteConnectionDialogsKt$NoCameras$4$1(model);
                impl.updateRememberedValue(stopSubMatchValue);
            }
            Function0 onStopSubMatch = (Function0) (ReferenceAdapter) stopSubMatchValue;
            // hasCameraName is true when the name is empty or whitespace only. It feeds the
            // content parameter of the same name and, through ConnectionInfoPanel's isEnabled, the
            // fifth badge's enabled flag.
            boolean hasCameraName = StringsKt.isBlank((String) cameraNameState.getValue());
            boolean modelChanged5 = impl.changedInstance(model);
            Object okValue = impl.rememberedValue();
            if (modelChanged5 || okValue == empty) {
                okValue = new RemoteConnectionDialogsKt$NoCameras$5$1(model);
                impl.updateRememberedValue(okValue);
            }
            // changed 6 fills the content's first slot, which belongs to the Modifier.Companion it
            // checks internally, so that slot is not compared; all other slots are left for the
            // content to compare.
            NoCamerasContent(isRefreshing, isIdle, onCancel, isTethering, isAnyMonitorOnly, onStop, isMatch, isMatchRunning,
                    onStopMatch, isSubMatchRunning, isSubMatchRunning2, onStopSubMatch, hasCameraName,
                    (Function0) (ReferenceAdapter) okValue, impl, 6);
        } else {
            impl.skipToGroupEnd();
            model = viewModel;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            LambdaAdapter restart = new LambdaAdapter(26);
            restart.viewModel = model;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Lays out the no-camera screen: a full-size column whose first child is a box holding a
     * centered message column (image, 22dp spacer and a 15sp message) and whose second child is
     * ConnectionInfoPanel carrying the flags and callbacks. The first changed slot belongs to
     * Modifier.Companion rather than a parameter, so the fourteen parameters occupy slots 2–10 of
     * dirty and 1–5 of dirty1.
     */
    public static final void NoCamerasContent(boolean isRefreshing, boolean isIdle, Function0 onCancel, boolean isTethering,
            boolean isAnyMonitorOnly, Function0 onStop, boolean isMatch, boolean isMatchRunning, Function0 onStopMatch,
            boolean isSubMatchRunning, boolean isSubMatchRunning2, Function0 onStopSubMatch, boolean hasCameraName,
            Function0 onOk, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-767056589);
        Modifier.Companion companion = Modifier.Companion;
        int changedFlag1 = 4;
        int dirtyA;
        if ((changed & 6) == 0) {
            dirtyA = changed | (impl.changed(companion) ? 4 : 2);
        } else {
            dirtyA = changed;
        }
        int defaultFlag2 = 16;
        if ((changed & 0x30) == 0) {
            dirtyA |= impl.changed(isRefreshing) ? 32 : 16;
        }
        int defaultFlag3 = 128;
        if ((changed & 0x180) == 0) {
            dirtyA |= impl.changed(isIdle) ? 256 : 128;
        }
        int defaultFlag4 = 1024;
        if ((changed & 0xc00) == 0) {
            dirtyA |= impl.changedInstance(onCancel) ? 2048 : 1024;
        }
        int defaultFlag5 = 8192;
        if ((changed & 0x6000) == 0) {
            dirtyA |= impl.changed(isTethering) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirtyA |= impl.changed(isAnyMonitorOnly) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirtyA |= impl.changedInstance(onStop) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirtyA |= impl.changed(isMatch) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirtyA |= impl.changed(isMatchRunning) ? 67108864 : 33554432;
        }
        int dirty = (0x30000000 & changed) == 0 ? dirtyA | (impl.changedInstance(onStopMatch) ? 536870912 : 268435456) : dirtyA;
        // dirty1 ignores the caller's word, so all five later parameters are always compared.
        // changedFlag1 is the 'different' value of the first slot and the defaultFlag locals are
        // the 'same' values of the next four.
        int dirty1 = (!impl.changed(isSubMatchRunning) ? 2 : changedFlag1)
                | (impl.changed(isSubMatchRunning2) ? 32 : defaultFlag2)
                | (impl.changedInstance(onStopSubMatch) ? 256 : defaultFlag3)
                | (impl.changed(hasCameraName) ? 2048 : defaultFlag4) | (impl.changedInstance(onOk) ? 16384 : defaultFlag5);
        // Skipped only when the ten slots of dirty and the five of dirty1 all read 'same' and bit
        // 0 is clear; 9362 is 0x2492.
        if (impl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x2493) != 9362, dirty & 1)) {
            Modifier columnModifier = SizeKt.fillMaxSize(companion, 1.0F);
            VerticalAlign centerHorizontally = Alignment.Companion.getCenterHorizontally();
            ColumnMeasurePolicy columnPolicy = LayoutPolicies.columnMeasurePolicy(MediaCodecUtils.top, centerHorizontally, impl, 48);
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, columnModifier);
            EmptyNodeHolder.EMPTY_NODE.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.set(impl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.set(impl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.set(impl, setKeyHash, keyHashValue);
            UnaryFunction initCallback = androidx.compose.ui.node.d.g;
            ComposeHelpers.applyDeferred(impl, initCallback);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.set(impl, setModifier, materialized);
            ComposeScopeHolder weightModifier = new ComposeScopeHolder(true, 1.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(impl, weightModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeHelpers.set(impl, setMeasurePolicy, boxPolicy);
            ComposeHelpers.set(impl, setLocalMap, boxLocalMap);
            CommonUtils.setCompositeKeyHash(boxKeyHash, impl, setKeyHash, impl, initCallback);
            ComposeHelpers.set(impl, setModifier, boxMaterialized);
            // The message column is aligned to the box's center and centers its children too, so
            // the image and text sit in the middle of the box.
            Modifier centeredModifier = ModifierFactory.INSTANCE.align(companion, Alignment.Companion.getCenter());
            ColumnMeasurePolicy messagePolicy = LayoutPolicies.columnMeasurePolicy(MediaCodecUtils.center, centerHorizontally, impl, 54);
            int messageKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap messageLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier messageMaterialized = ComposedModifierKt.materializeModifier(impl, centeredModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeHelpers.set(impl, setMeasurePolicy, messagePolicy);
            ComposeHelpers.set(impl, setLocalMap, messageLocalMap);
            CommonUtils.setCompositeKeyHash(messageKeyHash, impl, setKeyHash, impl, initCallback);
            ComposeHelpers.set(impl, setModifier, messageMaterialized);
            androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(2131231256, impl, 0), "", null, null, null, 0.0F, null, impl,
                    0 | 0x30, 124);
            GraphicsUtils.spacer(impl, LayoutModifiersKt.height(companion, 22.0F));
            Mp3Tables.textRes(2131886886, TextUnitKt.getSp(15), null, null, 0L, 3, 0, 0, 0, TextUnitKt.getSp(22), null, null, impl,
                    805306416, 3548);
            // These two calls close the message column and the box; the panel then becomes the
            // outer column's second child, and the last endNode closes that column.
            impl.endNode();
            impl.endNode();
            // Shifting both words left by three moves every slot up one, matching the panel's
            // extra isCompatibleFlag slot: isRefreshing goes from bits 4–6 to 7–9 (isConnected)
            // and onOk from 13–15 to 16–18 (onDismiss). The constant 6 fills the modifier slot,
            // onStopMatch reaches the second word through dirty >> 27, and the default mask 2
            // leaves isCompatibleFlag to the panel.
            int shiftedDirty = dirty << 3;
            int shiftedDirty1 = dirty1 << 3;
            ConnectionInfoPanel(companion, false, isRefreshing, isIdle, onCancel, isTethering, isAnyMonitorOnly, onStop, isMatch,
                    isMatchRunning, onStopMatch, isSubMatchRunning, isSubMatchRunning2, onStopSubMatch, hasCameraName, onOk, impl,
                    shiftedDirty & 0x380 | 6 | shiftedDirty & 0x1c00 | shiftedDirty & 0xe000 | shiftedDirty & 0x70000
                    | 0x380000 & shiftedDirty | 0x1c00000 & shiftedDirty | 0xe000000 & shiftedDirty
                    | shiftedDirty & 0x70000000,
                    dirty >> 27 & 0xe | shiftedDirty1 & 0x70 | shiftedDirty1 & 0x380 | shiftedDirty1 & 0x1c00
                    | 0xe000 & shiftedDirty1 | shiftedDirty1 & 0x70000, 2);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            RemoteConnectionStateLambda restart = new RemoteConnectionStateLambda();
            restart.isRefreshing = isRefreshing;
            restart.isIdle = isIdle;
            restart.onCancel = onCancel;
            restart.isTethering = isTethering;
            restart.isAnyMonitorOnly = isAnyMonitorOnly;
            restart.onStop = onStop;
            restart.isMatch = isMatch;
            restart.isMatchRunning = isMatchRunning;
            restart.onStopMatch = onStopMatch;
            restart.isSubMatchRunning = isSubMatchRunning;
            restart.isSubMatchRunning2 = isSubMatchRunning2;
            restart.onStopSubMatch = onStopSubMatch;
            restart.hasCameraName = hasCameraName;
            restart.onOk = onOk;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Hosts the connection dialog: resolves the ViewModel, remembers a confirmed flag and a
     * dismiss action that captures onConfirm with that flag, installs a disposable effect holding
     * the model, and passes the model's flows plus five bound callbacks to
     * RemoteConnectionDialogContent. onDismissCallback is forwarded unchanged as the content's
     * third argument.
     */
    public static final void RemoteConnectionDialog(RemoteConnectionViewModel viewModel, UnaryFunction onDismissCallback,
            Function0 onConfirm, Composer composer, int changed) {
        // getClass on each callback throws NullPointerException at once when a caller passes null,
        // before any group is opened.
        onDismissCallback.getClass();
        onConfirm.getClass();
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1072094559);
        // viewModel's slot is fixed at 2, the 'same' value; onDismissCallback (bits 4–6) and
        // onConfirm (bits 7–9) are compared, and 0x93 against 146 skips the body when both read
        // 'same' and bit 0 is clear.
        int dirty = changed | 2 | (impl.changedInstance(onDismissCallback) ? 32 : 16) | (impl.changedInstance(onConfirm) ? 256 : 128);
        int unchanged = 0;
        RemoteConnectionViewModel model;
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            impl.startDefaults();
            int resolvedDirty;
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                resolvedDirty = dirty & ~0xe;
                model = viewModel;
            } else {
                ViewModelStoreOwner owner = LocalStoreOwners.current(impl);
                if (owner == null) {
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = CodecFormatUtils.defaultViewModelFactory(owner, impl);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtrasDefaults.EMPTY;
                model = (RemoteConnectionViewModel) Checks.viewModel(TypeFactory.INSTANCE.kotlinClass(RemoteConnectionViewModel.class),
                        owner, factory, extras, impl);
                resolvedDirty = dirty & ~0xe;
            }
            impl.endDefaults();
            Object confirmedValue = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (confirmedValue == empty) {
                // The confirmed flag starts false and is created once; with structural equality,
                // writing a value equal to the current one does not trigger recomposition.
                confirmedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue(confirmedValue);
            }
            MutableState confirmedState = (MutableState) confirmedValue;
            // onConfirm's slot is bits 7–9 with 256 as 'different'; only then, or on first
            // composition, is the dismiss action rebuilt. The confirmed state it captures is the
            // same object on every pass.
            int confirmChanged = (resolvedDirty & 0x380) == 256 ? 1 : unchanged;
            Object dismissValue = impl.rememberedValue();
            if (confirmChanged != 0 || dismissValue == empty) {
                DispatchedAction dismissAction = new DispatchedAction(3);
                dismissValue = dismissAction;
                dismissAction.callback = onConfirm;
                dismissAction.target = confirmedState;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(dismissValue);
            }
            Function0 dismissCallback = (Function0) dismissValue;
            boolean modelChanged = impl.changedInstance(model);
            Object effectValue = impl.rememberedValue();
            if (modelChanged || effectValue == empty) {
                LambdaDispatcher2 effect = new LambdaDispatcher2(25);
                effectValue = effect;
                effect.viewModel = model;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(effectValue);
            }
            UnaryFunction disposableEffect = (UnaryFunction) effectValue;
            // Unit.INSTANCE is passed as the effect's key and never changes between
            // recompositions; the effect object holding the model is rebuilt whenever the model
            // instance changes.
            Mp3Tables.disposableEffect(Unit.INSTANCE, disposableEffect, impl);
            MutableStateFlow title = model.dialogTitle;
            Flow subtitle = model.dialogSubtitle;
            boolean modelChanged2 = impl.changedInstance(model);
            Object bodyValue = impl.rememberedValue();
            if (modelChanged2 || bodyValue == empty) {
                bodyValue = new RemoteConnectionDialogsKt$RemoteConnectionDialog$2$1(model);
                impl.updateRememberedValue(bodyValue);
            }
            Function0 bodyContent = (Function0) (ReferenceAdapter) bodyValue;
            boolean modelChanged3 = impl.changedInstance(model);
            Object headerValue = impl.rememberedValue();
            if (modelChanged3 || headerValue == empty) {
                headerValue = new RemoteConnectionDialogsKt$RemoteConnectionDialog$3$1(model);
                impl.updateRememberedValue(headerValue);
            }
            Function0 headerContent = (Function0) (ReferenceAdapter) headerValue;
            // These flows are passed by reference, not collected here, so their emissions do not
            // recompose this function; RemoteConnectionDialogContent collects the ones it reads.
            Flow connectedCameras = model.cameras;
            Flow phoneCameras = model.phoneCameras;
            Flow pairedCameras = model.pairedCameras;
            // This screen-size flow comes from the LocalScreenInfo composition local rather than
            // the model; consume ties this function to that local.
            Flow screenSize = ((ToggleState) impl.consume(ScreenDefaults.LocalScreenInfo)).screenSize;
            RemoteOperationState networkProtocol = model.networkProtocol;
            boolean modelChanged4 = impl.changedInstance(model);
            Object protocolValue = impl.rememberedValue();
            if (modelChanged4 || protocolValue == empty) {
                protocolValue = new RemoteConnectionDialogsKt$RemoteConnectionDialog$4$1(model);
                impl.updateRememberedValue(protocolValue);
            }
            UnaryFunction networkProtocolChoice = (UnaryFunction) (ReferenceAdapter) protocolValue;
            Flow cameraName = model.cameraName;
            boolean modelChanged5 = impl.changedInstance(model);
            Object navigateValue = impl.rememberedValue();
            if (modelChanged5 || navigateValue == empty) {
                navigateValue = new RemoteConnectionDialogsKt$RemoteConnectionDialog$5$1(model);
                impl.updateRememberedValue(navigateValue);
            }
            Function0 navController = (Function0) (ReferenceAdapter) navigateValue;
            boolean modelChanged6 = impl.changedInstance(model);
            Object actionValue = impl.rememberedValue();
            if (modelChanged6 || actionValue == empty) {
                actionValue = new RemoteConnectionDialogsKt$RemoteConnectionDialog$6$1(model);
                impl.updateRememberedValue(actionValue);
            }
            // Positional mapping to the content's parameters: pairedCameras arrives as screenSize,
            // the screen-info flow as componentSizesKm, networkProtocol as options and cameraName
            // as sizeSpec. resolvedDirty << 3 & 0x380 moves onDismissCallback from bits 4–6 to
            // 7–9, the content's third slot; the other slots are left for the content to compare.
            RemoteConnectionDialogContent(dismissCallback, title, onDismissCallback, subtitle, bodyContent, headerContent,
                    connectedCameras, phoneCameras, pairedCameras, screenSize, networkProtocol, networkProtocolChoice, cameraName,
                    navController, (UnaryFunction) (ReferenceAdapter) actionValue, impl, resolvedDirty << 3 & 0x380);
        } else {
            impl.skipToGroupEnd();
            model = viewModel;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart object keeps the resolved model and both callbacks; no changed word is
            // stored.
            ComposableLambda4 restart = new ComposableLambda4(23);
            restart.viewModel = model;
            restart.onDismissCallback = onDismissCallback;
            restart.onConfirm = onConfirm;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Composes a full-size clickable box that runs dismissCallback and, inside it, a centered call
     * that receives an offset and a DialogContentLambda. The offset is DimensionPair.minus of the
     * screen's window position and this box's recorded position, both held as State, the latter
     * set from an onGloballyPositioned callback. The title comes from a derived state over the
     * title flow and the protocol's progress flow.
     */
    public static final void RemoteConnectionDialogContent(Function0 dismissCallback, ValueHolder title,
            UnaryFunction onDismissCallback, ValueHolder subtitle, Function0 bodyContent, Function0 headerContent,
            ValueHolder connectedCameras, ValueHolder phoneCameras, ValueHolder screenSize, ValueHolder componentSizesKm,
            RemoteOperationState options, UnaryFunction networkProtocolChoice, ValueHolder sizeSpec, Function0 navController,
            UnaryFunction viewModel, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1819363048);
        int defaultFlag1 = 2;
        int dirty;
        // Ten parameters fill dirty from dismissCallback (bits 1–3) to componentSizesKm (bits
        // 28–30), each compared only when the caller left its slot empty; dirty1 covers options
        // through viewModel and always compares them.
        if ((changed & 6) == 0) {
            dirty = changed | (impl.changedInstance(dismissCallback) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int defaultFlag2 = 16;
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(title) ? 32 : 16;
        }
        int defaultFlag3 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(onDismissCallback) ? 256 : 128;
        }
        int defaultFlag4 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changedInstance(subtitle) ? 2048 : 1024;
        }
        int defaultFlag5 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changedInstance(bodyContent) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= impl.changedInstance(headerContent) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= impl.changedInstance(connectedCameras) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= impl.changedInstance(phoneCameras) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= impl.changedInstance(screenSize) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= impl.changedInstance(componentSizesKm) ? 536870912 : 268435456;
        }
        int dirty1 = 8 | (impl.changedInstance(options) ? 4 : defaultFlag1)
                | (impl.changedInstance(networkProtocolChoice) ? 32 : defaultFlag2)
                | (impl.changedInstance(sizeSpec) ? 256 : defaultFlag3) | (impl.changedInstance(navController) ? 2048 : defaultFlag4)
                | (impl.changedInstance(viewModel) ? 16384 : defaultFlag5);
        if (impl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x2493) != 9362, dirty & 1)) {
            // dirty >> 21 & 0xe and dirty >> 18 & 0xe pass the slots of phoneCameras (bits 22–24)
            // and connectedCameras (bits 19–21) into each collectAsState's first slot.
            State phoneCamerasValue = SnapshotStateKt.collectAsState(phoneCameras, null, impl, dirty >> 21 & 0xe, 1);
            State connectedCamerasValue = SnapshotStateKt.collectAsState(connectedCameras, null, impl, dirty >> 18 & 0xe, 1);
            State windowOffsetValue = SnapshotStateKt.collectAsState(((ToggleState) impl.consume(ScreenDefaults.LocalScreenInfo)).windowPosition, null, impl, 0, 1);
            Object rootOffsetValue = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rootOffsetValue == empty) {
                // rootOffset starts at zero; until it holds a non-zero value the dialog keeps a
                // zero offset.
                rootOffsetValue = SnapshotStateKt.mutableStateOf(DimensionPair.valueOf(0L), SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue(rootOffsetValue);
            }
            MutableState rootOffset = (MutableState) rootOffsetValue;
            long windowOffset = ((Offset) windowOffsetValue.getValue()).getPackedValue();
            long dialogOffset = 0L;
            // The offset is computed only when neither the window position nor the recorded root
            // position is zero. Each float component of the difference is truncated to int and
            // repacked with x in the upper and y in the lower 32 bits; & 0xffffffffL keeps a
            // negative y from sign-extending over x. For example, (200.7, -5.2) gives x 200 and y
            // -5, stored as 0xFFFFFFFB in the low word.
            if (!DimensionPair.isEqual(windowOffset, 0L) && !DimensionPair.isEqual(((Offset) rootOffset.getValue()).getPackedValue(), 0L)) {
                long difference = DimensionPair.minus(((Offset) windowOffsetValue.getValue()).getPackedValue(),
                        ((Offset) rootOffset.getValue()).getPackedValue());
                int offsetX = (int) Float.intBitsToFloat((int) (difference >> 32));
                dialogOffset = (int) Float.intBitsToFloat((int) (difference & 0xffffffffL)) & 0xffffffffL | (long) offsetX << 32;
            }
            State progressValue = SnapshotStateKt.collectAsState(options.progress, null, impl, 0, 1);
            State titleValue = SnapshotStateKt.collectAsState(title, null, impl, dirty >> 3 & 0xe, 1);
            // The derived title state is created once; derivedStateOf recomputes it when the title
            // or progress value it reads changes, and its readers recompose only when the result
            // differs.
            Object titleDerivedValue = impl.rememberedValue();
            if (titleDerivedValue == empty) {
                DerivedLambda titleDerivation = new DerivedLambda(6);
                titleDerivation.firstState = titleValue;
                titleDerivation.secondState = progressValue;
                VarHandle.storeStoreFence();
                titleDerivedValue = SnapshotStateKt.derivedStateOf(titleDerivation);
                impl.updateRememberedValue(titleDerivedValue);
            }
            State titleDerived = (State) titleDerivedValue;
            Modifier rootModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Object positionedValue = impl.rememberedValue();
            // The positioning callback is created once and captures rootOffset, the state read
            // above. Because that read happens during composition, any write to rootOffset
            // schedules a recomposition that recomputes the offset.
            if (positionedValue == empty) {
                DerivedStateLambda positioned = new DerivedStateLambda(0);
                positionedValue = positioned;
                positioned.offsetState = rootOffset;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(positionedValue);
            }
            Modifier positionedModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(rootModifier, (UnaryFunction) positionedValue);
            Object interactionValue = impl.rememberedValue();
            if (interactionValue == empty) {
                interactionValue = CodecFormatUtils.newInteractionSource();
                impl.updateRememberedValue(interactionValue);
            }
            TextStyle2 interactionSource = (TextStyle2) interactionValue;
            // dismissCallback owns bits 1–3; 4 means 'different', which rebuilds the click wrapper
            // around the new callback.
            int dismissChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object dismissValue = impl.rememberedValue();
            if (dismissChanged != 0 || dismissValue == empty) {
                CapturedLambda dismiss = new CapturedLambda(10);
                dismissValue = dismiss;
                dismiss.callback = dismissCallback;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(dismissValue);
            }
            // The full-size box is made clickable with the remembered interaction source and the
            // remembered wrapper around dismissCallback.
            Modifier clickableModifier = Mp3Tables.clickableWithIndication(positionedModifier, interactionSource, null, false, null,
                    (Function0) dismissValue, 28);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, clickableModifier);
            EmptyNodeHolder.EMPTY_NODE.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeHelpers.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeHelpers.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHashValue = keyHash;
            ComposeHelpers.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            ComposeHelpers.set(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
            Alignment center = Alignment.Companion.getCenter();
            WindowProperties properties = new WindowProperties(15);
            // This content object is built anew on every executed pass and is not remembered, so
            // each pass hands over current values. Its fifteen fields carry the inputs, with the
            // collected camera states and the derived title state in place of their raw flows.
            DialogContentLambda dialogContent = new DialogContentLambda();
            dialogContent.screenSize = screenSize;
            dialogContent.componentSizesKm = componentSizesKm;
            dialogContent.dismissCallback = dismissCallback;
            dialogContent.subtitle = subtitle;
            dialogContent.bodyContent = bodyContent;
            dialogContent.options = options;
            dialogContent.networkProtocolChoice = networkProtocolChoice;
            dialogContent.sizeSpec = sizeSpec;
            dialogContent.navController = navController;
            dialogContent.viewModel = viewModel;
            dialogContent.phoneCamerasValue = phoneCamerasValue;
            dialogContent.titleValue = titleDerived;
            dialogContent.connectedCamerasValue = connectedCamerasValue;
            dialogContent.headerContent = headerContent;
            dialogContent.onDismissCallback = onDismissCallback;
            VarHandle.storeStoreFence();
            // dirty << 6 & 0x380 moves dismissCallback's slot from bits 1–3 to bits 7–9 for the
            // next call; the content object is wrapped by composableLambda under its own fixed
            // key.
            androidx.compose.ui.window.d.b(center, dialogOffset, dismissCallback, properties,
                    ComposeUtils.composableLambda(-292633813, dialogContent, impl), impl, dirty << 6 & 0x380 | 0x6c06, 0);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart object stores all fifteen inputs and the caller's changed word.
            ConnectionDialogLambda restart = new ConnectionDialogLambda();
            restart.dismissCallback = dismissCallback;
            restart.title = title;
            restart.onDismissCallback = onDismissCallback;
            restart.subtitle = subtitle;
            restart.bodyContent = bodyContent;
            restart.headerContent = headerContent;
            restart.connectedCameras = connectedCameras;
            restart.phoneCameras = phoneCameras;
            restart.screenSize = screenSize;
            restart.componentSizesKm = componentSizesKm;
            restart.options = options;
            restart.networkProtocolChoice = networkProtocolChoice;
            restart.sizeSpec = sizeSpec;
            restart.navController = navController;
            restart.viewModel = viewModel;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Draws a row of 4dp canvas dots with 6dp horizontal padding and 4dp spacing, aligned to the
     * top. The draw block is remembered separately for each dot inside a replace group, so each
     * pass stores one remembered block per dot.
     */
    public static final void LoadingIndicator(Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1891195228);
        if (impl.shouldExecute(changed != 0, changed & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = ComposeUtils.paddingSymmetric(companion, 6.0F, 0.0F, 2);
            MeasureLayout rowPolicy = PairMemo.rowMeasurePolicy(MediaCodecUtils.spacedBy(4.0F), Alignment.Companion.getTop(), impl, 6);
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
            EmptyNodeHolder.EMPTY_NODE.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeHelpers.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeHelpers.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHashValue = keyHash;
            ComposeHelpers.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            ComposeHelpers.set(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
            impl.startReplaceGroup(-174391178);
            // Three dots, one per step of the range 0..2.
            Iterator iterator = new ClassLoaderHolder(0, 2, 1).iterator();
            // hasNextValue is read as a field and nextInt only advances; the index is not used, so
            // every dot draws the same way. Because each iteration calls rememberedValue, the loop
            // count has to stay the same between passes for the stored slots to line up.
            while (((IntRangeIterator) iterator).hasNextValue) {
                ((IntIteratorBase) iterator).nextInt();
                Modifier dotModifier = LayoutModifiersKt.size(companion, 4.0F);
                Object drawValue = impl.rememberedValue();
                if (drawValue == Composer.Companion.getEmpty()) {
                    drawValue = new ExtensionDispatcher(19);
                    impl.updateRememberedValue(drawValue);
                }
                Mp3Tables.canvas(dotModifier, (UnaryFunction) drawValue, impl, 54);
            }
            impl.endReplaceGroup();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            ScopeUpdateLambda restart = new ScopeUpdateLambda(2);
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Draws a 60 × 71dp clickable tile: a 40dp rounded icon square at the top, accent when
     * selected and black at 20% otherwise, and a semibold label at the bottom. enabled drives the
     * click and the colours: the icon tint and label are white, or white at 40% when disabled.
     */
    public static final void StatusBadge(int icon, int label, int changed, Composer composer, Function0 onClick, Modifier modifier,
            boolean enabled, boolean selected) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(309173824);
        // The modifier slot is forced to 6 and never compared. icon, label, enabled and selected
        // fill slots 2–5, then onClick bits 16–18; 0x12493 against 74898 skips the body only when
        // all five read 'same' and bit 0 is clear.
        int dirtyA = changed | 6;
        if ((changed & 0x30) == 0) {
            dirtyA |= impl.changed(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirtyA |= impl.changed(label) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirtyA |= impl.changed(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirtyA |= impl.changed(selected) ? 16384 : 8192;
        }
        int dirty = (0x30000 & changed) == 0 ? dirtyA | (impl.changedInstance(onClick) ? 131072 : 65536) : dirtyA;
        Modifier resolvedModifier;
        if (impl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier badgeModifier = Mp3Tables.clickable(LayoutModifiersKt.height(LayoutModifiersKt.width(companion, 60.0F), 71.0F),
                    enabled, null, onClick, 14);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, badgeModifier);
            EmptyNodeHolder.EMPTY_NODE.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.set(impl, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.set(impl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.set(impl, setKeyHash, keyHashValue);
            UnaryFunction initCallback = androidx.compose.ui.node.d.g;
            ComposeHelpers.applyDeferred(impl, initCallback);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.set(impl, setModifier, materialized);
            Modifier iconBackground = Objects2.background(LayoutModifiersKt.size(companion, 40.0F),
                    selected ? ColorPalette.accent : Colors.withAlpha(Colors.black, 0.2F),
                    CornerShapes.roundedCorner(8.0F));
            BiasAlignment topCenter = AlignmentConstants.topCenter;
            ModifierFactory boxScope = ModifierFactory.INSTANCE;
            Modifier iconBoxModifier = boxScope.align(iconBackground, topCenter);
            MeasurePolicy iconBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int iconKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap iconLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier iconMaterialized = ComposedModifierKt.materializeModifier(impl, iconBoxModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeHelpers.set(impl, setMeasurePolicy, iconBoxPolicy);
            ComposeHelpers.set(impl, setLocalMap, iconLocalMap);
            CommonUtils.setCompositeKeyHash(iconKeyHash, impl, setKeyHash, impl, initCallback);
            ComposeHelpers.set(impl, setModifier, iconMaterialized);
            // dirty >> 3 & 0xe passes the icon slot into painterResource's first slot, so a
            // changed resource id is reported to it directly.
            IconImage.icon(PainterResources_androidKt.painterResource(icon, impl, dirty >> 3 & 0xe), "", null,
                    enabled ? Colors.white : Colors.withAlpha(Colors.white, 0.4F), impl,
                    0 | 0x30, 4);
            impl.endNode();
            // The size and font states are recreated whenever landscape flips, resetting width to
            // 60dp, height to 75dp in landscape or 65dp in portrait, and the font to 11sp. Each
            // remember has its own changed(landscape) call because each call site compares against
            // its own slot.
            boolean landscape = ((WindowSizeInfo) impl.consume(ScreenDefaults.LocalWindowInfo)).landscape;
            boolean landscapeChanged1 = impl.changed(landscape);
            Object widthValue = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (landscapeChanged1 || widthValue == empty) {
                widthValue = SnapshotStateKt.mutableStateOf(Dp.of(60.0F), SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue(widthValue);
            }
            State widthState = (MutableState) widthValue;
            boolean landscapeChanged2 = impl.changed(landscape);
            Object heightValue = impl.rememberedValue();
            if (landscapeChanged2 || heightValue == empty) {
                heightValue = SnapshotStateKt.mutableStateOf(Dp.of(landscape ? 75.0F : 65.0F), SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue(heightValue);
            }
            MutableState heightState = (MutableState) heightValue;
            boolean landscapeChanged3 = impl.changed(landscape);
            Object fontSizeValue = impl.rememberedValue();
            if (landscapeChanged3 || fontSizeValue == empty) {
                fontSizeValue = SnapshotStateKt.mutableStateOf(Dimension.valueOf(TextUnitKt.getSp(11)), SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue(fontSizeValue);
            }
            State fontSizeState = (MutableState) fontSizeValue;
            long fontSize = ((Dimension) fontSizeState.getValue()).packedValue;
            FontWeight semiBold = FontWeight.semiBold;
            long labelColor;
            if (enabled) {
                labelColor = Colors.white;
            } else {
                labelColor = Colors.withAlpha(Colors.white, 0.4F);
            }
            // The label's width is fixed to the width state's value and aligned to the tile's
            // bottom center; reading widthState here makes this function recompose when that state
            // changes.
            Modifier labelModifier = boxScope.align(LayoutModifiersKt.requiredWidth(companion, ((androidx.compose.ui.unit.Dp) widthState.getValue()).getValue()),
                    AlignmentConstants.bottomCenter);
            // The text layout callback captures all three states and is rebuilt whenever any of
            // these State objects is replaced, which happens on the landscape flips above.
            boolean layoutChanged = impl.changed(widthState) | impl.changed(heightState) | impl.changed(fontSizeState);
            Object layoutCallbackValue = impl.rememberedValue();
            if (layoutChanged || layoutCallbackValue == empty) {
                LambdaDispatcher4 layoutCallback = new LambdaDispatcher4(25);
                layoutCallbackValue = layoutCallback;
                layoutCallback.widthState = widthState;
                layoutCallback.heightState = heightState;
                layoutCallback.fontSizeState = fontSizeState;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(layoutCallbackValue);
            }
            // dirty >> 6 & 0xe moves the label slot from bits 7–9 into the text call's first slot.
            // The font size is read from the remembered state, so a change to it reaches the text
            // on the next pass.
            Mp3Tables.textRes(label, fontSize, labelModifier, semiBold, labelColor, 3, 2, 2, 3, 0L, null,
                    (UnaryFunction) layoutCallbackValue, impl, dirty >> 6 & 0xe | 0x6d80c00, 1536);
            impl.endNode();
            resolvedModifier = companion;
        } else {
            impl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            CameraSettingsInvoker restart = new CameraSettingsInvoker();
            restart.modifier = resolvedModifier;
            restart.icon = icon;
            restart.label = label;
            restart.enabled = enabled;
            restart.selected = selected;
            restart.onClick = onClick;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Draws a box at least 90dp tall with a divider in black at 25% alpha and a centered row of
     * five StatusBadges. Each badge takes an enabled flag, a selected flag and a click callback
     * from this panel's parameters in order, except the last, which has no selected flag and
     * passes false. Badges are spaced 29dp when isCompatibleFlag is true and 15dp otherwise.
     */
    public static final void ConnectionInfoPanel(Modifier modifier, boolean isCompatibleFlag, boolean isConnected,
            boolean isPaused, Function0 onTap, boolean isActive, boolean isPending, Function0 onRetry, boolean isLoading,
            boolean isReadOnly, Function0 onSelect, boolean isSelected, boolean isExpanded, Function0 onCancel,
            boolean isEnabled, Function0 onDismiss, Composer composer, int $changed, int $changed1, int $default) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(144102557);
        // Bit 0 of $default means the caller omitted modifier; its slot is then set to 6, never
        // compared, and Modifier.Companion is used.
        int modifierDefault = $default & 1;
        int changedFlag1 = 4;
        int dirty;
        if (modifierDefault != 0) {
            dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            dirty = $changed | (impl.changed(modifier) ? 4 : 2);
        } else {
            dirty = $changed;
        }
        // isCompatibleFlag's slot is marked 'same' (0x10) unless the caller filled it, because
        // whenever the defaults step runs the passed value is replaced with the landscape flag
        // from LocalWindowInfo.
        if (($changed & 0x30) == 0) {
            dirty |= 0x10;
        }
        int changedFlag3 = 256;
        if (($changed & 0x180) == 0) {
            dirty |= impl.changed(isConnected) ? 256 : 128;
        }
        int changedFlag4 = 2048;
        if (($changed & 0xc00) == 0) {
            dirty |= impl.changed(isPaused) ? 2048 : 1024;
        }
        int changedFlag5 = 16384;
        if (($changed & 0x6000) == 0) {
            dirty |= impl.changedInstance(onTap) ? 16384 : 8192;
        }
        int defaultFlag6 = 65536;
        if (($changed & 0x30000) == 0) {
            dirty |= impl.changed(isActive) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            dirty |= impl.changed(isPending) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            dirty |= impl.changedInstance(onRetry) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            dirty |= impl.changed(isLoading) ? 67108864 : 33554432;
        }
        if (($changed & 0x30000000) == 0) {
            dirty |= impl.changed(isReadOnly) ? 536870912 : 268435456;
        }
        int dirty1A;
        if (($changed1 & 6) == 0) {
            dirty1A = $changed1 | (!impl.changedInstance(onSelect) ? 2 : changedFlag1);
        } else {
            dirty1A = $changed1;
        }
        if (($changed1 & 0x30) == 0) {
            dirty1A |= impl.changed(isSelected) ? 32 : 16;
        }
        if (($changed1 & 0x180) == 0) {
            dirty1A |= !impl.changed(isExpanded) ? 128 : changedFlag3;
        }
        if (($changed1 & 0xc00) == 0) {
            dirty1A |= !impl.changedInstance(onCancel) ? 1024 : changedFlag4;
        }
        if (($changed1 & 0x6000) == 0) {
            dirty1A |= !impl.changed(isEnabled) ? 8192 : changedFlag5;
        }
        // Second word: onSelect, isSelected, isExpanded, onCancel, isEnabled and onDismiss in
        // slots 1–6. The negated ternaries give the same values as the plain ones; for example a
        // changed isExpanded yields changedFlag3, 256.
        int dirty1 = ($changed1 & 0x30000) == 0 ? dirty1A | (impl.changedInstance(onDismiss) ? 131072 : defaultFlag6) : dirty1A;
        Modifier resolvedModifier;
        // The body is skipped only when all ten slots of dirty and all six of dirty1 read 'same'
        // and bit 0 is clear; 74898 is 0x12492.
        if (impl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12493) != 74898, dirty & 1)) {
            impl.startDefaults();
            Modifier.Companion companion = Modifier.Companion;
            int resolvedDirty;
            // When the defaults group is skipped, the passed modifier and isCompatibleFlag are
            // kept. Otherwise the modifier defaults to Modifier.Companion when omitted and
            // isCompatibleFlag is reset from the window's landscape flag. In both cases
            // resolvedDirty clears the isCompatibleFlag slot.
            if (($changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                resolvedDirty = dirty & ~0x70;
                resolvedModifier = modifier;
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = companion;
                } else {
                    resolvedModifier = modifier;
                }
                isCompatibleFlag = ((WindowSizeInfo) impl.consume(ScreenDefaults.LocalWindowInfo)).landscape;
                resolvedDirty = dirty & ~0x70;
            }
            impl.endDefaults();
            Modifier panelModifier = LayoutModifiersKt.heightIn(resolvedModifier, 90.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, panelModifier);
            EmptyNodeHolder.EMPTY_NODE.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.set(impl, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.set(impl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.set(impl, setKeyHash, keyHashValue);
            UnaryFunction initCallback = androidx.compose.ui.node.d.g;
            ComposeHelpers.applyDeferred(impl, initCallback);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.set(impl, setModifier, materialized);
            // The divider is the box's first child, drawn before the badge row that is aligned to
            // the box's center.
            Util.divider(null, 0.0F, Colors.withAlpha(Colors.black, 0.25F), impl, 384, 3);
            Alignment center = Alignment.Companion.getCenter();
            Modifier rowModifier = ModifierFactory.INSTANCE.align(companion, center);
            MeasureLayout rowPolicy = PairMemo.rowMeasurePolicy(MediaCodecUtils.spacedBy(isCompatibleFlag ? 29.0F : 15.0F),
                    Alignment.Companion.getTop(), impl, 0);
            int rowKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeHelpers.set(impl, setMeasurePolicy, rowPolicy);
            ComposeHelpers.set(impl, setLocalMap, rowLocalMap);
            CommonUtils.setCompositeKeyHash(rowKeyHash, impl, setKeyHash, impl, initCallback);
            ComposeHelpers.set(impl, setModifier, rowMaterialized);
            // resolvedDirty << 3 & 0x7fc00 moves isConnected, isPaused and onTap from bits 7–15
            // into the badge's enabled, selected and onClick slots (bits 10–18). The icon and
            // label slots stay zero, so the badge compares those constants itself.
            StatusBadge(2131231304, 2131887144, resolvedDirty << 3 & 0x7fc00, impl, onTap, null, isConnected, isPaused);
            // isActive, isPending and onRetry sit at bits 16–24, so >> 6 lines them up with the
            // badge's bits 10–18.
            StatusBadge(2131231086, 2131886604, resolvedDirty >> 6 & 0x7fc00, impl, onRetry, null, isActive, isPending);
            // isLoading and isReadOnly come from bits 25–30 of the first word through >> 15, while
            // onSelect comes from bits 1–3 of the second word through << 15.
            StatusBadge(2131231138, 2131886725, resolvedDirty >> 15 & 0xfc00 | dirty1 << 15 & 0x70000, impl, onSelect, null,
                    isLoading, isReadOnly);
            // isSelected, isExpanded and onCancel are slots 2–4 of the second word; << 6 moves
            // them to bits 10–18.
            StatusBadge(2131231046, 2131886552, dirty1 << 6 & 0x7fc00, impl, onCancel, null, isSelected, isExpanded);
            // isEnabled moves from bits 13–15 to 10–12, onDismiss already sits at bits 16–18 and
            // keeps its place, and 0x6000 fills the selected slot for the constant false.
            StatusBadge(2131230856, 2131886157, dirty1 >> 3 & 0x1c00 | 0x6000 | dirty1 & 0x70000, impl, onDismiss, null,
                    isEnabled, false);
            // These close the badge row and then the panel box.
            impl.endNode();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart object stores the resolved modifier and flag, both changed words and the
            // default mask, so a restart repeats the same default handling.
            RemoteConnectionLambda restart = new RemoteConnectionLambda();
            restart.modifier = resolvedModifier;
            restart.isCompatibleFlag = isCompatibleFlag;
            restart.isConnected = isConnected;
            restart.isPaused = isPaused;
            restart.onTap = onTap;
            restart.isActive = isActive;
            restart.isPending = isPending;
            restart.onRetry = onRetry;
            restart.isLoading = isLoading;
            restart.isReadOnly = isReadOnly;
            restart.onSelect = onSelect;
            restart.isSelected = isSelected;
            restart.isExpanded = isExpanded;
            restart.onCancel = onCancel;
            restart.isEnabled = isEnabled;
            restart.onDismiss = onDismiss;
            restart.changed = $changed;
            restart.changed1 = $changed1;
            restart.defaultMask = $default;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }
}
