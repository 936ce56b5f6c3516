/*
 * Builds an on-screen reticle: Reticle reads a ReticleState from a provider, fades it in and out
 * with an animated alpha, draws it on a canvas with a text label, and for the AF feature adds a
 * focus-slider panel. FocusSliderPanel looks up its view model from the current
 * ViewModelStoreOwner, emits nothing while the focus panel is NONE, and otherwise lays out three
 * icon buttons in a row or a column. PainterIcon emits one clickable, clipped box holding a
 * resource image, and addBracketPath appends corner brackets to a path. Each composable compares
 * its arguments against a changed mask, skips when nothing changed, and registers a lambda that
 * re-invokes it with the same arguments.
 */
package com.obrodex.android.camera.ui.component;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.SnapshotStateKt;
import com.obrodex.android.camera.ui.viewmodel.FocusSliderViewModel;
import com.obrodex.android.ui.entity.ReticleState$Feature;

import java.lang.invoke.VarHandle;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.AnnotatedString;
import unnamed.BoxLayout;
import unnamed.CameraUiUtils;
import unnamed.ClickHandler;
import unnamed.Colors;
import unnamed.ColumnLayout;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import unnamed.ComposeFunctions;
import unnamed.ComposeHelpers;
import unnamed.ComposeLambda3;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import unnamed.ComposeRecomposeAction;
import unnamed.ComposeSupport;
import unnamed.ComposeUiUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.DensityConversions;
import androidx.compose.ui.geometry.Offset;
import unnamed.EmptyMarker;
import unnamed.EmptyNodeHolder;
import unnamed.FocusSliderAction;
import unnamed.FocusSliderActionLambda;
import unnamed.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import unnamed.ModifierFactory;
import unnamed.PackedSize;
import unnamed.PathWrapper;
import unnamed.Paths;
import unnamed.PlacementBlock;
import unnamed.PositionUpdater;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.internal.Reflection;
import unnamed.ReticleDrawer;
import unnamed.ReticleState;
import unnamed.RowLayout;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import unnamed.Shapes;
import unnamed.SheetDimensions;
import unnamed.SizeModifiers;
import unnamed.StyleHelpers;
import unnamed.TextMeasurer2;
import unnamed.TextMeasurers;
import unnamed.TextSpanBuilder;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;
import unnamed.Typography;
import unnamed.TypographyLocals;
import unnamed.UiHelpers;
import unnamed.ViewModelFactories;
import unnamed.ViewModelFactory;
import unnamed.ViewModelOwners;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.ViewModels;
import unnamed.WeightModifiers;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;

public abstract class ReticleComposables {

