/*
 * Draws a speed gauge in Jetpack Compose. directionalSpeedItem unpacks a WindowSizeInfo into
 * speedGauge, which lays out a box holding a column of three parts: a row with the title, an icon
 * and the percent; then either the animated loadingIndicator or a thinDivider driven by the
 * percent; then a row with the description and the speed in MB/s. Each composable builds dirty
 * bits from its changed flags and argument checks, then draws or skips, and registers a capture of
 * its arguments so its scope can call it again. rememberState keeps a false boolean state and an
 * action bound to a target.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlendModeColorFilter;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.text.Layout;
import android.text.TextPaint;
import android.util.Size;
import androidx.compose.animation.core.RepeatMode;
import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.utils.entity.AnamorphicLensDeSqueezeFactor;
import java.io.ByteArrayInputStream;
import java.lang.invoke.VarHandle;
import java.text.Bidi;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$VersionRequirementTable;

/**
 * SpeedTestUtils' raw R8 composables (the upload speed gauge and its pieces) and rememberState,
 * whose callers are out of the build, moved here as they were. Out of the build.
 */
public final class SpeedTestUtilsUncalled {
    /**
     * Animates a value from 0 to 20 over 1000 ms with linear easing, restarting without end, and
     * hands it, together with a path, to the drawing lambda of a box sized by minSize(3) and
     * fillWidth(1). Only bit 0 of changed is examined.
     */
    public static final void loadingIndicator(Modifier modifier, mw0 composer, int changed) {
        vc2 startRestartGroup = (vc2) composer;
        startRestartGroup.d0(-1961200179);
        int skipFlag = changed & 1;
        if (startRestartGroup.S(skipFlag, skipFlag != 0)) {
            AnimatableState rotationAnim = ComposeComponent.animateFloat(ComposeComponent.rememberInfiniteTransition(startRestartGroup), 0.0f, 20.0f, Objects2.infiniteRepeatable(AnimationSpecKt.tween$default(1000, 0, EasingHolder.linear, 2, null), RepeatMode.Restart, 4), "", startRestartGroup, 29112, 0);
            Object remembered = startRestartGroup.P();
            EmptyMarker empty = Composer.Companion.getEmpty();
            // The path is created only while the slot still holds Compose's Empty marker, and the
            // same path is reused on every later pass.
            if (remembered == empty) {
                remembered = PathUtils.createPath();
                startRestartGroup.m0(remembered);
            }
            PathWrapper path = (PathWrapper) remembered;

            Modifier dash = LayoutModifiersKt.fillWidth(
                    LayoutModifiersKt.minSize(Modifier.Companion, 3.0f),
                    1.0f);

            // The bitwise | makes both h and f run on every pass. The drawing lambda is rebuilt
            // only when either returns true, or on first composition.
            boolean changed2 = startRestartGroup.h(path) | startRestartGroup.f(rotationAnim);
            Object obj = startRestartGroup.P();
            if (changed2 || obj == empty) {
                ActionLambda3 actionLambda3 = new ActionLambda3(23);
                actionLambda3.first = path;
                actionLambda3.second = rotationAnim;
                VarHandle.storeStoreFence();
                obj = actionLambda3;
                startRestartGroup.m0(obj);
            }
            Mp3Tables.renderBox(dash, (UnaryFunction) obj,
                    startRestartGroup, 6);
            modifier = Modifier.Companion;
        } else {
            startRestartGroup.V();
        }
        // A null scope means there is nothing to restart, so no capture is registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.t();
        if (endRestartGroup == null) {
            return;
        }
        ModifierCapture m = new ModifierCapture(2);
        m.modifier = modifier;
        VarHandle.storeStoreFence();
        endRestartGroup.updateScope(m);
    }

    /**
     * Draws a horizontal divider in the indicator color at 75% alpha, driven by progress. Dirty
     * adds 4 when h(progress) is true and 2 otherwise, and S gets false only when dirty & 3 is 2:
     * changed 0 with h false gives dirty 2. Passing dirty & 14 hands the progress bits on to the
     * divider.
     */
    public static final void thinDivider(da2 progress, mw0 composer, int changed) {
        vc2 composerImpl = (vc2) composer;
        composerImpl.d0(-1684551981);
        int dirty = (composerImpl.h(progress) ? 4 : 2) | changed;
        if (composerImpl.S(dirty & 1, (dirty & 3) != 2)) {
            Audio3.HorizontalDivider(progress, false, Colors.withAlpha(ColorPalette.indicator, 0.75f),
                    composerImpl, dirty & 14, 2);
        } else {
            composerImpl.V();
        }
        ScopeUpdateScope scopeUpdaterEndRestartGroup = composerImpl.t();
        if (scopeUpdaterEndRestartGroup == null) {
            return;
        }
        ProgressCapture block = new ProgressCapture(8);
        block.progress = progress;
        VarHandle.storeStoreFence();
        scopeUpdaterEndRestartGroup.updateScope(block);
    }

