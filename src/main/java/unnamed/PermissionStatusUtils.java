package unnamed;

import android.app.Activity;
import android.graphics.Paint;
import android.text.Layout;
import android.view.View;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.obrodex.android.blackmagiccam.ui.permissions.PermissionsEffect;
import com.obrodex.android.blackmagiccam.ui.permissions.PermissionsViewModel;
import com.obrodex.android.camera.ui.component.ContainerPlacement;
import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.camera.ui.entity.ControlSpecialState;
import com.obrodex.android.camera.ui.entity.LiveStreamState;
import com.obrodex.android.camera.ui.viewmodel.ControlPanelViewModel;
import com.obrodex.android.camera.ui.viewmodel.LiveStreamViewModel;
import com.obrodex.android.remote.livestream.LiveStreamSessionTallyState;
import com.obrodex.android.ui.entity.Control;
import com.obrodex.android.utils.entity.PermissionStatus;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.EmptyList;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composables for the permission checkbox, the draggable and directional control panels and the
 * live stream and tally badges, plus layout, media and control helpers. Subclasses supply
 * getSqlQuery and bindStatement for executeWrite. In each composable, changed packs 3 bits per
 * parameter above bit 0. A slot value of 2 means unchanged, 4 changed and 6 static, shifted 3 bits
 * per earlier parameter (the second parameter changed is 4 << 3 = 32).
 */
public abstract class PermissionStatusUtils {

    /**
     * Draws a 24-dp rounded checkbox toggled through onClick. It shows a check when status is
     * GRANTED, a warning icon for DENIED_WITH_NEVER_ASK and nothing otherwise.
     */
    public static final void showPermissionStatus(State status, Function0 onClick, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1381474487);
        int flags = changed | (impl.changed(status) ? 4 : 2) | (impl.changedInstance(onClick) ? 32 : 16);
        // The 0x13 mask keeps bit 0 and the low bits of both slots. A result of 18 = 2 | 16 means
        // both are unchanged, the only case that skips the body.
        if (impl.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            boolean granted;
            if (status.getValue() == PermissionStatus.GRANTED) {
                granted = true;
            } else {
                granted = false;
            }
            Modifier.Companion baseModifier = Modifier.Companion;
            Modifier checkboxModifier3 = ModifierDecorations.testTag(ComposeUtils.padding(ModifierDecorations.background(BorderModifiers.border(ComposeWidgets.clip(SizeModifiers.size(baseModifier, 24.0F), MeasureModifiers.roundedCorner(6.0F)), 2.0F, ColorPalette.CHECKBOX_BORDER, MeasureModifiers.roundedCorner(6.0F)), ColorPalette.CHECKBOX_BACKGROUND, ModifierDecorations.DEFAULT_SHAPE), 4.0F), "CheckBox");
            // Enabled is !granted, so once granted the box stops responding to clicks. The shown
            // state follows status only.
            Modifier checkboxModifier = LayoutModifiersKt.toggleable(checkboxModifier3, granted, !granted, onClick);
            BoxMeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap computeScope = impl.getCurrentCompositionLocalMap();
            Modifier layoutModifier = androidx.compose.ui.b.c(impl, checkboxModifier);
            EmptyNodeHolder.EMPTY_NODE.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeHelpers.updateSlot(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeHelpers.updateSlot(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), computeScope);
            Integer compositeKeyHashBoxed = Integer.valueOf(compositeKeyHash);
            ComposeHelpers.updateSlot(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKeyHashBoxed);
            ComposeHelpers.setNodeUpdate(impl, androidx.compose.ui.node.d.g);
            ComposeHelpers.updateSlot(impl, ComposeUiNode.Companion.getSetModifier(), layoutModifier);
            PermissionStatus value = (PermissionStatus) status.getValue();
            switch (value) {
                case GRANTED: {
                    // Each branch has its own group key, so a status change replaces the icon
                    // instead of reusing the other branch's slots. The empty default group keeps
                    // the group structure the same across states.
                    impl.startReplaceGroup(-297777887);
                    VectorIcon checkIcon = ComposeExtras.filledCheck;
                    if (checkIcon == null) {
                        // Builds and caches the check mark vector on first use
                        VectorBuilder builder = new VectorBuilder("Filled.Check", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        EmptyList emptyPath = VectorDefaults.EMPTY_PATH;
                        SolidColor solidColor = new SolidColor(ComposeColor.DEFAULT);
                        ArrayList arrayList = new ArrayList<>(32);
                        arrayList.add(new MoveTo(9.0F, 16.17F));
                        arrayList.add(new LineTo(4.83F, 12.0F));
                        arrayList.add(new RelativeLineTo(-1.42F, 1.41F));
                        arrayList.add(new LineTo(9.0F, 19.0F));
                        arrayList.add(new LineTo(21.0F, 7.0F));
                        arrayList.add(new RelativeLineTo(-1.41F, -1.41F));
                        arrayList.add(PathClose.INSTANCE);
                        VectorBuilder.addPath(builder, arrayList, solidColor);
                        checkIcon = builder.build();
                        ComposeExtras.filledCheck = checkIcon;
                    }
                    String description = StringResources.get(impl, 2131886534);
                    BoxAlignment alignment = Alignment.Companion.getCenter();
                    IconView.draw(checkIcon, description, BoxScope.INSTANCE.align(baseModifier, alignment), ColorPalette.CHECK_TINT, impl, 0, 0);
                    impl.endReplaceGroup();
                    break;
                }
                case DENIED_WITH_NEVER_ASK:
                    impl.startReplaceGroup(-297768049);
                    IconView.draw(WarningIcons.icon(), StringResources.get(impl, 2131886353), null, ColorPalette.DENIED_TINT, impl, 0, 4);
                    impl.endReplaceGroup();
                    break;
                default:
                    impl.startReplaceGroup(-640687747);
                    impl.endReplaceGroup();
                    break;
            }
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart block calls this function again with the captured arguments when only
            // this scope recomposes.
            ComposeLambda3 composeLambda3 = new ComposeLambda3(11);
            composeLambda3.first = status;
            composeLambda3.second = onClick;
            // The fence orders the field writes before the object is published through
            // updateBlock, so a reader never sees it half filled.
            VarHandle.storeStoreFence();
            scope.updateScope(composeLambda3);
        }
    }

