/*
 * Builds the Compose controls of a focus strip: a preset-mark toggle, a generic lens-style icon
 * button, a play button, three preset buttons, a time button and the container that lays them out.
 * focusStrip reads the presetValues, focusPanel and transitionActive flows of a
 * FocusSliderViewModel and passes the derived flags to the smaller composables. Each composable
 * follows the same restart-group protocol: merge the caller's change bits, skip when every input
 * is reported unchanged, remember lambdas keyed on their captured inputs, emit a Box layout node,
 * and register a block that recomposes it with the same arguments.
 */
package com.obrodex.android.camera.ui.component;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.SnapshotStateKt;
import com.obrodex.android.camera.ui.viewmodel.FocusSliderViewModel;

import java.lang.invoke.VarHandle;
import java.util.List;

import unnamed.Alignments;
import androidx.compose.ui.BiasAlignment;
import unnamed.Colors;
import unnamed.CameraUiUtils;
import unnamed.ColorAnimations;
import unnamed.ColorPalette;
import unnamed.ComposeComponent;
import unnamed.ComposeComponent2;
import unnamed.ComposeComponent3;
import unnamed.ComposeComponent4;
import unnamed.ComposeFunction;
import unnamed.ComposeHelpers;
import unnamed.ComposeLambda2;
import unnamed.ComposeLambdaWrapper;
import unnamed.ComposeLambdaWrapper2;
import androidx.compose.runtime.State;
import unnamed.ComposeUtils;
import unnamed.ComposeUtils3;
import androidx.compose.runtime.Composer;
import unnamed.CornerShapes;
import androidx.compose.ui.unit.Density;
import unnamed.EmptyValue;
import kotlinx.coroutines.flow.Flow;
import unnamed.FlowSource;
import unnamed.FocusSliderLambda;
import unnamed.FocusSliderLambda0;
import unnamed.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function12;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.LocalValuesMap;
import unnamed.MethodReference;
import androidx.compose.ui.Modifier;
import unnamed.ModifierFactory;
import unnamed.Mp3Tables;
import unnamed.NodeCompanion;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PresetMarkClick;
import unnamed.PresetValues;
import unnamed.PropertySetterLambda;
import unnamed.ScopedFlowCollector;
import unnamed.SheetDimensions;
import androidx.compose.foundation.layout.SizeKt;
import unnamed.TextComposable;
import unnamed.TextLabel;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;

/**
 * Holds only static composable functions and no state, so every value a control shows comes from
 * its arguments or from the view model flows it collects.
 */