    public static final void directionalSpeedItem(Modifier modifier, WindowSizeInfo windowSizeInfo,
                                                  Direction direction, mw0 composer, int changed) {
        // Calling getClass on a null argument throws NullPointerException, so all three arguments
        // must be non-null.
        modifier.getClass();
        windowSizeInfo.getClass();
        direction.getClass();
        vc2 composerImpl = (vc2) composer;
        composerImpl.d0(1526466594);
        // The modifier's slot is bits 1 to 3. When changed & 6 is 0 it becomes 4 or 2 from f, and
        // windowSizeInfo adds 32 or 16. S gets false only when dirty & 0x93 is 146: with changed 0
        // and both f checks false, dirty is 2|16 = 18, and 18 & 0x93 is 18, so the body runs.
        int dirty = ((changed & 6) == 0 ? (composerImpl.f(modifier) ? 4 : 2) | changed : changed)
                | (composerImpl.f(windowSizeInfo) ? 32 : 16);
        if (composerImpl.S(dirty & 1, (dirty & 0x93) != 146)) {
            // (dirty & 14) forwards the modifier's bits, and 0x180000 fills speedGauge's direction
            // slot so that speedGauge does not check direction itself.
            speedGauge(modifier, windowSizeInfo.title, windowSizeInfo.percent, windowSizeInfo.speed,
                    windowSizeInfo.description, windowSizeInfo.loading, direction, composerImpl,
                    (dirty & 14) | 0x180000);
        } else {
            composerImpl.V();
        }
        ScopeUpdateScope scopeUpdaterEndRestartGroup = composerImpl.t();
        if (scopeUpdaterEndRestartGroup == null) {
            return;
        }
        // The capture keeps the three arguments and the caller's changed, not dirty, for the scope
        // to rerun this call.
        ComposableCallWrapper composableCallWrapper = new ComposableCallWrapper(24);
        composableCallWrapper.arg1 = modifier;
        composableCallWrapper.arg2 = windowSizeInfo;
        composableCallWrapper.arg3 = direction;
        composableCallWrapper.changedFlags = changed;
        VarHandle.storeStoreFence();
        scopeUpdaterEndRestartGroup.updateScope(composableCallWrapper);
    }

