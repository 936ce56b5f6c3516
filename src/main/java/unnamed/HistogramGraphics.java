/*
 * Draws a histogram panel in Compose. HistogramPanel resolves its parameters and view model, and
 * it remembers a shared path, a stroke width, a divider size and a coroutine scope. It then emits
 * a column holding an optional bold label box and a full-width box whose draw lambda is a
 * CurveDrawFunction. The static helpers take points packed into longs, with x in the high 32 bits
 * and y in the low 32 bits as float bits, and they build shapes in a PathWrapper they reuse.
 * drawCurves traces the bins with drawPolyline and strokes them, and only then does drawBounds
 * close that same path for a second draw, so the calls must keep that order.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.HudStateLauncher;
import com.obrodex.android.camera.ui.viewmodel.HistogramViewModel;

import java.lang.invoke.VarHandle;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public abstract class HistogramGraphics {
    public static final void HistogramPanel(Modifier modifier, HistogramViewModel viewModel,
            boolean highlighted, float strokeWidth, float scale, Composer composer, int i, int groupedGroupsFlag) {
        Composer composerImpl = (Composer) composer;
        // Opens the restart group that endRestartGroup closes near the end.
        composerImpl.startRestartGroup(-2138039323);
        int i1;
        // Each parameter owns a slot of bits in i: modifier under mask 6, viewModel 112,
        // highlighted 384, strokeWidth 3072 and scale 57344. A zero slot means the caller did not
        // know, so changed() is asked; for modifier, 4 marks it different and 2 unchanged.
        if ((i & 6) == 0) {
            i1 = (composerImpl.changed(modifier) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        // The viewModel slot is set to 16, the unchanged mark, whatever the caller passed.
        int i2 = i1 | 16;
        // Bits 4, 8 and 16 of groupedGroupsFlag mark highlighted, strokeWidth and scale as
        // omitted. An omitted parameter gets its slot filled with 3 (384, 3072, 24576) and is
        // never compared.
        int highlightedDefault = groupedGroupsFlag & 4;
        if (highlightedDefault != 0) {
            i2 = i1 | 400;
        } else if ((i & 384) == 0) {
            i2 |= composerImpl.changed(highlighted) ? 256 : 128;
        }
        int strokeWidthDefault = groupedGroupsFlag & 8;
        if (strokeWidthDefault != 0) {
            i2 |= 3072;
        } else if ((i & 3072) == 0) {
            i2 |= composerImpl.changed(strokeWidth) ? 2048 : 1024;
        }
        int scaleDefault = groupedGroupsFlag & 16;
        int i3;
        if (scaleDefault != 0) {
            i3 = i2 | 24576;
        } else {
            i3 = i2 | (composerImpl.changed(scale) ? 16384 : 8192);
        }
        HistogramViewModel model;
        // 9363 keeps bit 0 and the low bit of each slot. The body may be skipped only when the
        // result equals 9362, meaning bit 0 is clear and every slot is unchanged or filled. A
        // changed modifier leaves 9360, so the body runs.
        if (composerImpl.shouldExecute(i3 & 1, (i3 & 9363) != 9362)) {
            composerImpl.startDefaults();
            int i4;
            // When bit 0 of i is set outside skipping mode, the defaults block is skipped and the
            // incoming values are kept as already resolved. Both branches clear the viewModel slot
            // with 112.
            if ((i & 1) != 0 && !composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                i4 = i3 & ~112;
                model = viewModel;
            } else {
                // no view model passed in: obtain it from the current owner and apply defaults
                ViewModelStoreOwner owner = LocalViewModelOwner.current(composerImpl);
                // Without an owner no model can be obtained, so the panel stops here.
                if (owner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory2 factory = ViewModelFactories.defaultFactory(owner, composerImpl);
                // An owner implementing DefaultFactoryOwner supplies its own creation extras; any
                // other owner gets the empty extras.
                CreationExtras2 extras = owner instanceof DefaultFactoryOwner
                        ? ((DefaultFactoryOwner) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                model = (HistogramViewModel) ViewModelProviders.getViewModel(
                        Reflection2.factory.getKotlinClass(HistogramViewModel.class), owner, factory, extras, composerImpl);
                i4 = i3 & ~112;
                // Only omitted parameters are replaced, by false, 5.0 and 1.0; passed values stay
                // as given.
                if (highlightedDefault != 0) {
                    highlighted = false;
                }
                if (strokeWidthDefault != 0) {
                    strokeWidth = 5.0f;
                }
                if (scaleDefault != 0) {
                    scale = 1.0f;
                }
            }
            composerImpl.endDefaults();
            State collectAsState = androidx.compose.runtime.h.b(model.histogram, composerImpl, 0);
            long withAlpha;
            // Highlighted panels use the accent colour; others use the base colour at 40% alpha.
            if (highlighted) {
                withAlpha = ColorPalette.ACCENT;
            } else {
                withAlpha = Colors.withAlpha(Colors.BASE_COLOR, 0.4f);
            }
            DensityConversions density = (DensityConversions) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            // These values are computed on first composition. Later changes to density do not
            // reach the line width or the divider size; the line width follows strokeWidth and scale.
            Object rememberedValue = composerImpl.rememberedValue();
            // getEmpty() marks a slot with nothing stored yet, and each block below computes only
            // then or when its inputs changed. Slots are matched by position, so the order of
            // these rememberedValue calls must stay fixed, or values would be read back by the
            // wrong block.
            Object obj = Composer.Companion.getEmpty();
            if (rememberedValue == obj) {
                rememberedValue = Float.valueOf(density.toPx2(SheetDimensions.HalfDivider));
                composerImpl.updateRememberedValue(rememberedValue);
            }
            float floatValue = ((Number) rememberedValue).floatValue();
            // Recomputed when strokeWidth or scale changes: if toPx2(5) gives 15 at scale 2, the
            // line width becomes 30.
            boolean strokeChanged = composerImpl.changed(strokeWidth) | composerImpl.changed(scale);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (strokeChanged || rememberedValue2 == obj) {
                rememberedValue2 = Float.valueOf(density.toPx2(strokeWidth) * scale);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            float floatValue2 = ((Number) rememberedValue2).floatValue();
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == obj) {
                // Created once and handed to the draw lambda for every frame; the helpers that
                // start a shape reset it first.
                rememberedValue3 = PathUtils.createPath();
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            PathWrapper pathWrapper = (PathWrapper) rememberedValue3;
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (rememberedValue4 == obj) {
                rememberedValue4 = Mp3Tables.rememberScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            CoroutineScope coroutineScope2 = (CoroutineScope) rememberedValue4;
            // The launcher is rebuilt when either the remembered scope or the model is a different
            // instance.
            boolean changedInstance = composerImpl.changedInstance(coroutineScope2) | composerImpl.changedInstance(model);
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (changedInstance || rememberedValue5 == obj) {
                HudStateLauncher launcher = new HudStateLauncher(1);
                rememberedValue5 = launcher;
                launcher.scope = coroutineScope2;
                launcher.viewModel = model;
                // Makes the field writes visible before the object is published in the slot table.
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            UnaryFunction launchBlock = (UnaryFunction) rememberedValue5;
            ComposeUiUtils2.WithLifecycleOwner(Unit.INSTANCE, null, launchBlock, composerImpl, 6);
            boolean changed = composerImpl.changed(withAlpha) | composerImpl.changed(floatValue2);
            Object rememberedValue6 = composerImpl.rememberedValue();
            // A new draw action is built when the colour or the remembered stroke width changes.
            if (changed || rememberedValue6 == obj) {
                StrokeDrawAction with = new StrokeDrawAction();
                rememberedValue6 = with;
                with.color = withAlpha;
                with.strokeWidth = floatValue2;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(rememberedValue6);
            }
            Modifier once = ComposeUtils.onPlacedOnce(modifier, (UnaryFunction) rememberedValue6);
            // Measure policy for the outer column, with top arrangement and start alignment.
            ColumnMeasurePolicy measurePolicy = ColumnPolicies.create(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int i6 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, once);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // A layout node is created on first insertion and reused on later recompositions;
            // measure policy, composition locals, key hash and modifier are then written to it in
            // this order.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.updateSlot(composerImpl, setMeasurePolicy, measurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.updateSlot(composerImpl, setLocalMap, currentCompositionLocalMap);
            Integer hashKey = i6;
            Function2 function2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.updateSlot(composerImpl, function2, hashKey);
            UnaryFunction nodeUpdate = androidx.compose.ui.node.d.g;
            ComposeHelpers.setNodeUpdate(composerImpl, nodeUpdate);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.updateSlot(composerImpl, setModifier, materialized);
            ValueProvider2 collectAsState2 = androidx.compose.runtime.h.b(model.label, composerImpl, 0);
            // The label box exists only for a non-empty label. Each branch has its own group key
            // so their slot contents never mix, and the empty group keeps the structure balanced.
            if (((String) collectAsState2.getValue()).length() > 0) {
                composerImpl.startReplaceableGroup(-1366870704);
                // At scale 1.5 the box is at least 19.5 and gets a padding of 10.5.
                Modifier padding = ComposeUtils.paddingHorizontalVerticalDefaults(LayoutModifiersKt.minSize(Modifier.Companion, 13.0f * scale), 7.0f * scale, 0.0f, 2);
                Density boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int i7 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap currentCompositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl, padding);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.updateSlot(composerImpl, setMeasurePolicy, boxPolicy);
                ComposeHelpers.updateSlot(composerImpl, setLocalMap, currentCompositionLocalMap2);
                NodeSetup.setCompositeHashAndUpdate(i7, composerImpl, function2, composerImpl, nodeUpdate);
                ComposeHelpers.updateSlot(composerImpl, setModifier, materialized2);
                String text = (String) collectAsState2.getValue();
                // If the packed value holds 7, scale 2 gives a text size of 14 in the same unit.
                long packFromInt = Preconditions.packFromInt(7);
                Preconditions.validatePacked(packFromInt);
                // keeps the unit bits and scales the value by the panel scale
                Mp3Tables.Text(text, Preconditions.packWithUnit(0xff00000000L & packFromInt, Dimension.getValue(packFromInt) * scale), null, FontWeight.Bold, 0L, 0, 0, 0, 0, 0L, null, null, composerImpl, 3072, 0, 4084);
                // endGroup(true) closes the label's layout node before its replaceable group ends.
                composerImpl.endGroup(true);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-1366468045);
                composerImpl.endReplaceGroup();
            }
            Modifier filled = LayoutModifiersKt.fillWidth(new ComposeScopeHolder(true, 1.0f), 1.0f);
            // Reads the scale slot instead of calling changed() again. It is true only when the
            // slot holds 16384, the different mark; an omitted scale (24576) never counts.
            boolean z3 = (i4 & 57344) == 16384;
            boolean changed2 = composerImpl.changed(collectAsState) | z3 | composerImpl.changedInstance(pathWrapper);
            Object rememberedValue7 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue7 == obj) {
                // The draw lambda gets the scale, the shared path, the divider size and the
                // histogram state; it is rebuilt when the state holder, the scale or the path
                // instance changes.
                CurveDrawFunction curveDraw = new CurveDrawFunction();
                rememberedValue7 = curveDraw;
                curveDraw.scale = scale;
                curveDraw.path = pathWrapper;
                curveDraw.size = floatValue;
                curveDraw.entry = collectAsState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(rememberedValue7);
            }
            Mp3Tables.Box(filled, (UnaryFunction) rememberedValue7, composerImpl, 0);
            composerImpl.endGroup(true);
        } else {
            // A skipped composition keeps the viewModel argument as the model.
            composerImpl.skipToGroupEnd();
            model = viewModel;
        }
        // A non-null scope means this call can be recomposed. The lambda stored in it keeps the
        // resolved model, the possibly defaulted values and the original flags i and
        // groupedGroupsFlag.
        ScopeUpdateScope rememberedValue8 = composerImpl.endRestartGroup();
        if (rememberedValue8 != null) {
            HistogramContentLambda updaterLambda = new HistogramContentLambda();
            updaterLambda.modifier = modifier;
            updaterLambda.viewModel = model;
            updaterLambda.highlighted = highlighted;
            updaterLambda.strokeWidth = strokeWidth;
            updaterLambda.scale = scale;
            updaterLambda.changedFlags = i;
            updaterLambda.defaultFlags = groupedGroupsFlag;
            VarHandle.storeStoreFence();
            rememberedValue8.updateScope(updaterLambda);
        }
    }

    /**
     * Traces a rectangle with corners j2 and j3: for j2 (10, 20) and j3 (110, 80) the path runs
     * (10, 80), (10, 20), (110, 20), (110, 80) and closes. When z is true the path is first drawn
     * in colour j with no style; it is then always drawn in Colors.FALLBACK_COLOR with a stroke of
     * width f.
     */
    public static final void drawFrame(PathWrapper pathWrapper, CanvasDrawScope2 canvasDrawScope2, float f, long j, boolean z, long j2, long j3) {
        pathWrapper.reset();
        int i = (int) (j2 >> 32);
        float intToFloat = Float.intBitsToFloat(i);
        int i1 = (int) (j3 & 4294967295L);
        pathWrapper.moveTo(intToFloat, Float.intBitsToFloat(i1));
        float intToFloat1 = Float.intBitsToFloat(i);
        int i2 = (int) (j2 & 4294967295L);
        pathWrapper.lineTo(intToFloat1, Float.intBitsToFloat(i2));
        int i3 = (int) (j3 >> 32);
        pathWrapper.lineTo(Float.intBitsToFloat(i3), Float.intBitsToFloat(i2));
        pathWrapper.lineTo(Float.intBitsToFloat(i3), Float.intBitsToFloat(i1));
        pathWrapper.close();
        if (z) {
            CanvasDrawScope2.drawCircleWithDefaults$default(canvasDrawScope2, pathWrapper, j, 0.0f, null, 60);
        }
        CanvasDrawScope2.drawCircleWithDefaults$default(canvasDrawScope2, pathWrapper, Colors.FALLBACK_COLOR, 0.0f, new StrokeStyle(f, 0.0f, 0, 0, 30), 52);
    }

    /**
     * Draws the histogram twice with one path. The line is first drawn in colour j3 with a stroke
     * of width f. After drawBounds closes it down to the y of j, it is drawn again in j3 at 40%
     * alpha with no style. The y of j is where a count of 0 lies, and j2 is the opposite corner.
     */
    public static final void drawCurves(float f, long j, long j2, long j3, PathWrapper pathWrapper,
            CanvasDrawScope2 canvasDrawScope2, State mutableState, int[] iArr) {
        drawPolyline(iArr, ((HistogramState) mutableState.getValue()).maxBin, j, j2, pathWrapper);
        CanvasDrawScope2.drawCircleWithDefaults$default(canvasDrawScope2, pathWrapper, j3, 0.0f, new StrokeStyle(f, 0.0f, 0, 0, 30), 52);
        drawBounds(j, j2, pathWrapper);
        CanvasDrawScope2.drawCircleWithDefaults$default(canvasDrawScope2, pathWrapper, Colors.withAlpha(j3, 0.4f), 0.0f, null, 60);
    }

    /**
     * Extends the current path from its last point to (j2.x, j.y), then to (j.x, j.y), and closes
     * it; it must follow drawPolyline, which leaves the open line in the path.
     */
    public static final void drawBounds(long j, long j2, PathWrapper pathWrapper) {
        pathWrapper.lineTo(Float.intBitsToFloat((int) (j2 >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
        pathWrapper.lineTo(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
        pathWrapper.close();
    }

    /**
     * Resets the path and adds one point per bin: x runs from origin.x to size.x, and y from
     * origin.y for a count of 0 to size.y for maxBin. For 5 bins, origin (0, 100), size (200, 0)
     * and maxBin 50, the x values are 0, 50, 100, 150, 200, and a count of 25 lands at y 50. An
     * empty array leaves the path empty, a single bin gives only a moveTo, and a maxBin of 0 makes
     * every y NaN or infinite.
     */
    public static final void drawPolyline(int[] iArr, int maxBin, long origin, long size, PathWrapper pathWrapper) {
        float f = Float.intBitsToFloat((int) (size >> 32)) - Float.intBitsToFloat((int) (origin >> 32));
        float intToFloat = Float.intBitsToFloat((int) (origin & 0xffffffffL));
        float intToFloat2 = Float.intBitsToFloat((int) (size & 0xffffffffL));
        pathWrapper.reset();
        int barIndex = 0;
        for (int bin : iArr) {
            int barIndex2 = barIndex + 1;
            // bins spread evenly across the width, heights scaled by maxBin
            float x = Float.intBitsToFloat((int) (origin >> 32)) + (((float) barIndex / (iArr.length - 1)) * f);
            float y = intToFloat + (((float) bin / maxBin) * (intToFloat2 - intToFloat));
            // The first point is placed with moveTo at origin.x; each later one with lineTo.
            if (barIndex == 0) {
                pathWrapper.moveTo(Float.intBitsToFloat((int) (origin >> 32)), y);
            } else {
                pathWrapper.lineTo(x, y);
            }
            barIndex = barIndex2;
        }
    }
}