public abstract class FocusComponents {
    /**
     * 焦点标记按钮 / Focus mark button
     */
    public static final void focusMarkButton(FocusSliderViewModel viewModel, Modifier modifier, List values, Composer composer, int changed) {
        // Dirty bits: each parameter owns a 3-bit slot (viewModel bits 1-3, modifier 4-6, values
        // 7-9), with 4 meaning changed and 2 meaning unchanged within its slot.
        int i;
        Flow flow = viewModel.focusValue;
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1091097397);
        // A zero slot means the caller did not report this argument's state, so it is compared
        // against the previous composition here.
        if ((changed & 6) == 0) {
            i = (impl.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= impl.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= impl.changedInstance(values) ? 256 : 128;
        }
        // 147 masks bit 0 and the low bit of each slot; the body is skipped only when the result
        // is 146, that is 2|16|128 with bit 0 clear, meaning all three arguments are unchanged.
        if (impl.shouldExecute((i & 147) != 146, i & 1)) {
            boolean flowChanged = impl.changed(flow);
            Object flowHolder = impl.rememberedValue();
            EmptyValue empty = Composer.Companion.getEmpty();
            // The collector wrapping the flow is rebuilt only when the flow instance changes or on
            // first composition, so recompositions keep collecting the same upstream.
            if (flowChanged || flowHolder == empty) {
                ScopedFlowCollector collector = new ScopedFlowCollector(8);
                flowHolder = collector;
                collector.upstream = flow;
                // Orders the field stores above before publishing the object, so another thread
                // that sees the remembered value also sees its populated fields.
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(flowHolder);
            }
            // Until the flow emits, the state holds -2.0F, so the button only shows as active
            // before then if a preset happens to equal -2.0F.
            State offsetState = SnapshotStateKt.collectAsState((FlowSource) flowHolder, -2.0F, null, impl, 0, 2);
            // Whether the current value matches one of the three stored values
            boolean b;
            // Each comparison boxes the preset float and uses Float.equals, so an exact bit match
            // is needed; 1.5 and 1.5000001 do not match.
            if (Intrinsics.areEqual(PresetValues.first(values), (Float) offsetState.getValue()) || Intrinsics.areEqual(PresetValues.second(values), (Float) offsetState.getValue()) || Intrinsics.areEqual(PresetValues.third(values), (Float) offsetState.getValue())) {
                b = true;
            } else {
                b = false;
            }
            // Forces a square shape and clips it to rounded corners before adding click handling,
            // so the touch ripple stays inside the rounded square.
            Modifier base = ClipKt.clip(AspectRatioKt.aspectRatio(1.0F, modifier, false), CornerShapes.rounded(SheetDimensions.DividerHeight));
            // The click handler captures both the active flag and the view model, so it must be
            // rebuilt when either changes or a stale flag would be used.
            boolean changed2 = impl.changed(b) | impl.changedInstance(viewModel);
            Object lambda = impl.rememberedValue();
            if (changed2 || lambda == empty) {
                PresetMarkClick sliderLambda = new PresetMarkClick(2);
                lambda = sliderLambda;
                sliderLambda.active = b;
                sliderLambda.viewModel = viewModel;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(lambda);
            }
            // The 2 dp padding is applied outside the clickable area, keeping a small gap between
            // neighbouring buttons in the strip.
            Modifier padded = ComposeUtils.paddingAll(Mp3Tables.clickable(base, false, null, (Function0) lambda, 15), 2.0F);
            boolean changedZ = impl.changed(b);
            Object lambda2 = impl.rememberedValue();
            // The graphics-layer block captures only the active flag, so it is keyed on that flag
            // alone.
            if (changedZ || lambda2 == empty) {
                PropertySetterLambda setter = new PropertySetterLambda(3);
                lambda2 = setter;
                setter.active = b;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(lambda2);
            }
            Modifier graphical = GraphicsLayerModifierKt.graphicsLayer(padded, (Function12) lambda2);
            // A top-start Box policy with no propagated minimum constraints; the image below
            // positions itself with its own center alignment.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            LocalValuesMap currentMap = impl.getCurrentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materializeModifier(impl, graphical);
            NodeCompanion.INSTANCE.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // On first composition a new layout node is created from the factory; on recomposition
            // the existing node is reused and only changed properties are pushed.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            // Each update call writes a node property only when the value differs from the one
            // stored at this slot, so the order of these four calls must stay the same across
            // compositions.
            ComposeHelpers.update(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeHelpers.update(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentMap);
            Integer integer = hashCode;
            ComposeHelpers.update(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            ComposeHelpers.update(impl, ComposeUiNode.Companion.getSetModifier(), composed);
            Painter painter = PainterResources_androidKt.painterResource(2131230921, impl, 0);
            Modifier sized = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Alignment alignment = Alignment.Companion.getCenter();
            // Passes a null content description, so the image is not announced by accessibility
            // services; 48 marks that null argument as static.
            androidx.compose.foundation.ImageKt.Image(painter, null, ModifierFactory.INSTANCE.align(sized, alignment), null, null, 0.0F, null, impl, 0 | 48, 120);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        // A non-null scope means this group read state; storing the updater lets the runtime rerun
        // this function with the same arguments when that state changes.
        ComposeComponent scope = impl.endRestartGroup();
        if (scope != null) {
            FocusSliderLambda0 updater = new FocusSliderLambda0(10);
            updater.viewModel = viewModel;
            updater.modifier = modifier;
            updater.values = values;
            updater.changed = changed;
            VarHandle.storeStoreFence();
            scope.block = updater;
        }
    }

    /**
     * 镜头按钮 / Lens Button
     */
    public static final void lensButton(Modifier modifier, boolean enabled, int iconRes, Function0 onClick, Composer composer, int changed) {
        int i;
        // Reading getClass on both references throws immediately if modifier or onClick is null.
        modifier.getClass();
        onClick.getClass();
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1852190900);
        if ((changed & 6) == 0) {
            i = (impl.changed(modifier) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= impl.changed(enabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= impl.changed(iconRes) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= impl.changedInstance(onClick) ? 2048 : 1024;
        }
        // 1171 covers bit 0 plus the low bit of four slots; 1170 is 2|16|128|1024, the
        // all-unchanged pattern that permits skipping.
        if (impl.shouldExecute((i & 1171) != 1170, i & 1)) {
            // The background color animates between the selected and unselected colors whenever
            // enabled flips; the label names the animation for tooling.
            State bgState = ColorAnimations.animateColor(enabled ? ColorPalette.SELECTED : Colors.UNSELECTED, null, "lens-button-background", impl, 384, 10);
            Modifier base = ClipKt.clip(AspectRatioKt.aspectRatio(1.0F, modifier, false), CornerShapes.rounded(SheetDimensions.DividerHeight));
            // The draw-behind lambda holds the animated State object rather than its value, so it
            // reads the current color at draw time and is only rebuilt if a different State is
            // returned.
            boolean bgChanged = impl.changed(bgState);
            Object lambda = impl.rememberedValue();
            EmptyValue empty = Composer.Companion.getEmpty();
            if (bgChanged || lambda == empty) {
                ComposeLambdaWrapper wrapper = new ComposeLambdaWrapper(6);
                lambda = wrapper;
                wrapper.colorState = bgState;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(lambda);
            }
            Modifier withBg = ComposeUtils.drawBehind(base, (Function12) lambda);
            // Bits 10-12 belong to onClick; the wrapper is rebuilt when that slot equals 2048
            // (changed) or nothing is remembered yet, otherwise the previous wrapper is kept.
            boolean clickBits = (i & 7168) == 2048;
            Object lambda1 = impl.rememberedValue();
            if (clickBits || lambda1 == empty) {
                ComposeComponent2 click = new ComposeComponent2(10);
                lambda1 = click;
                click.onClick = onClick;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(lambda1);
            }
            Modifier padded = ComposeUtils.paddingAll(Mp3Tables.clickable(withBg, false, null, (Function0) lambda1, 15), 2.0F);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            LocalValuesMap currentMap = impl.getCurrentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materializeModifier(impl, padded);
            NodeCompanion.INSTANCE.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeHelpers.update(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeHelpers.update(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentMap);
            Integer integer = hashCode;
            ComposeHelpers.update(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            ComposeHelpers.update(impl, ComposeUiNode.Companion.getSetModifier(), composed);
            // (i >> 6) & 14 moves the iconRes slot from bits 7-9 down to bits 1-3, the
            // first-parameter slot painterResource expects; for example a changed iconRes (256)
            // becomes 4.
            Painter painter = PainterResources_androidKt.painterResource(iconRes, impl, (i >> 6) & 14);
            Modifier sized = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Alignment alignment = Alignment.Companion.getCenter();
            androidx.compose.foundation.ImageKt.Image(painter, null, ModifierFactory.INSTANCE.align(sized, alignment), null, null, 0.0F, null, impl, 0 | 48, 120);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ComposeComponent scope = impl.endRestartGroup();
        if (scope != null) {
            ComposeLambdaWrapper2 updater = new ComposeLambdaWrapper2(1);
            updater.modifier = modifier;
            updater.selected = enabled;
            updater.iconRes = iconRes;
            updater.onClick = onClick;
            updater.changed = changed;
            VarHandle.storeStoreFence();
            scope.block = updater;
        }
    }

    /**
     * 播放按钮 / Play Button
     */
    public static final void focusPlayButton(FocusSliderViewModel viewModel, boolean enabled, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1943796123);
        // Unlike the other controls, both arguments are always compared here, even when the caller
        // already reported their state in changed.
        int dirty = changed | (impl.changedInstance(viewModel) ? 4 : 2) | (impl.changed(enabled) ? 32 : 16);
        // 19 masks bit 0 and the low bit of both slots; 18 (2|16) means both arguments are
        // unchanged and the body may be skipped.
        if (impl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // The padding is given as 2 dp, and the layout scales it with the screen density.
            float pad = 2.0F;
            // The icon reflects the view model's playing flow: one drawable while playing, another
            // otherwise.
            State playState = SnapshotStateKt.collectAsState(viewModel.playing, null, impl, 0, 1);
            Modifier padded = ComposeUtils.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), pad, 0.0F, 0.0F, pad, 6);
            int iconRes = ((Boolean) playState.getValue()).booleanValue() ? 2131231276 : 2131231277;
            boolean playChanged = impl.changedInstance(viewModel);
            Object lambda = impl.rememberedValue();
            // The method reference targets the view model, so it is rebuilt only when a different
            // view model instance is passed.
            if (playChanged || lambda == Composer.Companion.getEmpty()) {
                lambda = new FocusStripKt$FocusPlayButton$1$1(viewModel);
                impl.updateRememberedValue(lambda);
            }
            // (dirty << 3) & 896 shifts the enabled slot from bits 4-6 to bits 7-9, the
            // third-parameter slot of iconButton, e.g. a changed enabled (32) becomes 256; 196614
            // marks the remaining fixed arguments.
            ComposeUtils3.iconButton(false, padded, enabled, iconRes, 2131887041, 4.0F, (Function0) (MethodReference) lambda, impl, ((dirty << 3) & 896) | 196614, 0);
        } else {
            impl.skipToGroupEnd();
        }
        ComposeComponent scope = impl.endRestartGroup();
        if (scope != null) {
            ComposeLambda2 updater = new ComposeLambda2(4);
            updater.viewModel = viewModel;
            updater.enabled = enabled;
            VarHandle.storeStoreFence();
            scope.block = updater;
        }
    }

    /**
     * 预设按钮 / Preset Button
     */
    public static final void presetButton(int iconOn, int iconOff, int changed, Composer composer, Function0 onClick, Modifier modifier, boolean enabled) {
        int i;
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1712145619);
        if ((changed & 6) == 0) {
            i = (impl.changed(modifier) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= impl.changed(iconOn) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= impl.changed(iconOff) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= impl.changed(enabled) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i |= impl.changedInstance(onClick) ? 16384 : 8192;
        }
        // 9363 masks bit 0 and the low bit of five slots; 9362 is 2|16|128|1024|8192, the
        // all-unchanged pattern.
        if (impl.shouldExecute((i & 9363) != 9362, i & 1)) {
            Modifier base = ClipKt.clip(AspectRatioKt.aspectRatio(1.0F, modifier, false), CornerShapes.rounded(SheetDimensions.DividerHeight));
            // Bits 13-15 belong to onClick; 16384 in that slot means changed and forces the click
            // wrapper to be rebuilt.
            boolean clickBits = (i & 57344) == 16384;
            Object lambda = impl.rememberedValue();
            if (clickBits || lambda == Composer.Companion.getEmpty()) {
                ComposeComponent2 click = new ComposeComponent2(11);
                lambda = click;
                click.onClick = onClick;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(lambda);
            }
            Modifier padded = ComposeUtils.paddingAll(Mp3Tables.clickable(base, false, null, (Function0) lambda, 15), 2.0F);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            LocalValuesMap currentMap = impl.getCurrentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materializeModifier(impl, padded);
            NodeCompanion.INSTANCE.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeHelpers.update(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeHelpers.update(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentMap);
            Integer integer = hashCode;
            ComposeHelpers.update(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            ComposeHelpers.update(impl, ComposeUiNode.Companion.getSetModifier(), composed);
            // When enabled is true the iconOff drawable is shown, otherwise iconOn.
            Painter painter = PainterResources_androidKt.painterResource(enabled ? iconOff : iconOn, impl, 0);
            Modifier sized = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Alignment alignment = Alignment.Companion.getCenter();
            androidx.compose.foundation.ImageKt.Image(painter, null, ModifierFactory.INSTANCE.align(sized, alignment), null, null, 0.0F, null, impl, 0 | 48, 120);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ComposeComponent scope = impl.endRestartGroup();
        if (scope != null) {
            ComposeComponent3 updater = new ComposeComponent3(0);
            updater.modifier = modifier;
            updater.iconRes = iconOn;
            updater.selectedIconRes = iconOff;
            updater.selected = enabled;
            updater.onClick = onClick;
            updater.changed = changed;
            VarHandle.storeStoreFence();
            scope.block = updater;
        }
    }

    /**
     * 定焦条总容器 / Focus strip container
     */
    public static final void focusStrip(FocusSliderViewModel viewModel, Modifier modifier, boolean enabled, Composer composer, int changed, int defaults) {
        int i;
        modifier.getClass();
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1554694656);
        // The viewModel and modifier slots are always compared here, regardless of what the caller
        // reported.
        i = (impl.changedInstance(viewModel) ? 4 : 2) | changed | (impl.changed(modifier) ? 32 : 16);
        // Bit 4 of defaults means the caller omitted enabled; its slot is then set to 384 so no
        // comparison is made and the default true is used below.
        int defaultEnabled = defaults & 4;
        if (defaultEnabled != 0) {
            i |= 384;
        } else if ((changed & 384) == 0) {
            i |= impl.changed(enabled) ? 256 : 128;
        }
        if (impl.shouldExecute((i & 147) != 146, i & 1)) {
            if (defaultEnabled != 0) {
                enabled = true;
            }
            // Three flows are collected once per composition; the preset list, the open panel and
            // the transition flag drive every child button.
            State values = SnapshotStateKt.collectAsState(viewModel.presetValues, null, impl, 0, 1);
            State panelState = SnapshotStateKt.collectAsState(viewModel.focusPanel, null, impl, 0, 1);
            State transitionState = SnapshotStateKt.collectAsState(viewModel.transitionActive, null, impl, 0, 1);
            // Fallback lens icon used by the enabled branch when no transition is active.
            int iconRes = 2131231031;
            EmptyValue empty = Composer.Companion.getEmpty();
            // The time and transition buttons go before the presets when disabled, after them otherwise
            if (!enabled) {
                // Distinct replace-group keys for each branch keep the slot table of the leading
                // children separate from the trailing ones, so toggling enabled replaces rather
                // than mismatches remembered values.
                impl.startReplaceGroup(-1018499185);
                boolean timeSelected = (FocusSliderViewModel.FocusPanel) panelState.getValue() == FocusSliderViewModel.FocusPanel.TIME;
                // i & 126 keeps only the viewModel and modifier slots, which match the first two
                // slots of timeButton and focusMarkButton.
                int timeDirty = i & 126;
                timeButton(timeDirty, impl, modifier, viewModel, timeSelected);
                boolean transitionSelected;
                if ((FocusSliderViewModel.FocusPanel) panelState.getValue() == FocusSliderViewModel.FocusPanel.TRANSITION) {
                    transitionSelected = true;
                } else {
                    transitionSelected = false;
                }
                int stripIcon = ((Boolean) transitionState.getValue()).booleanValue() ? 2131231030 : 2131231031;
                boolean stripChanged = impl.changedInstance(viewModel);
                Object lambda = impl.rememberedValue();
                if (stripChanged || lambda == empty) {
                    lambda = new FocusStripKt$FocusStrip$1$1(viewModel);
                    impl.updateRememberedValue(lambda);
                }
                // The lens button is marked selected when the TRANSITION panel is open; (i >> 3) &
                // 14 moves the modifier slot into lensButton's first slot.
                lensButton(modifier, transitionSelected, stripIcon, (Function0) (MethodReference) lambda, impl, (i >> 3) & 14);
                focusMarkButton(viewModel, modifier, (List) values.getValue(), impl, timeDirty);
                impl.endReplaceGroup();
            } else {
                // The empty group keeps the group structure the same shape as the other branch so
                // later children keep their positions.
                impl.startReplaceGroup(-1017988894);
                impl.endReplaceGroup();
            }
            // A preset counts as set when its value is zero or above; a negative entry shows the
            // button's other icon.
            boolean leftOn = PresetValues.first((List) values.getValue()) >= 0.0f;
            // The click lambda reads the preset list through its State at click time, so it only
            // needs rebuilding when the view model or the State object changes.
            boolean leftChanged = impl.changedInstance(viewModel) | impl.changed(values);
            Object leftLambda = impl.rememberedValue();
            if (leftChanged || leftLambda == empty) {
                FocusSliderLambda left = new FocusSliderLambda(0);
                leftLambda = left;
                left.viewModel = viewModel;
                left.valuesState = values;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(leftLambda);
            }
            Function0 leftClick = (Function0) leftLambda;
            // Shared by all three preset buttons: only the modifier slot is forwarded, shifted
            // into presetButton's first slot; the other slots stay zero so each button compares
            // its own arguments.
            int arrowDirty = (i >> 3) & 14;
            // Preset buttons pass index 0, 1 and 2 to their click lambdas, matching the first,
            // second and third list entries tested for their on state.
            presetButton(2131231022, 2131231023, arrowDirty, impl, leftClick, modifier, leftOn);
            boolean midOn = PresetValues.second((List) values.getValue()) >= 0.0f;
            boolean midChanged = impl.changedInstance(viewModel) | impl.changed(values);
            Object midLambda = impl.rememberedValue();
            if (midChanged || midLambda == empty) {
                FocusSliderLambda mid = new FocusSliderLambda(1);
                midLambda = mid;
                mid.viewModel = viewModel;
                mid.valuesState = values;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(midLambda);
            }
            presetButton(2131231024, 2131231025, arrowDirty, impl, (Function0) midLambda, modifier, midOn);
            boolean rightOn = PresetValues.third((List) values.getValue()) >= 0.0f;
            boolean rightChanged = impl.changedInstance(viewModel) | impl.changed(values);
            Object rightLambda = impl.rememberedValue();
            if (rightChanged || rightLambda == empty) {
                FocusSliderLambda right = new FocusSliderLambda(2);
                rightLambda = right;
                right.viewModel = viewModel;
                right.valuesState = values;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(rightLambda);
            }
            presetButton(2131231026, 2131231027, arrowDirty, impl, (Function0) rightLambda, modifier, rightOn);
            // In the enabled layout the mark, lens and time buttons follow the presets, in reverse
            // order of the disabled layout.
            if (enabled) {
                impl.startReplaceGroup(-1017206609);
                List value = (List) values.getValue();
                int listDirty = i & 126;
                focusMarkButton(viewModel, modifier, value, impl, listDirty);
                boolean transitionSelected2 = (FocusSliderViewModel.FocusPanel) panelState.getValue() == FocusSliderViewModel.FocusPanel.TRANSITION;
                // Switches the lens icon when a transition is active; iconRes otherwise keeps the
                // fallback set above.
                if ((Boolean) transitionState.getValue()) {
                    iconRes = 2131231030;
                }
                boolean stripChanged2 = impl.changedInstance(viewModel);
                Object lambda3 = impl.rememberedValue();
                if (stripChanged2 || lambda3 == empty) {
                    lambda3 = new FocusStripKt$FocusStrip$5$1(viewModel);
                    impl.updateRememberedValue(lambda3);
                }
                lensButton(modifier, transitionSelected2, iconRes, (Function0) (MethodReference) lambda3, impl, arrowDirty);
                timeButton(listDirty, impl, modifier, viewModel, (FocusSliderViewModel.FocusPanel) panelState.getValue() == FocusSliderViewModel.FocusPanel.TIME);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1016696318);
                impl.endReplaceGroup();
            }
        } else {
            impl.skipToGroupEnd();
        }
        ComposeComponent scope = impl.endRestartGroup();
        if (scope != null) {
            ComposeComponent4 updater = new ComposeComponent4(1);
            updater.viewModel = viewModel;
            updater.modifier = modifier;
            updater.enabled = enabled;
            updater.changed = changed;
            updater.defaults = defaults;
            VarHandle.storeStoreFence();
            scope.block = updater;
        }
    }

    /**
     * 时间按钮 / Time Button
     */
    public static final void timeButton(int changed, Composer composer, Modifier modifier, FocusSliderViewModel viewModel, boolean enabled) {
        int i;
        Composer impl = (Composer) composer;
        impl.startRestartGroup(894370913);
        if ((changed & 6) == 0) {
            i = (impl.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= impl.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= impl.changed(enabled) ? 256 : 128;
        }
        // Same three-slot skip rule as focusMarkButton: 146 means viewModel, modifier and enabled
        // are all unchanged.
        if (impl.shouldExecute((i & 147) != 146, i & 1)) {
            State labelState = SnapshotStateKt.collectAsState(viewModel.timeLabel, null, impl, 0, 1);
            // Shifts the slots so enabled (bits 7-9) lands in bits 4-6, the enabled slot of
            // lensButton.
            int i2 = i >> 3;
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            LocalValuesMap currentMap = impl.getCurrentCompositionLocalMap();
            // The caller's modifier sizes the outer Box; the inner lens button fills it and the
            // label is overlaid on top.
            Modifier composed = ComposedModifierKt.materializeModifier(impl, modifier);
            NodeCompanion.INSTANCE.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeHelpers.update(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeHelpers.update(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentMap);
            Integer integer = hashCode;
            ComposeHelpers.update(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            ComposeHelpers.update(impl, ComposeUiNode.Companion.getSetModifier(), composed);
            Modifier.Companion companion = Modifier.Companion;
            Modifier sized = SizeKt.fillMaxSize(companion, 1.0F);
            boolean clickChanged = impl.changedInstance(viewModel);
            Object lambda = impl.rememberedValue();
            if (clickChanged || lambda == Composer.Companion.getEmpty()) {
                lambda = new FocusStripKt$TimeButton$1$1$1(viewModel);
                impl.updateRememberedValue(lambda);
            }
            // Setting 6 in the modifier slot marks the freshly built fill-size modifier as
            // unchanged, so lensButton does not compare it.
            lensButton(sized, enabled, 2131231278, (Function0) (MethodReference) lambda, impl, (i2 & 112) | 6);
            // The label text comes from the view model's timeLabel flow and updates whenever that
            // flow emits.
            String label = ((TextLabel) labelState.getValue()).text;
            long color = Colors.TEXT;
            BiasAlignment alignment = Alignments.BOTTOM_END;
            // The label sits at the bottom-end corner in 9 sp text with small end and bottom
            // padding, drawn after the lens button so it stays on top.
            TextComposable.text(label, ComposeUtils.padding(ModifierFactory.INSTANCE.align(companion, alignment), 0.0F, 0.0F, 2.0f, 5.0f, 3), color, null, TextUnitKt.getSp(9), FontWeight.LABEL, null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 1597824, 0, 262056);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ComposeComponent scope = impl.endRestartGroup();
        if (scope != null) {
            ComposeFunction updater = new ComposeFunction(1);
            updater.viewModel = viewModel;
            updater.modifier = modifier;
            updater.selected = enabled;
            updater.changed = changed;
            VarHandle.storeStoreFence();
            scope.block = updater;
        }
    }
}
