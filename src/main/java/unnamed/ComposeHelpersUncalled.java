/*
 * Builds a storage status panel for Compose: StorageIndicatorPanel resolves a StorageViewModel,
 * turns six of its flows into State objects and lays out a clickable, rounded row that holds an
 * icon box and a column. The column holds a blinking content area, a progress bar and a row of
 * percent and status text. AnimatedBlinkIndicator, called from the panel, fades the content it is
 * given by animating alpha, and the animation gets faster as its day count drops. Both composables
 * depend on a fixed call order on the Composer: a restart group opened first and closed by
 * endRestartGroup before the restart block is recorded, remembered slots read in the same sequence
 * on every run, and node starts matched by node ends. The remaining static helpers stand alone:
 * primitive-to-wrapper mapping, widget and clip-mode names, Parcel writers that frame each field
 * between beginHeader and finishHeader, packing two floats into a long, and thin forwards to
 * Compose and lifecycle calls.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewParent;
import android.view.autofill.AutofillId;

import androidx.compose.animation.core.RepeatMode;

import com.obrodex.android.camera.ui.viewmodel.StorageViewModel;
import com.obrodex.android.utils.entity.StorageDeviceType;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


// Second copy: the R8 form of ComposeHelpers.StorageIndicatorPanel, now written in Kotlin in
// ComposeHelpersCompose.kt. Kept out of the build.
public abstract class ComposeHelpersUncalled {

    /**
     * Works in three stages. It first folds changed and defaults into the dirty mask. It then
     * either skips or resolves the default values. Finally it remembers callbacks keyed on the
     * instances they capture and emits an outer row node, an icon box node, a column node and a
     * text row node. The restart block at the end lets Compose call it again with the values it
     * resolved.
     */
    public static final void StorageIndicatorPanel(StorageViewModel viewModel, boolean iconFlag, boolean solidBackground, float scale, float cornerRadius, Modifier modifier, Composer composer, int changed, int defaults) {
        // Calling getClass on a null modifier throws NullPointerException here, before any group
        // is opened.
        modifier.getClass();
        Composer composerImpl = (Composer) composer;
        // The fixed key identifies this call site's group in the slot table. endRestartGroup
        // further down closes it.
        composerImpl.startRestartGroup(-1442311052);
        int dirty;
        // Parameter i uses the 3-bit field at bits 3i+1 to 3i+3. Code 1 means same, 2 different
        // and 3 static. viewModel is never compared and is marked same whenever the caller gave no
        // state.
        if ((changed & 6) == 0) {
            dirty = changed | 2;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // composer.changed compares iconFlag with the value stored by the previous
            // composition. A result of 32 writes code 2 (different) into bits 4 to 6, and 16
            // writes code 1 (same).
            dirty |= composerImpl.changed(iconFlag) ? 32 : 16;
        }
        // Each set bit in defaults (4, 8, 0x10) marks the matching parameter as static and takes
        // its default below.
        int solidDefault = defaults & 4;
        if (solidDefault != 0) {
            // 0x180 is code 3 (static) at bits 7 to 9, so a defaulted solidBackground never counts
            // as changed.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(solidBackground) ? 256 : 128;
        }
        int scaleDefault = defaults & 8;
        if (scaleDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            // The same pattern applies to scale at bits 10 to 12: 2048 is code 2 and 1024 is code
            // 1.
            dirty |= composerImpl.changed(scale) ? 2048 : 1024;
        }
        int radiusDefault = defaults & 0x10;
        if (radiusDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(cornerRadius) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            // modifier occupies bits 16 to 18: 131072 is code 2 and 65536 is code 1.
            dirty |= composerImpl.changed(modifier) ? 131072 : 65536;
        }
        // Holds either the caller's view model or one loaded from the store. The restart block
        // receives whichever one this run used.
        StorageViewModel resolvedViewModel;
        // 0x12493 keeps bit 0 plus the low state bit of the six fields. 74898 is 0x12492, i.e.
        // every field same or static with bit 0 clear. Only then may the body be skipped.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // Default expressions run only inside the group opened here and closed by endDefaults.
            // That keeps the slots used by the view model lookup in a stable place.
            composerImpl.startDefaults();
            int dirtyAfterDefaults;
            // Bit 0 of changed with valid defaults means defaults were already resolved, so the
            // caller's values are kept as they are.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                // Skips the defaults group, so the lookup slots from the earlier run stay
                // untouched and the caller's values are reused.
                composerImpl.skipToGroupEnd();
                // Clears viewModel's state field to uncertain in both branches.
                dirtyAfterDefaults = dirty & ~0xe;
                resolvedViewModel = viewModel;
            } else {
                // Reads the view model store owner from the current composition. A null result
                // means no owner was provided above this composable.
                ViewModelStoreOwner owner = ViewModelStoreUtils.current(composerImpl);
                if (owner == null) {
                    ThrowHelpers.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    // Returns before any node is built or any restart block is recorded.
                    return;
                }
                ViewModelProviderFactory factory = CodecFormatUtils.defaultFactory(owner, composerImpl);
                // Owners that implement HasDefaultViewModelProviderFactory supply their own
                // creation extras. Any other owner gets the empty extras instance.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                resolvedViewModel = (StorageViewModel) ViewModelLoader.load(TypeFactory.FACTORY.typeOf(StorageViewModel.class),
                        owner, factory, extras, composerImpl);
                dirtyAfterDefaults = dirty & ~0xe;
                // Defaults: solidBackground false, scale 1.0, cornerRadius 5.0.
                if (solidDefault != 0) {
                    solidBackground = false;
                }
                if (scaleDefault != 0) {
                    scale = 1.0F;
                }
                if (radiusDefault != 0) {
                    cornerRadius = 5.0F;
                }
            }
            composerImpl.endDefaults();
            // The isWide and isTall flags of this window size decide the panel background further
            // down.
            WindowSizeInfo windowSize = (WindowSizeInfo) composerImpl.consume(ScreenDefaults.LOCAL_WINDOW_SIZE);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // A plain | rather than || makes both changedInstance calls run every time. Each call
            // uses its own slot, and skipping the second one would shift every later slot read.
            boolean effectChanged = composerImpl.changedInstance(resolvedViewModel) | composerImpl.changedInstance(context);
            // rememberedValue returns the next slot in order, so these reads must happen in the
            // same sequence on every composition.
            Object effectSlot = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (effectChanged || effectSlot == empty) {
                // A new effect object is built only on first composition or when the view model or
                // context instance differs. Otherwise the remembered one is passed on.
                ViewModelEffect effect = new ViewModelEffect(28);
                effectSlot = effect;
                effect.viewModel = resolvedViewModel;
                effect.context = context;
                // The fence orders the two field writes before the store that publishes the object
                // to the slot table.
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(effectSlot);
            }
            Mp3Tables.lifecycleEffect(resolvedViewModel, (UnaryFunction) effectSlot, composerImpl);
            // The null context with a trailing defaults mask of 1 tells collectAsState to use its
            // default context. All six collections take slots in this fixed order.
            State deviceTypeState = androidx.compose.runtime.SnapshotStateKt.collectAsState(resolvedViewModel.deviceTypeFlow, null, composerImpl, 0, 1);
            State remainingState = androidx.compose.runtime.SnapshotStateKt.collectAsState(resolvedViewModel.remainingFlow, null, composerImpl, 0, 1);
            State detailState = androidx.compose.runtime.SnapshotStateKt.collectAsState(resolvedViewModel.detailFlow, null, composerImpl, 0, 1);
            State usedPercentState = androidx.compose.runtime.SnapshotStateKt.collectAsState(resolvedViewModel.usedPercentFlow, null, composerImpl, 0, 1);
            State statusTextState = androidx.compose.runtime.SnapshotStateKt.collectAsState(resolvedViewModel.statusTextFlow, null, composerImpl, 0, 1);
            State warningState = androidx.compose.runtime.SnapshotStateKt.collectAsState(resolvedViewModel.warningFlow, null, composerImpl, 0, 1);
            // Remembered once, starting at 1.0. The same state scales the bar padding and both
            // text sizes, and is handed to the text callbacks.
            Object scaleSlot = composerImpl.rememberedValue();
            if (scaleSlot == empty) {
                // Under structural equality, writing a value equal to the current one does not
                // invalidate readers.
                scaleSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(1.0F, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(scaleSlot);
            }
            State textScaleState = (State) scaleSlot;
            // The LOCAL device type gets one drawable and every other type the other.
            int iconRes = (StorageDeviceType) deviceTypeState.getValue() == StorageDeviceType.LOCAL ? 2131231337 : 2131231336;
            // The click handler built below is keyed on this provider instance and on the view
            // model.
            FeedbackProvider feedback = (FeedbackProvider) composerImpl.consume(FeedbackLocals.LOCAL);
            Object sourceSlot = composerImpl.rememberedValue();
            if (sourceSlot == empty) {
                // Created once and reused, so the clickable keeps the same interaction source
                // across recompositions.
                sourceSlot = CodecFormatUtils.createInteractionSource();
                composerImpl.updateRememberedValue(sourceSlot);
            }
            InteractionSource interactionSource = (InteractionSource) sourceSlot;
            // Both changedInstance calls run because of the non-short-circuit |, for the same slot
            // reason as above.
            boolean clickChanged = composerImpl.changedInstance(resolvedViewModel) | composerImpl.changedInstance(feedback);
            Object clickSlot = composerImpl.rememberedValue();
            if (clickChanged || clickSlot == empty) {
                // The handler captures the resolved view model and the feedback provider and is
                // passed to clickable as its click callback.
                StorageClickHandler clickHandler = new StorageClickHandler(17);
                clickSlot = clickHandler;
                clickHandler.viewModel = resolvedViewModel;
                clickHandler.feedback = feedback;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(clickSlot);
            }
            // clip comes after clickable in the chain, so the background added next is drawn
            // inside the rounded shape. For example, cornerRadius 5 at scale 2 gives a radius of
            // 10.
            Modifier clickableModifier = ClipKt.clip(Mp3Tables.clickable(modifier, interactionSource, null, false, null, (Function0) clickSlot, 28),
                    CornerShapes.roundedCorner(cornerRadius * scale));
            // The background is the 40% alpha dark color unless solidBackground is set or the
            // window is both wide and tall.
            long background = !solidBackground && (!windowSize.isWide || !windowSize.isTall)
                    ? Colors.withAlpha(Colors.DARK, 0.4F) : ColorPalette.PANEL_BACKGROUND;
            androidx.compose.ui.graphics.Shape rectangle = RectangleShapeKt.getRectangleShape();
            // Example: with solidBackground false, a window that is wide but not tall gets the 40%
            // alpha dark color, while a wide and tall one gets PANEL_BACKGROUND.
            Modifier panelModifier = Objects2.background(clickableModifier, background, rectangle);
            HorizontalArrangement rowArrangement = MediaCodecUtils.ROW_ARRANGEMENT;
            VerticalAlignment rowAlignment = Alignments.ROW_VERTICAL;
            // This arrangement and alignment pair is used again for the text row further down.
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(rowArrangement, rowAlignment, composerImpl, 0);
            // The key hash is read before startNode, so it belongs to the node about to be opened.
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            // materializeModifier resolves any composed modifiers in the chain against the current
            // composition before they are set on the node.
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, panelModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // On first insertion a new node is created from the ComposeUiNode constructor. On
            // recomposition the existing node is reused. The three nodes opened in this block are
            // closed together by endNodes at the end.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each node receives the measure policy, locals, key hash and modifier setters in this
            // same order. Reordering them would misalign the node's slot reads.
            updateSlot(composerImpl, setMeasurePolicy, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            updateSlot(composerImpl, setLocals, rowLocals);
            Integer rowKey = rowKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            updateSlot(composerImpl, setKeyHash, rowKey);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            updateSlot(composerImpl, setModifier, rowModifier);
            // At 15% alpha, the icon box background is lighter than the 40% panel background.
            long iconBackground = Colors.withAlpha(Colors.DARK, 0.15F);
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier iconBoxBase = LayoutModifiersKt.fillFraction(Objects2.background(emptyModifier, iconBackground, rectangle), 1.0F);
            // Only the "different" code (32) for iconFlag rebuilds the layer block. The "same" and
            // "static" codes reuse the remembered one.
            int flagChanged = (dirtyAfterDefaults & 0x70) == 32 ? 1 : 0;
            Object layerSlot = composerImpl.rememberedValue();
            // On the very first run the slot is empty, so the block is built even when flagChanged
            // is 0.
            if (flagChanged != 0 || layerSlot == empty) {
                // The layer block captures only iconFlag and is applied to the icon box through
                // graphicsLayer.
                IconLayerBlock layerBlock = new IconLayerBlock(3);
                layerSlot = layerBlock;
                layerBlock.flag = iconFlag;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(layerSlot);
            }
            // Against the text column's weight of 1.0, this gives the icon box about 30% of the
            // row width (0.435 / 1.435).
            Modifier iconBoxModifier = WeightModifiers.weight(GraphicsLayerModifierKt.graphicsLayer(iconBoxBase, (UnaryFunction) layerSlot), 0.43478262F);
            // This is a top-start box policy with propagateMinConstraints set to false.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, iconBoxModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            updateSlot(composerImpl, setMeasurePolicy, boxPolicy);
            updateSlot(composerImpl, setLocals, boxLocals);
            // In the nested nodes the key hash goes through ComposeNodes.setCompositeKeyHash with
            // the raw int, while the outer row passes a boxed Integer to updateSlot.
            ComposeNodes.setCompositeKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, null);
            updateSlot(composerImpl, setModifier, boxModifier);
            // iconRes was chosen from the device type state above, so a device type change swaps
            // the painter.
            Painter icon = ImageComposables.painterResource(iconRes, composerImpl, 0);
            String description = ResourceUtils.stringResource(composerImpl, 2131886371);
            // The image fills 80% of the box and is placed by the box scope alignment.
            Modifier imageModifier = LayoutModifiersKt.fillFraction(emptyModifier, 0.8F);
            PlaneAlignment imageAlignment = Alignments.IMAGE_ALIGNMENT;
            ImageComposables.image(icon, description, BoxScopeImpl.INSTANCE.align(imageModifier, imageAlignment), null, null, 0.0F, null, composerImpl,
                    0, 120);
            // Closes only the icon box. The column opened next becomes its sibling inside the
            // outer row.
            composerImpl.endNode();
            // Padding scales with the panel: scale 1.0 gives 5 on every side, and scale 2.0 gives
            // 10.
            Modifier columnPadding = ComposeSupport.paddingAll(emptyModifier, 5.0F * scale);
            VerticalAlignment columnAlignment = Alignments.COLUMN_VERTICAL;
            // The alignment field is set before the fence, so it is visible before the modifier
            // joins the chain.
            VerticalAlignModifier alignModifier = new VerticalAlignModifier();
            alignModifier.alignment = columnAlignment;
            VarHandle.storeStoreFence();
            // Padding comes first, then alignment, then weight 1.0, so the column takes the row
            // width left over after the icon box.
            Modifier columnModifierBase = WeightModifiers.weight(columnPadding.then(alignModifier), 1.0F);
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(MediaCodecUtils.COLUMN_ARRANGEMENT, Alignments.COLUMN_HORIZONTAL, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, columnModifierBase);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            updateSlot(composerImpl, setMeasurePolicy, columnPolicy);
            updateSlot(composerImpl, setLocals, columnLocals);
            ComposeNodes.setCompositeKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, null);
            updateSlot(composerImpl, setModifier, columnModifier);
            // The remaining value picks the blink speed. For example, 20 gives the 200 ms tween,
            // 90 gives 500 ms, and 200 gives no blinking.
            float remaining = ((Number) remainingState.getValue()).floatValue();
            // The content captures the State objects themselves rather than their values, so reads
            // happen inside the lambda when it composes.
            StorageIndicatorContent content = new StorageIndicatorContent(3);
            content.percentState = usedPercentState;
            content.detailState = detailState;
            content.deviceTypeState = deviceTypeState;
            content.scaleState = textScaleState;
            VarHandle.storeStoreFence();
            // The flags 48 are code 3 at bits 4 to 6, which marks contentSlot static.
            // AnimatedBlinkIndicator then compares only the remaining value.
            AnimatedBlinkIndicator(remaining, ComposeSupport.composableLambda(383081094, content, composerImpl), composerImpl, 48);
            // At scale 1.0 the bar is 3 high, and at scale 2.0 it is 6.
            float barHeight = 3.0F * scale;
            // Top padding is text scale times barHeight, and bottom padding is text scale times 6
            // times scale. At both scales 1.0 this gives 3 on top and 6 below.
            Modifier barModifier = ComposeSupport.paddingEdges(emptyModifier, 0.0F, ((Number) textScaleState.getValue()).floatValue() * barHeight, 0.0F,
                    ((Number) textScaleState.getValue()).floatValue() * (6.0F * scale), 5);
            // The bar is given the free share, 100 minus the used percent, so used 70 draws 30.
            // The warning state switches both fill and track colors.
            Objects2.drawProgress(100.0F - ((Number) usedPercentState.getValue()).floatValue(), barHeight, 0, 32,
                    ((Boolean) warningState.getValue()).booleanValue() ? ColorPalette.WARNING_FILL : ColorPalette.NORMAL_FILL,
                    ((Boolean) warningState.getValue()).booleanValue() ? ColorPalette.WARNING_TRACK : ColorPalette.NORMAL_TRACK, composerImpl, barModifier);
            // The same arrangement and alignment as the outer row is used here.
            RowMeasurePolicy textRowPolicy = RowLayouts.rowMeasurePolicy(rowArrangement, rowAlignment, composerImpl, 0);
            int textRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap textRowLocals = composerImpl.getCurrentCompositionLocalMap();
            // The text row adds no modifiers of its own. The empty chain is still materialized, so
            // the node receives its modifier setter like the others.
            Modifier textRowModifier = ComposedModifierKt.materializeModifier(composerImpl, emptyModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            updateSlot(composerImpl, setMeasurePolicy, textRowPolicy);
            updateSlot(composerImpl, setLocals, textRowLocals);
            ComposeNodes.setCompositeKeyHash(textRowKeyHash, composerImpl, setKeyHash, composerImpl, null);
            updateSlot(composerImpl, setModifier, textRowModifier);
            // Rounds to whole percent: 42.6 shows as 43%.
            String percentText = String.format("%.0f%%",
                    Arrays.copyOf(new Object[]{Float.valueOf(((Number) usedPercentState.getValue()).floatValue())}, 1));
            long textColor = Colors.LIGHT;
            // Both texts start from 8 sp before the text scale is applied.
            long percentBaseSize = TextUnitKt.getSp(8);
            float percentScale = ((Number) textScaleState.getValue()).floatValue();
            TextUnits.checkArithmetic(percentBaseSize);
            // Keeps the unit bits of the packed size and multiplies only its value, so 8 sp at
            // scale 1.25 becomes 10 sp.
            long percentSize = TextUnitKt.pack(percentBaseSize & 0xff00000000L, TextUnitValues.value(percentBaseSize) * percentScale);
            FontFamilyRef fontFamily = FontFamilies.DEFAULT;
            FontWeightValue fontWeight = FontWeightValue.EMPHASIS;
            // Percent and status text share the same color, weight and font family and differ only
            // in size.
            TextStyle2 percentStyle = new TextStyle2(textColor, percentSize, fontWeight, fontFamily, 0L, null, null, 0, 0L, null, 16777176);
            Object percentCallbackSlot = composerImpl.rememberedValue();
            // The callback is created only once; it captures the remembered state object rather
            // than its current value.
            if (percentCallbackSlot == empty) {
                // The percent callback is built on first composition only. The status callback
                // below is a separate object with a different constructor argument.
                TextScaleCallback callback = new TextScaleCallback(9);
                percentCallbackSlot = callback;
                callback.scaleState = textScaleState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(percentCallbackSlot);
            }
            TextComposables.text(percentText, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, (UnaryFunction) percentCallbackSlot, percentStyle,
                    composerImpl, 0, 1572864, 65534);
            // A spacer with weight 1.0 takes the free width, which pushes the status text to the
            // far end of the row.
            LayoutKt.spacer(composerImpl, WeightModifiers.weight(emptyModifier, 1.0F));
            // Unlike the percent, the status string is shown exactly as the view model emits it.
            String statusText = (String) statusTextState.getValue();
            long statusBaseSize = TextUnitKt.getSp(8);
            float statusScale = ((Number) textScaleState.getValue()).floatValue();
            TextUnits.checkArithmetic(statusBaseSize);
            // This uses the same unit-preserving multiplication as the percent size: 8 sp at scale
            // 1.0 stays 8 sp.
            long statusSize = TextUnitKt.pack(0xff00000000L & statusBaseSize, TextUnitValues.value(statusBaseSize) * statusScale);
            TextStyle2 statusStyle = new TextStyle2(textColor, statusSize, fontWeight, fontFamily, 0L, null, null, 0, 0L, null, 16777176);
            Object statusCallbackSlot = composerImpl.rememberedValue();
            // Built once, as with the percent callback, so later scale changes reach it through
            // the captured state.
            if (statusCallbackSlot == empty) {
                TextScaleCallback callback = new TextScaleCallback(10);
                statusCallbackSlot = callback;
                callback.scaleState = textScaleState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(statusCallbackSlot);
            }
            TextComposables.text(statusText, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, (UnaryFunction) statusCallbackSlot, statusStyle,
                    composerImpl, 0, 1572864, 65534);
            // Closes the three nodes still open here: the text row, the column and the outer row.
            ComposeNodes.endNodes(composerImpl, true, true, true);
        } else {
            // When skipped, the nodes from the previous composition stay as they were, and the
            // restart block receives the caller's view model.
            composerImpl.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        // The restart block records the resolved view model and the defaulted values, together
        // with the original changed and defaults masks.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // A null scope means there is nothing to restart, so no restart block is recorded.
        if (scope != null) {
            // Fields are assigned before the fence and before updateScope publishes the block.
            StorageIndicatorRestart restart = new StorageIndicatorRestart();
            restart.viewModel = resolvedViewModel;
            restart.iconFlag = iconFlag;
            restart.solidBackground = solidBackground;
            restart.scale = scale;
            restart.cornerRadius = cornerRadius;
            restart.modifier = modifier;
            restart.changed = changed;
            restart.defaults = defaults;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    // From ComposeHelpers, members no file in the build calls, as they were.
    public static final void E(Composer composer, Function2 setter, Object value) {
        // Forwards its three arguments unchanged to updateSlot.
        updateSlot(composer, setter, value);
    }

    public static final long roundToLong(double value) {
        // Kotlin's roundToLong rounds ties toward positive infinity, clamps values beyond the Long
        // range and throws IllegalArgumentException on NaN. For example, 2.5 gives 3 and -2.5
        // gives -2.
        return kotlin.math.MathKt.roundToLong(value);
    }

    public static final Pair pairOf(Float f, Color color) {
        // Both values are stored boxed in a kotlin Pair in the given order, with the Float first.
        return new Pair(f, color);
    }

    /**
     * Values 2 and 4, values above 7 and negatives have no class name and return null.
     */
    public static final String widgetClassName(int v) {
        // Only the values 0, 1, 3, 5, 6 and 7 reach a class name. The value 7 falls through the
        // last test to NumberPicker.
        if (v == 0) {
            return "android.widget.Button";
        } else if (v == 1) {
            return "android.widget.CheckBox";
        } else if (v == 3) {
            return "android.widget.RadioButton";
        } else if (v == 5) {
            return "android.widget.ImageView";
        } else if (v == 6) {
            return "android.widget.Spinner";
        } else if (v != 7) {
            return null;
        }
        return "android.widget.NumberPicker";
    }

    /**
     * The tests run in the order 1, 2, 5, 3, 4. Each value matches at most one test, so the order
     * does not change any result.
     */
    public static String clipModeName(int v) {
        // Any value other than 1 to 5 maps to "Invalid".
        return v == 1 ? "Clip" : v == 2 ? "Ellipsis" : v == 5 ? "MiddleEllipsis" : v == 3 ? "Visible" : v == 4 ? "StartEllipsis" : "Invalid";
    }

    /**
     * Maps each primitive class, including void, to its wrapper class. For example, int.class
     * gives Integer.class. A null type matches none of the tests and is returned as null.
     */
    public static Class boxedType(Class type) {
        if (type == Integer.TYPE) {
            return Integer.class;
        } else if (type == Float.TYPE) {
            return Float.class;
        } else if (type == Byte.TYPE) {
            return Byte.class;
        } else if (type == Double.TYPE) {
            return Double.class;
        } else if (type == Long.TYPE) {
            return Long.class;
        } else if (type == Character.TYPE) {
            return Character.class;
        } else if (type == Boolean.TYPE) {
            return Boolean.class;
        } else if (type == Short.TYPE) {
            return Short.class;
        } else if (type == Void.TYPE) {
            return Void.class;
        }
        // Non-primitive types are returned unchanged.
        return type;
    }

    public static void writeBundleField(Parcel parcel, int fieldId, Bundle parcelable) {
        // A null value writes nothing at all, not even a header, so the field is simply absent.
        if (parcelable == null) {
            return;
        }
        // The position returned by beginHeader must be passed to finishHeader after the payload,
        // so the bundle has to be written between the two calls.
        int sizePos = beginHeader(fieldId, parcel);
        parcel.writeBundle(parcelable);
        finishHeader(sizePos, parcel);
    }

    /**
     * Writes a header, the item count and then, for each item, either 0 for null or a byte length
     * followed by that item's payload. A null list writes nothing at all.
     */
    public static void writeParcelableList(Parcel out, List list, int fieldId) {
        if (list == null) {
            return;
        }
        int n2 = beginHeader(fieldId, out);
        // The size is read once, and the loop indexes with get, so the list must not change while
        // it is being written.
        int size = list.size();
        out.writeInt(size);
        for (int i2 = 0; i2 < size; ++i2) {
            Parcelable parcelable = (Parcelable) list.get(i2);
            if (parcelable == null) {
                out.writeInt(0);
                continue;
            }
            int headerPos = out.dataPosition();
            // The 1 is a placeholder that is overwritten below with the item's byte length.
            out.writeInt(1);
            int n3 = out.dataPosition();
            // Items are always written with flags 0, unlike writeParcelableArrayField, which
            // passes the caller's flags.
            parcelable.writeToParcel(out, 0);
            int n4 = out.dataPosition();
            // Seeks back to the placeholder, replaces it with the payload length and returns to
            // the end. For example, a 12-byte payload leaves 12 in front of it, and the next item
            // starts right after.
            out.setDataPosition(headerPos);
            out.writeInt(n4 - n3);
            out.setDataPosition(n4);
        }
        // finishHeader receives the position from beginHeader once all items are written.
        finishHeader(n2, out);
    }

    /**
     * Wraps the given content in a box whose graphics layer alpha cycles between 1 and 0 when
     * warningDays is below 180, and stays at 1 otherwise.
     */
    public static final void AnimatedBlinkIndicator(float warningDays, androidx.compose.runtime.internal.ComposableLambda contentSlot, Composer composer, int n) {
        Composer composerImpl = (Composer) composer;
        // The restart group key is fixed for this call site and is closed by endRestartGroup
        // further down.
        composerImpl.startRestartGroup(41776914);
        // Bit 2 (value 4) marks warningDays as changed and bit 1 (value 2) as unchanged. With the
        // caller's 48, an unchanged value gives 50, and 50 & 19 = 18 allows skipping. A changed
        // value gives 52, and 52 & 19 = 16 forces execution.
        int n4 = (composerImpl.changed(warningDays) ? 4 : 2) | n;
        if (composerImpl.shouldExecute((n4 & 19) != 18, n4 & 1)) {
            // f stays 1.0, fully opaque, in the branch that does not animate.
            float f = 1.0f;
            // Under 30 the alpha cycles with a 200 ms tween, from 30 up to 180 with a 500 ms
            // tween, and otherwise f stays 1.0 with no animation. Each branch uses its own group
            // key, so switching branches discards the other branch's animation state.
            if (warningDays < 30.0f) {
                composerImpl.startReplaceGroup(-964335921);
                // Animates from 1.0 to 0.0 and back in reverse mode, 200 ms each way. Reading the
                // value here makes this scope recompose on every frame, which is why the layer
                // block below is keyed on f.
                f = ((Number) androidx.compose.animation.core.InfiniteTransitionKt.animateFloat(androidx.compose.animation.core.InfiniteTransitionKt.rememberInfiniteTransition(null, composerImpl, 0, 1), 1.0f, 0.0f, ComposeHelpersComposeKt.infiniteRepeatable(AnimationSpecKt.tween(200, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), RepeatMode.Reverse), "blinking-effect", composerImpl, 29112, 0).getValue()).floatValue();
                composerImpl.endReplaceGroup();
            } else if (warningDays < 180.0f) {
                composerImpl.startReplaceGroup(-963889459);
                f = ((Number) androidx.compose.animation.core.InfiniteTransitionKt.animateFloat(androidx.compose.animation.core.InfiniteTransitionKt.rememberInfiniteTransition(null, composerImpl, 0, 1), 1.0f, 0.0f, ComposeHelpersComposeKt.infiniteRepeatable(AnimationSpecKt.tween(500, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), RepeatMode.Reverse), "blinking-effect", composerImpl, 29112, 0).getValue()).floatValue();
                composerImpl.endReplaceGroup();
            } else {
                // The empty group keeps the slot structure aligned with the animated branches.
                composerImpl.startReplaceGroup(101884332);
                composerImpl.endReplaceGroup();
            }
            // changed(f) uses its slot on every run, before the remembered layer block is read.
            boolean changed = composerImpl.changed(f);
            Object P = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The layer block is rebuilt only when f changed or the slot has never been filled, so
            // an unchanged alpha reuses the remembered block.
            if (changed || P == empty) {
                final float alpha = f;
                // The lambda captures a copy of f, so each frame's alpha gets its own block.
                P = (kotlin.jvm.functions.Function1<androidx.compose.ui.graphics.GraphicsLayerScope, Unit>) layer -> {
                    layer.setAlpha(alpha);
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(P);
            }
            kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) P;
            // The alpha layer applies to everything drawn inside the box, including the content
            // invoked below.
            Modifier modifier2 = GraphicsLayerModifierKt.graphicsLayer(Modifier.Companion, function);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());

            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier(composerImpl, modifier2);

            Function0 function0 = ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            updateSlot(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            updateSlot(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            updateSlot(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
            updateSlot(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier3);
            // The content is composed inside the box node, so it is drawn under the alpha layer.
            contentSlot.invoke(composerImpl, 6);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The lambda captures warningDays, contentSlot and the original n. A restart therefore
            // recomposes with this call's values, and not the caller's current ones.
            scope.updateScope((restartComposer, ignored) -> {
                AnimatedBlinkIndicator(warningDays, contentSlot, restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(n | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The first float goes in the upper 32 bits. The mask stops a negative second float, e.g.
     * -1.0f with bits 0xBF800000, from sign-extending over the first. packFloats(1f, 1f) gives
     * 0x3F8000003F800000.
     */
    public static final long packFloats(float val1, float val2) {
        // floatToRawIntBits keeps NaN bit patterns as they are, so packing does not normalize
        // them.
        int v1Bits = Float.floatToRawIntBits(val1);
        int v2Bits = Float.floatToRawIntBits(val2);
        long v1Long = ((long) v1Bits) << 32;
        long v2Long = 0xFFFFFFFFL & ((long) v2Bits);
        return v1Long | v2Long;
    }

    public static final long currentThreadId() {
        // Returns the id of whichever thread calls it, so the same call can return different ids
        // on different threads.
        return Thread.currentThread().getId();
    }

    public static final ViewModelStoreOwner findViewTreeOwner(View $this$findViewTreeViewModelStoreOwner) {
        // The lookup checks this view and then its parents for an owner set on the view tree, and
        // returns null when none is found.
        return androidx.lifecycle.ViewTreeViewModelStoreOwner.get($this$findViewTreeViewModelStoreOwner);
    }

    /**
     * Halves each packed coordinate: (10, 4) becomes (5, 2).
     */
    public static final long halveOffset(long offset) {
        // The cast to int keeps the low 32 bits after the shift, so the sign bits brought in by >>
        // do not matter.
        float x = Float.intBitsToFloat((int) (offset >> 32)) / 2.0F;
        float y = Float.intBitsToFloat((int) (offset & 0xffffffffL)) / 2.0F;
        long xBits = Float.floatToRawIntBits(x);
        // & binds tighter than |, so the masked y bits are joined with x shifted into the high
        // half. Any sign extension of xBits is shifted out.
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }

    public static final void updateIfInserting(Composer composer, Integer num, Function2 f2) {
        // Applies only on first insertion, so later changes to num are ignored.
        if (((Composer) composer).getInserting()) {
            ((Composer) composer).apply(num, f2);
        }
    }

    public static final Modifier drawBehind(Modifier modifier, kotlin.jvm.functions.Function1 block) {
        // The block draws behind the content of the modified element.
        return androidx.compose.ui.draw.DrawModifierKt.drawBehind(modifier, block);
    }

    public static final int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        // Passes both arguments unchanged to ComposeUtils.collectionSizeOrDefault.
        return ComposeUtils.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static final Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return ComposeUtils.paddingHorizontalVertical(modifier, horizontal, vertical);
    }

    public static final void setKeyHashIfNeeded(Composer composer, kotlin.jvm.functions.Function1 block) {
        // Makes the same applyDeferred call as initialize below, so the two methods have identical
        // effects.
        applyDeferred(composer, block);
    }

    public static final void initialize(Composer composer, kotlin.jvm.functions.Function1 block) {
        // Forwards composer and block unchanged to applyDeferred.
        applyDeferred(composer, block);
    }
}
