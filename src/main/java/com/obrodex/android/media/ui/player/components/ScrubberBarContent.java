/*
 * Composes the scrubber as a full-size box holding three children: an optional time label, a thin
 * position marker and a full-width gesture strip. The position fraction is computed from
 * positionProvider and duration, and it keys the remembered layer lambdas that place the label and
 * the marker. Two remembered Dp states, for track size and label size, are shared between the
 * effect and those lambdas. While isDragging is true the label is shown. The gesture strip is
 * backed by a ScrubGestureHandler that receives the duration and callbacks.
 */
package com.obrodex.android.media.ui.player.components;

import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.runtime.SnapshotStateKt;

import java.lang.invoke.VarHandle;

import unnamed.LocaleHelper;
import unnamed.Mp3Tables;
import unnamed.TypographyDefaults;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import unnamed.ArrangementLayout;
import unnamed.TextComposable;
import unnamed.ComposeUtils;
import unnamed.LayoutModifiersKt;
import unnamed.UnaryFunction;
import unnamed.ComposeHelpers;
import unnamed.ModifierFactory;
import unnamed.Dp;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ScrubTrackLambda;
import unnamed.EmptyNodeHolder;
import unnamed.Colors;
import unnamed.BoxWithConstraintsScope;
import unnamed.BiasAlignment;
import unnamed.RoundedShapes;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import unnamed.ComposeUtil;
import androidx.compose.ui.Alignment;
import unnamed.ScrubMarkerLambda;
import unnamed.ScrubGestureLambda;
import unnamed.Objects2;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.SharedUtils;
import unnamed.LayoutHelper;
import unnamed.ScrubFillLambda;
import kotlin.jvm.functions.Function2;
import unnamed.FontWeightHolder;
import unnamed.DensityConversions;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import unnamed.PointerInputs;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Scrubber content: a position marker on the track, a time label shown while dragging, and a
 * pointer-input area that drives scrubbing and seeking.
 */