    // --- PainterIcon ---
    public static final void PainterIcon(Modifier modifier, int i, Function0 function0, Composer composer, int i2) {
        // Emits a box node step by step: the modifier chain is built, the node is created on first
        // insertion or reused otherwise, its measure policy, composition locals, key hash and
        // modifier are set, and the image is emitted as its only child before endNode closes it.
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1847741192);
        // Each argument owns a three-bit field in this mask: the resource id uses bits 4 to 6 (16
        // unchanged, 32 changed), and the callback uses bits 7 to 9 (128 unchanged, 256 changed).
        // Example: the caller passes 6 and both are unchanged, giving 150; 150 & 0x93 is 146, so
        // the body is skipped.
        int i4 = (composerImpl.changed(i) ? 32 : 16) | i2 | (composerImpl.changedInstance(function0) ? 256 : 128);
        if (composerImpl.shouldExecute((i4 & 0x93) != 146, i4 & 1)) {
            Modifier clipped = ComposeFunctions.clip(WeightModifiers.weight(1.0f, modifier, false), Shapes.roundedCorner(SheetDimensions.CornerRadius));
            // 0x380 isolates the callback's field, so 256 means it was reported as different; the
            // ClickHandler is rebuilt only then or when no value was stored.
            boolean clickChanged = (i4 & 0x380) == 256;
            Object onClick = composerImpl.rememberedValue();
            if (clickChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = new ClickHandler(function0);
                composerImpl.updateRememberedValue(onClick);
            }
            // clickable comes before padding in the chain, so the 2-unit padding lies inside both
            // the clip and the clickable area, and taps on the padding still count.
            Modifier padded = UiHelpers.padding(ComposeFunctions.clickable(clipped, false, null, (Function0) onClick, 15), 2.0f);
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, padded);
            EmptyNodeHolder.EMPTY_NODE.getClass();
            Function0 function02 = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(function02);
            } else {
                composerImpl.useNode();
            }
            // These four slot updates must happen after the node is started and before children
            // are emitted, so the node has its layout inputs when the image is attached.
            ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer valueOf = keyHash;
            ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf);
            ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Shifting by 3 and masking with 0xe moves the resource id's field into the
            // first-argument position that painterResource expects.
            Painter painter = PainterResources_androidKt.painterResource(i, composerImpl, i4 >> 3 & 0xe);
            Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Alignment center = Alignment.Companion.getCenter();
            // 0x30 marks the null content description as static, and 120 sets bits 3 to 6, so the
            // last four Image parameters use their defaults and the values passed in those
            // positions are ignored.
            androidx.compose.foundation.ImageKt.Image(painter, null, ModifierFactory.INSTANCE.apply(fillSize, center), null, null, 0.0f, null, composerImpl,
                    0 | 0x30, 120);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a scope is returned, it receives an action that re-calls PainterIcon with the same
        // four arguments on recomposition.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeRecomposeAction(modifier, i, function0, i2));
        }
    }

    // --- FocusSliderPanel ---
    public static final void FocusSliderPanel(int i, Composer composer, Modifier modifier, FocusSliderViewModel focusSliderViewModel, boolean z) {
        // Resolves the view model in the defaults section and returns early with no content when
        // the panel is NONE. Otherwise it emits a 120 by 40 row when z is true, or a 40 by 120
        // column when z is false. Either layout holds three equally weighted PainterIcons over a
        // half-transparent black background with rounded corners.
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1100652681);
        // The third field is forced to 0x80, its unchanged bit, so only the incoming mask, the
        // modifier and z decide whether the body runs; the 0x93 and 146 test works as in
        // PainterIcon.
        int i3 = i | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(z) ? 32 : 16) | 0x80;
        FocusSliderViewModel focusSliderViewModel2;
        if (composerImpl.shouldExecute((i3 & 0x93) != 146, i3 & 1)) {
            composerImpl.startDefaults();
            // Bit 0 set with valid defaults means the defaults were already resolved, so the
            // passed view model is kept; Reticle's call passes 0 and null, which takes the lookup
            // branch.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                focusSliderViewModel2 = focusSliderViewModel;
            } else {
                ViewModelStoreOwner viewModelStoreOwner = ViewModelOwners.current(composerImpl);
                if (viewModelStoreOwner == null) {
                    // Without an owner this throws IllegalStateException, so the panel cannot be
                    // composed outside a ViewModelStoreOwner.
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory viewModelFactory = ViewModelFactories.create(viewModelStoreOwner, composerImpl);
                // Owners that provide default creation extras pass them on; all others use the
                // empty extras.
                CreationExtras extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                focusSliderViewModel2 = (FocusSliderViewModel) ViewModels.get(Reflection.factory.getKotlinClass(FocusSliderViewModel.class),
                        viewModelStoreOwner, viewModelFactory, extras, composerImpl);
            }
            composerImpl.endDefaults();
            // Reading the collected value subscribes this body to the focusPanel flow. When it is
            // NONE, the restart group is closed early and nothing is emitted. The registered
            // action still lets the panel recompose and appear when the flow changes.
            if ((FocusSliderViewModel.FocusPanel) SnapshotStateKt.collectAsState(focusSliderViewModel2.focusPanel, null, composerImpl, 0, 1).getValue()
                    == FocusSliderViewModel.FocusPanel.NONE) {
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new FocusSliderActionLambda(modifier, z, focusSliderViewModel2, i, 1));
                    return;
                }
                return;
            }
            Modifier.Companion companion = Modifier.Companion;
            EmptyMarker emptyMarker = Composer.Companion.getEmpty();
            if (z) {
                composerImpl.startReplaceGroup(1763986584);
                Modifier itemModifier = WeightModifiers.weight(1.0f, SizeKt.fillMaxHeight(companion, 1.0f), false);
                // Applying height then width to the caller's modifier gives 120 wide by 40 tall;
                // the column branch applies them the other way round for 40 by 120.
                Modifier background = StyleHelpers.background(SizeModifiers.width(SizeModifiers.height(modifier, 40.0f), 120.0f), Colors.withAlpha(Colors.black, 0.5f), Shapes.roundedCorner(10.0f));
                RowMeasurePolicy rowMeasurePolicy = RowLayout.measurePolicy(ComposeSupport.ROW_ARRANGEMENT, Alignment.Companion.getCenterVertically(), composerImpl, 0);
                int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, background);
                EmptyNodeHolder.EMPTY_NODE.getClass();
                Function0 function02 = ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(function02);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy);
                ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Integer valueOf = keyHash;
                ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf);
                ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                // Each action is remembered in slot order and rebuilt only when the view model
                // instance changes; the three icons differ only in resource id and in the integer
                // given to FocusSliderAction.
                boolean changed = composerImpl.changedInstance(focusSliderViewModel2);
                Object action = composerImpl.rememberedValue();
                if (changed || action == emptyMarker) {
                    action = new FocusSliderAction(focusSliderViewModel2, 6);
                    composerImpl.updateRememberedValue(action);
                }
                // Passing 6 marks PainterIcon's modifier field as static, so only the resource id
                // and the callback are compared there.
                PainterIcon(itemModifier, 2131231023, (Function0) action, composerImpl, 6);
                boolean changed2 = composerImpl.changedInstance(focusSliderViewModel2);
                Object action2 = composerImpl.rememberedValue();
                if (changed2 || action2 == emptyMarker) {
                    action2 = new FocusSliderAction(focusSliderViewModel2, 7);
                    composerImpl.updateRememberedValue(action2);
                }
                PainterIcon(itemModifier, 2131231025, (Function0) action2, composerImpl, 6);
                boolean changed3 = composerImpl.changedInstance(focusSliderViewModel2);
                Object action3 = composerImpl.rememberedValue();
                if (changed3 || action3 == emptyMarker) {
                    action3 = new FocusSliderAction(focusSliderViewModel2, 8);
                    composerImpl.updateRememberedValue(action3);
                }
                PainterIcon(itemModifier, 2131231027, (Function0) action3, composerImpl, 6);
                // endNode closes the row after its three children, then the branch's replace group
                // ends; the column branch repeats the same node steps with a column measure
                // policy.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1764723733);
                Modifier itemModifier2 = WeightModifiers.weight(1.0f, SizeKt.fillMaxWidth(companion, 1.0f), false);
                Modifier background2 = StyleHelpers.background(SizeModifiers.height(SizeModifiers.width(modifier, 40.0f), 120.0f), Colors.withAlpha(Colors.black, 0.5f), Shapes.roundedCorner(10.0f));
                ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.measurePolicy(ComposeSupport.COLUMN_ARRANGEMENT, Alignment.Companion.getCenterHorizontally(), composerImpl, 0);
                int keyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl, background2);
                EmptyNodeHolder.EMPTY_NODE.getClass();
                Function0 function03 = ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(function03);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasurePolicy);
                ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap2);
                Integer valueOf2 = keyHash2;
                ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf2);
                ComposeHelpers.updateSlot(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized2);
                boolean changed4 = composerImpl.changedInstance(focusSliderViewModel2);
                Object action4 = composerImpl.rememberedValue();
                if (changed4 || action4 == emptyMarker) {
                    action4 = new FocusSliderAction(focusSliderViewModel2, 9);
                    composerImpl.updateRememberedValue(action4);
                }
                // The column uses the same three icon resources in the same order as the row, but
                // with different action codes.
                PainterIcon(itemModifier2, 2131231023, (Function0) action4, composerImpl, 6);
                boolean changed5 = composerImpl.changedInstance(focusSliderViewModel2);
                Object action5 = composerImpl.rememberedValue();
                if (changed5 || action5 == emptyMarker) {
                    action5 = new FocusSliderAction(focusSliderViewModel2, 10);
                    composerImpl.updateRememberedValue(action5);
                }
                PainterIcon(itemModifier2, 2131231025, (Function0) action5, composerImpl, 6);
                boolean changed6 = composerImpl.changedInstance(focusSliderViewModel2);
                Object action6 = composerImpl.rememberedValue();
                if (changed6 || action6 == emptyMarker) {
                    action6 = new FocusSliderAction(focusSliderViewModel2, 5);
                    composerImpl.updateRememberedValue(action6);
                }
                PainterIcon(itemModifier2, 2131231027, (Function0) action6, composerImpl, 6);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
            focusSliderViewModel2 = focusSliderViewModel;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FocusSliderActionLambda(modifier, z, focusSliderViewModel2, i, 0));
        }
    }

    // --- Reticle ---
    public static final void Reticle(int i, Composer composer, Function0 function0, Modifier modifier) {
        // Re-reads the reticle state from the provider on every run and keeps a remembered
        // visibility flag, which a keyed effect drives while a position exists. It animates alpha
        // from that flag and draws only while alpha is above zero and a position exists.
        function0.getClass();
        Composer composerImpl2 = (Composer) composer;
        composerImpl2.startRestartGroup(-1157567003);
        // The literal 6 marks the lowest argument field as static, so the provider's instance and
        // the incoming bits decide execution; the 0x13 and 18 test runs the body unless bit 4
        // reports unchanged and bit 0 is clear.
        int i3 = i | 6 | (composerImpl2.changedInstance(function0) ? 32 : 16);
        Modifier resultModifier;
        if (composerImpl2.shouldExecute((i3 & 0x13) != 18, i3 & 1)) {
            ReticleState reticleState = (ReticleState) function0.invoke();
            Object remembered = composerImpl2.rememberedValue();
            EmptyMarker emptyMarker = Composer.Companion.getEmpty();
            // The visibility flag is created once, starting false, and survives recompositions; it
            // is never re-seeded from the state.
            if (remembered == emptyMarker) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl2.updateRememberedValue(remembered);
            }
            MutableState composeState = (MutableState) remembered;
            Offset dimensionPair = reticleState.position;
            ReticleState$Feature reticleState$Feature = reticleState.feature;
            if (dimensionPair != null) {
                composerImpl2.startReplaceGroup(-785925700);
                // The effect coroutine receives both the state and the visibility flag; because
                // the state is also the effect key, a new state object cancels the running effect
                // and starts another.
                boolean stateChanged = composerImpl2.changedInstance(reticleState);
                Object effect = composerImpl2.rememberedValue();
                if (stateChanged || effect == emptyMarker) {
                    effect = new ReticleKt$Reticle$1$1(reticleState, composeState, null);
                    composerImpl2.updateRememberedValue(effect);
                }
                ComposeFunctions.launchedEffect(composerImpl2, (Function2) effect, reticleState);
                composerImpl2.endReplaceGroup();
            } else {
                composerImpl2.startReplaceGroup(-785548523);
                composerImpl2.endReplaceGroup();
                // With no position the flag is cleared at once, so a later position starts from
                // hidden.
                composeState.setValue(Boolean.FALSE);
            }
            boolean booleanValue = ((Boolean) composeState.getValue()).booleanValue();
            // A hidden reticle with a known position fades out after a delay
            int i4 = (dimensionPair == null || booleanValue) ? 0 : 2000;
            // Worked example: with a position and the flag false, the tween gets 2000 and 3000;
            // when the flag is true or there is no position, it gets 0 for both.
            State alphaState = AnimateAsStateKt.animateFloatAsState(((Boolean) composeState.getValue()).booleanValue() ? 1.0f : 0.0f,
                    StyleHelpers.tween(i4, i4 == 0 ? 0 : 3000, null, 4), "reticle-alpha", null, composerImpl2, 3072, 20);
            float floatValue = ((Number) alphaState.getValue()).floatValue();
            Modifier.Companion companion = Modifier.Companion;
            // A fully faded reticle is dropped from composition, and without a position there is
            // nothing to place even while alpha is still animating.
            if (floatValue <= 0.0f || dimensionPair == null) {
                resultModifier = companion;
                composerImpl2.startReplaceGroup(-780416163);
                composerImpl2.endReplaceGroup();
            } else {
                composerImpl2.startReplaceGroup(-784856944);
                long j = dimensionPair.packedValue;
                Object rememberedPath = composerImpl2.rememberedValue();
                // The path is created once and kept across recompositions, so every new drawer
                // receives the same path object.
                if (rememberedPath == emptyMarker) {
                    rememberedPath = Paths.create();
                    composerImpl2.updateRememberedValue(rememberedPath);
                }
                PathWrapper pathWrapper = (PathWrapper) rememberedPath;
                TextMeasurer2 textMeasurer2 = TextMeasurers.remember(0, composerImpl2, 1);
                long j2 = Colors.white;
                Typography typography = (Typography) composerImpl2.consume(TypographyLocals.LOCAL_TYPOGRAPHY);
                androidx.compose.ui.text.TextStyle textStyle = typography.bodyMedium;
                FontWeight bold = FontWeight.Bold;
                androidx.compose.ui.text.TextStyle labelStyle = TextStyle.copy(textStyle, j2, TextUnitKt.getSp(10), bold, null, 0L, null, 0L, null, 16777208);
                // WB, AE and AF each have their own string, and AEAF gets its own only when
                // showCombined is set; every other case, including a null feature, uses the shared
                // fallback string.
                int i5 = reticleState$Feature == ReticleState$Feature.WB ? 2131886213 : reticleState$Feature == ReticleState$Feature.AE ? 2131886159 : reticleState$Feature == ReticleState$Feature.AF ? 2131886162 : reticleState.showCombined ? reticleState$Feature == ReticleState$Feature.AEAF ? 2131886161 : 2131886160 : 2131886160;
                composerImpl2.startReplaceGroup(-25301831);
                TextSpanBuilder textSpanBuilder = new TextSpanBuilder();
                composerImpl2.startReplaceGroup(-25300756);
                // popSpansTo in the finally block restores the span stack to where it was pushed,
                // even if loading the string throws, so the builder keeps no open span.
                int pushSpan = textSpanBuilder.pushSpan(labelStyle.toSpanStyle());
                try {
                    textSpanBuilder.appendString(StringResources_androidKt.stringResource(i5, composerImpl2, 0));
                } finally {
                    textSpanBuilder.popSpansTo(pushSpan);
                }
                composerImpl2.endReplaceGroup();
                AnnotatedString build = textSpanBuilder.build();
                composerImpl2.endReplaceGroup();
                Modifier sizeModifier = SizeModifiers.size(companion, 78.0f, 103.0f);
                // The placement block is rebuilt when the packed position or the alpha State
                // object changes; it is given the State itself, not its current value.
                boolean placementChanged = composerImpl2.changed(j) | composerImpl2.changed(alphaState);
                Object placement = composerImpl2.rememberedValue();
                if (placementChanged || placement == emptyMarker) {
                    PlacementBlock placementBlock = new PlacementBlock();
                    placement = placementBlock;
                    placementBlock.position = j;
                    placementBlock.alphaState = alphaState;
                    // The fence orders the field stores before the block is handed to the
                    // composer; the drawer and the position updater below follow the same pattern.
                    VarHandle.storeStoreFence();
                    composerImpl2.updateRememberedValue(placement);
                }
                Modifier placedModifier = GraphicsLayerModifierKt.graphicsLayer(sizeModifier, (Function1) placement);
                // Any change to the measurer, label, style, state instance or path produces a new
                // drawer; textColor is a fixed white and needs no key.
                boolean drawChanged = composerImpl2.changed(textMeasurer2) | composerImpl2.changed(build) | composerImpl2.changed(labelStyle) | composerImpl2.changedInstance(reticleState) | composerImpl2.changedInstance(pathWrapper);
                Object onDraw = composerImpl2.rememberedValue();
                if (drawChanged || onDraw == emptyMarker) {
                    ReticleDrawer reticleDrawer = new ReticleDrawer();
                    onDraw = reticleDrawer;
                    reticleDrawer.textMeasurer = textMeasurer2;
                    reticleDrawer.label = build;
                    reticleDrawer.textStyle = labelStyle;
                    reticleDrawer.reticleState = reticleState;
                    reticleDrawer.textColor = j2;
                    reticleDrawer.path = pathWrapper;
                    VarHandle.storeStoreFence();
                    composerImpl2.updateRememberedValue(onDraw);
                }
                // The canvas is sized 78 by 103, placed by the graphics layer block, and painted
                // by the drawer.
                ComposeFunctions.canvas(placedModifier, (Function1) onDraw, composerImpl2, 0);
                if (reticleState$Feature == ReticleState$Feature.AF) {
                    composerImpl2.startReplaceGroup(-781846317);
                    // The 143-unit margin is converted to pixels with the current density, and
                    // frameSize must be non-null here or getClass throws.
                    float dpPx = ((DensityConversions) composerImpl2.consume(CompositionLocalsKt.getLocalDensity())).toPx(143.0f);
                    PackedSize size = reticleState.frameSize;
                    size.getClass();
                    long j3 = size.packedValue;
                    // The high 32 bits hold the first float of each packed pair: the position's x,
                    // and frameSize's first component, which bounds that x.
                    float intBitsToFloat = Float.intBitsToFloat((int) (j3 >> 32)) - dpPx;
                    float intBitsToFloat2 = Float.intBitsToFloat((int) (j >> 32));
                    boolean z;
                    // Example at density 2: the margin is 286 px, and with a first frame component
                    // of 1080 the upper bound is 794. So x = 500 gives z true and a horizontal
                    // row, while x = 100 or x = 900 gives false and a vertical column.
                    if (dpPx <= intBitsToFloat2 && intBitsToFloat2 <= intBitsToFloat) {
                        z = true;
                    } else {
                        z = false;
                    }
                    // The position updater is keyed on every value it holds, so a moved reticle, a
                    // new frame size or density, or a changed orientation produces a new block.
                    boolean positionChanged = composerImpl2.changed(j) | composerImpl2.changed(dpPx) | composerImpl2.changed(j3) | composerImpl2.changed(z) | composerImpl2.changed(alphaState);
                    Object position = composerImpl2.rememberedValue();
                    if (positionChanged || position == emptyMarker) {
                        PositionUpdater positionUpdater = new PositionUpdater();
                        position = positionUpdater;
                        positionUpdater.position = j;
                        positionUpdater.margin = dpPx;
                        positionUpdater.frameSize = j3;
                        positionUpdater.fitsHorizontally = z;
                        positionUpdater.alphaState = alphaState;
                        VarHandle.storeStoreFence();
                        composerImpl2.updateRememberedValue(position);
                    }
                    // The panel gets mask 0 and no view model, so it resolves its own from the
                    // owner, and it shows nothing while its focus panel is NONE.
                    FocusSliderPanel(0, composerImpl2, GraphicsLayerModifierKt.graphicsLayer(companion, (Function1) position), null, z);
                    composerImpl2.endReplaceGroup();
                } else {
                    composerImpl2.startReplaceGroup(-780422115);
                    composerImpl2.endReplaceGroup();
                }
                composerImpl2.endReplaceGroup();
                resultModifier = companion;
            }
        } else {
            composerImpl2.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl2.endRestartGroup();
        if (scope != null) {
            // The restart action captures resultModifier and the provider, so recomposition
            // re-runs Reticle with them.
            ComposeLambda3 lambda = new ComposeLambda3(14);
            lambda.capturedModifier = resultModifier;
            lambda.capturedFunction = function0;
            VarHandle.storeStoreFence();
            scope.updateScope(lambda);
        }
    }

    // --- addBracketPath ---
    // Adds four rounded corner brackets of half-size f around the centre (f2, f3)
    public static final void addBracketPath(PathWrapper pathWrapper, float f, float f2, float f3) {
        // The straight leg starts at f/3 and the curve at f/1.7. Example: f = 30 gives f4 = 10 and
        // f5 ≈ 17.65. The first bracket moves to (cx+30, cy+10), lines to (cx+30, cy+17.65),
        // curves with control point (cx+30, cy+30) to (cx+17.65, cy+30), and lines to (cx+10,
        // cy+30).
        float f4 = f / 3.0f;
        pathWrapper.moveTo(f + f2, f4 + f3);
        float f5 = f / 1.7f;
        pathWrapper.lineTo(f + f2, f5 + f3);
        pathWrapper.path.quadTo(f + f2, f + f3, f5 + f2, f + f3);
        pathWrapper.lineTo(f4 + f2, f + f3);
        // Each bracket starts with moveTo, so the four are separate open subpaths; the signs of
        // the offsets pick the corner, in the order (+,+), (−,+), (−,−), (+,−).
        pathWrapper.moveTo(-f + f2, f4 + f3);
        pathWrapper.lineTo(-f + f2, f5 + f3);
        pathWrapper.path.quadTo(-f + f2, f + f3, (-f5) + f2, f + f3);
        pathWrapper.lineTo((-f4) + f2, f + f3);
        pathWrapper.moveTo(-f + f2, (f4 * (-1.0f)) + f3);
        pathWrapper.lineTo(-f + f2, (f5 * (-1.0f)) + f3);
        pathWrapper.path.quadTo(-f + f2, (-f) + f3, (-f5) + f2, (-f) + f3);
        pathWrapper.lineTo((-f4) + f2, (-f) + f3);
        pathWrapper.moveTo(f + f2, (f4 * (-1.0f)) + f3);
        pathWrapper.lineTo(f + f2, (f5 * (-1.0f)) + f3);
        pathWrapper.path.quadTo(f + f2, (-f) + f3, f5 + f2, (-f) + f3);
        pathWrapper.lineTo(f4 + f2, (-f) + f3);
    }
}
