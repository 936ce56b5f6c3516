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

    public static final void StorageIndicatorPanel(StorageViewModel viewModel, boolean iconFlag, boolean solidBackground, float scale, float cornerRadius, Modifier modifier, Composer composer, int changed, int defaults) {
        modifier.getClass();
        Composer composerImpl = (Composer) composer;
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
            dirty |= composerImpl.changed(iconFlag) ? 32 : 16;
        }
        // Each set bit in defaults (4, 8, 0x10) marks the matching parameter as static and takes
        // its default below.
        int solidDefault = defaults & 4;
        if (solidDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(solidBackground) ? 256 : 128;
        }
        int scaleDefault = defaults & 8;
        if (scaleDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(scale) ? 2048 : 1024;
        }
        int radiusDefault = defaults & 0x10;
        if (radiusDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(cornerRadius) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(modifier) ? 131072 : 65536;
        }
        StorageViewModel resolvedViewModel;
        // 0x12493 keeps bit 0 plus the low state bit of the six fields. 74898 is 0x12492, i.e.
        // every field same or static with bit 0 clear. Only then may the body be skipped.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            composerImpl.startDefaults();
            int dirtyAfterDefaults;
            // Bit 0 of changed with valid defaults means defaults were already resolved, so the
            // caller's values are kept as they are.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // Clears viewModel's state field to uncertain in both branches.
                dirtyAfterDefaults = dirty & ~0xe;
                resolvedViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = ViewModelStoreUtils.current(composerImpl);
                if (owner == null) {
                    ErrorLog.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProviderFactory factory = CodecFormatUtils.defaultFactory(owner, composerImpl);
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
            WindowSizeInfo windowSize = (WindowSizeInfo) composerImpl.consume(ScreenDefaults.LOCAL_WINDOW_SIZE);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean effectChanged = composerImpl.changedInstance(resolvedViewModel) | composerImpl.changedInstance(context);
            Object effectSlot = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (effectChanged || effectSlot == empty) {
                ViewModelEffect effect = new ViewModelEffect(28);
                effectSlot = effect;
                effect.viewModel = resolvedViewModel;
                effect.context = context;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(effectSlot);
            }
            Mp3Tables.lifecycleEffect(resolvedViewModel, (UnaryFunction) effectSlot, composerImpl);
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
                scaleSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(1.0F, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(scaleSlot);
            }
            State textScaleState = (State) scaleSlot;
            // The LOCAL device type gets one drawable and every other type the other.
            int iconRes = (StorageDeviceType) deviceTypeState.getValue() == StorageDeviceType.LOCAL ? 2131231337 : 2131231336;
            FeedbackProvider feedback = (FeedbackProvider) composerImpl.consume(FeedbackLocals.LOCAL);
            Object sourceSlot = composerImpl.rememberedValue();
            if (sourceSlot == empty) {
                sourceSlot = CodecFormatUtils.createInteractionSource();
                composerImpl.updateRememberedValue(sourceSlot);
            }
            InteractionSource interactionSource = (InteractionSource) sourceSlot;
            boolean clickChanged = composerImpl.changedInstance(resolvedViewModel) | composerImpl.changedInstance(feedback);
            Object clickSlot = composerImpl.rememberedValue();
            if (clickChanged || clickSlot == empty) {
                StorageClickHandler clickHandler = new StorageClickHandler(17);
                clickSlot = clickHandler;
                clickHandler.viewModel = resolvedViewModel;
                clickHandler.feedback = feedback;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(clickSlot);
            }
            Modifier clickableModifier = ClipKt.clip(Mp3Tables.clickable(modifier, interactionSource, null, false, null, (Function0) clickSlot, 28),
                    CornerShapes.roundedCorner(cornerRadius * scale));
            // The background is the 40% alpha dark color unless solidBackground is set or the
            // window is both wide and tall.
            long background = !solidBackground && (!windowSize.isWide || !windowSize.isTall)
                    ? ByteArrayWrapper.withAlpha(ByteArrayWrapper.DARK, 0.4F) : ColorPalette.PANEL_BACKGROUND;
            androidx.compose.ui.graphics.Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier panelModifier = Objects2.background(clickableModifier, background, rectangle);
            HorizontalArrangement rowArrangement = MediaCodecUtils.ROW_ARRANGEMENT;
            VerticalAlignment rowAlignment = Alignments.ROW_VERTICAL;
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(rowArrangement, rowAlignment, composerImpl, 0);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, panelModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            updateSlot(composerImpl, setMeasurePolicy, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            updateSlot(composerImpl, setLocals, rowLocals);
            Integer rowKey = rowKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            updateSlot(composerImpl, setKeyHash, rowKey);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            updateSlot(composerImpl, setModifier, rowModifier);
            long iconBackground = ByteArrayWrapper.withAlpha(ByteArrayWrapper.DARK, 0.15F);
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier iconBoxBase = LayoutModifiersKt.fillFraction(Objects2.background(emptyModifier, iconBackground, rectangle), 1.0F);
            // Only the "different" code (32) for iconFlag rebuilds the layer block. The "same" and
            // "static" codes reuse the remembered one.
            int flagChanged = (dirtyAfterDefaults & 0x70) == 32 ? 1 : 0;
            Object layerSlot = composerImpl.rememberedValue();
            if (flagChanged != 0 || layerSlot == empty) {
                IconLayerBlock layerBlock = new IconLayerBlock(3);
                layerSlot = layerBlock;
                layerBlock.flag = iconFlag;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(layerSlot);
            }
            // Against the text column's weight of 1.0, this gives the icon box about 30% of the
            // row width (0.435 / 1.435).
            Modifier iconBoxModifier = WeightModifiers.weight(GraphicsLayerModifierKt.graphicsLayer(iconBoxBase, (UnaryFunction) layerSlot), 0.43478262F);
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
            ComposeNodes.setCompositeKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, null);
            updateSlot(composerImpl, setModifier, boxModifier);
            Painter icon = ImageComposables.painterResource(iconRes, composerImpl, 0);
            String description = ResourceUtils.stringResource(composerImpl, 2131886371);
            Modifier imageModifier = LayoutModifiersKt.fillFraction(emptyModifier, 0.8F);
            PlaneAlignment imageAlignment = Alignments.IMAGE_ALIGNMENT;
            ImageComposables.image(icon, description, BoxScopeImpl.INSTANCE.align(imageModifier, imageAlignment), null, null, 0.0F, null, composerImpl,
                    0, 120);
            composerImpl.endNode();
            Modifier columnPadding = ComposeSupport.paddingAll(emptyModifier, 5.0F * scale);
            VerticalAlignment columnAlignment = Alignments.COLUMN_VERTICAL;
            VerticalAlignModifier alignModifier = new VerticalAlignModifier();
            alignModifier.alignment = columnAlignment;
            VarHandle.storeStoreFence();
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
            float remaining = ((Number) remainingState.getValue()).floatValue();
            StorageIndicatorContent content = new StorageIndicatorContent(3);
            content.percentState = usedPercentState;
            content.detailState = detailState;
            content.deviceTypeState = deviceTypeState;
            content.scaleState = textScaleState;
            VarHandle.storeStoreFence();
            AnimatedBlinkIndicator(remaining, ComposeSupport.composableLambda(383081094, content, composerImpl), composerImpl, 48);
            float barHeight = 3.0F * scale;
            Modifier barModifier = ComposeSupport.paddingEdges(emptyModifier, 0.0F, ((Number) textScaleState.getValue()).floatValue() * barHeight, 0.0F,
                    ((Number) textScaleState.getValue()).floatValue() * (6.0F * scale), 5);
            // The bar is given the free share, 100 minus the used percent, so used 70 draws 30.
            // The warning state switches both fill and track colors.
            Objects2.drawProgress(100.0F - ((Number) usedPercentState.getValue()).floatValue(), barHeight, 0, 32,
                    ((Boolean) warningState.getValue()).booleanValue() ? ColorPalette.WARNING_FILL : ColorPalette.NORMAL_FILL,
                    ((Boolean) warningState.getValue()).booleanValue() ? ColorPalette.WARNING_TRACK : ColorPalette.NORMAL_TRACK, composerImpl, barModifier);
            RowMeasurePolicy textRowPolicy = RowLayouts.rowMeasurePolicy(rowArrangement, rowAlignment, composerImpl, 0);
            int textRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap textRowLocals = composerImpl.getCurrentCompositionLocalMap();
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
            long textColor = ByteArrayWrapper.LIGHT;
            long percentBaseSize = TextUnitKt.getSp(8);
            float percentScale = ((Number) textScaleState.getValue()).floatValue();
            TextUnits.checkArithmetic(percentBaseSize);
            // Keeps the unit bits of the packed size and multiplies only its value, so 8 sp at
            // scale 1.25 becomes 10 sp.
            long percentSize = TextUnitKt.pack(percentBaseSize & 0xff00000000L, TextUnitValues.value(percentBaseSize) * percentScale);
            FontFamilyRef fontFamily = FontFamilies.DEFAULT;
            FontWeightValue fontWeight = FontWeightValue.EMPHASIS;
            TextStyle2 percentStyle = new TextStyle2(textColor, percentSize, fontWeight, fontFamily, 0L, null, null, 0, 0L, null, 16777176);
            Object percentCallbackSlot = composerImpl.rememberedValue();
            // The callback is created only once; it captures the remembered state object rather
            // than its current value.
            if (percentCallbackSlot == empty) {
                TextScaleCallback callback = new TextScaleCallback(9);
                percentCallbackSlot = callback;
                callback.scaleState = textScaleState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(percentCallbackSlot);
            }
            TextComposables.text(percentText, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, (UnaryFunction) percentCallbackSlot, percentStyle,
                    composerImpl, 0, 1572864, 65534);
            LayoutKt.spacer(composerImpl, WeightModifiers.weight(emptyModifier, 1.0F));
            String statusText = (String) statusTextState.getValue();
            long statusBaseSize = TextUnitKt.getSp(8);
            float statusScale = ((Number) textScaleState.getValue()).floatValue();
            TextUnits.checkArithmetic(statusBaseSize);
            long statusSize = TextUnitKt.pack(0xff00000000L & statusBaseSize, TextUnitValues.value(statusBaseSize) * statusScale);
            TextStyle2 statusStyle = new TextStyle2(textColor, statusSize, fontWeight, fontFamily, 0L, null, null, 0, 0L, null, 16777176);
            Object statusCallbackSlot = composerImpl.rememberedValue();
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
            composerImpl.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        // The restart block records the resolved view model and the defaulted values, together
        // with the original changed and defaults masks.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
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

}