public final class ScrubberBarContent implements Function3 {
    /**
     * Duration in the same unit as positionProvider's result. A value of zero or less makes the
     * fraction 0 and makes the gesture handler ignore input.
     */
    public long duration;
    /**
     * Must return a Number, which is read as a long position. It is invoked once for the fraction
     * and again for the label text.
     */
    public Function0 positionProvider;
    public DensityConversions density;
    public UnaryFunction onScrubChanged;
    public UnaryFunction onSeek;
    /**
     * Read on every composition to choose between the label branch and the empty branch. It is
     * also handed to the gesture callback lambda.
     */
    public MutableState isDragging;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        final long duration = this.duration;
        final Function0 positionProvider = this.positionProvider;
        final DensityConversions density = this.density;
        final UnaryFunction onScrubChanged = this.onScrubChanged;
        final UnaryFunction onSeek = this.onSeek;
        final MutableState isDragging = this.isDragging;
        final BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope)obj;
        final Composer composer = (Composer)obj2;
        int n = (Integer)obj3;
        boxWithConstraintsScope.getClass();
        // Scope-changed bits 0x6 equal to 0 mean the caller did not know whether the scope
        // changed. The composer is then asked, and 4 (changed) or 2 (unchanged) is recorded in
        // those bits.
        if ((n & 0x6) == 0x0) {
            int n2;
            if (((Composer)composer).changed(boxWithConstraintsScope)) {
                n2 = 4;
            }
            else {
                n2 = 2;
            }
            n |= n2;
        }
        // Only the exact masked pattern 18 lets shouldExecute skip the body. Any other pattern
        // forces execution, and bit 0x1 is passed along separately.
        final boolean shouldCompose = (n & 0x13) != 18;
        final Composer composerImpl = (Composer)composer;
        if (composerImpl.shouldExecute(shouldCompose, n & 0x1)) {
            final float maxHeight = boxWithConstraintsScope.maxHeight();
            // Created once with the current maxHeight and kept across recompositions. Later height
            // changes reach it only through the effect below.
            Object trackSizeValue = composerImpl.rememberedValue();
            final Object empty = Composer.Companion.getEmpty();
            if (trackSizeValue == empty) {
                trackSizeValue = SnapshotStateKt.mutableStateOf(Dp.of(maxHeight), SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(trackSizeValue);
            }
            final MutableState mutableState = (MutableState)trackSizeValue;
            final androidx.compose.ui.unit.Dp sizeKey = Dp.of(maxHeight);
            final boolean sizeChanged = composerImpl.changed(maxHeight);
            Object sizeEffect = composerImpl.rememberedValue();
            // The effect object is rebuilt whenever maxHeight differs from the last composition.
            // LaunchedEffect, keyed on the same Dp, restarts it then.
            if (sizeChanged || sizeEffect == empty) {
                sizeEffect = new PlayerBottomBarKt$Scrubber$1$1$1(maxHeight, mutableState, null);
                composerImpl.updateRememberedValue(sizeEffect);
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(sizeKey, (Function2)sizeEffect, composerImpl, 0);
            final Modifier.Companion modifierCompanion = Modifier.Companion;
            final Modifier fillModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0f);
            final MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            final int compoundKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            final CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            final Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, fillModifier);
            EmptyNodeHolder.EMPTY_NODE.getClass();
            final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Opens the Box layout node: it is created on first insertion and reused afterwards.
            // Measure policy, composition locals, key hash and modifier are written into it before
            // its children are emitted, and endNode at the bottom closes it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            }
            else {
                composerImpl.useNode();
            }
            ComposeHelpers.update(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeHelpers.update(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            final Integer keyHash = compoundKeyHash;
            ComposeHelpers.update(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeHelpers.update(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            float floatValue;
            // Position over duration gives the marker and label fraction: position 30000 with
            // duration 120000 gives 0.25. A duration of zero or less yields 0 instead of dividing.
            // The result is not clamped here.
            if (duration > 0L) {
                floatValue = (float)((Number)positionProvider.invoke()).longValue() / duration;
            }
            else {
                floatValue = 0.0f;
            }
            Object labelSizeValue = composerImpl.rememberedValue();
            // Starts at 0 dp and is handed to both the size callback and the label layer lambda,
            // so the two share one value.
            if (labelSizeValue == empty) {
                labelSizeValue = SnapshotStateKt.mutableStateOf(Dp.of(0.0f), SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(labelSizeValue);
            }
            final MutableState mutableState2 = (MutableState)labelSizeValue;
            if ((Boolean)isDragging.getValue()) {
                // The dragging and non-dragging branches use different group keys. This keeps the
                // remembered slots inside the label branch from being matched against the slots
                // that follow when isDragging flips.
                composerImpl.startReplaceGroup(448718580);
                final boolean densityChanged = composerImpl.changed(density);
                Object sizeCallback = composerImpl.rememberedValue();
                if (densityChanged || sizeCallback == empty) {
                    final ScrubTrackLambda trackLambda = new ScrubTrackLambda(3);
                    sizeCallback = trackLambda;
                    trackLambda.density = density;
                    trackLambda.labelWidth = mutableState2;
                    // Orders the writes to the lambda's fields before the store that publishes the
                    // lambda through updateRememberedValue.
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(sizeCallback);
                }
                final Modifier sizedModifier = OnRemeasuredModifierKt.onSizeChanged(modifierCompanion, (UnaryFunction)sizeCallback);
                final boolean fractionChanged = composerImpl.changed(floatValue);
                Object labelLayer = composerImpl.rememberedValue();
                // Rebuilt whenever the fraction changes, so the label layer always holds the
                // current fraction along with both size states.
                if (fractionChanged || labelLayer == empty) {
                    final ScrubFillLambda fillLambda = new ScrubFillLambda(3);
                    labelLayer = fillLambda;
                    fillLambda.fraction = floatValue;
                    fillLambda.trackSize = mutableState;
                    fillLambda.labelWidth = mutableState2;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(labelLayer);
                }
                // The layer comes first, then a 45%-alpha black background with 4-dp rounded
                // corners, then 8 of padding. Because the padding comes after the background, it
                // pads the text inside the background.
                final Modifier labelModifier = ComposeUtils.padding(Objects2.background(GraphicsLayerModifierKt.graphicsLayer(sizedModifier, (UnaryFunction)labelLayer), Colors.withAlpha(Colors.black, 0.45f), RoundedShapes.rounded(4.0f)), 8.0f);
                final String positionText = ComposeUtil.formatDuration(((Number)positionProvider.invoke()).longValue());
                final long textColor = Colors.white;
                final FontWeightHolder fontWeight = TypographyDefaults.fontFamily;
                TextComposable.text(positionText, labelModifier, textColor, null, TextUnitKt.getSp(13), null, fontWeight, 0L, LocaleHelper.textAlign(3), 0L, 0, false, 0, 0, null, null, composerImpl, 24960, 0, 260968);
                composerImpl.endReplaceGroup();
            }
            else {
                composerImpl.startReplaceGroup(449563733);
                composerImpl.endReplaceGroup();
            }
            final boolean markerFractionChanged = composerImpl.changed(floatValue);
            Object markerLayer = composerImpl.rememberedValue();
            // The marker layer is rebuilt on each fraction change, like the label layer. It
            // receives only the track size state, not the label size.
            if (markerFractionChanged || markerLayer == empty) {
                final ScrubMarkerLambda markerLambda = new ScrubMarkerLambda();
                markerLayer = markerLambda;
                markerLambda.fraction = floatValue;
                markerLambda.trackSize = mutableState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(markerLayer);
            }
            // A 3 by 50 marker, white with 1.5 rounded corners, outlined by a 1-wide black
            // rectangular border and aligned center-start in the box.
            final Modifier markerModifier = SharedUtils.border(Objects2.background(LayoutModifiersKt.size(GraphicsLayerModifierKt.graphicsLayer(modifierCompanion, (UnaryFunction)markerLayer), 3.0f, 50.0f), Colors.white, RoundedShapes.rounded(1.5f)), 1.0f, Colors.black, RectangleShapeKt.getRectangleShape());
            final BiasAlignment alignment = Alignment.Companion.getCenterStart();
            final ModifierFactory modifierFactory = ModifierFactory.INSTANCE;
            LayoutHelper.box(modifierFactory.align(markerModifier, alignment), composerImpl, 0);
            // The gesture strip spans the full width and is 50 tall, the same height as the
            // marker, so drags anywhere along the track are captured.
            final Modifier gestureModifier = LayoutModifiersKt.height(SizeKt.fillMaxWidth(modifierFactory.align(modifierCompanion, alignment), 1.0f), 50.0f);
            final boolean callbackChanged = composerImpl.changed(onScrubChanged);
            Object scrubCallback = composerImpl.rememberedValue();
            // Rebuilt only when onScrubChanged changes. It also carries isDragging, so the gesture
            // callback can see the drag state.
            if (callbackChanged || scrubCallback == empty) {
                final ScrubGestureLambda gestureLambda = new ScrubGestureLambda(2);
                scrubCallback = gestureLambda;
                gestureLambda.onScrubChanged = onScrubChanged;
                gestureLambda.isDragging = isDragging;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(scrubCallback);
            }
            final UnaryFunction onScrubbing = (UnaryFunction)scrubCallback;
            final Long durationKey = duration;
            // A new handler is built on every composition with the current duration and callbacks.
            // pointerInput is keyed on the duration, so the gesture block restarts when the
            // duration changes.
            final ScrubGestureHandler gestureHandler = new ScrubGestureHandler();
            gestureHandler.onScrubbing = onScrubbing;
            gestureHandler.duration = duration;
            gestureHandler.onSeek = onSeek;
            VarHandle.storeStoreFence();
            LayoutHelper.box(PointerInputs.pointerInput(gestureModifier, durationKey, gestureHandler), composerImpl, 0);
            composerImpl.endNode();
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