    /**
     * Each of the seven arguments owns three bits of dirtyAll: 4/2 modifier, 32/16 name, 256/128
     * percent, 2048/1024 speed, 16384/8192 description, 131072/65536 loading, 1048576/524288
     * direction. The higher value is set when its check returns true, or for speed when it differs
     * from the stored value.
     */
    public static final void speedGauge(Modifier modifier, String name, int percent, double speed, String description,
                                        boolean loading, Direction direction, mw0 composer, int changed) {
        long background;
        modifier.getClass();
        name.getClass();
        description.getClass();
        direction.getClass();
        vc2 composerImpl = (vc2) composer;
        composerImpl.d0(-1989142218);
        int dirty = ((changed & 6) == 0 ? changed | (composerImpl.f(modifier) ? 4 : 2) : changed)
                | (composerImpl.f(name) ? 32 : 16) | (composerImpl.d(percent) ? 256 : 128);
        // the speed is compared with the value stored in the slot table
        Object previousSpeed = composerImpl.H();
        int speedFlags;
        // Doubles are compared with ==, so a NaN speed never matches the stored one. It always
        // takes 2048 and is handed to n0.
        if (previousSpeed instanceof Double && speed == ((Number) previousSpeed).doubleValue()) {
            speedFlags = 1024;
        } else {
            composerImpl.n0(speed);
            speedFlags = 2048;
        }
        int dirtyAll = dirty | speedFlags | (composerImpl.f(description) ? 16384 : 8192)
                | (composerImpl.g(loading) ? 131072 : 65536);
        // The direction slot is checked only when the caller left bits 19 and 20 clear;
        // directionalSpeedItem sets both (0x180000).
        if ((changed & 0x180000) == 0) {
            dirtyAll |= composerImpl.d(direction.ordinal()) ? 1048576 : 524288;
        }
        // 0x92493 keeps bit 0 and the lower bit of all seven slots, and 599186 (0x92492) is
        // 2+16+128+1024+8192+65536+524288. S gets false only when all seven hold their lower value
        // and bit 0 is clear.
        if (composerImpl.S(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            WindowSizeInfo2 windowSizeInfo2 = (WindowSizeInfo2) composerImpl.j(ScreenDefaults.loadingSpec);
            DensityConversions densityConversions = (DensityConversions) composerImpl.j(CompositionLocalsKt.getLocalDensity());
            Object remembered = composerImpl.P();
            EmptyMarker empty = Composer.Companion.getEmpty();
            // The 5 dp value is converted once. The remember has no key, so a later density change
            // keeps the first cornerRadius.
            if (remembered == empty) {
                remembered = densityConversions.toPx2(5.0f);
                composerImpl.m0(remembered);
            }
            float cornerRadius = ((Number) remembered).floatValue();
            long defaultBackground = ColorPalette.background;
            // The plain ColorPalette.background is used for TOP_TO_BOTTOM, or when the window info
            // is both tall and landscape; DARK at 35% alpha is used in every other case.
            if (direction != Direction.TOP_TO_BOTTOM && (!windowSizeInfo2.isTall || !windowSizeInfo2.isLandscape)) {
                background = Colors.withAlpha(Colors.DARK, 0.35f);
            } else {
                background = defaultBackground;
            }
            boolean backgroundChanged = composerImpl.e(background);
            Object remembered2 = composerImpl.P();
            // The placement lambda captures background and cornerRadius. It is rebuilt when
            // backgroundChanged is true or the slot holds Empty, and cornerRadius needs no check
            // because it is fixed after the first pass.
            if (backgroundChanged || remembered2 == empty) {
                TransformLambda lambda = new TransformLambda(4);
                lambda.offset = background;
                lambda.amount = cornerRadius;
                VarHandle.storeStoreFence();
                remembered2 = lambda;
                composerImpl.m0(remembered2);
            }
            Modifier asTopOnPlacement = ComposeUtils.onPlacedOnce(modifier, (UnaryFunction) remembered2);
            // Each layout node below is emitted the same way: the constructor goes to k when S is
            // set, otherwise p0 runs, and then measure policy, resolved composition locals,
            // composite key hash and modifier are set through ComposeUiNode's setters.
            h04 boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(composerImpl.T);
            CompositionLocalMap calculateTheDrawerPosition = composerImpl.l();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, asTopOnPlacement);
            hw0.b.getClass();
            da2 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.p0();
            }
            ta2 updateBlock = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.updateSlot(composerImpl, updateBlock, boxPolicy);
            ta2 toDoubleArray = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.updateSlot(composerImpl, toDoubleArray, calculateTheDrawerPosition);
            Integer keyHash = hashCode;
            ta2 zoomIntoView = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeHelpers.updateSlot(composerImpl, zoomIntoView, keyHash);
            UnaryFunction componentsN = androidx.compose.ui.node.d.g;
            ComposeHelpers.setNodeUpdate(composerImpl, componentsN);
            ta2 initNavigation = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.updateSlot(composerImpl, initNavigation, boxModifier);
            Modifier fullSize = LayoutModifiersKt.fillSize(Modifier.Companion,
                    1.0f);
            Modifier columnModifier = ComposeUtils.paddingHorizontalVerticalDefaults(
                    fullSize, 8.0f, 0.0f, 2);
            vt0 columnPolicy = ColumnKt.columnMeasurePolicy(
                    MediaCodecUtils.VERTICAL_DEFAULT, Alignment.Companion.getStart(), composerImpl, 6);
            int hashCode2 = Long.hashCode(composerImpl.T);
            CompositionLocalMap calculateTheDrawerPosition2 = composerImpl.l();
            Modifier boxModifier2 = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.p0();
            }
            ComposeHelpers.updateSlot(composerImpl, updateBlock, columnPolicy);
            ComposeHelpers.updateSlot(composerImpl, toDoubleArray, calculateTheDrawerPosition2);
            CommonUtils.applyTwoStages(hashCode2, composerImpl, zoomIntoView, composerImpl, componentsN);
            ComposeHelpers.updateSlot(composerImpl, initNavigation, boxModifier2);
            Modifier fullWidth = LayoutModifiersKt.fillWidth(Modifier.Companion, 1.0f);
            an5 rowPolicy = PairMemo.rememberPair(MediaCodecUtils.FIRST_SINGLETON,
                    Alignments.CENTER_VERTICAL, composerImpl, 48);
            int hashCode3 = Long.hashCode(composerImpl.T);
            CompositionLocalMap calculateTheDrawerPosition3 = composerImpl.l();
            Modifier boxModifier3 = ComposedModifierKt.materializeModifier(composerImpl, fullWidth);
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.p0();
            }
            ComposeHelpers.updateSlot(composerImpl, updateBlock, rowPolicy);
            ComposeHelpers.updateSlot(composerImpl, toDoubleArray, calculateTheDrawerPosition3);
            CommonUtils.applyTwoStages(hashCode3, composerImpl, zoomIntoView, composerImpl, componentsN);
            ComposeHelpers.updateSlot(composerImpl, initNavigation, boxModifier3);
            // The title takes the free width of the row through weight 1. ((dirtyAll >> 3) & 14)
            // moves name's slot, bits 4 to 6, down to bits 1 to 3, the first slot of renderText.
            Mp3Tables.renderText(name, TextUtils3.sp(12), ModifierHelpers.weight(Modifier.Companion, 1.0f), r62.z, 0L, 0, 1, 0, 2, 0L, null, null, composerImpl, ((dirtyAll >> 3) & 14) | 0x6180c30, 0, 3760);
            Painter iconPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(
                    R.drawable.ic_download_mb_per_sec, composerImpl, 0);
            long tint = Colors.NEUTRAL;
            // The NEUTRAL tint and its blend mode go both into the platform filter and into the
            // wrapper handed to Image.
            BlendModeColorFilter blendModeColorFilter = new BlendModeColorFilter(Mp3Tables.toArgbInt(tint),
                    ji7.G(5));
            BlendModeColorFilter2 colorFilter = new BlendModeColorFilter2();
            colorFilter.filter = blendModeColorFilter;
            colorFilter.color = tint;
            colorFilter.blendMode = 5;
            VarHandle.storeStoreFence();
            androidx.compose.foundation.ImageKt.Image(iconPainter, "", null, null, null, 0.0f, colorFilter, composerImpl, androidx.compose.ui.graphics.painter.a.$stable | 0x180030, 60);
            // While loading, this branch emits nothing, so the percent is hidden. Otherwise a node
            // of width 3 comes first, then the percent with the suffix "%".
            if (loading) {
                composerImpl.b0(-995261332);
            } else {
                composerImpl.b0(-995448727);
                GraphicsUtils.emitNodeLayout(composerImpl, LayoutModifiersKt.width(Modifier.Companion, 3.0f));
                Mp3Tables.renderText(StringOutlines.intWithSuffix(new StringBuilder(), percent, "%"), TextUtils3.sp(12), null, r62.B, 0L, 0, 1, 0, 0, 0L, null, null, composerImpl, 1575984, 0, 4020);
            }
            composerImpl.p(false);
            composerImpl.p(true);
            GraphicsUtils.emitNodeLayout(
                    composerImpl, LayoutModifiersKt.minSize(Modifier.Companion, 3.0f));
            if (loading) {
                composerImpl.b0(-98546242);
                loadingIndicator(null, composerImpl, 0);
                composerImpl.p(false);
            } else {
                composerImpl.b0(-98646961);
                // (dirtyAll & 0x380) == 256 holds when percent's slot has its higher value. The
                // lambda for thinDivider captures percent and is rebuilt then, or on first
                // composition.
                boolean percentChanged = (dirtyAll & 0x380) == 256;
                Object remembered3 = composerImpl.P();
                if (percentChanged || remembered3 == empty) {
                    PercentLambda transformer = new PercentLambda(1);
                    transformer.percent = percent;
                    VarHandle.storeStoreFence();
                    remembered3 = transformer;
                    composerImpl.m0(remembered3);
                }
                thinDivider((da2) remembered3,
                        composerImpl, 0);
                composerImpl.p(false);
            }
            GraphicsUtils.emitNodeLayout(
                    composerImpl, LayoutModifiersKt.minSize(Modifier.Companion, 6.0f));
            Modifier fullWidth2 = LayoutModifiersKt.fillWidth(Modifier.Companion, 1.0f);
            an5 rowPolicy2 = PairMemo.rememberPair(MediaCodecUtils.FIRST_SINGLETON,
                    Alignment.Companion.getCenterStart(), composerImpl,
                    0);
            int hashCode4 = Long.hashCode(composerImpl.T);
            CompositionLocalMap calculateTheDrawerPosition4 = composerImpl.l();
            Modifier boxModifier4 = ComposedModifierKt.materializeModifier(composerImpl, fullWidth2);
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.p0();
            }
            ComposeHelpers.updateSlot(composerImpl, updateBlock, rowPolicy2);
            ComposeHelpers.updateSlot(composerImpl, toDoubleArray, calculateTheDrawerPosition4);
            CommonUtils.applyTwoStages(hashCode4, composerImpl, zoomIntoView, composerImpl, componentsN);
            ComposeHelpers.updateSlot(composerImpl, initNavigation, boxModifier4);
            // The description is shown only when not loading. A node with weight 1 then takes the
            // free width, which puts the speed text last in the row.
            if (loading) {
                composerImpl.b0(2047246997);
            } else {
                composerImpl.b0(2047128794);
                // ((dirtyAll >> 12) & 14) moves description's slot, bits 13 to 15, down to bits 1
                // to 3.
                Mp3Tables.renderText(description, TextUtils3.sp(8), null, r62.B, 0L, 0, 1, 0, 0, 0L, null,
                        null, composerImpl, ((dirtyAll >> 12) & 14) | 0x180c30, 0, 4020);
            }
            composerImpl.p(false);
            GraphicsUtils.emitNodeLayout(
                    composerImpl, ModifierHelpers.weight(Modifier.Companion, 1.0f));
            Object[] formatArgs = new Object[1];
            formatArgs[0] = speed;

            StringBuilder speedText = new StringBuilder();

            // A null Locale applies no localization, so the decimal separator is a point: speed
            // 12.34 becomes "12.3", and the line reads "12.3MB/s" with no space.
            speedText.append(String.format((Locale) null, "%.1f", Arrays.copyOf(formatArgs,
                    1)));
            speedText.append("MB/s");

            Mp3Tables.renderText(speedText.toString(), TextUtils3.sp(8), null, r62.B, 0L, 0, 1, 0, 0, 0L, null, null, composerImpl, 1575984, 0, 4020);
            CommonUtils.writeBooleans(composerImpl, true, true, true);
        } else {
            composerImpl.V();
        }
        ScopeUpdateScope scopeUpdaterEndRestartGroup = composerImpl.t();
        if (scopeUpdaterEndRestartGroup == null) {
            return;
        }
        // The capture keeps all seven arguments and the caller's changed for the scope to rerun
        // speedGauge.
        ComposableCaptureLambda composableCaptureLambda = new ComposableCaptureLambda();
        composableCaptureLambda.state = modifier;
        composableCaptureLambda.label = name;
        composableCaptureLambda.index = percent;
        composableCaptureLambda.value = speed;
        composableCaptureLambda.text = description;
        composableCaptureLambda.enabled = loading;
        composableCaptureLambda.direction = direction;
        composableCaptureLambda.changedFlags = changed;
        VarHandle.storeStoreFence();
        scopeUpdaterEndRestartGroup.updateScope(composableCaptureLambda);
    }

    /**
     * Remembers, once per call site, a boolean snapshot state that starts false and uses
     * structural equality, plus an action built from target and that state. The action is rebuilt
     * only when h(target) is true or the slot holds Empty. The state is kept across a rebuild, so
     * a new target sees the old value. A null target throws NullPointerException.
     */
    public static final da2 rememberState(ClickTarget target, mw0 composer) {
        target.getClass();
        vc2 composerImpl = (vc2) composer;
        Object remembered = composerImpl.P();
        EmptyMarker empty = Composer.Companion.getEmpty();
        if (remembered == empty) {
            remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.m0(remembered);
        }
        df4 holdState = (df4) remembered;
        boolean changed = composerImpl.h(target);
        Object obj = composerImpl.P();
        if (changed || obj == empty) {
            DispatchedAction actionDispatcher = new DispatchedAction(26);
            actionDispatcher.receiver = target;
            actionDispatcher.argument = holdState;
            VarHandle.storeStoreFence();
            obj = actionDispatcher;
            composerImpl.m0(obj);
        }
        return (da2) obj;
    }
}