    /**
     * Animates content in from the given edge and removes it once its offset crosses ±0.01. Bit 8
     * of defaults replaces dragOffset with a remembered supplier, and bit 16 forces enabled to
     * false.
     */
    public static final void drawDraggableContainer(boolean isVisible, Modifier modifier, Direction edge, Function0 dragOffset, boolean enabled, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed, int defaults) {
        modifier.getClass();
        edge.getClass();
        Composer impl = (Composer) composer;
        impl.startRestartGroup(17068298);
        int flags;
        if ((changed & 6) == 0) {
            flags = (impl.changed(isVisible) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= impl.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= impl.changed(edge.ordinal()) ? 256 : 128;
        }
        int offsetDefault = defaults & 8;
        Function0 dragOffset2;
        if (offsetDefault != 0) {
            // A defaulted parameter's slot is marked static (0xc00 here), so it never counts as
            // changed on its own.
            flags |= 0xc00;
            dragOffset2 = dragOffset;
        } else if ((changed & 0xc00) == 0) {
            dragOffset2 = dragOffset;
            flags |= impl.changedInstance(dragOffset) ? 2048 : 1024;
        } else {
            dragOffset2 = dragOffset;
        }
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            flags |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            flags |= impl.changed(enabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            flags |= impl.changedInstance(content) ? 131072 : 65536;
        }
        // The 0x12493 mask covers bit 0 and the low bit of all six slots. A result of 0x12492
        // means every one reports unchanged.
        if (impl.shouldExecute((0x12493 & flags) != 74898, flags & 1)) {
            EmptyMarker empty = Composer.Companion.getEmpty();
            if (offsetDefault != 0) {
                Object remembered = impl.rememberedValue();
                if (remembered == empty) {
                    remembered = new Factory(23);
                    impl.updateRememberedValue(remembered);
                }
                dragOffset2 = (Function0) remembered;
            }
            if (enabledDefault != 0) {
                enabled = false;
            }
            boolean isCompact = ((WindowSizeInfo) impl.consume(ColorMenuHolder.LOCAL_WINDOW_INFO)).isCompact;
            int[] directionMap = DirectionSwitchMap.$SwitchMap$com$obrodex$android$camera$ui$component$Direction;
            float targetOffset;
            // Directions mapped to 1 and 2 enter at -1, and the direction mapped to 3 enters at
            // +1.
            switch (directionMap[edge.ordinal()]) {
                case 1:
                case 2:
                    targetOffset = -1.0F;
                    break;
                case 3:
                    targetOffset = 1.0F;
                    break;
                default:
                    CoroutineErrors.noWhenBranchMatched();
                    return;
            }
            // When hidden, the target is 0 on compact windows and otherwise 0.2 on the far side of
            // zero (an entry offset of -1 gives a hidden target of 0.2). The animation then
            // crosses the ±0.01 cutoff below partway through, and the container is dropped before
            // the animation settles.
            if (!isVisible) {
                if (isCompact) {
                    targetOffset = 0.0F;
                } else {
                    targetOffset = 0.2F * -targetOffset;
                }
            }
            State animatedOffset = androidx.compose.animation.core.b.b(targetOffset, null, "draggable-animated-container-offset", null, impl, 3072, 22);
            float currentOffset = ((Number) dragOffset2.invoke()).floatValue();
            // A live drag only overrides the animation for right-to-left containers
            if (!(currentOffset < 0.0F) || edge != Direction.RIGHT_TO_LEFT) {
                currentOffset = ((Number) animatedOffset.getValue()).floatValue();
            }
            // A plain break inside the switch means the offset is still past the cutoff, and the
            // container is composed. Breaking to hidden skips straight to the empty group.
            shown: {
                hidden: {
                    switch (directionMap[edge.ordinal()]) {
                        case 1:
                        case 2:
                            if (currentOffset < -0.01F) {
                                break;
                            }
                            break hidden;
                        case 3:
                            if (currentOffset > 0.01F) {
                                break;
                            }
                            break hidden;
                        default:
                            CoroutineErrors.noWhenBranchMatched();
                            return;
                    }
                    impl.startReplaceGroup(1676852987);
                    // The layer is rebuilt when the enabled slot reads changed (16384), the offset
                    // differs, or the edge slot reads changed (256).
                    boolean invalid = (0xe000 & flags) == 16384 | impl.changed(currentOffset) | (flags & 0x380) == 256;
                    Object layerBlock = impl.rememberedValue();
                    if (invalid || layerBlock == empty) {
                        DragOffsetLayer layer = new DragOffsetLayer();
                        layerBlock = layer;
                        layer.enabled = enabled;
                        layer.offset = currentOffset;
                        layer.direction = edge;
                        VarHandle.storeStoreFence();
                        impl.updateRememberedValue(layerBlock);
                    }
                    Function1 layerFunction = (Function1) layerBlock;
                    Modifier layerModifier = GraphicsLayerModifierKt.graphicsLayer(Modifier.Companion, layerFunction);
                    // The pointer handler depends on no parameter, so it is remembered once.
                    Object pointerHandler = impl.rememberedValue();
                    if (pointerHandler == empty) {
                        pointerHandler = ModifierPointerHandler.DEFAULT;
                        impl.updateRememberedValue(pointerHandler);
                    }
                    Modifier containerModifier = modifier.then(PointerHandlerModifier.pointerInput(layerModifier, null, (PointerInputEventHandler) pointerHandler));
                    BoxMeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int compositeKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                    CompositionLocalMap computeScope = impl.getCurrentCompositionLocalMap();
                    Modifier layoutModifier = androidx.compose.ui.b.c(impl, containerModifier);
                    EmptyNodeHolder.EMPTY_NODE.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    ComposeHelpers.updateSlot(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposeHelpers.updateSlot(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), computeScope);
                    Integer compositeKeyHashBoxed = Integer.valueOf(compositeKeyHash);
                    ComposeHelpers.updateSlot(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKeyHashBoxed);
                    ComposeHelpers.setNodeUpdate(impl, androidx.compose.ui.node.d.g);
                    ComposeHelpers.updateSlot(impl, ComposeUiNode.Companion.getSetModifier(), layoutModifier);
                    // Moves the content slot (bits 16..18) down 12 bits into slot 1 of the content
                    // call. Slot 0, the BoxScope receiver, is marked static with 6.
                    Integer contentFlags = flags >> 12 & 0x70 | 6;
                    content.invoke(BoxScope.INSTANCE, impl, contentFlags);
                    impl.endNode();
                    impl.endReplaceGroup();
                    break shown;
                }
                impl.startReplaceGroup(1677434392);
                impl.endReplaceGroup();
            }
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            DescriptorHolder contentSlot = new DescriptorHolder(0);
            contentSlot.visible = isVisible;
            contentSlot.modifier = modifier;
            contentSlot.direction = edge;
            // The captured offset may be the remembered default, and defaults is kept so that a
            // restart takes the same default path.
            contentSlot.offset = dragOffset2;
            contentSlot.enabled = enabled;
            contentSlot.content = content;
            contentSlot.changed = changed;
            contentSlot.defaults = defaults;
            VarHandle.storeStoreFence();
            scope.updateScope(contentSlot);
        }
    }

    /**
     * Unless defaults are skipped, focusedControl is replaced with the ControlPanelViewModel from
     * the local store owner. A missing owner fails through illegalState.
     */
    public static final void showCameraControlPanel(ControlPanelViewModel focusedControl, Modifier modifier, Function0 isVisible, ContainerPlacement placement, Direction type, Composer composer, int changed) {
        modifier.getClass();
        isVisible.getClass();
        type.getClass();
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-353021913);
        // The view model slot is marked unchanged, since its value comes from the store rather
        // than the caller.
        int flags = changed | 2;
        int flags2 = ((changed & 0x30) == 0 ? flags | (impl.changed(modifier) ? 32 : 16) : flags) | (impl.changedInstance(isVisible) ? 256 : 128)
                | (impl.changed(placement.ordinal()) ? 2048 : 1024);
        if (impl.shouldExecute((flags2 & 0x2493) != 9362, flags2 & 1)) {
            impl.startDefaults();
            // Bit 0 with still-valid defaults means this is a restart, so the view model already
            // passed in is kept.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
            } else {
                ViewModelStoreOwner owner = LocalStoreOwner.current(impl);
                if (owner == null) {
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ModelFactory factory = ComposeNodes.defaultFactory(owner, impl);
                ModelExtras extras = owner instanceof HasDefaultExtras ? ((HasDefaultExtras) owner).getDefaultViewModelCreationExtras() : EmptyModelExtras.INSTANCE;
                focusedControl = (ControlPanelViewModel) ViewModels.get(ClassReflection.FACTORY.kotlinClass(ControlPanelViewModel.class),
                        owner, factory, extras, impl);
            }
            int contentFlags = flags2 & ~0xe;
            impl.endDefaults();
            boolean visible = (Boolean) isVisible.invoke();
            PanelContent panelContent = new PanelContent(2);
            panelContent.direction = type;
            panelContent.placement = placement;
            panelContent.viewModel = focusedControl;
            VarHandle.storeStoreFence();
            // The null offset and false enabled are not what the container uses: defaults 24 = 8 |
            // 16 makes drawDraggableContainer substitute its remembered offset supplier and false.
            // The modifier slot is forwarded, and the edge and content slots are marked static
            // (0x180, 0x30000).
            drawDraggableContainer(visible, modifier, type, null, false, ComposeUtils.rememberComposableLambda(-1351804435, panelContent, impl), impl, contentFlags & 0x70 | 0x30180, 24);
            boolean viewModelChanged = impl.changedInstance(focusedControl);
            Object effect = impl.rememberedValue();
            if (viewModelChanged || effect == Composer.Companion.getEmpty()) {
                DisposableCallback callback = new DisposableCallback(12);
                effect = callback;
                callback.target = focusedControl;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(effect);
            }
            Function1 effectBlock = (Function1) effect;
            // The effect is keyed on Unit, and its block is rebuilt whenever the view model
            // instance changes.
            ThemeKt.disposableEffect(Unit.INSTANCE, null, effectBlock, impl, 6);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            PanelRestarter composerParamHelper = new PanelRestarter(1);
            composerParamHelper.viewModel = focusedControl;
            composerParamHelper.modifier = modifier;
            composerParamHelper.visible = isVisible;
            composerParamHelper.placement = placement;
            composerParamHelper.direction = type;
            composerParamHelper.changed = changed;
            VarHandle.storeStoreFence();
            scope.updateScope(composerParamHelper);
        }
    }


    /**
     * The badge is shown only while the stream is active and the tally is not Unknown. OnAir and
     * OnAirAndPreview use the on-air color and label, and any other known tally uses the preview
     * pair. Bit 1 of defaults swaps in the bare Modifier, and the view model comes from the store
     * unless this is a restart.
     */
    public static final void showLiveStreamBadge(Modifier modifier, LiveStreamViewModel streamViewModel, Composer composer, int changed, int defaults) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(2015480199);
        int modifierDefault = defaults & 1;
        int flags;
        Modifier modifier2;
        if (modifierDefault != 0) {
            flags = changed | 6;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            flags = changed | (impl.changed(modifier) ? 4 : 2);
        }
        // The view model slot is marked unchanged, since its value comes from the store.
        int flags2 = flags | 0x10;
        LiveStreamViewModel viewModel;
        if (impl.shouldExecute((flags2 & 0x13) != 18, flags2 & 1)) {
            impl.startDefaults();
            Modifier.Companion baseModifier = Modifier.Companion;
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                viewModel = streamViewModel;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = baseModifier;
                }
                ViewModelStoreOwner owner = LocalStoreOwner.current(impl);
                if (owner == null) {
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ModelFactory factory = ComposeNodes.defaultFactory(owner, impl);
                ModelExtras extras = owner instanceof HasDefaultExtras ? ((HasDefaultExtras) owner).getDefaultViewModelCreationExtras() : EmptyModelExtras.INSTANCE;
                viewModel = (LiveStreamViewModel) ViewModels.get(ClassReflection.FACTORY.kotlinClass(LiveStreamViewModel.class),
                        owner, factory, extras, impl);
            }
            impl.endDefaults();
            State liveStreamState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) viewModel.liveStreamState, null, impl, 0, 1);
            State tallyState = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) viewModel.tallyState, null, impl, 0, 1);
            int onAir;
            if ((LiveStreamSessionTallyState) tallyState.getValue() != LiveStreamSessionTallyState.OnAir
                    && (LiveStreamSessionTallyState) tallyState.getValue() != LiveStreamSessionTallyState.OnAirAndPreview) {
                onAir = 0;
            } else {
                onAir = 1;
            }
            if (((LiveStreamState) liveStreamState.getValue()).isActive()
                    && (LiveStreamSessionTallyState) tallyState.getValue() != LiveStreamSessionTallyState.Unknown) {
                impl.startReplaceGroup(-471744013);
                long color;
                if (onAir != 0) {
                    color = ColorPalette.TALLY_ON_AIR;
                } else {
                    color = ColorPalette.TALLY_PREVIEW;
                }
                Modifier modifier22 = SizeModifiers.height(SizeModifiers.widthInMin(modifier2, 90.0F, 0.0F, 2), 20.0F);
                boolean colorChanged = impl.changed(color);
                Object background = impl.rememberedValue();
                // A new background drawer is made only when the tally color changes.
                if (colorChanged || background == Composer.Companion.getEmpty()) {
                    TallyBackground tallyBackground = new TallyBackground(1);
                    background = tallyBackground;
                    tallyBackground.color = color;
                    VarHandle.storeStoreFence();
                    impl.updateRememberedValue(background);
                }
                Modifier modifier222 = ComposeUtils.drawBehind(modifier22, (Function1) background);
                BoxMeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int compositeKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                CompositionLocalMap computeScope = impl.getCurrentCompositionLocalMap();
                Modifier layoutModifier = androidx.compose.ui.b.c(impl, modifier222);
                EmptyNodeHolder.EMPTY_NODE.getClass();
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                ComposeHelpers.updateSlot(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                ComposeHelpers.updateSlot(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), computeScope);
                Integer compositeKeyHashBoxed = Integer.valueOf(compositeKeyHash);
                ComposeHelpers.updateSlot(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKeyHashBoxed);
                ComposeHelpers.setNodeUpdate(impl, androidx.compose.ui.node.d.g);
                ComposeHelpers.updateSlot(impl, ComposeUiNode.Companion.getSetModifier(), layoutModifier);
                int label = onAir != 0 ? 2131886903 : 2131886965;
                long fontSize = TextUnitKt.getSp(13.5);
                TextWeight weight = TextWeight.EMPHASIS;
                ComposeWidgets.text(label, fontSize, ComposeUtils.paddingSymmetric(baseModifier, 10.0F, 0.0F, 2), weight, 0L, 0, 0, 0, 0, 0L, null, null, impl, 3504, 4080);
                impl.endNode();
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-471152037);
                impl.endReplaceGroup();
            }
        } else {
            impl.skipToGroupEnd();
            viewModel = streamViewModel;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            BadgeRestarter composerParamHelper = new BadgeRestarter(6);
            composerParamHelper.modifier = modifier2;
            composerParamHelper.viewModel = viewModel;
            composerParamHelper.defaults = defaults;
            VarHandle.storeStoreFence();
            scope.updateScope(composerParamHelper);
        }
    }

    /**
     * Unless defaults are skipped, the view model comes from the local store owner. The permission
     * effect is rebuilt when the activity or the view model instance changes, and the content sits
     * in a full-width surface on the theme background.
     */
    public static final void requestCameraPermission(Function0 onPermissionGranted, Function1 onCameraAccess, boolean canRequest, PermissionsViewModel viewModel, Composer composer, int changed) {
        onPermissionGranted.getClass();
        onCameraAccess.getClass();
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1840212541);
        int flags = (impl.changedInstance(onPermissionGranted) ? 4 : 2) | changed | (impl.changedInstance(onCameraAccess) ? 32 : 16) | (impl.changed(canRequest) ? 256 : 128) | 0x400;
        if (impl.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            impl.startDefaults();
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
            } else {
                ViewModelStoreOwner owner = LocalStoreOwner.current(impl);
                if (owner == null) {
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ModelFactory factory = ComposeNodes.defaultFactory(owner, impl);
                ModelExtras extras = owner instanceof HasDefaultExtras ? ((HasDefaultExtras) owner).getDefaultViewModelCreationExtras() : EmptyModelExtras.INSTANCE;
                viewModel = (PermissionsViewModel) ViewModels.get(ClassReflection.FACTORY.kotlinClass(PermissionsViewModel.class),
                        owner, factory, extras, impl);
            }
            impl.endDefaults();
            State permissionStatus = androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.StateFlow) viewModel.permissionStatus, null, impl, 0, 1);
            Activity activity = (Activity) impl.consume(LocalActivityHolder.LOCAL);
            boolean invalid = impl.changedInstance(activity) | impl.changedInstance(viewModel);
            Object effect = impl.rememberedValue();
            if (invalid || effect == Composer.Companion.getEmpty()) {
                PermissionsEffect permissionsEffect = new PermissionsEffect();
                effect = permissionsEffect;
                permissionsEffect.activity = activity;
                permissionsEffect.viewModel = viewModel;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(effect);
            }
            ThemeKt.effect(null, (Function1) effect, impl, 6);
            Modifier surfaceModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            long backgroundColor = ((ThemeColors) impl.consume(LocalThemeColors.LOCAL)).background;
            PermissionContent permissionContent = new PermissionContent(0);
            permissionContent.canRequest = canRequest;
            permissionContent.onCameraAccess = onCameraAccess;
            permissionContent.status = permissionStatus;
            permissionContent.viewModel = viewModel;
            permissionContent.activity = activity;
            permissionContent.onGranted = onPermissionGranted;
            VarHandle.storeStoreFence();
            ComposeHelpers.surface(surfaceModifier, null, backgroundColor, 0L, ComposeUtils.rememberComposableLambda(-420173561, permissionContent, impl), impl, 1572870);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            PermissionRestarter restarter = new PermissionRestarter();
            restarter.onGranted = onPermissionGranted;
            restarter.onCameraAccess = onCameraAccess;
            restarter.canRequest = canRequest;
            restarter.viewModel = viewModel;
            VarHandle.storeStoreFence();
            scope.updateScope(restarter);
        }
    }

    /**
     * True when the two rotations do not differ by a multiple of 180. Example: 0 and 90 give true,
     * while 90 and 270 give false. Taking max - min keeps the difference non-negative before the
     * float modulo. Setting ignore always gives false.
     */
    public static final boolean isRotatedNinetyDegrees(int rotationDegrees, int otherRotation, boolean ignore) {
        return !ignore && (Math.max(rotationDegrees, otherRotation) - Math.min(rotationDegrees, otherRotation)) % 180.0F != 0.0F;
    }

    /**
     * Throws when the node is not attached, so it may be called only between attach and detach.
     */
    public static final View requireBoundView(ModifierNodeRef nodeRef) {
        if (!((ModifierNodeBase) nodeRef).node.attached) {
            ArgumentChecks.throwIllegalState("Cannot get View because the Modifier node is not currently attached.");
        }
        return (View) NodeViews.requireView(ComposeNodes.requireLayoutNode(nodeRef));
    }



}
